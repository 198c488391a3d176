/*
 * Declares a pluggable error-code source that XLinkErrorCodeHelper queries in turn for a code's
 * membership, fatality and description.
 */
package cn.aldevia.sdk.core.error;

import cn.aldevia.sdk.core.DataInterceptor;

public interface ErrorCodeInterceptor extends DataInterceptor {
    boolean containsErrorCode(int errorCode);

    /**
     * 当前错误码是否是致命错误
     * @param errorCode 要判断的错误码
     * @param extraErrorCodes 额外的致命错误码
     */
    boolean isFatalErrorCode(int errorCode, int[] extraErrorCodes);

    XLinkErrorDesc getErrorDesc(int errorCode);
}
