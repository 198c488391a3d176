/*
 * One help category, with a name and an int id, and its list of entries, each holding a name,
 * question text and link.
 */
package cn.aldevia.vatti.bean.user;

import java.util.List;

public class HelpCenterBean {

    public String category;
    public int categoryId;
    public List<ListBean> list;

    public static class ListBean {

        public String name;
        public String question;
        public String link;
    }
}
