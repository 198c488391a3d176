/*
 * Shows the control screen for one water heater and keeps it in step with the device's data
 * points, sending the user's commands back as small JSON maps. initView reads the device and
 * product from the intent and builds the dialogs, initData sets up the slider and switch
 * listeners, and onResume fetches status and data points. Every refresh ends in updateUI, which
 * loads dataPointList into mEntity and picks one of four layouts: offline, water outflow (runStat
 * 2), fault, or powered on or off. Pushed EventBus changes re-run the fault popup, the program
 * popup or the slider position. Clicks go through onViewClicked, which ignores everything while
 * offline.
 */
package cn.aldevia.vatti.ui.device.info.ewh_dde60;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.CleanRemind;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCodeDDE60;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterDDE60Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.EletricWaterHeaterViewDDE60;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for one device; mEntity is the parsed view of dataPointList and is refilled on every
 * updateUI before the UI reads any of its fields.
 */
public class DeviceInfoElectricWaterHeaterDDE60Activity extends BaseDeviceInfoActivity {

    /**
     * Retrofit client used only for the signed cleaning-reminder check and status calls.
     */
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);

    Banner banner;
    MagicIndicator magicIndicator;
    ConstraintLayout bg;
    ShapeView spvIsOnline;
    TextView tvRight;
    ConstraintLayout clTop;
    ImageView imageView2;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    EletricWaterHeaterViewDDE60 waterHeaterView;
    CircleImageView ivGif;
    LinearLayout llWorkData;
    TextView tvDeviceTitle;
    TextView tvCurTemp;
    TextView tvHotWaterPercent;
    TextView tvDeviceBottomHintText;
    ImageView ivDeviceInfoH5;
    ImageView ivPower;
    TextView tvPower;
    View bg1;
    View bg2;
    ImageView ivReduce;
    ImageView ivAdd;
    TextView tvDeviceCenterText;
    TextView tvWork;
    TextView tvWorkProgram;
    ImageView ivArrowRightClean;
    ImageView ivOrder;
    TextView tvItem;
    TextView tvOrderHint;
    ImageView ivArrowRightOrder;
    TextView tvErrorHint;
    LinearLayout llPower;
    ConstraintLayout llMain;
    CardView cvSeekBar;
    TextView tvTitle;
    TextView tvBack;
    View viewTop;
    ImageView ivCutPower;
    TextView tvCutPower;
    SwitchView svCutPower;
    CardView cvCutPower;
    CardView cvOrder;
    CardView cvProgram;
    IndicatorSeekBar seekbar;
    ImageView ivCleanProgram;
    ConstraintLayout clWorking;

    /**
     * Product and device come from intent extras in initView; in virtual mode deviceListBean is
     * instead a new bean whose deviceId is "0", so sendData calls still have an id.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Created once in initView and reused; setData overwrites its fields from the latest data
     * point list.
     */
    private DevicePointsEletricWaterHeaterDDE60Entity mEntity;

    /**
     * Set by onDeviceNameChange; onResume applies it to the title and to deviceListBean.nickname.
     */
    private String changeName;//返回更新名字

    /**
     * Debounce timer for the +/- temperature buttons; created on first use and then restarted,
     * never recreated.
     */
    private CountDownTimer sendDataCountDown;
    /**
     * Each dialog is built once in initView; click listeners on some are replaced just before each
     * showing.
     */
    private NormalMsgDialog cleanRemindDialog;
    private NormalMsgDialog cutPowerDialog;
    private NormalMsgDialog orderingPowerOffDialog;

    private SelectProgramPopup selectProgramPopUp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text and a white navigation bar. updateUI calls this again when the
        // powered-on layout, with its colored background, is shown.
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_electric_water_heater_dde60;
    }

    @Override
    public void initView() {
        // Binds every widget by id; any view not present in the layout would leave its field null
        // and fail on first use in updateUI.
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = findViewById(R.id.bg);
        viewTop = findViewById(R.id.viewTop);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tvTitle);
        spvIsOnline = findViewById(R.id.spv_isOnline);
        tvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.clTop);
        imageView2 = findViewById(R.id.imageView2);
        ivCloseWarning = findViewById(R.id.ivCloseWarning);
        clWarning = findViewById(R.id.clWarning);
        ivGif = findViewById(R.id.iv_gif);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magicIndicator);
        waterHeaterView = findViewById(R.id.water_heater_view);
        ivReduce = findViewById(R.id.ivReduce);
        ivAdd = findViewById(R.id.ivAdd);
        seekbar = findViewById(R.id.seekbar);
        cvSeekBar = findViewById(R.id.cv_seekBar);
        ivCutPower = findViewById(R.id.iv_cut_power);
        tvCutPower = findViewById(R.id.tv_cut_power);
        svCutPower = findViewById(R.id.sv_cutPower);
        cvCutPower = findViewById(R.id.cv_cutPower);
        ivCleanProgram = findViewById(R.id.iv_cleanProgram);
        tvWork = findViewById(R.id.tvWork);
        tvWorkProgram = findViewById(R.id.tvWorkProgram);
        ivArrowRightClean = findViewById(R.id.ivArrowRightClean);
        cvProgram = findViewById(R.id.cv_program);
        ivOrder = findViewById(R.id.iv_order);
        tvItem = findViewById(R.id.tvItem);
        tvOrderHint = findViewById(R.id.tvOrderHint);
        ivArrowRightOrder = findViewById(R.id.iv_arrow_right_order);
        cvOrder = findViewById(R.id.cv_order);
        clWorking = findViewById(R.id.clWorking);
        tvErrorHint = findViewById(R.id.tvErrorHint);
        llPower = findViewById(R.id.ll_power);
        llMain = findViewById(R.id.ll_main);
        ivPower = findViewById(R.id.ivPower);
        tvPower = findViewById(R.id.tvPower);
        tvDeviceTitle = findViewById(R.id.tvDeviceTitle);
        tvCurTemp = findViewById(R.id.tvCurTemp);
        tvHotWaterPercent = findViewById(R.id.tvHotWaterPercent);
        llWorkData = findViewById(R.id.llWorkData);
        tvDeviceCenterText = findViewById(R.id.tvDeviceCenterText);
        tvDeviceBottomHintText = findViewById(R.id.tvDeviceBottomHintText);
        ivDeviceInfoH5 = findViewById(R.id.ivDeviceInfoH5);

        // Six views share onViewClicked, which first checks isOnline and the fault state before
        // acting on the id.
        findViewById(R.id.cv_program).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivAdd).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivReduce).setOnClickListener(this::onViewClicked);

        // The device arrives as a JSON string and is parsed with Gson; an empty extra leaves
        // deviceListBean null, which onResume checks before fetching data.
        String deviceStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceStr))
            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(deviceStr, DeviceListBean.ListBean.class);

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        mEntity = new DevicePointsEletricWaterHeaterDDE60Entity();
        // Virtual mode uses canned data points. It marks the device online and shares the entity's
        // list as dataPointList, so later edits in either place affect both.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCodeDDE60.setVirtualData());
            dataPointList = mEntity.dataPointList;
            waterHeaterView.setViewData(mEntity, isOnline);

            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }
        selectProgramPopUp = new SelectProgramPopup(mContext);
        // Hands the animation view and the error pager views to the custom heater widget, which
        // draws from mEntity in setViewData.
        waterHeaterView.setGif(ivGif);
        waterHeaterView.setErrorVp(magicIndicator, tvErrorHint, banner);
        // Dialog shown when the user tries to turn off the outflow power-cut switch; its confirm
        // listener is set later in the warning callback.
        cutPowerDialog = new NormalMsgDialog(mContext);
        cutPowerDialog.tvTitle.setText("是否关闭出水断电");
        cutPowerDialog.tvContent.setText("出水断电，可以更进一步提高安全性，建议开启");
        cutPowerDialog.tvLeft.setText("取消");
        cutPowerDialog.tvRight.setText("仍然关闭");

        orderingPowerOffDialog = new NormalMsgDialog(mContext);
        orderingPowerOffDialog.tvTitle.setText("温馨提示");
        orderingPowerOffDialog.tvContent.setText("预约加热中，确定要关闭热水器\n吗?");
        orderingPowerOffDialog.tvLeft.setText("取消");
        orderingPowerOffDialog.tvRight.setText("确定");
        // Confirming the power-off during an appointment sends powerStat 0 directly, bypassing the
        // runStat 5 check in powerSwitch.
        orderingPowerOffDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderingPowerOffDialog.dismiss();

                HashMap<String, String> map = new HashMap<>();
                map.put("powerStat", "0");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "orderingPowerOffDialog");
            }
        });

        // Texts for the cleaning reminder; its button listeners are attached in
        // showCleanRemindPopUp, so showing it by any other path would leave them unset.
        cleanRemindDialog = new NormalMsgDialog(mContext);
        cleanRemindDialog.tvTitle.setText("清洁提示");
        cleanRemindDialog.tvContent.setText("热水器需要清洗了，为了您的健康，请尽快预约清洗服务。");
        cleanRemindDialog.tvLeft.setText("7天内不提示");
        cleanRemindDialog.tvRight.setText("预约清洗");
        // Flag read by SwitchView; it is set here, before initData registers the warning listener
        // on the same switch.
        svCutPower.isShowClostWarning = true;
    }

    @Override
    public void initData() {
        // Virtual data is already loaded, so it can be drawn right away; real devices wait for
        // onResume's fetch.
        if (isVirtual) updateUI();
        // Starts in the powered-off layout with every control card hidden; updateUI later shows
        // the cards once data proves the heater is on.
        ivPower.setImageResource(R.mipmap.ic_device_info_all_hood_iv_power);
        tvPower.setText("开机");

        bg.setVisibility(View.GONE);
        cvProgram.setVisibility(View.GONE);
        cvOrder.setVisibility(View.GONE);
        cvSeekBar.setVisibility(View.GONE);
        cvCutPower.setVisibility(View.GONE);
        llWorkData.setVisibility(View.GONE);

        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

        // Range 30 to 75 degrees with 46 ticks gives one tick per degree: 75 - 30 + 1 = 46.
        seekbar.setMin(30);
        seekbar.setMinShowText(30);
        seekbar.setMax(75);
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "设置温度：";
        seekbar.setTickCount(46);
        // mEntity.setTemp is still its default here unless virtual data was loaded in initView.
        seekbar.setProgress(mEntity.setTemp);//初始值
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            // Dragging sends nothing; only releasing the thumb sends the final setTemp, e.g.
            // releasing at 55 sends {"setTemp":"55"}.
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar bar) {
                HashMap<String, String> map = new HashMap<>();
                map.put("setTemp", bar.getProgress() + "");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking");
            }
        });

        // Called by the switch when it asks for a warning. The confirm listener is re-attached
        // each time, and confirming sends wPswitch 0.
        svCutPower.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean open) {
                cutPowerDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("wPswitch", "0");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "cutPower");
                    }
                });
                cutPowerDialog.showPopupWindow();
            }
        });
        // A plain click toggles from the entity's current state: open sends "0", closed sends "1".
        // The switch itself is redrawn from the device's reply in updateUI.
        svCutPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("wPswitch", mEntity.isCutPowerSwitchOpen ? "0" : "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "cutPower");
            }
        });

        // The caller can request the cleaning reminder directly on entry, without the server check
        // done by checkCleanRemind.
        boolean isShowCleanRemind = getIntent().getBooleanExtra("isShowCleanRemind", false);
        if (isShowCleanRemind) showCleanRemindPopUp();

    }

    /**
     * Reports the user's answer to the cleaning reminder. In this file, 1 comes from the "7天内不提示"
     * button and 2 from "预约清洗". The request is signed the same way as checkCleanRemind.
     */
    private void changeCleanStatus(int type) {
        // A TreeMap keeps keys in sorted order, so the MD5 signature is computed over the
        // parameters in a stable order.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getToken());
        map.put("type", type);
        map.put("cycleKey", "specSwtich");
        map.put("productKey", deviceListBean.productKey);
        map.put("deviceName", deviceListBean.deviceName);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The signature covers every other parameter and is added only after it is computed, so it
        // never includes itself.
        String sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
        map.put("sign", sign);
        deviceService.postChangeY9CleanStatus(map).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<Object> respMsg) {
                try {
                    super.onNext(respMsg);
                    int code = respMsg.code;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the server whether the cleaning reminder is due. The dialog opens only when the reply
     * code is 200 and noticeState is 1.
     */
    private void checkCleanRemind() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getToken());
        map.put("productKey", deviceListBean.productKey);
        map.put("deviceName", deviceListBean.deviceName);
        map.put("timestamp", SysUtils.getTime());
        map.put("cycleKey", "specSwtich");
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
        map.put("sign", sign);
        deviceService.postCheckY9CleanRemind(map).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<CleanRemind>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<CleanRemind> respMsg) {
                // Any exception, including a null data field in the reply, is caught and printed,
                // so a bad reply leaves the dialog closed.
                try {
                    super.onNext(respMsg);
                    int code = respMsg.code; //0：不提示 1：提示  如果判断提示提示显示弹框
                    if (code == 200) {
                        if (respMsg.data.noticeState == 1) {
                            showCleanRemindPopUp();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns the heater on or off from the current mEntity.isPower. When it is on and runStat is 5,
     * the screen labelled 预约中, the user must confirm through orderingPowerOffDialog before
     * powerStat 0 is sent.
     */
    private void powerSwitch() {
        HashMap<String, String> map = new HashMap<>();
        if (mEntity.isPower) {
            if (mEntity.runStat == 5) {
                //关闭提示
                orderingPowerOffDialog.showPopupWindow();
                return;
            }
            map.put("powerStat", "0");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "powerStat");
        } else {
            // Virtual devices have no firmware to change state, so runStat 3 (shown as 加热中 in
            // updateUI) is sent with the power-on so the UI shows heating.
            if (isVirtual) map.put("runStat", "3");
            map.put("powerStat", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "powerStat");
        }
    }

    /**
     * Both buttons are re-bound on each showing and report the choice through changeCleanStatus
     * before closing. The right button also opens the phone dialer with the fixed number.
     */
    private void showCleanRemindPopUp() {
        cleanRemindDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCleanStatus(2);
                cleanRemindDialog.dismiss();
                //预约清洗
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400\u2013555\u20130100"));
                startActivity(intent);
            }
        });
        cleanRemindDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCleanStatus(1);
                cleanRemindDialog.dismiss();
            }
        });
        cleanRemindDialog.showPopupWindow();
    }

    /**
     * Rebuilds the three-program list from mEntity.devMode on every call. Calling it while the
     * popup is open, as onDataOrStatusChange does, refreshes which entry is marked selected.
     */
    private void showSelectProgram() {
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection means nothing was picked, so the popup just closes without
                // sending.
                if (TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                    selectProgramPopUp.dismiss();
                    return;
                }
                // Sent as devMode with the chosen sendValue; for example, picking the third entry
                // sends {"devMode":"3"}.
                Map<String, String> map = new LinkedHashMap<>();
                map.put("devMode", selectProgramPopUp.sendData);
                sendData(deviceListBean.deviceId, JSON.toJSONString(map), "showSelectProgram");
                selectProgramPopUp.dismiss();
            }
        });
        ArrayList<ProgramData> programDataList = new ArrayList<>();
        ProgramData programData = new ProgramData();
        // devMode 0 and 1 both mark the first program, which sends "1" if chosen.
        programData.isSelect = mEntity.devMode == 1 || mEntity.devMode == 0;
        programData.sendValue = "1";
        programData.name = getString(R.string.vcoo_electric_water_heater_bp01i_working_program_smart);
        programData.desc = getString(R.string.str_device_info_electric_water_heater_dde60_desc);
        programData.icon = R.mipmap.icon_half_heat;
        programData.selectColor = R.color.colorDarkGray;
        programDataList.add(programData);

        programData = new ProgramData();
        programData.isSelect = mEntity.devMode == 2;
        programData.sendValue = "2";
        programData.name = getString(R.string.str_device_info_electric_water_heater_dde60_name);
        programData.desc = getString(R.string.str_device_info_electric_water_heater_dde60_desc_3);
        programData.icon = R.mipmap.ic_device_info_electric_water_heater_dde60_icon_2;
        programData.selectColor = R.color.colorDarkGray;
        programDataList.add(programData);

        programData = new ProgramData();
        programData.isSelect = mEntity.devMode == 3;
        programData.sendValue = "3";
        programData.name = getString(R.string.vcoo_electric_water_heater_bp01i_working_program_time_adding);
        programData.desc = getString(R.string.str_device_info_electric_water_heater_dde60_desc_2);
        programData.icon = R.mipmap.ic_device_info_electric_water_heater_dde60_icon;
        programData.selectColor = R.color.colorDarkGray;
        programDataList.add(programData);
        selectProgramPopUp.setProgramData(programDataList);

        // Avoids showing the popup a second time when it is only being refreshed.
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

    /**
     * Debounces +/- taps. The first call creates a timer of second seconds; later calls restart
     * that same timer, so its length stays at the first value. When the timer finishes, it sends
     * the slider's current value, not the pro argument.
     */
    private void startCountDownSendSeekBarData(int pro, int second) {
        if (sendDataCountDown != null) {
            // Restarting a running timer resets its countdown. Three taps one second apart
            // therefore send one setTemp, three seconds after the last tap.
            sendDataCountDown.cancel();
            sendDataCountDown.start();
        }

        if (sendDataCountDown == null) {
            // With second 0, as in virtual mode, the countdown is 0 ms and onFinish follows almost
            // at once.
            sendDataCountDown = new CountDownTimer(1000L * second, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("setTemp", seekbar.getProgress() + "");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking");
                }
            }.start();
        }
    }

    /**
     * 处理故障
     */
    private boolean treatError() {
        // Returns true whenever mEntity.isError is set, even when the message list is empty and no
        // popup is shown. Callers such as onViewClicked use the fault state itself, not the popup.
        if (mEntity.isError) {
            ArrayList<DeviceErrorMessage> deviceErrorMessageList = mEntity.deviceErrorMessages;
            if (deviceErrorMessageList != null && deviceErrorMessageList.size() > 0) {
                // One fault uses the single-message popup. Two or more use the multi popup: with
                // two faults, both titles are joined by "、"; with three or more, only the first
                // two titles are listed, followed by "等多个故障。".
                if (deviceErrorMessageList.size() == 1) {
                    mWarningOtherPopUp_green.tvMessage.setText("热水器出现" + deviceErrorMessageList.get(0).title);
                    mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWarningOtherPopUp_green.dismiss();
                            // "查看详情" only opens this screen again when another activity is on top;
                            // if this screen is already on top, it just closes the popup.
                            if (!(com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof DeviceInfoElectricWaterHeaterDDE60Activity)) {
                                readyGo(DeviceInfoElectricWaterHeaterDDE60Activity.class);
                            }
                        }
                    });
                    if (!mWarningOtherPopUp_green.isShowing()) {
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                        // When this screen is in the background, the popup is attached to the top
                        // activity's content view, so faults are still shown over other screens.
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_green.showPopupWindow(com.blankj.utilcode.util.ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                } else {
                    if (deviceErrorMessageList.size() > 2) {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("热水器出现" + deviceErrorMessageList.get(0).title + "、" + deviceErrorMessageList.get(1).title + "等多个故障。");
                    } else {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("热水器出现" + deviceErrorMessageList.get(0).title + "、" + deviceErrorMessageList.get(1).title);
                    }
                    mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWarningOtherMultiPopUp_green.dismiss();
                            if (!(com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof DeviceInfoElectricWaterHeaterDDE60Activity)) {
                                readyGo(DeviceInfoElectricWaterHeaterDDE60Activity.class);
                            }
                        }
                    });
                    mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
                    if (!mWarningOtherMultiPopUp_green.isShowing()) {
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherMultiPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherMultiPopUp_green.showPopupWindow(com.blankj.utilcode.util.ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                }
            }
            return true;
        } else {
            // With no fault, both fault popups are closed so a cleared fault does not leave a
            // stale message.
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                mWarningOtherPopUp_green.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title prefers the device's show name, then the product name. A name changed on the
        // "more" page replaces both and is copied into the nickname so it is sent with later
        // bundles.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName()))
            setTitle(deviceListBean.getShowName());
        else
            setTitle(productEntity.mDeviceName);
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }

        if (deviceListBean != null) {
            // For a device not listed as online, its status is fetched first; otherwise the UI is
            // drawn from cached data at once. Data points are fetched in both cases.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) && !TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId)) {
            //设备点位处理结果
            if (entity.isTempRefresh) {
                if (dataPointList == entity.data) {
                    dataPointList = entity.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) entity.data.clone());
                }
                updateUI();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        // Any exception, for example a failed cast of entity.data, is caught and printed so a bad
        // push cannot crash the screen.
        try {
            if (!entity.tag.equals("Event_Vcoo_Device_Status_Change") && !entity.tag.equals("Event_Vcoo_Device_DataPoint_Change"))
                return;

            if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId))
                return;

            // A status push re-fetches the device status with false as the second argument, unlike
            // the true used in onResume.
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {//状态改变
                AliPushDeviceStatus push = (AliPushDeviceStatus) entity.data;
                if (push.deviceId.equals(deviceListBean.deviceId)) {
                    getDeviceDataType(deviceListBean.deviceId, false);
                }
            } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")
                    && ((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                // The pushed items are merged into the data point list first. Then their keys are
                // read so that only the affected widgets react: errCode re-checks faults, devMode
                // refreshes an open program popup, and setTemp moves the slider.
                changeDataPointList((AliPushDeviceDataPoint) entity.data);
                AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) entity.data;
                if (dataPoint != null) {
                    Object items = dataPoint.items;
                    if (items != null) {
                        String string = JSON.toJSONString(items);
                        // The items are round-tripped through JSON into a map, so only the key
                        // names are needed here, whatever type items has.
                        HashMap<String, Object> map = JSON.parseObject(string, HashMap.class);
                        Set<String> points = map.keySet();
                        for (String point : points) {
                            if (point.equals("errCode")) {
                                treatError();
                            }
                            if (point.equals("devMode")) {
                                if (selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
                                    showSelectProgram();
                                }
                            }
                            if (point.equals("setTemp")) {
                                seekbar.setProgress(mEntity.setTemp);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public DevicePersenter createPersenter() {
        // No presenter is created for this screen.
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        // The online flag is chosen first: always true when virtual, otherwise the live
        // deviceStatus if present, else the listed status. The value 1 means online in both.
        super.updateUI();
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) return;

        boolean status;
        if (isVirtual) {
            status = true;
        } else {
            if (deviceStatus == null) {
                status = (deviceListBean.status == 1);//1在线
            } else {
                status = (deviceStatus.status == 1);
            }
        }
        isOnline = status;
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        // With no data points, only the online indicator is updated. mEntity is filled before the
        // online check, so it holds the latest values even while offline.
        if (dataPointList == null || dataPointList.size() == 0) return;

        mEntity.setData(dataPointList);

        if (!isOnline) return;

        // The slider and fault popup are synced only in virtual mode or on the first data load, so
        // a later refresh does not move the slider under the user's finger.
        if (isVirtual || isFirstGetData) {
            seekbar.setProgress(mEntity.setTemp);
            treatError();
        }
        // While the special switch is on, each refresh asks the server again unless the reminder
        // dialog is already open.
        if (mEntity.isSpecialSwitchOpen) {
            //清洗提示
            if (cleanRemindDialog != null && !cleanRemindDialog.isShowing()) {
                checkCleanRemind();
            }
        }

        clWorking.setVisibility(View.VISIBLE);
        waterHeaterView.setViewData(mEntity, isOnline);
        tvErrorHint.setVisibility(View.GONE);
        // Circle centre and radius from the heater widget; positions are applied only when both
        // centre values are positive.
        int[] ints = waterHeaterView.getmCircleCenterLatlng();
        float mRadius = waterHeaterView.getmCircleRadius();

        // runStat 2, marked 出水中 in the code, hides every control including the power button and
        // returns early, so no other state can show controls.
        if (mEntity.runStat == 2) {//出水中
            bg.setVisibility(View.GONE);
            cvProgram.setVisibility(View.GONE);
            cvOrder.setVisibility(View.GONE);
            cvSeekBar.setVisibility(View.GONE);
            cvCutPower.setVisibility(View.GONE);
            llWorkData.setVisibility(View.GONE);
            llPower.setVisibility(View.GONE);
            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);

            if (ints != null && ints[0] > 0 && ints[1] > 0) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                // The title sits half a radius above the centre; for example, centre 400 and
                // radius 200 give a top margin of 300.
                lp.topMargin = (int) (ints[1] - mRadius / 2);
                lp = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                lp.topMargin = ints[1];
                tvDeviceCenterText.setText("此时不支持\n控制设备");
                tvDeviceCenterText.setTextSize(16);
                tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                tvDeviceTitle.setText("出水中");
                tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
            }
            return;
        }
        // In fault state the cards are hidden and the error hint is shown, but the power button
        // stays usable, which matches onViewClicked allowing only power clicks during a fault.
        if (mEntity.isError) {
            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
            cvProgram.setVisibility(View.GONE);
            cvOrder.setVisibility(View.GONE);
            cvSeekBar.setVisibility(View.GONE);
            tvErrorHint.setVisibility(View.VISIBLE);
            cvCutPower.setVisibility(View.GONE);
            bg.setVisibility(View.GONE);
            llWorkData.setVisibility(View.GONE);
            tvDeviceTitle.setText("");
            tvDeviceCenterText.setText("");
            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
            tvPower.setText("关机");
            ivPower.setImageResource(R.mipmap.power_off_big);
        } else {
            if (mEntity.isPower) {
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                seekbar.setVisibility(View.VISIBLE);

                // devMode 2 and 3 have their own labels; any other value, including 0 and 1, shows
                // the smart program.
                if (mEntity.devMode == 2) {
                    tvWorkProgram.setText(getString(R.string.str_device_info_electric_water_heater_dde60_name));
                } else if (mEntity.devMode == 3) {
                    tvWorkProgram.setText(getString(R.string.vcoo_electric_water_heater_bp01i_working_program_time_adding));
                } else {
                    tvWorkProgram.setText(getString(R.string.vcoo_electric_water_heater_bp01i_working_program_smart));
                }

                // Program 3 has no temperature control, so the slider card is hidden. This is
                // applied again at the end of this branch.
                if (mEntity.devMode == 3) {
                    cvSeekBar.setVisibility(View.GONE);
                    tvDeviceBottomHintText.setText("净化抑菌中...");
                } else {
                    cvSeekBar.setVisibility(View.VISIBLE);
                    tvDeviceBottomHintText.setText("");
                }
                if (ints != null && ints[0] > 0 && ints[1] > 0) {
                    llWorkData.setVisibility(View.VISIBLE);
                    tvDeviceCenterText.setText("");

                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                    lp.topMargin = (int) (ints[1] - mRadius / 2);

                    lp = (ConstraintLayout.LayoutParams) llWorkData.getLayoutParams();
                    lp.topMargin = ints[1];

                    // Other runStat values keep whatever title text was last set.
                    switch (mEntity.runStat) {
                        case 3:
                            tvDeviceTitle.setText("加热中");
                            break;
                        case 4:
                            tvDeviceTitle.setText("保温中");
                            cvSeekBar.setVisibility(View.GONE);
                            break;
                        case 5:
                            tvDeviceTitle.setText("预约中");
                            break;
                    }
                    tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvCurTemp.setText("实测温度\n" + mEntity.curTemp + "℃");
                    tvHotWaterPercent.setText("热水量\n" + mEntity.curHotWaterPercent + "%");

                    // With ordering on and exactly one slot, that slot's start is shown, e.g. hour
                    // 7 and minute 5 give "07:05", or "未设定" if the time is invalid.
                    if (mEntity.isOrdering && mEntity.setOrderTimes.size() == 1) {
                        DevicePointsEletricWaterHeaterDDE60Entity.OrderTime orderTime = mEntity.setOrderTimes.get(0);
                        if (orderTime.isValidTime()) {
                            tvOrderHint.setText(String.format("%02d", orderTime.startHour) + ":" + String.format("%02d", orderTime.startMin));
                        } else {
                            tvOrderHint.setText("未设定");
                        }
                    } else if (mEntity.setOrderTimes.size() >= 1) {
                        int openCount = 0;
                        boolean isValid = true;
                        DevicePointsEletricWaterHeaterDDE60Entity.OrderTime tempOrderTime = null;
                        for (DevicePointsEletricWaterHeaterDDE60Entity.OrderTime orderTime : mEntity.setOrderTimes) {
                            if (orderTime.isOpen) {
                                openCount++;
                                if (!orderTime.isValidTime()) {
                                    isValid = false;
                                }
                                tempOrderTime = orderTime;
                            }
                        }
                        if (openCount > 1 && isValid) {
                            tvOrderHint.setText("多时段");
                        } else if (openCount == 1 && isValid) {
                            tvOrderHint.setText(String.format("%02d", tempOrderTime.startHour) + ":" + String.format("%02d", tempOrderTime.startMin));
                        } else {
                            tvOrderHint.setText("未开启");
                        }
                        if (!mEntity.isOrdering) {
                            tvOrderHint.setText("未开启");
                        }
                    }

                    if (mEntity.setOrderTimes.size() == 0) {
                        tvOrderHint.setText("未设定");
                    }
                }

                // The background is picked by measured temperature: 60 and above, 40 up to below
                // 60, and below 40 each use a different pair of drawables.
                if (mEntity.curTemp >= 60) {
                    bg1.setBackgroundResource(R.drawable.ic_device_info_electric_water_heater_dde60_bg1_2);
                    bg2.setBackgroundResource(R.drawable.ic_device_info_electric_water_heater_dde60_bg2_2);
                } else if (mEntity.curTemp < 60 && mEntity.curTemp >= 40) {
                    bg1.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg1);
                    bg2.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg2);
                } else {
                    bg1.setBackgroundResource(R.drawable.ic_device_info_electric_water_heater_dde60_bg1);
                    bg2.setBackgroundResource(R.drawable.ic_device_info_electric_water_heater_dde60_bg2);
                }
                // The switch mirrors the device. Once the device reports the switch off, an open
                // confirmation dialog is closed because its action is done.
                svCutPower.setOpened(mEntity.isCutPowerSwitchOpen);
                if (!mEntity.isCutPowerSwitchOpen && cutPowerDialog != null && cutPowerDialog.isShowing()) {
                    cutPowerDialog.dismiss();
                }

                bg.setVisibility(View.VISIBLE);
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                // The powered-on layout has a colored background, so the status bar, back and more
                // icons and the title switch to white.
                initImmersionBar();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left_white, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_steamed_machine_f95_tv_right, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                tvErrorHint.setVisibility(View.GONE);
                ivPower.setImageResource(R.mipmap.power_off_big);
                tvPower.setText("关机");

                cvProgram.setVisibility(View.VISIBLE);
                // Final slider visibility: hidden for program 3 or runStat 4, shown otherwise.
                // This overrides the earlier assignments in this branch.
                cvSeekBar.setVisibility(mEntity.devMode == 3 || mEntity.runStat == 4 ? View.GONE : View.VISIBLE);
                cvOrder.setVisibility(View.VISIBLE);
                cvCutPower.setVisibility(View.VISIBLE);
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.mipmap.power_off_big);
                tvPower.setText("关机");
            } else {
                // The powered-off layout hides all work cards and shows "开机". The title is placed
                // a quarter radius above the centre, e.g. 400 - 200 / 4 = 350.
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.mipmap.ic_device_info_all_hood_iv_power);
                tvPower.setText("开机");
                bg.setVisibility(View.GONE);
                cvProgram.setVisibility(View.GONE);
                cvOrder.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                cvCutPower.setVisibility(View.GONE);
                llWorkData.setVisibility(View.GONE);

                if (ints != null && ints[0] > 0 && ints[1] > 0) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                    lp.topMargin = (int) (ints[1] - mRadius / 4);
                    tvDeviceTitle.setText("已关机");
                    tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                }

                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                // Programs cannot be chosen while the heater is off, so an open program popup is
                // closed.
                if (selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
                    selectProgramPopUp.dismiss();
                }
            }
        }
    }

    /**
     * The bundle for the next screens is filled before the online check. The intent's own extras
     * are reused and extended with the product, data points JSON and device JSON.
     */
    public void onViewClicked(View view) {
        Bundle b = getIntent().getExtras();
        b.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        b.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        b.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        // While offline, every click on this screen is ignored, including the "more" button.
        if (!isOnline) return;

        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                b.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, b);
            }
            return;
        }

        // While a fault is active, only the power button works; any other click shows the fault
        // popup again instead of its action.
        isShowErrorDialog = false;
        if (mEntity.isError) {
            if (view.getId() == R.id.ll_power) {
                powerSwitch();
            } else {
                treatError();
            }
            return;
        }

        switch (view.getId()) {
            case R.id.ll_power://开关机
                powerSwitch();
                break;
            case R.id.cv_program://程序
                showSelectProgram();
                break;
            case R.id.cv_order://预约
                readyGo(OrderSettingDDE60Activity.class, b);
                break;
            // Each tap moves the slider by one degree within 30 to 75 and sends after a 3 second
            // pause, or at once in virtual mode.
            case R.id.ivReduce:
                seekbar.setProgress(seekbar.getProgress() - 1);
                startCountDownSendSeekBarData(seekbar.getProgress(), isVirtual ? 0 : 3);
                break;
            case R.id.ivAdd:
                seekbar.setProgress(seekbar.getProgress() + 1);
                startCountDownSendSeekBarData(seekbar.getProgress(), isVirtual ? 0 : 3);
                break;
            default:
                break;
        }
    }

}
