/*
 * Message row with display strings, an int type and a payload of the generic type T.
 */
package cn.aldevia.vatti.bean.user;

public class FamilyMessageBean<T> {

    /**
     * These are static but not final, so their values can be reassigned at runtime.
     */
    public static int Type_Invite = 1;
    public static int Type_Normal = 0;

    public String title;
    public String isNew;
    public String desc;
    public String time;
    public String family;

    public int type;

    public T data;

    /**
     * Assigns all seven arguments directly; data may be any T, including null.
     */
    public FamilyMessageBean(String title, String isNew, String desc, String time, String family, int type, T data) {
        this.title = title;
        this.isNew = isNew;
        this.desc = desc;
        this.time = time;
        this.family = family;
        this.type = type;
        this.data = data;
    }
}
