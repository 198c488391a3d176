/*
 * Shows the settings screen for one cooking mode and its sub-modes, and keeps the user's choices
 * in public string fields. A three-column grid lists the sub-modes, and tapping one rebuilds the
 * screen through setInfoData. A selected sub-mode other than "15" fills temperature, time and gear
 * pickers from Devicei23019Info limits, and the pickers' listeners write into tempUp, tempDown,
 * time and gear. Sub-mode "15" shows a three-dish steam layout instead, and each dish time is set
 * in turn through showTimeDialog. Each later dish must be shorter than the one before it, and an
 * empty slot is marked by its tip view being GONE.
 */
package cn.aldevia.vatti.ui.fragment.i23019;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

public class CookBookMode5i23019Fragment extends BaseFragment {

    /**
     * mode is taken from the I23019Mode only by the first constructor, and childMode holds the
     * subMode of the chosen child entry.
     */
    public String mode = "1";
    public String childMode = "1";

    RecyclerView rvMode;
    public TextView tvTipTime1;
    public TextView tvTipTime2;
    public TextView tvTipTime3;
    TextView tvSteam;

    PickerView pvPackerTemperature;
    PickerView pvPackerTime;
    PickerView pvPackerGear;

    private BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder> mModeAdapter;

    /**
     * Built with Arrays.asList over i23019Mode.childMode, so the list and the array hold the same
     * entries and an adapter position indexes both.
     */
    public List<I23019Mode.ChildMode> childModes;

    /**
     * hourPosition and minutePosition first hold picker indices, but after a save they hold the
     * parsed hour and minute numbers. maxTime, minTime and minuteStr set the limits of the
     * duration dialog.
     */
    private int minutePosition = 0;
    private int hourPosition = 0;
    private int maxTime = 120;
    private int minTime = 5;
    private int minuteStr = 60; //最大时间的分钟
    private boolean isMore = false;

    private I23019Mode i23019Mode;

    /**
     * Current choices as decimal strings, written by the second constructor, by setInfoData and by
     * the picker listeners.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    public String gear;

    /**
     * Defaults passed to the second constructor, or null when the first constructor is used, in
     * which case the pickers start at the Devicei23019Info defaults.
     */
    private Devicei23019Info.ItemInfo bean;

    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mGearList;

    private DeviceListBean.ListBean deviceListBean;

    ImageView ivIcon1;
    TextView tvName1;
    public TextView tvTime1;
    LinearLayout llItem1;
    TextView tvTime1Str;
    ImageView ivRight1;

    ImageView ivIcon2;
    TextView tvName2;
    public TextView tvTime2;
    LinearLayout llItem2;
    TextView tvTime2Str;
    ImageView ivRight2;

    ImageView ivIcon3;
    TextView tvName3;
    public TextView tvTime3;
    LinearLayout llItem3;
    TextView tvTime3Str;
    ImageView ivRight3;

    LinearLayout llView1;
    LinearLayout llView2;

    TextView tvSteamModeGearTitle;//烹饪模式 档位
    TextView tvPackerTemperature;// 温度
    TextView tvPackerTime; //时间
    TextView tvHint;
    TextView tvClean;

    private final DevicePointsYa05Entity mDevicePointsYa05Entity;

    /**
     * Takes childMode from the entries marked isSelect, so the last marked entry wins; with none
     * marked it stays "1".
     */
    public CookBookMode5i23019Fragment(I23019Mode mode, DevicePointsYa05Entity mDevicePointsYa05Entity) {
        this.i23019Mode = mode;
        this.childModes = Arrays.asList(mode.childMode);
        this.mode = mode.mode;

        for (I23019Mode.ChildMode childMode : mode.childMode) {
            if (childMode.isSelect) this.childMode = childMode.subMode;
        }
        this.mDevicePointsYa05Entity = mDevicePointsYa05Entity;
    }

