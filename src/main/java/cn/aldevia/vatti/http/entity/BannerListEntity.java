/*
 * Holds a response whose data is a list of dish entries, each with display strings, counts and tag
 * info. Only the collect count is private, so callers read it through a getter that formats it.
 */
package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.http.BaseEntity;

import java.util.List;

public class BannerListEntity extends BaseEntity {


    public List<DataBean> data;

    public static class DataBean {

        public String dishes_id;
        public String dishes_name;
        public String dishes_desc;
        public String dishes_image;
        public String cooking_time;
        public String play_count;
        public String click_count;
        private String collect_count;

        public List<RecipeTagsBean> tag_info;

        /**
         * Passes the raw collect_count string through Const.Vatti.formatCount on every call; the
         * formatted value is not cached.
         */
        public String getCollectCount() {
            return Const.Vatti.formatCount(collect_count);
        }
    }
}
