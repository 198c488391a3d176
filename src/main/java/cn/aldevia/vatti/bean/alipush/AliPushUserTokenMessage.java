/*
 * User token message with an expiry time, warning text and the expired token.
 */
package cn.aldevia.vatti.bean.alipush;

public class AliPushUserTokenMessage {

    public long overdueTime;
    public String warmmingMessage;
    public String overdueAppUserToken;
}
