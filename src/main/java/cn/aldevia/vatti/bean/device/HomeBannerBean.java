/*
 * One page of home banner results: paging counts and a list of items, each with an id and
 * properties giving a link, image URL, type and order.
 */
package cn.aldevia.vatti.bean.device;

import java.util.List;

public class HomeBannerBean {

    public int currentPage;
    public int pageSize;
    public int totalRecords;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public List<PropertiesBean> properties;

        public static class PropertiesBean {
            public String url;
            public String id;
            public int type;
            public int order;
            public String imgUrl;
        }
    }
}
