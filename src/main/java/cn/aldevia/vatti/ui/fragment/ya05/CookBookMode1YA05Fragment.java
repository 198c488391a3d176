/*
 * Shows and edits the cooking settings for one cooking mode of a device. The screen has a grid of
 * the mode's child modes. Below the grid is either a panel of temperature, time and gear pickers
 * or, for the child with sub mode "15", a three-dish steaming panel. Choosing a child marks it
 * selected in the shared childMode array and calls setInfoData, which rebuilds the picker lists
 * from that child's cook model limits and resets tempUp, tempDown, time and gear, the public
 * strings that hold the current choice. In the three-dish panel each slot is filled in order
 * through a bottom dialog of hours and minutes; a slot counts as filled when its tip view is
 * visible, and each later dish is capped one minute below the one before. setInfoData uses the
 * views bound in initView, so initView must run before initData.
 */
package cn.aldevia.vatti.ui.fragment.ya05;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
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
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceYa05Info;
import cn.aldevia.vatti.bean.entity.smb.Ya05Mode;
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

public class CookBookMode1YA05Fragment extends BaseFragment {

    public String mode = "1";
    /**
     * Sub mode of the selected child; taken from the saved item in the three-argument constructor
     * and updated on each grid tap.
     */
    public String childMode = "1";
    /**
     * Parsed from the activity's intent extra; only its productKey is read, to decide whether the
     * gear picker is shown.
     */
    private DeviceListBean.ListBean deviceListBean;
    RecyclerView rvMode;
    PickerView pvPackerTemperature;
    PickerView pvPackerTime;
    PickerView pvPackerGear;
    /**
     * llView1 holds the temperature, time and gear pickers; llView2 holds the three dish slots.
     * setInfoData shows exactly one of them for the child it settles on.
     */
    LinearLayout llView1;
    LinearLayout llView2;
    ImageView ivIcon1;
    TextView tvName1;
    ImageView ivRight1;
    /**
     * Minutes of dish 1 as text, empty until set; showTimeDialog parses it back as the cap for
     * dish 2, just as tvTime2 caps dish 3.
     */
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
    /**
     * Visible once its slot has a time; these visibilities act as the slots' filled flags for
     * onViewClicked, checkSteamHintText and showTimeDialog.
     */
    public TextView tvTipTime1;
    public TextView tvTipTime2;
    public TextView tvTipTime3;
    TextView tvClean;
    TextView tvSteam;
    TextView tvSteamModeGearTitle;
    /**
     * Renders childModes, whose backing array is ya05Mode.childMode, so selection flags set
     * through either are what the cells draw.
     */
    private BaseQuickAdapter<Ya05Mode.ChildMode, BaseViewHolder> mModeAdapter;
    /**
     * Label lists for the three pickers, rebuilt in setInfoData, and for the dialog's hours and
     * minutes, rebuilt each time it opens.
     */
    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mGearList;
    private List<String> mHourList;
    private List<String> mMinuteList;
    private Ya05Mode ya05Mode;
    public List<Ya05Mode.ChildMode> childModes;
    private DevicePointsYa05Entity mDevicePointsYa05Entity;
    /**
     * Child modes are a fixed-size list view over mode.childMode, so isSelect changes made through
     * ya05Mode.childMode show up in childModes and the adapter. The mode and the data points also
     * go into the arguments, from which a fragment the system recreates through the empty
     * constructor reads them back in initView.
     */
    public CookBookMode1YA05Fragment(Ya05Mode mode, DevicePointsYa05Entity devicePointsYa05Entity) {
        this.ya05Mode = mode;
        childModes = Arrays.asList(mode.childMode);
        this.mDevicePointsYa05Entity = devicePointsYa05Entity;
        Bundle args = new Bundle();
        args.putString("ya05Mode", GsonUtils.toJson(mode));
        args.putString("devicePoints", GsonUtils.toJson(devicePointsYa05Entity));
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; ya05Mode stays null until initView reads it
     * from the arguments.
     */
    public CookBookMode1YA05Fragment() {
    }

    /**
     * Current choices as decimal strings. Null or empty means not yet set, which makes setInfoData
     * fill in the cook model default.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    public String gear;
    /**
     * Saved settings, null when the two-argument constructor was used. When its childMode matches
     * the child being shown, its values are preferred over the cook model defaults.
     */
    private DeviceYa05Info.ItemInfo bean;
    /**
     * Starts from a saved item: its defaults become the current choices and its childMode the
     * selected sub mode. It is also stored as "bean" in the arguments so initView can rebuild the
     * same state. The item must not be null, as it is dereferenced at once.
     */
    public CookBookMode1YA05Fragment(Ya05Mode mode, DevicePointsYa05Entity devicePointsYa05Entity, DeviceYa05Info.ItemInfo bean) {
        this.ya05Mode = mode;
        childModes = Arrays.asList(mode.childMode);
        this.mDevicePointsYa05Entity = devicePointsYa05Entity;
        this.bean = bean;
        tempUp = "" + bean.upTempDefault;
        tempDown = "" + bean.downTempDefault;
        time = "" + bean.timeDefault;
        gear = "" + bean.gearDefault;
        childMode = bean.childMode;
        Bundle args = new Bundle();
        args.putString("ya05Mode", GsonUtils.toJson(mode));
        args.putString("devicePoints", GsonUtils.toJson(devicePointsYa05Entity));
        args.putString("bean", GsonUtils.toJson(bean));
        setArguments(args);
    }


    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_cook_book_mode1_ya05;
    }

