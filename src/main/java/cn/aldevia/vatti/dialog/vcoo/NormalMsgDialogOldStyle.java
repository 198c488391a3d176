/*
 * A two-button message dialog from the old-style layout, 85% of screen width. No gravity is set,
 * so placement is left to BasePopupWindow's default. Each button dismisses the dialog and then
 * calls the listener: onClickCancel for the left, onClickSure for the right. The content text has
 * no field; setContent looks up tv_content each time. The text setters return this for chaining,
 * but setMyCLickListener returns nothing, so it must be a separate statement.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import razerdp.basepopup.BasePopupWindow;

public class NormalMsgDialogOldStyle extends BasePopupWindow {

    public TextView tvLeft;
    public TextView tvRight;
    public TextView tvTitle;

    private MyClickListener listener;

    public interface MyClickListener {
        void onClickSure();

        void onClickCancel();
    }

    public NormalMsgDialogOldStyle(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_normal_msg_old_style));
        // The cast truncates: on a 1080 px wide screen, 1080 * 0.85 = 918 px.
        setWidth((int) (SysUtils.getScreenWidth() * 0.85));

        tvLeft = findViewById(R.id.tv_left);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback, and a missing listener only skips the
                // callback.
                dismiss();
                if (listener != null) {
                    listener.onClickCancel();
                }
            }
        });

        tvRight = findViewById(R.id.tv_right);

        tvTitle = findViewById(R.id.tv_title);

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClickSure();
                }
            }
        });

    }

    public void setMyCLickListener(MyClickListener listener) {
        this.listener = listener;
    }


    public NormalMsgDialogOldStyle setLeftButtonText(String txt) {
        TextView tv = findViewById(R.id.tv_left);
        tv.setText(txt);
        return this;
    }

    public NormalMsgDialogOldStyle setRightButtonText(String txt) {
        TextView tv = findViewById(R.id.tv_right);
        tv.setText(txt);
        return this;
    }


    /**
     * Writes to tv_content looked up fresh, as there is no field holding that view.
     */
    public NormalMsgDialogOldStyle setContent(String content) {
        TextView tv = findViewById(R.id.tv_content);
        tv.setText(content);
        return this;
    }

    public NormalMsgDialogOldStyle setTitle(String content) {
        TextView tv = findViewById(R.id.tv_title);
        tv.setText(content);
        return this;
    }
}
