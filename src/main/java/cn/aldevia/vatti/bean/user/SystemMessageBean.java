/*
 * Message row with display strings only; count is a String, and the constructor assigns its five
 * arguments as given.
 */
package cn.aldevia.vatti.bean.user;

public class SystemMessageBean {
    public String title;
    public String isNew;
    public String desc;
    public String time;
    public String count;

    public SystemMessageBean(String title, String isNew, String desc, String time, String count) {
        this.title = title;
        this.isNew = isNew;
        this.desc = desc;
        this.time = time;
        this.count = count;
    }
}
