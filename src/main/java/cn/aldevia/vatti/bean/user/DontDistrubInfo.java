/*
 * Per-user status record with creation and update times held as longs.
 */
package cn.aldevia.vatti.bean.user;

public class DontDistrubInfo {

    public String id;
    public long updateTime;
    public String appUserId;
    public int status;
    public long createTime;

}
