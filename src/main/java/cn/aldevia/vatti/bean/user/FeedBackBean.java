/*
 * Feedback body with title, content, picture URLs and type; its timestamp is a long, unlike the
 * String one in ProblemBean.
 */
package cn.aldevia.vatti.bean.user;

import java.util.List;

public class FeedBackBean {

    public String content;
    public String title;
    public String accessToken;
    public String accessKeyId;
    public String sign;
    public int type;
    public long timestamp;
    public List<String> picUrl;
}
