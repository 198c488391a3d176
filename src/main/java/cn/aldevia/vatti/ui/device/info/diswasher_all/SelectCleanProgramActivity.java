/*
 * Lets the user pick a dishwasher wash program and an optional add-on, then returns the choice to
 * the calling screen. initView reads the device bean and data points from the Intent and loads
 * them into the entity. It splits the product's main modes into a regular grid and an app grid,
 * and builds an add-on grid whose contents setChooseMode swaps whenever the main mode changes.
 * mMainChoose and mAdditionChoose hold the selection that all three adapters read when binding.
 * Main mode 12 swaps the add-on panel for a panel of per-stage option icons, and confirming either
 * offers to stop a running device or finishes with result code 777.
 */
package cn.aldevia.vatti.ui.device.info.diswasher_all;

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

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;
import cn.aldevia.vatti.bean.entity.washdish.DeviceV12A7Info;
import cn.aldevia.vatti.dialog.vcoo.FunctionDescTextPopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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

    LinearLayout llDiy;
    TextView tvAppHint;
    RecyclerView rvAppFunction;
    ConstraintLayout clAppFunction;
    TextView tvAppProgram;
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

    /**
     * Selected main mode code, read by both main-mode grids when binding; initView and the first
     * updateUI overwrite the default 1 with the device's running mode.
     */
    public byte mMainChoose = 1;
    /**
     * Selected add-on code, with -1 meaning no add-on; setChooseMode also resets it to -1 when the
     * code is not offered by the current main mode.
     */
    public byte mAdditionChoose = -1;
    /**
     * Display names sent back on confirm; they are only set by tapping a chip, so a mode taken
     * from the device and confirmed without a tap returns an empty string.
     */
    public String mMainChooseStr = "";
    public String mAdditionChooseStr = "";
    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsDishWashA7Entity mDishWashEntity;
    private BaseQuickAdapter mMainAdapter;
    private BaseQuickAdapter mAdditionAdapter;
    private BaseQuickAdapter mAppFunctionAdapter;
    /**
     * Every main mode for this product key, from both grids; setChooseMode searches it by code and
     * falls back to its first element, so it must not be empty.
     */
    private ArrayList<DeviceV12A7Info.MainModeInfo> allModeList;
    /**
     * Makes updateUI copy the device's running modes into the selection only once, so later
     * refreshes do not overwrite what the user has picked.
     */
    private boolean isLoadFirst = true;

    /**
     * Sets the custom-program option icons from the entity's diy_ strings, so that each radio
     * group has exactly one activated icon. Any value other than the listed ones, including null,
     * selects the first option: for example diy_rushWash "3" activates ivRush3, while "5" or null
     * activates ivRush1.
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

        // Pre-wash and drying are single toggles, on only when the stored value is exactly "1".
        ivForesee1.setActivated("1".equals(mDishWashEntity.diy_preWash));
        ivDrying1.setActivated("1".equals(mDishWashEntity.diy_hotDry));
    }

    /**
     * Builds a fresh popup on each call and fills its title and description before showing it.
     */
    private void showFunctionDescPopUp(String title, String desc) {
        FunctionDescTextPopUp popUp = new FunctionDescTextPopUp(mContext);
        popUp.tvTitle.setText(title);
        popUp.tvDesc.setText(desc);
        popUp.showPopupWindow();
    }

    /**
     * Static accessor used from the anonymous adapter and dialog listeners to reach the device
     * bean of the enclosing activity.
     */
    public static DeviceListBean.ListBean getDeviceListBean(SelectCleanProgramActivity activity) {
        return activity.deviceListBean;
    }

    /**
     * Re-applies the entity's stored custom-program values. Because option taps only change icon
     * states and never write back to mDishWashEntity, calling this when mode 12 is chosen again
     * discards taps made earlier.
     */
    public static void refreshSelectStatus(SelectCleanProgramActivity activity) {
        activity.checkSelectStatus();
    }

    /**
     * No presenter is used; the screen talks to the device through inherited helpers such as
     * sendData and getDeviceDataType.
     */
    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_clean_program;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the views, decodes the Intent extras, builds the three grids and applies the device's
     * current modes. The Intent extra with the device info must be present, since deviceListBean
     * is dereferenced right after it is parsed.
     */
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
        tvAppHint = (TextView) findViewById(R.id.tv_app_hint);
        rvAppFunction = (RecyclerView) findViewById(R.id.rv_app_function);
        clAppFunction = (ConstraintLayout) findViewById(R.id.cl_app_function);
        tvAppProgram = (TextView) findViewById(R.id.tv_app_program);

        // Every option icon, its label, each question icon and the confirm button route to
        // onViewClicked; an icon and its label share one case there.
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

        this.setTitle("选择洗涤程序");
        String vcoo_deivce_info_json = this.getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(vcoo_deivce_info_json)) {
            deviceListBean = GsonUtils.fromJson(vcoo_deivce_info_json, DeviceListBean.ListBean.class);
        }

        // Only the CV60 and B8 product keys relabel the app-program section; any other key keeps
        // the layout's text.
        if (Const.Vatti.Vcoo.ProductKey_CV60.equals(deviceListBean.productKey)) {
            tvAppProgram.setText("APP专属洗涤程序");
        } else if (Const.Vatti.Vcoo.ProductKey_B8.equals(deviceListBean.productKey)) {
            tvAppProgram.setText("其他程序");
        }

        // The data-point list is parsed into the inherited dataPointList field, which updateUI
        // later re-reads into the entity.
        String param = this.getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        dataPointList = GsonUtils.fromJson(param, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        mDishWashEntity = new DevicePointsDishWashA7Entity();
        mDishWashEntity.setData(dataPointList);
        // Gives each radio group a default first choice before any device state is applied;
        // pre-wash and drying start off.
        ivMain1.setActivated(true);
        ivRush1.setActivated(true);
        ivDrift1.setActivated(true);

        // Modes flagged isAppMode go to the app grid and the rest to the main grid. Both grids
        // compare their codes against the same mMainChoose, so a chip is highlighted in whichever
        // grid holds the selected code.
        allModeList = DeviceV12A7Info.getMainModeList(deviceListBean.productKey);
        List<DeviceV12A7Info.MainModeInfo> modeList = new ArrayList<>();
        List<DeviceV12A7Info.MainModeInfo> appModeList = new ArrayList<>();
        for (DeviceV12A7Info.MainModeInfo modeInfo : allModeList) {
            if (modeInfo.isAppMode) {
                appModeList.add(modeInfo);
            } else {
                modeList.add(modeInfo);
            }
        }

        // Main-mode grid with three columns; a chip is drawn green with white text when its code
        // equals mMainChoose, otherwise grey with a stroke.
        mMainAdapter = new BaseQuickAdapter<DeviceV12A7Info.MainModeInfo, BaseViewHolder>(R.layout.item_tv_function_select, modeList) {
            @Override
            public void convert(BaseViewHolder helper, DeviceV12A7Info.MainModeInfo item) {
                TextView tv = helper.getView(R.id.tv);
                tv.setText(item.name);
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tv.setTextColor(mContext.getResources().getColor(mMainChoose == item.mainCode ? R.color.white : R.color.color_2f2f2f));
                helper.itemView.setBackgroundResource(mMainChoose == item.mainCode ? R.drawable.bg_corner_green_45 :
                        R.drawable.bg_corner_gray_45_stroke_bdbdbd);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Switching to a different main mode clears the add-on, while tapping the
                        // already-selected mode keeps it. Example: with mode 1 and add-on 2
                        // selected, tapping mode 5 leads to setChooseMode(5, -1), which clears the
                        // hint and loads the add-ons of mode 5.
                        if (item.mainCode != mMainChoose) {
                            mAdditionChoose = -1;
                        }
                        mMainChoose = (byte) item.mainCode;
                        mMainChooseStr = item.name;
                        // Mode 12 replaces the add-on panel with the custom-stage panel and
                        // reloads its icons from the entity.
                        if(mMainChoose == (byte) 12){
                            // 个性化
                            clAddition.setVisibility(View.GONE);
                            llDiy.setVisibility(View.VISIBLE);
                            refreshSelectStatus(SelectCleanProgramActivity.this);
                        }else{
                            clAddition.setVisibility(View.VISIBLE);
                            llDiy.setVisibility(View.GONE);
                        }
                        // Redraws this grid so the highlight moves; setChooseMode then refreshes
                        // the other grids, the add-on list and the main hint.
                        notifyDataSetChanged();
                        setChooseMode(mMainChoose, mAdditionChoose);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rvMain.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        rvMain.setAdapter(mMainAdapter);


        // App-only modes, with the same binding and click handling as the main grid, so a
        // selection here also resets the add-on and toggles the custom panel.
        mAppFunctionAdapter = new BaseQuickAdapter<DeviceV12A7Info.MainModeInfo, BaseViewHolder>(R.layout.item_tv_function_select, appModeList) {
            @Override
            public void convert(BaseViewHolder helper, DeviceV12A7Info.MainModeInfo item) {
                TextView tv = helper.getView(R.id.tv);
                tv.setText(item.name);
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tv.setTextColor(mContext.getResources().getColor(mMainChoose == item.mainCode ? R.color.white : R.color.color_2f2f2f));
                helper.itemView.setBackgroundResource(mMainChoose == item.mainCode ? R.drawable.bg_corner_green_45 :
                        R.drawable.bg_corner_gray_45_stroke_bdbdbd);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (item.mainCode != mMainChoose) {
                            mAdditionChoose = -1;
                        }
                        mMainChoose = (byte) item.mainCode;
                        mMainChooseStr = item.name;
                        
                        if(mMainChoose == (byte) 12){
                            clAddition.setVisibility(View.GONE);
                            llDiy.setVisibility(View.VISIBLE);
                            refreshSelectStatus(SelectCleanProgramActivity.this);
                        }else{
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
        rvAppFunction.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        rvAppFunction.setAdapter(mAppFunctionAdapter);

        // Add-on grid created without data; setChooseMode fills it through setNewData with the
        // add-ons of the current main mode.
        mAdditionAdapter = new BaseQuickAdapter<DeviceV12A7Info.AttachMode, BaseViewHolder>(R.layout.item_tv_function_select) {
            @Override
            public void convert(BaseViewHolder helper, DeviceV12A7Info.AttachMode item) {
                TextView tv = helper.getView(R.id.tv);
                tv.setText(item.name);
                // Each row bind rewrites the shared hint with the description of the currently
                // selected add-on, or clears it when none matches for this product key, so the
                // hint follows mAdditionChoose after every refresh.
                DeviceV12A7Info.AttachMode attachMode = DeviceV12A7Info.AttachMode.findMode(mAdditionChoose, getDeviceListBean(SelectCleanProgramActivity.this).productKey);
                if (attachMode != null) {
                    tvAttachHint.setText(attachMode.des);
                } else {
                    tvAttachHint.setText("");
                }
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tv.setTextColor(mContext.getResources().getColor(mAdditionChoose == item.attachCode ? R.color.white : R.color.color_2f2f2f));
                helper.itemView.setBackgroundResource(mAdditionChoose == item.attachCode ? R.drawable.bg_corner_green_45 :
                        R.drawable.bg_corner_gray_45_stroke_bdbdbd);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Tapping the selected add-on deselects it and sets -1 and an empty name;
                        // tapping another one selects it. Example: with add-on 2 selected, tapping
                        // 2 gives -1, and tapping 3 gives 3.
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
        rvAddition.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        rvAddition.setAdapter(mAdditionAdapter);
        // Starts from the device's running modes; the byte casts keep the low eight bits of the
        // entity's values.
        mMainChoose = (byte) mDishWashEntity.mRunMainMode;
        mAdditionChoose = (byte) mDishWashEntity.mRunAttachMode;
        setChooseMode(mMainChoose, mAdditionChoose);
        // Repeats the mode-12 panel switch that the chip click handlers do, so a device already
        // running mode 12 opens on the custom panel.
        if(mMainChoose == (byte) 12){
            clAddition.setVisibility(View.GONE);
            llDiy.setVisibility(View.VISIBLE);
            checkSelectStatus();
        }else{
            clAddition.setVisibility(View.VISIBLE);
            llDiy.setVisibility(View.GONE);
        }
        
    }

    /**
     * Applies a main and add-on selection: it finds the main mode by code, falling back to the
     * first mode, and drops the add-on if that mode does not list it. It then reloads the add-on
     * grid, redraws both main grids and shows the mode's description. The search has no break, so
     * if two modes share a code the last one wins.
     */
    public void setChooseMode(byte mainMode, byte additionMode) {
        mAdditionChoose = additionMode;

        DeviceV12A7Info.MainModeInfo mainModeInfo = null;
        for (DeviceV12A7Info.MainModeInfo modeInfo : allModeList) {
            if (modeInfo.mainCode == mainMode) {
                mainModeInfo = modeInfo;
            }
        }

        if (mainModeInfo == null) {
            mainModeInfo = allModeList.get(0);
        }
        // Example: setChooseMode(5, 3) keeps 3 only if mode 5 lists attach code 3; otherwise
        // mAdditionChoose becomes -1.
        if (additionMode != -1) {
            boolean isFind = false;
            for (DeviceV12A7Info.AttachMode mode : mainModeInfo.attachMode) {
                if (mode.attachCode == mAdditionChoose) {
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                mAdditionChoose = -1;
            }
        } else {
            tvAttachHint.setText("");
        }

        if (mAdditionAdapter != null) {
            // data is the mode's own attachMode list, not a copy, so the removal below changes the
            // list held inside allModeList and lasts for later calls.
            List data = mainModeInfo.attachMode;
            // When the entity's isDryStatus is false, add-on code 3 is removed. The index steps
            // back after each removal so that the element shifted into the freed slot is still
            // checked.
            if (!mDishWashEntity.isDryStatus) {
                for (int i = 0; i < data.size(); i++) {
                    DeviceV12A7Info.AttachMode attachMode = (DeviceV12A7Info.AttachMode) data.get(i);
                    if (3 == (attachMode.attachCode)) {
                        data.remove(i);
                        i--;
                    }
                }
            }
            mAdditionAdapter.setNewData(data);
        }

        if (mMainAdapter != null) {
            mMainAdapter.notifyDataSetChanged();
        }

        if (mAppFunctionAdapter != null) {
            mAppFunctionAdapter.notifyDataSetChanged();
        }
        tvMainHint.setText(mainModeInfo.desc);
    }

    /**
     * Reloads the entity from dataPointList on every refresh, but copies the running modes into
     * the selection only on the first call, guarded by isLoadFirst.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        this.mDishWashEntity.setData(dataPointList);
        if (isLoadFirst) {
            isLoadFirst = false;
            mMainChoose = (byte) mDishWashEntity.mRunMainMode;
            mAdditionChoose = (byte) mDishWashEntity.mRunAttachMode;
            setChooseMode(mMainChoose, mAdditionChoose);

        }
    }


    /**
     * Runs on the main thread through EventBus. It ignores events whose tag is not one of the two
     * device tags or whose deviceId is empty or belongs to another device. Any exception, such as
     * a payload of an unexpected type, is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity ebEntity) {
        try {
            if (ebEntity.tag.equals("Event_Vcoo_Device_Status_Change")
                    || (ebEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change"))) {
                if (TextUtils.isEmpty(ebEntity.deviceId) || !ebEntity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }

                // A status push makes the screen request fresh data for the device with a false
                // flag passed to getDeviceDataType.
                if (ebEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) ebEntity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (ebEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) ebEntity.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        if (ebEntity == null || ebEntity.data == null || ((AliPushDeviceDataPoint) ebEntity.data).items == null) {
                            return;
                        }

                        // The pushed items are turned into a map through a fastjson round trip.
                        // Only a push that contains the dev_statu key is handed to
                        // changeDataPointList; other data-point updates are ignored here.
                        String jsonString = JSON.toJSONString(((AliPushDeviceDataPoint) ebEntity.data).items);
                        HashMap<String, Object> map = JSON.parseObject(jsonString, HashMap.class);
                        Set<String> keySet = map.keySet();
                        for (String key : keySet) {
                            if (key.equals("dev_statu")) {
                                changeDataPointList(((AliPushDeviceDataPoint) ebEntity.data));
                            }
                        }


                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles every click wired in initView: the question icons open help popups, the stage icons
     * work as radio groups or toggles, and the confirm button returns the result. The tracking
     * call at the end runs for all cases except the running-device branch, which tracks and
     * returns earlier.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_drying_question:
                showFunctionDescPopUp("烘干", "热风烘干，排出内胆和餐具湿热水蒸气，加速餐具干燥");
                break;
            case R.id.iv_foresee_question:
                showFunctionDescPopUp("预洗", "脏污较重时选择，热水冲洗，冲洗污垢油污");
                break;
            case R.id.iv_drift_question:
                showFunctionDescPopUp("漂洗", "65℃高温灭菌，去除杀灭常见细菌,75℃高温灭菌，强效去除细菌病毒，达到二星级消毒效果");
                break;
            case R.id.iv_rush_question:
                showFunctionDescPopUp("冲洗", "冷水漂洗，清洗内胆、餐具洗涤剂残留，冲洗次数越多，清洗效果越好");
                break;
            case R.id.iv_main_question:
                showFunctionDescPopUp("主洗", "清洗普通脏污，48℃热水洗涤，激发洗碗粉活性，酸碱乳化，化解污垢油渍" +
                        ",清洗干结脏污，55℃高温洗涤，软化干结油污");
                break;
            case R.id.tv_sure:
                // Device states 3, 4 and 6 block confirming and show a dialog instead; the
                // activity stays open after it.
                if (mDishWashEntity.mDeviceState == 3
                        || mDishWashEntity.mDeviceState == 4
                        || mDishWashEntity.mDeviceState == 6) {
                    NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                    dialog.tvTitle.setText("温馨提示");
                    dialog.tvContent.setText("设备运行中，是否结束洗涤");
                    dialog.tvLeft.setText("取消");
                    dialog.tvRight.setText("结束");
                    dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Ending the wash sends control_cmd "16" for this device with the tag
                            // "ll_ordering", then passes a local dev_statu of "2" to tempUpdateUi.
                            Map cmdBody = new HashMap<String, Object>();
                            cmdBody.put("control_cmd", "16");
                            sendData(getDeviceListBean(SelectCleanProgramActivity.this).deviceId, GsonUtils.toJson(cmdBody),
                                    "ll_ordering");
                            Map itemBody = new HashMap<String, Object>();
                            itemBody.put("dev_statu", "2");
                            tempUpdateUi(getDeviceListBean(SelectCleanProgramActivity.this).deviceId, GsonUtils.toJson(itemBody));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.showPopupWindow();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The mode codes are put as bytes, so the receiver must read them as byte extras;
                // mAdditionChoose is -1 when no add-on is chosen.
                Intent intent = new Intent();
                intent.putExtra("mainMode", mMainChoose);
                intent.putExtra("additionMode", mAdditionChoose);
                intent.putExtra("mMainChooseStr", mMainChooseStr);
                intent.putExtra("mAdditionChooseStr", mAdditionChooseStr);
                // For the custom program each stage is read from the icon states. Rush gives "1"
                // or "2" from the first two icons and "3" otherwise; pre-wash and drying give "1"
                // when on and "0" when off.
                if (mMainChoose == (byte) 12) {
                    String main = ivMain1.isActivated() ? "1" : "2";
                    String rush = ivRush1.isActivated() ? "1" : ivRush2.isActivated() ? "2" : "3";
                    String drift = ivDrift1.isActivated() ? "1" : "2";
                    String foresee = ivForesee1.isActivated() ? "1" : "0";
                    String drying = ivDrying1.isActivated() ? "1" : "0";

                    intent.putExtra("main", main);
                    intent.putExtra("rush", rush);
                    intent.putExtra("drift", drift);
                    intent.putExtra("foresee", foresee);

                    intent.putExtra("drying", drying);
                }
                setResult(777, intent);
                finish();
                break;
            // The main, rush and drift cases act as radio groups, activating one icon and clearing
            // its siblings; nothing is stored until confirm reads these states.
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
            // Pre-wash and drying flip their single icon on each tap.
            case R.id.iv_foresee_1:
            case R.id.tv_foresee_1:
                ivForesee1.setActivated(!ivForesee1.isActivated());
                break;
            case R.id.iv_drying_1:
            case R.id.tv_drying_1:
                ivDrying1.setActivated(!ivDrying1.isActivated());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
