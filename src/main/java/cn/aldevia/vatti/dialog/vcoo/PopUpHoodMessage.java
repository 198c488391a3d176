package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import cn.aldevia.vatti.databinding.PopupHoodMessageDefaultBinding;
import razerdp.basepopup.BasePopupWindow;

/**
 * Message card of the device pages: a logo, the message and check/cancel buttons whose actions
 * the caller sets. The close icon dismisses it.
 */
public class PopUpHoodMessage extends BasePopupWindow {

    public ImageView ivCancel;
    public ImageView ivLogo;
    public TextView tvCancel;
    public TextView tvCheck;
    public TextView tvMessage;

    /**
     * No gravity is set here, unlike the other cards, so the library's default placement applies.
     */
    public PopUpHoodMessage(Context context) {
        super(context);
        PopupHoodMessageDefaultBinding binding = PopupHoodMessageDefaultBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        ivCancel = binding.ivCancel;
        ivLogo = binding.ivLogo1;
        tvCancel = binding.tvCancel;
        tvCheck = binding.tvCheck;
        tvMessage = binding.tvMessage;
        // 85% of the screen width, truncated; 1080 px gives 918.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.85));
        // The close icon always dismisses. tvCancel and tvCheck do nothing until the caller sets
        // them.
        ivCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * imgId is a drawable or mipmap resource id.
     */
    public void setIvLogo(int imgId) {
        ivLogo.setImageResource(imgId);
    }
}
