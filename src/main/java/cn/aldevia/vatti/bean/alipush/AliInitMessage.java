/*
 * Result of three setup steps, channel init, phone binding and account binding, each with a
 * success flag plus an error code and message.
 */
package cn.aldevia.vatti.bean.alipush;

public class AliInitMessage {
    public boolean initAliChannelStatus;
    /**
     * Error strings start as empty rather than null.
     */
    public String errorCodeChannel="";
    public String errorMessageChannel="";
    public boolean bindAliPhoneStatus;
    public String errorCodeBindPhone="";
    public String errorMessageBindphone="";

    public boolean bindAliAccountStatus;
    public String errorCodeBindAccount="";
    public String errorMessageBindAccount="";
}
