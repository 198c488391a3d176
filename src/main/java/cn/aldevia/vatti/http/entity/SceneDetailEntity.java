/*
 * Holds a scene detail response: the scene's title, description and background, its type and
 * counts as ints, and its list of dishes. Each dish keeps its collect count private and exposes it
 * only through a getter that passes it through Const.Vatti.formatCount. Unlike the dish beans in
 * the other responses, dishes_id here is an int.
 */
package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.http.BaseEntity;

import java.util.List;

public class SceneDetailEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public int scene_id;
        public String scene_title;
        public String scene_desc;
        public String scene_background;
        public int scene_type;
        public int dish_count;
        public int is_new;

        public List<DishesListBean> dishes_list;

        public static class DishesListBean {
            public int dishes_id;
            public String dishes_name;
            public String dishes_desc;
            public String image;
            public String cooking_time;
            private String collect_count;
            public List<RecipeTagsBean> tags_info;

            /**
             * Formats on every call from the raw string; callers never see collect_count
             * unformatted.
             */
            public String getCollectCount() {
                return Const.Vatti.formatCount(collect_count);
            }
        }
    }
}
