/*
 * On finger lift, finds the character under the touch point in a TextView and clicks the first
 * ClickableSpan covering it. Span lookup runs only when the text is a SpannedString.
 */
package cn.aldevia.vatti.base.ui.widget;

import android.text.Layout;
import android.text.SpannedString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class TextViewTouchListener implements View.OnTouchListener {

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    int action = event.getAction();
    TextView textView = (TextView) view;
    CharSequence text = textView.getText();
    // Only a SpannedString is inspected; other text types, such as a SpannableString or a plain
    // String, skip span handling.
    if (text instanceof SpannedString && action == MotionEvent.ACTION_UP){
      int x = (int) event.getX();
      int y = (int) event.getY();
      // Turns view coordinates into layout coordinates by removing padding and adding scroll; for
      // example, x=50 with 16 px left padding and no scroll gives x=34.
      x -= textView.getTotalPaddingLeft();
      y -= textView.getTotalPaddingTop();
      x += textView.getScrollX();
      y += textView.getScrollY();

      Layout layout = textView.getLayout();
      int line = layout.getLineForVertical(y);
      int off = layout.getOffsetForHorizontal(line, (float) x);
      SpannedString spannedString = (SpannedString) text;
      // A zero-width range at off returns the spans that cover that offset; if several overlap,
      // only the first one is clicked.
      ClickableSpan[] list = spannedString.getSpans(off, off, ClickableSpan.class);
      if (list.length != 0) {
        list[0].onClick(textView);
      }
    }
    // Returning true for every action consumes the event, so the view's own onTouchEvent handling
    // does not run.
    return true;
  }
}
