/*
 * One page of messages: paging counters plus a list of entries, each holding a content object with
 * its own contentType beside the outer one.
 */
package cn.aldevia.vatti.bean.other;

import java.util.ArrayList;

public class MessageListBean {

    public int currentPage;
    public int pageSize;
    public int totalRecords;
    /**
     * Declared as ArrayList rather than List, so only an ArrayList can be assigned; it stays null
     * until set.
     */
    public ArrayList<ListBean> list;


    public static class ListBean {

        public ContentBean content;
        public int contentType;
        public long createTime;
        public String id;
        public String phone;
        public int read;
        public String titile;

        public static class ContentBean {

            public int contentType;
            public String familyId;
            public String familyName;
            public String id;
            public String message;
        }
    }
}
