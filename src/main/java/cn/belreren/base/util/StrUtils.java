/*
 * Formats a count of seconds as "MM:SS", zero-padding each part below 10; for example, 125 gives
 * "02:05".
 */
package cn.belreren.base.util;

public class StrUtils {
    public static String getTimeForMin(long time) {
        // Minutes are not capped or wrapped into hours: 6000 gives "100:00".
        int miao = (int) (time / 60);
        int mos = (int) (time - miao * 60);
        StringBuilder sb = new StringBuilder();
        if (miao < 10) {
            sb.append("0");
            sb.append(miao).append(":");
        } else {
            sb.append(miao).append(":");
        }
        if (mos < 10) {
            sb.append("0").append(mos);
        } else {
            sb.append(mos);
        }
        return sb.toString();

    }
}
