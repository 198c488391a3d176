/*
 * Holds a recipe knowledge response: one image plus two text sections.
 */
package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.http.BaseEntity;

public class RecipeKnowledgeEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        public String image;
        public String production_direction;
        public String nutrition_analysis;
    }
}
