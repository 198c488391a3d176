/*
 * Lets the user pick one sub-mode of a cooking mode from a three-column grid, then set its
 * parameters. Ordinary sub-modes get temperature, time and gear pickers, bounded by ranges that
 * Devicei23019Info returns for the sub-mode and the device's product key. Sub-mode "15" instead
 * shows a three-step flow where each dish's time is picked in a bottom dialog, and each later dish
 * must be shorter than the one before. Picked values live in public fields (childMode, tempUp,
 * tempDown, time, gear and tvTime1 to tvTime3). initView must run before initData, because
 * setInfoData uses the views and deviceListBean it fills.
 */
package cn.aldevia.vatti.ui.fragment.i23019;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import cn.aldevia.vatti.bean.entity.smb.I23019Mode;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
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
 * @description 模式选择
 */
public class CookBookMode1i23019Fragment extends BaseFragment {

    RecyclerView rvMode;
    /**
     * Picker labels; the lists are reused rather than reallocated and are cleared and refilled on
     * each setInfoData or showTimeDialog call, so the pickers holding them see the new contents.
     */
    private List<String> mTimeList, mTemperatureList, mHourList, mMinuteList, mGearList;
    public String mode = "1";  //大模式
    /**
     * Keeps "1" unless overwritten: the first constructor sets the last sub-mode flagged isSelect,
     * the second sets bean.childMode, and a grid click sets the clicked sub-mode.
     */
    public String childMode = "1";  //小模式
    /**
     * In the time dialog these start as picker indices, but the confirm handler overwrites them
     * with the picked hour and minute numbers.
     */
    private int minutePosition = 0, hourPosition = 0;
    /**
     * Time-dialog bounds in minutes: maxTime is the longest selectable total, minTime the first
     * minute offered, minuteStr the last minute label; showTimeDialog resets them before building
     * its lists.
     */
    private int maxTime = 2 * 60, minTime = 5, minuteStr = 60;
    private boolean isMore = false;
    /**
     * Parsed from the activity intent in initView; setInfoData reads its productKey, so it must be
     * non-null whenever an ordinary sub-mode is selected.
     */
    private DeviceListBean.ListBean deviceListBean;
    PickerView pvPackerTemperature;
    PickerView pvPackerTime;
    PickerView pvPackerGear;
    LinearLayout llView1;
    LinearLayout llView2;
    //步骤1view
    ImageView ivIcon1;
    TextView tvName1;
    ImageView ivRight1;
    public TextView tvTime1;
    LinearLayout llItem1;
    //步骤2view
    ImageView ivIcon2;
    TextView tvName2;
    ImageView ivRight2;
    public TextView tvTime2;
    LinearLayout llItem2;
    //步骤3view
    ImageView ivIcon3;
    TextView tvName3;
    ImageView ivRight3;
    public TextView tvTime3;
    LinearLayout llItem3;
    //步骤1设置时间
    TextView tvTime1Str;
    //步骤2设置时间
    TextView tvTime2Str;
    //步骤3设置时间
    TextView tvTime3Str;
    /**
     * The visibility of these three views is the multi-dish step state: GONE means that dish's
     * time is not set yet, and clicks, the dialog and the hint all branch on it.
     */
    public TextView tvTipTime1;
    public TextView tvTipTime2;
    public TextView tvTipTime3;
    TextView tvClean;
    TextView tvSteam;
    TextView tvSteamModeGearTitle;
    TextView tvPackerTemperature;
    TextView tvPackerTime;
    TextView tvHint;

    /**
     * Its childMode array backs childModes, so isSelect flags written through the array are what
     * the adapter and setInfoData read.
     */
    private I23019Mode i23019Mode;
    public List<I23019Mode.ChildMode> childModes;
    private final DevicePointsYa05Entity mDevicePointsYa05Entity;
    /**
     * Set only by the second constructor; when its childMode matches the selected sub-mode, its
     * defaults position the pickers instead of the sub-mode's defaults.
     */
    private Devicei23019Info.ItemInfo bean;
    /**
     * Decimal strings of the current selections; the picker listeners update them and setInfoData
     * resets them to sub-mode defaults when they are empty or after a grid click.
     */
    public String tempUp, tempDown, time, gear;

