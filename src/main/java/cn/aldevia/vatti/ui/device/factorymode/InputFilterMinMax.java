/*
 * An input filter that accepts an edit only when the whole resulting text parses as an int between
 * min and max inclusive. An edit that leaves the field empty is always accepted, so the user can
 * clear the field.
 */
package cn.aldevia.vatti.ui.device.factorymode;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private final int min;
    private final int max;


    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    private boolean isInRange(int value) {
        return value >= min && value <= max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // 拼接新的输入值和原有内容，提取完整的目标字符串
            String newVal = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length()).toString();
            // 删除时，新内容为空，不进行范围判断
            if (newVal.isEmpty()) return null;
            // 在范围内时接受输入，否则返回空串，不允许输入
            if (isInRange(Integer.parseInt(newVal))) {
                return null;
            }
        } catch (NumberFormatException nfe) { }
        return "";

    }
}
