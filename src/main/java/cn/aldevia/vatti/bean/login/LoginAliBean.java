/*
 * Has the same four fields as AliLoginBean plus a token string, with no methods.
 */
package cn.aldevia.vatti.bean.login;

public class LoginAliBean {

    public String code;
    public int requestCode;
    public String vendorName;
    public String msg;
    public String token;
}
