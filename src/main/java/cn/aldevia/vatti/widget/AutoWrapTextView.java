package cn.aldevia.vatti.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that breaks lines wherever the width runs out, not only between words, so short
 * mixed texts such as units fill each line.
 */
public class AutoWrapTextView extends AppCompatTextView {

    public AutoWrapTextView(Context context) {
        this(context, null);
    }

    public AutoWrapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The simple strategy fills each line greedily instead of balancing line lengths, which
        // keeps short units packed.
        setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        // No hyphen is added where a word is split.
        setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
    }
}
