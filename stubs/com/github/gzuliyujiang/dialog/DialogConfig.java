// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry serves:
// the global dialog style.
package com.github.gzuliyujiang.dialog;

public final class DialogConfig {
    private static int sDialogStyle;

    private DialogConfig() {
    }

    /**
     * ModalDialog here never reads this style.
     */
    public static void setDialogStyle(int style) {
        sDialogStyle = style;
    }

    public static int getDialogStyle() {
        return sDialogStyle;
    }
}
