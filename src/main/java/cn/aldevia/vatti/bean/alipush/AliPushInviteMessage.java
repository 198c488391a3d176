/*
 * Invitation message naming the family and the sharing user's nickname and phone.
 */
package cn.aldevia.vatti.bean.alipush;

public class AliPushInviteMessage {
    public String id;
    public String familyId;
    public String familyName;
    public String shareNickname;
    public String shareUserPhone;
}
