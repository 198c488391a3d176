/*
 * Shows a grid of a product's child cooking modes and, under it, wheel pickers for the settings of
 * whichever mode is selected. The grid is built in initView and the pickers are first filled in
 * initData. Tapping a grid item marks it as the only selected child mode and rebuilds the pickers.
 * Either the single-temperature/time/optional-gear panel (setInfoData) or the separate
 * upper/lower-temperature panel (setInfoDataUpAndDown) is visible, never both. Picker listeners
 * write the chosen values into the public string fields, which hold the current selection.
 */
package cn.aldevia.vatti.ui.fragment.pm08;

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
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.integrated.DevicePM08Info;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity;
import cn.aldevia.vatti.bean.entity.integrated.Py08Mode;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//模式
public class CookBookMode3PM08Fragment extends BaseFragment {
    /**
     * Chosen settings kept as decimal strings; null or empty means "not chosen yet", and the
     * setInfo methods then fill in the mode default.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    public String gear;
    /**
     * Set to the tapped child mode's subMode on each grid click; starts at "6" until a click
     * happens.
     */
    public String mode = "6";
    public String subdMode;
    private int position;
    /**
     * True while the upper/lower-temperature panel is in use: submode "12", or model "2" with
     * submodel "12" in initData.
     */
    private boolean isUpAndDown = false;
    private BaseQuickAdapter mModeAdapter;
    private Py08Mode py08Mode;
    /**
     * Fixed-size list backed by py08Mode.childMode, so the click handler's isSelect changes on the
     * array are what the adapter and the setInfo loops read.
     */
    public final List<Py08Mode.ChildMode> childModes;
    private final DevicePointsPM08Entity mDevicePointsPM08Entity;
    View view1;
    RecyclerView rvMode;

    TextView tvGear;
    PickerView pvPackerTemperature;
    PickerView pvPackerTime;
    PickerView pvPackerGear;
    LinearLayout llPicker1;

    PickerView pvPackerTemperatureUp;
    PickerView pvPackerTemperatureDown;
    PickerView pvPackerTime2;
    LinearLayout llPicker2;
    /**
     * When set and its childMode equals the selected subMode, its defaults pick the initial picker
     * positions instead of the mode's own defaults.
     */
    private DevicePM08Info.ItemInfo bean;
    private VcooDeviceTypeList.ProductEntity mProductEntity;

    /**
     * Takes the mode group shown in the grid, the device's current data points (read in initData)
     * and the product, whose productId picks the grid column count.
     */
    public CookBookMode3PM08Fragment(Py08Mode py08Mode, DevicePointsPM08Entity devicePointsPM08Entity, VcooDeviceTypeList.ProductEntity productEntity) {
        this.py08Mode = py08Mode;
        childModes = Arrays.asList(py08Mode.childMode);
        this.mDevicePointsPM08Entity = devicePointsPM08Entity;
        this.mProductEntity = productEntity;
    }

    /**
     * Reused across rebuilds; each setInfo call clears and refills them before handing them to the
     * pickers.
     */
    private List<String> mTemperatureList, mTimeList, mGearList;

