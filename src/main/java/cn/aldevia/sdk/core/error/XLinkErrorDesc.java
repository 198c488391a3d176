/*
 * Holds an error's name and description twice: in public final fields fixed at construction, and
 * in private fields read by the getters. setErrorDesc changes only the private description, so
 * getErrorDesc and mErrorDesc can then differ, and toString prints the public fields.
 */
package cn.aldevia.sdk.core.error;

/**
 * 错误码的异常详情
 **/

public final class XLinkErrorDesc {
    /**
     * 保持err_name不变
     */
    @Deprecated
    public final String mErrorName;
    /**
     * 保持驼峰命名
     */
    @Deprecated
    public final String mErrorDesc;

    private String errorName;
    private String errorDesc;

    public XLinkErrorDesc(String errName, String errDesc) {
        mErrorName = errName;
        mErrorDesc = errDesc;
        errorName = errName;
        errorDesc = errDesc;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getErrorName() {
        return errorName;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    @Override
    public String toString() {
        return "{\"errorName\":\"" + mErrorName + "\",\"errorDesc\":\"" + mErrorDesc + "\"}";
    }
}
