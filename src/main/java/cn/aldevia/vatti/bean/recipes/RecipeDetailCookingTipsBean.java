package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

/**
 * 烹饪小贴士实体类
 */
public class RecipeDetailCookingTipsBean implements Serializable {

    public String id;//小贴士id
    /**
     * step links a tip to a cooking step by number, not by step id.
     */
    public int step;//对应的步骤
    public String tips;//小贴士描述
    public int type;//类型:0：语音提示；1：小贴士提示
    /**
     * value counts seconds from the start of cooking, e.g. 30 means the tip fires 30 seconds in.
     */
    public int value;//默认值：烹饪开始后xx秒


}