    /**
     * Seeds tempUp, tempDown, time, gear and childMode from bean so that the first
     * setInfoData(false) keeps them. This.mode is not set here and stays "1".
     */
    public CookBookMode5i23019Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity mDevicePointsYa05Entity, Devicei23019Info.ItemInfo bean) {
        this.i23019Mode = i23019Mode;
        this.childModes = Arrays.asList(i23019Mode.childMode);
        this.mDevicePointsYa05Entity = mDevicePointsYa05Entity;
        this.bean = bean;
        this.tempUp = "" + bean.upTempDefault;
        this.tempDown = "" + bean.downTempDefault;
        this.time = "" + bean.timeDefault;
        this.gear = "" + bean.gearDefault;
        this.childMode = bean.childMode;
    }

    private List<String> mHourList;
    private List<String> mMinuteList;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_cook_book_i23019_model_mode5;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    /**
     * Passing false keeps values already seeded by the constructor instead of overwriting them
     * with the mode defaults.
     */
    @Override
    public void initData() {
        setInfoData(false);
    }

    @Override
    public void initView(View rootView) {
        rvMode = rootView.findViewById(R.id.rv_mode);
        pvPackerTemperature = rootView.findViewById(R.id.pv_packer_temperature);
        pvPackerTime = rootView.findViewById(R.id.pv_packer_time);
        pvPackerGear = rootView.findViewById(R.id.pv_packer_gear);
        llView1 = rootView.findViewById(R.id.llView1);
        llView2 = rootView.findViewById(R.id.llView2);

        ivIcon1 = rootView.findViewById(R.id.iv_icon_1);
        tvName1 = rootView.findViewById(R.id.tv_name_1);
        ivRight1 = rootView.findViewById(R.id.iv_right_1);
        tvTime1 = rootView.findViewById(R.id.tv_time_1);
        llItem1 = rootView.findViewById(R.id.ll_item_1);

        ivIcon2 = rootView.findViewById(R.id.iv_icon_2);
        tvName2 = rootView.findViewById(R.id.tv_name_2);
        ivRight2 = rootView.findViewById(R.id.iv_right_2);
        tvTime2 = rootView.findViewById(R.id.tv_time_2);
        llItem2 = rootView.findViewById(R.id.ll_item_2);

        ivIcon3 = rootView.findViewById(R.id.iv_icon_3);
        tvName3 = rootView.findViewById(R.id.tv_name_3);
        ivRight3 = rootView.findViewById(R.id.iv_right_3);
        tvTime3 = rootView.findViewById(R.id.tv_time_3);
        llItem3 = rootView.findViewById(R.id.ll_item_3);

        tvTime1Str = rootView.findViewById(R.id.tv_time_1_str);
        tvTime2Str = rootView.findViewById(R.id.tv_time_2_str);
        tvTime3Str = rootView.findViewById(R.id.tv_time_3_str);

        tvTipTime1 = rootView.findViewById(R.id.tv_tip_time_1);
        tvTipTime2 = rootView.findViewById(R.id.tv_tip_time_2);
        tvTipTime3 = rootView.findViewById(R.id.tv_tip_time_3);
        tvClean = rootView.findViewById(R.id.tv_clean);

        tvSteam = rootView.findViewById(R.id.tv_steam);
        tvSteamModeGearTitle = rootView.findViewById(R.id.tv_steam_mode_gear_title);
        tvPackerTemperature = rootView.findViewById(R.id.tv_packer_temperature);
        tvPackerTime = rootView.findViewById(R.id.tv_packer_time);


        tvHint = rootView.findViewById(R.id.tv_hint);

        rootView.findViewById(R.id.ll_item_1).setOnClickListener(this::onViewClicked);
        rootView.findViewById(R.id.ll_item_2).setOnClickListener(this::onViewClicked);
        rootView.findViewById(R.id.ll_item_3).setOnClickListener(this::onViewClicked);
        rootView.findViewById(R.id.tv_clean).setOnClickListener(this::onViewClicked);
        // The device is read from a JSON intent extra; when the extra is empty, deviceListBean
        // stays null.
        String productKey = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(productKey)) {
            deviceListBean = GsonUtils.fromJson(productKey, DeviceListBean.ListBean.class);
            // I23016 devices show no gear picker, and FA01 devices hide the whole picker area and
            // the sub-mode grid.
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                tvSteamModeGearTitle.setVisibility(View.GONE);
                pvPackerGear.setVisibility(View.GONE);
            }
            if (Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)) {
                llView1.setVisibility(View.GONE);
                rvMode.setVisibility(View.GONE);
            }
        }

        // The grid has three columns, so the hint is shown only when the sub-modes need more than
        // one row.
        if (childModes.size() > 3) {
            tvHint.setVisibility(View.VISIBLE);
        }
        mModeAdapter = new BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder>(R.layout.item_cook_book_mode, childModes) {
            @Override
            public void convert(BaseViewHolder holder, I23019Mode.ChildMode item) {
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(item.modeName);
                tvName.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.color_333333));
                holder.itemView.setBackgroundResource(item.isSelect ? R.drawable.shape_menu_right_circle : R.drawable.shape_menu_right_circle_no);
                // A modeIcon of 0 means no icon; otherwise the selected icon URL or the plain icon
                // URL is loaded depending on isSelect.
                if (item.modeIcon != 0) {
                    holder.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
                    if (item.isSelect) {
                        GlideUtils.loadUrl(getContext(), item.modeIconSelect, holder.getView(R.id.iv_icon));
                    } else {
                        GlideUtils.loadUrl(getContext(), item.modeIcon, holder.getView(R.id.iv_icon));
                    }
                } else {
                    holder.getView(R.id.iv_icon).setVisibility(View.GONE);
                }
                // Tapping clears every isSelect flag, marks this entry, stores its subMode and
                // rebuilds the pickers with isChange true. That resets the values to the new
                // mode's defaults, and notifyDataSetChanged then redraws the selection colours.
                holder.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < i23019Mode.childMode.length; i++) {
                        i23019Mode.childMode[i].isSelect = false;
                    }
                    i23019Mode.childMode[holder.getAdapterPosition()].isSelect = true;
                    childMode = i23019Mode.childMode[holder.getAdapterPosition()].subMode;
                    setInfoData(true);
                    notifyDataSetChanged();
                });
            }
        };
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);
    }

    @SuppressLint("DefaultLocale")
    private void setInfoData(boolean isChange) {
        // The three lists are created once and then cleared, so the pickers receive the same list
        // objects on each rebuild.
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
        // The loop stops at the first entry that is either a selected sub-mode other than "15" or
        // any "15" entry, whether or not that entry is selected.
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect && !"15".equals(childModes.get(i).subMode)) {
                llView1.setVisibility(View.VISIBLE);//显示默认智能多模烹
                llView2.setVisibility(View.GONE);//隐藏多菜蒸
                I23019Mode.ChildMode childMode1 = childModes.get(i);

                Devicei23019Info.ItemInfo cookModelInfo = Devicei23019Info.getCookModelInfo(Devicei23019Info.getMode(childMode1.subMode), childMode1.subMode, deviceListBean.productKey);

                // Ranges are inclusive. For example, upTempMin 100 and upTempMax 102 give "100°C",
                // "101°C" and "102°C", and a range of 0 to 0 gives the single entry "00°C".
                for (int j = cookModelInfo.upTempMin; j < cookModelInfo.upTempMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                for (int j = cookModelInfo.timeMin; j < cookModelInfo.timeMax + 1; j++) {
                    mTimeList.add(j + "分钟");
                }

                // Only gear values 1 to 3 get a label (low, middle, high). Other values in the
                // range add nothing, so the list can be shorter than gearMax - gearMin + 1.
                for (int j = cookModelInfo.gearMin; j < cookModelInfo.gearMax + 1; j++) {
                    if (j == 1) {
                        mGearList.add("低档");
                    } else if (j == 2) {
                        mGearList.add("中档");
                    } else if (j == 3) {
                        mGearList.add("高档");
                    }
                }
                // All pickers are made visible first, so that a picker hidden for an earlier mode
                // comes back before the checks below hide it again if needed.
                pvPackerTemperature.setVisibility(View.VISIBLE);
                tvPackerTemperature.setVisibility(View.VISIBLE);
                pvPackerTime.setVisibility(View.VISIBLE);
                tvPackerTime.setVisibility(View.VISIBLE);

                pvPackerGear.setVisibility(View.VISIBLE);
                tvSteamModeGearTitle.setVisibility(View.VISIBLE);

                //与传入的 bean 为同一模式时，按 bean 的默认值选中条目
                if (bean != null && bean.childMode.equals(childMode1.subMode)) {
                    // The start index is the default minus the range minimum. For example, a
                    // default of 180 with upTempMin 100 selects index 80, "180°C".
                    if (mTemperatureList.size() > 0) {
                        pvPackerTemperature.setData(mTemperatureList,
                                bean.upTempDefault - cookModelInfo.upTempMin);
                        // A temperature range of only zero means the mode has no temperature
                        // setting, so the temperature row is hidden.
                        if (mTemperatureList.size() == 1 && "00°C".equals(mTemperatureList.get(0))) {
                            pvPackerTemperature.setVisibility(View.GONE);
                            tvPackerTemperature.setVisibility(View.GONE);
                        }
                    } else {
                        pvPackerTemperature.setVisibility(View.GONE);
                        tvPackerTemperature.setVisibility(View.GONE);
                    }
                    if (mTimeList.size() > 0) {
                        pvPackerTime.setData(mTimeList, bean.timeDefault - cookModelInfo.timeMin);
                    } else {
                        pvPackerTime.setVisibility(View.GONE);
                        tvPackerTime.setVisibility(View.GONE);
                    }

                    if (mGearList.size() > 0) {
                        // The gear index is clamped into the list. With gearMin 1 and three gears,
                        // a default of 2 gives index 1, a default of 0 gives index 0, and a
                        // default of 5 gives index 4, which is clamped to 2.
                        pvPackerGear.setData(mGearList, (bean.gearDefault - cookModelInfo.gearMin) < 0
                                ? 0 : (mGearList.size() <= (bean.gearDefault - cookModelInfo.gearMin)
                                ? (mGearList.size() - 1) : (bean.gearDefault - cookModelInfo.gearMin)));
                    } else {
                        pvPackerGear.setVisibility(View.GONE);
                        tvSteamModeGearTitle.setVisibility(View.GONE);
                    }
                } else {
                    // Same layout rules as above, but the start positions come from the mode's own
                    // defaults.
                    if (mTemperatureList.size() > 0) {
                        pvPackerTemperature.setData(mTemperatureList,
                                cookModelInfo.upTempDefault - cookModelInfo.upTempMin);
                        if (mTemperatureList.size() == 1 && "00°C".equals(mTemperatureList.get(0))) {
                            pvPackerTemperature.setVisibility(View.GONE);
                            tvPackerTemperature.setVisibility(View.GONE);
                        }
                    } else {
                        pvPackerTemperature.setVisibility(View.GONE);
                        tvPackerTime.setVisibility(View.GONE);
                    }
                    if (mTimeList.size() > 0) {
                        pvPackerTime.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                    } else {
                        pvPackerTime.setVisibility(View.GONE);
                        tvPackerTime.setVisibility(View.GONE);
                    }

                    if (mGearList.size() > 0) {
                        pvPackerGear.setData(mGearList, (cookModelInfo.gearDefault - cookModelInfo.gearMin) < 0
                                ? 0 : (mGearList.size() <= (cookModelInfo.gearDefault - cookModelInfo.gearMin) ?
                                (mGearList.size() - 1) : (cookModelInfo.gearDefault - cookModelInfo.gearMin)));
                    } else {
                        pvPackerGear.setVisibility(View.GONE);
                        tvSteamModeGearTitle.setVisibility(View.GONE);
                    }
                }

                pvPackerTemperature.setLoop(false);
                pvPackerTime.setLoop(false);
                pvPackerGear.setLoop(false);
                // On the first build, only empty values are filled. After a mode change, every
                // value is reset so that stale values from the previous mode are not kept.
                if (TextUtils.isEmpty(tempUp) || isChange) {
                    tempUp = "" + cookModelInfo.upTempDefault;
                }
                if (TextUtils.isEmpty(tempDown) || isChange) {
                    tempDown = "" + cookModelInfo.downTempDefault;
                }
                if (TextUtils.isEmpty(time) || isChange) {
                    time = "" + cookModelInfo.timeDefault;
                }
                if (TextUtils.isEmpty(gear) || isChange) {
                    gear = "" + cookModelInfo.gearDefault;
                }

                // Each listener adds the picked content to the range minimum. For example, with
                // upTempMin 100 and content 5, tempUp becomes "105". The same content is added to
                // downTempMin for tempDown.
                pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int content) {
                        tempUp = "" + (cookModelInfo.upTempMin + content);
                        tempDown = "" + (cookModelInfo.downTempMin + content);
                    }
                });
                pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int content) {
                        time = "" + (cookModelInfo.timeMin + content);
                    }
                });

                pvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int content) {
                        gear = "" + (cookModelInfo.gearMin + content);
                    }
                });

                // FA01 has neither gear nor temperature choice, so both rows are hidden even if
                // the lists above are filled.
                if (Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)) {
                    tvSteamModeGearTitle.setVisibility(View.GONE);
                    pvPackerGear.setVisibility(View.GONE);
                    tvPackerTemperature.setVisibility(View.GONE);
                    pvPackerTemperature.setVisibility(View.GONE);
                }
                break;
            } else if ("15".equals(childModes.get(i).subMode)) {
                llView1.setVisibility(View.GONE);//隐藏智能多模烹
                llView2.setVisibility(View.VISIBLE);//显示多菜蒸
                checkSteamHintText();
                //进入多菜蒸模式就把第一个条目点中
                if (tvTipTime1.getVisibility() == View.GONE) {
                    llItem1.setSelected(true);
                }
                break;
            }
        }
    }//setInfoData() end

    /**
     * Static accessors give outside code access to this fragment's private dialog state and
     * rebuild method.
     */
    public static void setHourPosition(CookBookMode5i23019Fragment fragment,int hourPosition) {
        fragment.hourPosition = hourPosition;
    }

    public static void setMinutePosition(CookBookMode5i23019Fragment fragment,int minutePosition) {
        fragment.minutePosition =minutePosition;
    }

    public static void setMinTime(CookBookMode5i23019Fragment fragment,int minTime) {
        fragment.minTime =minTime;
    }

    public static void setMinuteStr(CookBookMode5i23019Fragment fragment,int minuteStr) {
        fragment.minuteStr =minuteStr;
    }

    public static int getHourPosition(CookBookMode5i23019Fragment fragment) {
        return fragment.hourPosition;
    }

    public static int getMaxTime(CookBookMode5i23019Fragment fragment) {
        return fragment.maxTime;
    }

    public static int getMinTime(CookBookMode5i23019Fragment fragment) {
        return fragment.minTime;
    }

    public static int getMinuteStr(CookBookMode5i23019Fragment fragment) {
        return fragment.minuteStr;
    }

    public static I23019Mode getI23019Mode(CookBookMode5i23019Fragment fragment) {
        return fragment.i23019Mode;
    }

    public static void applyInfoData(CookBookMode5i23019Fragment fragment,boolean isChange) {
        fragment.setInfoData(isChange);
    }

    /**
     * Returns the list last used by the minute picker, which is null until showTimeDialog has run
     * once.
     */
    public static List getMinuteList(CookBookMode5i23019Fragment fragment) {
        return fragment.mMinuteList;
    }

    @SuppressLint("SetTextI18n")
    private void showTimeDialog() {

        //初始化时间数据
        hourPosition = 0;
        minutePosition = 0;

        // Built on each call, shown, then sized full width, aligned to the bottom and shown again.
        final BaseDialog dialog = new BaseDialog(mContext, R.layout.dialog_data_point);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottom_dialog);
        dialog.setDialogWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.show();
        PickerView view = dialog.findViewById(R.id.picker_hour);
        PickerView pvMinute = dialog.findViewById(R.id.picker_minute);
        // The picked labels are parsed back into numbers by removing the hour and minute suffixes.
        // hourPosition and minutePosition therefore end up as values rather than indices.
        dialog.findViewById(R.id.tv_save).setOnClickListener(v -> {
            PickerView picker_hour = view;
            PickerView picker_minute = pvMinute;
            hourPosition = picker_hour.getValueIndex();
            minutePosition = picker_minute.getValueIndex();
            String hourVal = picker_hour.getData().get(picker_hour.getValueIndex()).toString();
            hourPosition = Integer.valueOf(hourVal.replaceAll("小时", ""));
            String minuteVal = picker_minute.getData().get(picker_minute.getValueIndex()).toString();
            minutePosition = Integer.valueOf(minuteVal.replaceAll("分", ""));
            /*选择00小时00分时，使用最小时间*/
            int totalTime = 0;
            // Picking 0 hours 0 minutes is turned into minTime. For example, with minTime 1 the
            // total becomes 1 minute.
            if (hourPosition == 0 && minutePosition == 0) {
                totalTime = hourPosition * 60 + minutePosition + minTime;
            } else {
                totalTime = hourPosition * 60 + minutePosition;
            }

            // The first slot whose tip is GONE receives the total in minutes; showing its tip
            // marks it as set, and the highlight moves on to the next slot.
            if (tvTipTime1.getVisibility() == View.GONE) {
                tvTime1.setText("" + totalTime);
                tvTime1Str.setText("分钟");
                tvTipTime1.setVisibility(View.VISIBLE);

                llItem1.setSelected(false);
                llItem2.setSelected(true);
                // One minute leaves no shorter time for the next dish, so no slot is highlighted.
                if(totalTime ==1){llItem2.setSelected(false);}
                tvClean.setVisibility(View.VISIBLE);
            } else if (tvTipTime2.getVisibility() == View.GONE) {
                tvTime2.setText("" + totalTime);
                tvTime2Str.setText("分钟");
                tvTipTime2.setVisibility(View.VISIBLE);

                llItem2.setSelected(false);
                llItem3.setSelected(true);
                tvClean.setVisibility(View.VISIBLE);
                if(totalTime ==1){llItem3.setSelected(false);}
            } else if (tvTipTime3.getVisibility() == View.GONE) {
                tvTime3.setText("" + totalTime);
                tvTime3Str.setText("分钟");
                tvTipTime3.setVisibility(View.VISIBLE);

                // After the third dish is set, no slot stays highlighted.
                llItem1.setSelected(false);
                llItem2.setSelected(false);
                llItem3.setSelected(false);
                tvClean.setVisibility(View.VISIBLE);
            }

            checkSteamHintText();
            dialog.dismiss();
        });

        //取消
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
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


        // The limits depend on which slot is being filled. For example, if dish 1 is 90 minutes,
        // dish 2 gets maxTime 89 and starts at 1 hour and 29 minutes.
        if (tvTipTime1.getVisibility() == View.GONE) {
            maxTime = 120;// 最大120分钟
            minTime = 1;
            hourPosition = 2; //展示的应该是最大时间--->2小时
            minutePosition = 00;//分钟不变
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
            // The previous dish's time is read back from its TextView, so that text must be a
            // plain integer written by the save handler.
            int firstTime = Integer.valueOf(tvTime1.getText().toString());//第一个时间
            maxTime = firstTime - 1;
            if(maxTime>60){minTime =1;} else {minTime =1;}
            hourPosition = maxTime / 60;
            minutePosition = maxTime % 60;
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
            minTime = 1;//最小时间
            int firstTime = Integer.valueOf(tvTime2.getText().toString());//第二个时间
            maxTime = firstTime - 1;
            hourPosition = maxTime / 60;//计算有几个小时
            minutePosition = maxTime % 60;
        }



        // One entry per whole hour from 0 up to maxTime/60. For example, maxTime 120 gives 0, 1
        // and 2 hours, and maxTime 89 gives 0 and 1.
        for (int i = 0; i <= maxTime / 60; i++) {
            mHourList.add(i + "小时");
        }

        if (maxTime == 120 || maxTime == 60) {
            minuteStr = 59;
        } else {
            if (maxTime> 60) {
                minuteStr = 59;
            } else {
                minuteStr = maxTime - maxTime / 60 * 60;
            }
        }

        // This value decides the first minute list. For maxTime 120 or 60 it is 0, so only the
        // full hours are offered; for other limits it is the minutes left over, as in 89 % 60 =
        // 29.
        if (maxTime == 120 || maxTime == 60) {
            minuteStr = 0;
        } else {
            minuteStr = maxTime % 60;
        }


        //从最小时间开始
        for (int i = minTime; i <= minuteStr; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }

        view.setLoop(false);
        view.setData(mHourList,hourPosition);

        // When the hour changes, the minute list is rebuilt for that hour, and the picker jumps to
        // its last entry, the longest allowed minute.
        view.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView pickerView, int position, int content) {
                minutePosition = 0;
                hourPosition = content;

                /*当选择到2小时的时候，分钟数只能选00*/
                /*当选择到1小时的时候，分钟数只能选00*/
                if ((maxTime == 120 && hourPosition == 2) || (maxTime == 60 && hourPosition == 1)) {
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

                    // At 0 hours, minutes run from minTime, which is 1 in every slot, up to 59
                    // when maxTime is over 60, or up to maxTime itself otherwise. For example,
                    // maxTime 45 gives 01 to 45.
                    if (hourPosition == 0) {
                        //小于1小时
                        if (maxTime > 60) {
                            minuteStr = 59;
                        } else {
                            minuteStr = maxTime - maxTime / 60 * 60;
                        }

                        /*
                          0小时时分钟从最小时间开始
                        */
                        if (tvTipTime1.getVisibility() == View.GONE) {
                            minTime = 1;
                        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
                            minTime = 1;//最小时间
                        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
                            minTime = 1;//最小时间
                        }

                        for (int i = minTime; i <= minuteStr; i++) {
                            mMinuteList.add(String.format("%02d", i) + "分");
                        }
                    } else {
                        // At one hour or more, minutes start at 00 and end at 59 for a 120 limit,
                        // or at maxTime % 60 otherwise. For example, maxTime 89 at 1 hour gives 00
                        // to 29.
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
        // An empty list is given a single "00分" entry so that the picker always has data to show.
        if (mMinuteList.size() == 0) {
            mMinuteList.add(String.format("%02d", 0) + "分");
        }
        pvMinute.setLoop(false);
        pvMinute.setData(mMinuteList, minutePosition);
        // At 0 hours the list starts at minTime, so minTime is added back to turn the picked
        // content into minutes. The save handler parses the label text in any case.
        pvMinute.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView pickerView, int position, int content) {
                //这里设置的时候要判断, 大于1小时的话,所有的时间都在正常滑动,
                // 并且分钟也是显示0~而不是之前的1~

                if (hourPosition == 0) {
                    minutePosition = (content + minTime);
                } else {
                    minutePosition = content;
                }
            }
        });

    }//showTimeDialog() end

    /**
     * Shows the step prompt for the first dish slot that has no time yet. When all three are set,
     * the text is left as it was.
     */
    private void checkSteamHintText(){
        if(tvTipTime1.getVisibility() == View.GONE){
            tvSteam.setText("多菜蒸    第一步：请设置菜式1烹饪时长" );
        }else if(tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE){
            tvSteam.setText("多菜蒸    第二步：请设置菜式2烹饪时长" );
        }else if(tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE){
            tvSteam.setText("多菜蒸    第三步：请设置菜式3烹饪时长" );
        }
    }

    /**
     * Each dish row responds only when it is the next one to fill. A row after a dish set to 1
     * minute offers a reset instead, because no shorter time exists.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_item_1:
                if (tvTipTime1.getVisibility() == View.GONE) {
                    showTimeDialog();
                }
                break;
            case R.id.ll_item_2:
                if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
                    if("1".equals(tvTime1.getText().toString())){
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
                                // Runs the tv_clean branch below, clearing all three dish times so
                                // that setting starts again from dish 1.
                                tvClean.performClick();
                            }
                        });
                        dialog.showPopupWindow();
                    }else{
                        showTimeDialog();
                    }
                }
                break;
            case R.id.ll_item_3:

                // Dish 3 opens only when dishes 1 and 2 are set. Otherwise, if dish 1 is 1 minute,
                // the same reset prompt is shown as for dish 2.
                if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
                    if("1".equals(tvTime2.getText().toString())){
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
                    }else{
                        showTimeDialog();
                    }
                } else if("1".equals(tvTime1.getText().toString())){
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
                break;
            // Clears every dish time and tip, highlights dish 1 again and re-enables rows 2 and 3,
            // returning the layout to its first step.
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
                llItem2.setEnabled(true);
                llItem3.setEnabled(true);
                tvTipTime1.setVisibility(View.GONE);
                tvTipTime2.setVisibility(View.GONE);
                tvTipTime3.setVisibility(View.GONE);

                checkSteamHintText();
                break;
        }
    }
}//class end
