/*
 * Works out millisecond boundaries of hours, minutes, days, weeks and months, plus day and year
 * differences, using Joda-Time in the default time zone. Start methods set the smaller fields to
 * zero. Most end methods move to the start of the next boundary and subtract one millisecond, so
 * each end is inclusive. endOfWeek reuses endOfDay, and isSameDay reuses dayBetween.
 */
package cn.aldevia.vatti.base.utils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.Years;

public final class DateTimeUtils {
    public static final DateTimeUtils INSTANCE = new DateTimeUtils();
    
    private DateTimeUtils() {
    }
    
    public final long startOfHour(long timeMillis) {
        return new DateTime(timeMillis).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
    }

    public final long endOfHour(long timeMillis) {
        // Moves forward an hour before truncating, then subtracts 1 ms, so 10:25:30 gives
        // 10:59:59.999.
        return new DateTime(timeMillis).plusHours(1).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis() - 1;
    }
    
    public final long startOfMinute(long timeMillis) {
        return new DateTime(timeMillis).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
    }

    public final long endOfMinute(long timeMillis) {
        // Sets the fields directly instead of stepping forward, so 10:25:30.400 gives
        // 10:25:59.999.
        return new DateTime(timeMillis).withSecondOfMinute(59).withMillisOfSecond(999).getMillis();
    }

    public final long startOfDay(long timeMillis) {
        return new DateTime(timeMillis).withTimeAtStartOfDay().getMillis();
    }

    public final long endOfDay(long timeMillis) {
        // Takes the next day's start minus 1 ms, so the result is the last millisecond before the
        // next day begins.
        return new DateTime(timeMillis).plusDays(1).withTimeAtStartOfDay().getMillis() - 1;
    }

    /**
     * 周一
     */
    public final long startOfWeek(long timeMillis) {
        // withDayOfWeek stays inside the same Monday-to-Sunday week, so a Sunday goes back six
        // days to its Monday.
        return new DateTime(timeMillis).withDayOfWeek(DateTimeConstants.MONDAY).withTimeAtStartOfDay().getMillis();
    }

    /**
     * 周日
     */
    public final long endOfWeek(long timeMillis) {
        // Finds the Sunday of the same week, then its last millisecond through endOfDay.
        return endOfDay(new DateTime(timeMillis).withDayOfWeek(DateTimeConstants.SUNDAY).getMillis());
    }

    /**
     * 月初
     */
    public final long startOfMonth(long timeMillis) {
        return new DateTime(timeMillis).withDayOfMonth(1).withTimeAtStartOfDay().getMillis();
    }

    /**
     * 是否同一小时内
     */
    public final boolean isSameHour(long startTime, long endTime) {
            return startOfHour(startTime) == startOfHour(endTime);
    }

    /**
     * 是否同一天内
     */
    public final boolean isSameDay(long startTime, long endTime) {
        return dayBetween(startTime, endTime) == 0;
    }

    /**
     * 相差天数
     */
    public final int dayBetween(long startTime, long endTime) {
        // Compares calendar dates only, so 23:59 and 00:01 on the next day give 1; the result is
        // negative when endTime's date is earlier.
        return Days.daysBetween(new DateTime(startTime).toLocalDate(), new DateTime(endTime).toLocalDate()).getDays();
    }

    public final int getAge(long birthdayTime){
        // Counts only full years from the birth date to today, so a birthday not yet reached this
        // year does not add a year.
        return Years.yearsBetween(new DateTime(birthdayTime).toLocalDate(),new DateTime().toLocalDate()).getYears();
    }
}
