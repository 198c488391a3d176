package cn.aldevia.vatti.utils.keyboard;

/**
 * Interface of the keyboard height observers
 */
public interface KeyboardHeightObserver {
    /**
     * 观察并监听键盘高度变化
     *
     * @param height      键盘高度
     * @param orientation 屏幕的方向：可以是 <code>Configuration.ORIENTATION_LANDSCAPE<code/> 或者  <code>Configuration.ORIENTATION_PORTRAIT<code/>
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
