/*
 * Drives a recipe-mode page for a steam cooking device. It shows a three-column grid of child
 * modes, and for the selected mode it fills temperature, time and gear pickers from that mode's
 * limits in DeviceF95Info. The chosen values are stored in the public string fields that the
 * picker listeners update. A mode whose subMode is "15" switches to a multi-dish layout. There, up
 * to three dish durations are set in order through a bottom hour/minute dialog, and each dish's
 * visible tip label records that its step is done. Each later dish is capped one minute below the
 * previous one, so durations strictly decrease from dish 1 to dish 3.
 */
package cn.aldevia.vatti.ui.fragment.f95;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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

/**
 * Only one child mode is selected at a time, and the settings panel follows it: setInfoData
 * rebuilds the picker lists whenever the selection changes.
 */
public class CookBookMode5F95Fragment extends BaseFragment {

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

    TextView tvClean;
    TextView tvSteam;
    TextView tvSteamModeGearTitle;

    /**
     * Current mode identifiers; childMode is replaced by the constructor's bean or by a tap on a
     * grid item.
     */
    public String mode = "1";
    public String childMode = "23";


    /**
     * Chosen settings kept as decimal strings; the picker listeners rewrite them as offsets from
     * each mode's minimum.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    public String gear;

    private BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder> mModeAdapter;

    private I23019Mode i23019Mode;
    /**
     * Backed by i23019Mode.childMode through Arrays.asList, so the isSelect flags set on the array
     * entries are what the adapter renders.
     */
    public List<I23019Mode.ChildMode> childModes;

    /**
     * Reused label lists for the duration dialog; they are cleared rather than reallocated on each
     * opening.
     */
    private List<String> mHourList;
    private List<String> mMinuteList;
    private int hourPosition = 0;
    private int minutePosition = 0;
    /**
     * Bounds in minutes for the dialog currently shown; showTimeDialog resets them for each step,
     * and the hour listener may change minTime.
     */
    private int maxTime = 120; // 最大为2小时0分钟
    private int minTime = 5; // 最小为5分钟
    private int minuteStr = 60; // 分钟值

    private boolean isMore = false;
    private final DevicePointsYa05Entity mDevicePointsYa05Entity;

    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mGearList;
    private DeviceF95Info.ItemInfo bean;
    private DeviceListBean.ListBean deviceListBean;

