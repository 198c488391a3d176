/*
 * Holds one device error: its codes and texts, the text for a pop-up, a phone number and two int
 * defaults.
 */
package cn.aldevia.vatti.bean.device;

public class DeviceErrorMessage {
    public String code = "";//错误码
    public String title = "";//错误描述
    public String message = "";//错误处理
    public String errorCode = "";//报文中的错误码
    public String errorMessage = "";//报文中的错误信息
    public String popUpMsg = "";//弹框显示的消息
    public String phone = "400–555–0100";
    public int lenght=9;
    public int position=-1;
}
