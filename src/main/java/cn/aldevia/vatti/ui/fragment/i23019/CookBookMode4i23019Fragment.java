/*
 * Offers the same sub-mode grid and time picker for one I23019Mode as CookBookMode3i23019Fragment,
 * and stores the choices in time, temp and subdMode. It also has a temperature picker that is
 * always filled but shown only for two product keys. initView binds the views, parses the device
 * JSON from the activity intent, sets visibility and builds the three-column grid. initData builds
 * both pickers from the selected child's Devicei23019Info.ItemInfo. Tapping a grid cell moves the
 * selection in the shared childMode array and calls initData again, which relies on initView
 * having run first.
 */
package cn.aldevia.vatti.ui.fragment.i23019;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import cn.aldevia.vatti.bean.entity.smb.I23019Mode;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class CookBookMode4i23019Fragment extends BaseFragment {
    PickerView pvPackerMinute;
    RecyclerView rvMode;
    public String time = "";
    public String temp = "";
    public String mode = "4";
    private BaseQuickAdapter mModeAdapter;
    private List<String> mMinuteList;
    private List<String> mTemperatureList;
    PickerView pvPackerTemperature;
    LinearLayout llPicker1;
    TextView tvHint;
    private DeviceListBean.ListBean deviceListBean;
    public String subdMode;

    private I23019Mode i23019Mode;
    public final List<I23019Mode.ChildMode> childModes;
    private final DevicePointsYa05Entity mDevicePointsYa05Entity;
    TextView tvTemp;

    /**
     * Seeds mode and subdMode from i23019Mode. With no selected child, subdMode stays null until
     * initData sets it; with several, the last one wins.
     */
    public CookBookMode4i23019Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity devicePointsYa05Entity) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        mDevicePointsYa05Entity = devicePointsYa05Entity;
        mode = i23019Mode.mode;
        for (I23019Mode.ChildMode childMode : i23019Mode.childMode) {
            if (childMode.isSelect)
                subdMode = childMode.subMode;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_7_right_smb;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void initView(View inflate) {

        pvPackerMinute = (PickerView) inflate.findViewById(R.id.pv_packer_minute);
        rvMode = (RecyclerView) inflate.findViewById(R.id.rv_mode);
        tvHint = (TextView) inflate.findViewById(R.id.tv_hint);
        pvPackerTemperature = (PickerView) inflate.findViewById(R.id.pv_packer_temperature);
        llPicker1 = (LinearLayout) inflate.findViewById(R.id.ll_picker_1);
        tvTemp = inflate.findViewById(R.id.tv_temp);
        String deviceInfo = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
            // The temperature views are shown for these two product keys and hidden for all
            // others. With no device extra, their layout visibility is left untouched and
            // deviceListBean stays null.
            if (Const.Vatti.Vcoo.ProductKey_i23021.equals(deviceListBean.productKey) ||
                    Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)) {
                pvPackerTemperature.setVisibility(View.VISIBLE);
                tvTemp.setVisibility(View.VISIBLE);
            } else {

                pvPackerTemperature.setVisibility(View.GONE);
                tvTemp.setVisibility(View.GONE);
            }
        }
        // The hint is hidden for every mode here.
        tvHint.setVisibility(View.GONE);
        mModeAdapter = new BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder>(R.layout.item_top_mode_smb, childModes) {
            @Override
            public void convert(BaseViewHolder helper, I23019Mode.ChildMode item) {
                TextView tvMode = helper.getView(R.id.tv_mode);
                tvMode.setText(item.modeName);
                tvMode.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.B_667));
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.ic_shape_fill_33a6ff_12 : R.drawable.ic_shape_fill_f8f8f8_12);
                if (item.modeIcon != 0) {
                    helper.getView(R.id.iv_mode).setVisibility(View.VISIBLE);
                    if (item.isSelect) {
                        GlideUtils.loadUrl(getContext(), item.modeIconSelect, (ImageView) helper.getView(R.id.iv_mode));
                    } else {
                        GlideUtils.loadUrl(getContext(), item.modeIcon, (ImageView) helper.getView(R.id.iv_mode));
                    }
                } else {
                    helper.getView(R.id.iv_mode).setVisibility(View.GONE);
                }
                // Resets all flags and then selects the tapped position, so at most one child
                // stays selected. initData rebuilds the pickers, and notifyDataSetChanged restyles
                // every cell.
                helper.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < i23019Mode.childMode.length; i++) {
                        i23019Mode.childMode[i].isSelect = false;
                    }
                    i23019Mode.childMode[helper.getAdapterPosition()].isSelect = true;
                    subdMode = i23019Mode.childMode[helper.getAdapterPosition()].subMode;
                    initData();
                    notifyDataSetChanged();
                });
            }
        };
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));

        rvMode.setAdapter(mModeAdapter);

        // When the mode's only child has subMode "23" there is nothing to choose, so the grid is
        // hidden.
        if (childModes != null && childModes.size() == 1 && "23".equals(childModes.get(0).subMode)) {
            rvMode.setVisibility(View.GONE);
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initData() {
        // Reused lists are cleared so that repeated calls do not append to earlier entries.
        if (mMinuteList == null) {
            mMinuteList = new ArrayList<>();
        } else {
            mMinuteList.clear();
        }
        if (mTemperatureList == null) {
            mTemperatureList = new ArrayList<>();
        } else {
            mTemperatureList.clear();
        }
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {
                I23019Mode.ChildMode childMode = childModes.get(i);

                final Devicei23019Info.ItemInfo cookbookMode = Devicei23019Info.getCookModelInfo(Devicei23019Info.getMode(childMode.subMode), childMode.subMode, deviceListBean.productKey);
                // Both lists are built even when the temperature views are hidden. Temperatures go
                // one per degree and are zero-padded, e.g. 30 to 32 gives 30°C, 31°C and 32°C.
                for (int j = cookbookMode.upTempMin; j < cookbookMode.upTempMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax + 1; j = j + cookbookMode.step) {
                    mMinuteList.add(j + "分钟");
                }
                pvPackerMinute.setLoop(false);
                // The initial positions are (default - min) / step. For example, time 10..30 with
                // step 5 and default 20 selects index 2, and picking index 4 sets time to 10 + 5*4
                // = 30.
                pvPackerMinute.setData(mMinuteList, (cookbookMode.timeDefault - cookbookMode.timeMin) / cookbookMode.step);
                pvPackerTemperature.setLoop(false);
                pvPackerTemperature.setData(mTemperatureList, (cookbookMode.upTempDefault - cookbookMode.upTempMin) / cookbookMode.step);
                pvPackerMinute.setOnPickListener((view, oldIndex, newIndex) -> time = "" + (cookbookMode.timeMin + cookbookMode.step * newIndex));
                // Maps a picked index back to a temperature as upTempMin + step*newIndex.
                pvPackerTemperature.setOnPickListener((view, oldIndex, newIndex) -> temp = "" + (cookbookMode.upTempMin + cookbookMode.step * newIndex));
                if (TextUtils.isEmpty(subdMode))
                    subdMode = childMode.subMode + "";

                // time and temp are reset to the item defaults on every call, so switching
                // sub-mode discards earlier picks.
                time = cookbookMode.timeDefault + "";
                if (TextUtils.isEmpty(subdMode))
                    subdMode = childMode.subMode + "";

                temp = cookbookMode.upTempDefault + "";
            }
        }

    }

}
