/*
 * Models a recipe detail response as public fields. DataBean groups basic info, an ingredient
 * list, cooking knowledge, ordered steps and tags, and every nested type is Serializable so the
 * whole DataBean can be serialized. The only logic is the empty-steps check and the formatted
 * collect count. MaterialListBean is also built by SmartRecipeDetailEntity.getFoots, so both
 * recipe models share one ingredient row type.
 */
package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.http.BaseEntity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecipeDetailAllEntity extends BaseEntity {
    public DataBean data;

    public static class DataBean implements Serializable {
        public BasicInfoBean basicInfo;
        public MaterialInfoBean materialInfo;
        public KnowledgeInfoBean knowledgeInfo;
        public List<StepInfoBean> stepInfo;
        public List<RecipeTagsBean> tagsInfo;
        /**
         * Treats a null list and an empty list alike, so callers need no separate null check.
         */
        public boolean stepIsEmpty() {
            return stepInfo == null || stepInfo.size() == 0;
        }

        public static class BasicInfoBean implements Serializable {
            /**
             * Gson fills this field from either the "image" or the "dishes_image" key, so both
             * response shapes land in the same place.
             */
            @SerializedName(alternate = "dishes_image", value = "image")
            public String image;
            public String material_desc;
            public String cooking_time;
            public String dishes_name;
            public String dishes_title;
            public String dishes_id;
            public String dishes_desc;
            public String comment_count;  //评论数
            /**
             * Private, so the raw count is read only through getCollectCount, which passes it to
             * Const.Vatti.formatCollectCount.
             */
            private String collect_count; //收藏数
            public String click_count; //浏览数
            public String agree_count;//点赞数
            public String taste;//口味
            public String hard_level;//难度

            public String getCollectCount() {
                return Const.Vatti.formatCollectCount(collect_count);

            }
        }

        public static class StepInfoBean implements Serializable {
            public String dishes_step_id;
            public String dishes_id;
            public String dishes_step_order;
            public String dishes_step_desc;
            public String dishes_step_image;
        }

        public static class MaterialInfoBean implements Serializable {
            public List<MaterialListBean> materialList;

            public static class MaterialListBean implements Serializable {
                public String material_name;
                public String material_weight;

                public MaterialListBean() {
                }

                public MaterialListBean(String material_name, String material_weight) {
                    this.material_name = material_name;
                    this.material_weight = material_weight;
                }
            }
        }

        public static class KnowledgeInfoBean implements Serializable {
            public String analysis;
            public String material_image;
            public String production;
        }

    }
}
