/*
 * Holds one family-share record: who shared which family and when, who accepted it and when, and
 * an int status code.
 */
package cn.aldevia.vatti.bean.family;

public class FaimlyAcceptShareBean {
    public String id;
    public String familyId;
    public String shareUserId;
    public String shareUserAccount;
    public String shareNickname;
    public long shareTime;
    public String acceptUserId;
    public long acceptTime;
    public int status;


}
