/*
 * Claims every code of type 6 and describes it from the code's own digits, without a table. Only
 * the caller's extra codes are treated as fatal.
 */
package cn.aldevia.sdk.core.error;

/**
 * Describes the codes a gateway returns to requests about its sub devices (6xxxxx: type 6, request
 * packet type, gateway code).
 */
public class XLinkGatewayErrorCodeInterceptor implements ErrorCodeInterceptor {

    @Override
    public boolean containsErrorCode(int errorCode) {
        return XLinkErrorCodeHelper.getErrorTypeFromCode(errorCode) == XLinkErrorCodeHelper.ERROR_TYPE_6;
    }

    @Override
    public boolean isFatalErrorCode(int errorCode, int[] extraErrorCodes) {
        if (extraErrorCodes != null) {
            for (int code : extraErrorCodes) {
                if (code == errorCode) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public XLinkErrorDesc getErrorDesc(int errorCode) {
        if (!containsErrorCode(errorCode)) {
            return null;
        }
        // errorCode / 100 % 1000 takes the request packet type and errorCode % 100 the gateway's
        // code: 601205 gives request 12 with code 5.
        return new XLinkErrorDesc("GATEWAY_RESPONSE_ERROR", "gateway refused request " + (errorCode / 100 % 1000) + " with code " + (errorCode % 100));
    }
}
