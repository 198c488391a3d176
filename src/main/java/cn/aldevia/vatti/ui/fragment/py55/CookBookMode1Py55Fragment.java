/*
 * Shows a three-column grid of cooking sub-modes and, for the selected one, either three pickers
 * for temperature, time and gear, or a three-step multi-dish steam panel where each dish's
 * duration is chosen in a bottom dialog. Tapping a grid cell marks that sub-mode selected in the
 * shared I23019Mode array, stores its subMode in childMode and calls setInfoData(true), which
 * rebuilds the picker lists from DeviceF95Info.getCookModelInfo ranges. The chosen values live in
 * the public string fields tempUp, tempDown, time and gear, rewritten by picker listeners. In the
 * steam panel the visibility of tvTipTime1..3 records which steps are done, so steps are filled
 * strictly in order and each later duration is capped one minute below the previous one.
 */
package cn.aldevia.vatti.ui.fragment.py55;

import android.annotation.SuppressLint;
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
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CookBookMode1Py55Fragment extends BaseFragment {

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
    TextView tvTime1Str;
    LinearLayout llItem1;
    ImageView ivIcon2;
    TextView tvName2;
    ImageView ivRight2;
    public TextView tvTime2;
    TextView tvTime2Str;
    LinearLayout llItem2;
    ImageView ivIcon3;
    TextView tvName3;
    ImageView ivRight3;
    public TextView tvTime3;
    TextView tvTime3Str;
    LinearLayout llItem3;
    public TextView tvTipTime1;
    public TextView tvTipTime2;
    public TextView tvTipTime3;
    TextView tvClean;
    TextView tvSteam;
    TextView tvSteamModeGearTitle;

    /**
     * Label lists fed to the three main pickers; they are cleared and refilled on each setInfoData
     * call, so a picker index always maps to the current range's min plus that index.
     */
    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mGearList;
    public String mode = "1";
    public String childMode = "2";
    private I23019Mode i23019Mode;
    public List<I23019Mode.ChildMode> childModes;
    /**
     * Null or empty values here are filled from the cook model defaults by setInfoData; the picker
     * listeners then overwrite them with min plus the picked index.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    public String gear;
    private final DevicePointsYa05Entity mDevicePointsYa05Entity;
    /**
     * Preset item from the second constructor; when its childMode matches the selected sub-mode,
     * the pickers open at its defaults instead of the model's.
     */
    private DeviceF95Info.ItemInfo bean;

    @Override
    public BasePersenter createPersenter() {
        // No presenter is created for this fragment.
        return null;
    }

    /**
     * Leaves tempUp, tempDown, time and gear null, so the first setInfoData call fills them from
     * the selected sub-mode's defaults. childModes is a list view over the same array the grid
     * taps modify, so isSelect changes are seen through both.
     */
    public CookBookMode1Py55Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity mDevicePointsYa05Entity) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        this.mDevicePointsYa05Entity = mDevicePointsYa05Entity;
    }

    /**
     * Seeds the selection from a preset item; because these strings are then non-empty,
     * setInfoData(false) keeps them rather than taking model defaults. For example an
     * upTempDefault of 100 becomes tempUp "100".
     */
    public CookBookMode1Py55Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity mDevicePointsYa05Entity, DeviceF95Info.ItemInfo bean) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        this.mDevicePointsYa05Entity = mDevicePointsYa05Entity;
        this.bean = bean;
        this.tempUp = bean.upTempDefault + "";
        this.tempDown = bean.downTempDefault + "";
        this.time = bean.timeDefault + "";
        this.gear = bean.gearDefault + "";
        this.childMode = bean.childMode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cook_book_100_mode;
    }

    /**
     * Parsed from the activity intent in initView; setInfoData reads its productKey to look up
     * ranges, so the extra must be present before a sub-mode with pickers is shown.
     */
    private DeviceListBean.ListBean deviceListBean;

    @Override
    public void initView(View v) {
        rvMode = v.findViewById(R.id.rv_mode);

        pvPackerTemperature = v.findViewById(R.id.pv_packer_temperature);
        pvPackerTime = v.findViewById(R.id.pv_packer_time);
        pvPackerGear = v.findViewById(R.id.pv_packer_gear);
        llView1 = v.findViewById(R.id.ll_view1);
        llView2 = v.findViewById(R.id.ll_view2);
        ivIcon1 = (ImageView) v.findViewById(R.id.iv_icon1);
        tvName1 = (TextView) v.findViewById(R.id.tv_name1);
        ivRight1 = (ImageView) v.findViewById(R.id.iv_right1);
        tvTime1 = (TextView) v.findViewById(R.id.tv_time1);
        llItem1 = (LinearLayout) v.findViewById(R.id.ll_item1);
        ivIcon2 = (ImageView) v.findViewById(R.id.iv_icon2);
        tvName2 = (TextView) v.findViewById(R.id.tv_name2);
        ivRight2 = (ImageView) v.findViewById(R.id.iv_right2);
        tvTime2 = (TextView) v.findViewById(R.id.tv_time2);
        llItem2 = (LinearLayout) v.findViewById(R.id.ll_item2);
        ivIcon3 = (ImageView) v.findViewById(R.id.iv_icon3);
        tvName3 = (TextView) v.findViewById(R.id.tv_name3);
        ivRight3 = (ImageView) v.findViewById(R.id.iv_right3);
        tvTime3 = (TextView) v.findViewById(R.id.tv_time3);
        llItem3 = (LinearLayout) v.findViewById(R.id.ll_item3);
        tvTime1Str = (TextView) v.findViewById(R.id.tv_time1_str);
        tvTime2Str = (TextView) v.findViewById(R.id.tv_time2_str);
        tvTime3Str = (TextView) v.findViewById(R.id.tv_time3_str);
        tvTipTime1 = (TextView) v.findViewById(R.id.tv_tip_time1);
        tvTipTime2 = (TextView) v.findViewById(R.id.tv_tip_time2);
        tvTipTime3 = (TextView) v.findViewById(R.id.tv_tip_time3);
        tvClean = (TextView) v.findViewById(R.id.tv_Clean);
        tvSteam = (TextView) v.findViewById(R.id.tv_steam);
        tvSteamModeGearTitle = (TextView) v.findViewById(R.id.tv_steam_mode_gear_title);

        // The four clickable views share onViewClicked, which switches on the view id.
        v.findViewById(R.id.ll_item1).setOnClickListener(this::onViewClicked);
        v.findViewById(R.id.ll_item2).setOnClickListener(this::onViewClicked);
        v.findViewById(R.id.ll_item3).setOnClickListener(this::onViewClicked);
        v.findViewById(R.id.tv_Clean).setOnClickListener(this::onViewClicked);

        // Device info arrives as JSON in the activity intent; for the I23016 product key the gear
        // title and picker are hidden, while the gear value is still filled by setInfoData.
        String extra = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(extra)) {
            deviceListBean = GsonUtils.fromJson(extra, DeviceListBean.ListBean.class);
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                tvSteamModeGearTitle.setVisibility(View.GONE);
                pvPackerGear.setVisibility(View.GONE);
            }
        }

        // Grid adapter bound directly to childModes; each cell's text colour, background and icon
        // follow its isSelect flag.
        mModeAdapter = new BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder>(R.layout.item_cook_100_model, childModes) {
            @Override
            public void convert(BaseViewHolder holder, I23019Mode.ChildMode childMode) {

                TextView tvModeName = holder.getView(R.id.tv_model);
                tvModeName.setText(childMode.modeName);
                tvModeName.setTextColor(childMode.isSelect ? 0xFFFFFFFF : getResources().getColor(R.color.color_333333));
                holder.itemView.setBackgroundResource(childMode.isSelect ? R.drawable.shape_py55_mode_selected : R.drawable.shape_py55_mode_normal);
                // A zero modeIcon means no icon, so the image view is hidden; otherwise the
                // selected or normal icon is loaded depending on isSelect.
                if (childMode.modeIcon != 0) {
                    holder.getView(R.id.iv_model_icon).setVisibility(View.VISIBLE);
                    if (childMode.isSelect) {
                        GlideUtils.loadUrl(getContext(), childMode.modeIconSelect, holder.getView(R.id.iv_model_icon));
                    } else {
                        GlideUtils.loadUrl(getContext(), childMode.modeIcon, holder.getView(R.id.iv_model_icon));
                    }
                } else {
                    holder.getView(R.id.iv_model_icon).setVisibility(View.GONE);
                }

                // Clearing every flag before setting the tapped one leaves exactly one entry
                // selected; setInfoData(true) then resets the stored values to the new sub-mode's
                // defaults, and notifyDataSetChanged redraws all cells so the old selection loses
                // its highlight.
                holder.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < i23019Mode.childMode.length; i++) {
                        i23019Mode.childMode[i].isSelect = false;
                    }
                    i23019Mode.childMode[holder.getAdapterPosition()].isSelect = true;
                    CookBookMode1Py55Fragment.this.childMode = i23019Mode.childMode[holder.getAdapterPosition()].subMode;
                    setInfoData(true);
                    notifyDataSetChanged();
                });
            }
        };
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);
    }

    @Override
    public void initData() {
        // Builds the panel for whatever entry is already selected, keeping values seeded by the
        // constructor.
        setInfoData(false);
    }

    private BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder> mModeAdapter;

    /**
     * Each dish row opens the duration dialog only when it is the next unset step: row 1 while tip
     * 1 is hidden, row 2 once only tip 1 is shown, row 3 once tips 1 and 2 are shown. Taps on any
     * other row do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_item1: {//设置时间
                if (tvTipTime1.getVisibility() == View.GONE) {
                    showTimeDialog();
                }
            }
            break;
            case R.id.ll_item2: {//设置时间
                if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
                    showTimeDialog();
                }
            }
            break;
            case R.id.ll_item3: {//设置时间
                if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE
                        && tvTipTime3.getVisibility() == View.GONE) {
                    showTimeDialog();
                }
            }
            break;
            // Resets all three steps to unset, moves the highlight back to row 1 and restores the
            // step-1 hint; the clean button stays hidden until a new duration is saved.
            case R.id.tv_Clean: {//清除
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
            }
            break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showTimeDialog() {
        hourPosition = 0;
        minutePosition = 0;

        final BaseDialog dialog = new BaseDialog(mContext, R.style.OrderDialogStyle);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.mystyle);
        dialog.setDialogWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.show();

        PickerView pvHour = dialog.findViewById(R.id.pv_hour);
        PickerView pvMinute = dialog.findViewById(R.id.pv_minute);
        dialog.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            hourPosition = pvHour.getValueIndex();
            minutePosition = pvMinute.getValueIndex();
            // The index values read just above are replaced by the numbers parsed from the picked
            // labels, e.g. "1小时" gives 1 and "05分" gives 5, so a minute list that starts at 05
            // does not shift the result.
            hourPosition = Integer.valueOf(pvHour.getData().get(pvHour.getValueIndex()).toString().replaceAll("小时", ""));
            minutePosition = Integer.valueOf(pvMinute.getData().get(pvMinute.getValueIndex()).toString().replaceAll("分", ""));
            // Total minutes; only a 0 h 0 min pick is raised by minTime, e.g. 0 and 00 in step 2
            // with minTime 3 give 3, while 1 h 30 min gives 90.
            int time = hourPosition == 0 && minutePosition == 0 ? hourPosition * 60 + minutePosition + minTime : hourPosition * 60 + minutePosition;
            // The result goes into the first slot whose tip is still hidden, marks that step done
            // and highlights the next row; after slot 3 no row stays highlighted.
            if (tvTipTime1.getVisibility() == View.GONE) {
                tvTime1.setText("" + time);
                tvTime1Str.setText("分钟");
                tvTipTime1.setVisibility(View.VISIBLE);
                llItem1.setSelected(false);
                llItem2.setSelected(true);
                tvClean.setVisibility(View.VISIBLE);
            } else if (tvTipTime2.getVisibility() == View.GONE) {
                tvTime2.setText("" + time);
                tvTime2Str.setText("分钟");
                tvTipTime2.setVisibility(View.VISIBLE);
                llItem2.setSelected(false);
                llItem3.setSelected(true);
                tvClean.setVisibility(View.VISIBLE);
            } else if (tvTipTime3.getVisibility() == View.GONE) {
                tvTime3.setText("" + time);
                tvTime3Str.setText("分钟");
                tvTipTime3.setVisibility(View.VISIBLE);
                llItem1.setSelected(false);
                llItem2.setSelected(false);
                llItem3.setSelected(false);
                tvClean.setVisibility(View.VISIBLE);
            }
            checkSteamHintText();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        //初始化数组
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
        // Step limits: step 1 allows up to 120 minutes from a floor of 5 and opens at 2 h; step 2
        // allows up to one minute less than dish 1, with a floor of 1 above an hour and 3
        // otherwise; step 3 allows up to one less than dish 2 with a floor of 1. Later steps open
        // at the limit, e.g. dish 1 of 90 gives maxTime 89, hour 1, minute 29.
        if (tvTipTime1.getVisibility() == View.GONE) {
            maxTime = 120;//第一步
            minTime = 5;
            hourPosition = 2;
            minutePosition = 0;
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
            maxTime = Integer.valueOf(tvTime1.getText().toString()) - 1;//第二步
            if (maxTime > 60) {//最大时长是2小时
                minTime = 1;
            } else {//最大时长是1小时
                minTime = 3;
            }
            hourPosition = maxTime / 60;
            minutePosition = maxTime % 60;
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE
                && tvTipTime3.getVisibility() == View.GONE) {//第三步
            minTime = 1;
            maxTime = Integer.valueOf(tvTime2.getText().toString()) - 1;
            hourPosition = maxTime / 60;
            minutePosition = maxTime % 60;
        }

        // Hours run 0..maxTime/60, e.g. 0..2 for 120 and 0..1 for 89.
        for (int i = 0; i <= maxTime / 60; i++) {
            mHourList.add(i + "小时");
        }

        if (maxTime == 120 || maxTime == 60) {
            minuteStr = 59;
        } else {
            if (maxTime > 60) {
                minuteStr = 59;
            } else {
                minuteStr = maxTime - 60 * (maxTime / 60);
            }
        }

        //当最大时长是2小时和1小时时，只有0分
        if (maxTime == 120 || maxTime == 60) {
            minuteStr = 0;
        } else {
            minuteStr = maxTime % 60;
        }
        // Minutes run minTime..minuteStr, where minuteStr is 0 for a limit of exactly 1 or 2 hours
        // and maxTime % 60 otherwise; with maxTime 120 and minTime 5 the range is empty, which the
        // check below turns into a single 00 entry, while maxTime 89 with minTime 1 gives 01..29.
        for (int i = minTime; i <= minuteStr; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }
        pvHour.setLoop(false);
        pvHour.setData(mHourList, hourPosition);
        // Changing the hour rebuilds the minute list: at the top hour of a whole-hour limit only
        // 00 is offered; at hour 0 it starts at the step's floor (5, 3 or 1) and ends at 59 above
        // an hour or at maxTime % 60 otherwise; at other hours it runs from 00 to 59 for a 120
        // limit or to maxTime % 60. The minute picker then opens on its last entry.
        pvHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView pickerView, int index, int position) {
                minutePosition = 0;
                hourPosition = position;
                if (maxTime == 120 && hourPosition == 2 || maxTime == 60 && hourPosition == 1) {//当最大时长是时和分数组长度相同，最小值都是0分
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
                    if (hourPosition == 0) {
                        if (maxTime > 60) {
                            minuteStr = 59;
                        } else {
                            minuteStr = maxTime - maxTime / 60 * 60;
                        }
                        if (tvTipTime1.getVisibility() == View.GONE) {//第一步
                            minTime = 5;
                        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {//第二步
                            minTime = 3;
                        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE
                                && tvTipTime3.getVisibility() == View.GONE) {//第三步
                            minTime = 1;
                        }
                        for (int i = minTime; i <= minuteStr; i++) {
                            mMinuteList.add(String.format("%02d", i) + "分");
                        }
                    } else {
                        if (maxTime == 120) {
                            minuteStr = 59;
                        } else {
                            minuteStr = maxTime - maxTime / 60 * 60;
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
        // Keeps the minute picker from ever receiving an empty list.
        if (mMinuteList.size() == 0) {
            mMinuteList.add(String.format("%02d", 0) + "分");
        }
        pvMinute.setLoop(false);
        pvMinute.setData(mMinuteList, minutePosition);
        // At hour 0 the minute list starts at minTime, so the index is shifted by it; submit
        // parses the labels directly and replaces this value.
        pvMinute.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView pickerView, int index, int position) {
                if (hourPosition == 0) {
                    minutePosition = position + minTime;
                } else {
                    minutePosition = position;
                }
            }
        });
    }

    /**
     * Dialog state shared between showTimeDialog and its picker listeners: the step's limits, the
     * current hour and minute, and the end of the minute range.
     */
    private int minutePosition = 0;
    private int hourPosition = 0;//selected
    private int maxTime = 120;
    private int minTime = 5;
    private int minuteStr = 60;
    private List<String> mHourList;//小时数
    private List<String> mMinuteList;//分钟数
    private boolean isMore = false;

    /**
     * Sets the steam headline to the first step whose tip is hidden; once all three are set the
     * text is left as it was.
     */
    private void checkSteamHintText() {
        if (tvTipTime1.getVisibility() == View.GONE) {
            tvSteam.setText("多菜蒸    " + "第一步：请设置菜式1烹饪时长");
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
            tvSteam.setText("多菜蒸    " + "第二步：请设置菜式2烹饪时长");
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
            tvSteam.setText("多菜蒸    " + "第三步：请设置菜式3烹饪时长");
        }
    }

    @SuppressLint("DefaultLocale")
    private void setInfoData(boolean isCleaned) {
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
        // The scan stops at the first entry that is selected with a sub-mode other than "15", or
        // at any entry whose sub-mode is "15", which switches to the steam panel whether or not
        // that entry is selected; with no such entry nothing changes.
        for (int i = 0; i < childModes.size(); i++) {
            //设置控件数据
            if (childModes.get(i).isSelect && !"15".equals(childModes.get(i).subMode)) {
                llView1.setVisibility(View.VISIBLE);
                llView2.setVisibility(View.GONE);
                I23019Mode.ChildMode childMode = childModes.get(i);
                // Ranges and defaults come from the sub-mode, its mode and the device product key;
                // each picker list holds min..max inclusive, so an index maps back as min plus
                // index.
                DeviceF95Info.ItemInfo cookModelInfo = DeviceF95Info.getCookModelInfo(DeviceF95Info.getMode(childMode.subMode), childMode.subMode, deviceListBean.productKey);
                for (int j = cookModelInfo.upTempMin; j < cookModelInfo.upTempMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                for (int k = cookModelInfo.timeMin; k < cookModelInfo.timeMax + 1; k++) {
                    mTimeList.add(String.format("%02d", k) + "分钟");
                }
                // Only gear values 1, 2 and 3 get labels; other values in range are skipped, which
                // can leave the list shorter than the range.
                for (int l = cookModelInfo.gearMin; l < cookModelInfo.gearMax + 1; l++) {
                    if (l == 1) {
                        mGearList.add("低档");
                    } else if (l == 2) {
                        mGearList.add("中档");
                    } else if (l == 3) {
                        mGearList.add("高档");
                    }
                }

                // The initial picker index is default minus min, e.g. upTempMin 40 and default 100
                // give index 60. The gear index is clamped to 0..size-1, so a default below min
                // gives 0 and one past the labels gives the last entry.
                if (this.bean != null && this.bean.childMode.equals(childMode.subMode)) {
                    pvPackerTemperature.setData(mTemperatureList, this.bean.upTempDefault - cookModelInfo.upTempMin);
                    pvPackerTime.setData(mTimeList, this.bean.timeDefault - cookModelInfo.timeMin);
                    pvPackerGear.setData(mGearList, this.bean.gearDefault - cookModelInfo.gearMin < 0 ? 0 :
                            mGearList.size() > this.bean.gearDefault - cookModelInfo.gearMin ? this.bean.gearDefault - cookModelInfo.gearMin : mGearList.size() - 1);
                } else {
                    pvPackerTemperature.setData(mTemperatureList, cookModelInfo.upTempDefault - cookModelInfo.upTempMin);
                    pvPackerTime.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                    pvPackerGear.setData(mGearList, cookModelInfo.gearDefault - cookModelInfo.gearMin < 0 ? 0 :
                            mGearList.size() > cookModelInfo.gearDefault - cookModelInfo.gearMin ? cookModelInfo.gearDefault - cookModelInfo.gearMin : mGearList.size() - 1);
                }
                pvPackerTemperature.setLoop(false);
                pvPackerTime.setLoop(false);
                pvPackerGear.setLoop(false);

                // Fills a value only when unset or when switching sub-mode, so constructor presets
                // survive the first call.
                if (TextUtils.isEmpty(tempUp) || isCleaned) {
                    tempUp = cookModelInfo.upTempDefault + "";
                }
                if (TextUtils.isEmpty(tempDown) || isCleaned) {
                    tempDown = cookModelInfo.downTempDefault + "";
                }
                if (TextUtils.isEmpty(time) || isCleaned) {
                    time = cookModelInfo.timeDefault + "";
                }
                if (TextUtils.isEmpty(gear) || isCleaned) {
                    gear = cookModelInfo.gearDefault + "";
                }
                // Both temperatures move by the same offset, e.g. upTempMin 40, downTempMin 35 and
                // index 10 give tempUp 50 and tempDown 45.
                pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView pickerView, int index, int position) {
                        tempUp = (cookModelInfo.upTempMin + position) + "";
                        tempDown = (cookModelInfo.downTempMin + position) + "";
                    }
                });

                //设置时间
                pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView pickerView, int index, int position) {
                        // Time is the range minimum plus the picked index, matching the list built
                        // from timeMin.
                        time = (cookModelInfo.timeMin + position) + "";
                    }
                });

                //设置档位
                pvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView pickerView, int index, int position) {
                        gear = (cookModelInfo.gearMin + position) + "";
                    }
                });
                return;

            } else if ("15".equals(childModes.get(i).subMode)) {
                // Shows the multi-dish steam panel with its current step hint; row 1 is
                // highlighted only while dish 1 is still unset, and the stored temperature, time
                // and gear values are left untouched.
                llView1.setVisibility(View.GONE);
                llView2.setVisibility(View.VISIBLE);

                checkSteamHintText();
                if (tvTipTime1.getVisibility() == View.GONE) {
                    llItem1.setSelected(true);
                }
                return;
            }
        }
    }

}