    /**
     * Keeps the two heater temperatures within 20 degrees of each other by moving the picker the
     * user did not touch. up is true when the upper picker moved. The strings must parse as
     * integers.
     */
    private void checkLimite(boolean up, PickerView pvPackerTemperatureUp, PickerView pvPackerTemperatureDown, String tempUpS, String tempDownS) {
        int tempUp = Integer.valueOf(tempUpS);
        int tempDown = Integer.valueOf(tempDownS);
        int temp = tempUp - tempDown;
        // Example: upper 230, lower 200 gives a gap of 30, so after an upper pick the lower index
        // moves up by 10. After a lower pick the upper index moves down by 10.
        if (temp > 20) {
            if (up) {
                pvPackerTemperatureDown.setValueIndex(pvPackerTemperatureDown.getValueIndex() + (temp - 20), true);
            } else {
                pvPackerTemperatureUp.setValueIndex(pvPackerTemperatureUp.getValueIndex() - (temp - 20), true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
        // Uses the originally parsed values, so at most one of the two checks can fire per call.
        temp = tempDown - tempUp;
        if (temp > 20) {
            if (up) {
                pvPackerTemperatureDown.setValueIndex(pvPackerTemperatureDown.getValueIndex() - (temp - 20), true);
            } else {
                pvPackerTemperatureUp.setValueIndex(pvPackerTemperatureUp.getValueIndex() + (temp - 20), true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
    }

    // 设置温度、时间 拨盘信息
    private void setInfoData(boolean isShowGear, boolean isClick) {
        // The single-temperature panel replaces the upper/lower panel.
        llPicker1.setVisibility(View.VISIBLE);
        llPicker2.setVisibility(View.GONE);

        if (mTemperatureList == null)
            mTemperatureList = new ArrayList<>();
        else
            mTemperatureList.clear();//清除原始集合中的数据

        if (mTimeList == null)
            mTimeList = new ArrayList<>();
        else
            mTimeList.clear();//清除原始集合中的数据

        if (mGearList == null)
            mGearList = new ArrayList<>();
        else
            mGearList.clear();//清除原始集合中的数据

        // Each selected child mode rebuilds the pickers; the grid click handler leaves exactly one
        // selected.
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {

                final Py08Mode.ChildMode childMode = childModes.get(i);
                DevicePM08Info.ItemInfo cookbookMode = DevicePM08Info.getCookModelInfo(childMode.subMode, childMode.subMode, mProductEntity);

                //温度
                for (int j = cookbookMode.upTempMin; j < cookbookMode.upTempMax + 1; j++) {
                    // One entry per degree from upTempMin to upTempMax inclusive, so picker index
                    // i means upTempMin + i; for example 100..230 gives 131 entries.
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                //时间
                if (cookbookMode.isHour) {
                    // Hour entries are labelled with 小时; otherwise the same inclusive range is
                    // labelled in minutes.
                    for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax + 1; j++) {
                        mTimeList.add(String.format("%02d", j) + "小时");
                    }
                } else {
                    for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax + 1; j++) {
                        mTimeList.add(String.format("%02d", j) + "分钟");
                    }
                }
                // A click (isClick) overwrites earlier picks with this mode's defaults; otherwise
                // existing values survive, for example on the first initData call.
                if (TextUtils.isEmpty(tempUp) || isClick)
                    tempUp = "" + cookbookMode.upTempDefault;//上管温度
                if (TextUtils.isEmpty(tempDown) || isClick)
                    tempDown = "" + cookbookMode.downTempDefault;//下管温度
                // For example, a 2-hour default is stored as time "120".
                if (TextUtils.isEmpty(time) || isClick) {
                    //如果是小时,分钟要乘以60
                    if (cookbookMode.isHour)
                        time = "" + cookbookMode.timeDefault * 60;
                    else
                        time = "" + cookbookMode.timeDefault;//时间
                }
                if (TextUtils.isEmpty(subdMode) || isClick)
                    subdMode = "" + childMode.subMode;//模式

                // Submode "12" hands over to the upper/lower panel, which clears and refills the
                // lists just built here.
                if ("12".equals(childModes.get(i).subMode)) {
                    setInfoDataUpAndDown(isClick);
                    return;
                }

                // Initial index is default minus minimum; for example default 180 with minimum 100
                // gives index 80, showing "180°C".
                if (bean != null && bean.childMode.equals(childMode.subMode)) {
                    pvPackerTemperature.setData(mTemperatureList, bean.upTempDefault - cookbookMode.upTempMin);
                    pvPackerTime.setData(mTimeList, bean.timeDefault - cookbookMode.timeMin);
                } else {
                    pvPackerTemperature.setData(mTemperatureList, cookbookMode.upTempDefault - cookbookMode.upTempMin);
                    pvPackerTime.setData(mTimeList, cookbookMode.timeDefault - cookbookMode.timeMin);
                }
                pvPackerTemperature.setLoop(false);//禁止循环
                // One picker drives both temperatures by the same offset from their own minimums;
                // for example index 10 gives upTempMin+10 and downTempMin+10.
                pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView pickerview, int oldPick, int newPick) {
                        tempUp = "" + (cookbookMode.upTempMin + newPick);
                        tempDown = "" + (cookbookMode.downTempMin + newPick);
                    }
                });

                // Returning here leaves the time picker and the gear picker without new listeners
                // from this call; the other panel installs its own.
                if (cookbookMode.timeDefault == 0) {
                    //默认时间为0时,改用上下管设置
                    setInfoDataUpAndDown(isClick);
                    return;
                }
                pvPackerTime.setLoop(false);//禁止循环
                pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView pickerview, int oldPick, int newPick) {
                        time = "" + (cookbookMode.timeMin + newPick);
                    }
                });
                // isShowGear is true from initData when bean has a positive gearDefault, and from
                // a click on submodes "13" or "14".
                if (isShowGear) {
                    tvGear.setVisibility(View.VISIBLE);
                    pvPackerGear.setVisibility(View.VISIBLE);
                    //火力
                    for (int j = cookbookMode.gearMin; j < cookbookMode.gearMax + 1; j++) {
                        // Only levels 1 to 3 get labels, so values in gearMin..gearMax outside
                        // that span add no entry.
                        if (j == 1)
                            mGearList.add("低档");
                        else if (j == 2)
                            mGearList.add("中档");
                        else if (j == 3)
                            mGearList.add("高档");
                    }
                    // Index is gearDefault − 1, so gear 2 selects the second entry (中档) when the
                    // list starts at level 1.
                    if (bean != null && bean.childMode.equals(childMode.subMode))
                        pvPackerGear.setData(mGearList, bean.gearDefault - 1);
                    else
                        pvPackerGear.setData(mGearList, cookbookMode.gearDefault - 1);
                    pvPackerGear.setLoop(false);//禁止循环
                    if (TextUtils.isEmpty(gear) || isClick)
                        gear = "" + cookbookMode.gearDefault;
                    pvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView pickerview, int oldPick, int newPick) {
                            gear = "" + (cookbookMode.gearMin + newPick);
                        }
                    });
                } else {
                    tvGear.setVisibility(View.GONE);
                    pvPackerGear.setVisibility(View.GONE);
                    // null marks that this mode sends no gear value.
                    gear = null;
                }
            }
        }
    }

    // 自定义模式，设置上下温度，时间
    private void setInfoDataUpAndDown(boolean isClick) {
        // The upper/lower panel replaces the single-temperature panel.
        llPicker1.setVisibility(View.GONE);
        llPicker2.setVisibility(View.VISIBLE);

        if (mTemperatureList == null)
            mTemperatureList = new ArrayList<>();
        else
            mTemperatureList.clear();//清除原始集合中的数据

        if (mTimeList == null)
            mTimeList = new ArrayList<>();
        else
            mTimeList.clear();//清除原始集合中的数据
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {
                final Py08Mode.ChildMode childMode = childModes.get(i);
                // Unlike setInfoData, the first argument is derived from the subMode through
                // DevicePM08Info.getMode.
                DevicePM08Info.ItemInfo cookbookMode = DevicePM08Info.getCookModelInfo(DevicePM08Info.getMode(childMode.subMode), childMode.subMode, mProductEntity);

                //温度
                for (int j = cookbookMode.upTempMin; j < cookbookMode.upTempMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                //时间
                for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax + 1; j++) {
                    // Always labelled in minutes here, with no hour conversion.
                    mTimeList.add(String.format("%02d", j) + "分钟");
                }

                if (bean != null && bean.childMode.equals(childMode.subMode)) {
                    pvPackerTemperatureUp.setData(mTemperatureList, bean.upTempDefault - cookbookMode.upTempMin);
                    // Both temperature pickers share the list built from the upper range, but the
                    // lower index is offset from downTempMin.
                    pvPackerTemperatureDown.setData(mTemperatureList, bean.downTempDefault - cookbookMode.downTempMin);
                    pvPackerTime2.setData(mTimeList, bean.timeDefault - cookbookMode.timeMin);
                } else {
                    pvPackerTemperatureUp.setData(mTemperatureList, cookbookMode.upTempDefault - cookbookMode.upTempMin);
                    pvPackerTemperatureDown.setData(mTemperatureList, cookbookMode.downTempDefault - cookbookMode.downTempMin);
                    pvPackerTime2.setData(mTimeList, cookbookMode.timeDefault - cookbookMode.timeMin);
                }


                pvPackerTemperatureUp.setLoop(false);//禁止循环
                pvPackerTemperatureDown.setLoop(false);//禁止循环
                pvPackerTime2.setLoop(false);//禁止循环

                pvPackerTime2.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView pickerview, int oldPick, int newPick) {
                        // Stores minutes as timeMin plus the index.
                        time = "" + (cookbookMode.timeMin + newPick);
                    }
                });

