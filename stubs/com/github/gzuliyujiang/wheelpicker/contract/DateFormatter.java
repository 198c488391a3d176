// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry serves:
// the text of years, months and days on the date wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
