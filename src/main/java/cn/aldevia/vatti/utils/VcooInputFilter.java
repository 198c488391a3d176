package cn.aldevia.vatti.utils;

/**
 * Filters for names and MAC addresses typed by the user.
 */
public class VcooInputFilter {

    /** Characters a name may hold: digits, Latin letters and Chinese characters. */
    private static final String NOT_NAME_CHAR = "[^0-9a-zA-Z\u4e00-\u9fa5]";

    /** The text without characters a name may not hold, cut to maxLength characters. */
    public static String checkText(CharSequence text, int maxLength) {
        if (text == null) {
            return "";
        }
        String result = text.toString().replaceAll(NOT_NAME_CHAR, "");
        // Cut after filtering, so maxLength counts kept characters only.
        return result.length() > maxLength ? result.substring(0, maxLength) : result;
    }

    /** The text with only hex digits and the spaces between their groups. */
    public static String checkMAC(String text) {
        if (text == null) {
            return "";
        }
        // Colons and dashes are removed as well; letter case is kept.
        return text.replaceAll("[^0-9a-fA-F ]", "");
    }
}
