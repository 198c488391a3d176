package cn.aldevia.sdk.common;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;

/**
 * String helpers of the SDK; text and bytes convert as UTF-8.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * True when there is at least one string and none is null or empty.
     */
    public static boolean isAllNotEmpty(String... strs) {
        if (strs == null || strs.length == 0) {
            return false;
        }
        for (String s : strs) {
            if (isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    public static boolean equals(String a, String b) {
        // Two nulls count as equal; null and "" do not.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * With nullEqualsEmpty, null and "" count as the same text.
     */
    public static boolean equals(String a, String b, boolean nullEqualsEmpty) {
        if (nullEqualsEmpty) {
            // wrapEmptyString turns null into "", so null matches "" here.
            return wrapEmptyString(a).equals(wrapEmptyString(b));
        }
        return equals(a, b);
    }

    /**
     * The object's text, or "" for null.
     */
    public static String wrapEmptyString(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /**
     * Empty text becomes null; anything else is kept.
     */
    public static String wrapNullString(String str) {
        return isEmpty(str) ? null : str;
    }

    public static String getStringEmptyDefault(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Text of length bytes from offset, clipped to the array; "" when nothing is left.
     */
    public static String getStringEmptyDefault(byte[] bytes, int offset, int length) {
        // A negative or past-the-end offset, or a length of zero or less, gives "" instead of
        // throwing.
        if (bytes == null || offset < 0 || offset >= bytes.length || length <= 0) {
            return "";
        }
        // Clips to what is left, e.g. 10 bytes from offset 8 with length 5 reads only 2.
        int len = Math.min(length, bytes.length - offset);
        return new String(bytes, offset, len, StandardCharsets.UTF_8);
    }

    public static String getString(byte[] bytes) {
        // Unlike getStringEmptyDefault, null stays null.
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] getBytes(String str) {
        return str == null ? null : str.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * True for non-empty text of an even number of hex digits, e.g. a MAC "A1B2C3D4E5F6".
     */
    public static boolean isHexByteStr(String str) {
        if (isEmpty(str) || str.length() % 2 != 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.digit takes both cases, so "a1" and "A1" both pass.
            if (Character.digit(str.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Dotted text of an IPv4 address, e.g. {192, 168, 1, 2} gives "192.168.1.2".
     */
    public static String bytesToIp(byte[] address) {
        if (address == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Every byte is joined, so a 16-byte address gives 16 decimal parts, not IPv6 text.
        for (int i = 0; i < address.length; i++) {
            if (i > 0) {
                sb.append('.');
            }
            // Masking with 0xff turns signed bytes such as -64 into 192.
            sb.append(address[i] & 0xff);
        }
        return sb.toString();
    }

    public static String joinStrings(String separator, String... strs) {
        // A null array gives ""; null elements are appended as "null".
        if (strs == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strs.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(strs[i]);
        }
        return sb.toString();
    }

    public static String collectionToString(Collection<?> collection) {
        // A null collection gives the text "null", not "".
        return collection == null ? "null" : Arrays.toString(collection.toArray());
    }

    public static String beautifulArray(Object[] array) {
        // A null array gives "null".
        return Arrays.toString(array);
    }
}