    /**
     * Keeps the given mode data without preset values, so setInfoData fills tempUp, tempDown, time
     * and gear from the selected mode's defaults.
     */
    public CookBookMode5F95Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity devicePointsYa05Entity) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        mDevicePointsYa05Entity = devicePointsYa05Entity;
    }

    /**
     * Seeds the stored settings and childMode from a saved item, so the first setInfoData(false)
     * keeps these values and opens the pickers on them when the item's childMode matches the
     * selected mode.
     */
    public CookBookMode5F95Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity devicePointsYa05Entity, DeviceF95Info.ItemInfo bean) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        mDevicePointsYa05Entity = devicePointsYa05Entity;
        this.bean = bean;
        // 默认保存
        tempUp = bean.upTempDefault + "";
        tempDown = bean.downTempDefault + "";
        time = bean.timeDefault + "";
        gear = bean.gearDefault + "";
        childMode = bean.childMode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cook_book_mode1_f95;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    /**
     * Passes false so values preset by the constructor survive the first build; only a mode tap
     * passes true.
     */
    @Override
    public void initData() {
        setInfoData(false);
    }

    /**
     * Binds every view by id, then wires the click targets, reads the device from the activity
     * intent and builds the mode grid.
     */
    @Override
    public void initView(View rootView) {
        rvMode = (RecyclerView) rootView.findViewById(R.id.rv_mode);
        pvPackerTemperature = (PickerView) rootView.findViewById(R.id.pv_packer_temperature);
        pvPackerTime = (PickerView) rootView.findViewById(R.id.pv_packer_time);
        pvPackerGear = (PickerView) rootView.findViewById(R.id.pv_packer_gear);
        llView1 = (LinearLayout) rootView.findViewById(R.id.ll_view1);
        llView2 = (LinearLayout) rootView.findViewById(R.id.ll_view2);
        ivIcon1 = (ImageView) rootView.findViewById(R.id.iv_icon1);
        tvName1 = (TextView) rootView.findViewById(R.id.tv_name1);
        ivRight1 = (ImageView) rootView.findViewById(R.id.iv_right1);
        tvTime1 = (TextView) rootView.findViewById(R.id.tv_time1);
        llItem1 = (LinearLayout) rootView.findViewById(R.id.ll_item1);
        ivIcon2 = (ImageView) rootView.findViewById(R.id.iv_icon2);
        tvName2 = (TextView) rootView.findViewById(R.id.tv_name2);
        ivRight2 = (ImageView) rootView.findViewById(R.id.iv_right2);
        tvTime2 = (TextView) rootView.findViewById(R.id.tv_time2);
        llItem2 = (LinearLayout) rootView.findViewById(R.id.ll_item2);
        ivIcon3 = (ImageView) rootView.findViewById(R.id.iv_icon3);
        tvName3 = (TextView) rootView.findViewById(R.id.tv_name3);
        ivRight3 = (ImageView) rootView.findViewById(R.id.iv_right3);
        tvTime3 = (TextView) rootView.findViewById(R.id.tv_time3);
        llItem3 = (LinearLayout) rootView.findViewById(R.id.ll_item3);
        tvTime1Str = (TextView) rootView.findViewById(R.id.tv_time1_str);
        tvTime2Str = (TextView) rootView.findViewById(R.id.tv_time2_str);
        tvTime3Str = (TextView) rootView.findViewById(R.id.tv_time3_str);
        tvTipTime1 = (TextView) rootView.findViewById(R.id.tv_tip_time1);
        tvTipTime2 = (TextView) rootView.findViewById(R.id.tv_tip_time2);
        tvTipTime3 = (TextView) rootView.findViewById(R.id.tv_tip_time3);
        tvClean = (TextView) rootView.findViewById(R.id.tv_clean);
        tvSteam = (TextView) rootView.findViewById(R.id.tv_steam);
        tvSteamModeGearTitle = (TextView) rootView.findViewById(R.id.tv_steam_mode_gear_title);

        // The three dish rows and the clear button share onViewClicked, which decides by view id.
        llItem1.setOnClickListener(this::onViewClicked);
        llItem2.setOnClickListener(this::onViewClicked);
        llItem3.setOnClickListener(this::onViewClicked);
        tvClean.setOnClickListener(this::onViewClicked);

        // The device JSON is optional; when it is absent, deviceListBean stays unset, and
        // setInfoData's later productKey read depends on it being present.
        String deviceInfo = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
            // For this product key the gear title and gear picker are hidden; their values are
            // still computed by setInfoData.
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                tvSteamModeGearTitle.setVisibility(View.GONE);
                pvPackerGear.setVisibility(View.GONE);
            }
        }

        // Grid adapter over childModes; each cell's look depends only on the item's isSelect flag.
        mModeAdapter = new BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder>(R.layout.layout_cook_book_mode5_f95_mode_adapter, childModes) {

            @Override
            public void convert(BaseViewHolder helper, I23019Mode.ChildMode item) {
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.modeName);
                // A selected cell gets white text and the filled background, and any other cell
                // gets dark text and the second background.
                tvName.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.TextDark));
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.ic_cook_book_mode1i23019_item_view : R.drawable.ic_cook_book_mode1i23019_item_view_2);
                // A modeIcon of 0 means no icon, and the image view is then hidden; otherwise the
                // selected or plain icon is loaded.
                if (item.modeIcon != 0) {
                    helper.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
                    if (item.isSelect) {
                        GlideUtils.loadUrl(getContext(), item.modeIconSelect, (ImageView) helper.getView(R.id.iv_icon));
                    } else {
                        GlideUtils.loadUrl(getContext(), item.modeIcon, (ImageView) helper.getView(R.id.iv_icon));
                    }
                } else {
                    helper.getView(R.id.iv_icon).setVisibility(View.GONE);
                }

                // Single selection: every flag in the backing array is cleared before the tapped
                // one is set, so exactly one entry ends up selected.
                helper.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < i23019Mode.childMode.length; i++) {
                        i23019Mode.childMode[i].isSelect = false;
                    }
                    // The adapter position indexes the array directly, because the adapter's data
                    // list is a view of this same array.
                    i23019Mode.childMode[helper.getAdapterPosition()].isSelect = true;
                    childMode = i23019Mode.childMode[helper.getAdapterPosition()].subMode;
                    // Rebuilds the pickers with clear=true, so the stored values reset to the new
                    // mode's defaults; notifyDataSetChanged then redraws every cell's highlight.
                    setInfoData(true);
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        // Three columns, so grid row n holds modes 3n to 3n+2.
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);
    }

    /**
     * Sets the multi-dish prompt from how many tip labels are visible; once all three are visible
     * no branch matches and the step-three text is left in place.
     */
    private void checkSteamHintText() {
        if (tvTipTime1.getVisibility() == View.GONE) { // 第一步
            tvSteam.setText("多菜蒸    第一步：请设置菜式1烹饪时长");
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) { // 第二步
            tvSteam.setText("多菜蒸    第二步：请设置菜式2烹饪时长");
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) { // 第三步
            tvSteam.setText("多菜蒸    第三步：请设置菜式3烹饪时长");
        }
    }

    /**
     * The visibility of the tip labels acts as the step counter, so only the next unfilled dish
     * row opens the dialog; taps on done or later rows do nothing.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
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
            // Clear returns to step one: all three durations are emptied, their unit text goes
            // back to the set-duration prompt, row 1 is highlighted and every tip is hidden.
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
     * Builds a bottom hour/minute dialog whose ranges depend on the current step, and on confirm
     * writes the total minutes into the next empty dish row.
     */
    @SuppressLint("SetTextI18n")
    private void showTimeDialog() {
        hourPosition = 0;
        minutePosition = 0;
        BaseDialog dialog = new BaseDialog(mContext, R.layout.dialog_data_point);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
        dialog.getWindow().setWindowAnimations(2132018446);
        dialog.setDialogWH(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.show();
        PickerView pvHour = (PickerView) dialog.findViewById(R.id.pv_hour);
        PickerView pvMinute = (PickerView) dialog.findViewById(R.id.pv_minute);

        View tvConfirm = dialog.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(v -> {
            hourPosition = pvHour.getValueIndex();
            minutePosition = pvMinute.getValueIndex();
            // Hours and minutes are parsed back from the picker labels by stripping the unit
            // suffix, so the values the pick listeners stored are replaced here; for example,
            // "1小时" and "29分" give 89 minutes.
            hourPosition = Integer.valueOf(pvHour.getData().get(pvHour.getValueIndex()).toString().replaceAll("小时", ""));
            minutePosition = Integer.valueOf(pvMinute.getData().get(pvMinute.getValueIndex()).toString().replaceAll("分", ""));
            int timeSum;
            // A pick of 0 hours and 0 minutes is raised to minTime, for example 5 minutes in step
            // one.
            if (hourPosition == 0 && minutePosition == 0) {
                timeSum = hourPosition * 60 + minutePosition + minTime;
            } else {
                timeSum = hourPosition * 60 + minutePosition;
            }
            // The first row whose tip is still hidden receives the total, then the highlight moves
            // on to the next row and the clear button appears.
            if (tvTipTime1.getVisibility() == View.GONE) {
                tvTime1.setText(timeSum + "");
                tvTime1Str.setText("分钟");
                tvTipTime1.setVisibility(View.VISIBLE);

                llItem1.setSelected(false);
                llItem2.setSelected(true);

                tvClean.setVisibility(View.VISIBLE);

            } else if (tvTipTime2.getVisibility() == View.GONE) {
                tvTime2.setText(timeSum + "");
                tvTime2Str.setText("分钟");
                tvTipTime2.setVisibility(View.VISIBLE);

                llItem2.setSelected(false);
                llItem3.setSelected(true);

                tvClean.setVisibility(View.VISIBLE);

            } else if (tvTipTime3.getVisibility() == View.GONE) {
                tvTime3.setText(timeSum + "");
                tvTime3Str.setText("分钟");
                tvTipTime3.setVisibility(View.VISIBLE);

                // After the third dish no row stays highlighted, since there is no further step.
                llItem1.setSelected(false);
                llItem2.setSelected(false);
                llItem3.setSelected(false);

                tvClean.setVisibility(View.VISIBLE);
            }

            checkSteamHintText();
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        View tvClose = dialog.findViewById(R.id.tv_cancel);
        tvClose.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The lists are emptied before refilling, so reopening the dialog never stacks old labels.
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

        // Step one allows 5 to 120 minutes and opens the hour picker on "2小时", the last of the
        // entries 0, 1 and 2.
        if (tvTipTime1.getVisibility() == View.GONE) { // 第一步
            maxTime = 120; // 最大为2小时0分钟
            minTime = 5; // 最小为5分钟
            hourPosition = 2;
            minutePosition = 0;
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) { // 第二步
            // Later dishes are capped one minute below the previous dish, parsed from the row text
            // that the confirm handler wrote as a plain integer; for example, a first dish of 90
            // gives maxTime 89 and minTime 1, while 40 gives 39 and 3.
            maxTime = Integer.valueOf(tvTime1.getText().toString()) - 1;
            if (maxTime > 60) { // 大于1小时则最小为1分钟，否则最小为3分钟
                minTime = 1;
            } else {
                minTime = 3;
            }
            hourPosition = maxTime / 60;
            minutePosition = maxTime % 60;
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) { // 第三步
            // The third dish always has a 1-minute floor, and its cap is the second dish minus 1.
            minTime = 1;
            maxTime = Integer.valueOf(tvTime2.getText().toString()) - 1;
            hourPosition = maxTime / 60;
            minutePosition = maxTime % 60;
        }
        // One hour label per whole hour up to the cap: 120 gives 0 to 2, 89 gives 0 and 1, and 39
        // gives only 0.
        for (int i = 0; i <= maxTime / 60; i++) {
            mHourList.add(i + "小时");
        }
        if (maxTime == 120 || maxTime == 60) {
            minuteStr = 59;
        } else if (maxTime > 60) {
            minuteStr = 59;
        } else {
            minuteStr = (maxTime - (maxTime / 60) * 60);
        }
        // The initial minute range ends at the cap's remainder within its last hour, or at 0 when
        // the cap is exactly 60 or 120; for example, 89 gives 29, so the minute list runs from
        // minTime to 29.
        if (maxTime == 120 || maxTime == 60) {
            minuteStr = 0;
        } else {
            minuteStr = maxTime % 60;
        }
        // When minTime exceeds minuteStr this loop adds nothing, as in step one, where 5 to 0 is
        // empty.
        for (int i = minTime; i <= minuteStr; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }

        pvHour.setLoop(false);
        pvHour.setData(mHourList, hourPosition);
        // Each hour pick rebuilds the minute list for that hour and preselects its last entry.
        pvHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView picker, int index, int pos) {
                minutePosition = 0;
                hourPosition = pos;
                // On the top hour of a 60 or 120 cap, only "00分" is offered; for example, with a
                // cap of 120, choosing 2 hours gives exactly 120 minutes.
                if ((maxTime == 120 && hourPosition == 2) // 最大时间2小时则拖动后变为0分钟最大值也是0分钟
                        || (maxTime == 60 && hourPosition == 1)) { // 最大时间1小时则拖动后变为0分钟最大值也是0分钟
                    if (mMinuteList != null) {
                        mMinuteList.clear();
                    }
                    for (int i = 0; i <= 0; i++) {
                        mMinuteList.add(String.format("%02d", i) + "分");
                    }
                    pvMinute.setLoop(false);
                    pvMinute.setData(mMinuteList, mMinuteList.size() - 1); // 选择最后一个
                } else {
                    if (mMinuteList != null) {
                        mMinuteList.clear();
                    }
                    // At hour 0 the list starts at the step's minimum; for example, in step one
                    // with a cap of 120 it runs from 05 to 59.
                    if (hourPosition == 0) { // 小时为0，分钟显示最后值
                        if (maxTime > 60) {
                            minuteStr = 59;
                        } else {
                            minuteStr = maxTime - (maxTime / 60) * 60; // 取余
                        }
                        if (tvTipTime1.getVisibility() == View.GONE) { // 第一步
                            minTime = 5; // 最小为5分钟
                        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) { // 第二步
                            minTime = 3; // 最小为3分钟
                        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) { // 第三步
                            minTime = 1; // 最小为1分钟
                        }
                        for (int i = minTime; i <= minuteStr; i++) {
                            mMinuteList.add(String.format("%02d", i) + "分");
                        }
                    } else {
                        // On a non-zero hour that is not the top one, the list starts at 00; it
                        // reaches 59 only for the 120 cap, otherwise it stops at the cap's
                        // remainder.
                        if (maxTime == 120) {
                            minuteStr = 59;
                        } else {
                            minuteStr = maxTime - (maxTime / 60) * 60; // 取余
                        }
                        for (int i = 0; i <= minuteStr; i++) {
                            mMinuteList.add(String.format("%02d", i) + "分");
                        }
                    }
                    pvMinute.setLoop(false);
                    pvMinute.setData(mMinuteList, mMinuteList.size() - 1); // 选择最后一个
                }
            }
        });
        // Guarantees the minute picker one entry, so the confirm handler can always read a label;
        // step one starts with "00分" beside "2小时".
        if (mMinuteList.size() == 0) {
            mMinuteList.add(String.format("%02d", 0) + "分");
        }
        pvMinute.setLoop(false);
        pvMinute.setData(mMinuteList, minutePosition);
        // At hour 0 the list starts at minTime, so the index is shifted by minTime to get the
        // minute value; for other hours the list starts at 00 and the index equals the minute.
        pvMinute.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView picker, int index, int pos) {
                if (hourPosition == 0) {
                    minutePosition = pos + minTime;
                } else {
                    minutePosition = pos;
                }
            }
        });
    }

    /**
     * Rebuilds the settings area for the selected child mode; clear decides whether the stored
     * values are overwritten with that mode's defaults.
     */
    @SuppressLint("DefaultLocale")
    private void setInfoData(boolean clear) {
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

        // Stops at the first selected mode not numbered "15", or at the first "15" mode, whichever
        // comes first in the list. A "15" mode takes the multi-dish branch even when it is not
        // selected, and entries before either case are skipped.
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect && !"15".equals(childModes.get(i).subMode)) {
                llView1.setVisibility(View.VISIBLE);
                llView2.setVisibility(View.GONE);
            } else if ("15".equals(childModes.get(i).subMode)) {
                llView1.setVisibility(View.GONE);
                llView2.setVisibility(View.VISIBLE);

                checkSteamHintText();

                if (tvTipTime1.getVisibility() == View.GONE) {
                    llItem1.setSelected(true);
                }
                return;
            } else {
                continue;
            }

            // The limits and defaults come from DeviceF95Info for this subMode and the device's
            // product key.
            I23019Mode.ChildMode modeInfo = childModes.get(i);
            DeviceF95Info.ItemInfo cookModelInfo = DeviceF95Info.getCookModelInfo(DeviceF95Info.getMode(modeInfo.subMode), modeInfo.subMode, deviceListBean.productKey);
            for (int j = cookModelInfo.upTempMin; j < (cookModelInfo.upTempMax + 1); j++) {
                mTemperatureList.add(String.format("%02d", j) + "°C");
            }
            for (int j = cookModelInfo.timeMin; j < (cookModelInfo.timeMax + 1); j++) {
                mTimeList.add(j + "分钟");
            }
            // Only gear values 1, 2 and 3 get a label, so a range reaching beyond them yields a
            // shorter list than gearMax - gearMin + 1.
            for (int j = cookModelInfo.gearMin; j < (cookModelInfo.gearMax + 1); j++) {
                if (j == 1) {
                    mGearList.add("低档");
                }
                if (j == 2) {
                    mGearList.add("中档");
                }
                if (j == 3) {
                    mGearList.add("高档");
                }
            }
            // A saved item whose childMode matches this mode sets the initial picks; otherwise the
            // mode's own defaults are used. Each index is the default minus the range minimum.
            if (bean != null && bean.childMode.equals(modeInfo.subMode)) {
                pvPackerTemperature.setData(mTemperatureList, bean.upTempDefault - cookModelInfo.upTempMin);
                pvPackerTime.setData(mTimeList, bean.timeDefault - cookModelInfo.timeMin);
                // The gear index is clamped into the list; for example, with gearMin 1 and a
                // default of 4, the offset 3 is not below the size 3, so the last index 2 is used.
                pvPackerGear.setData(mGearList, bean.gearDefault - cookModelInfo.gearMin < 0 ? 0 : mGearList.size() <= bean.gearDefault - cookModelInfo.gearMin ? mGearList.size() - 1 : bean.gearDefault - cookModelInfo.gearMin);
            } else {
                pvPackerTemperature.setData(mTemperatureList, cookModelInfo.upTempDefault - cookModelInfo.upTempMin);
                pvPackerTime.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                pvPackerGear.setData(mGearList, cookModelInfo.gearDefault - cookModelInfo.gearMin < 0 ? 0 : mGearList.size() <= cookModelInfo.gearDefault - cookModelInfo.gearMin ? mGearList.size() - 1 : cookModelInfo.gearDefault - cookModelInfo.gearMin);
            }
            pvPackerTemperature.setLoop(false);
            pvPackerTime.setLoop(false);
            pvPackerGear.setLoop(false);

            // Stored values are kept unless they are empty or clear is true, so values from a
            // saved item survive the first build and a mode switch replaces them.
            if (TextUtils.isEmpty(tempUp) || clear) {
                tempUp = cookModelInfo.upTempDefault + "";
            }
            if (TextUtils.isEmpty(tempDown) || clear) {
                tempDown = cookModelInfo.downTempDefault + "";
            }
            if (TextUtils.isEmpty(time) || clear) {
                time = cookModelInfo.timeDefault + "";
            }
            if (TextUtils.isEmpty(gear) || clear) {
                gear = cookModelInfo.gearDefault + "";
            }

            // Both temperatures move by the same offset from their minimums; for example, with
            // upTempMin 40, downTempMin 35 and pos 10, tempUp becomes 50 and tempDown 45.
            pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                @Override
                public void onPick(PickerView picker, int index, int pos) {
                    tempUp = cookModelInfo.upTempMin + pos + "";
                    tempDown = cookModelInfo.downTempMin + pos + "";
                }
            });
            // The time list starts at timeMin, so the stored minutes are timeMin plus the picked
            // index.
            pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                @Override
                public void onPick(PickerView picker, int index, int pos) {
                    time = (cookModelInfo.timeMin + pos + "");
                }
            });
            // The gear index is likewise added to gearMin.
            pvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                @Override
                public void onPick(PickerView picker, int index, int pos) {
                    gear = cookModelInfo.gearMin + pos + "";
                }
            });

            // Only one mode is configured per call; the listeners close over this mode's
            // cookModelInfo until the next rebuild.
            break;
        }
    }

}
