/*
 * Token response holder whose fields start as empty strings and zero instead of null.
 */
package cn.aldevia.vatti.bean.user;

public class WXData {

    public String access_token = "";
    public int expires_in = 0;
    public String openid = "";
    public String refresh_token = "";
    public String scope = "";
    public String unionid = "";
}
