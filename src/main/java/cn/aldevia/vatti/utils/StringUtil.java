package cn.aldevia.vatti.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Text helpers of the device share screens.
 */
public class StringUtil {

    /**
     * Tried in this order; the first pattern that parses wins.
     */
    private static final String[] SHARE_DATE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss"};

    /** The share date from the cloud (UTC, ISO 8601) as local "yyyy-MM-dd HH:mm"; unknown forms as given. */
    public static String formatShareDate(String date) {
        if (date == null) {
            return "";
        }
        for (String pattern : SHARE_DATE_FORMATS) {
            // New formatters on each call, as SimpleDateFormat instances must not be shared
            // between threads.
            SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.US);
            // Only the forms ending in a literal Z are read as UTC; the last form is read in the
            // phone's zone.
            if (pattern.endsWith("'Z'")) {
                parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            try {
                // The output formatter uses the phone's zone, so a UTC time is shown as local
                // time.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(parser.parse(date));
            } catch (ParseException ignored) {
            }
        }
        // When no pattern fits, the text is shown as it came.
        return date;
    }

    public static boolean validatePhone(String phone) {
        return PhoneUtils.isPhoneNumber(phone);
    }
}
