/*
 * Family message carrying a family id, family name and message text.
 */
package cn.aldevia.vatti.bean.alipush;

public class AliPushFamilyMessage {

    public String familyId;
    public String familyName;
    public String message;
}
