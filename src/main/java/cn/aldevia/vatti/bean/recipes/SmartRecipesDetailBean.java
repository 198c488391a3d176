/*
 * Detail record for one recipe: mostly string fields, plus lists for tags, ingredients,
 * accessories, preparation steps, cooking steps, cooking tips and styles. Ingredients and
 * accessories share one shape, each with a nested soak record of time and temperature, but use
 * separate nested types. None of these classes implements Serializable.
 */
package cn.aldevia.vatti.bean.recipes;

import java.util.List;

public class SmartRecipesDetailBean {

    public String id;
    public String name;
    public String image;
    public String bigImage;
    public String thumbImage;
    public String keyword;
    public String time;
    public String maxGrade;
    public String cleanType;
    public String tip;
    public String tipImage;
    public String state;
    public String sort;
    public String isFavorite;
    public String desc;
    public String prepareTemperature;


    /**
     * Starts at -1 instead of the int default 0, so a reader can tell a type that was never
     * assigned from one assigned 0.
     */
    public int recipeType = -1;
    /**
     * Every list stays null until assigned; nothing here creates empty lists, so check for null
     * before iterating.
     */
    public List<TagBean> tag;
    public List<IngredientBean> ingredient;
    public List<AccessoriesBean> accessories;
    public List<PrepareStepsBean> prepareSteps;
    public List<CookingStepsBean> cookingSteps;
    public List<CookingTipsBean> cookingTips;
    public List<StyleBean> style;

    /**
     * Besides id, name, type and order, each tag carries timestamp, accessKeyId, sign and
     * accessToken strings, the same four names that DelDeviceInfo and UnBindDeviceInfo hold.
     */
    public static class TagBean {

        public String id;
        public String name;
        public String type;
        public String order;
        public String timestamp;
        public String accessKeyId;
        public String sign;
        public String accessToken;
    }

    public static class IngredientBean {

        /**
         * id : 5
         * name : 卤料包
         * dosage : 1
         * unit : 份
         * isMain : 0
         * ingSort : 1
         * soak : {"time":10,"temperature":""}
         */

        public String id;
        public String name;
        public String dosage;
        public String unit;
        public String isMain;
        public String ingSort;
        /**
         * Both soak values are Strings. That lets them hold the empty temperature in the sample
         * above, while the time given there as the bare number 10 is kept as text.
         */
        public SoakBean soak;

        public static class SoakBean {
            /**
             * time : 10
             * temperature :
             */

            public String time;
            public String temperature;
        }
    }

    /**
     * Same fields as IngredientBean but a distinct type with its own soak class, so values move
     * between the two only by copying field by field.
     */
    public static class AccessoriesBean {

        /**
         * id : 1
         * name : 卤料包
         * dosage : 1
         * unit : 份
         * isMain : 0
         * ingSort : 1
         * soak : {"time":"","temperature":""}
         */

        public String id;
        public String name;
        public String dosage;
        public String unit;
        public String isMain;
        public String ingSort;
        /**
         * SoakBeanX matches SoakBean field for field yet is a separate type, so a SoakBean cannot
         * be assigned here.
         */
        public SoakBeanX soak;

        public static class SoakBeanX {
            /**
             * time :
             * temperature :
             */

            public String time;
            public String temperature;
        }
    }

    public static class PrepareStepsBean {

        public String id;
        public String desc;
        public String image;
    }

    /**
     * Adds time and action to the three fields of PrepareStepsBean, but does not extend it.
     */
    public static class CookingStepsBean {

        public String id;
        public String desc;
        public String image;
        public String time;
        public String action;
    }

    /**
     * Carries every field of TagBean plus image, but is a separate type, so a tag cannot be stored
     * in the style list.
     */
    public static class StyleBean {

        public String id;
        public String name;
        public String type;
        public String order;
        public String timestamp;
        public String accessKeyId;
        public String sign;
        public String accessToken;
        public String image;
    }

    /**
     * Unlike the other nested types, every field here except desc is an int, so any field left
     * unset reads as 0.
     */
    public static class CookingTipsBean {
        public int id;
        public String desc;
        public int step;
        public int type;
        public int value;
    }
}
