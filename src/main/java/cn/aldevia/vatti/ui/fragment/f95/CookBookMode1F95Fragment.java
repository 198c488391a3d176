/*
 * Lets the user pick cooking settings for one mode of a steam device: a grid of child modes, and
 * for the selected child mode either three pickers (upper temperature, time, gear) or, for
 * sub-mode "15", a multi-dish panel taking up to three durations in turn. The constructors capture
 * the mode data and an optional saved item; initView binds views, reads the device JSON from the
 * activity intent and builds the grid adapter; initData then calls setInfoData, which fills the
 * pickers from DeviceF95Info ranges and wires pick listeners that write the public tempUp,
 * tempDown, time and gear strings. In the multi-dish panel, the visibility of tvTipTime1..3 is the
 * shared state: it picks the step hint shown by checkSteamHintText, the row that onViewClicked
 * accepts and the row that showTimeDialog fills, and tv_clean resets it. setInfoData reads views
 * and deviceListBean, so it relies on initView having run first.
 */
package cn.aldevia.vatti.ui.fragment.f95;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DeviceF95Info;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.I23019Mode;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CookBookMode1F95Fragment extends BaseFragment {

    RecyclerView rvMode;
    PickerView pvPackerTemperature;
    PickerView pvPackerTime;
    PickerView pvPackerGear;
    LinearLayout llView1;
    LinearLayout llView2;
    ImageView ivIcon1;
    TextView tvName1;
    ImageView ivRight1;
    public TextView tvTime1;
    LinearLayout llItem1;
    ImageView ivIcon2;
    TextView tvName2;
    ImageView ivRight2;
    public TextView tvTime2;
    LinearLayout llItem2;
    ImageView ivIcon3;
    TextView tvName3;
    ImageView ivRight3;
    public TextView tvTime3;
    LinearLayout llItem3;
    TextView tvTime1Str;
    TextView tvTime2Str;
    TextView tvTime3Str;
    public TextView tvTipTime1;
    public TextView tvTipTime2;
    public TextView tvTipTime3;
    TextView tvClean;//清除时长
    TextView tvSteam;
    TextView tvSteamModeGearTitle;

    /**
     * childMode holds the sub-mode code of the current selection; the second constructor and a
     * grid click overwrite it.
     */
    public String mode = "1";
    public String childMode = "2";

    private int minutePosition = 0;
    private int hourPosition = 0;
    /**
     * Bounds in minutes shared by showTimeDialog and its picker listeners; each dialog call
     * recomputes them for the dish row being set.
     */
    private int maxTime = 120, minTime = 5, minuteStr = 60;
    private List<String> mTemperatureList, mTimeList, mGearList;
    private List<String> mMinuteList;//分钟集合
    private List<String> mHourList;//小时集合
    private boolean isMore = false;
    /**
     * Arrays.asList gives a list backed by i23019Mode.childMode, so isSelect flags changed through
     * the array in the grid click handler are seen by setInfoData through this list.
     */
    public List<I23019Mode.ChildMode> childModes;

    private BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder> mModeAdapter;
    private DeviceF95Info.ItemInfo bean;
    private I23019Mode i23019Mode;
    private final DevicePointsYa05Entity mDevicePointsYa05Entity;

    /**
     * Current choices as decimal strings, readable from outside; filled from defaults in
     * setInfoData and then overwritten by the pick listeners.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    public String gear;

    private DeviceListBean.ListBean deviceListBean;//当前设备信息

    /**
     * Leaves tempUp, tempDown, time and gear null, so the first setInfoData call fills them from
     * the selected sub-mode's defaults.
     */
    public CookBookMode1F95Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity devicePointsYa05Entity) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        mDevicePointsYa05Entity = devicePointsYa05Entity;
    }


    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cook_book_mode1_f95;
    }

    /**
     * Preloads the choices from a saved item; since they are then non-empty, setInfoData(false)
     * keeps them, and bean.childMode decides whether the pickers start at the saved values.
     */
    public CookBookMode1F95Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity devicePointsYa05Entity, DeviceF95Info.ItemInfo itemInfo) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        mDevicePointsYa05Entity = devicePointsYa05Entity;
        this.bean = itemInfo;
        tempUp = itemInfo.upTempDefault + "";
        tempDown = itemInfo.downTempDefault + "";
        time = itemInfo.timeDefault + "";
        gear = itemInfo.gearDefault + "";
        childMode = itemInfo.childMode;
    }

    @Override
    public void initData() {
        // Passing false keeps any values preloaded by the constructor instead of replacing them
        // with the sub-mode defaults.
        setInfoData(false);
    }

    /**
     * Shows the hint for the first dish row whose tip view is still GONE; once all three tips are
     * visible, no branch matches and the text stays as it was.
     */
    private void checkSteamHintText() {
        if (tvTipTime1.getVisibility() == View.GONE) {
            tvSteam.setText("多菜蒸    第一步：请设置菜式1烹饪时长");
            return;
        }

        if (tvTipTime1.getVisibility() == View.VISIBLE &&
                tvTipTime2.getVisibility() == View.GONE) {
            tvSteam.setText("多菜蒸    第二步：请设置菜式2烹饪时长");
            return;
        }

        if (tvTipTime1.getVisibility() == View.VISIBLE &&
                tvTipTime2.getVisibility() == View.VISIBLE &&
                tvTipTime3.getVisibility() == View.GONE) {
            tvSteam.setText("多菜蒸    第三步：请设置菜式3烹饪时长");
            return;
        }
    }

    @Override
    public void initView(View view) {
        //实例化控件
        rvMode = view.findViewById(R.id.rv_mode);
        pvPackerTemperature = view.findViewById(R.id.pv_packer_temperature);
        pvPackerTime = view.findViewById(R.id.pv_packer_time);
        pvPackerGear = view.findViewById(R.id.pv_packer_gear);
        llView1 = view.findViewById(R.id.ll_view1);
        llView2 = view.findViewById(R.id.ll_view2);
        ivIcon1 = view.findViewById(R.id.iv_icon1);
        tvName1 = view.findViewById(R.id.tv_name1);
        ivRight1 = view.findViewById(R.id.iv_right1);
        tvTime1 = view.findViewById(R.id.tv_time1);
        llItem1 = view.findViewById(R.id.ll_item1);
        ivIcon2 = view.findViewById(R.id.iv_icon2);
        tvName2 = view.findViewById(R.id.tv_name2);
        ivRight2 = view.findViewById(R.id.iv_right2);
        tvTime2 = view.findViewById(R.id.tv_time2);
        llItem2 = view.findViewById(R.id.ll_item2);
        ivIcon3 = view.findViewById(R.id.iv_icon3);
        tvName3 = view.findViewById(R.id.tv_name3);
        ivRight3 = view.findViewById(R.id.iv_right3);
        tvTime3 = view.findViewById(R.id.tv_time3);
        llItem3 = view.findViewById(R.id.ll_item3);
        tvTime1Str = view.findViewById(R.id.tv_time1_str);
        tvTime2Str = view.findViewById(R.id.tv_time2_str);
        tvTime3Str = view.findViewById(R.id.tv_time3_str);
        tvTipTime1 = view.findViewById(R.id.tv_tip_time1);
        tvTipTime2 = view.findViewById(R.id.tv_tip_time2);
        tvTipTime3 = view.findViewById(R.id.tv_tip_time3);
        tvClean = view.findViewById(R.id.tv_clean);
        tvSteam = view.findViewById(R.id.tv_steam);
        tvSteamModeGearTitle = view.findViewById(R.id.tv_steam_mode_gear_title);

        //设置点击事件
        view.findViewById(R.id.ll_item1).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.ll_item2).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.ll_item3).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.tv_clean).setOnClickListener(this::onViewClicked);

        // The device info comes as JSON under this intent key; when it is absent, deviceListBean
        // keeps its previous value.
        String deviceJson = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceJson)) {
            deviceListBean = GsonUtils.fromJson(deviceJson, DeviceListBean.ListBean.class);
            // For this product key the gear title and gear picker are hidden, though setInfoData
            // still fills the gear list.
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                tvSteamModeGearTitle.setVisibility(View.GONE);
                pvPackerGear.setVisibility(View.GONE);
            }
        }


        //初始化rvMode
        mModeAdapter = new BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder>(R.layout.layout_cook_book_mode5_f95_mode_adapter, childModes) {
            @Override
            public void convert(BaseViewHolder holder, I23019Mode.ChildMode mode) {
                TextView tv_item_mode = holder.getView(R.id.tv_item_mode);
                tv_item_mode.setText(mode.modeName);
                tv_item_mode.setTextColor(mode.isSelect ? Color.WHITE : getResources().getColor(R.color.TextDark));
                holder.itemView.setBackgroundResource(mode.isSelect ? R.drawable.ic_cook_book_mode1i23019_item_view : R.drawable.ic_cook_book_mode1i23019_item_view_2);
                if (mode.modeIcon != 0) {
                    holder.getView(R.id.iv_mode).setVisibility(View.VISIBLE);
                    if (mode.isSelect) {
                        //加载选中图标
                        GlideUtils.loadUrl(getContext(), mode.modeIconSelect, (ImageView) holder.getView(R.id.iv_mode));
                    } else {
                        //加载正常图标
                        GlideUtils.loadUrl(getContext(), mode.modeIcon, (ImageView) holder.getView(R.id.iv_mode));
                    }
                } else {
                    holder.getView(R.id.iv_mode).setVisibility(View.GONE);
                }

                // A click clears isSelect on every child mode, marks the tapped position, stores
                // its subMode in childMode and calls setInfoData(true) so the pickers reset to
                // that sub-mode's defaults; notifyDataSetChanged then redraws every cell, because
                // the old selection has changed too.
                holder.itemView.setOnClickListener(v -> {
                    //取消选中状态
                    for (int i = 0; i < i23019Mode.childMode.length; i++) {
                        i23019Mode.childMode[i].isSelect = false;
                    }
                    i23019Mode.childMode[holder.getAdapterPosition()].isSelect = true;
                    //刷新数据
                    childMode = i23019Mode.childMode[holder.getAdapterPosition()].subMode;
                    setInfoData(true);
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            }
        };
        // Child modes are laid out three per row.
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);
    }

    @SuppressLint("DefaultLocale")
    private void setInfoData(boolean isRefreshUI) {
        // The three lists are reused across calls, so they are cleared before refilling; the
        // pickers get these same list objects.
        if (mTemperatureList == null) {
            mTemperatureList = new ArrayList<>();
        } else {
            mTemperatureList.clear();
        }

        if (mTimeList == null) {
            mTimeList = new ArrayList<>();
        } else {
            mTimeList.clear();
        }

        if (mGearList == null) {
            mGearList = new ArrayList<>();
        } else {
            mGearList.clear();
        }

        // Stops at the first child mode in list order that is either selected with a sub-mode
        // other than "15", or has sub-mode "15"; if none matches, the views are left unchanged.
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect && !"15".equals(childModes.get(i).subMode)) {
                llView1.setVisibility(View.VISIBLE);
                llView2.setVisibility(View.GONE);
                I23019Mode.ChildMode selectItem = childModes.get(i);
                // Looks up the ranges and defaults for the selected sub-mode and this device's
                // product key.
                DeviceF95Info.ItemInfo cookModelInfo = DeviceF95Info.getCookModelInfo(DeviceF95Info.getMode(selectItem.subMode), selectItem.subMode, deviceListBean.productKey);
                // One label per degree, inclusive of both ends; with a range of 30 to 40 this
                // gives 11 entries, "30°C" to "40°C", and %02d pads single digits, so 5 becomes
                // "05°C".
                for (int j = cookModelInfo.upTempMin; j < cookModelInfo.upTempMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                for (int j = cookModelInfo.timeMin; j < cookModelInfo.timeMax + 1; j++) {
                    mTimeList.add(j + "分钟");
                }
                // Only gear values 1, 2 and 3 get labels (low, middle, high); values outside them
                // are skipped, so the list can be shorter than gearMax - gearMin + 1, which is why
                // the gear index below is clamped.
                for (int j = cookModelInfo.gearMin; j < cookModelInfo.gearMax + 1; j++) {
                    if (j == 1) {
                        mGearList.add("低档");
                    } else if (j == 2) {
                        mGearList.add("中档");
                    } else if (j == 3) {
                        mGearList.add("高档");
                    }
                }

                // The picker index is the value minus the range minimum; for example, a saved
                // temperature of 100 with upTempMin 30 starts the temperature picker at index 70.
                if (bean != null && bean.childMode.equals(selectItem.subMode)) {
                    pvPackerTemperature.setData(mTemperatureList, bean.upTempDefault - cookModelInfo.upTempMin);
                    pvPackerTime.setData(mTimeList, bean.timeDefault - cookModelInfo.timeMin);
                    // The gear index is held to 0..size-1; for example, gearDefault 3, gearMin 1
                    // and only two labels give an offset of 2, which is not below 2, so index 1 is
                    // used.
                    pvPackerGear.setData(mGearList, bean.gearDefault - cookModelInfo.gearMin < 0 ? 0 : (mGearList.size() <= bean.gearDefault - cookModelInfo.gearMin ? mGearList.size() - 1 : bean.gearDefault - cookModelInfo.gearMin));
                } else {
                    pvPackerTemperature.setData(mTemperatureList, cookModelInfo.upTempDefault - cookModelInfo.upTempMin);
                    pvPackerTime.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                    pvPackerGear.setData(mGearList, cookModelInfo.gearDefault - cookModelInfo.gearMin < 0 ? 0 : (mGearList.size() <= cookModelInfo.gearDefault - cookModelInfo.gearMin ? mGearList.size() - 1 : cookModelInfo.gearDefault - cookModelInfo.gearMin));
                }

                pvPackerTemperature.setLoop(false);
                pvPackerTime.setLoop(false);
                pvPackerGear.setLoop(false);

                // A refresh after a grid click always resets the values to the sub-mode defaults;
                // otherwise, only empty values are filled.
                if (TextUtils.isEmpty(tempUp) || isRefreshUI) {
                    tempUp = cookModelInfo.upTempDefault + "";
                }
                if (TextUtils.isEmpty(tempDown) || isRefreshUI) {
                    tempDown = cookModelInfo.downTempDefault + "";
                }
                if (TextUtils.isEmpty(time) || isRefreshUI) {
                    time = cookModelInfo.timeDefault + "";
                }
                if (TextUtils.isEmpty(gear) || isRefreshUI) {
                    gear = cookModelInfo.gearDefault + "";
                }
                // Each listener captures this call's cookModelInfo and adds the picked value to
                // the range minimum; picking 5 with upTempMin 30 and downTempMin 40 gives tempUp
                // "35" and tempDown "45", since both use the same offset.
                pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView pickerView, int i, int i1) {
                        tempUp = (cookModelInfo.upTempMin + i1) + "";
                        tempDown = (cookModelInfo.downTempMin + i1) + "";
                    }
                });

                pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView pickerView, int i, int i1) {
                        time = (cookModelInfo.timeMin + i1) + "";
                    }
                });

                pvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView pickerView, int i, int i1) {
                        gear = (cookModelInfo.gearMin + i1) + "";
                    }
                });

                // Only the first matching child mode is applied.
                return;
            }
            // Sub-mode "15" switches to the multi-dish panel and refreshes the step hint.
            if ("15".equals(childModes.get(i).subMode)) {
                llView1.setVisibility(View.GONE);
                llView2.setVisibility(View.VISIBLE);
                checkSteamHintText();
                // Highlights row one while its duration is still unset.
                if (tvTipTime1.getVisibility() == View.GONE) {
                    llItem1.setSelected(true);
                }
                return;
            }

        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // A row opens the time dialog only when it is the next unset one, since rows must be set
        // in order 1, 2, 3; taps on other rows only reach the click tracking below.
        switch (view.getId()) {
            case R.id.ll_item1:
                if (tvTipTime1.getVisibility() == View.GONE) {
                    showTimeDialog();
                }
                break;
            case R.id.ll_item2:
                if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
                    showTimeDialog();
                }
                break;
            case R.id.ll_item3:
                if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
                    showTimeDialog();
                }
                break;
            // Clears all three durations and puts the panel back at step one with row one
            // highlighted.
            case R.id.tv_clean:
                tvClean.setVisibility(View.GONE);
                tvTime1.setText("");
                tvTime1Str.setText("设置时长");
                tvTime2.setText("");
                tvTime2Str.setText("设置时长");
                tvTime3.setText("");
                tvTime3Str.setText("设置时长");
                llItem1.setSelected(true);
                llItem2.setSelected(false);
                llItem3.setSelected(false);
                tvTipTime1.setVisibility(View.GONE);
                tvTipTime2.setVisibility(View.GONE);
                tvTipTime3.setVisibility(View.GONE);
                checkSteamHintText();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * 显示PickerView设置时间
     */
    @SuppressLint("SetTextI18n")
    private void showTimeDialog() {
        //初始化变量
        hourPosition = 0;
        minutePosition = 0;
        //显示dialog
        BaseDialog baseDialog = new BaseDialog(mContext, R.layout.dialog_data_point);
        //如果已经显示，就不重复添加
        if (baseDialog.isShowing()) {
            return;
        }

        baseDialog.show();
        baseDialog.getWindow().setWindowAnimations(2132018446);
        // Full width, content height, anchored to the bottom of the screen.
        baseDialog.setDialogWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        baseDialog.setGravity(Gravity.BOTTOM);
        baseDialog.show();
        PickerView pvHour = baseDialog.findViewById(R.id.pv_hour);
        PickerView pvMinute = baseDialog.findViewById(R.id.pv_minute);
        baseDialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {

            // The final values are parsed from the picked labels by removing the hour and minute
            // suffixes; "1小时" and "05分" give 1 and 5, so the duration is 65 minutes.
            hourPosition = pvHour.getValueIndex();
            minutePosition = pvMinute.getValueIndex();
            hourPosition = Integer.valueOf(pvHour.getData().get(pvHour.getValueIndex()).toString().replaceAll("小时", ""));
            minutePosition = Integer.valueOf(pvMinute.getData().get(pvMinute.getValueIndex()).toString().replaceAll("分", ""));
            // When both parts are zero, minTime is added, so a first-row 0 h 0 min becomes 5
            // minutes.
            int i = hourPosition == 0 && minutePosition == 0 ? hourPosition * 60 + minutePosition + minTime : hourPosition * 60 + minutePosition;
            // Writes the duration into the first row whose tip is GONE, shows that tip and the
            // clear button, and moves the highlight to the next row.
            if (tvTipTime1.getVisibility() == View.GONE) {
                tvTime1.setText(i + "");
                tvTime1Str.setText("分钟");
                tvTipTime1.setVisibility(View.VISIBLE);
                llItem1.setSelected(false);
                llItem2.setSelected(true);
                tvClean.setVisibility(View.VISIBLE);
            } else if (tvTipTime2.getVisibility() == View.GONE) {
                tvTime2.setText(i + "");
                tvTime2Str.setText("分钟");
                tvTipTime2.setVisibility(View.VISIBLE);
                llItem2.setSelected(false);
                llItem3.setSelected(true);
                tvClean.setVisibility(View.VISIBLE);
            } else if (tvTipTime3.getVisibility() == View.GONE) {
                tvTime3.setText(i + "");
                tvTime3Str.setText("分钟");
                tvTipTime3.setVisibility(View.VISIBLE);
                // After the third row is set, no row stays highlighted.
                llItem1.setSelected(false);
                llItem2.setSelected(false);
                llItem3.setSelected(false);
                tvClean.setVisibility(View.VISIBLE);
            }
            checkSteamHintText();
            baseDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        baseDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            baseDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //时间设定逻辑： 0小时不可设置大小写0分钟；最大时间会自动减1
        if (mHourList == null) {
            mHourList = new ArrayList<>();
        } else {
            mHourList.clear();
        }

        if (mMinuteList == null) {
            mMinuteList = new ArrayList<>();
        } else {
            mMinuteList.clear();
        }


        // First dish: up to 120 minutes with a minimum of 5, and the pickers start at 2 hours 0
        // minutes.
        if (tvTipTime1.getVisibility() == View.GONE) {//第一次设置多蒸菜 小时在0-2 分钟0-59 最小值有不同要求
            maxTime = 120;
            minTime = 5;
            hourPosition = maxTime / 60;
            minutePosition = maxTime % 60;
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {//第二次设置 小时为0-(上一次时间-1)小时 分钟在0-59
            // Second dish: the maximum is one minute below dish one; for dish one = 90, maxTime is
            // 89, minTime is 1, and the pickers start at hour 1, minute 29.
            maxTime = Integer.valueOf(tvTime1.getText().toString()) - 1;
            if (maxTime > 60) {
                minTime = 1;
            } else {
                minTime = 3;
            }
            hourPosition = maxTime / 60;
            minutePosition = maxTime % 60;
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {//第三次设置 小时为0-(上一次时间-1)小时 分钟在0-59
            minTime = 1;
            // Third dish: one minute below dish two, minimum 1.
            maxTime = Integer.valueOf(tvTime2.getText().toString()) - 1;
            hourPosition = maxTime / 60;
            minutePosition = maxTime % 60;
        }
        // Hour labels run from 0 up to maxTime / 60; for 89 that is "0小时" and "1小时".
        for (int i = 0; i <= maxTime / 60; i++) {
            mHourList.add(i + "小时");
        }

        if (maxTime == 120 || maxTime == 60 || maxTime > 60) {
            minuteStr = 60 - 1;
        } else {
            minuteStr = maxTime - (maxTime / 60) * 60;
        }
        // The initial minute list runs from minTime to minuteStr; for maxTime 89 this gives "01分"
        // to "29分", while for 120 or 60 minuteStr is 0 and the list comes out empty.
        if (maxTime == 120 || maxTime == 60){
            minuteStr = 0;
        }else {
            minuteStr = maxTime % 60;
        }
        for (int i = minTime; i <= minuteStr; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }

        pvHour.setLoop(false);
        // Starts at hourPosition, which is the top hour for the current maxTime, since the hour
        // list begins at 0.
        pvHour.setData(mHourList, hourPosition);
        pvHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView pickerView, int pos, int value) {
                // On an hour change the minute list is rebuilt for that hour and the picker is
                // moved to its last entry.
                minutePosition = 0;
                hourPosition = value;
                // At the top hour of a 120- or 60-minute limit, only "00分" is offered.
                if (maxTime == 120 && hourPosition == 2 || maxTime == 60 && hourPosition == 1) {
                    if (mMinuteList != null) {
                        mMinuteList.clear();
                    }
                    for (int i = 0; i <= 0; i++) {
                        mMinuteList.add(String.format("%02d", i) + "分");
                    }
                    pvMinute.setLoop(false);
                    pvMinute.setData(mMinuteList, mMinuteList.size() - 1);
                } else {
                    if (mMinuteList != null) {
                        mMinuteList.clear();
                    }
                    // At hour 0 the list starts from the current row's minimum (5, 3 or 1) and
                    // ends at 59 when maxTime is over 60, or at maxTime otherwise.
                    if (hourPosition == 0) {
                        if (maxTime > 60) {
                            minuteStr = 60 - 1;
                        } else {
                            minuteStr = maxTime - (maxTime / 60) * 60;
                        }
                        if (tvTipTime1.getVisibility() == View.GONE) {//第一次设置多蒸菜 小时在0-2 分钟0-59 最小值有不同要求
                            minTime = 5;
                        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {//第二次设置 小时为0-(上一次时间-1)小时 分钟在0-59
                            minTime = 3;
                        } else if(tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE){//第三次设置 小时为0-(上一次时间-1)小时 分钟在0-59
                            minTime = 1;
                        }
                        for (int i = minTime; i <= minuteStr; i++) {
                            mMinuteList.add(String.format("%02d", i) + "分");
                        }
                    } else {
                        // At a non-zero hour the list starts at 0 and ends at 59 for a 120-minute
                        // limit, or at maxTime % 60 otherwise; for 89 at hour 1 that is "00分" to
                        // "29分".
                        if (maxTime == 120) {
                            minuteStr = 60 - 1;
                        } else {
                            minuteStr = maxTime - (maxTime / 60) * 60;
                        }
                        for (int i = 0; i <= minuteStr; i++) {
                            mMinuteList.add(String.format("%02d", i) + "分");
                        }
                    }
                    pvMinute.setLoop(false);
                    pvMinute.setData(mMinuteList, mMinuteList.size() - 1);
                }

            }
        });

        // Makes sure the minute picker always gets at least "00分", as happens for the first dish,
        // whose range gives an empty list.
        if (mMinuteList.size() == 0){
            mMinuteList.add(String.format("%02d", 0) + "分");
        }
        pvMinute.setLoop(false);
        // Starts at minutePosition computed above.
        pvMinute.setData(mMinuteList, minutePosition);


        pvMinute.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView pickerView, int pos, int value) {
                // The hour-zero list begins at minTime rather than 0, so minTime is added to the
                // reported value at that hour.
                if (hourPosition == 0) {//0小时时分钟从最小值开始
                    minutePosition = value + minTime;
                } else {
                    minutePosition = value;
                }
            }
        });

    }
}
