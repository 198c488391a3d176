// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry serves:
// told the picked date (month 1 to 12).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
