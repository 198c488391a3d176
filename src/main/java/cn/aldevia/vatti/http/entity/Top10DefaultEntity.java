/*
 * Holds a response whose data is a list of groups, each group a list of dish entries. The entries
 * implement Serializable and expose the collect count only through a formatting getter.
 */
package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.http.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Top10DefaultEntity extends BaseEntity {

    /**
     * The outer list holds the groups, and each inner ArrayList holds the dishes of one group.
     */
    public List<ArrayList<DataBean>> data;

    public static class DataBean implements Serializable {
        public String dishes_name;
        public String dishes_desc;
        public String dishes_id;
        public String dishes_image;
        public String cooking_time;
        public String play_count;
        public String click_count;
        private String collect_count;

        public String getCollectCount() {
            return Const.Vatti.formatCount(collect_count);
        }
    }
}
