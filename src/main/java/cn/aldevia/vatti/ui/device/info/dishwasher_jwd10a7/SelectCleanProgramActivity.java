/*
 * Lets the user pick a dishwasher wash program, either a main mode with an optional attach mode
 * or, for main code 12, a set of DIY step options. initView parses the device and its data points
 * from intent extras into a DevicePointsDishWashA7Entity. setChooseMode seeds the selection from
 * the mode the device reports as running. Both grid adapters and the confirm button share
 * mMainChoose, mAdditionChoose and their label strings. Pressing tv_sure returns those values,
 * plus the DIY step values when code 12 is chosen, with result code 777 and closes the page.
 * updateUI reloads the data points and resets the selection to the device's running modes.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a7;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;
import cn.aldevia.vatti.dialog.vcoo.FunctionDescTextPopUp;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA7;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA7.AttachMode;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择程序页
 */
public class SelectCleanProgramActivity extends BaseActivity {


    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView tvMainHint;
    RecyclerView rvMain;
    TextView tvAttachHint;
    RecyclerView rvAddition;
    TextView tvSure;
    ConstraintLayout clAddition;
    TextView tvMain;
    ImageView ivMainQuestion;
    ImageView ivMain1;
    ImageView ivMain2;
    TextView tvMain1;
    TextView tvMain2;
    TextView tvRush;
    ImageView ivRushQuestion;
    ImageView ivRush1;
    ImageView ivRush2;
    ImageView ivRush3;
    TextView tvRush1;
    TextView tvRush2;
    TextView tvRush3;
    TextView tvDrift;
    ImageView ivDriftQuestion;
    ImageView ivDrift1;
    ImageView ivDrift2;
    TextView tvDrift1;
    TextView tvDrift2;
    TextView tvForesee;
    ImageView ivForeseeQuestion;
    ImageView ivForesee1;
    TextView tvForesee1;
    TextView tvDrying;
    ImageView ivDryingQuestion;
    ImageView ivDrying1;
    TextView tvDrying1;
    LinearLayout llDiy;

    /**
     * Set only when the device info extra is non-empty; onDataOrStatusChange compares incoming
     * event device ids against its deviceId.
     */
    private DeviceListBean.ListBean deviceListBean;
    private BaseQuickAdapter mMainAdapter;
    private BaseQuickAdapter mAdditionAdapter;
    private DevicePointsDishWashA7Entity mDishWashEntity;
    public byte mMainChoose = WashModeA7.SMART.code;//智能洗便选中值
    /**
     * -1 means no attach mode is selected; setChooseMode and the attach grid reset it to -1
     * whenever the main mode changes or the same attach item is tapped again.
     */
    public byte mAdditionChoose = -1;//附加洗便选中值
    public String mMainChooseStr = "";//智能洗便选中值
    public String mAdditionChooseStr = "";//附加洗便选中值


