/*
 * Enumerates network result outcomes, each pairing a numeric code with a Chinese message. Both
 * fields are fixed at construction and exposed only through getters, and the constants are also
 * available as a shared entries list.
 */
package cn.aldevia.vatti.base.net.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetResultCode {

    Success(200, "成功"),
    /**
     * Success has two codes, 200 and 2000, with the same message, so a check against Success alone
     * does not cover 2000.
     */
    Success2(2000, "成功"),

    //服务器异常，请稍后再试
    SERVICEERR(500, "服务器异常，请稍后再试"),

    /**
     * The negative codes -1, -2 and -3 stand apart from the positive codes used by the other
     * constants.
     */
    AppError(-1, "App异常"),

    NetError(-2, "网络异常"),

    Cancel(-3, "请求取消"),

    TokenInvalid(1003, "Token失效"),

    AccountDestroyed(1057, "账号销毁"),

    BindPhone(1000, "绑定手机"),

    PhoneHasBind(1048, "手机号已被绑定"),

    WechatHasBind(1049, "绑定其他微信号"),

    MemberNotExist(6003, "家庭成员不存在"),


    HotTempLock(6001, "需要解除高温锁"),

    AutoAdj(6002, "需要关闭智慧云感温"),

    NOPERMISSION(1002, "没有权限");


    /**
     * Built once from values() in declaration order, so getEntries hands out the same list on
     * every call instead of a new array.
     */
    private static final EnumEntries<NetResultCode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Every constant's code is distinct, so a search by code matches at most one constant.
     */
    private final int code;
    private final String errorMsg;

    NetResultCode(int code, String errorMsg) {
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public static EnumEntries<NetResultCode> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }
}
