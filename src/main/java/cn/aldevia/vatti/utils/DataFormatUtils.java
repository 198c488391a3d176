/*
 * Shared date and time pattern strings: two use Chinese year, month and day markers, one is
 * dash-separated.
 */
package cn.aldevia.vatti.utils;

public class DataFormatUtils {

    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy年MM月dd日";
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy年MM月dd日 HH:mm:ss";
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

}
