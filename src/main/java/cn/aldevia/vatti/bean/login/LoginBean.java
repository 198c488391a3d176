/*
 * Pairs a phone number with an access token string.
 */
package cn.aldevia.vatti.bean.login;

public class LoginBean {
    
    public String phone;
    public String accessToken;
    
}
