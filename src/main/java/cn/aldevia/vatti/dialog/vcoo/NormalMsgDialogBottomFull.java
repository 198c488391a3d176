/*
 * Centered message popup sized to the full screen, with a title, a content text and left and right
 * text buttons. Both buttons, llRoot and the view with id view all just dismiss it. onDismiss
 * cancels countDownTimer when one is present. The no-argument showPopupWindow switches to
 * placement by x and y when fullWidth is true.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.aldevia.vatti.R;

import com.blankj.utilcode.util.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;

public class NormalMsgDialogBottomFull extends BasePopupWindow {

    public TextView tvLeft, tvTitle, tvRight, tvContent;
    /**
     * Read only in onDismiss, which checks for null before cancelling.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read at each no-argument showPopupWindow call, so setting it any time before showing changes
     * the placement.
     */
    public boolean fullWidth;

    public NormalMsgDialogBottomFull(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // Sized from ScreenUtils.getScreenWidth() and ScreenUtils.getScreenHeight() rather than from its content, and centered.
        setWidth(ScreenUtils.getScreenWidth());
        setHeight(ScreenUtils.getScreenHeight());
        setPopupGravity(Gravity.CENTER);
        tvLeft = (TextView) findViewById(R.id.tvLeft);
        tvLeft.setOnClickListener(this::onLeftClick);
        tvRight = (TextView) findViewById(R.id.tvRight);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvRight.setOnClickListener(this::onRightClick);
        // Taps on llRoot and on the view with id view also dismiss, the same as either button.
        findViewById(R.id.llRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    /**
     * Only dismisses; onRightClick does the same, so the two buttons differ only in their text.
     */
    private void onLeftClick(View view) {
        dismiss();
    }

    private void onRightClick(View view) {
        dismiss();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_normal_msg_dialog_bottom_full);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The null check is needed because nothing in the constructor creates the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * With fullWidth set, x is half of ScreenUtils.getScreenWidth() and y is ScreenUtils.getScreenHeight(); for example 1080 gives x = 540.
     * Otherwise the default placement applies.
     */
    @Override
    public void showPopupWindow() {
        if (fullWidth) {
            showPopupWindow(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight());
        } else {
            super.showPopupWindow();
        }

    }


}
