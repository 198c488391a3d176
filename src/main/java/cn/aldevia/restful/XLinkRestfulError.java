package cn.aldevia.restful;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Errors the REST API answers with: a body {"error": {"code": ..., "msg": ...}}.
 */
public class XLinkRestfulError {

    /**
     * The error body of a failed request.
     */
    public static class ErrorWrapper {
        public Error error;

        /**
         * A server error: its code (e.g. 4031003 for an expired token) and message.
         */
        public static class Error extends Exception {
            /**
             * Filled from the "code" and "msg" of the error JSON. When the body is no error
             * wrapper, they come from the HTTP status and reason instead.
             */
            public int code;
            public String msg;

            public Error(int code, String msg) {
                // super(msg) makes getMessage() return msg for errors built here, so the error can
                // be thrown as it is.
                super(msg);
                this.code = code;
                this.msg = msg;
            }

            @Override
            public String toString() {
                return "Error{code=" + code + ", msg=" + msg + "}";
            }
        }
    }

    /**
     * The error of a failed OkHttp response; a body that is no error wrapper gives an error with
     * the HTTP status as its code. The response body is peeked, so it can still be read.
     */
    public static ErrorWrapper.Error parseOkHttpErrorDefaultWithHttpCode(okhttp3.Response response) {
        String body = null;
        try {
            // peekBody copies the body without consuming it. An IOException leaves body null, and
            // the HTTP status is used instead.
            body = response.peekBody(Long.MAX_VALUE).string();
        } catch (IOException ignored) {
        }
        return parseErrorDefaultWithHttpCode(body, response.code(), response.message());
    }

    /**
     * The error of a failed Retrofit response, as parseOkHttpErrorDefaultWithHttpCode.
     */
    public static ErrorWrapper.Error parseRetrofitError(retrofit2.Response<?> response) {
        String body = null;
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // string() reads the error body to its end and closes it, so the body cannot be
                // read again afterwards.
                body = errorBody.string();
            } catch (IOException ignored) {
            }
        }
        return parseErrorDefaultWithHttpCode(body, response.code(), response.message());
    }

    private static ErrorWrapper.Error parseErrorDefaultWithHttpCode(String body, int httpCode, String httpMessage) {
        if (body != null) {
            try {
                // An empty body parses to null, and JSON without "error" leaves wrapper.error
                // null. Both cases fall through to the HTTP status.
                ErrorWrapper wrapper = new Gson().fromJson(body, ErrorWrapper.class);
                if (wrapper != null && wrapper.error != null) {
                    return wrapper.error;
                }
            } catch (JsonParseException | IllegalStateException ignored) {
            }
        }
        // For example, a 502 with an HTML body gives Error(502, reason) with the reason phrase of
        // the response.
        return new ErrorWrapper.Error(httpCode, httpMessage);
    }
}
