package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.http.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SmartCategoryEntity extends BaseEntity {

    public List<DataBean> data;

    /**
     * Image is stored as a path relative to the host and exposed only through getImage.
     */
    public static class DataBean implements Serializable {
        public int order;
        public String name;
        public int id;
        private String image;

        public String getImage() {
            return "http://api.cookingworks.cn" + image;
        }
    }
}
