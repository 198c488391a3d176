package cn.aldevia.vatti.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that drops characters a name may not hold, with the same check for whole strings.
 */
public class InputFilterUtils implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence typed = source.subSequence(start, end);
        String kept = filter(typed.toString());
        // Null tells the EditText to keep the typed text as it is. Otherwise the kept characters
        // replace it, without the typed text's spans.
        return kept.contentEquals(typed) ? null : kept;
    }

    /** The text without characters a name may not hold. */
    public static String filter(String text) {
        // Integer.MAX_VALUE means no length cut.
        return VcooInputFilter.checkText(text, Integer.MAX_VALUE);
    }

    public static String filterText(String text) {
        return filter(text);
    }

    /** The filtered text, cut to maxLength characters. */
    public static String limitLength(String text, int maxLength) {
        return VcooInputFilter.checkText(text, maxLength);
    }
}