    /**
     * A plain refresh: choices already held are kept and only empty ones get defaults.
     */
    @Override
    public void initData() {
        setInfoData(false);
    }

    /**
     * Dialog state. Before submit these are picker indexes; after submit they are the hour and
     * minute parsed from the chosen labels.
     */
    private int minutePosition = 0;
    private int hourPosition = 0;
    /**
     * maxTime is the longest duration in minutes the open dialog allows, minTime the first minute
     * offered at hour 0, and minuteStr the last minute offered in the current minute list.
     */
    private int maxTime = 120;
    private int minTime = 5;
    private int minuteStr = 60;
    private boolean isMore = false;

    @Override
    public void initView(View rootView) {
        // ya05Mode is only null when the empty constructor was used, so state is then rebuilt from
        // the JSON in the arguments. The saved-item fields are copied only when a "bean" entry
        // yields an item, which the two-argument constructor never stores.
        if (ya05Mode == null && getArguments() != null) {
            ya05Mode = GsonUtils.fromJson(getArguments().getString("ya05Mode"), Ya05Mode.class);
            childModes = Arrays.asList(ya05Mode.childMode);
            mDevicePointsYa05Entity = GsonUtils.fromJson(getArguments().getString("devicePoints"), DevicePointsYa05Entity.class);
            bean = GsonUtils.fromJson(getArguments().getString("bean"), DeviceYa05Info.ItemInfo.class);
            if (bean != null) {
                tempUp = "" + bean.upTempDefault;
                tempDown = "" + bean.downTempDefault;
                time = "" + bean.timeDefault;
                gear = "" + bean.gearDefault;
                childMode = bean.childMode;
            }
        }
        rvMode = rootView.findViewById(R.id.rvMode);
        pvPackerTemperature = rootView.findViewById(R.id.pvPackerTemperature);
        pvPackerTime = rootView.findViewById(R.id.pvPackerTime);
        pvPackerGear = rootView.findViewById(R.id.pvPackerGear);
        llView1 = rootView.findViewById(R.id.llView1);
        llView2 = rootView.findViewById(R.id.llView2);
        ivIcon1 = rootView.findViewById(R.id.ivIcon1);
        tvName1 = rootView.findViewById(R.id.tvName1);
        ivRight1 = rootView.findViewById(R.id.ivRight1);
        tvTime1 = rootView.findViewById(R.id.tvTime1);
        llItem1 = rootView.findViewById(R.id.llItem1);
        ivIcon2 = rootView.findViewById(R.id.ivIcon2);
        tvName2 = rootView.findViewById(R.id.tvName2);
        ivRight2 = rootView.findViewById(R.id.ivRight2);
        tvTime2 = rootView.findViewById(R.id.tvTime2);
        llItem2 = rootView.findViewById(R.id.llItem2);
        ivIcon3 = rootView.findViewById(R.id.ivIcon3);
        tvName3 = rootView.findViewById(R.id.tvName3);
        ivRight3 = rootView.findViewById(R.id.ivRight3);
        tvTime3 = rootView.findViewById(R.id.tvTime3);
        llItem3 = rootView.findViewById(R.id.llItem3);
        tvTime1Str = rootView.findViewById(R.id.tvTime1Str);
        tvTime2Str = rootView.findViewById(R.id.tvTime2Str);
        tvTime3Str = rootView.findViewById(R.id.tvTime3Str);
        tvTipTime1 = rootView.findViewById(R.id.tvTipTime1);
        tvTipTime2 = rootView.findViewById(R.id.tvTipTime2);
        tvTipTime3 = rootView.findViewById(R.id.tvTipTime3);
        tvClean = rootView.findViewById(R.id.tvClean);
        tvSteam = rootView.findViewById(R.id.tvSteam);
        tvSteamModeGearTitle = rootView.findViewById(R.id.tvSteamModeGearTitle);
        // Taps on the three dish slots and on the clear button all go through onViewClicked.
        rootView.findViewById(R.id.llItem1).setOnClickListener(this::onViewClicked);
        rootView.findViewById(R.id.llItem2).setOnClickListener(this::onViewClicked);
        rootView.findViewById(R.id.llItem3).setOnClickListener(this::onViewClicked);
        rootView.findViewById(R.id.tvClean).setOnClickListener(this::onViewClicked);
        // For one product key the gear title and picker are hidden; for other devices, or when the
        // extra is empty, they stay as laid out.
        String deviceDataStr = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceDataStr)) {
            deviceListBean = GsonUtils.fromJson(deviceDataStr, DeviceListBean.ListBean.class);
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                tvSteamModeGearTitle.setVisibility(View.GONE);
                pvPackerGear.setVisibility(View.GONE);
            }
        }
        mModeAdapter = new BaseQuickAdapter<Ya05Mode.ChildMode, BaseViewHolder>(R.layout.item_cook_mode_setting_ya05, childModes) {
            @Override
            public void convert(BaseViewHolder helper, Ya05Mode.ChildMode item) {
                TextView tvName = helper.getView(R.id.tvName);
                tvName.setText(item.modeName);
                // The selected child gets white text, the filled background and modeIconSelect;
                // the others get dark text, the plain background and modeIcon.
                tvName.setTextColor(item.isSelect ? Color.WHITE : CookBookMode1YA05Fragment.this.getResources().getColor(R.color.color_333333));
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.shape_common_send_btn : R.drawable.shape_f1f1f1_26);
                // A zero modeIcon means the child has no icon, so the image view is hidden instead
                // of loaded.
                if (item.modeIcon != 0) {
                    helper.getView(R.id.ivIcon).setVisibility(View.VISIBLE);
                    if (item.isSelect) {
                        GlideUtils.loadUrl(getContext(), item.modeIconSelect, (ImageView) helper.getView(R.id.ivIcon));
                    } else {
                        GlideUtils.loadUrl(getContext(), item.modeIcon, (ImageView) helper.getView(R.id.ivIcon));
                    }
                } else {
                    helper.getView(R.id.ivIcon).setVisibility(View.GONE);
                }
                helper.itemView.setOnClickListener( v -> {
                    // Single selection: every child is cleared before the tapped one is set, so
                    // exactly one is selected afterwards. The array is the one behind childModes,
                    // so setInfoData sees the new choice.
                    for (int i = 0; i < ya05Mode.childMode.length; i++) {
                        ya05Mode.childMode[i].isSelect = false;
                    }
                    ya05Mode.childMode[helper.getAdapterPosition()].isSelect = true;
                    childMode = ya05Mode.childMode[helper.getAdapterPosition()].subMode;
                    // Passes changeChild=true so tempUp, tempDown, time and gear are reset to the
                    // new child's defaults, or to its saved values.
                    refreshInfoData(CookBookMode1YA05Fragment.this, true);
                    // Redraws every cell so the previously selected child loses its highlight.
                    notifyDataSetChanged();
                });
            }
        };
        // Exactly three children are laid out three per row; any other count uses four per row, so
        // five children take two rows of 4 and 1.
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), childModes.size() != 3? 4 : 3));
        rvMode.setAdapter(mModeAdapter);
    }

    /**
     * Static accessors over the dialog state, called with the fragment itself from the hour
     * picker's listener in showTimeDialog.
     */
    public static int getHourPosition(CookBookMode1YA05Fragment fragment) {
        return fragment.hourPosition;
    }

    public static List getMinuteList(CookBookMode1YA05Fragment fragment) {
        return fragment.mMinuteList;
    }

    public static int getMaxTime(CookBookMode1YA05Fragment fragment) {
        return fragment.maxTime;
    }

    public static int getMinTime(CookBookMode1YA05Fragment fragment) {
        return fragment.minTime;
    }

    public static int getMinuteStr(CookBookMode1YA05Fragment fragment) {
        return fragment.minuteStr;
    }

    public static Ya05Mode getYa05Mode(CookBookMode1YA05Fragment fragment) {
        return fragment.ya05Mode;
    }

    public static void setHourPosition(CookBookMode1YA05Fragment fragment, int hourPosition) {
        fragment.hourPosition = hourPosition;
    }

    public static void setMinTime(CookBookMode1YA05Fragment fragment, int minTime) {
        fragment.minTime = minTime;
    }

    public static void setMinutePosition(CookBookMode1YA05Fragment fragment, int minutePosition) {
        fragment.minutePosition = minutePosition;
    }

    public static void setMinuteStr(CookBookMode1YA05Fragment fragment, int minuteStr) {
        fragment.minuteStr = minuteStr;
    }

    /**
     * With changeChild true, setInfoData replaces the choices with the new child's defaults or its
     * saved values.
     */
    public static void refreshInfoData(CookBookMode1YA05Fragment fragment, boolean changeChild) {
        fragment.setInfoData(changeChild);
    }

    /**
     * Each dish slot opens the time dialog only when it is the next one to fill: slot 1 while
     * empty, slot 2 once slot 1 is filled, slot 3 once both are. Taps on any other slot do
     * nothing.
     */
    public void onViewClicked(View v) {
        switch(v.getId()) {
            case R.id.llItem1: {
                if (tvTipTime1.getVisibility() == View.GONE) {
                    showTimeDialog();
                }
                break;
            }

            case R.id.llItem2: {
                if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
                    showTimeDialog();
                }
                break;
            }
            case R.id.llItem3: {
                if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
                    showTimeDialog();
                }
                break;
            }
            // Empties all three slots and hides their tips, so the next dialog starts over at slot
            // 1 with its 120-minute cap; slot 1 is highlighted again.
            case R.id.tvClean: {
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

            default:
                break;
        }
    }

    /**
     * Prompts the step for the first empty slot. Once all three are filled no branch matches and
     * the last prompt stays.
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

    /**
     * 根据当前模式刷新数据
     */
    @SuppressLint("DefaultLocale")
    private void setInfoData(boolean changeChild) {
        // The lists are created once and cleared on later calls.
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


        // The scan stops at the first child in list order that either is selected with a sub mode
        // other than "15", which shows the picker panel, or has sub mode "15", which shows the
        // three-dish panel whether or not it is selected. If no child meets either test, no panel
        // is changed and the lists stay empty.
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect && !"15".equals(childModes.get(i).subMode)) {
                llView1.setVisibility(View.VISIBLE);
                llView2.setVisibility(View.GONE);
                Ya05Mode.ChildMode child = childModes.get(i);
                // The cook model info for the child's mode and sub mode supplies the minimum,
                // maximum and default of each setting.
                DeviceYa05Info.ItemInfo cookModelInfo = DeviceYa05Info.getCookModelInfo(DeviceYa05Info.getMode(child.subMode), child.subMode);



                // Bounds are inclusive: upTempMin 30 and upTempMax 100 give 71 labels from "30°C"
                // to "100°C"; %02d pads single digits, so 5 becomes "05".
                for (int j = cookModelInfo.upTempMin; j < cookModelInfo.upTempMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                for (int j = cookModelInfo.timeMin; j < cookModelInfo.timeMax + 1; j++) {
                    mTimeList.add(String.format("%02d", j) + "分钟");
                }
                // Only gear values 1 to 3 get a label, low, middle and high. Any other value in
                // the range adds nothing, so the list can be shorter than gearMax - gearMin + 1.
                for (int j = cookModelInfo.gearMin; j < cookModelInfo.gearMax + 1; j++) {
                    if (j == 1) {
                        mGearList.add("低档");
                    } else if (j == 2) {
                        mGearList.add("中档");
                    } else if (j == 3) {
                        mGearList.add("高档");
                    }
                }

                // Each start position is the value minus the range minimum, so timeDefault 20 with
                // timeMin 1 starts at index 19. A saved item for this same sub mode supplies the
                // values; otherwise the cook model defaults do.
                if (bean != null && bean.childMode.equals(child.subMode)) {
                    pvPackerTemperature.setData(mTemperatureList, bean.upTempDefault - cookModelInfo.upTempMin);
                    pvPackerTime.setData(mTimeList, bean.timeDefault - cookModelInfo.timeMin);
                    // The gear index is clamped into the list: below 0 becomes 0, and at or past
                    // the size becomes the last item, so gearMin 1, a default of 5 and three
                    // labels give index 2.
                    pvPackerGear.setData(mGearList, bean.gearDefault - cookModelInfo.gearMin < 0 ? 0 : mGearList.size() <= bean.gearDefault - cookModelInfo.gearMin ? mGearList.size() - 1 : bean.gearDefault - cookModelInfo.gearMin);
                } else {
                    pvPackerTemperature.setData(mTemperatureList, cookModelInfo.upTempDefault - cookModelInfo.upTempMin);
                    pvPackerTime.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                    pvPackerGear.setData(mGearList, cookModelInfo.gearDefault - cookModelInfo.gearMin < 0 ? 0 : mGearList.size() <= cookModelInfo.gearDefault - cookModelInfo.gearMin ? mGearList.size() - 1 : cookModelInfo.gearDefault - cookModelInfo.gearMin);
                }
                pvPackerTemperature.setLoop(false);
                pvPackerTime.setLoop(false);
                pvPackerGear.setLoop(false);

                // Existing values survive a plain refresh. They are replaced by the mode defaults
                // only when empty or when the child mode was just changed; a re-selected saved
                // child takes its saved values.
                if (TextUtils.isEmpty(tempUp) || changeChild) {
                    tempUp = cookModelInfo.upTempDefault + "";
                }
                if (TextUtils.isEmpty(tempDown) || changeChild) {
                    tempDown = cookModelInfo.downTempDefault + "";
                }

                if (TextUtils.isEmpty(time) || changeChild) {
                    time = cookModelInfo.timeDefault + "";
                }

                if (TextUtils.isEmpty(gear) || changeChild) {
                    gear = cookModelInfo.gearDefault + "";
                }
                // Must come after the assignments above, which changeChild forces to the defaults;
                // otherwise those defaults would overwrite the saved values.
                if (changeChild && bean != null && bean.childMode.equals(child.subMode)) {
                    tempUp = "" + bean.upTempDefault;
                    tempDown = "" + bean.downTempDefault;
                    time = "" + bean.timeDefault;
                    gear = "" + bean.gearDefault;
                }

                // The picked value is taken as an offset from the list start, so offset 10 with
                // upTempMin 30 gives tempUp "40". The lower temperature moves by the same offset
                // from downTempMin, so this one picker sets both.
                pvPackerTemperature.setOnPickListener((view, position, value) -> {
                    tempUp = cookModelInfo.upTempMin + value + "";
                    tempDown = cookModelInfo.downTempMin + value + "";
                });
                // Time and gear follow the same rule: the minimum plus the offset, e.g. timeMin 1
                // and offset 19 give time "20".
                pvPackerTime.setOnPickListener((view, position, value) -> {
                    time = cookModelInfo.timeMin + value + "";
                });
                pvPackerGear.setOnPickListener((view, position, value) -> {
                    gear = cookModelInfo.gearMin + value + "";
                });
                break;
            } else if ("15".equals(childModes.get(i).subMode)) {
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

    @SuppressLint("SetTextI18n")
    private void showTimeDialog() {
        // Reset on every opening; the slot-dependent block further down then sets the starting
        // hour and minute.
        hourPosition = 0;
        minutePosition = 0;
        BaseDialog baseDialog = new BaseDialog(mContext, R.layout.dialog_data_point);
        if (baseDialog.isShowing()) {
            return;
        }
        baseDialog.show();
        baseDialog.getWindow().setWindowAnimations(R.style.bottom_dialog_anim);
        baseDialog.setDialogWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        baseDialog.setGravity(Gravity.BOTTOM);
        baseDialog.show();


        PickerView pvPackerTime = baseDialog.findViewById(R.id.pv_hour);
        PickerView pvPackerMinute = baseDialog.findViewById(R.id.pv_minute);

        // The hour and minute are parsed from the chosen labels by stripping their unit suffixes,
        // so "1小时" and "30分" give 1 and 30.
        baseDialog.findViewById(R.id.tvSubmission).setOnClickListener(v -> {
            hourPosition = pvPackerTime.getValueIndex();
            minutePosition = pvPackerMinute.getValueIndex();
            hourPosition = Integer.valueOf(pvPackerTime.getData().get(pvPackerTime.getValueIndex()).toString().replaceAll("小时", ""));
            int currentHour = hourPosition;
            minutePosition = Integer.valueOf(pvPackerMinute.getData().get(pvPackerMinute.getValueIndex()).toString().replaceAll("分", ""));
            int currentMinute = minutePosition;

            // With both at zero the total becomes minTime, for example 5 minutes in slot 1;
            // otherwise it is hours times 60 plus minutes, so 1 hour 30 gives 90.
            int time1;
            if (hourPosition == 0 && minutePosition == 0) {
                // nothing picked: fall back to the minimum duration
                time1 = currentHour * 60 + currentMinute;
                currentMinute = minTime;

            } else {
                time1 = currentHour * 60;
            }
            int timeT = currentMinute + time1;

            // The total goes into the first empty slot, which is marked filled by showing its tip.
            // The highlight moves on to the next slot, and after slot 3 no slot stays highlighted.
            // The clear button appears once any slot holds a time.
            if (tvTipTime1.getVisibility() == View.GONE) {
                tvTime1.setText(timeT + "");
                tvTime1Str.setText("分钟");
                tvTipTime1.setVisibility(View.VISIBLE);
                llItem1.setSelected(false);
                llItem2.setSelected(true);
                tvClean.setVisibility(View.VISIBLE);
            } else if (tvTipTime2.getVisibility() == View.GONE) {
                tvTime2.setText(timeT + "");
                tvTime2Str.setText("分钟");
                tvTipTime2.setVisibility(View.VISIBLE);
                llItem2.setSelected(false);
                llItem3.setSelected(true);
                tvClean.setVisibility(View.VISIBLE);
            } else if (tvTipTime3.getVisibility() == View.GONE) {
                tvTime3.setText(timeT + "");
                tvTime3Str.setText("分钟");
                tvTipTime3.setVisibility(View.VISIBLE);
                llItem1.setSelected(false);
                llItem2.setSelected(false);
                llItem3.setSelected(false);
                tvClean.setVisibility(View.VISIBLE);
            }

            // Updates the prompt to the next step before the dialog closes.
            checkSteamHintText();

            baseDialog.dismiss();
        });
        baseDialog.findViewById(R.id.tvCancel).setOnClickListener(v -> {
            baseDialog.dismiss();
        });

        // Hour and minute labels are rebuilt for the slot being filled.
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

        // Slot 1 allows up to 120 minutes and opens at 2 hours. Slots 2 and 3 are capped one
        // minute below the previous dish, read back from its time text, which submit always sets
        // to an integer while the tip is visible.
        if (tvTipTime1.getVisibility() == View.GONE) {
            this.maxTime = 120;
            this.minTime = 5;
            this.hourPosition = 2;
            this.minutePosition = 0;
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
            // E.g. a first dish of 90 gives a cap of 89, an opening at 1 hour 29 minutes, and
            // minTime 1 since 89 exceeds 60; a first dish of 40 gives cap 39 and minTime 3.
            this.maxTime = Integer.valueOf(tvTime1.getText().toString()) - 1;
            if (this.maxTime > 60) {
                this.minTime = 1;
            } else {
                this.minTime = 3;
            }
            this.hourPosition = this.maxTime / 60;
            this.minutePosition = this.maxTime % 60;
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
            this.minTime = 1;
            this.maxTime = Integer.valueOf(tvTime2.getText().toString()) - 1;
            this.hourPosition = this.maxTime / 60;
            this.minutePosition = this.maxTime % 60;

        }

        // One hour label per whole hour up to the cap: 120 gives 0 to 2 hours, 89 gives 0 and 1,
        // and 45 gives only 0.
        for (int i = 0; i < this.maxTime / 60 + 1; i++) {
            mHourList.add(i + "小时");
        }
        if (this.maxTime == 120 || this.maxTime == 60 || maxTime > 60) {
            this.minuteStr = 59;
        } else {
            this.minuteStr = maxTime - (maxTime / 60) * 60;
        }

        // The value kept is the last minute of the top hour: 0 for caps of exactly 120 or 60,
        // otherwise the cap mod 60, so 89 gives 29. For slot 1's 120 cap the loop below runs from
        // 5 to 0 and adds nothing.
        if (this.maxTime == 120 || this.maxTime == 60) {
            this.minuteStr = 0;
        } else {
            this.minuteStr = maxTime % 60;
        }
        for (int i = minTime; i <= minuteStr; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }

        pvPackerTime.setLoop(false);
        pvPackerTime.setData(mHourList, hourPosition);
        // Changing the hour rebuilds the minute list and selects its last item, so the picker
        // defaults to the longest time within that hour.
        pvPackerTime.setOnPickListener((view, position, value) -> {
            this.setMinutePosition(this, 0);
            this.setHourPosition(this, value);
            // At the top hour of a 120 or 60 cap only 00 is offered, since any later minute would
            // pass the cap.
            if (this.getMaxTime(this) == 120 && this.getHourPosition(this) == 2 || this.getMaxTime(this) == 60 && this.getHourPosition(this) == 1) {
                if (getMinuteList(this) != null) {
                    getMinuteList(this).clear();
                }

                for (int i1 = 0; i1 <= 0; i1++) {
                    getMinuteList(this).add(String.format("%02d", i1) + "分");
                }
                pvPackerMinute.setLoop(false);
                pvPackerMinute.setData(getMinuteList(this), getMinuteList(this).size() - 1);
            } else {
                if (getMinuteList(this) != null) {
                    getMinuteList(this).clear();
                }

                // Hour 0 starts at the slot's minimum of 5, 3 or 1 minutes and runs to 59 when the
                // cap is above an hour, otherwise to the cap itself; e.g. cap 45 in slot 2 gives
                // 03 to 45.
                if (this.getHourPosition(this) == 0) {
                    if (getMaxTime(this) > 60) {
                        setMinuteStr(this, 59);
                    } else {
                        setMinuteStr(this,getMaxTime(this) - (getMaxTime(this) / 60) * 60);
                    }

                    if (tvTipTime1.getVisibility() == View.GONE) {
                        this.setMinTime(this, 5);
                    } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
                        this.setMinTime(this, 3);
                    } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
                        this.setMinTime(this, 1);
                    }
                    for (int minute = getMinTime(this); minute <= getMinuteStr(this); minute++) {
                        getMinuteList(this).add(String.format("%02d", minute) + "分");
                    }

                } else {
                    // Later hours start at 00 and run to 59 when the cap is 120, otherwise to the
                    // cap mod 60; e.g. cap 89 at hour 1 gives 00 to 29, ending at 1 hour 29
                    // minutes.
                    if (getMaxTime(this) == 120) {
                        setMinuteStr(this, 59);
                    } else {
                        setMinuteStr(this, getMaxTime(this) - (getMaxTime(this) / 60) * 60);
                    }

                    for (int minute = 0; minute <= getMinuteStr(this); minute++) {
                        getMinuteList(this).add(String.format("%02d", minute) + "分");
                    }

                }
                pvPackerMinute.setLoop(false);
                pvPackerMinute.setData(getMinuteList(this), getMinuteList(this).size() - 1);
            }
        });

        // An empty minute list, as for slot 1's 120 cap, gets a single 00 so the picker has an
        // item; with hour position 2 the dialog then opens at 120 minutes.
        if (mMinuteList.size() == 0) {
            mMinuteList.add(String.format("%02d", 0) + "分");
        }

        pvPackerMinute.setLoop(false);
        pvPackerMinute.setData(mMinuteList, minutePosition);
        // Lists for hour 0 start at minTime, so the index plus minTime is the minute; other hours
        // start at 00. Submit parses the labels again, so these values matter only until then.
        pvPackerMinute.setOnPickListener((view, position, value) -> {
            if (hourPosition == 0) {
                minutePosition = value + minTime;
            } else {
                minutePosition = value;
            }
        });


    }
}
