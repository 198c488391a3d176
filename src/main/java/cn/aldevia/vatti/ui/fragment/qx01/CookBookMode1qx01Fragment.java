/*
 * Lets the user set up one recipe mode of the device. A three-column grid lists the mode's child
 * modes, and the selected child decides what is shown: temperature, time and gear pickers, or a
 * panel for setting three dish times. Selecting a child marks it in the shared child-mode array,
 * stores its subMode in childMode and rebuilds the pickers through setInfoData, which looks up
 * ranges and defaults for that subMode and product. Picker listeners write the picked values back
 * into the public string fields tempUp, tempDown, time and gear. In the dish panel, the visibility
 * of the three tip views records how many dish times are set, and each later dish is capped at one
 * minute less than the one before it.
 */
package cn.aldevia.vatti.ui.fragment.qx01;

import android.annotation.SuppressLint;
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
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceQX01Info;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import cn.aldevia.vatti.bean.entity.smb.QX01Mode;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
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
 * 菜谱模式1
 */

public class CookBookMode1qx01Fragment extends BaseFragment {

    RecyclerView rvMode;
    PickerView pvPackerTemperature;
    PickerView pvPackerTime;
    PickerView pvPackerGear;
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
    /**
     * Mode and child mode identifiers held as strings; both stay "1" until a constructor or a grid
     * click replaces them.
     */
    public String mode = "1";
    public String childMode = "1";
    TextView tvTime1Str;
    TextView tvTime2Str;
    TextView tvTime3Str;
    public TextView tvTipTime1;
    public TextView tvTipTime2;
    public TextView tvTipTime3;
    TextView tvClean;
    TextView tvSteam;
    LinearLayout llView1;
    LinearLayout llView2;
    TextView tvPackerTemperature;
    TextView tvPackerTime;
    /**
     * The mode whose childMode array backs childModes; grid clicks change isSelect on its
     * elements, and setInfoData reads those flags through the list.
     */
    private QX01Mode QX01Mode;
    /**
     * Fixed-size list view over QX01Mode.childMode from Arrays.asList, so a list index and an
     * array index name the same entry.
     */
    public List<QX01Mode.ChildMode> childModes;
    private BaseQuickAdapter<QX01Mode.ChildMode, BaseViewHolder> mModeAdapter;
    private List<String> mTemperatureList;//温度列表

    private List<String> mTimeList;//时间列表

    private List<String> mGearList;

    /**
     * Device state given at construction; only its isNewVersion flag is read here, to pick the
     * parameter table.
     */
    private final DevicePointsQX01Entity mDevicePointsYa05Entity;
    /**
     * Optional saved settings from the three-argument constructor; when its childMode matches the
     * selected subMode, its defaults give the initial picker positions.
     */
    private Devicei23019Info.ItemInfo bean;

    /**
     * Chosen values kept as decimal strings; setInfoData seeds them from table defaults when they
     * are empty or after a mode change, and the picker listeners overwrite them.
     */
    public String tempUp;//上温度
    public String tempDown;//下温度
    public String time;//时间
    public String gear;//档位

    private DeviceListBean.ListBean deviceListBean;
    /**
     * Hour and minute labels for the time dialog, emptied and refilled each time it opens.
     */
    private List<String> mHourList;
    private List<String> mMinuteList;
    /**
     * Hold picker indexes in some places and parsed hour and minute values in the confirm handler,
     * so their meaning depends on when they are read.
     */
    private int minutePosition = 0;
    private int hourPosition = 0;
    /**
     * Largest total minutes the current time dialog allows: 120 for dish 1, otherwise one less
     * than the previous dish's time.
     */
    private int maxTime = 120;
    /**
     * Lowest minute offered in the hour-0 row, and the value used when 0 h 0 min is confirmed.
     */
    private int minTime = 5;
    /**
     * Largest minute label in the minute picker for the current hour row.
     */
    private int minuteStr = 60;
    TextView tvSteamModeGearTitle;
    TextView tvHint;
    private boolean isMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vcoo_cookbook_mode1_qx01;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    /**
     * Builds the fragment from a mode alone; childMode becomes the subMode of the last entry
     * marked isSelect, or stays "1" when none is marked.
     */
    public CookBookMode1qx01Fragment(QX01Mode mode, DevicePointsQX01Entity devicePointsYa05Entity) {
        this.QX01Mode = mode;
        this.childModes = Arrays.asList(mode.childMode);
        this.mode = mode.mode;
        for (QX01Mode.ChildMode childMode : QX01Mode.childMode) {
            if (childMode.isSelect) {
                this.childMode = childMode.subMode;
            }
        }
        this.mDevicePointsYa05Entity = devicePointsYa05Entity;
    }


