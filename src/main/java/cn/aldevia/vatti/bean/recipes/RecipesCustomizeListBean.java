/*
 * Plain data holder for a list of customized recipes. It keeps an int count and a list of entries.
 * Each entry holds its ids, name, image and remark as strings, plus its own list of cooking mode
 * settings.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;
import java.util.List;

public class RecipesCustomizeListBean implements Serializable {

    /**
     * Defaults to 0 until assigned, and nothing here ties it to the size of pageList.
     */
    public int totalCount;
    public List<PageListBean> pageList;

    public static class PageListBean implements Serializable{

        public String id;
        public String recipeId;
        public String productKey;
        public String name;
        public String familyId;
        public String image;
        public String remark;
        /**
         * Null until assigned, so a recipe with no modes may hold either null or an empty list.
         */
        public List<CookeModeBean> cookeMode;

        /**
         * Nested classes also implement Serializable, because serializing the outer object also
         * serializes every element reached through its lists, and any element that is not
         * Serializable makes that throw NotSerializableException.
         */
        public static class CookeModeBean implements Serializable{

            public String gear;
            public String modeSpec;
            public String modeType;
            public String tempUp;
            public String tempDown;
            public String time;
        }
    }
}