    @Override
    public int getLayoutId() {
        return R.layout.dishwasher_jwd10a7_activity_select_programe;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);


    }

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        tvMainHint = (TextView) findViewById(R.id.tv_main_hint);
        rvMain = (RecyclerView) findViewById(R.id.rv_main);
        tvAttachHint = (TextView) findViewById(R.id.tv_attach_hint);
        rvAddition = (RecyclerView) findViewById(R.id.rv_addition);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        clAddition = (ConstraintLayout) findViewById(R.id.cl_addition);
        tvMain = (TextView) findViewById(R.id.tv_main);
        ivMainQuestion = (ImageView) findViewById(R.id.iv_main_question);
        ivMain1 = (ImageView) findViewById(R.id.iv_main_1);
        ivMain2 = (ImageView) findViewById(R.id.iv_main_2);
        tvMain1 = (TextView) findViewById(R.id.tv_main_1);
        tvMain2 = (TextView) findViewById(R.id.tv_main_2);
        tvRush = (TextView) findViewById(R.id.tv_rush);
        ivRushQuestion = (ImageView) findViewById(R.id.iv_rush_question);
        ivRush1 = (ImageView) findViewById(R.id.iv_rush_1);
        ivRush2 = (ImageView) findViewById(R.id.iv_rush_2);
        ivRush3 = (ImageView) findViewById(R.id.iv_rush_3);
        tvRush1 = (TextView) findViewById(R.id.tv_rush_1);
        tvRush2 = (TextView) findViewById(R.id.tv_rush_2);
        tvRush3 = (TextView) findViewById(R.id.tv_rush_3);
        tvDrift = (TextView) findViewById(R.id.tv_drift);
        ivDriftQuestion = (ImageView) findViewById(R.id.iv_drift_question);
        ivDrift1 = (ImageView) findViewById(R.id.iv_drift_1);
        ivDrift2 = (ImageView) findViewById(R.id.iv_drift_2);
        tvDrift1 = (TextView) findViewById(R.id.tv_drift_1);
        tvDrift2 = (TextView) findViewById(R.id.tv_drift_2);
        tvForesee = (TextView) findViewById(R.id.tv_foresee);
        ivForeseeQuestion = (ImageView) findViewById(R.id.iv_foresee_question);
        ivForesee1 = (ImageView) findViewById(R.id.iv_foresee_1);
        tvForesee1 = (TextView) findViewById(R.id.tv_foresee_1);
        tvDrying = (TextView) findViewById(R.id.tv_drying);
        ivDryingQuestion = (ImageView) findViewById(R.id.iv_drying_question);
        ivDrying1 = (ImageView) findViewById(R.id.iv_drying_1);
        tvDrying1 = (TextView) findViewById(R.id.tv_drying_1);
        llDiy = (LinearLayout) findViewById(R.id.ll_diy);

        // Every clickable view goes to onViewClicked, where each icon and its text label share a
        // case, so tapping either one selects the same option.
        findViewById(R.id.iv_main_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_main_2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_main_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_main_2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_rush_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_rush_2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_rush_3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_rush_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_rush_2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_rush_3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_drift_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_drift_2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_drift_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_drift_2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_foresee_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_foresee_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_drying_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_drying_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_sure).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_main_question).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_rush_question).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_drift_question).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_foresee_question).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_drying_question).setOnClickListener(this::onViewClicked);

        setTitle("选择程序");

        // The intent carries the device and its data points as JSON strings under these keys.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        String strDataPoints = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        Type listType = new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType();
        // The parsed list is kept in dataPointList so that updateUI can feed it to the entity
        // again later.
        dataPointList = GsonUtils.fromJson(strDataPoints, listType);
        mDishWashEntity = new DevicePointsDishWashA7Entity();
        mDishWashEntity.setData(dataPointList);
        // Sets a default DIY selection of the first option in the main, rush and drift groups;
        // checkSelectStatus overwrites it when DIY is the running mode.
        ivMain1.setActivated(true);
        ivRush1.setActivated(true);
        ivDrift1.setActivated(true);
        // The main grid shows every entry of WashModeA7.MODES. The item whose code equals
        // mMainChoose gets the ff5021 background and light text, and all others get the f8f8f8
        // background.
        mMainAdapter = new BaseQuickAdapter<WashModeA7, BaseViewHolder>(R.layout.dishwasher_jwd10a7_item_wash_mode, Arrays.asList(WashModeA7.MODES)) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, WashModeA7 mode) {
                TextView tvName = baseViewHolder.getView(R.id.tv_name);
                tvName.setText(mode.name);
                tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvName.setTextColor(SelectCleanProgramActivity.this.mContext.getResources().getColor(mMainChoose == mode.code ? R.color.hui_fefefe : R.color.hui_4b4b4b));
                baseViewHolder.itemView.setBackgroundResource(mMainChoose == mode.code ? R.drawable.dishwasher_jwd10a7_bg_8dp_solid_ff5021 : R.drawable.dishwasher_jwd10a7_bg_8dp_solid_f8f8f8);
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Attach modes depend on the main mode, so switching to a different main
                        // mode drops the attach choice. Tapping the already-selected main mode
                        // keeps it.
                        if (mode.code != mMainChoose) {//模式改变 清空附加选中值
                            mAdditionChoose = -1;
                            mAdditionChooseStr = "";
                        }
                        mMainChoose = mode.code;
                        mMainChooseStr = mode.name;
                        // Code 12 is DIY. It hides the attach panel, shows the DIY options and
                        // reloads them from the entity's diy_* values, so edits the user made
                        // earlier on the DIY panel are replaced by the device's values.
                        if (mMainChoose == 12) {//diy
                            clAddition.setVisibility(View.GONE);
                            llDiy.setVisibility(View.VISIBLE);
                            refreshSelectStatus(SelectCleanProgramActivity.this);//diy状态刷新
                        } else {//模式
                            clAddition.setVisibility(View.VISIBLE);
                            llDiy.setVisibility(View.GONE);
                        }
                        notifyDataSetChanged();
                        // Recomputes both label strings, reloads the attach list for the new mode
                        // and updates the main hint text.
                        setChooseMode(mMainChoose, mAdditionChoose);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rvMain.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMain.setAdapter(mMainAdapter);

        mAdditionAdapter = new BaseQuickAdapter<AttachMode, BaseViewHolder>(R.layout.dishwasher_jwd10a7_item_wash_mode) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, AttachMode mode) {
                TextView tvName = baseViewHolder.getView(R.id.tv_name);
                tvName.setText(mode.name);
                // Each bound item rewrites the shared tvAttachHint with the hint of the currently
                // selected attach mode. It clears the hint when findMode finds nothing, as it does
                // for -1.
                AttachMode selectMode = AttachMode.findMode(mAdditionChoose);
                if (selectMode != null) {
                    tvAttachHint.setText(selectMode.attchHint);
                } else {
                    tvAttachHint.setText("");
                }
                tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvName.setTextColor(SelectCleanProgramActivity.this.mContext.getResources().getColor(mAdditionChoose == mode.code ? R.color.hui_fefefe : R.color.hui_4b4b4b));
                baseViewHolder.itemView.setBackgroundResource(mAdditionChoose == mode.code ? R.drawable.dishwasher_jwd10a7_bg_8dp_solid_ff5021 : R.drawable.dishwasher_jwd10a7_bg_8dp_solid_f8f8f8);
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Tapping the selected attach item deselects it, and tapping another item
                        // replaces the selection, so at most one attach mode is active.
                        // setChooseMode is not called here, so the main hint stays unchanged.
                        if (mode.code == mAdditionChoose) {//当前选中-》取消选中
                            mAdditionChoose = -1;
                            mAdditionChooseStr = "";
                        } else {
                            mAdditionChoose = mode.code;
                            mAdditionChooseStr = mode.name;
                        }
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rvAddition.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvAddition.setAdapter(mAdditionAdapter);
        // This runs after both adapters exist, because setChooseMode refreshes mMainAdapter and
        // reloads mAdditionAdapter only when they are non-null.
        setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        // By this point mMainChoose has already been clamped by setChooseMode, so a running code
        // above CUSTOM_0 is treated as CUSTOM_0 here.
        if (mMainChoose == 12) {//diy
            clAddition.setVisibility(View.GONE);
            llDiy.setVisibility(View.VISIBLE);
            checkSelectStatus();
        } else {//模式
            clAddition.setVisibility(View.VISIBLE);
            llDiy.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新diy选中值
     */
    public static void refreshSelectStatus(SelectCleanProgramActivity selectCleanProgramActivity) {
        // The main grid's click listener calls this when DIY is chosen; it delegates to
        // checkSelectStatus on the given activity.
        selectCleanProgramActivity.checkSelectStatus();
    }

    /**
     * Maps the entity's DIY strings onto the activated icons. Main "2" activates option 2 and
     * anything else option 1; rush "2" or "3" activates option 2 or 3 and anything else option 1;
     * drift works like main. Pre-wash and drying are active only on "1". For example, diy_rushWash
     * "3" leaves only ivRush3 active, while null falls back to the first option.
     */
    private void checkSelectStatus() {
        if ("2".equals(mDishWashEntity.diy_mainDish)) {
            ivMain1.setActivated(false);
            ivMain2.setActivated(true);
        } else {
            ivMain1.setActivated(true);
            ivMain2.setActivated(false);
        }
        if ("2".equals(mDishWashEntity.diy_rushWash)) {
            ivRush1.setActivated(false);
            ivRush2.setActivated(true);
            ivRush3.setActivated(false);
        } else if ("3".equals(mDishWashEntity.diy_rushWash)) {
            ivRush1.setActivated(false);
            ivRush2.setActivated(false);
            ivRush3.setActivated(true);
        } else {
            ivRush1.setActivated(true);
            ivRush2.setActivated(false);
            ivRush3.setActivated(false);
        }

        if ("2".equals(mDishWashEntity.diy_floatWash)) {
            ivDrift1.setActivated(false);
            ivDrift2.setActivated(true);
        } else {
            ivDrift1.setActivated(true);
            ivDrift2.setActivated(false);
        }

        ivForesee1.setActivated("1".equals(mDishWashEntity.diy_preWash));
        ivDrying1.setActivated("1".equals(mDishWashEntity.diy_hotDry));
    }

    /**
     * 模式说明弹窗
     */
    private void showFunctionDescPopUp(String title, String des) {
        FunctionDescTextPopUp functionDescTextPopUp = new FunctionDescTextPopUp(mContext);
        // The popup's title and description views are filled before showPopupWindow is called, so
        // the content is in place when it appears.
        functionDescTextPopUp.tvTitle.setText(title);
        functionDescTextPopUp.tvDesc.setText(des);
        functionDescTextPopUp.showPopupWindow();
    }

    /**
     * Runs on the main thread and reacts only to status-change or data-point-change events for
     * this page's device. Any exception thrown while handling the event is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Events without a device id, or for another device, are ignored.
                if (TextUtils.isEmpty(event.deviceId)) {
                    return;
                }
                if (!event.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus deviceStatus = (AliPushDeviceStatus) event.data;
                    // A status change for this device re-requests its data through
                    // getDeviceDataType with false; a data-point change currently triggers nothing
                    // here.
                    if (deviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        //设备在线、离线
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // mainMode and additionMode are put as byte extras and the labels as strings. For
                // DIY, each value comes from which icon is active: rush gives "1", "2" or "3" for
                // the first active icon; foresee and drying give "1" or "0". For example, if only
                // ivRush2 is active, rush is "2".
                Intent intent = new Intent();
                intent.putExtra("mainMode", mMainChoose);
                intent.putExtra("additionMode", mAdditionChoose);
                intent.putExtra("mMainChooseStr", mMainChooseStr);
                intent.putExtra("mAdditionChooseStr", mAdditionChooseStr);
                if (mMainChoose == 12) {//diy
                    intent.putExtra("main", ivMain1.isActivated() ? "1" : "2");
                    intent.putExtra("rush", ivRush1.isActivated() ? "1" : ivRush2.isActivated() ? "2" : "3");
                    intent.putExtra("drift", ivDrift1.isActivated() ? "1" : "2");
                    intent.putExtra("foresee", ivForesee1.isActivated() ? "1" : "0");
                    intent.putExtra("drying", ivDrying1.isActivated() ? "1" : "0");
                }
                // The caller receives result code 777 together with this intent, and the page
                // closes right after.
                setResult(777, intent);

                finish();
                break;
            case R.id.iv_main_1:
            case R.id.tv_main_1:
                // Within the main, rush and drift groups, activating one option deactivates the
                // others, so exactly one per group is active when tv_sure reads them.
                ivMain1.setActivated(true);
                ivMain2.setActivated(false);
                break;
            case R.id.iv_main_2:
            case R.id.tv_main_2:
                ivMain1.setActivated(false);
                ivMain2.setActivated(true);
                break;
            case R.id.iv_main_question://主洗
                showFunctionDescPopUp("主洗", "清洗普通脏污，48℃热水洗涤，激发洗碗粉活性，酸碱乳化，化解污垢油渍,清洗干结脏污，55℃高温洗涤，软化干结油污");
                break;
            case R.id.iv_rush_1:
            case R.id.tv_rush_1:
                ivRush1.setActivated(true);
                ivRush2.setActivated(false);
                ivRush3.setActivated(false);
                break;
            case R.id.iv_rush_2:
            case R.id.tv_rush_2:
                ivRush1.setActivated(false);
                ivRush2.setActivated(true);
                ivRush3.setActivated(false);
                break;
            case R.id.iv_rush_3:
            case R.id.tv_rush_3:
                ivRush1.setActivated(false);
                ivRush2.setActivated(false);
                ivRush3.setActivated(true);
                break;
            case R.id.iv_rush_question://冲洗
                showFunctionDescPopUp("冲洗", "冷水漂洗，清洗内胆、餐具洗涤剂残留，冲洗次数越多，清洗效果越好");
                break;
            case R.id.iv_drift_1:
            case R.id.tv_drift_1:
                ivDrift1.setActivated(true);
                ivDrift2.setActivated(false);
                break;
            case R.id.iv_drift_2:
            case R.id.tv_drift_2:
                ivDrift1.setActivated(false);
                ivDrift2.setActivated(true);
                break;
            case R.id.iv_drift_question://漂洗
                showFunctionDescPopUp("漂洗", "65℃高温灭菌，去除杀灭常见细菌,75℃高温灭菌，强效去除细菌病毒，达到二星级消毒效果");
                break;
            case R.id.iv_foresee_1:
            case R.id.tv_foresee_1:
                // Pre-wash and drying are independent on/off toggles rather than exclusive groups.
                ivForesee1.setActivated(!ivForesee1.isActivated());
                break;

            case R.id.iv_foresee_question://预洗
                showFunctionDescPopUp("预洗", "脏污较重时选择，热水冲洗，冲洗污垢油污");
                break;
            case R.id.iv_drying_1:
            case R.id.tv_drying_1:
                ivDrying1.setActivated(!ivDrying1.isActivated());
                break;
            case R.id.iv_drying_question://烘干
                showFunctionDescPopUp("烘干", "热风烘干，排出内胆和餐具湿热水蒸气，加速餐具干燥");
                break;
        }
        // The click is reported to analytics after the switch, for every view, including ones that
        // match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sets the selection from a device-reported main and attach code. A main code above CUSTOM_0
     * is stored as CUSTOM_0's code, and any code at or above it is labelled with CUSTOM_0's name.
     * The WashModeA7 lookup uses the unclamped mainMode, so the attach list and hint come from
     * that entry.
     */
    public void setChooseMode(byte mainMode, byte attachMode) {
        //设备模式表 没有 diy时-》改成diy
        mMainChoose = mainMode > WashModeA7.CUSTOM_0.code ? WashModeA7.CUSTOM_0.code : mainMode;
        mAdditionChoose = attachMode;

        WashModeA7 mode = WashModeA7.findMode(mainMode);
        mMainChooseStr = mainMode >= WashModeA7.CUSTOM_0.code ? WashModeA7.CUSTOM_0.name : mode.name;

        // An attach code that is not in the mode's attachModes is dropped to -1. For example,
        // attach code 3 with a mode that does not list 3 leaves nothing selected.
        if (attachMode != -1) {//设备模式表 没有 附加模式-》不选中模式
            boolean containAttach = false;
            for (AttachMode attachMode1 : mode.attachModes) {
                if (attachMode1.code == attachMode) {
                    containAttach = true;
                    break;
                }
            }
            if (!containAttach) {//不包含附加模式-》不选中
                mAdditionChoose = -1;
            }
        } else {//不包含附加模式-》置空提示
            tvAttachHint.setText("");
        }
        // The label is derived from the final attach choice, so it is empty whenever the choice
        // ended as -1.
        AttachMode chosenAttach = AttachMode.findMode(mAdditionChoose);
        mAdditionChooseStr = chosenAttach != null ? chosenAttach.name : "";

        if (mAdditionAdapter != null) {
            List<AttachMode> modes = Arrays.asList(mode.attachModes);
            // The attach list is copied into an ArrayList because the list from Arrays.asList
            // cannot shrink, and the removal loop below needs to remove entries.
            ArrayList<AttachMode> newModes = new ArrayList<>(modes);
            // When isDryStatus is false, entries with code 3 are filtered out of the list. The i--
            // step rechecks the index after a removal so that the element shifted into it is not
            // skipped.
            if (!mDishWashEntity.isDryStatus) {//如果烘干键已经关闭（筛选掉烘干模式值）
                for (int i = 0; i < newModes.size(); i++) {
                    if (3 == newModes.get(i).code) {
                        newModes.remove(i);
                        i--;
                    }
                }
            }
            mAdditionAdapter.setNewData(newModes);
        }

        if (mMainAdapter != null) {
            mMainAdapter.notifyDataSetChanged();
        }
        // The main hint comes from the looked-up mode, even when the stored choice was clamped to
        // CUSTOM_0.
        tvMainHint.setText(mode.mainHint);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Re-parses dataPointList into the entity and reapplies the running modes, which
        // overwrites any selection the user has made but not yet confirmed.
        mDishWashEntity.setData(dataPointList);
        setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
    }

    @Override
    public void initData() {
    }

}
