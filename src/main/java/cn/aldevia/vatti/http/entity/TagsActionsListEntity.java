package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.http.BaseEntity;

import java.util.List;

/**
 * List of tags or actions, each with an id, name and sort order.
 */
public class TagsActionsListEntity extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {
        public int order;
        public String name;
        public int id;
    }
}
