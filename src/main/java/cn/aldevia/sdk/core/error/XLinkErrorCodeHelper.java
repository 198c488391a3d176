/*
 * Turns throwables into integer error codes, and looks up a code's name, description and fatality
 * through registered ErrorCodeInterceptor instances. Interceptors sit in a static copy-on-write
 * set, so they can be registered while lookups iterate. Each lookup takes the first interceptor
 * that answers and falls back to an unknown-error description or false. Codes are laid out as type
 * * 100000 + group * 100 + code; generateErrorCode builds them, and getErrorTypeFromCode and
 * getResultCodeFromCode take them apart. isFatalError combines both halves: the throwable is
 * mapped to a code, which is then checked against the interceptors.
 */
package cn.aldevia.sdk.core.error;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.sdk.common.http.HttpCancelException;
import cn.aldevia.sdk.common.http.HttpException;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.task.exception.CancellationException;
import cn.aldevia.sdk.task.exception.DependenceTimeoutException;
import cn.aldevia.sdk.task.exception.TimeoutException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.net.ssl.SSLException;

public class XLinkErrorCodeHelper {
    public static final int ERROR_TYPE_1 = 1;
    public static final int ERROR_TYPE_2 = 2;
    public static final int ERROR_TYPE_3 = 3;
    public static final int ERROR_TYPE_4 = 4;
    public static final int ERROR_TYPE_5 = 5;
    public static final int ERROR_TYPE_6 = 6;
    public static final int ERROR_TYPE_10 = 10;


    public static final int ERROR_TYPE_0 = 0;


    /**
     * Iteration follows insertion order over a snapshot, so a concurrent register or unregister
     * does not disturb a lookup in progress.
     */
    private static final Set<ErrorCodeInterceptor> INTERCEPTORS = new CopyOnWriteArraySet<>();

    /**
     * Returned when no interceptor knows the code, so getErrorCodeDesc never returns null.
     */
    private static final XLinkErrorDesc UNKNOWN_ERROR_DESC = new XLinkErrorDesc("ERROR_UNKNOWN", "未知错误");
    /**
     * 未知错误 -> 已包裹的异常
     */
    private static final XLinkCoreException UNKNOWN_ERROR_EXCEPTION = new XLinkCoreException("ERROR_UNKNOW",
            400101);

