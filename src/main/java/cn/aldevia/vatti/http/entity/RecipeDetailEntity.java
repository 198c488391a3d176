/*
 * Holds a recipe detail response: the dish's text fields and counts, all as strings, plus a list
 * of step entries and tag info. The data bean and its steps implement Serializable, so the whole
 * detail can go through Java serialization. Steps keep the order in which they arrived, and each
 * also carries its own order value as a string.
 */
package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.http.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class RecipeDetailEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String dishes_id;
        public String dishes_name;
        public String dishes_title;
        public String image;
        public String cooking_time;
        public String click_count;
        public String collect_count;
        public String agreement_amount;
        public String share_amount;
        public String comment_count;
        public String taste;
        public String hard_level;
        public String create_date;
        public String last_update;
        public String material_desc;

        /**
         * Stays null when the response has no steps; use stepIsEmpty before reading it.
         */
        public List<StepBean> step;

        public List<RecipeTagsBean> tags_info;

        public static class StepBean implements Serializable {

            public String dishes_step_id;
            public String dishes_step_desc;
            public String dishes_step_image;
            public String dishes_id;
            public String dishes_step_order;
        }

        /**
         * Returns true for both a null list and an empty one, so callers need only this one check.
         */
        public boolean stepIsEmpty() {
            return step == null
                    || step.size() == 0;
        }
    }
}
