/*
 * Lets the user pick a sub-mode, a cooking time and, for some sub-modes, an upper temperature for
 * one I23019Mode, and keeps the choices in the public strings time, temp, tempUp, tempDown and
 * subdMode. initView binds the views, parses the device JSON from the host activity's intent and
 * builds a three-column grid of the mode's child modes. initData then fills the pickers from the
 * Devicei23019Info.ItemInfo of whichever child is selected. Tapping a grid cell moves the
 * selection in the shared childMode array, records its subMode and re-runs initData, so initView
 * must have run before initData.
 */
package cn.aldevia.vatti.ui.fragment.i23019;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
public class CookBookMode3i23019Fragment extends BaseFragment {
    PickerView pvPackerMinute;
    RecyclerView rvMode;
    public String time = "";
    public String mode = "3";
    TextView tvTemp;
    PickerView pvPackerTemperature;
    LinearLayout llPicker1;
    TextView tvHint;
    private BaseQuickAdapter mModeAdapter;
    private List<String> mMinuteList;
    private List<String> mTemperatureList;
    private DeviceListBean.ListBean deviceListBean;
    private I23019Mode i23019Mode;
    /**
     * Arrays.asList returns a fixed-size view backed by i23019Mode.childMode, so isSelect flags
     * changed through the array by the click handler are seen here and by the adapter.
     */
    public final List<I23019Mode.ChildMode> childModes;
    private final DevicePointsYa05Entity mDevicePointsYa05Entity;

    public String subdMode;

