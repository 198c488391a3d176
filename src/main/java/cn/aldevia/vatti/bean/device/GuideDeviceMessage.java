/*
 * Pairs a number string with a message, both set by the constructor.
 */
package cn.aldevia.vatti.bean.device;

public class GuideDeviceMessage {
    public String num;
    public String message;

    public GuideDeviceMessage(String num, String message) {
        this.num = num;
        this.message = message;
    }
}
