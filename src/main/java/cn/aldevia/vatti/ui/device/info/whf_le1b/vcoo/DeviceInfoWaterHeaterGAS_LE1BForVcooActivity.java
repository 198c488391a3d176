/*
 * Drives the detail screen of one LE1B gas water heater. It reads the device and product from the
 * intent, builds a DevicePointsLE1BEntity and draws that entity into the views. Push events arrive
 * on the main thread over EventBus and are filtered by device id. They refresh the data point list
 * and call updateUI, which copies the list into the entity and redraws the mode buttons,
 * reservation badge, online dot and fault dialogs. Clicks and the FireplaceView temperature slider
 * write back through the entity. A touching flag with a 3 s handler delay holds the user's local
 * bath-mode choice while device updates keep arriving.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b.vcoo;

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
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.dialog.CleaningTipsDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.FireplaceView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * <燃气热水器-LE1B>Activity
 */
public class DeviceInfoWaterHeaterGAS_LE1BForVcooActivity extends BaseActivity<DevicePersenter> {

    ShapeView mSpvWaterHeating;
    ShapeView mSpvWaterLife;
    FireplaceView mFireplaceView;
    TextView mTvOrder;
    TextView mTvCosy;
    ImageView mIvPower;
    ShapeView mSpvIsOnline;
    TextView mTvRight;
    TextView tvBack;
    TextView tvTitle;
    ShapeView spvOrderPoint;
    /**
     * Parsed from the Key_Vcoo_Device_Info extra, or replaced in virtual mode by an empty bean
     * with deviceId "0"; incoming push events are matched against its deviceId.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Single state holder: setVcooDatas fills it in updateUI, click and slider handlers change it,
     * and the FireplaceView draws from it.
     */
    private DevicePointsLE1BEntity mPointsLE1BEntity;
    private WarningOtherDialog mWarningOtherDialog;
    /**
     * Keeps updateUI from reopening the fault dialog on each data update while an error persists;
     * cleared when the error goes away.
     */
    private boolean isShowErrorDialog;
    /**
     * Latest name from an Event_Vcoo_Device_Name_Change event; in initView it overrides the title,
     * and it is passed on to the More screen.
     */
    private String changeName;
    private CleaningTipsDialog mCleaningTipsDialog;
    /*是否显示清洗的提示*/
    private boolean isShowCleaningTipsDialog;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Runs when message 1, posted by updateUI while touching, comes due: redraws, then clears the
     * touching flag so later updates draw the slider from device data again.
     */
    private final Handler mCacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateUI();
            setTouching(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this, false);
        }
    };
    /**
     * True after the user moves the slider; updateUI then keeps the held bath-mode value instead
     * of the device's.
     */
    private boolean isTouching = false;
    /**
     * Set by refreshResult so the following updateUI skips treatBathMode; each status or
     * data-point push resets it to false.
     */
    private boolean isTempRefrush;
    /*模式设置的模式*/
    private boolean isBathModel;
    private final DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.MyRunnable myRunnable = new DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.MyRunnable(this);
    /**
     * Last value from onChangeOne, read back through getCelsius when the setpoint is written.
     */
    private int mCelsius;

    /**
     * These static accessors let the anonymous FireplaceView listener reach this activity's
     * fields.
     */
    public static DevicePointsLE1BEntity getPointsEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity activity) {
        return activity.mPointsLE1BEntity;
    }

    public static DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.MyRunnable getMyRunnable(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity activity) {
        return activity.myRunnable;
    }

    public static VcooDeviceTypeList.ProductEntity getProductEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity activity) {
        return activity.productEntity;
    }

    public static void setBathModel(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity activity, boolean isBathModel) {
        activity.isBathModel = isBathModel;
    }

    public static void setTouching(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity activity, boolean isTouching) {
        activity.isTouching = isTouching;
    }

    public static void setCelsius(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity activity, int celsius) {
        activity.mCelsius = celsius;
    }

    public static Handler getCacheHandler(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity activity) {
        return activity.mCacheHandler;
    }

    public static int getCelsius(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity activity) {
        return activity.mCelsius;
    }

    @Override
    public void initData() {
        // Draws the slider from the current entity; updateUI calls this whenever the user is not
        // touching.
        mFireplaceView.setDevicePointsEntity(mPointsLE1BEntity);
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mSpvIsOnline = findViewById(R.id.is_online);
        mTvOrder = findViewById(R.id.tv_order);
        mTvCosy = findViewById(R.id.tv_cosy);
        mIvPower = findViewById(R.id.iv_power);
        mFireplaceView = findViewById(R.id.weight_ui_info);
        mSpvWaterLife = findViewById(R.id.btn_life);
        mSpvWaterHeating = findViewById(R.id.btn_heating);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        spvOrderPoint = findViewById(R.id.btn_order_point);
        // All six clickable views route to onViewClicked, which branches on the view id.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_life).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_heating).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_cosy).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_power).setOnClickListener(this::onViewClicked);
        String deviceInfoJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfoJson)) {
            deviceListBean = GsonUtils.fromJson(deviceInfoJson, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // Created before the virtual check so the real and virtual paths share one entity;
        // setActivity at the end of initView binds it to this screen.
        mPointsLE1BEntity = new DevicePointsLE1BEntity();
        // Virtual mode loads demo points into the entity, shares its list as dataPointList, and
        // creates a bean with deviceId "0" because the code below dereferences deviceListBean.
        if (isVirtual) {
            mPointsLE1BEntity.setVirtualData();
            dataPointList = mPointsLE1BEntity.dataPointList;
            mFireplaceView.setDevicePointsEntity(mPointsLE1BEntity);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }
        mWarningOtherDialog = new WarningOtherDialog();
        mFireplaceView.setChangeListener(new FireplaceView.OnChangeListener() {
            @Override
            public void onChange(int value) {
                // Every slider callback first asks DeviceUtils whether a warning blocks control;
                // when it returns true the change is dropped.
                if (DeviceUtils.isEnableWaningDialogV2(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this, getPointsEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this), true, getProductEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this))) {
                    return;
                }
                canLoadingCancel = false;

                // The value goes to the life or heat setpoint, chosen by the slider's current
                // mode; onChange passes 0 as the second argument, while onChangeOne passes 1000.
                if (mFireplaceView.isBathModel) {
                    getPointsEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this).setTempLife(value, 0);
                } else {
                    getPointsEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this).setTempHeat(value, 0);
                }
                // Marks the user as touching and takes a snapshot of the entity's bath mode, so
                // updateUI writes it back instead of the pushed value.
                setTouching(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this, true);
                setBathModel(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this, getPointsEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this).isBathModel);

            }

            @Override
            public void onChangeOne(int value) {
                if (DeviceUtils.isEnableWaningDialogV2(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this, getPointsEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this), true, getProductEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this))) {
                    return;
                }
                // Stored first so the setpoint call below reads it through getCelsius.
                setCelsius(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this, value);
                if (!getPointsEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this).isVirtual()) {
                    canLoadingCancel = false;

                    // Removing before posting leaves at most one pending MyRunnable, so rapid
                    // changes restart the 1000 ms delay instead of stacking.
                    getCacheHandler(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this).removeCallbacks(getMyRunnable(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this));
                    getCacheHandler(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this).postDelayed(getMyRunnable(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this), 1000);

                    setTouching(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this, true);
                    setBathModel(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this, getPointsEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this).isBathModel);

                }
                // Unlike the block above, this also runs for virtual devices.
                if (mFireplaceView.isBathModel) {
                    getPointsEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this).setTempLife(getCelsius(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this), 1000);
                } else {
                    getPointsEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this).setTempHeat(getCelsius(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this), 1000);
                }
            }

            @Override
            public void onSwitchModel(boolean isBathModel) {
                // Switching mode updates the entity first, then redraws the slider from it.
                getPointsEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this).updateBathMode(isBathModel);
                mFireplaceView.setDevicePointsEntity(getPointsEntity(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this));
            }

            @Override
            public void onWarning() {

            }
        });
        mCleaningTipsDialog = new CleaningTipsDialog();
        // The title prefers the bean's show name and falls back to the product's device name; a
        // stored name change overrides both.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // Status 1 is what updateUI treats as online. For any other status getDeviceDataType
            // is requested, otherwise updateUI runs at once; getDeviceData is requested in both
            // cases.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }

        mPointsLE1BEntity.setActivity(this, deviceListBean, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_water_heater_gas_le1_b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBus) {
        try {
            if (eventBus.tag.equals("Event_Vcoo_Device_Status_Change") || eventBus.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Reset here so the next updateUI applies treatBathMode to the pushed data.
                isTempRefrush = false;


                // Events with no device id, or for another device, are ignored.
                if (TextUtils.isEmpty(eventBus.deviceId) || !eventBus.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (eventBus.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) eventBus.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBus.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) eventBus.data).deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            // A push whose items parse to a map holding only a clock key is
                            // dropped, so clock ticks cause no redraw. For example, {clock} alone
                            // returns early, while {clock, power} goes through. A parse failure is
                            // logged and the push is applied anyway.
                            HashMap hashMap = GsonUtils.fromJson(((AliPushDeviceDataPoint) eventBus.data).items.toString(), HashMap.class);
                            if (hashMap.size() == 1 && hashMap.get("clock") != null) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changeDataPointList((AliPushDeviceDataPoint) eventBus.data);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in this handler, such as a payload of another type, is only logged.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and runnable, so no delayed updateUI or
        // MyRunnable runs after destroy.
        mCacheHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity eventBus) {
        if (eventBus.tag.equals("Event_Vcoo_Device_Name_Change")) {
            // Only stored; it takes effect on the next initView or the next More click.
            changeName = (String) eventBus.data;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void onViewClicked(View view) {
        // Reset before the check, so the fault dialog opens on every click while the device
        // reports an error, and no other action runs.
        isShowErrorDialog = false;
        if (mPointsLE1BEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }

        // Passes the launching intent's extras, plus the product, data points and bean as JSON, to
        // whichever screen opens next.
        Bundle extras = getIntent().getExtras();
        extras.putBoolean("Key_Is_Yun_Zhi_Yi_Device", true);
        extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));

        /*更多*/
        if (view.getId() == R.id.tv_right) {
            // More opens only when the device is online; warnings and power state do not block it.
            if (mPointsLE1BEntity.isOnline()) {
                extras.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, extras);
            }
            return;
        }

        // Gate order: warnings block the power toggle and everything below it, while the power
        // toggle skips the isWarningPower check that the other buttons need.
        if (DeviceUtils.isEnableWaningDialogV2(this, mPointsLE1BEntity, true, productEntity)) return;

        if (view.getId() == R.id.iv_power) {
            mPointsLE1BEntity.switchPower();
            return;
        }

        if (DeviceUtils.isWarningPower(this, mPointsLE1BEntity)) return;

        // Cleared so the next updateUI draws the slider from device data rather than the held bath
        // mode.
        isTouching = false;
        switch (view.getId()) {
            /*生活热水*/
            case R.id.btn_life:
                // Each mode button toggles only when the device is in the other mode, so pressing
                // the active one does nothing: life toggles out of winter, and heating toggles out
                // of summer.
                if (mPointsLE1BEntity.isWinterType) {
                    mPointsLE1BEntity.switchWinterModel();
                }
                break;

            /*取暖水热*/
            case R.id.btn_heating:
                if (!mPointsLE1BEntity.isWinterType) {//夏季模式
                    mPointsLE1BEntity.switchWinterModel();
                }
                break;

            /*定时*/
            case R.id.tv_order:
                // Scheduling is offered only in winter mode; in summer a toast explains this and
                // no screen opens.
                if (!mPointsLE1BEntity.isWinterType) {
                    ToastUtils.INSTANCE.showToast(getContext(), "夏季模式不能设置定时任务");
                    return;
                }
                readyGo(DeviceMoreReservationLE1BForVcooActivity.class, extras);
                break;
            /*舒适沐浴*/
            case R.id.tv_cosy:
                mPointsLE1BEntity.switchComfortableBath();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventBus) {
        // The refresh tag skips device-id filtering; any other tag must carry this device's id.
        if (!"Vcoo_Event_Points_Refresh".equals(eventBus.tag)) {
            if (TextUtils.isEmpty(eventBus.deviceId)) {
                return;
            }
            if (!eventBus.deviceId.equals(deviceListBean.deviceId)) {
                return;
            }
        }
        if (eventBus.isTempRefresh) {
            // When the event carries this same list object, clear() would also empty the source,
            // so the list is kept as is; otherwise its contents are replaced with a clone of the
            // event's list.
            if (dataPointList == eventBus.data) {
                dataPointList = eventBus.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) eventBus.data.clone());
            }
            // Tells updateUI to skip treatBathMode for this refresh.
            isTempRefrush = true;
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Online means status 1, taken from the latest deviceStatus if one has arrived, else from
        // the bean; virtual devices always count as online.
        if (!isVirtual) {
            if (deviceStatus == null) {
                isOnline = deviceListBean.status == 1;
            } else {
                isOnline = deviceStatus.status == 1;
            }
        } else {
            isOnline = true;
        }

        // Stops, leaving the views untouched, when the activity is gone or no data points have
        // arrived yet.
        if (!ActivityUtils.isActivityAlive(mContext)) return;
        if (dataPointList.size() == 0) return;
        mPointsLE1BEntity.setVcooDatas(dataPointList, isOnline, deviceListBean);
        // treatBathMode runs for pushed or fetched data, but not for a refreshResult temp refresh.
        if (!isTempRefrush) {
            mPointsLE1BEntity.treatBathMode();
        }

        if (mPointsLE1BEntity.isError()) {
            DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this.mWarningOtherDialog.setWarningMessage(mPointsLE1BEntity.mErrorMessage);
            // The dialog message is updated on every pass, but the dialog is shown only once until
            // the error clears.
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }

            // 处理弹窗是提示两条故障的问题
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()
                    && !mWarningOtherPopUp.tvMessage.getText().toString().equals(mPointsLE1BEntity.mErrorMessage)) {
                mWarningOtherPopUp.dismiss();
            }
            // When SysUtils reports this activity is not in the foreground and the popup is not
            // up, the fault is shown as a popup over the top activity's content view.
            if (!SysUtils.isForeground(DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.this) && !mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.tvMessage.setText(mPointsLE1BEntity.mErrorMessage);
                mWarningOtherPopUp.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
            }
        } else {
            // With no error, the flag is reset so the next fault opens the dialog again, and any
            // dialog or popup still showing is closed.
            isShowErrorDialog = false;
            if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                mWarningOtherDialog.dismiss();
            }

            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.dismiss();
            }
        }


        /*设置预约点*/
        if (mPointsLE1BEntity.isWinterType) {
            mTvOrder.setVisibility(View.VISIBLE);

            // The badge shows how many reservation entries are open; for example, three entries
            // with the first and last open show "2". It uses the accent colour when isReservation
            // is set, the hint colour otherwise.
            int endNumber = 0;
            for (int i = 0; i < mPointsLE1BEntity.mReservationHeatList.size(); i++) {
                if (mPointsLE1BEntity.mReservationHeatList.get(i).isOpen) {
                    endNumber++;
                }
            }
            spvOrderPoint.setVisibility(View.VISIBLE);
            spvOrderPoint.setSolidColor(mPointsLE1BEntity.isReservation ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.Hint));
            spvOrderPoint.setText("" + endNumber);
        } else {
            mTvOrder.setVisibility(View.GONE);
            spvOrderPoint.setVisibility(View.GONE);
        }
        //是否在线
        mSpvIsOnline.setSolidColor(mPointsLE1BEntity.isOnline() ? 0xFF7ED321 : 0xFFD7D7D7);
        // While touching, the held bath mode overwrites the entity's value and message 1 is
        // cancelled and reposted for 3000 ms, so the handler fires only after 3 s with no further
        // update.
        if (isTouching) {
            mPointsLE1BEntity.isBathModel = isBathModel;
            mFireplaceView.setDevicePointsEntity(mPointsLE1BEntity);
            mCacheHandler.removeMessages(1);
            mCacheHandler.sendEmptyMessageDelayed(1, 3000);
        } else {
            initData();
        }
        // With power off both labels use translucent 0x30000000; with power on, winter makes the
        // life label black and the heating label gold, and summer reverses them.
        mSpvWaterLife.setTextColor(
                mPointsLE1BEntity.isPower() ? mPointsLE1BEntity.isWinterType
                        ? 0xFF000000
                        : 0xFFD1B26F
                        : 0x30000000);
        mSpvWaterHeating.setTextColor(
                mPointsLE1BEntity.isPower() ? mPointsLE1BEntity.isWinterType
                        ? 0xFFD1B26F
                        : 0xFF000000
                        : 0x30000000);
        // Backgrounds swap between opaque white and near-transparent by the winter flag alone,
        // whatever the power state.
        mSpvWaterLife.setSolidColor(
                mPointsLE1BEntity.isWinterType
                        ? 0xFFFFFFFF
                        : 0x03000000);
        mSpvWaterHeating.setSolidColor(
                mPointsLE1BEntity.isWinterType
                        ? 0x03000000
                        : 0xFFFFFFFF);
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0,mPointsLE1BEntity.isReservation ? R.mipmap.icon_device_order_01 : R.mipmap.icon_device_order_00, 0, 0);
        // The comfort icon has three states: 02 when comfortable bath is on, else 01 when powered,
        // else 00.
        mTvCosy.setCompoundDrawablesWithIntrinsicBounds(
                0,
                mPointsLE1BEntity.isComfortableBath ? R.mipmap.icon_device_comfort_02 : mPointsLE1BEntity.isPower() ? R.mipmap.icon_device_comfort_01 : R.mipmap.icon_device_comfort_00,
                0, 0);
        if (mPointsLE1BEntity.isWinterType) {
            mTvOrder.setVisibility(View.VISIBLE);
        } else {
            mTvOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }


    /**
     * Posted by onChangeOne 1000 ms after the latest temperature change; it holds the activity
     * through a WeakReference.
     */
    public class MyRunnable implements Runnable {
        WeakReference<Activity> mActivityReference;

        /**
         * 构造函数
         *
         * @param activity act
         */
        public MyRunnable(final Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            final Activity activity = this.mActivityReference.get();
        }
    }
}
