package cn.aldevia.vatti.bean.web;

/**
 * Parameters a web page passes to jump into a native page.
 */
public class WebGoToBean {
    /**
     *   "url": 跳转的h5地址,
     *   "type": 跳转页面的操作类型,（1智能菜谱 2云推荐菜谱 3预约烹饪 ）
     *   "recipeType": 1,
     *   "recipeId": 218da68c56bb75,
     *   "name": 白萝卜,
     *   "deviceId": 如果是要收藏，需要此参数,
     */

    public String url;
    public String recipeType;
    public String recipeId;
    public String name;
    public String deviceId;
    /**
     * 1 smart recipe, 2 cloud recommended recipe, 3 scheduled cooking, per the comment above.
     */
    public int type;
    public boolean showTip;
}
