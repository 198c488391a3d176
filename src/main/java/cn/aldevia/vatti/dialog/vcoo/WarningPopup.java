/*
 * Inflates the warning layout through its binding and sizes the card to 85% of the screen width.
 * Only the message view stays public for callers to fill.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import cn.aldevia.vatti.databinding.PopupWarningBinding;
import razerdp.basepopup.BasePopupWindow;

/**
 * Fault warning card with the fault message; its close icon and both buttons dismiss it.
 */
public class WarningPopup extends BasePopupWindow {

    public TextView tvMessage;

    public WarningPopup(Context context) {
        super(context);
        PopupWarningBinding binding = PopupWarningBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        tvMessage = binding.tvMessage;
        // The int cast truncates; a 1080 px wide screen gives a 918 px card.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.85));
        binding.ivCancel.setOnClickListener(v -> dismiss());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> dismiss());
    }
}