    @Override
    public void initView(View view) {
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
        tvSteamModeGearTitle = view.findViewById(R.id.tv_steam_mode_gearTitle);
        tvPackerTemperature = view.findViewById(R.id.tv_packer_temperature);
        tvPackerTime = view.findViewById(R.id.tv_packer_time);
        tvHint = view.findViewById(R.id.tv_hint);

        view.findViewById(R.id.ll_item1).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.ll_item2).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.ll_item3).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.tv_clean).setOnClickListener(this::onViewClicked);

        // The device JSON comes from the host activity's intent; setInfoData later reads its
        // productKey, so a child mode other than 15 needs this extra to be present.
        String str = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(str)) {
            deviceListBean = GsonUtils.fromJson(str, DeviceListBean.ListBean.class);
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                // I23016 不显示档位
                tvSteamModeGearTitle.setVisibility(View.GONE);
                pvPackerGear.setVisibility(View.GONE);
            }
        }

        // The grid has three columns, so more than three child modes spill into extra rows and the
        // hint is shown.
        if (childModes.size() > 3) {
            tvHint.setVisibility(View.VISIBLE);
        }

        mModeAdapter = new BaseQuickAdapter<QX01Mode.ChildMode, BaseViewHolder>(R.layout.cutom_item_mode_qx01, childModes) {
            @Override
            public void convert(BaseViewHolder helper, QX01Mode.ChildMode item) {
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.modeName);
                // Selected cells get white text on the selected background; others use the main
                // title color.
                tvName.setTextColor(item.isSelect ? 0xffffffff : getResources().getColor(R.color.colorTextMainTitle));
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.shape_new_selector_left_1 : R.drawable.shape_new_item_bg_left_1);
                // A modeIcon of 0 means no icon; otherwise the selected or normal icon is loaded
                // through GlideUtils.
                if (item.modeIcon != 0) {
                    helper.getView(R.id.iv_imge).setVisibility(View.VISIBLE);
                    if (item.isSelect)
                        GlideUtils.loadUrl(getContext(), item.modeIconSelect, (ImageView) helper.getView(R.id.iv_imge));
                    else
                        GlideUtils.loadUrl(getContext(), item.modeIcon, (ImageView) helper.getView(R.id.iv_imge));
                } else {
                    helper.getView(R.id.iv_imge).setVisibility(View.GONE);
                }

                // Single selection: every entry is cleared before the clicked one is set, using
                // the adapter position as the array index. refreshInfoData runs with isCancel true
                // so the stored values reset to the new mode's defaults, and notifyDataSetChanged
                // rebinds every cell so the old selection loses its highlight.
                helper.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < getQX01Mode(CookBookMode1qx01Fragment.this).childMode.length; i++) {
                        getQX01Mode(CookBookMode1qx01Fragment.this).childMode[i].isSelect = false;
                    }
                    getQX01Mode(CookBookMode1qx01Fragment.this).childMode[helper.getAdapterPosition()].isSelect = true;
                    childMode = getQX01Mode(CookBookMode1qx01Fragment.this).childMode[helper.getAdapterPosition()].subMode;
                    refreshInfoData(CookBookMode1qx01Fragment.this, true);
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

        };
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);


    }

    /**
     * Builds the fragment from saved settings: the bean's defaults seed tempUp, tempDown, time and
     * gear, and its childMode becomes the current subMode without touching the isSelect flags.
     */
    public CookBookMode1qx01Fragment(QX01Mode QX01Mode, DevicePointsQX01Entity mDevicePointsYa05Entity, Devicei23019Info.ItemInfo bean) {
        this.QX01Mode = QX01Mode;
        this.childModes = Arrays.asList(QX01Mode.childMode);
        this.mDevicePointsYa05Entity = mDevicePointsYa05Entity;
        this.bean = bean;
        // These strings are no longer empty, so the first setInfoData call (isCancel false) keeps
        // them instead of the table defaults.
        tempUp = bean.upTempDefault + "";
        tempDown = bean.downTempDefault + "";
        time = bean.timeDefault + "";
        gear = bean.gearDefault + "";
        childMode = bean.childMode;
    }


    @Override
    public void initData() {
        // false keeps any values the constructor already set.
        setInfoData(false);
    }


    /**
     * Rebuilds the picker lists for the current selection. Entries are scanned in list order, and
     * the first one that is either selected or has subMode 15 decides the view: subMode 15 shows
     * the dish panel and returns, while a selected entry of any other subMode fills the three
     * pickers and ends the loop. With isCancel true the stored values are reset to the new mode's
     * defaults.
     */
    @SuppressLint("DefaultLocale")
    private void setInfoData(boolean isCancel) {
        // The lists are reused across calls and emptied before they are refilled.
        if (mTemperatureList == null)
            mTemperatureList = new ArrayList<>();
        else
            mTemperatureList.clear();
        if (mTimeList == null)
            mTimeList = new ArrayList<>();
        else
            mTimeList.clear();
        if (mGearList == null)
            mGearList = new ArrayList<>();
        else
            mGearList.clear();
        for (int j = 0; j < childModes.size(); j++) {
            if (!childModes.get(j).isSelect || "15".equals(childModes.get(j).subMode)) {
                if ("15".equals(childModes.get(j).subMode)) {
                    llView1.setVisibility(View.GONE);
                    llView2.setVisibility(View.VISIBLE);
                    checkSteamHintText();
                    // Dish 1 gets the selected look only while its time is still unset.
                    if (tvTipTime1.getVisibility() == View.GONE) {
                        llItem1.setSelected(true);
                    }
                    return;
                } else {
                    continue;
                }
            }
            llView1.setVisibility(View.VISIBLE);
            llView2.setVisibility(View.GONE);
            //获取当前选中的模式
            QX01Mode.ChildMode currentMode = childModes.get(j);

            // Ranges and defaults come from a table keyed by subMode, product key and the device's
            // new-version flag.
            DeviceQX01Info.ItemInfo item = DeviceQX01Info.getCookModelInfo(currentMode.subMode, deviceListBean.productKey, mDevicePointsYa05Entity.isNewVersion());

            //上下温度赋值

            for (int i = item.upTempMin; i < item.upTempMax + 1; i++) {
                // Values are zero-padded to two digits and the range is inclusive, so min 40 and
                // max 42 give 40°C, 41°C and 42°C, and an index equals value minus upTempMin.
                mTemperatureList.add(String.format("%02d", i) + "°C");
            }
            //时间初始化
            for (int i = item.timeMin; i < item.timeMax + 1; i++) {
                // One entry per minute from timeMin to timeMax inclusive, so an index equals
                // minutes minus timeMin.
                mTimeList.add(i + "分钟");
            }
            //档位初始化
            for (int i = item.gearMin; i < item.gearMax + 1; i++) {
                // Only gear values 1 to 3 get a label; other values in the range add nothing, so
                // the list can be shorter than gearMax − gearMin + 1.
                if (i == 1) {
                    mGearList.add("低档");
                } else if (i == 2) {
                    mGearList.add("中档");
                } else if (i == 3) {
                    mGearList.add("高档");
                }

            }
            // All pickers and titles are made visible first; the steps below hide the ones whose
            // range is empty or has no adjustable value.
            pvPackerTemperature.setVisibility(View.VISIBLE);
            tvPackerTemperature.setVisibility(View.VISIBLE);
            pvPackerTime.setVisibility(View.VISIBLE);
            tvPackerTime.setVisibility(View.VISIBLE);
            pvPackerGear.setVisibility(View.VISIBLE);
            tvSteamModeGearTitle.setVisibility(View.VISIBLE);
            // Saved settings apply only to the subMode they were saved for; any other subMode
            // starts from the table defaults.
            if (bean != null && bean.childMode.equals(currentMode.subMode)) {
                int upTempDef = bean.upTempDefault;
                if (mTemperatureList.size() > 0) {
                    // The initial index is the offset from the minimum, e.g. upTempMin 40 and a
                    // saved 100 give index 60.
                    pvPackerTemperature.setData(mTemperatureList, upTempDef - item.upTempMin);
                    // A range that yields only "00°C" means the mode has no adjustable
                    // temperature, so the picker and its title are hidden.
                    if (mTemperatureList.size() == 1 && ("00°C".equals(mTemperatureList.get(0)))) {
                        pvPackerTemperature.setVisibility(View.GONE);
                        tvPackerTemperature.setVisibility(View.GONE);
                    }
                } else {
                    pvPackerTemperature.setVisibility(View.GONE);
                    tvPackerTemperature.setVisibility(View.GONE);
                }

                int timeDef = bean.timeDefault;
                if (mTimeList.size() > 0) {
                    pvPackerTime.setData(mTimeList, timeDef - item.timeMin);
                } else {
                    pvPackerTime.setVisibility(View.GONE);
                    tvPackerTime.setVisibility(View.GONE);
                }

                if (mGearList.size() > 0) {
                    // The gear index is clamped to the list. With gearMin 1, a default of 5 and
                    // three labels, the offset is 4, which is at least the size 3, so index 2 is
                    // used; a negative offset becomes 0.
                    pvPackerGear.setData(mGearList, bean.gearDefault - item.gearMin < 0 ? 0 : mGearList.size() <= bean.gearDefault - item.gearMin ? (mGearList.size() - 1) : (bean.gearDefault - item.gearMin));
                    pvPackerGear.setVisibility(View.VISIBLE);
                } else {
                    pvPackerGear.setVisibility(View.GONE);
                    tvSteamModeGearTitle.setVisibility(View.GONE);
                }

            } else {
                if (mTemperatureList.size() > 0) {
                    // Same index rule as above, using the table's own defaults.
                    pvPackerTemperature.setData(mTemperatureList, item.upTempDefault - item.upTempMin);
                    if (mTemperatureList.size() == 1 && ("00°C".equals(mTemperatureList.get(0)))) {
                        pvPackerTemperature.setVisibility(View.GONE);
                        tvPackerTemperature.setVisibility(View.GONE);
                    }
                } else {
                    pvPackerTemperature.setVisibility(View.GONE);
                    tvPackerTime.setVisibility(View.GONE);
                }
                if (mTimeList.size() > 0) {
                    pvPackerTime.setData(mTimeList, item.timeDefault - item.timeMin);
                } else {
                    pvPackerTime.setVisibility(View.GONE);
                    tvPackerTime.setVisibility(View.GONE);
                }
                if (mGearList.size() > 0) {
                    pvPackerGear.setData(mGearList, item.gearDefault - item.gearMin < 0 ? 0 : mGearList.size() <= item.gearDefault - item.gearMin ? (mGearList.size() - 1) : (item.gearDefault - item.gearMin));
                    pvPackerGear.setVisibility(View.VISIBLE);
                } else {
                    pvPackerGear.setVisibility(View.GONE);
                    tvSteamModeGearTitle.setVisibility(View.GONE);
                }
            }
            // Pickers stop at both ends instead of wrapping around.
            pvPackerTemperature.setLoop(false);
            pvPackerTime.setLoop(false);
            pvPackerGear.setLoop(false);

            // Empty values are seeded from the table; isCancel forces the reset after a mode
            // change so the previous mode's values are not kept.
            if (TextUtils.isEmpty(tempUp) || isCancel) {
                tempUp = item.upTempDefault + "";
            }
            if (TextUtils.isEmpty(tempDown) || isCancel) {
                tempDown = item.downTempDefault + "";
            }
            if (TextUtils.isEmpty(time) || isCancel) {
                time = item.timeDefault + "";
            }
            if (TextUtils.isEmpty(gear) || isCancel) {
                gear = item.gearDefault + "";
            }
            // Each listener captures this call's item, so a refresh replaces them with the new
            // ranges. Up and down temperatures move together by the same offset: upTempMin 40,
            // downTempMin 30 and position 5 give tempUp 45 and tempDown 35.
            pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                @Override
                public void onPick(PickerView view, int wheelItemIndex, int position) {
                    tempUp = (item.upTempMin + position) + "";
                    tempDown = (item.downTempMin + position) + "";
                }
            });
            pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                @Override
                public void onPick(PickerView view, int wheelItemIndex, int position) {
                    time = (item.timeMin + position) + "";
                }
            });
            pvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                @Override
                public void onPick(PickerView view, int wheelItemIndex, int position) {
                    gear = (item.gearMin + position) + "";
                }
            });

            // Only the first selected entry is used.
            break;
        }


    }

    /**
     * Static accessors over instance state, called from the adapter and dialog lambdas.
     */
    public static QX01Mode getQX01Mode(CookBookMode1qx01Fragment cookBookMode1qx01Fragment) {
        return cookBookMode1qx01Fragment.QX01Mode;
    }

    public static int getHourPosition(CookBookMode1qx01Fragment cookBookMode1qx01Fragment) {
        return cookBookMode1qx01Fragment.hourPosition;
    }

    public static List getMinuteList(CookBookMode1qx01Fragment cookBookMode1qx01Fragment) {
        return cookBookMode1qx01Fragment.mMinuteList;
    }

    public static int getMaxTime(CookBookMode1qx01Fragment cookBookMode1qx01Fragment) {
        return cookBookMode1qx01Fragment.maxTime;
    }

    public static void setMinuteStr(CookBookMode1qx01Fragment cookBookMode1qx01Fragment, int i) {
        cookBookMode1qx01Fragment.minuteStr = i;
    }

    public static int getMinuteStr(CookBookMode1qx01Fragment cookBookMode1qx01Fragment) {
        return cookBookMode1qx01Fragment.minuteStr;
    }

    public static void setMinTime(CookBookMode1qx01Fragment cookBookMode1qx01Fragment, int i) {
        cookBookMode1qx01Fragment.minTime = i;
    }

    public static int getMinTime(CookBookMode1qx01Fragment cookBookMode1qx01Fragment) {
        return cookBookMode1qx01Fragment.minTime;
    }

    public static void setHourPosition(CookBookMode1qx01Fragment cookBookMode1qx01Fragment, int hourPosition) {
        cookBookMode1qx01Fragment.hourPosition = hourPosition;
    }

    public static void setMinutePosition(CookBookMode1qx01Fragment cookBookMode1qx01Fragment, int minutePosition) {
        cookBookMode1qx01Fragment.minutePosition = minutePosition;
    }

    /**
     * Called by a grid click to rebuild the pickers; isCancel true resets the stored values to the
     * new mode's defaults.
     */
    public static void refreshInfoData(CookBookMode1qx01Fragment cookBookMode1qx01Fragment, boolean isCancel) {

        cookBookMode1qx01Fragment.setInfoData(isCancel);
    }

    /**
     * Handles clicks in the dish panel. A visible tip view marks a dish whose time is set, and a
     * dish can only be set after the one before it. Each later time must be at least one minute
     * shorter, so a previous time of 1 leaves nothing to pick; in that case a prompt offers to
     * clear all times.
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
                    // tvTime1 holds total minutes as text, so "1" means one minute.
                    if ("1".equals(tvTime1.getText().toString())) {//弹出提示框
                        final NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                        normalMsgDialog.isShowBottom = true;
                        normalMsgDialog.tvTitle.setText("温馨提示");
                        normalMsgDialog.setOrange();
                        normalMsgDialog.tvContent.setText("菜式1设定为1分钟，菜式2、菜式3烹饪时间不可选，是否重新设置烹饪时间");
                        normalMsgDialog.tvLeft.setText("取消");
                        normalMsgDialog.tvRight.setText("重新设置");
                        normalMsgDialog.tvRight.setOnClickListener(v -> {
                            normalMsgDialog.dismiss();
                            // Clearing goes through the clean view's click handler, so the panel
                            // is reset in one place.
                            tvClean.performClick();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        normalMsgDialog.showPopupWindow();
                    } else {
                        showTimeDialog();
                    }
                }
                break;
            case R.id.ll_item3:
                if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
                    if ("1".equals(tvTime2.getText().toString())) {//弹出提示框
                        final NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                        normalMsgDialog.isShowBottom = true;
                        normalMsgDialog.tvTitle.setText("温馨提示");
                        normalMsgDialog.setOrange();
                        normalMsgDialog.tvContent.setText("菜式2设定为1分钟，菜式3烹饪时间不可选，是否重新设置烹饪时间");
                        normalMsgDialog.tvLeft.setText("取消");
                        normalMsgDialog.tvRight.setText("重新设置");
                        normalMsgDialog.tvRight.setOnClickListener(v -> {
                            normalMsgDialog.dismiss();
                            tvClean.performClick();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        normalMsgDialog.showPopupWindow();
                    } else {
                        showTimeDialog();
                    }
                } else {
                    if ("1".equals(tvTime1.getText().toString())) {//弹出提示框
                        final NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                        normalMsgDialog.isShowBottom = true;
                        normalMsgDialog.tvTitle.setText("温馨提示");
                        normalMsgDialog.setOrange();
                        normalMsgDialog.tvContent.setText("菜式1设定为1分钟，菜式2、菜式3烹饪时间不可选，是否重新设置烹饪时间");
                        normalMsgDialog.tvLeft.setText("取消");
                        normalMsgDialog.tvRight.setText("重新设置");
                        normalMsgDialog.tvRight.setOnClickListener(v -> {
                            normalMsgDialog.dismiss();
                            tvClean.performClick();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        normalMsgDialog.showPopupWindow();
                    }
                }
                break;
            // Resets all three dishes to unset. Hiding the tip views returns the panel to step
            // one, and dish 1 takes the selected look again.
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
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /***
     * 设置多菜蒸提示文字内容
     */
    private void checkSteamHintText() {
        // The step shown follows the first dish without a time; when all three are set, the text
        // is left as it was.
        if (tvTipTime1.getVisibility() == View.GONE) {
            tvSteam.setText("多菜蒸    第一步：请设置菜式1烹饪时长");
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
            tvSteam.setText("多菜蒸    第二步：请设置菜式2烹饪时长");
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
            tvSteam.setText("多菜蒸    第三步：请设置菜式3烹饪时长");
        }
    }

    /**
     * 时间段选择的dialog处理
     */
    @SuppressLint("SetTextI18n")
    private void showTimeDialog() {
        // Opens a bottom sheet with hour and minute pickers for the next unset dish. Its bounds
        // come from the dish before it, and confirming writes the total minutes into that dish's
        // row.
        hourPosition = 0;
        minutePosition = 0;
        final BaseDialog baseDialog = new BaseDialog(mContext, R.layout.dialog_select_time);
        if (baseDialog.isShowing()) {
            return;
        }
        baseDialog.show();

        baseDialog.getWindow().setWindowAnimations(R.style.bottom_dialog_anim);
        baseDialog.setDialogWH(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        baseDialog.setGravity(Gravity.BOTTOM);


        baseDialog.show();

        final PickerView pvHour = baseDialog.findViewById(R.id.pv_hour);
        final PickerView pvMinute = baseDialog.findViewById(R.id.pv_minutes);
        // The chosen labels are parsed back into numbers by stripping 小时 and 分, which replaces the
        // index values assigned just before. Total minutes = hours × 60 + minutes, e.g. 1小时 and
        // 30分 give 90.
        baseDialog.findViewById(R.id.tv_sure).setOnClickListener((View v) -> {
            //小时
            hourPosition = pvHour.getValueIndex();
            minutePosition = pvMinute.getValueIndex();
            hourPosition = Integer.valueOf(pvHour.getData().get(pvHour.getValueIndex()).toString().replaceAll("小时", ""));
            minutePosition = Integer.valueOf(pvMinute.getData().get(pvMinute.getValueIndex()).toString().replaceAll("分", ""));
            int hourNum = 0;
            // 0 h 0 min becomes minTime, so with minTime 1 the dish gets 1 minute.
            if (hourPosition == 0 && minutePosition == 0) {//小时和分钟都为0时取最小时长
                hourNum = hourPosition * 60 + minutePosition + minTime;
            } else {
                hourNum = hourPosition * 60 + minutePosition;
            }
            // The first dish whose tip view is hidden receives the time, and showing its tip
            // advances the step.
            if (tvTipTime1.getVisibility() == View.GONE) {
                tvTime1.setText(hourNum + "");
                tvTime1Str.setText("分钟");
                tvTipTime1.setVisibility(View.VISIBLE);
                llItem1.setSelected(false);
                llItem2.setSelected(true);
                if (hourNum == 1) {
                    llItem2.setSelected(false);//时间设置为1分钟后不选中下一步
                }
                tvClean.setVisibility(View.VISIBLE);
            } else if (tvTipTime2.getVisibility() == View.GONE) {
                tvTime2.setText(hourNum + "");
                tvTime2Str.setText("分钟");
                tvTipTime2.setVisibility(View.VISIBLE);
                llItem2.setSelected(false);
                llItem3.setSelected(true);
                tvClean.setVisibility(View.VISIBLE);
                if (hourNum == 1) {
                    llItem3.setSelected(false);//时间设置为1分钟后不选中下一步
                }
            } else if (tvTipTime3.getVisibility() == View.GONE) {
                tvTime3.setText(hourNum + "");
                tvTime3Str.setText("分钟");
                tvTipTime3.setVisibility(View.VISIBLE);
                // After dish 3 no row stays highlighted, since there is no further step.
                llItem1.setSelected(false);
                llItem2.setSelected(false);
                llItem3.setSelected(false);
                tvClean.setVisibility(View.VISIBLE);
            }

            checkSteamHintText();
            baseDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        baseDialog.findViewById(R.id.tv_cancel).setOnClickListener((View v) -> {
            baseDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Label lists are reused between dialogs and emptied before they are refilled.
        if (mHourList == null)
            mHourList = new ArrayList<>();
        else
            mHourList.clear();
        if (mMinuteList == null)
            mMinuteList = new ArrayList<>();
        else
            mMinuteList.clear();

        // Dish 1 allows up to 120 minutes and opens on 2 hours 0 minutes.
        if (tvTipTime1.getVisibility() == View.GONE) {
            maxTime = 120;
            minTime = 1;
            hourPosition = 2;
            minutePosition = 0;
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
            // Dish 2 is capped at one minute less than dish 1: a first time of 90 gives maxTime
            // 89, and the dialog opens on hour 1, minute 29. Every step uses a floor of 1 minute.
            int time = Integer.valueOf(tvTime1.getText().toString()); //拿到第一步的时间
            maxTime = (time - 1);
            if (maxTime > 60)
                minTime = 1;
            else
                minTime = 1;
            hourPosition = maxTime / 60;//小时
            minutePosition = maxTime % 60;//分钟
        } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
            minTime = 1;
            int time = Integer.valueOf(tvTime2.getText().toString()); //拿到第二步的时间
            maxTime = (time - 1);
            hourPosition = maxTime / 60;//小时
            minutePosition = maxTime % 60;//分钟
        }
        // Hour labels run from 0 to maxTime / 60 inclusive, e.g. 0 to 2 for 120 and 0 to 1 for 89,
        // so a label's index equals its hour.
        for (int i = 0; i <= maxTime / 60; i++) {
            mHourList.add(i + "小时");
        }

        if (maxTime == 120 || maxTime == 60) {
            minuteStr = 59;
        } else if (maxTime > 60) {
            minuteStr = 59;
        } else {
            minuteStr = maxTime - 60 * (maxTime / 60);
        }
        // Minute bound for the initial hour. With maxTime 120 or 60 the picker opens on the top
        // hour, where only 00 is allowed; otherwise it is maxTime % 60, e.g. 29 for 89.
        if (maxTime == 120 || maxTime == 60) {
            minuteStr = 0;
        } else {
            minuteStr = maxTime % 60;
        }

        // With maxTime 120 this range runs from 1 to 0 and is empty; the check after the hour
        // listener then adds a single "00分".
        for (int i = minTime; i <= minuteStr; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }
        pvHour.setLoop(false);
        pvHour.setData(mHourList, hourPosition);
        // Changing the hour rebuilds the minute list for that hour and preselects its last,
        // largest minute.
        pvHour.setOnPickListener((PickerView view, int wheelItemIndex, int position) -> {
            setMinutePosition(CookBookMode1qx01Fragment.this, 0);
            setHourPosition(CookBookMode1qx01Fragment.this, position);
            // At the top hour of a 120- or 60-minute limit, the minute can only be 00.
            if (getMaxTime(CookBookMode1qx01Fragment.this) == 120 && getHourPosition(CookBookMode1qx01Fragment.this) == 2 ||
                    getMaxTime(CookBookMode1qx01Fragment.this) == 60 && getHourPosition(CookBookMode1qx01Fragment.this) == 1) {
                // 选中最大小时时分钟只能选00
                if (getMinuteList(CookBookMode1qx01Fragment.this) != null) {
                    getMinuteList(CookBookMode1qx01Fragment.this).clear();
                }
                for (int i = 0; i <= 0; i++) {
                    getMinuteList(CookBookMode1qx01Fragment.this).add(String.format("%02d", i) + "分");
                }
                pvMinute.setLoop(false);
                pvMinute.setData(getMinuteList(CookBookMode1qx01Fragment.this), getMinuteList(CookBookMode1qx01Fragment.this).size() - 1);
            } else {
                if (getMinuteList(CookBookMode1qx01Fragment.this) != null) {
                    getMinuteList(CookBookMode1qx01Fragment.this).clear();//清空
                }
                // Hour 0 starts at minTime, so 0 h 0 min cannot be picked. Its upper end is 59
                // when maxTime is above 60, otherwise maxTime itself, e.g. a limit of 45 gives 01
                // to 45.
                if (getHourPosition(CookBookMode1qx01Fragment.this) == 0) {//第一行
                    if (getMaxTime(CookBookMode1qx01Fragment.this) > 60) {
                        setMinuteStr(CookBookMode1qx01Fragment.this, 59);
                    } else {
                        setMinuteStr(CookBookMode1qx01Fragment.this, getMaxTime(CookBookMode1qx01Fragment.this) - 60 * (getMaxTime(CookBookMode1qx01Fragment.this) / 60));
                    }

                    if (tvTipTime1.getVisibility() == View.GONE) {
                        setMinTime(CookBookMode1qx01Fragment.this, 1);
                    } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.GONE) {
                        setMinTime(CookBookMode1qx01Fragment.this, 1);
                    } else if (tvTipTime1.getVisibility() == View.VISIBLE && tvTipTime2.getVisibility() == View.VISIBLE && tvTipTime3.getVisibility() == View.GONE) {
                        setMinTime(CookBookMode1qx01Fragment.this, 1);
                    }
                    for (int i = getMinTime(CookBookMode1qx01Fragment.this); i <= getMinuteStr(CookBookMode1qx01Fragment.this); i++) {
                        getMinuteList(CookBookMode1qx01Fragment.this).add(String.format("%02d", i) + "分");
                    }
                } else {//其他行
                    // Any other hour starts at 00. Below a 120 limit the top is maxTime % 60, e.g.
                    // hour 1 of 89 gives 00 to 29.
                    if (getMaxTime(CookBookMode1qx01Fragment.this) == 120) {
                        setMinuteStr(CookBookMode1qx01Fragment.this, 59);
                    } else {
                        setMinuteStr(CookBookMode1qx01Fragment.this, getMaxTime(CookBookMode1qx01Fragment.this) - 60 * (getMaxTime(CookBookMode1qx01Fragment.this) / 60));
                    }
                    for (int i = 0; i <= getMinuteStr(CookBookMode1qx01Fragment.this); i++) {
                        getMinuteList(CookBookMode1qx01Fragment.this).add(String.format("%02d", i) + "分");
                    }
                }
                pvMinute.setLoop(false);
                pvMinute.setData(getMinuteList(CookBookMode1qx01Fragment.this), getMinuteList(CookBookMode1qx01Fragment.this).size() - 1);
            }
        });

        // Keeps at least one minute entry when the computed range was empty.
        if (mMinuteList.size() == 0) {
            mMinuteList.add(String.format("%02d", 0) + "分");
        }
        pvMinute.setLoop(false);
        pvMinute.setData(mMinuteList, minutePosition);
        pvMinute.setOnPickListener((PickerView view, int wheelItemIndex, int position) -> {
            // In row 0 the list starts at minTime, so the position is shifted by minTime to get
            // the minute; the confirm handler parses the label itself anyway.
            if (getHourPosition(CookBookMode1qx01Fragment.this) == 0) {
                setMinutePosition(CookBookMode1qx01Fragment.this, position + getMinTime(CookBookMode1qx01Fragment.this));
            } else {
                setMinutePosition(CookBookMode1qx01Fragment.this, position);
            }
        });
    }


}
