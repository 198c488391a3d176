package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import cn.aldevia.vatti.R;
import razerdp.basepopup.BasePopupWindow;

/**
 * Two-button message dialog with a tip line (a hint or a link) under the text, 92% of the screen
 * wide. The left button closes it unless the caller replaces that. The pages name the views
 * differently, so each is also reachable as title/content/tip or tvLink/cancel or
 * tvCancel/confirm or tvConfirm.
 */
public class NormalMsgHaveTipPopup extends BasePopupWindow {

    /**
     * Each group of fields below points at one view, so a listener or text set through any alias
     * replaces one set through another.
     */
    public TextView tvTitle;
    public TextView title;
    public TextView tvContent;
    public TextView content;
    public TextView tvTip;
    public TextView tvLink;
    public TextView tip;
    public TextView tvLeft;
    public TextView tvCancel;
    public TextView cancel;
    public TextView tvRight;
    public TextView tvConfirm;
    public TextView confirm;
    public boolean isShowBottom;

    public NormalMsgHaveTipPopup(Context context) {
        this(context, false);
    }

    /**
     * isShowBottom is fixed here. It decides in showPopupWindow whether the centred gravity is
     * used or the bottom-centre point.
     */
    public NormalMsgHaveTipPopup(Context context, boolean isShowBottom) {
        super(context);
        this.isShowBottom = isShowBottom;
        setContentView(createPopupById(R.layout.dialog_normal_msg_have_tip));
        // 92% of the screen width, truncated, e.g. 1080 px gives 993.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.92));
        setPopupGravity(Gravity.CENTER);
        tvTitle = findViewById(R.id.tv_title);
        title = tvTitle;
        tvContent = findViewById(R.id.tv_content);
        content = tvContent;
        tvTip = findViewById(R.id.tv_tip);
        tvLink = tvTip;
        tip = tvTip;
        tvLeft = findViewById(R.id.tv_left);
        tvCancel = tvLeft;
        cancel = tvLeft;
        tvRight = findViewById(R.id.tv_right);
        tvConfirm = tvRight;
        confirm = tvRight;
        // Setting a listener on tvLeft, tvCancel or cancel replaces this dismiss, because all
        // three are the same view.
        tvLeft.setOnClickListener(v -> dismiss());
    }

    @Override
    public void showPopupWindow() {
        if (isShowBottom) {
            // Shows at the point (half the screen width, screen height), the bottom centre,
            // instead of the centred gravity.
            showPopupWindow(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight());
        } else {
            super.showPopupWindow();
        }
    }
}
