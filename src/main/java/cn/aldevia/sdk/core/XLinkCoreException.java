/*
 * Carries a numeric error code alongside the usual message and cause. The code is fixed at
 * construction, and its name and descriptions are looked up through XLinkErrorCodeHelper on each
 * call instead of being stored.
 */
package cn.aldevia.sdk.core;

import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.error.XLinkErrorDesc;

/**
 * Error of the SDK with its numeric code (type * 100000 + group * 100 + result, see
 * XLinkErrorCodeHelper); the description comes from the registered error code interceptors.
 */
public class XLinkCoreException extends Exception {
    private final int mErrorCode;

    public XLinkCoreException(int errorCode) {
        this(null, errorCode, null);
    }

    public XLinkCoreException(String message, int errorCode) {
        this(message, errorCode, null);
    }

    public XLinkCoreException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public XLinkErrorDesc getErrorDesc() {
        return XLinkErrorCodeHelper.getErrorCodeDesc(mErrorCode);
    }

    public String getErrorDescStr() {
        return XLinkErrorCodeHelper.getErrorCodeDescStr(mErrorCode);
    }

    @Override
    public String toString() {
        // Shows the code, its registered name and the message. The message is null when the
        // one-argument constructor was used.
        return "XLinkCoreException{code=" + mErrorCode + ", name=" + XLinkErrorCodeHelper.getErrorCodeName(mErrorCode)
                + ", message=" + getMessage() + "}";
    }
}