    /**
     * Takes mode from i23019Mode and seeds subdMode from the selected child. If several children
     * are selected the last one wins; if none is, subdMode stays null until initData fills it.
     */
    public CookBookMode3i23019Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity devicePointsYa05Entity) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        mDevicePointsYa05Entity = devicePointsYa05Entity;
        mode = i23019Mode.mode;
        for (I23019Mode.ChildMode childMode : i23019Mode.childMode) {
            if (childMode.isSelect)
                subdMode = childMode.subMode;
        }
    }

    private Devicei23019Info.ItemInfo bean;

    /**
     * Seeds tempUp, tempDown and time from the given item's defaults instead. Here mode keeps its
     * initial value "3" and subdMode is not set. initData only fills tempUp and tempDown when they
     * are empty, so these preset values survive it, while time is overwritten with the selected
     * child's default.
     */
    public CookBookMode3i23019Fragment(I23019Mode i23019Mode,
                                       DevicePointsYa05Entity devicePointsYa05Entity, Devicei23019Info.ItemInfo bean) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        mDevicePointsYa05Entity = devicePointsYa05Entity;
        this.bean = bean;
        tempUp = "" + bean.upTempDefault;
        tempDown = "" + bean.downTempDefault;
        time = "" + bean.timeDefault;
    }

    public String temp;
    public String tempUp;
    public String tempDown;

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
        tvTemp = (TextView) inflate.findViewById(R.id.tv_temp);
        pvPackerTemperature = (PickerView) inflate.findViewById(R.id.pv_packer_temperature);
        llPicker1 = (LinearLayout) inflate.findViewById(R.id.ll_picker_1);
        tvHint = (TextView) inflate.findViewById(R.id.tv_hint);
        // deviceListBean stays null when the extra is missing or empty, and initData later reads
        // its productKey.
        String deviceInfo = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        // The hint is shown only when the mode name equals this literal; otherwise it keeps the
        // visibility set in the layout.
        if ("炖".equals(i23019Mode.modeName)) {
            tvHint.setVisibility(View.VISIBLE);
        }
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
                // Clears every child's flag before setting the tapped one, so at most one child
                // stays selected. initData then rebuilds the pickers for it, and
                // notifyDataSetChanged redraws the colours and icons of every cell.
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
    }

    @Override
    public void initData() {
        // The lists are reused and cleared rather than replaced, so each call starts from empty
        // lists.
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
        // Only selected children are processed. If more than one is selected, the last one's
        // values overwrite the earlier ones.
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {
                I23019Mode.ChildMode childMode = childModes.get(i);
                final Devicei23019Info.ItemInfo cookbookMode = Devicei23019Info.getCookModelInfo(Devicei23019Info.getMode(childMode.subMode), childMode.subMode, deviceListBean.productKey);
                // Minutes run from timeMin to timeMax inclusive in steps of step. For example, min
                // 10, max 30 and step 5 give 10, 15, 20, 25 and 30 minutes, and a default of 20
                // maps to index (20-10)/5 = 2.
                for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax + 1; j = j + cookbookMode.step) {
                    mMinuteList.add(j + "分钟");
                }
                pvPackerMinute.setLoop(false);
                pvPackerMinute.setData(mMinuteList, (cookbookMode.timeDefault - cookbookMode.timeMin) / cookbookMode.step);

                // Converts the picked index back to minutes, e.g. index 3 becomes 10 + 5*3 = 25.
                pvPackerMinute.setOnPickListener((view, oldIndex, newIndex) -> {
                    time = "" + (cookbookMode.timeMin + cookbookMode.step * newIndex);
                });

                // The temperature picker is shown only when the item has a non-zero upper default
                // and upTempMax above upTempMin. Otherwise both views are hidden, and only empty
                // tempUp and tempDown values are filled from the defaults.
                if (cookbookMode.upTempDefault != 0 && cookbookMode.upTempMax > cookbookMode.upTempMin) {
                    pvPackerTemperature.setVisibility(View.VISIBLE);
                    tvTemp.setVisibility(View.VISIBLE);
                    // Adds one entry per degree, zero-padded to two digits, e.g. 5 becomes "05°C".
                    for (int j = cookbookMode.upTempMin; j < cookbookMode.upTempMax + 1; j++) {
                        mTemperatureList.add(String.format("%02d", j) + "°C");
                    }
                    pvPackerTemperature.setLoop(false);
                    pvPackerTemperature.setData(mTemperatureList, (cookbookMode.upTempDefault - cookbookMode.upTempMin) / cookbookMode.step);
                    // A pick writes the same value into temp, tempUp and tempDown, computed as
                    // upTempMin + step*newIndex.
                    pvPackerTemperature.setOnPickListener((view, oldIndex, newIndex) -> {
                        temp = "" + (cookbookMode.upTempMin + cookbookMode.step * newIndex);
                        tempUp = "" + (cookbookMode.upTempMin + cookbookMode.step * newIndex);
                        tempDown = "" + (cookbookMode.upTempMin + cookbookMode.step * newIndex);
                    });
                    if (TextUtils.isEmpty(subdMode))
                        subdMode = childMode.subMode + "";

                    // temp is reset to the default on every call, while tempUp and tempDown keep
                    // any value already set.
                    temp = "" + cookbookMode.upTempDefault;
                    if (TextUtils.isEmpty(tempUp)) {
                        tempUp = "" + cookbookMode.upTempDefault;
                    }
                    if (TextUtils.isEmpty(tempDown)) {
                        tempDown = "" + cookbookMode.downTempDefault;
                    }
                } else {
                    pvPackerTemperature.setVisibility(View.GONE);
                    tvTemp.setVisibility(View.GONE);

                    if (TextUtils.isEmpty(tempUp)) {
                        tempUp = "" + cookbookMode.upTempDefault;
                    }
                    if (TextUtils.isEmpty(tempDown)) {
                        tempDown = "" + cookbookMode.downTempDefault;
                    }
                }
                if (TextUtils.isEmpty(subdMode))
                    subdMode = childMode.subMode + "";

                // time is reset to the item's default on every call, replacing a constructor value
                // or an earlier pick until the minute picker is moved again.
                time = cookbookMode.timeDefault + "";
            }
        }

    }
}
