// Stand-in for CocoaDialog (com.berwin.cocoadialog), which no registry serves: an iOS-like alert or
// action sheet with a title, a message and buttons; a button closes the dialog and calls its
// listener.
package com.berwin.cocoadialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CocoaDialog extends Dialog {
    private final CocoaDialogStyle style;
    private final CharSequence title;
    private final CharSequence message;
    private final List<CocoaDialogAction> actions;

    private CocoaDialog(Builder builder) {
        super(builder.context);
        this.style = builder.style;
        this.title = builder.title;
        this.message = builder.message;
        this.actions = new ArrayList<>(builder.actions);
        setCancelable(builder.cancelable);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildContent(builder.context));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (style == CocoaDialogStyle.actionSheet) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public CocoaDialogStyle getStyle() {
        return style;
    }

    public List<CocoaDialogAction> getActions() {
        return actions;
    }

    private View buildContent(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth((int) (270 * density));
        if (title != null) {
            TextView tv = new TextView(context);
            tv.setText(title);
            tv.setTextSize(17);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, message == null ? pad : 0);
            root.addView(tv);
        }
        if (message != null) {
            TextView tv = new TextView(context);
            tv.setText(message);
            tv.setTextSize(14);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad / 2, pad, pad);
            root.addView(tv);
        }
        boolean sideBySide = style == CocoaDialogStyle.alert && actions.size() == 2;
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(sideBySide ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (final CocoaDialogAction action : actions) {
            TextView button = new TextView(context);
            button.setText(action.getTitle());
            button.setTextSize(17);
            button.setGravity(Gravity.CENTER);
            button.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
            if (action.getStyle() == CocoaDialogActionStyle.destructive) {
                button.setTextColor(Color.RED);
            } else {
                button.setTextColor(0xFF007AFF);
            }
            if (action.getStyle() == CocoaDialogActionStyle.cancel) {
                button.setTypeface(Typeface.DEFAULT_BOLD);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (action.getOnClickListener() != null) {
                        action.getOnClickListener().onClick(CocoaDialog.this);
                    }
                }
            });
            LinearLayout.LayoutParams lp = sideBySide
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttons.addView(button, lp);
        }
        root.addView(buttons);
        return root;
    }

    public static class Builder {
        private final Context context;
        private final CocoaDialogStyle style;
        private CharSequence title;
        private CharSequence message;
        private boolean cancelable = true;
        private final List<CocoaDialogAction> actions = new ArrayList<>();

        public Builder(Context context, CocoaDialogStyle style) {
            this.context = context;
            this.style = style;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleResId) {
            this.title = titleResId == 0 ? null : context.getString(titleResId);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageResId) {
            this.message = messageResId == 0 ? null : context.getString(messageResId);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder addAction(CocoaDialogAction action) {
            actions.add(action);
            return this;
        }

        public Builder addAction(String title, CocoaDialogActionStyle style, CocoaDialogAction.OnClickListener listener) {
            return addAction(new CocoaDialogAction(title, style, listener));
        }

        public CocoaDialog build() {
            return new CocoaDialog(this);
        }
    }
}
