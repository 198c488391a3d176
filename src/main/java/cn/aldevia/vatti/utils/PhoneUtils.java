package cn.aldevia.vatti.utils;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Phone numbers and version strings as the login and about screens check and show them.
 */
public class PhoneUtils {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        // Null is never a number.
        return phone != null && RegexUtils.isMobileSimple(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isPhone(String phone) {
        return isPhoneNumber(phone);
    }

    /** The number as 3-4-4 digits separated by spaces, e.g. "138 0013 8000". */
    public static String formatPhone(String phone) {
        if (!isPhoneNumber(phone)) {
            // Null and anything that fails the check come back unchanged.
            return phone;
        }
        // Cutting at 3 and 7 relies on the check above: 11 digits are split 3 + 4 + 4.
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /** The number with its middle four digits hidden, e.g. "138****8000". */
    public static String maskPhone(String phone) {
        if (!isPhoneNumber(phone)) {
            return phone;
        }
        // Keeps the first 3 and last 4 digits.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A version name made of numbers separated by dots, such as "5.2.1". */
    public static boolean isValidVersion(String version) {
        // At least one number is needed, and no dot may stand first or last, so "5." and ".2"
        // fail.
        return version != null && version.matches("\\d+(\\.\\d+)*");
    }

    public static boolean isSimCardReady() {
        return com.blankj.utilcode.util.PhoneUtils.isSimCardReady();
    }

    /** Opens the dialer with the number filled in. */
    public static void dial(String phoneNumber) {
        com.blankj.utilcode.util.PhoneUtils.dial(phoneNumber);
    }
}
