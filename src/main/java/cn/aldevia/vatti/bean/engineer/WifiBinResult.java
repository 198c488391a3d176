/*
 * Plain data holder with two public strings, an MD5 value and a URL.
 */
package cn.aldevia.vatti.bean.engineer;

public class WifiBinResult {
    public String md5;
    public String url;
}
