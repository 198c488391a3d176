// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry serves:
// told the picked option.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
