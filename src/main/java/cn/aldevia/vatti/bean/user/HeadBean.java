/*
 * Pairs a url with an md5Str string, with no logic.
 */
package cn.aldevia.vatti.bean.user;

public class HeadBean {

    public String url;
    public String md5Str;
}
