/*
 * Groups the latest family log entry and the latest system message with an unread counter for
 * each. The two nested entry types share the same header fields (contentType, createTime, id,
 * phone, read, titile) and differ only in their content payload. The family-log content also
 * carries familyId and familyName. No method runs here, and every field is public.
 */
package cn.aldevia.vatti.bean.other;

public class MessageIndexBean {

    public LastFamilyLogBean lastFamilyLog;
    public LastSysMessageBean lastSysMessage;
    public int familyLogNoReadNum;
    public int sysMessageNoReadNum;

    public static class LastFamilyLogBean {

        public ContentBeanX content;
        public int contentType;
        public long createTime;
        public String id;
        public String phone;
        public int read;
        public String titile;

        public static class ContentBeanX {
            public int contentType;
            public String familyId;
            public String familyName;
            public String id;
            public String message;
        }
    }

    public static class LastSysMessageBean {

        public ContentBean content;
        public int contentType;
        public long createTime;
        public String id;
        public String phone;
        public int read;
        public String titile;

        public static class ContentBean {
            public int contentType;
            public String id;
            public String message;
        }
    }
}