//              设置上管下管温度要相差在20度以内
                pvPackerTemperatureUp.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView pickerview, int oldPick, int newPick) {
                        tempUp = "" + (cookbookMode.upTempMin + newPick);
                        tempDown = "" + (cookbookMode.downTempMin + pvPackerTemperatureDown.getValueIndex());
                        // checkLimite may move the lower picker, so the next two lines recompute
                        // both strings from the pickers' current indices.
                        checkLimite(true, pvPackerTemperatureUp, pvPackerTemperatureDown, tempUp, tempDown);
                        tempUp = "" + (cookbookMode.upTempMin + newPick);
                        tempDown = "" + (cookbookMode.downTempMin + pvPackerTemperatureDown.getValueIndex());
                    }
                });
                pvPackerTemperatureDown.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView pickerview, int oldPick, int newPick) {
                        tempUp = "" + (cookbookMode.upTempMin + pvPackerTemperatureUp.getValueIndex());
                        tempDown = "" + (cookbookMode.downTempMin + newPick);
                        // Same pattern as the upper picker: after any correction of the upper
                        // picker, the values are re-read from the indices.
                        checkLimite(false, pvPackerTemperatureUp, pvPackerTemperatureDown, tempUp, tempDown);
                        tempUp = "" + (cookbookMode.upTempMin + pvPackerTemperatureUp.getValueIndex());
                        tempDown = "" + (cookbookMode.downTempMin + newPick);
                    }
                });

                // Defaults are applied after the listeners are installed. This path leaves
                // subdMode and gear alone; the click handler blanks gear before calling it.
                if (TextUtils.isEmpty(tempUp) || isClick)
                    tempUp = "" + cookbookMode.upTempDefault;
                if (TextUtils.isEmpty(tempDown) || isClick)
                    tempDown = "" + cookbookMode.downTempDefault;
                if (TextUtils.isEmpty(time) || isClick)
                    time = "" + cookbookMode.timeDefault;//自定义模式,时间单位为分钟
            }
        }
    }

    @Override
    public void initData() {
        // The device's current segment selects the starting panel: model "2" with submodel "12"
        // opens the upper/lower panel.
        if ("2".equals(mDevicePointsPM08Entity.curSubsectionData.model) && "12".equals(mDevicePointsPM08Entity.curSubsectionData.submodel)) {
            isUpAndDown = true;
        }
        // isClick is false here, so values already held in the public fields are kept.
        if (isUpAndDown) {
            //自定义模式
            setInfoDataUpAndDown(false);
        } else {
            //其它模式
            //如果模式定义时返回了火力，显示火力控件
            if (bean != null && bean.gearDefault > 0)
                setInfoData(true, false);//有火力
            else
                setInfoData(false, false);
        }
    }

    @Override
    public void initView(View view) {
        view1 = view.findViewById(R.id.layout_cook);
        rvMode = (RecyclerView) view.findViewById(R.id.rv_top);
        tvGear = (TextView) view.findViewById(R.id.tv_divide_3);
        pvPackerTemperature = (PickerView) view.findViewById(R.id.pv_packet_temperature);
        pvPackerTime = (PickerView) view.findViewById(R.id.pv_packet_time);
        pvPackerGear = (PickerView) view.findViewById(R.id.pv_packet_gear);
        llPicker1 = (LinearLayout) view.findViewById(R.id.ll_picker_1);
        pvPackerTemperatureUp = (PickerView) view.findViewById(R.id.pv_packet_temperature_up);
        pvPackerTemperatureDown = (PickerView) view.findViewById(R.id.pv_packet_temperature_down);
        pvPackerTime2 = (PickerView) view.findViewById(R.id.pv_packet_time_2);
        llPicker2 = (LinearLayout) view.findViewById(R.id.ll_picker_2);

        // Each grid cell shows the mode name and, when modeIcon is non-zero, an icon; a selected
        // cell gets white text, the selected background and modeIconSelect.
        mModeAdapter = new BaseQuickAdapter<Py08Mode.ChildMode, BaseViewHolder>(R.layout.item_vatti_cookbook_mode, childModes) {
            @SuppressWarnings("ResourceAsColor")
            @Override
            public void convert(final BaseViewHolder holder, Py08Mode.ChildMode item) {
                TextView tvTitle = holder.getView(R.id.tv_title);
                tvTitle.setText(item.modeName);
                tvTitle.setTextColor(item.isSelect ? Color.WHITE : CookBookMode3PM08Fragment.this.getResources().getColor(R.color.gray_ox));
                holder.itemView.setBackgroundResource(item.isSelect ? R.drawable.shape_bg_selected_mode : R.drawable.selector_bg_mode);
                if (item.modeIcon != 0) {
                    holder.getView(R.id.iv_mode).setVisibility(View.VISIBLE);
                    if (item.isSelect) {
                        GlideUtils.loadUrl(getContext(), item.modeIconSelect, (ImageView) holder.getView(R.id.iv_mode));
                    } else {
                        GlideUtils.loadUrl(getContext(), item.modeIcon, (ImageView) holder.getView(R.id.iv_mode));
                    }
                } else {
                    holder.getView(R.id.iv_mode).setVisibility(View.GONE);
                }


                // A tap clears every isSelect, selects the tapped position and rebuilds the
                // matching picker panel with isClick true, which resets values to that mode's
                // defaults.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < py08Mode.childMode.length; i++) {
                            py08Mode.childMode[i].isSelect = false;
                        }
                        py08Mode.childMode[holder.getAdapterPosition()].isSelect = true;
                        mode = py08Mode.childMode[holder.getAdapterPosition()].subMode;
                        // Submode "12" has no gear, so gear becomes an empty string.
                        if ("12".equals(py08Mode.childMode[holder.getAdapterPosition()].subMode)) {
                            isUpAndDown = true;
                            gear = "";
                            setInfoDataUpAndDown(true);
                        } else {
                            isUpAndDown = false;

                            // Submodes "13" and "14" are the only ones that show the gear picker
                            // after a tap.
                            if ("13".equals(py08Mode.childMode[holder.getAdapterPosition()].subMode) || "14".equals(py08Mode.childMode[holder.getAdapterPosition()].subMode)) {
                                setInfoData(true, true);//有火力
                            } else {
                                setInfoData(false, true);
                            }
                        }
                        // Full redraw so the previous and new selections repaint their colours,
                        // backgrounds and icons.
                        notifyDataSetChanged();

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        // PM08 uses three columns and PY08/PY09 use two; other product ids get no layout manager
        // set here.
        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
            rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
            rvMode.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        rvMode.setAdapter(mModeAdapter);
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter is created for this fragment.
        return null;
    }

    @Override
    public int getLayoutId() {
        // Layout holding the mode grid and both picker panels whose views initView looks up.
        return R.layout.fra_vatti_cookbook_3_pm08;
    }
}
