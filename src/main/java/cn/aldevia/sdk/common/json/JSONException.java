package cn.aldevia.sdk.common.json;

/**
 * Thrown on malformed JSON text or a missing or mistyped value.
 */
public class JSONException extends RuntimeException {
    /**
     * Unchecked, so callers of get* and the parsing constructors need no throws clause.
     */
    public JSONException(String message) {
        super(message);
    }

    public JSONException(String message, Throwable cause) {
        super(message, cause);
    }
}
