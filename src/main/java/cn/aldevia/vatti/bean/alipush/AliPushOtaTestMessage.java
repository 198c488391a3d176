/*
 * Carries a long time value, a time string and a number string.
 */
package cn.aldevia.vatti.bean.alipush;

public class AliPushOtaTestMessage {
    public long time;
    public String num;
    public String timeStr;
}
