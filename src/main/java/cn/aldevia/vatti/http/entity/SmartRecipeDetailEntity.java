package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.http.BaseEntity;

import android.text.TextUtils;

import cn.aldevia.vatti.Const;

import com.blankj.utilcode.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmartRecipeDetailEntity extends BaseEntity implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {
        String videoReg = "(mp4|flv|avi|rm|rmvb|wmv|3gp|asf|asx|mpg)";

        public int id;
        /**
         * Defaults to 8 unless the payload overrides it.
         */
        public int companyId = 8;
        public String name;
        public String desc;
        public String image;
        public String bigImage;
        public long time;
        public int maxGrade;
        public String keyword;
        public String tag;
        public String tip;
        public String tipImage;
        public int modPrepare;
        public int modStep;
        public int modFood;
        public String updateTime;
        public List<PrepareStepsBean> prepareSteps;
        public List<CookingStepsBean> cookingSteps;
        public List<CookingStepsBean> advanceSteps;
        public List<CookingTipsBean> cookingTips;
        public List<IngredientBean> accessories;
        public List<IngredientBean> ingredient;
        /**
         * Keys are strings; each entry holds the pair t and f.
         */
        public HashMap<String, TemperatureLineBean> temperatureLine;

        /**
         * 清除本地文件已不存在的图片路径
         */
        public void checkFileExists() {
            // Runs before the getters so a stale local path becomes null and getImage then returns
            // "".
            if (Const.Vatti.isFileNoExists(image)) {
                image = null;
            }
            if (Const.Vatti.isFileNoExists(tipImage)) {
                tipImage = null;
            }
        }
        public boolean stepIsEmpty() {
            return cookingSteps == null || cookingSteps.size() == 0;
        }

        /**
         * Ingredients come first, then accessories. Weight is dosage followed by unit, e.g. "200"
         * + "g" gives "200g"; a null dosage shows as "null".
         */
        public List<RecipeDetailAllEntity.DataBean.MaterialInfoBean.MaterialListBean> getFoots() {
            List<RecipeDetailAllEntity.DataBean.MaterialInfoBean.MaterialListBean> foots = new ArrayList<>();
            if (ingredient != null) {
                for (int ii = 0; ii < ingredient.size(); ii++) {
                    foots.add(new RecipeDetailAllEntity.DataBean.MaterialInfoBean.MaterialListBean(ingredient.get(ii).name, ingredient.get(ii).dosage + ingredient.get(ii).unit));
                }
            }
            if (accessories != null) {
                for (int ii = 0; ii < accessories.size(); ii++) {
                    foots.add(new RecipeDetailAllEntity.DataBean.MaterialInfoBean.MaterialListBean(accessories.get(ii).name, accessories.get(ii).dosage + accessories.get(ii).unit));
                }
            }
            return foots;
        }

        public String getImage() {
            // Empty or null gives ""; if FileUtils.isFileExists accepts the value it is returned as is, otherwise
            // it is treated as a relative path and prefixed with the host.
            return TextUtils.isEmpty(image) ? "" : FileUtils.isFileExists(image) ? image : "http://api.recipes.example" + image;
        }

        public String getTipImage() {
            return TextUtils.isEmpty(tipImage) ? "" : FileUtils.isFileExists(tipImage) ? tipImage : "http://api.recipes.example" + tipImage;
        }

        public String getVideoUrl() {
            // Returns null, not "", when bigImage is empty, unlike the image getters; it is always
            // prefixed with the host.
            return !TextUtils.isEmpty(bigImage) ? "http://api.recipes.example" + bigImage : null;
        }

        public String getTime() {
            // Seconds to text: 125 gives "2分钟5秒", 120 gives "2分钟", 45 gives "45秒".
            String str = (time >= 60) ? (time / 60 + "分钟" + ((time % 60 > 0) ? (time % 60 + "秒") : "")) : time + "秒";
            return str;
        }

        public static class PrepareStepsBean implements Serializable {
            public String desc;
            public String image;

            /**
             * 清除本地文件已不存在的图片路径
             */
            public void checkFileExists() {
                if (Const.Vatti.isFileNoExists(image)) {
                    image = null;
                }
            }

            public String getImage() {
                return TextUtils.isEmpty(image) ? "" : FileUtils.isFileExists(image) ? image : "http://api.recipes.example" + image;

            }

            public PrepareStepsBean() {
            }

            public PrepareStepsBean(String desc, String image) {
                this.desc = desc;
                this.image = image;
            }

        }


        public static class CookingStepsBean implements Serializable {
            public int id;
            public String desc;
            public String image;
            public int time;
            public int action;
            public String actionName;

            public void checkFileExists() {
                if (Const.Vatti.isFileNoExists(image)) {
                    image = null;
                }
            }

            public String getImage() {
                return TextUtils.isEmpty(image) ? "" : FileUtils.isFileExists(image) ? image : "http://api.recipes.example" + image;
            }
            public String getImageV2() {
                if (TextUtils.isEmpty(image)) {
                    return "";
                }
                // The result of FileUtils.isFileExists is ignored here, so the raw image value is returned with no
                // host prefix.
                FileUtils.isFileExists(image);
                return image;
            }
            public CookingStepsBean() {
            }

            public CookingStepsBean(int time, String desc, String image) {
                this.time = time;
                this.desc = desc;
                this.image = image;
            }

        }


        public static class IngredientBean implements Serializable {
            public int id;
            public String name;
            /**
             * Starts as "" so getFoots does not append "null" when the unit is missing; the
             * three-argument constructor can still set it to null.
             */
            public String unit = "";
            public String dosage;

            public IngredientBean() {

            }

            public IngredientBean(String name, String dosage, String unit) {
                this.name = name;
                this.dosage = dosage;
                this.unit = unit;
            }
        }


        public static class CookingTipsBean implements Serializable {
            public int id;
            public int value;
            public String desc;
            public int step;
            public int type;
        }

        public static class TemperatureLineBean implements Serializable {
            public int t;
            public int f;

            public TemperatureLineBean(int t, int f) {
                this.t = t;
                this.f =f;
            }

            public TemperatureLineBean() {
            }

        }
    }
}
