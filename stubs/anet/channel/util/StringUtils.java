// Stand-in for the string helper of the Aliyun network library (anet.channel), a vendor SDK that
// no registry serves.
package anet.channel.util;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
}
