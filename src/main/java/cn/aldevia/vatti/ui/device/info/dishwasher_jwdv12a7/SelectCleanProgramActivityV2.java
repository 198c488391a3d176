/*
 * Lets the user pick a dishwasher wash program and hands it back to the caller as an activity
 * result. initView parses the device and its data points from the intent extras, splits the
 * product's main modes into a regular grid and an app-only grid, and preselects the mode the
 * device is running. Both main grids share mMainChoose, while setChooseMode rebuilds the attach
 * grid for whichever main mode is chosen. Main code 0x0C hides the attach grid and shows a custom
 * panel whose option icons act as radio groups or toggles through their activated state.
 * Confirming packs the chosen codes, names and, for 0x0C, the custom options into an intent, sets
 * result 777 and finishes.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwdv12a7;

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
import cn.aldevia.vatti.bean.entity.washdish.DeviceV12A7Info;
import cn.aldevia.vatti.dialog.vcoo.FunctionDescTextPopUp;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses dataPointList and mContext, which are not declared in this class and so are inherited from
 * BaseActivity.
 */
public class SelectCleanProgramActivityV2 extends BaseActivity {

    RecyclerView rvMain;
    RecyclerView rvAddition;
    ImageView ivMain1;
    ImageView ivMain2;
    ImageView ivRush1;
    ImageView ivRush2;
    ImageView ivRush3;
    ImageView ivDrift1;
    ImageView ivDrift2;
    ImageView ivForesee1;
    ImageView ivDrying1;
    LinearLayout llDiy;
    private BaseQuickAdapter mMainAdapter;
    private BaseQuickAdapter mAdditionAdapter;
    private BaseQuickAdapter mAppFunctionAdapter;
    /**
     * Every main mode for the product, app-only ones included; setChooseMode searches it by code
     * and falls back to its first entry.
     */
    private ArrayList<DeviceV12A7Info.MainModeInfo> allModeList;
    private DeviceListBean.ListBean deviceListBean;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView tvMainHint;
    TextView tvAttachHint;
    TextView tvAppHint;
    TextView tvSure;
    RecyclerView rvAppFunction;
    ConstraintLayout clAddition;
    ConstraintLayout clAppFunction;
    /**
     * Selected main mode code; starts at 1, but initView replaces it with the device's running
     * main mode.
     */
    public byte mMainChoose = 1;
    /**
     * Selected attach code, with -1 meaning none; reset to -1 whenever the main mode changes or
     * the new main mode does not offer the code.
     */
    public byte mAdditionChoose = -1;
    /**
     * Display names returned alongside the codes; only taps on grid items set them, so they stay
     * empty for a preselected mode the user never taps.
     */
    public String mMainChooseStr = "";
    public String mAdditionChooseStr = "";
    /**
     * Parsed view of the device data points; supplies the running modes, the custom-program
     * settings read by checkSelectStatus and the dry-support flag used by setChooseMode.
     */
    private DevicePointsDishWashA7Entity mDishWashEntity;
    TextView tvMain;
    ImageView ivMainQuestion;
    TextView tvMain1;
    TextView tvMain2;
    TextView tvRush;
    ImageView ivRushQuestion;
    TextView tvRush1;
    TextView tvRush2;
    TextView tvRush3;
    TextView tvDrift;
    ImageView ivDriftQuestion;
    TextView tvDrift1;
    TextView tvDrift2;
    TextView tvForesee;
    ImageView ivForeseeQuestion;
    TextView tvForesee1;
    TextView tvDrying;
    ImageView ivDryingQuestion;
    TextView tvDrying1;


    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_clean_program_v2;
    }

    @Override
    public void initView() {
        // Binds every view first, because the adapters and setChooseMode below write to these
        // fields.
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        tvMainHint = findViewById(R.id.tv_main_hint);
        rvMain = findViewById(R.id.rv_main);
        tvAttachHint = findViewById(R.id.tv_attach_hint);
        rvAddition = findViewById(R.id.rv_addition);
        tvSure = findViewById(R.id.tv_sure);
        clAddition = findViewById(R.id.cl_addition);
        tvMain = findViewById(R.id.tv_main);
        ivMainQuestion = findViewById(R.id.iv_main_question);
        ivMain1 = findViewById(R.id.iv_main_1);
        ivMain2 = findViewById(R.id.iv_main_2);
        tvMain1 = findViewById(R.id.tv_main_1);
        tvMain2 = findViewById(R.id.tv_main_2);
        tvRush = findViewById(R.id.tv_rush);
        ivRushQuestion = findViewById(R.id.iv_rush_question);
        ivRush1 = findViewById(R.id.iv_rush_1);
        ivRush2 = findViewById(R.id.iv_rush_2);
        ivRush3 = findViewById(R.id.iv_rush_3);
        tvRush1 = findViewById(R.id.tv_rush_1);
        tvRush2 = findViewById(R.id.tv_rush_2);
        tvRush3 = findViewById(R.id.tv_rush_3);
        tvDrift = findViewById(R.id.tv_drift);
        ivDriftQuestion = findViewById(R.id.iv_drift_question);
        ivDrift1 = findViewById(R.id.iv_drift_1);
        ivDrift2 = findViewById(R.id.iv_drift_2);
        tvDrift1 = findViewById(R.id.tv_drift_1);
        tvDrift2 = findViewById(R.id.tv_drift_2);
        tvForesee = findViewById(R.id.tv_foresee);
        ivForeseeQuestion = findViewById(R.id.iv_foresee_question);
        ivForesee1 = findViewById(R.id.iv_foresee_1);
        tvForesee1 = findViewById(R.id.tv_foresee_1);
        tvDrying = findViewById(R.id.tv_drying);
        ivDryingQuestion = findViewById(R.id.iv_drying_question);
        ivDrying1 = findViewById(R.id.iv_drying_1);
        tvDrying1 = findViewById(R.id.tv_drying_1);
        llDiy = findViewById(R.id.ll_diy);
        tvAppHint = findViewById(R.id.tv_app_hint);
        rvAppFunction = findViewById(R.id.rv_app_function);
        clAppFunction = findViewById(R.id.cl_app_function);
        // The image and label of each option share one handler, so tapping either one updates the
        // same activated state.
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
        // Device info and data points arrive as JSON strings in the intent extras and are parsed
        // with Gson.
        String deviceJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceJson)) {
            deviceListBean = GsonUtils.fromJson(deviceJson, DeviceListBean.ListBean.class);
        }
        String dataPointsStr = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        // The entity built from dataPointList is kept for the life of the screen, and updateUI
        // feeds it the same list again on refresh.
        dataPointList = GsonUtils.fromJson(dataPointsStr, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        mDishWashEntity = new DevicePointsDishWashA7Entity();
        mDishWashEntity.setData(dataPointList);
        // Defaults to the first choice in each custom radio group until checkSelectStatus applies
        // the device's saved values.
        ivMain1.setActivated(true);
        ivRush1.setActivated(true);
        ivDrift1.setActivated(true);
        // Modes flagged isAppMode go to the separate app-function grid and all others fill the
        // main grid, both in allModeList order.
        allModeList = DeviceV12A7Info.getMainModeList(deviceListBean.productKey);
        ArrayList<DeviceV12A7Info.MainModeInfo> modeList = new ArrayList<>();
        ArrayList<DeviceV12A7Info.MainModeInfo> appModeList = new ArrayList<>();
        for (DeviceV12A7Info.MainModeInfo info : allModeList) {
            if (info.isAppMode) {
                appModeList.add(info);
            } else {
                modeList.add(info);
            }
        }
        // An item is drawn selected (white text, filled background) when its code equals
        // mMainChoose; both main grids compare against this one field.
        mMainAdapter = new BaseQuickAdapter<DeviceV12A7Info.MainModeInfo, BaseViewHolder>(R.layout.layout_select_clean_program_main_adapter, modeList) {

            @Override
            public void convert(BaseViewHolder helper, DeviceV12A7Info.MainModeInfo item) {
                TextView tvMode = helper.getView(R.id.tv_mode);
                tvMode.setText(item.name);
                // Clears any compound drawable left on a recycled row view.
                tvMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvMode.setTextColor(SelectCleanProgramActivityV2.this.mContext.getResources().getColor(mMainChoose == item.mainCode ? R.color.white : R.color.colorAppTheme));
                helper.itemView.setBackgroundResource(mMainChoose == item.mainCode ? R.drawable.ic_select_clean_program_item_view_2 : R.drawable.ic_select_clean_program_item_view);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Switching to a different main code clears the attach choice, because
                        // attach codes are only valid within one main mode; tapping the current
                        // mode keeps it.
                        if (item.mainCode != mMainChoose) {
                            mAdditionChoose = -1;
                            mAdditionChooseStr = "";
                        }
                        mMainChoose = (byte) item.mainCode;
                        mMainChooseStr = item.name;
                        // Code 0x0C swaps the attach grid for the custom panel and reloads that
                        // panel from the device's stored settings.
                        if (mMainChoose == 0x0C) {
                            clAddition.setVisibility(View.GONE);
                            llDiy.setVisibility(View.VISIBLE);
                            checkSelectStatus();
                        } else {
                            clAddition.setVisibility(View.VISIBLE);
                            llDiy.setVisibility(View.GONE);
                        }
                        notifyDataSetChanged();
                        // setChooseMode rebuilds the attach list for the new main mode and
                        // refreshes both main grids, so the highlight moves between the main and
                        // app-function grids.
                        setChooseMode(mMainChoose, mAdditionChoose);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rvMain.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMain.setAdapter(mMainAdapter);

        // Uses the same rendering and click logic as the main grid, but over the app-only modes,
        // and writes the same mMainChoose field.
        mAppFunctionAdapter = new BaseQuickAdapter<DeviceV12A7Info.MainModeInfo, BaseViewHolder>(R.layout.layout_select_clean_program_main_adapter, appModeList) {

            @Override
            public void convert(BaseViewHolder helper, DeviceV12A7Info.MainModeInfo item) {
                TextView tvMode = helper.getView(R.id.tv_mode);
                tvMode.setText(item.name);
                tvMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvMode.setTextColor(SelectCleanProgramActivityV2.this.mContext.getResources().getColor(mMainChoose == item.mainCode ? R.color.white : R.color.colorAppTheme));
                helper.itemView.setBackgroundResource(mMainChoose == item.mainCode ? R.drawable.ic_select_clean_program_item_view_2 : R.drawable.ic_select_clean_program_item_view);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (item.mainCode != mMainChoose) {
                            mAdditionChoose = -1;
                            mAdditionChooseStr = "";
                        }
                        mMainChoose = (byte) item.mainCode;
                        mMainChooseStr = item.name;
                        if (mMainChoose == 0x0C) {
                            clAddition.setVisibility(View.GONE);
                            llDiy.setVisibility(View.VISIBLE);
                            checkSelectStatus();
                        } else {
                            clAddition.setVisibility(View.VISIBLE);
                            llDiy.setVisibility(View.GONE);
                        }
                        notifyDataSetChanged();
                        setChooseMode(mMainChoose, mAdditionChoose);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rvAppFunction.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvAppFunction.setAdapter(mAppFunctionAdapter);


        // Created with no data; setChooseMode fills it through setNewData with the current main
        // mode's attach list.
        mAdditionAdapter = new BaseQuickAdapter<DeviceV12A7Info.AttachMode, BaseViewHolder>(R.layout.layout_select_clean_program_main_adapter) {

            @Override
            public void convert(BaseViewHolder helper, DeviceV12A7Info.AttachMode item) {
                TextView tvMode = helper.getView(R.id.tv_mode);
                tvMode.setText(item.name);
                // Each bound row rewrites the shared hint from the currently selected attach code,
                // so after a refresh the hint follows the selection; when findMode returns null
                // the hint is cleared.
                DeviceV12A7Info.AttachMode realMode = DeviceV12A7Info.AttachMode.findMode(mAdditionChoose, getDeviceListBean(SelectCleanProgramActivityV2.this).productKey);
                if (realMode != null) {
                    tvAttachHint.setText(realMode.des);
                } else {
                    tvAttachHint.setText("");
                }
                tvMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvMode.setTextColor(SelectCleanProgramActivityV2.this.mContext.getResources().getColor(mAdditionChoose == item.attachCode ? R.color.white : R.color.colorAppTheme));
                helper.itemView.setBackgroundResource(mAdditionChoose == item.attachCode ? R.drawable.ic_select_clean_program_item_view_2 : R.drawable.ic_select_clean_program_item_view);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Tapping the selected attach item again deselects it, so attach modes act
                        // as an optional single choice; for example, with 2 selected, tapping 2
                        // gives -1 and tapping 4 gives 4.
                        if (item.attachCode == mAdditionChoose) {
                            mAdditionChoose = -1;
                            mAdditionChooseStr = "";
                        } else {
                            mAdditionChoose = (byte) item.attachCode;
                            mAdditionChooseStr = item.name;
                        }
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rvAddition.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvAddition.setAdapter(mAdditionAdapter);
        // Preselects whatever the device reports as running, then applies the same panel switch a
        // tap would.
        mMainChoose = mDishWashEntity.mRunMainMode;
        mAdditionChoose = mDishWashEntity.mRunAttachMode;
        setChooseMode(mMainChoose, mAdditionChoose);
        if (mMainChoose == 0x0C) {
            clAddition.setVisibility(View.GONE);
            llDiy.setVisibility(View.VISIBLE);
            checkSelectStatus();
        } else {
            clAddition.setVisibility(View.VISIBLE);
            llDiy.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the device's stored custom settings onto the option icons. Main and drift pick option 2
     * only for "2", and rush picks option 2 or 3 for "2" or "3"; any other value, null included,
     * falls back to option 1. Prewash and drying are on only for exactly "1". These encodings are
     * the inverse of what the confirm branch of onViewClicked writes.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // The status payload is cast to AliPushDeviceStatus; any exception here, a
                    // failed cast included, is caught below and the event is dropped.
                    AliPushDeviceStatus status = (AliPushDeviceStatus) event.data;
                    if (status.deviceId.equals(deviceListBean.deviceId)) {
                        boolean isOffline = false;
                        // Passes the device id to getDeviceDataType with isOffline fixed at false.
                        getDeviceDataType(deviceListBean.deviceId, isOffline);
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
            case R.id.iv_main_1:
            case R.id.tv_main_1:
                ivMain1.setActivated(true);
                ivMain2.setActivated(false);
                break;
            case R.id.iv_main_2:
            case R.id.tv_main_2:
                ivMain1.setActivated(false);
                ivMain2.setActivated(true);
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
            case R.id.iv_foresee_1:
            case R.id.tv_foresee_1:
                ivForesee1.setActivated(!ivForesee1.isActivated());
                break;
            case R.id.iv_drying_1:
            case R.id.tv_drying_1:
                ivDrying1.setActivated(!ivDrying1.isActivated());
                break;
            case R.id.iv_main_question:
                // Each help icon opens the shared description popup with a fixed title and text
                // for its option.
                String main = "主洗";
                String prompt = "清洗普通脏污，48℃热水洗涤，激发洗碗粉活性，酸碱乳化，化解污垢油渍,清洗干结脏污，55℃高温洗涤，软化干结油污";
                showFunctionDescPopUp(main, prompt);
                break;
            case R.id.iv_rush_question:
                String rush = "冲洗";
                String prompt2 = "冷水漂洗，清洗内胆、餐具洗涤剂残留，冲洗次数越多，清洗效果越好";
                showFunctionDescPopUp(rush, prompt2);
                break;
            case R.id.iv_drift_question:
                String drift = "漂洗";
                String prompt3 = "65℃高温灭菌，去除杀灭常见细菌,75℃高温灭菌，强效去除细菌病毒，达到二星级消毒效果";
                showFunctionDescPopUp(drift, prompt3);
                break;
            case R.id.iv_foresee_question:
                String foresee = "预洗";
                String prompt4 = "脏污较重时选择，热水冲洗，冲洗污垢油污";
                showFunctionDescPopUp(foresee, prompt4);
                break;
            case R.id.iv_drying_question:
                String drying = "烘干";
                String prompt5 = "热风烘干，排出内胆和餐具湿热水蒸气，加速餐具干燥";
                showFunctionDescPopUp(drying, prompt5);
                break;
            case R.id.tv_sure:
                // The result always carries both codes and both names; the five custom extras are
                // added only for main code 0x0C.
                Intent intent = new Intent();
                intent.putExtra("mainMode", mMainChoose);
                intent.putExtra("additionMode", mAdditionChoose);
                intent.putExtra("mMainChooseStr", mMainChooseStr);
                intent.putExtra("mAdditionChooseStr", mAdditionChooseStr);
                if (mMainChoose == 0x0C) {
                    String main2 = ivMain1.isActivated() ? "1" : "2";
                    intent.putExtra("main", main2);
                    // Reads the rush group in order: option 1 gives "1", otherwise option 2 gives
                    // "2", otherwise "3"; for example, only ivRush3 activated yields "3".
                    String rush2 = ivRush1.isActivated() ? "1" : ivRush2.isActivated() ? "2" : "3";
                    intent.putExtra("rush", rush2);
                    String drift2 = ivDrift1.isActivated() ? "1" : "2";
                    intent.putExtra("drift", drift2);
                    String forsee2 = ivForesee1.isActivated() ? "1" : "0";
                    intent.putExtra("foresee", forsee2);
                    String drying2 = ivDrying1.isActivated() ? "1" : "0";
                    intent.putExtra("drying", drying2);
                }

                // Returns the selection to the caller with result code 777 and closes the screen.
                setResult(777, intent);
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Fills the popup's title and description views before showing it.
     */
    private void showFunctionDescPopUp(String main, String prompt) {
        FunctionDescTextPopUp popUp = new FunctionDescTextPopUp(mContext);
        popUp.tvTitle.setText(main);
        popUp.tvDesc.setText(prompt);
        popUp.showPopupWindow();
    }

    /**
     * Static accessor for the device info, used by the attach adapter's convert to look up attach
     * modes by productKey.
     */
    public static DeviceListBean.ListBean getDeviceListBean(SelectCleanProgramActivityV2 selectCleanProgramActivity) {
        return selectCleanProgramActivity.deviceListBean;
    }

    /**
     * Static entry point that reapplies the device's stored custom settings to the option icons.
     */
    public static void updateSelectStatus(SelectCleanProgramActivityV2 selectCleanProgramActivity) {
        selectCleanProgramActivity.checkSelectStatus();
    }

    /**
     * Validates and applies a selection. It finds the main mode for the code, keeps the attach
     * code only if that mode offers it, loads the mode's attach list into the attach grid,
     * refreshes the main grids and shows the mode's description. The parameters shadow the fields
     * and only the attach field is written here, so callers set mMainChoose themselves.
     */
    public void setChooseMode(byte mMainChoose, byte mAdditionChoose) {
        this.mAdditionChoose = mAdditionChoose;
        DeviceV12A7Info.MainModeInfo mainModeInfo = null;
        // The loop has no break, so if several modes share a code the last one wins. An unmatched
        // code falls back to the first mode in allModeList, whose description is then shown while
        // mMainChoose keeps the unmatched code.
        for (DeviceV12A7Info.MainModeInfo info : allModeList) {
            if (info.mainCode == mMainChoose) {
                mainModeInfo = info;
            }
        }
        if (mainModeInfo == null) {
            mainModeInfo = allModeList.get(0);
        }
        // An attach code not listed for this main mode is reset to -1; for example, code 3 under a
        // mode whose list holds only 1 and 2.
        if (mAdditionChoose != -1) {
            boolean findType = false;
            for (DeviceV12A7Info.AttachMode additionMode : mainModeInfo.attachMode) {
                if (additionMode.attachCode == this.mAdditionChoose) {
                    findType = true;
                    break;
                }
            }
            if (!findType) {
                this.mAdditionChoose = -1;
            }

        } else {
            // With no attach choice the hint is cleared here; otherwise it is set when the attach
            // rows bind.
            tvAttachHint.setText("");
        }
        if (mAdditionAdapter != null) {
            // modeList is the main mode's own list, so removals below change
            // mainModeInfo.attachMode itself and persist into later calls.
            ArrayList<DeviceV12A7Info.AttachMode> modeList = mainModeInfo.attachMode;
            // Without drying support, attach mode 3 is removed from the choices
            if (!mDishWashEntity.isDryStatus) {
                // Stepping i back after a removal rechecks the element that shifted into place, so
                // adjacent matches are all removed: [1,3,3] becomes [1].
                for (int i = 0; i < modeList.size(); i++) {
                    if (3 == modeList.get(i).attachCode) {
                        modeList.remove(i);
                        i--;
                    }
                }
            }
            // setNewData replaces the attach grid's items and rebinds its rows, which also
            // refreshes the attach hint.
            mAdditionAdapter.setNewData(modeList);
        }
        if (mMainAdapter != null) {
            mMainAdapter.notifyDataSetChanged();
        }
        if (mAppFunctionAdapter != null) {
            mAppFunctionAdapter.notifyDataSetChanged();
        }

        // The main hint always shows the resolved mode's description, the fallback mode included.
        tvMainHint.setText(mainModeInfo.desc);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        mDishWashEntity.setData(dataPointList);
        mMainChoose = mDishWashEntity.mRunMainMode;
        mAdditionChoose = mDishWashEntity.mRunAttachMode;
        setChooseMode(mMainChoose, mAdditionChoose);
        if (mMainChoose == 0x0C) {
            clAddition.setVisibility(View.GONE);
            llDiy.setVisibility(View.VISIBLE);
            checkSelectStatus();
        } else {
            clAddition.setVisibility(View.VISIBLE);
            llDiy.setVisibility(View.GONE);
        }
    }

}
