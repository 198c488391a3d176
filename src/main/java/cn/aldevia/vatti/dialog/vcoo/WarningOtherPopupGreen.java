package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import cn.aldevia.vatti.databinding.DialogWarningOtherGreenBinding;
import razerdp.basepopup.BasePopupWindow;

/**
 * Green fault warning: title, message, a call button and a cancel button whose action the caller
 * sets. With isShowBottom it opens at the bottom centre of the screen.
 */
public class WarningOtherPopupGreen extends BasePopupWindow {

    public TextView tvCancel;
    public TextView tvMessage;
    public TextView tvTitle;
    public boolean isShowBottom;

    public WarningOtherPopupGreen(Context context) {
        super(context);
        DialogWarningOtherGreenBinding binding = DialogWarningOtherGreenBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        tvCancel = binding.tvCancel;
        tvMessage = binding.tvMessage;
        tvTitle = binding.tvTitle;
        // 92% of the screen width, truncated to whole pixels: a 1080 px wide screen gives 993 px.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.92));
        // Only the close icon dismisses here; tvCancel gets no listener, so the caller sets its
        // action.
        binding.ivCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * An empty title keeps the current one; the message is always replaced.
     */
    public void setWarningMessage(String title, String warningMessage) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        tvMessage.setText(warningMessage);
    }

    @Override
    public void showPopupWindow() {
        // Read at show time, so isShowBottom must be set before this call; the anchor is half the
        // screen width and the full height, e.g. (540, 2340) on a 1080×2340 screen.
        if (isShowBottom) {
            showPopupWindow(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight());
        } else {
            super.showPopupWindow();
        }
    }
}
