package cn.aldevia.vatti.utils;

import android.content.Context;

import cn.aldevia.vatti.R;

/**
 * Durations as the recipe screens show them.
 */
public class TimeUtils {

    /**
     * Seconds as hours, minutes and seconds, e.g. 3725 gives 1h 2m 5s: hours only when there are
     * any, minutes and seconds always; 0 gives "0" and the seconds unit.
     */
    public static String getTimeStrSec(Context context, long seconds) {
        // 0 gives only the seconds unit; any other value always shows minutes, e.g. 59 gives 0m
        // 59s.
        if (seconds == 0) {
            return seconds + context.getString(R.string.str_menu_detail_7);
        }
        long hour = seconds / 3600;
        // Minutes left after the whole hours: 3725 % 3600 = 125, and 125 / 60 = 2.
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        String timeStr = "";
        if (hour > 0) {
            timeStr += hour + context.getString(R.string.str_menu_detail_5);
        }
        timeStr += minute + context.getString(R.string.str_menu_detail_6);
        timeStr += second + context.getString(R.string.str_menu_detail_7);
        return timeStr;
    }
}
