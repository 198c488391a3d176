package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrodor.widget.PickerView;

import java.util.List;

import cn.aldevia.vatti.databinding.PopUpPickViewBinding;
import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom popup with one picker wheel, a title, a hint line and cancel/confirm buttons. Cancel
 * closes it; the caller sets the confirm action and reads the chosen index from pv.
 */
public class PickViewPopUp extends BasePopupWindow {

    public TextView tvTitle;
    public TextView tvCancel;
    public PickerView pv;
    public TextView tvSure;
    public LinearLayout llRoot;
    public TextView tvHint;

    /**
     * The views come from the view binding, so a layout missing any of them throws in inflate
     * before the popup is built.
     */
    public PickViewPopUp(Context context) {
        super(context);
        PopUpPickViewBinding binding = PopUpPickViewBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        tvTitle = binding.tvTitle;
        tvCancel = binding.tvCancel;
        pv = binding.pv;
        tvSure = binding.tvSure;
        llRoot = binding.llRoot;
        tvHint = binding.tvHint;
        // Full screen width, anchored to the bottom.
        setWidth(ScreenUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        // Show and dismiss use mirrored arguments, 1f to 0f and 0f to 1f, both 300.
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 300));
        // Only cancel closes the popup by itself; confirm does nothing until the caller sets it.
        tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Fills the wheel and selects the entry at selectIndex.
     */
    public void setData(List<String> data, int selectIndex) {
        pv.setData(data, selectIndex);
    }
}
