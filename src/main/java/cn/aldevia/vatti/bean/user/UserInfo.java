/*
 * User profile record with mixed value types: createTime and modifyTime are Strings while birthday
 * is a long. Age, weight and height are Strings, families is a single String rather than a list,
 * and deleted and gender are ints.
 */
package cn.aldevia.vatti.bean.user;

public class UserInfo {

    public int wchatSex;
    public String createTime;
    public String healthHistory;
    public String modifyTime;
    public String id;
    public String nickname;
    public long birthday;
    public String openId;
    public String age;
    public int deleted;
    public String username;
    public String wchatNickname;
    public String email;
    public String phone;
    public String status;
    public String smsCode;
    public String fuzzyNickName;
    public int gender;
    public String weight;
    public String region;
    public String height;
    public String picUrl;
    public String parentId;
    public String families;


}
