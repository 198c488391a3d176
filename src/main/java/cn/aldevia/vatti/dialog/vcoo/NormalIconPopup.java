/*
 * A bottom-anchored popup that shows an icon, a message and a button label from the NFC trigger
 * layout, stretched to the full screen width. It slides up on show and down on dismiss over 300
 * ms. Outside taps and the back key do not close it, so it closes only through dismiss(), called
 * by the caller or by the optional countdown. setCountDownDissmiss writes the remaining seconds
 * into tvNext and dismisses when time runs out, and onDismiss cancels a pending timer so no tick
 * lands after closing.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.blankj.utilcode.util.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;

public class NormalIconPopup extends BasePopupWindow {

    public ImageView ivIcon;
    public TextView tvNext;
    public TextView tvMessage;

    /**
     * Values for status, which starts at NFC_TOUCHING; nothing in this class changes status
     * itself.
     */
    public final static int NFC_TOUCHING = 0;//nfc触碰中
    public final static int NFC_WRITE_SUCCESS = 1;//nfc写入成功
    public final static int NFC_WRITE_FAIL = 2;//nfc写入失败

    public int status = NFC_TOUCHING;//当前nfc状态
    public String nfcData;
    public String url;

    public String packageName;


    public NormalIconPopup(Context context) {
        super(context);
        // The content view must be set before initView, because findViewById searches inside the
        // inflated layout.
        setContentView(createPopupById(R.layout.dialog_trigger_nfc));

        initView();

        setWidth(SysUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);

        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 300));
        // With outside taps and back presses ignored, the caller or the countdown must dismiss the
        // popup.
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    private void initView() {
        ivIcon = findViewById(R.id.iv_nfc_step_1);
        tvNext = findViewById(R.id.tv_finish);
        tvMessage = findViewById(R.id.tv_nfc_tips);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // timer stays null until setCountDownDissmiss has run once.
        if (timer != null) {
            timer.cancel();
        }
    }

    private CountDownTimer timer;
    /**
     * time is in seconds. With time 3 the timer runs 3000 ms and ticks every 1000 ms. Integer
     * division truncates, so the first tick, with a little under 3000 ms left, shows tip(2). Both
     * branches write to tvNext, so isRihgt does not change the label.
     */
    public void setCountDownDissmiss(boolean isRihgt, String tip, int time) {
        timer = new CountDownTimer(1000L * time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isRihgt) {
                    tvNext.setText(tip + "(" + millisUntilFinished / 1000 + ")");
                } else {
                    tvNext.setText(tip + "(" + millisUntilFinished / 1000 + ")");
                }
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    private boolean isShowBottom;

    @Override
    public void showPopupWindow() {
        // When isShowBottom is true, the overload taking coordinates is used, with the horizontal
        // screen centre and the full screen height.
        if (isShowBottom) {
            showPopupWindow(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight());
        } else {
            super.showPopupWindow();
        }

    }
}
