// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry serves:
// turns a wheel item into its text.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
