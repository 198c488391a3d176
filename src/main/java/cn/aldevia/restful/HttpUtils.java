package cn.aldevia.restful;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Text helpers of the REST client.
 */
public class HttpUtils {

    /**
     * Only null and "" count as empty. A string of spaces such as " " is not empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Null-safe: two nulls are equal, and null never equals a non-null string.
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The UTF-8 bytes of the text in Base64, as the file upload header carries its request.
     */
    public static String uploadRequestToBase64(String request) {
        // A null request throws NullPointerException. For example, "ab" gives "YWI=".
        return Base64.getEncoder().encodeToString(request.getBytes(StandardCharsets.UTF_8));
    }
}
