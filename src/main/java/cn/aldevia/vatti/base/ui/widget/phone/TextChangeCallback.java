/*
 * Abstract callback that receives the text content and whether it went over a length limit.
 */
package cn.aldevia.vatti.base.ui.widget.phone;

public abstract class TextChangeCallback {
    public abstract void afterTextChanged(String content,boolean isOverLength);
}
