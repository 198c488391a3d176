/*
 * Carries a problem report (title, content, picture URL list and int type) together with request
 * fields such as sign and a String timestamp.
 */
package cn.aldevia.vatti.bean.other;

import java.util.List;

public class ProblemBean {

    public String accessToken;
    public String accessKeyId;
    public String sign;
    public String timestamp;
    public String phone;

    public String title;
    public String content;
    public List<String> picUrl;
    public int type;
}
