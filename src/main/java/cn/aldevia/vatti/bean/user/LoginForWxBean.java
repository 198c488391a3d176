/*
 * Login body carrying wchat nickname, sex and head image URL plus a token and phone.
 */
package cn.aldevia.vatti.bean.user;

public class LoginForWxBean {

    public String wchatNickname;
    public String accessToken;
    public String phone;
    public int wchatSex;
    public String wchatHeadimgurl;
}
