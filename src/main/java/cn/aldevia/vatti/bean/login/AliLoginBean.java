/*
 * Public-field data holder for a code, request code, vendor name and message, with no logic.
 */
package cn.aldevia.vatti.bean.login;

public class AliLoginBean {
    public String code;
    public int requestCode;
    public String vendorName;
    public String msg;
}
