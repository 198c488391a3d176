/*
 * A centred two-button message dialog, 92% of screen width, built from dialog_normal_msg. Each
 * button dismisses the dialog and then calls the listener: left calls onClickCancel, right calls
 * onClickSure. Both constructors wire the same handlers. The second also sets isShowBottom but
 * does not look up llNotShow and ivNotShow, so those stay null when it is used.
 * setCountDownDissmiss counts down on one button's label and dismisses at the end, and onDismiss
 * cancels a running timer. setOrange restyles the title and buttons, and the setters return this
 * for chaining.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.blankj.utilcode.util.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;

public class NormalMsgDialog extends BasePopupWindow {

    public TextView tvLeft;
    public TextView tvRight;
    public TextView tvContent;
    public TextView tvTitle;
    public LinearLayout llNotShow;
    public ImageView ivNotShow;
    public int dialogType;
    public boolean isError;

    private boolean isOld = true;
    private MyClickListener listener;

    public interface MyClickListener {
        void onClickSure();

        void onClickCancel();
    }

    public NormalMsgDialog(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_normal_msg));
        setWidth((int) (SysUtils.getScreenWidth() * 0.92));
        setPopupGravity(Gravity.CENTER);

        // Both button handlers read listener at tap time, so setMyCLickListener can be called
        // after construction.
        tvLeft = findViewById(R.id.tv_left);
        tvLeft.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickCancel();
            }
        });

        tvRight = findViewById(R.id.tv_right);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickSure();
            }
        });

        // Only this constructor fills these two fields.
        llNotShow = findViewById(R.id.ll_not_show_again);
        ivNotShow = findViewById(R.id.iv_select_not_show);


    }

    public boolean isShowBottom;

    /**
     * Same setup as the first constructor, plus an isShowBottom choice taken at construction.
     */
    public NormalMsgDialog(Context context, boolean isShowBottom) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_normal_msg));
        this.isShowBottom = isShowBottom;
        setWidth((int) (SysUtils.getScreenWidth() * 0.92));
        setPopupGravity(Gravity.CENTER);

        tvLeft = findViewById(R.id.tv_left);
        tvLeft.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickCancel();
            }
        });

        tvRight = findViewById(R.id.tv_right);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickSure();
            }
        });

    }

    /**
     * Returns this so it can be chained with the text setters.
     */
    public NormalMsgDialog setMyCLickListener(MyClickListener listener) {
        this.listener = listener;
        return this;
    }


    public NormalMsgDialog setLeftButtonText(String txt) {
        TextView tv = findViewById(R.id.tv_left);
        tv.setText(txt);
        return this;
    }

    public NormalMsgDialog setRightButtonText(String txt) {
        TextView tv = findViewById(R.id.tv_right);
        tv.setText(txt);
        return this;
    }


    public NormalMsgDialog setContent(String content) {
        TextView tv = findViewById(R.id.tv_content);
        tv.setText(content);
        return this;
    }

    public NormalMsgDialog setTitle(String content) {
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

    private CountDownTimer timer;

    public long time;

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * time is in seconds and isRihgt picks the button to relabel: true picks the right one, false
     * the left. Calling it again replaces the stored timer reference.
     */
    public void setCountDownDissmiss(boolean isRihgt, String tip, int time) {
        timer = new CountDownTimer(1000 * time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isRihgt) {
                    // Adding 1 after truncation gives a count that starts at the full value. With
                    // time 5, the first tick, at just under 5000 ms, shows tip(5), then 4, 3, 2
                    // and 1, and onFinish closes the dialog.
                    tvRight.setText(tip + "(" + (millisUntilFinished / 1000 + 1) + ")");
                } else {
                    tvLeft.setText(tip + "(" + (millisUntilFinished / 1000 + 1) + ")");
                }
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    public boolean isLeft;

    /**
     * Sets the title and left-button text to fl_color, gives the left button a hollow background
     * and the right button an orange one. tvRight's text colour is left unchanged. The views must
     * exist, which both constructors ensure.
     */
    public void setOrange() {
        tvTitle.setTextColor(getContext().getResources().getColor(R.color.fl_color));
        tvLeft.setTextColor(getContext().getResources().getColor(R.color.fl_color));
        tvLeft.setBackgroundResource(R.drawable.bg_shape_round_15_hollow_f4c1);
        tvRight.setBackgroundResource(R.drawable.bg_shape_round_15_orange);
    }


}
