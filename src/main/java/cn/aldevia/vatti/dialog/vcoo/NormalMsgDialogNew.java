/*
 * A centred two-button message dialog, 92% of screen width, built around the same pattern as the
 * older message dialog. Each button dismisses the dialog first and then notifies the listener:
 * left calls onClickCancel, right calls onClickSure. The single-argument constructor inflates
 * dialog_layout_msg_new and looks up the not-show-again views. The two-argument constructor
 * inflates dialog_normal_msg instead, records isShowBottom and leaves llNotShow and ivNotShow
 * null. A countdown can relabel one button and close the dialog at zero, and onDismiss cancels it.
 * The setters return this for chaining.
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

public class NormalMsgDialogNew extends BasePopupWindow {
    public TextView tvLeft;
    public TextView tvRight;
    public TextView tvContent;
    public TextView tvTitle;
    public LinearLayout llNotShow;
    public ImageView ivNotShow;

    private boolean isOld = true;
    private MyClickListener listener;

    public interface MyClickListener {
        void onClickSure();

        void onClickCancel();
    }

    public NormalMsgDialogNew(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_layout_msg_new));
        setWidth((int) (SysUtils.getScreenWidth() * 0.92));
        setPopupGravity(Gravity.CENTER);

        tvLeft = findViewById(R.id.tv_left);
        // listener is read at tap time, so it may be set after construction; if it is null the tap
        // only dismisses.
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

        // Only this constructor fills these two fields, from the new layout.
        llNotShow = findViewById(R.id.ll_not_show_again);
        ivNotShow = findViewById(R.id.iv_select_not_show);


    }

    public boolean isShowBottom;

    public NormalMsgDialogNew(Context context, boolean isShowBottom) {
        super(context);
        // This constructor inflates dialog_normal_msg rather than dialog_layout_msg_new, so the
        // two constructors show different layouts.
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
    public NormalMsgDialogNew setMyCLickListener(MyClickListener listener) {
        this.listener = listener;
        return this;
    }


    public NormalMsgDialogNew setLeftButtonText(String txt) {
        TextView tv = findViewById(R.id.tv_left);
        tv.setText(txt);
        return this;
    }

    public NormalMsgDialogNew setRightButtonText(String txt) {
        TextView tv = findViewById(R.id.tv_right);
        tv.setText(txt);
        return this;
    }


    public NormalMsgDialogNew setContent(String content) {
        TextView tv = findViewById(R.id.tv_content);
        tv.setText(content);
        return this;
    }

    public NormalMsgDialogNew setTitle(String content) {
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

    @Override
    public void onDismiss() {
        super.onDismiss();
        // timer is null until a countdown has been started, so the check guards dialogs shown
        // without one.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * time is in seconds. isRihgt true counts on the right button, false on the left. A later call
     * replaces the stored reference to the earlier timer.
     */
    public void setCountDownDissmiss(boolean isRihgt, String tip, int time) {
        timer = new CountDownTimer(1000 * time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isRihgt) {
                    // Truncating then adding 1 makes the label start at the full count. With time
                    // 3 the ticks show tip(3), tip(2) and tip(1) before onFinish dismisses.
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

    /**
     * Applies fl_color to the title and left-button text, a hollow background to the left button
     * and an orange one to the right; the right-button text colour is not touched.
     */
    public void setOrange() {
        tvTitle.setTextColor(getContext().getResources().getColor(R.color.fl_color));
        tvLeft.setTextColor(getContext().getResources().getColor(R.color.fl_color));
        tvLeft.setBackgroundResource(R.drawable.bg_shape_round_15_hollow_f4c1);
        tvRight.setBackgroundResource(R.drawable.bg_shape_round_15_orange);
    }


}
