package cn.aldevia.vatti.utils;

/**
 * Small text helpers.
 */
public class Utils {

    /** The text cut to maxLength characters with "..." added when it is longer. */
    public static String getStringEndDot(String text, int maxLength) {
        // Null comes back as null.
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        // The result is maxLength + 3 characters, e.g. maxLength 10 gives 13.
        return text.substring(0, maxLength) + "...";
    }
}
