package cn.aldevia.vatti.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CenterEllipsizeTextView extends AppCompatTextView {

    public CenterEllipsizeTextView(@NonNull Context context) {
        super(context);
    }

    public CenterEllipsizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterEllipsizeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // When the text needs more lines than maxLines, it is cut at the end of the last allowed line
        // and three characters are swapped for "...".
        if (getLineCount() > getMaxLines()) {
            int lineEnd = getLayout().getLineEnd(getMaxLines() - 1);
            CharSequence text = getText().subSequence(0, lineEnd - 3) + "...";
            // setText triggers another layout; this repeats until the text fits.
            setText(text);
        }
    }
}
