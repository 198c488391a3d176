/*
 * Shows one gas water heater's live state and sends the user's control commands to it. initView
 * reads the device and product from the intent, or builds a demo device in virtual mode, then
 * loads the data points. Pushed EventBus events later refresh them, and updateUI copies
 * dataPointList into the DevicePointsH1bEntity model and repaints the tabs, badges, icons and the
 * FireplaceH1bView dial. Button taps and dial gestures go through the model, which issues the
 * commands. While the user is touching the dial, a Handler delays resyncs by 3 s and 10 s so
 * incoming data does not snap the dial back mid-gesture.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo;

import cn.aldevia.vatti.R;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.dialog.CleaningTipsDialog;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.FireplaceH1bView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class DeviceInfoWaterHeaterGAS_H1BForVcooActivity extends BaseActivity<DevicePersenter> {

    /**
     * View references, all looked up in initView; every method that repaints assumes initView has
     * already run.
     */
    ShapeView mSpvWaterLife;
    ShapeView mSpvWaterHeating;
    TextView mTvRight;
    ShapeView mSpvIsOnline;
    TextView mTvOrder;
    TextView mTvCosy;
    ImageView mIvPower;
    FireplaceH1bView mFireplaceView;
    TextView tvOrderHeat;
    TextView tvInstant;
    ShapeView spvOrderPoint;
    ShapeView spvOrderHeatPoint;

    /**
     * Latest name from onDeviceNameChange; initView applies it to the title and bean, and each
     * click passes it on to the settings screen.
     */
    private String changeName;
    /**
     * Device record parsed from the intent JSON, or a new bean with id "0" in virtual mode; its
     * deviceId filters every incoming event.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Model that parses dataPointList, holds temperatures, modes and reservations, and sends the
     * control commands.
     */
    private DevicePointsH1bEntity mPointsH1bEntity;

    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Guards against showing the warning dialog again while an error persists; updateUI clears it
     * once the error is gone.
     */
    private boolean isShowErrorDialog;
    private boolean isShowCleaningTipsDialog;

    @Override
    public DevicePersenter createPersenter() {
        // The presenter is built with this activity as its view.
        return new DevicePersenter(this);
    }

    /**
     * Created once in initView and reused for every error report, so the message is updated on the
     * existing dialog.
     */
    private WarningOtherDialog mWarningOtherDialog;
    private CleaningTipsDialog mCleaningTipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_water_heater_gas_h1_b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        // The tv_right lookup comes first among these, and all lookups come before the listeners
        // below, because later code in this method and updateUI use these fields.
        mTvRight = findViewById(R.id.tv_right);
        mSpvIsOnline = findViewById(R.id.spv_isOnline);
        mTvOrder = findViewById(R.id.tv_order);
        mTvCosy = findViewById(R.id.tv_cosy);
        mIvPower = findViewById(R.id.iv_power);
        mFireplaceView = findViewById(R.id.fireplace_view);
        tvOrderHeat = findViewById(R.id.tv_order_heat);
        tvInstant = findViewById(R.id.tv_instant);
        spvOrderPoint = findViewById(R.id.spv_order_point);
        spvOrderHeatPoint = findViewById(R.id.spv_order_heat_point);
        mSpvWaterLife = findViewById(R.id.spv_waterLife);
        mSpvWaterHeating = findViewById(R.id.spv_waterHeating);
        // Every control routes to onViewClicked, which sorts taps by view id.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_order_heat).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_cosy).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_instant).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_waterLife).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_waterHeating).setOnClickListener(this::onViewClicked);
        // Device info arrives as JSON; with an empty extra the bean stays null and the loading
        // block at the end is skipped.
        String dev = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(dev)) {
            deviceListBean = GsonUtils.fromJson(dev, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        this.mPointsH1bEntity = new DevicePointsH1bEntity();
        // Virtual mode fills the model with demo data and shares its list as dataPointList, so
        // updateUI reads the same list the model owns.
        if (isVirtual) {
            mPointsH1bEntity.setVirtualData();
            dataPointList = mPointsH1bEntity.dataPointList;
            mFireplaceView.setDevicePointsEntity(mPointsH1bEntity);
            deviceListBean = new DeviceListBean.ListBean();
            // A non-null id lets the deviceId checks in the event handlers run without a null
            // bean.
            deviceListBean.deviceId = "0";
        }
        mWarningOtherDialog = new WarningOtherDialog();
        mFireplaceView.setChangeListener(new FireplaceH1bView.OnChangeListener() {
            @Override
            public void onChange(int celsius) {
                isWarning = false;
                // When this check shows a warning dialog, the temperature change is dropped.
                if (DeviceUtils.isEnableWaningDialogV2(DeviceInfoWaterHeaterGAS_H1BForVcooActivity.this, mPointsH1bEntity, true, productEntity)) {
                    return;
                }
                canLoadingCancel = false;
                if (mFireplaceView.isBathModel) {
                    mPointsH1bEntity.setTempLife(celsius, 0);
                } else {
                    mPointsH1bEntity.setTempHeat(celsius, 0);
                }
                isTouching = true;
                // Saves the bath mode seen at touch time; updateUI writes it back into the model
                // while isTouching is true.
                isBathModel = mPointsH1bEntity.isBathModel;
            }

            @Override
            public void onChangeOne(int celsius) {
                isWarning = false;
                if (DeviceUtils.isEnableWaningDialogV2(DeviceInfoWaterHeaterGAS_H1BForVcooActivity.this, mPointsH1bEntity, true, productEntity)) {
                    return;
                }
                // Kept in a field because the value is read again below after the debounce is
                // rescheduled.
                mCelsius = celsius;
                if (!mPointsH1bEntity.isVirtual()) {
                    canLoadingCancel = false;
                    // Removing before posting restarts the 1 s timer on each call, so only the
                    // last call in a burst leaves a pending runnable. In virtual mode no timer is
                    // set and isTouching is left as it was.
                    mCacheHandler.removeCallbacks(myRunnable);
                    mCacheHandler.postDelayed(myRunnable, 1000);
                    isTouching = true;
                    isBathModel = mPointsH1bEntity.isBathModel;
                }
                if (mFireplaceView.isBathModel) {
                    mPointsH1bEntity.setTempLife(mCelsius, 1000);
                } else {
                    mPointsH1bEntity.setTempHeat(mCelsius, 1000);
                }
            }

            @Override
            public void onSwitchModel(boolean isBathModel) {
                isTouching = true;
                // The model flips the mode first; the activity then copies the result, redraws the
                // dial, and writes the copy back, so both hold the same flag.
                mPointsH1bEntity.updateBathMode(isBathModel);
                DeviceInfoWaterHeaterGAS_H1BForVcooActivity.this.isBathModel = mPointsH1bEntity.isBathModel;
                mFireplaceView.setDevicePointsEntity(mPointsH1bEntity);
                mPointsH1bEntity.isBathModel = DeviceInfoWaterHeaterGAS_H1BForVcooActivity.this.isBathModel;
                // Cancelling both messages before re-posting restarts the timers on each switch.
                // For example, switches at t=0 s and t=2 s give message 1 at 5 s and message 2 at
                // 12 s.
                mCacheHandler.removeMessages(1);
                mCacheHandler.removeMessages(2);
                // Blocks initData from redrawing the dial until message 2 sets it back.
                isCanChangeBall = false;
                mCacheHandler.sendEmptyMessageDelayed(1, 3000);
                mCacheHandler.sendEmptyMessageDelayed(2, 10000);
            }

            @Override
            public void onTouching(boolean touching) {
                // A touch on the dial runs the same 3 s / 10 s timer reset as a mode switch, so
                // data arriving mid-gesture is held off.
                isBathModel = mPointsH1bEntity.isBathModel;
                isTouching = true;
                mCacheHandler.removeMessages(1);
                mCacheHandler.removeMessages(2);
                isCanChangeBall = false;
                mCacheHandler.sendEmptyMessageDelayed(1, 3000);
                mCacheHandler.sendEmptyMessageDelayed(2, 10000);
            }

            @Override
            public void onWarning() {
                // Clears any loading dialog before the alert so the two do not stack.
                dismissLoadDialog();
                isWarning = true;
                // The two conditions below never hold together, so at most one alert appears. This
                // one fires in summer type, or in bath mode with instant heat on. The second fires
                // in winter type in heating mode with instant heat on. Winter type with instant
                // heat off shows neither.
                if (!mPointsH1bEntity.isWinterType || (mPointsH1bEntity.isBathModel && mPointsH1bEntity.isImmediatelyHot())) {
                    DialogUtil.alert(mContext, R.string.remind, R.string.str_device_info_water_heater_gas_h1_b_alert_6, false, R.string.str_device_info_water_heater_gas_h1_b_alert_8, R.string.str_device_info_water_heater_gas_h1_b_alert,
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    // Clamps the settings: life water above 50 becomes 50, heating
                                    // above 65 becomes 65, heating below 35 becomes 35. Zero means
                                    // no change, and only the changed values are sent. For
                                    // example, life 55 and heat 30 send setTempLifeAndHeat(50, 35,
                                    // 1000); life 45 and heat 70 send setTempHeat(65, 1000).
                                    if (mPointsH1bEntity.isImmediatelyHot()) {
                                        int lifeTemp = 0;
                                        int heatTemp = 0;
                                        if (mPointsH1bEntity.mTempLifeSetting > 50) {
                                            lifeTemp = 50;
                                        }
                                        if (mPointsH1bEntity.mTempHeatSetting > 65) {
                                            heatTemp = 65;
                                        }
                                        if (mPointsH1bEntity.mTempHeatSetting < 35) {
                                            heatTemp = 35;
                                        }
                                        if (lifeTemp > 0 && heatTemp > 0) {
                                            mPointsH1bEntity.setTempLifeAndHeat(lifeTemp, heatTemp, 1000);
                                        } else if (lifeTemp > 0) {
                                            mPointsH1bEntity.setTempLife(lifeTemp, 1000);
                                        } else if (heatTemp > 0) {
                                            mPointsH1bEntity.setTempHeat(heatTemp, 1000);
                                        }

                                    }
                                    dialog.dismiss();
                                }
                            }, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    // The other button calls switchImmediatelyHot.
                                    mPointsH1bEntity.switchImmediatelyHot();
                                    dialog.dismiss();
                                }
                            }).show();
                }
                if (mPointsH1bEntity.isWinterType && (!mPointsH1bEntity.isBathModel && mPointsH1bEntity.isImmediatelyHot())) {
                    DialogUtil.alert(mContext, R.string.remind, R.string.str_device_info_water_heater_gas_h1_b_alert_5, false, R.string.str_device_info_water_heater_gas_h1_b_alert_8, R.string.str_device_info_water_heater_gas_h1_b_alert,
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    if (mPointsH1bEntity.isImmediatelyHot()) {
                                        int lifeTemp = 0;
                                        int heatTemp = 0;
                                        if (mPointsH1bEntity.mTempLifeSetting > 50) {
                                            lifeTemp = 50;
                                        }
                                        if (mPointsH1bEntity.mTempHeatSetting > 65) {
                                            heatTemp = 65;
                                        }
                                        if (mPointsH1bEntity.mTempHeatSetting < 35) {
                                            heatTemp = 35;
                                        }
                                        if (lifeTemp > 0 && heatTemp > 0) {
                                            mPointsH1bEntity.setTempLifeAndHeat(lifeTemp, heatTemp, 1000);
                                        } else if (lifeTemp > 0) {
                                            mPointsH1bEntity.setTempLife(lifeTemp, 1000);
                                        } else if (heatTemp > 0) {
                                            mPointsH1bEntity.setTempHeat(heatTemp, 1000);
                                        }
                                    }
                                    dialog.dismiss();
                                }
                            }, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    mPointsH1bEntity.switchImmediatelyHot();
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }
        });
        mCleaningTipsDialog = new CleaningTipsDialog();
        // Falls back to the product's name when the device has no show name; this branch reads
        // productEntity, so a null product entity would throw here.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        // A rename received before this point overrides the title and the bean's nickname.
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // A status other than 1 fetches the data types first. Status 1 counts as online in
            // updateUI, so the screen can be drawn at once. Either way, the current data is
            // requested next.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
        // Binds the model to this activity and device after the data requests have been started.
        mPointsH1bEntity.setActivity(this, deviceListBean, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Cleared so the next updateUI runs treatBathMode again; refreshResult sets it
                // back to true.
                isTempRefrush = false;
                if (TextUtils.isEmpty(entity.deviceId)) {
                    return;
                }
                if (!entity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // A status change triggers a fresh fetch of the data types instead of
                        // patching local state.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            // Parses the pushed items to count keys. A push holding only "clock"
                            // (size 1) changes no control state and is ignored. A parse failure is
                            // printed and the update still goes through.
                            HashMap<String, Object> itemMaps = GsonUtils.fromJson(((AliPushDeviceDataPoint) entity.data).items.toString(), HashMap.class);
                            if (itemMaps.size() == 1 && itemMaps.get("clock") != null) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changeDataPointList((AliPushDeviceDataPoint) entity.data);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending messages 1 and 2 and the debounce runnable so none of them repaint views
        // after destruction.
        mCacheHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            // Stored only; initView applies it to the title, and clicks forward it to the settings
            // screen.
            changeName = (String) entity.data;
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // The extras are rebuilt on every tap so any screen opened here receives the current data
        // points, device JSON and virtual flag.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putBoolean("Key_Is_Yun_Zhi_Yi_Device", true);
        bundle.putBoolean("Key_Vcoo_Is_Virtual", isVirtual); // 虚拟
        // Reset just before the check, so each tap during an error shows the warning dialog again.
        isShowErrorDialog = false;
        if (mPointsH1bEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view.getId() == R.id.tv_right) {
            // The settings screen opens only when the device is online.
            if (!mPointsH1bEntity.isOnline()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
            readyGo(DeviceMoreForVcooActivity.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The power button is exempt. For example, offline or powered off, a tap on tv_cosy
        // returns here while a tap on iv_power continues.
        if (view.getId() != R.id.iv_power && (!mPointsH1bEntity.isOnline() || !mPointsH1bEntity.isPower())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Power taps get the warning check with false first; every path that reaches the next line
        // is also checked with true.
        if (view.getId() == R.id.iv_power && DeviceUtils.isEnableWaningDialogV2(this, mPointsH1bEntity, false, productEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (DeviceUtils.isEnableWaningDialogV2(this, mPointsH1bEntity, true, productEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view.getId() == R.id.iv_power) {
            mPointsH1bEntity.switchPower();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (DeviceUtils.isWarningPower(this, mPointsH1bEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // A button action is not a dial gesture, so updateUI redraws the dial normally afterwards.
        isTouching = false;
        switch (view.getId()) {
            case R.id.tv_instant:

                // Three pre-checks run before instant heat is turned on, and each asks for
                // confirmation with an alert. This first one covers bath mode or summer type with
                // the life-water setting above 50.
                if ((mPointsH1bEntity.isBathModel || !mPointsH1bEntity.isWinterType) && !mPointsH1bEntity.isImmediatelyHot() && mPointsH1bEntity.mTempLifeSetting > 50) {
                    DialogUtil.alert(mContext, R.string.remind, R.string.str_device_info_water_heater_gas_h1_b_alert_2, false, R.string.str_device_info_water_heater_gas_h1_b_alert_8, R.string.str_device_info_water_heater_gas_h1_b_alert,
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    // On confirm, life water is set to 50, with heating pulled to
                                    // 60 when above 60 or raised to 35 when below 35. Then instant
                                    // heat is switched with 1000 as argument.
                                    if (mPointsH1bEntity.mTempHeatSetting > 60) {
                                        mPointsH1bEntity.setTempLifeAndHeat(50, 60, 0);
                                    } else {
                                        mPointsH1bEntity.setTempLife(50, 0);
                                    }
                                    if (mPointsH1bEntity.mTempHeatSetting < 35) {
                                        mPointsH1bEntity.setTempLifeAndHeat(50, 35, 0);
                                    } else {
                                        mPointsH1bEntity.setTempLife(50, 0);
                                    }
                                    mPointsH1bEntity.switchImmediatelyHot(1000);
                                    // Lets initData redraw the dial with the new settings.
                                    isCanChangeBall = true;
                                    dialog.dismiss();
                                }
                            }, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Heating mode with the heating setting above 60: on confirm, heating becomes 60
                // (life water also 50 when above 50) before instant heat is switched.
                if (!mPointsH1bEntity.isImmediatelyHot() && !mPointsH1bEntity.isBathModel && mPointsH1bEntity.mTempHeatSetting > 60) {

                    DialogUtil.alert(mContext, R.string.remind, R.string.str_device_info_water_heater_gas_h1_b_alert_4, false, R.string.str_device_info_water_heater_gas_h1_b_alert_7, R.string.delete,
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    if (mPointsH1bEntity.mTempLifeSetting > 50) {
                                        mPointsH1bEntity.setTempLifeAndHeat(50, 60, 0);
                                    } else {
                                        mPointsH1bEntity.setTempHeat(60, 0);
                                    }
                                    isCanChangeBall = true;
                                    mPointsH1bEntity.switchImmediatelyHot(1000);
                                    dialog.dismiss();
                                }
                            }, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Winter type, heating mode, heating setting below 35: on confirm, heating becomes
                // 35 first.
                if (mPointsH1bEntity.isWinterType && !mPointsH1bEntity.isImmediatelyHot() && !mPointsH1bEntity.isBathModel && mPointsH1bEntity.mTempHeatSetting < 35) {
                    DialogUtil.alert(mContext, R.string.remind, R.string.str_device_info_water_heater_gas_h1_b_alert_3, false, R.string.str_device_info_water_heater_gas_h1_b_alert_7, R.string.delete,
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    mPointsH1bEntity.setTempHeat(35, 0);
                                    mPointsH1bEntity.switchImmediatelyHot(1000);
                                    isCanChangeBall = true;
                                    dialog.dismiss();
                                }
                            }, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // No pre-check applied, which includes turning instant heat off; it is toggled
                // directly.
                canLoadingCancel = false;
                mPointsH1bEntity.switchImmediatelyHot(1000);
                break;
            case R.id.tv_order:
                readyGo(DeviceMoreReservationH1BForBathForVcooActivity.class, bundle);
                break;
            case R.id.spv_waterLife:
                // Switches only when the other season is active, so tapping the already-selected
                // tab does nothing.
                if (mPointsH1bEntity.isWinterType) {
                    mPointsH1bEntity.switchWinterModel();
                }
                break;
            case R.id.spv_waterHeating:
                if (!mPointsH1bEntity.isWinterType) {
                    mPointsH1bEntity.switchWinterModel();
                }
                break;
            case R.id.tv_order_heat:
                // Heating reservations exist only in winter type; in summer a toast is shown and
                // nothing opens.
                if (!mPointsH1bEntity.isWinterType) {
                    ToastUtils.INSTANCE.showToast(getContext(),"夏季模式不能设置定时供暖任务");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                readyGo(DeviceMoreReservationH1BForWarmForVcooActivity.class, bundle);
                break;
            case R.id.tv_cosy:
                mPointsH1bEntity.switchComfortableBath();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Set while the user works the dial; updateUI then keeps the saved bath mode and postpones the
     * resync.
     */
    private boolean isTouching = false;
    /**
     * Bath mode saved at the start of a gesture, written back into the model while isTouching is
     * true.
     */
    private boolean isBathModel;
    /**
     * When false, initData leaves the dial as it is; message 2 and confirmed instant-heat dialogs
     * set it back to true.
     */
    private boolean isCanChangeBall = true;
    private int mCelsius;
    /**
     * Set by onWarning and cleared when the dial value changes.
     */
    private boolean isWarning;


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     * Message 1 (3 s) reloads the model and repaints. Message 2 (10 s) also ends the touch and
     * re-enables dial redraws.
     */
    private final Handler mCacheHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // Reloads the model from the latest list before repainting so gesture edits
                    // give way to device state.
                    if (dataPointList != null) {
                        mPointsH1bEntity.setVcooDatas(dataPointList, isOnline, deviceListBean);
                        mPointsH1bEntity.treatBathMode();
                    }
                    initData();
                    updateUI();
                    // Cleared only after updateUI. If updateUI reaches its touch branch, it
                    // re-posts message 1 once; that repeat runs with isTouching false and posts
                    // nothing more.
                    isTouching = false;

                    break;
                case 2:
                    // Both flags are cleared before repainting, so updateUI takes the initData
                    // path and the dial is redrawn.
                    isTouching = false;
                    isCanChangeBall = true;
                    if (dataPointList != null) {
                        mPointsH1bEntity.setVcooDatas(dataPointList, isOnline, deviceListBean);
                        mPointsH1bEntity.treatBathMode();
                    }
                    initData();
                    updateUI();
                    break;
            }
        }
    };

    // Removes open reservations whose start and end times are all zero
    public static void checkReservation(DevicePointsH1bEntity entity) {
        // After each removal the index steps back so the element that shifted into the same slot
        // is checked. For example, with [A(zero, open), B], A is removed at index 0, the index
        // goes to -1 and then 0, and B is checked next. Only entries with a data point qualify.
        for (int lifeIndex = 0; lifeIndex < entity.mReservationLifeList.size(); lifeIndex++) {
            DevicePointsH1bEntity.ReservationBathEntity reservation = entity.mReservationLifeList.get(lifeIndex);
            if (reservation.mDataPoint != null && reservation.mStartHour == 0 && reservation.mStartMin == 0
                    && reservation.mEndHour == 0 && reservation.mEndMin == 0 && reservation.isOpen) {
                reservation.setTime(0, 0, 0, 0, false);
                entity.mReservationLifeList.remove(reservation);
                lifeIndex--;
            }
        }
        for (int heatIndex = 0; heatIndex < entity.mReservationHeatList.size(); heatIndex++) {
            DevicePointsH1bEntity.ReservationEntity reservation = entity.mReservationHeatList.get(heatIndex);
            if (reservation.mDataPoint != null && reservation.mStartHour == 0 && reservation.mStartMin == 0
                    && reservation.mEndHour == 0 && reservation.mEndMin == 0 && reservation.isOpen) {
                // Heating entries are reset through setTimeV2, bath entries through setTime.
                reservation.setTimeV2(0, 0, 0, 0, false);
                entity.mReservationHeatList.remove(reservation);
                heatIndex--;
            }
        }
    }

    @Override
    public void initData() {
        // The dial is redrawn only when no mode switch is holding it.
        if (isCanChangeBall) {
            mFireplaceView.setDevicePointsEntity(mPointsH1bEntity);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        // Only refresh events that carry this device's id pass this check.
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag) || TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        // The loading dialog is dismissed for any refresh for this device, but the data is copied
        // only for a temp refresh.
        dismissLoadDialog();
        if (entity.isTempRefresh) {
            // For the same object, clear() would empty the list before clone() copied it, leaving
            // no data points. Otherwise the list is refilled in place with a shallow clone, so its
            // object identity is kept.
            if (dataPointList == entity.data) {
                dataPointList = entity.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) entity.data.clone());
            }
            // Makes updateUI skip treatBathMode for this partial refresh.
            isTempRefrush = true;
            updateUI();
        }
    }

    /**
     * True after a temp refresh and false after a pushed change; it decides whether updateUI runs
     * treatBathMode.
     */
    private boolean isTempRefrush;

    @Override
    public void updateUI() {
        super.updateUI();
        if (!isVirtual) {
            // A pushed device status, when present, takes precedence over the list bean's status;
            // 1 means online. Virtual devices always count as online.
            isOnline = (deviceStatus == null ? deviceListBean.status : deviceStatus.status) == 1;
        } else {
            isOnline = true;
        }
        // Nothing repaints after the activity is gone, or while no data points have arrived.
        if (!ActivityUtils.isActivityAlive(mContext)) return;
        if (dataPointList.size() == 0) {
            return;
        }
        mPointsH1bEntity.setVcooDatas(dataPointList, isOnline, deviceListBean);
        if (!isTempRefrush)
            mPointsH1bEntity.treatBathMode();
        // The dialog text is updated on each pass but the dialog is shown only once per error
        // spell. The popup is dismissed when its text no longer matches, then re-shown on the top
        // activity's content view with the new text while this screen is in the background.
        if (mPointsH1bEntity.isError()) {
            mWarningOtherDialog.setWarningMessage(mPointsH1bEntity.mErrorMessage);
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing() && !mWarningOtherPopUp.tvMessage.getText().toString().equals(mPointsH1bEntity.mErrorMessage)) {
                mWarningOtherPopUp.dismiss();
            }
            if (!SysUtils.isForeground(this) && !mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.tvMessage.setText(mPointsH1bEntity.mErrorMessage);
                mWarningOtherPopUp.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
            }
        } else {
            // No error: the flag and both warning views are cleared, so the next error shows the
            // dialog again.
            isShowErrorDialog = false;
            if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                mWarningOtherDialog.dismiss();
            }
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.dismiss();
            }
        }
        // With power off, both tab texts use 0x30000000. Otherwise 0xFFD1B26F marks the life tab
        // in summer and the heating tab in winter, and the other tab is black.
        mSpvWaterLife.setTextColor(!mPointsH1bEntity.isPower() ? 0x30000000 : !mPointsH1bEntity.isWinterType ? 0xFFD1B26F : 0xFF000000);
        mSpvWaterHeating.setTextColor(!mPointsH1bEntity.isPower() ? 0x30000000 : mPointsH1bEntity.isWinterType ? 0xFFD1B26F : 0xFF000000);
        // The 0xFFFFFFFF fill goes to the tab that does not have the accent text colour.
        mSpvWaterLife.setSolidColor(mPointsH1bEntity.isWinterType ? 0xFFFFFFFF : 0x03000000);
        mSpvWaterHeating.setSolidColor(!mPointsH1bEntity.isWinterType ? 0xFFFFFFFF : 0x03000000);
        mSpvIsOnline.setSolidColor(mPointsH1bEntity.isOnline() ? 0xFF7ED321 : 0xFFD7D7D7);

        // During a gesture the saved bath mode overrides the data just loaded and message 1 is
        // pushed back 3 s; otherwise the dial redraws at once.
        if (isTouching) {
            mPointsH1bEntity.isBathModel = isBathModel;
            mFireplaceView.setDevicePointsEntity(mPointsH1bEntity);
            mCacheHandler.removeMessages(1);
            mCacheHandler.sendEmptyMessageDelayed(1, 3000);
        } else {
            initData();
        }
        // Each icon has an off variant used whenever power is off, regardless of the feature's own
        // state.
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, mPointsH1bEntity.isPower() ? R.mipmap.icon_device_order_01 : R.mipmap.icon_device_order_00, 0, 0);
        tvOrderHeat.setCompoundDrawablesWithIntrinsicBounds(0, mPointsH1bEntity.isPower() ? R.mipmap.icon_device_timing_01 : R.mipmap.icon_device_timing_02, 0, 0);
        mTvCosy.setCompoundDrawablesWithIntrinsicBounds(0, mPointsH1bEntity.isComfortableBath && mPointsH1bEntity.isPower() ? R.mipmap.icon_device_comfort_02 : mPointsH1bEntity.isPower() ? R.mipmap.icon_device_comfort_01 : R.mipmap.icon_device_comfort_00, 0, 0);
        tvInstant.setCompoundDrawablesWithIntrinsicBounds(0, mPointsH1bEntity.isImmediatelyHot() && mPointsH1bEntity.isPower() ? R.mipmap.icon_device_instant_02 : mPointsH1bEntity.isPower() ? R.mipmap.icon_device_instant_01 : R.mipmap.icon_device_instant_00, 0, 0);
        // The heating badge counts open reservations that have a data point, plus one when heating
        // all day. For example, 2 open plus all day shows "3". It uses the accent colour only when
        // reservations are on and power is on.
        if (mPointsH1bEntity.isWinterType) {
            int size = 0;
            for (DevicePointsH1bEntity.ReservationEntity entity : mPointsH1bEntity.mReservationHeatList) {
                if (entity.mDataPoint != null && entity.isOpen) {
                    size++;
                }
            }
            size = !mPointsH1bEntity.isHeatAllDay ? size : size + 1;
            spvOrderHeatPoint.setVisibility(View.VISIBLE);
            spvOrderHeatPoint.setText("" + size);
            spvOrderHeatPoint.setSolidColor((mPointsH1bEntity.isReservation && mPointsH1bEntity.isPower()) ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.Hint));
        } else {
            spvOrderHeatPoint.setVisibility(View.GONE);
        }
        int size = 0;
        // The bath badge uses the same count, with isBathHeatAllDay adding the extra one; unlike
        // the heating badge, it shows in both seasons.
        for (DevicePointsH1bEntity.ReservationBathEntity entity : mPointsH1bEntity.mReservationLifeList) {
            if (entity.mDataPoint != null && entity.isOpen) {
                size++;
            }
        }
        size = !mPointsH1bEntity.isBathHeatAllDay ? size : size + 1;
        spvOrderPoint.setVisibility(View.VISIBLE);
        spvOrderPoint.setText("" + size);
        spvOrderPoint.setSolidColor((mPointsH1bEntity.isBathReservation && mPointsH1bEntity.isPower()) ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.Hint));
        // The heating reservation button is shown only in winter type, matching the toast guard in
        // onViewClicked.
        if (mPointsH1bEntity.isWinterType) {
            tvOrderHeat.setVisibility(View.VISIBLE);
        } else {
            tvOrderHeat.setVisibility(View.GONE);
        }

    }


    /**
     * Holds the activity through a WeakReference, so a post still pending does not keep the
     * activity strongly reachable.
     */
    public class MyRunnable implements Runnable {

        WeakReference<Activity> mActivityReference;

        public MyRunnable(Activity mActivity) {
            mActivityReference = new WeakReference<>(mActivity);
        }

        @Override
        public void run() {
            if (mActivityReference.get() != null) {
            }
        }
    }

    /**
     * A single instance, so removeCallbacks in onChangeOne matches exactly the runnable posted
     * earlier.
     */
    private final MyRunnable myRunnable = new MyRunnable(this);


}
