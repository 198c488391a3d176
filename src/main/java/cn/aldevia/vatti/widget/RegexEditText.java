/*
 * Adds one InputFilter that checks each inserted piece against a pattern set at runtime; until
 * setInputRegex is called every input passes.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

/**
 * Edit text that accepts typed or pasted text only when the whole inserted piece matches the
 * regular expression given with setInputRegex(); other input is dropped.
 */
public class RegexEditText extends AppCompatEditText {

    private Pattern inputPattern;

    /**
     * Only the inserted range is checked, not the resulting text: with "[0-9]*" a paste of "12a"
     * is dropped whole, and deletions (an empty range) always pass. Returning null keeps the
     * source as typed; returning "" inserts nothing.
     */
    private final InputFilter regexFilter = (source, start, end, dest, dstart, dend) -> {
        if (inputPattern == null || start == end) {
            return null;
        }
        return inputPattern.matcher(source.subSequence(start, end)).matches() ? null : "";
    };

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInputRegex(String regex) {
        inputPattern = Pattern.compile(regex);
        // The filter is added once, found by identity, after any filters already set; a later call
        // only swaps the pattern it reads.
        InputFilter[] filters = getFilters();
        for (InputFilter filter : filters) {
            if (filter == regexFilter) {
                return;
            }
        }
        InputFilter[] withRegex = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, withRegex, 0, filters.length);
        withRegex[filters.length] = regexFilter;
        setFilters(withRegex);
    }
}
