package cn.aldevia.vatti.utils;

/**
 * Told when the soft keyboard shows or hides.
 */
public interface OnKeyboardListener {

    /**
     * @param isVisible whether the keyboard is showing
     * @param height    keyboard height in pixels, 0 when hidden
     */
    void onKeyBoardEvent(boolean isVisible, int height);
}
