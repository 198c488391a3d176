package cn.aldevia.vatti.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Tappable span that keeps the text's own colour and draws no underline, so a colour span on the
 * same range decides how the link looks.
 */
public abstract class LinkClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        // Super is not called, so the link colour ClickableSpan would set is never applied.
        ds.setUnderlineText(false);
    }
}