    public static boolean containsErrorCode(int errorCode) {
        for (ErrorCodeInterceptor interceptor : INTERCEPTORS) {
            if (interceptor.containsErrorCode(errorCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first non-null description, in set order, wins.
     */
    public static XLinkErrorDesc getErrorCodeDesc(int errorCode) {
        XLinkErrorDesc errorCodeDesc = null;
        for (ErrorCodeInterceptor interceptor : INTERCEPTORS) {
            if ((errorCodeDesc = interceptor.getErrorDesc(errorCode)) != null) {
                break;
            }
        }
        return errorCodeDesc == null ? UNKNOWN_ERROR_DESC : errorCodeDesc;
    }

    public static String getErrorCodeDescStr(int errorCode) {
        return getErrorCodeDesc(errorCode).mErrorDesc;
    }

    /**
     * Checks run top to bottom and the first matching type decides the code. Null gives 400101,
     * and a throwable matching none of the types gives 400103.
     */
    public static int getErrorCodeFromException(Throwable e) {
        if (e != null) {
            if (TimeoutException.class.isInstance(e)) {
                return 300101;
            }
            if (DependenceTimeoutException.class.isInstance(e)) {
                return 300103;
            }
            if (CancellationException.class.isInstance(e)) {
                return 300102;
            }
            if (HttpCancelException.class.isInstance(e)) {
                return 300102;
            }
            if(SocketTimeoutException.class.isInstance(e)){
                return 400104;
            }
            if (IllegalArgumentException.class.isInstance(e)) {
                return 400601;
            }
            if (NullPointerException.class.isInstance(e)) {
                return 400602;
            }
            if (SocketException.class.isInstance(e) || UnknownHostException.class.isInstance(e)) {
                return 400106;
            }
            // An exception that already carries a code passes that code through.
            if (XLinkCoreException.class.isInstance(e)) {
                return ((XLinkCoreException) e).getErrorCode();
            }
            if(e instanceof XLinkRestfulError.ErrorWrapper.Error){
                return ((XLinkRestfulError.ErrorWrapper.Error) e).code;
            }
            // For HTTP failures a transport cause decides the code: timeout gives 400104, unknown
            // host or socket error gives 400106, and SSL gives 400107. Any other cause keeps the
            // default 400102.
            if (HttpException.class.isInstance(e)) {
                int cloudErrorCode = 400102;
                if (e.getCause() != null) {
                    if(SocketTimeoutException.class.isInstance(e.getCause())){
                        return 400104;
                    }
                    if (UnknownHostException.class.isInstance(e.getCause()) || SocketException
                            .class.isInstance(e.getCause())) {
                        return 400106;
                    }
                    if (SSLException.class.isInstance(e.getCause())) {
                        return 400107;
                    }
                } else {
                    // 无底层原因时，从消息体的error.code中取云端错误码
                    try {
                        // Example: the message {"error":{"code":500}} yields 500. A non-JSON or
                        // null message throws, the exception is swallowed, and 400102 stays.
                        JSONObject jsonObject = new JSONObject(e.getMessage());
                        if (jsonObject.has("error")) {
                            JSONObject errorObject = jsonObject.getJSONObject("error");
                            if (errorObject.has("code")) {
                                cloudErrorCode = errorObject.getInt("code");
                            }
                        }
                    } catch (Exception e1) {
                        //Nothing
                    }
                }
                return cloudErrorCode;
            }
            return 400103;
        }
        return 400101;
    }


    /**
     * Example: type 4, group 1, code 1 gives 4*100000 + 1*100 + 1 = 400101. The fields stay
     * separable only for group 0–999 and code 0–99; larger values carry into the next field.
     */
    public static int generateErrorCode(int errorType, short errorGroup, short errorCode) {
        return errorType * 100000 + errorGroup * 100 + errorCode;
    }

    public static String getErrorCodeName(int errorCode) {
        return getErrorCodeDesc(errorCode).mErrorName;
    }

    /**
     * Example: 400101 / 100000 = 4. Codes of 1000000 and up give 10 or more and are capped at
     * ERROR_TYPE_10.
     */
    public static int getErrorTypeFromCode(int errorCode) {
        int errorType = errorCode / 100000;
        return errorType >= ERROR_TYPE_10 ? ERROR_TYPE_10 : errorType;
    }

    /**
     * Pulls error.msg out of an HttpException's JSON message. A null or other throwable, a missing
     * field or a parse failure yields an empty string.
     */
    public static String getHttpSourceMsg(Throwable throwable) {
        if (HttpException.class.isInstance(throwable)) {
            try {
                JSONObject jsonObject = new JSONObject(throwable.getMessage());
                if (jsonObject.has("error")) {
                    JSONObject errorObj = jsonObject.getJSONObject("error");
                    if (errorObj.has("msg")) {
                        return errorObj.getString("msg");
                    }
                }
            } catch (Exception e) {
                //Nothing
            }
        }
        return "";
    }

    /**
     * Takes the last two digits: 400107 % 100 = 7. A negative code gives a negative remainder in
     * Java.
     */
    public static int getResultCodeFromCode(int errorCode) {
        return errorCode % 100;
    }

    /**
     * A null throwable is never fatal. Any other is mapped to a code, as wrapXLinkCoreException
     * does, and checked with no extra codes.
     */
    public static boolean isFatalError(Throwable e) {
        return e != null && isFatalErrorCode(wrapXLinkCoreException(e).getErrorCode());
    }

    /**
     * Called with no extra codes, each interceptor receives an empty array rather than null.
     */
    public static boolean isFatalErrorCode(int errorCode, int... extraErrorCodes) {
        for (ErrorCodeInterceptor interceptor : INTERCEPTORS) {
            if (interceptor.isFatalErrorCode(errorCode, extraErrorCodes)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null is ignored, and registering an interceptor that is already present leaves the set
     * unchanged.
     */
    public static void registerErrorCodeInterceptor(ErrorCodeInterceptor interceptor) {
        if (interceptor != null && !INTERCEPTORS.contains(interceptor)) {
            INTERCEPTORS.add(interceptor);
        }
    }

    public static void unregisterErrorCodeInterceptor(ErrorCodeInterceptor interceptor) {
        if (interceptor != null && INTERCEPTORS.contains(interceptor)) {
            INTERCEPTORS.remove(interceptor);
        }
    }

    /**
     * Null yields the shared unknown-error instance, and an XLinkCoreException is returned as is.
     * Any other throwable is handed, together with its derived code, to a new XLinkCoreException.
     */
    public static XLinkCoreException wrapXLinkCoreException(Throwable e) {
        if (e == null) {
            return UNKNOWN_ERROR_EXCEPTION;
        } else if (e instanceof XLinkCoreException) {
            return (XLinkCoreException) e;
        }
        int errorCode = getErrorCodeFromException(e);
        return new XLinkCoreException(null, errorCode, e);
    }
}
