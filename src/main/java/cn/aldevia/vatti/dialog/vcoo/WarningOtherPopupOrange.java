package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import cn.aldevia.vatti.databinding.DialogWarningOtherBinding;
import razerdp.basepopup.BasePopupWindow;

/**
 * Orange fault warning: message, a call button and a cancel button whose actions the caller sets.
 * With isShowBottom it opens at the bottom centre of the screen.
 */
public class WarningOtherPopupOrange extends BasePopupWindow {

    public TextView tvCall;
    public TextView tvCancel;
    public TextView tvMessage;
    public boolean isShowBottom;

    public WarningOtherPopupOrange(Context context) {
        super(context);
        DialogWarningOtherBinding binding = DialogWarningOtherBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        tvCall = binding.tvCall;
        tvCancel = binding.tvCancel;
        tvMessage = binding.tvMessage;
        // Same 0.92 width as the green warning: 993 px on a 1080 px screen.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.92));
        // tvCall and tvCancel get no listener here; the caller sets both actions.
        binding.ivCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void showPopupWindow() {
        // Checked when shown, so set isShowBottom first; the anchor is (screen width / 2, screen
        // height).
        if (isShowBottom) {
            showPopupWindow(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight());
        } else {
            super.showPopupWindow();
        }
    }
}