    @Override
    public BasePersenter createPersenter() {
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_cookbook_steamedmachine_i23019_mode1;
    }

    public CookBookMode1i23019Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity mDevicePointsYa05Entity) {
        this.i23019Mode = i23019Mode;
        // Arrays.asList wraps the array without copying it, so list and array share the same
        // ChildMode objects.
        childModes = Arrays.asList(i23019Mode.childMode);
        this.mode = i23019Mode.mode;
        // If several entries are flagged, the last one wins; if none is flagged, childMode stays
        // "1".
        for (I23019Mode.ChildMode childMode : i23019Mode.childMode) {
            if (childMode.isSelect) {
                this.childMode = childMode.subMode;
            }

        }
        this.mDevicePointsYa05Entity = mDevicePointsYa05Entity;
    }

    /**
     * bean is dereferenced at once, so it must be non-null; mode is not assigned here and keeps
     * its initial "1".
     */
    public CookBookMode1i23019Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity mDevicePointsYa05Entity, Devicei23019Info.ItemInfo bean) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        this.mDevicePointsYa05Entity = mDevicePointsYa05Entity;
        this.bean = bean;
        // Concatenating with "" turns the int defaults into strings, e.g. 100 becomes "100";
        // setInfoData(false) keeps these because they are non-empty.
        this.tempUp = bean.upTempDefault + "";
        this.tempDown = bean.downTempDefault + "";
        this.time = bean.timeDefault + "";
        this.gear = bean.gearDefault + "";
        this.childMode = bean.childMode;
    }

    @Override
    public void initData() {
        // Passing false keeps any values already set, such as those seeded from bean, and fills
        // only empty ones with defaults.
        setInfoData(false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_item1: {
                // Dish 1 opens the picker only while unset; once it is set, only tvClean can
                // reopen it.
                if (tvTipTime1.getVisibility() == View.GONE) {
                    showTimeDialog();
                }
                break;
            }
            case R.id.ll_item2: {
                // Dish 2 acts only when dish 1 is set and dish 2 is not. Each later dish must be
                // at least one minute shorter, so a 1-minute dish 1 leaves nothing to pick and the
                // dialog offers a reset instead.
                if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
                    if ("1".equals(tvTime1.getText().toString())) {
                        NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                        dialog.isShowBottom = true;
                        dialog.tvTitle.setText("温馨提示");
                        dialog.setOrange();
                        dialog.tvContent.setText("菜式1设定为1分钟，菜式2、菜式3烹饪时间不可选，是否重新设置烹饪时间");
                        dialog.tvLeft.setText("取消");
                        dialog.tvRight.setText("重新设置");
                        dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // performClick goes back through onViewClicked's tv_clean branch,
                                // clearing all three dishes.
                                tvClean.performClick();
                            }
                        });
                        dialog.showPopupWindow();
                    } else {
                        showTimeDialog();
                    }
                }
                break;
            }
            case R.id.ll_item3: {
                // Dish 3 acts only when dishes 1 and 2 are set and dish 3 is not; a 1-minute dish
                // 2 blocks it the same way.
                if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
                    if ("1".equals(tvTime2.getText().toString())) {
                        NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                        dialog.isShowBottom = true;
                        dialog.tvTitle.setText("温馨提示");
                        dialog.setOrange();
                        dialog.tvContent.setText("菜式2设定为1分钟，菜式3烹饪时间不可选，是否重新设置烹饪时间");
                        dialog.tvLeft.setText("取消");
                        dialog.tvRight.setText("重新设置");
                        dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                tvClean.performClick();
                            }
                        });
                        dialog.showPopupWindow();
                    } else {
                        showTimeDialog();
                    }

                } else {
                    // In every other state, such as only dish 1 set, clicking dish 3 only warns
                    // when dish 1 is 1 minute and otherwise does nothing.
                    if ("1".equals(tvTime1.getText().toString())) {
                        NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                        dialog.isShowBottom = true;
                        dialog.tvTitle.setText("温馨提示");
                        dialog.setOrange();
                        dialog.tvContent.setText("菜式1设定为1分钟，菜式2、菜式3烹饪时间不可选，是否重新设置烹饪时间");
                        dialog.tvLeft.setText("取消");
                        dialog.tvRight.setText("重新设置");
                        dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                tvClean.performClick();
                            }
                        });
                        dialog.showPopupWindow();
                    }
                }
                break;
            }
            case R.id.tv_clean: {
                // Resets to the first step: clears the three times and their unit labels, hides
                // the tips, highlights item 1 and refreshes the hint.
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
                llItem2.setEnabled(true);
                llItem3.setEnabled(true);
                tvTipTime1.setVisibility(View.GONE);
                tvTipTime2.setVisibility(View.GONE);
                tvTipTime3.setVisibility(View.GONE);
                checkSteamHintText();
                break;
            }


        }
    }

    /**
     * Picks the hint for the first unset dish; when all three are set no branch matches and the
     * text is left as it was.
     */
    private void checkSteamHintText() {
        if (tvTipTime1.getVisibility() == View.GONE) {
            tvSteam.setText("多菜蒸    第一步：请设置菜式1烹饪时长");
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
            tvSteam.setText("多菜蒸    第二步：请设置菜式2烹饪时长");
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
            tvSteam.setText("多菜蒸    第三步：请设置菜式3烹饪时长");
        }
    }

    @SuppressLint("SetTextI18n")
    private void showTimeDialog() {
        // Cleared here so values from an earlier dialog do not leak; the branches below set them
        // again for the current step.
        this.hourPosition = 0;
        this.minutePosition = 0;
        //时间选择弹窗布局
        BaseDialog dialog = new BaseDialog(mContext, R.layout.dialog_data_point);
        if (dialog.isShowing()) return;
        dialog.show();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.anim_panel_up_from_bottom);
        dialog.setDialogWH(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.show();
        PickerView pvHour = dialog.findViewById(R.id.pv_hour);
        PickerView pvMinute = dialog.findViewById(R.id.pv_minute);
        //确定
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            hourPosition = pvHour.getValueIndex();
            minutePosition = pvMinute.getValueIndex();
            // Reads the labels and strips their suffixes, e.g. "1小时" gives 1 and "05分" gives 5,
            // replacing the index values read on the two lines above.
            hourPosition = Integer.valueOf(pvHour.getData().get(pvHour.getValueIndex()).toString().replaceAll("小时", ""));
            minutePosition = Integer.valueOf(pvMinute.getData().get(pvMinute.getValueIndex()).toString().replaceAll("分", ""));
            // Total minutes, e.g. 1 hour 30 minutes gives 90; when both are 0, minTime is added so
            // the result is never 0, e.g. 0 + 1 = 1.
            int time = hourPosition == 0 && minutePosition == 0 ? (hourPosition * 60 + minutePosition + minTime) : (hourPosition * 60 + minutePosition);
            // Fills the first unset dish and moves the highlight to the next item, unless the time
            // is 1 minute, since nothing shorter could follow.
            if (tvTipTime1.getVisibility() == View.GONE) {
                tvTime1.setText(time + "");
                tvTime1Str.setText("分钟");
                tvTipTime1.setVisibility(View.VISIBLE);
                llItem1.setSelected(false);
                llItem2.setSelected(true);
                if (time == 1) {
                    llItem2.setSelected(false);
                }
                tvClean.setVisibility(View.VISIBLE);
            } else if (tvTipTime2.getVisibility() == View.GONE) {
                tvTime2.setText(time + "");
                tvTime2Str.setText("分钟");
                tvTipTime2.setVisibility(View.VISIBLE);
                llItem2.setSelected(false);
                llItem3.setSelected(true);
                tvClean.setVisibility(View.VISIBLE);
                if (time == 1) {
                    llItem3.setSelected(false);
                }
            } else if (tvTipTime3.getVisibility() == View.GONE) {
                tvTime3.setText(time + "");
                tvTime3Str.setText("分钟");
                tvTipTime3.setVisibility(View.VISIBLE);
                llItem1.setSelected(false);
                llItem2.setSelected(false);
                llItem3.setSelected(false);
                tvClean.setVisibility(View.VISIBLE);
            }
            // Updates the hint while the tips already reflect the new step, then closes the
            // dialog.
            checkSteamHintText();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismissOnClick(dialog, view));

        // Reused lists are cleared so labels from a previous dialog do not pile up.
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

        //第一式最长120分钟，之后每一式须短于前一式
        if (tvTipTime1.getVisibility() == View.GONE) {
            // Step one allows up to 120 minutes; hourPosition 2 preselects "2小时", the third hour
            // label.
            this.maxTime = 120;
            this.minTime = 1;
            hourPosition = 2;
            minutePosition = 0;
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
            // Dish 2 must be shorter than dish 1, e.g. dish 1 of 90 gives maxTime 89, hourPosition
            // 1 and minutePosition 29.
            this.maxTime = Integer.valueOf(tvTime1.getText().toString()) - 1;
            if (maxTime > 60) {
                this.minTime = 1;
            } else {
                this.minTime = 1;
            }
            hourPosition = maxTime / 60;
            minutePosition = maxTime % 60;
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
            // Dish 3 is bounded by dish 2 the same way, e.g. dish 2 of 40 gives maxTime 39, hour
            // 0, minute 39.
            this.minTime = 1;
            this.maxTime = Integer.valueOf(tvTime2.getText().toString()) - 1;
            hourPosition = maxTime / 60;
            minutePosition = maxTime % 60;
        }

        // One label per whole hour up to the limit, e.g. maxTime 120 gives 0 to 2 hours and
        // maxTime 89 gives 0 to 1.
        for (int i = 0; i <= this.maxTime / 60; i++) {
            mHourList.add(i + "小时");
        }
        if (maxTime == 120 || maxTime == 60 || maxTime > 60) {
            minuteStr = 59;
        } else {
            minuteStr = maxTime - maxTime / 60 * 60;
        }
        // minuteStr ends as 0 for a limit of exactly 120 or 60, otherwise maxTime % 60. For 120
        // the loop below runs from 1 to 0 and adds nothing, leaving the list empty.
        if (maxTime == 120 || maxTime == 60) {
            minuteStr = 0;
        } else {
            minuteStr = maxTime % 60;
        }
        // Labels are zero-padded, e.g. 5 becomes "05分".
        for (int i = this.minTime; i <= minuteStr; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }
        pvHour.setLoop(false);
        // hourPosition is the initial index, so the top hour is preselected, e.g. index 2 for a
        // limit of 120.
        pvHour.setData(mHourList, hourPosition);
        pvHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int previousPosition, int position) {
                //选择小时
                minutePosition = 0;
                // Picking an hour rebuilds the minute list so the total cannot pass maxTime.
                hourPosition = position;
                // At the top hour of a 120 or 60 limit, only "00分" is allowed.
                if ((maxTime == 2 * 60 && hourPosition == 2) || (maxTime == 60 && hourPosition == 1)) {
                    if (mMinuteList != null) {
                        mMinuteList.clear();
                    }
                    for (int i = 0; i <= 0; i++) {
                        mMinuteList.add(String.format("%02d", i) + "分");
                    }
                    pvMinute.setLoop(false);
                    // Preselects the last entry, here the single "00分".
                    pvMinute.setData(mMinuteList, mMinuteList.size() - 1);
                } else {
                    if (mMinuteList != null) {
                        mMinuteList.clear();
                    }
                    // For hour 0, minutes start at minTime so a 0-minute total cannot be picked.
                    // They run to 59 when the limit is over an hour, otherwise to the limit, e.g.
                    // maxTime 45 gives "01分" to "45分".
                    if (hourPosition == 0) {
                        //选择分钟
                        if (maxTime > 60) {
                            minuteStr = 59;
                        } else {
                            minuteStr = maxTime - maxTime / 60 * 60;
                        }
                        // Each step uses a minimum of 1 minute.
                        if (tvTipTime1.getVisibility() == View.GONE) {
                            minTime = 1;
                        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
                            minTime = 1;
                        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
                            minTime = 1;
                        }
                        for (int i = minTime; i <= minuteStr; i++) {
                            mMinuteList.add(String.format("%02d", i) + "分");
                        }
                    } else {
                        //选择分钟
                        if (maxTime == (2 * 60)) {
                            minuteStr = 59;
                        } else {
                            minuteStr = maxTime - maxTime / 60 * 60;
                        }
                        // A nonzero hour starts at "00分" and runs to 59 for a 120 limit, otherwise
                        // to maxTime % 60, e.g. maxTime 89 at hour 1 gives "00分" to "29分".
                        for (int i = 0; i <= minuteStr; i++) {
                            mMinuteList.add(String.format("%02d", i) + "分");
                        }
                    }
                    pvMinute.setLoop(false);
                    // Preselects the last minute, the longest total allowed for that hour.
                    pvMinute.setData(mMinuteList, mMinuteList.size() - 1);
                }

            }
        });

        // Keeps the minute picker from being empty, e.g. a 120 limit with 2 hours preselected
        // shows only "00分".
        if (mMinuteList.size() == 0) {
            mMinuteList.add(String.format("%02d", 0) + "分");
        }
        pvMinute.setLoop(false);
        // minutePosition, set by the step branches above, is passed as the initial minute index.
        pvMinute.setData(mMinuteList, minutePosition);
        pvMinute.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int previousPosition, int position) {
                //选择分钟
                if (hourPosition == 0) {
                    minutePosition = position + minTime;
                } else {
                    minutePosition = position;
                }
            }
        });
    }


    @SuppressLint("DefaultLocale")
    private void setInfoData(boolean isClick) {
        // Clears and refills the label lists on every call, whether from initData or from a grid
        // click.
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
        for (int i = 0; i < childModes.size(); i++) {
            // Only the first selected sub-mode is configured; "15" is left to the multi-dish
            // branch below.
            if (childModes.get(i).isSelect && !"15".equals(childModes.get(i).subMode)) {
                llView1.setVisibility(View.VISIBLE);
                llView2.setVisibility(View.GONE);
                I23019Mode.ChildMode item = childModes.get(i);
                // Ranges and defaults come from the sub-mode and the device's product key, so
                // deviceListBean must already be parsed.
                Devicei23019Info.ItemInfo cookModelInfo = Devicei23019Info.getCookModelInfo(Devicei23019Info.getMode(item.subMode), item.subMode, deviceListBean.productKey);
                // Ranges are inclusive, e.g. upTempMin 35 and upTempMax 40 give six labels, "35°C"
                // to "40°C".
                for (int j = cookModelInfo.upTempMin; j < cookModelInfo.upTempMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                for (int j = cookModelInfo.timeMin; j < cookModelInfo.timeMax + 1; j++) {
                    mTimeList.add(j + "分钟");
                }
                for (int j = cookModelInfo.gearMin; j < cookModelInfo.gearMax + 1; j++) {
                    // Only gear values 1 to 3 get a label, so values outside that add nothing and
                    // the list can be shorter than the range.
                    if (j == 1) {
                        mGearList.add("低档");
                    } else if (j == 2) {
                        mGearList.add("中档");
                    } else if (j == 3) {
                        mGearList.add("高档");
                    }
                }
                // Everything is shown first; the branches below hide the pickers whose lists are
                // empty.
                pvPackerTemperature.setVisibility(View.VISIBLE);
                tvPackerTemperature.setVisibility(View.VISIBLE);
                pvPackerTime.setVisibility(View.VISIBLE);
                tvPackerTime.setVisibility(View.VISIBLE);
                pvPackerGear.setVisibility(View.VISIBLE);
                tvSteamModeGearTitle.setVisibility(View.VISIBLE);
                // When editing the same sub-mode, bean's defaults give the start index as default
                // minus minimum, e.g. 100 minus 35 gives index 65.
                if (bean != null && bean.childMode.equals(item.subMode)) {
                    if (mTemperatureList.size() > 0) {
                        pvPackerTemperature.setData(this.mTemperatureList, bean.upTempDefault - cookModelInfo.upTempMin);
                        // A single "00°C" entry means a range of 0 to 0, so the temperature picker
                        // is hidden.
                        if (mTemperatureList.size() == 1 && "00°C".equals(mTemperatureList.get(0))) {
                            pvPackerTemperature.setVisibility(View.GONE);
                            tvPackerTemperature.setVisibility(View.GONE);
                        }
                    } else {
                        pvPackerTemperature.setVisibility(View.GONE);
                        tvPackerTemperature.setVisibility(View.GONE);
                    }
                    if (mTimeList.size() > 0) {
                        pvPackerTime.setData(this.mTimeList, this.bean.timeDefault - cookModelInfo.timeMin);
                    } else {
                        pvPackerTime.setVisibility(View.GONE);
                        tvPackerTime.setVisibility(View.GONE);
                    }
                    if (mGearList.size() > 0) {
                        // The gear index is clamped into the list, e.g. gearDefault 3 minus
                        // gearMin 1 is 2, and with only two labels that becomes index 1.
                        pvPackerGear.setData(mGearList, this.bean.gearDefault - cookModelInfo.gearMin < 0 ? 0 : (mGearList.size() <= (this.bean.gearDefault - cookModelInfo.gearMin) ? mGearList.size() - 1 : (this.bean.gearDefault - cookModelInfo.gearMin)));
                    } else {
                        pvPackerGear.setVisibility(View.GONE);
                        tvSteamModeGearTitle.setVisibility(View.GONE);
                    }
                } else {
                    if (mTemperatureList.size() > 0) {
                        pvPackerTemperature.setData(this.mTemperatureList, cookModelInfo.upTempDefault - cookModelInfo.upTempMin);
                        if (mTemperatureList.size() == 1 && "00°C".equals(mTemperatureList.get(0))) {
                            pvPackerTemperature.setVisibility(View.GONE);
                            tvPackerTemperature.setVisibility(View.GONE);
                        }
                    } else {
                        pvPackerTemperature.setVisibility(View.GONE);
                        tvPackerTemperature.setVisibility(View.GONE);
                    }
                    if (mTimeList.size() > 0) {
                        pvPackerTime.setData(this.mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                    } else {
                        pvPackerTime.setVisibility(View.GONE);
                        tvPackerTime.setVisibility(View.GONE);
                    }

                    if (mGearList.size() > 0) {
                        pvPackerGear.setData(mGearList, cookModelInfo.gearDefault - cookModelInfo.gearMin < 0 ? 0 : (mGearList.size() <= (cookModelInfo.gearDefault - cookModelInfo.gearMin) ? mGearList.size() - 1 : (cookModelInfo.gearDefault - cookModelInfo.gearMin)));
                    } else {
                        pvPackerGear.setVisibility(View.GONE);
                        tvSteamModeGearTitle.setVisibility(View.GONE);
                    }
                }
                pvPackerTemperature.setLoop(false);
                pvPackerTime.setLoop(false);
                pvPackerGear.setLoop(false);
                // After a grid click (isClick true) the old values belong to another sub-mode, so
                // all four are reset to this sub-mode's defaults.
                if (TextUtils.isEmpty(tempUp) || isClick) {
                    tempUp = cookModelInfo.upTempDefault + "";
                }
                if (TextUtils.isEmpty(tempDown) || isClick) {
                    tempDown = cookModelInfo.downTempDefault + "";
                }
                if (TextUtils.isEmpty(time) || isClick) {
                    time = cookModelInfo.timeDefault + "";
                }
                if (TextUtils.isEmpty(gear) || isClick) {
                    gear = cookModelInfo.gearDefault + "";
                }
                //选择温度
                pvPackerTemperature.setOnPickListener((view, previousPosition, position) -> {
                    // One picker index drives both temperatures, each offset by its own minimum,
                    // e.g. index 5 with minimums 35 and 30 gives "40" and "35".
                    tempUp = (cookModelInfo.upTempMin + position) + "";
                    tempDown = (cookModelInfo.downTempMin + position) + "";
                });
                //选择时间
                pvPackerTime.setOnPickListener((view, previousPosition, position) -> {
                    // Index plus timeMin gives minutes, e.g. index 0 is timeMin itself.
                    time = cookModelInfo.timeMin + position + "";
                });
                //选择档位
                pvPackerGear.setOnPickListener((view, previousPosition, position) -> {
                    gear = cookModelInfo.gearMin + position + "";
                });
                // Stopping here means later entries, including a later "15", are ignored.
                break;
            }
            //多蒸菜有自己的布局
            if ("15".equals(childModes.get(i).subMode)) {
                // This check does not test isSelect, so the loop stops at the first "15" entry it
                // reaches before any selected ordinary sub-mode. Dish times already set are kept;
                // item 1 is highlighted only while dish 1 is unset.
                llView1.setVisibility(View.GONE);
                llView2.setVisibility(View.VISIBLE);
                checkSteamHintText();
                if (tvTipTime1.getVisibility() == View.GONE) {
                    llItem1.setSelected(true);
                }
                break;
            }
        }

    }

    /**
     * Only dismisses; the clicked view is not used.
     */
    private static void dismissOnClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Created in initView over childModes, so it reads the same objects whose isSelect flags the
     * click handler changes.
     */
    private BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder> mModeAdapter;

    @Override
    public void initView(View view) {
        // Binds every view that onViewClicked, showTimeDialog and setInfoData use; those methods
        // need this to have run first.
        rvMode = view.findViewById(R.id.rv_mode);
        pvPackerTemperature = view.findViewById(R.id.pv_packer_temperature);
        pvPackerTime = view.findViewById(R.id.pv_packer_time);
        pvPackerGear = view.findViewById(R.id.pv_packer_gear);
        llView1 = view.findViewById(R.id.ll_view_1);
        llView2 = view.findViewById(R.id.ll_view_2);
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
        tvPackerTemperature = view.findViewById(R.id.tv_packer_temperature);
        tvPackerTime = view.findViewById(R.id.tv_packer_time);
        tvHint = view.findViewById(R.id.tv_hint);
        // All three dish rows and the reset button go through onViewClicked.
        view.findViewById(R.id.ll_item1).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.ll_item2).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.ll_item3).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.tv_clean).setOnClickListener(this::onViewClicked);
        // Device info arrives as JSON in the activity intent; when it is absent, deviceListBean
        // stays null.
        String info = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(info)) {
            deviceListBean = GsonUtils.fromJson(info, DeviceListBean.ListBean.class);
            // For this product key the gear title and picker start hidden; setInfoData later sets
            // them visible for ordinary sub-modes and hides them only when the gear list is empty.
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                tvSteamModeGearTitle.setVisibility(View.GONE);
                pvPackerGear.setVisibility(View.GONE);
            }
        }
        // With three grid columns, more than three sub-modes means a second row, and the hint is
        // shown.
        if (childModes.size() > 3) {
            tvHint.setVisibility(View.VISIBLE);
        }
        mModeAdapter = new BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder>(R.layout.item_rv_mode, childModes) {
            @Override
            public void convert(BaseViewHolder helper, I23019Mode.ChildMode item) {
                TextView tvModeName = helper.getView(R.id.tv_mode_name);
                tvModeName.setText(item.modeName);
                // Selected entries get white text on the selected background; others get the dark
                // text colour.
                int color = item.isSelect ? Color.WHITE : getResources().getColor(R.color.TextDark);
                tvModeName.setTextColor(color);
                //选中与未选中的背景
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.ic_cook_book_mode1i23019_item_view : R.drawable.ic_cook_book_mode1i23019_item_view_2);
                //模式图标
                if (item.modeIcon == 0) {
                    helper.getView(R.id.iv_icon).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
                    if (item.isSelect) {
                        GlideUtils.loadUrl(getContext(), item.modeIconSelect, helper.getView(R.id.iv_icon));
                    } else {
                        GlideUtils.loadUrl(getContext(), item.modeIcon, helper.getView(R.id.iv_icon));
                    }
                }
                // Clears every flag through the array that backs childModes, then flags the
                // clicked position.
                helper.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < i23019Mode.childMode.length; i++) {
                        i23019Mode.childMode[i].isSelect = false;
                    }
                    i23019Mode.childMode[helper.getAdapterPosition()].isSelect = true;
                    childMode = i23019Mode.childMode[helper.getAdapterPosition()].subMode;
                    // Passing true resets the values to the new sub-mode's defaults;
                    // notifyDataSetChanged then redraws every entry's highlight.
                    setInfoData(true);
                    notifyDataSetChanged();
                });
            }
        };
        // Three columns, which is why more than three sub-modes shows tvHint.
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);
    }

}
