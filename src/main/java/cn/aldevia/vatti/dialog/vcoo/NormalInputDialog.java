/*
 * A centred input popup, 92% of screen width, with a title, content text, a text field with a
 * clear icon, and two buttons. Each button first dismisses the popup and then calls the listener:
 * the left button calls onClickCancel and the right one onClickSure. The callbacks carry no
 * arguments, so a caller that wants the typed text reads etInput itself. A TextWatcher shows the
 * clear icon only while the field holds text. The text setters return this so they can be chained
 * before showPopupWindow.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.blankj.utilcode.util.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;

public class NormalInputDialog extends BasePopupWindow {

    public EditText etInput;
    public TextView tvLeft;
    public TextView tvRight;
    public TextView tvInputText;
    public TextView tvTitle;
    public TextView tvContent;
    /**
     * Read only when showPopupWindow runs, so set it before showing.
     */
    public boolean isShowBottom;

    private MyClickListener listener;

    public interface MyClickListener {
        void onClickSure();

        void onClickCancel();
    }

    public NormalInputDialog(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_normal_input));
        // The cast truncates: on a 1080 px wide screen, 1080 * 0.92 = 993.6 gives 993 px.
        setWidth((int) (SysUtils.getScreenWidth() * 0.92));
        setPopupGravity(Gravity.CENTER);


        tvLeft = findViewById(R.id.tv_left);
        tvLeft.setOnClickListener(v -> {
            // The popup starts closing before the callback runs; with no listener set, the tap
            // only closes it.
            dismiss();
            if (listener != null) {
                listener.onClickCancel();
            }
        });

        tvRight = findViewById(R.id.tv_right);

        tvInputText = findViewById(R.id.tv_input);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);

        etInput = findViewById(R.id.et_content);
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickSure();
            }
        });
        findViewById(R.id.iv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field also fires onTextChanged, which hides this icon again.
                etInput.setText("");
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check uses the field's full text, not just the changed range, so pasting or
                // deleting any amount lands in the right state.
                if (etInput.getText().toString().length() > 0) {
                    findViewById(R.id.iv_clear).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.iv_clear).setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void setMyCLickListener(MyClickListener listener) {
        this.listener = listener;
    }


    /**
     * Looks up tv_left again rather than using tvLeft; both refer to the same view in this layout.
     */
    public NormalInputDialog setLeftButtonText(String txt) {
        TextView tv = findViewById(R.id.tv_left);
        tv.setText(txt);
        return this;
    }

    public NormalInputDialog setRightButtonText(String txt) {
        TextView tv = findViewById(R.id.tv_right);
        tv.setText(txt);
        return this;
    }


    public NormalInputDialog setContent(String content) {
        TextView tv = findViewById(R.id.tv_content);
        tv.setText(content);
        return this;
    }

    public NormalInputDialog setTitle(String content) {
        TextView tv = findViewById(R.id.tv_title);
        tv.setText(content);
        return this;
    }

    @Override
    public void showPopupWindow() {
        // When isShowBottom is true, the coordinate overload is used, at the horizontal screen
        // centre and the full screen height.
        if (isShowBottom) {
            showPopupWindow(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight());
        } else {
            super.showPopupWindow();
        }

    }
}
