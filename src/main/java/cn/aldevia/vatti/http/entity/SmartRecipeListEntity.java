package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.http.BaseEntity;

import java.util.List;

public class SmartRecipeListEntity extends BaseEntity {

    public List<DataBean> data;
    public int page;

    @Override
    public List<?> getList(){return data;}

    public static class DataBean {
        private String image;
        private String bigImage;
        public String name;
        public String desc;
        public String keyword;
        public String tag;
        public String author;
        public int id;
        private int time;

        /**
         * A missing path produces a URL ending in "null".
         */
        public String getBigImage() {
            return "http://api.cookingworks.cn" + bigImage;
        }

        public String getImage() {
            return "http://api.cookingworks.cn" + image;
        }

        /**
         * Time is in seconds and shown as minutes plus leftover seconds, e.g. 125 gives "2分钟5秒",
         * 120 gives "2分钟", 45 gives "45秒".
         */
        public String getTime() {
            String t = "";
            if (time >= 60) {
                t = time / 60 + "分钟";
                t += time % 60 > 0 ? (time % 60) + "秒" : "";
            } else {
                t = time + "秒";
            }
            return t;
        }


    }
}
