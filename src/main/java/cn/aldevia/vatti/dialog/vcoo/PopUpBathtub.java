package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;

import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.databinding.PopupBathtubBinding;
import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom popup that picks a bathtub water amount in steps of 10 litres. Wheel index i stands for
 * the device value i + 1, shown as (i + 1) * 10 升.
 */
public class PopUpBathtub extends BasePopupWindow {

    /**
     * Largest device value offered, 300 升.
     */
    private static final int MAX_LEVEL = 30;

    public PickerView mPacker;
    public TextView pleaseSelectModeStr;
    public TextView tvCancel;
    public TextView tvSure;

    public PopUpBathtub(Context context) {
        super(context);
        PopupBathtubBinding binding = PopupBathtubBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        mPacker = binding.packer;
        pleaseSelectModeStr = binding.pleaseSelectModeStr;
        tvCancel = binding.tvCancel;
        tvSure = binding.tvSure;
        setWidth(ScreenUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 300));
        // The confirm button has no action until the caller sets one.
        tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Fills the wheel and selects the entity's current amount for bathtub 1 or 2.
     */
    public void setData(DevicePointsZH7iEntity entity, int which) {
        // A new list is built on every call, with entries "10升" up to "300升".
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= MAX_LEVEL; i++) {
            list.add(i * 10 + "升");
        }
        // Any value of which other than 1 reads bathtub 2.
        int level = which == 1 ? entity.bath_water_1 : entity.bath_water_2;
        // Device value 5 selects index 4, "50升". Values of 0 or below select index 0, and values
        // above 30 select index 29, so an out-of-range device value never gives an invalid index.
        int index = Math.max(0, Math.min(MAX_LEVEL - 1, level - 1));
        mPacker.setData(list, index);
    }
}
