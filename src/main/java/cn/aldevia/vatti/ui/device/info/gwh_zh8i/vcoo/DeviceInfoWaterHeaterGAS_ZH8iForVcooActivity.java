/*
 * Shows and controls one cloud-connected gas water heater. Device info and product data arrive
 * through the launching intent. Data-point lists come from the presenter or from EventBus events,
 * and every new list is copied into the shared dataPointList and fed to DevicePointsZH8iEntity
 * through updateUI. Icons, badges and fault dialogs are then drawn from that entity's state. User
 * taps and temperature-dial changes go back through the same entity, after fault, warning and
 * power checks in onViewClicked and the dial listener. dataPointList, deviceListBean and
 * mPointsZH8iEntity are the shared state; initView must run first, since every other method reads
 * them.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i.vcoo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsZH8iEntity;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.dialog.WarningCelsiusDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.WaterHeaterGASView;

import com.berwin.cocoadialog.CocoaDialogActionStyle;
import com.berwin.cocoadialog.CocoaDialogStyle;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

/**
 * @description 燃气热水器接入云平台后的设备详情页面
 */
public class DeviceInfoWaterHeaterGAS_ZH8iForVcooActivity extends BaseActivity<DevicePersenter> {

    WaterHeaterGASView mWaterHeaterView;
    TextView mTvRight;
    TextView mTvInstant;
    TextView mTvOrder;
    TextView mTvBathtub;
    TextView mTvWaterfall;
    TextView mTvCosy;
    ShapeView mSpvOrderPoint;
    ShapeView mSpvBathtubPoint;
    ShapeView mSpvIsOnline;
    private WarningCelsiusDialog mWarningCelsiusDialog;
    private WarningOtherDialog mWarningOtherDialog;
    /**
     * Guards the fault dialog so updateUI shows it only once per fault; it is cleared when the
     * fault goes away.
     */
    private boolean isShowErrorDialog;
    private DevicePointsZH8iEntity mPointsZH8iEntity;
    CocoaDialog mSurplusWaterDialog;

    private String changeName;
    /**
     * Holds the last temperature from onChangeOne, the step that ends a dial drag.
     */
    private int mCelsius;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Posts myRunnable one second after the last dial release; removing it before each post keeps
     * only the latest pending run.
     */
    private final Handler mCacheHandler = new Handler();

    private final MyRunnable myRunnable = new MyRunnable(this);

    public class MyRunnable implements Runnable {
        WeakReference<Activity> mActivityReference;

        public MyRunnable(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            Activity activity = mActivityReference.get();
        }
    }

    @Override
    public void initView() {
        mWaterHeaterView = findViewById(R.id.wgv_gas);
        mTvRight = findViewById(R.id.tv_right);
        mTvInstant = findViewById(R.id.tv_instant);
        mTvOrder = findViewById(R.id.tv_order);
        mTvBathtub = findViewById(R.id.tv_bathtub);
        mTvWaterfall = findViewById(R.id.tv_waterfall);
        mTvCosy = findViewById(R.id.tv_cosy);
        mSpvOrderPoint = findViewById(R.id.spv_order_point);
        mSpvBathtubPoint = findViewById(R.id.spv_bathtub_point);
        mSpvIsOnline = findViewById(R.id.spv_isOnline);

        findViewById(R.id.tv_right).setOnClickListener(v -> onViewClicked(v));
        findViewById(R.id.iv_power).setOnClickListener(v -> onViewClicked(v));
        findViewById(R.id.tv_instant).setOnClickListener(v -> onViewClicked(v));
        findViewById(R.id.tv_order).setOnClickListener(v -> onViewClicked(v));
        findViewById(R.id.tv_bathtub).setOnClickListener(v -> onViewClicked(v));
        findViewById(R.id.tv_waterfall).setOnClickListener(v -> onViewClicked(v));
        findViewById(R.id.tv_cosy).setOnClickListener(v -> onViewClicked(v));
        findViewById(R.id.spv_order_point).setOnClickListener(v -> onViewClicked(v));
        findViewById(R.id.spv_bathtub_point).setOnClickListener(v -> onViewClicked(v));

        // Device info travels as JSON; if the extra is missing or empty, deviceListBean stays null
        // until virtual mode creates one below.
        String deviceListStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceListStr)) {
            deviceListBean = GsonUtils.fromJson(deviceListStr, DeviceListBean.ListBean.class);
        }
        // productEntity is read without a null check on the next line, so the launcher must always
        // pass this extra.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        //这两款产品不显示浴缸和座浴模式
        if (productEntity.productId.equals("1607d2b87dac1f411607d2b87dac9001") || productEntity.productId.equals("1607d2b8ca871f411607d2b8ca870a01")) {
            mTvBathtub.setVisibility(View.GONE);
            mTvCosy.setVisibility(View.GONE);
        }
        mPointsZH8iEntity = new DevicePointsZH8iEntity();
        // In virtual mode the entity fills itself with sample data. dataPointList is aliased to
        // that same list, and a placeholder device with id "0" stands in for the real one.
        if (isVirtual) {
            mPointsZH8iEntity.setVirtualData();
            dataPointList = mPointsZH8iEntity.dataPointList;
            mWaterHeaterView.setDevicePointsEntity(mPointsZH8iEntity);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jh6i_more, 0);
        mWarningCelsiusDialog = new WarningCelsiusDialog();
        mWarningCelsiusDialog.setListener(new WarningCelsiusDialog.onCheckListener() {
            @Override
            public void onCheck() {
                mWaterHeaterView.setCanSetWarningCelsius(true);
            }
        });
        mWarningOtherDialog = new WarningOtherDialog();
        // onChange fires while the dial moves and sends the value with no delay argument;
        // onChangeOne fires on release and also sends 1000 as the second argument.
        mWaterHeaterView.setChangeListener(new WaterHeaterGASView.OnChangeListener() {
            @Override
            public void onChange(int celsius) {
                // When a warning dialog is shown instead, the dial change is dropped and nothing
                // is sent to the device.
                if (DeviceUtils.isEnableWaningDialogV2(DeviceInfoWaterHeaterGAS_ZH8iForVcooActivity.this, mPointsZH8iEntity, true, productEntity))
                    return;
                canLoadingCancel = false;
                mPointsZH8iEntity.setWaterTempHeater((byte) celsius, 0);
            }

            @Override
            public void onChangeOne(int celsius) {
                if (DeviceUtils.isEnableWaningDialogV2(DeviceInfoWaterHeaterGAS_ZH8iForVcooActivity.this, mPointsZH8iEntity, true, productEntity))
                    return;
                mCelsius = celsius;

                //避免虚拟模式下去数据缓存
                if (!mPointsZH8iEntity.isVirtual()) {
                    canLoadingCancel = false;
                    mCacheHandler.removeCallbacks(myRunnable);
                    mCacheHandler.postDelayed(myRunnable, 1000);
                }

                mPointsZH8iEntity.setWaterTempHeater((byte) mCelsius, 1000);
            }

            @Override
            public void onWarning() {
                mWarningCelsiusDialog.show(DeviceInfoWaterHeaterGAS_ZH8iForVcooActivity.this);
            }
        });


        // A user-visible show name wins over the product's default device name.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }

        // A rename received through onDeviceNameChange overrides the title and is copied into the
        // bean that later goes to the more screen as JSON.
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }

        if (deviceListBean != null) {
            // A device whose status is 1 can be drawn at once from what it already has; any other
            // status first requests data types.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
        // The entity gets the activity and device only after the data requests have been issued.
        mPointsZH8iEntity.setActivity(this, deviceListBean, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_info_gas_water_heater_zh8i_for_vcoo_activity;
    }

    @Override
    public void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Events for other devices, or with no device id, are ignored; the second id
                    // check below repeats it on the payload itself.
                    if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId))
                        return;
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) event.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        // A status push refetches data types without the flag that initView passes
                        // as true.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            HashMap<String, String> hashMap = GsonUtils.fromJson(((AliPushDeviceDataPoint) event.data).items.toString(), HashMap.class);
                            // A data-point push whose only item is "clock" carries no state the
                            // screen shows, so it is skipped. If the items cannot be parsed as a
                            // map, the push still goes on to changeDataPointList.
                            if (hashMap.size() == 1 && hashMap.get("clock") != null)
                                return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changeDataPointList((AliPushDeviceDataPoint) event.data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity event) {
        if (event.tag.equals("Event_Vcoo_Device_Name_Change")) {
            // Only stored here; the title changes on the next initView, and the name is forwarded
            // when the more screen opens.
            changeName = (String) event.data;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    /**
     * Every click first rebuilds a bundle from the launch extras plus the current product, data
     * points and device. Those screens therefore open with the state as it is now, not as it was
     * at launch.
     */
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putBoolean("Key_Is_Yun_Zhi_Yi_Device", true);
        // The flag is reset on each click, so the fault dialog below is always shown again for a
        // click during a fault.
        isShowErrorDialog = false;

        //若有故障，不可进行其他任何操作
        if (mPointsZH8iEntity.isError()) {

            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }

        // The more screen is reached only when online, and only through this branch; it skips the
        // warning checks that follow.
        if (view.getId() == R.id.tv_right) {
            if (mPointsZH8iEntity.isOnline()) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }
        if (DeviceUtils.isEnableWaningDialogV2(DeviceInfoWaterHeaterGAS_ZH8iForVcooActivity.this, mPointsZH8iEntity, view.getId() != R.id.tv_right, productEntity))
            return;
        // Power toggling is handled before isWarningPower, so the heater can be switched on even
        // when other actions are blocked by the power warning.
        if (view.getId() == R.id.iv_power) {
            mPointsZH8iEntity.switchPower();
            return;
        }
        if (DeviceUtils.isWarningPower(this, mPointsZH8iEntity))
            return;
        switch (view.getId()) {
            case R.id.iv_power:
                mPointsZH8iEntity.switchPower();
                break;
            case R.id.tv_instant:
                mPointsZH8iEntity.switchImmediatelyHot();
                break;
            case R.id.tv_bathtub:
                // Bathtub mode cannot start while instant heating is on; a tip dialog is shown and
                // its OK button does nothing else.
                if (mPointsZH8iEntity.isImmediatelyHot()) {
                    new CocoaDialog.Builder(this, CocoaDialogStyle.alert)
                            .setTitle(R.string.tips)
                            .setMessage(R.string.cooking_time_two)
                            .addAction(getString(R.string.global_ok), CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog alertDialog) {

                                }
                            })
                            .build()
                            .show();
                    return;
                }
                mPointsZH8iEntity.switchBathtub();
                break;
            case R.id.tv_order:
                readyGo(DeviceMoreReservationZH8iForVcooActivity.class, bundle);
                break;
            case R.id.tv_right:
                readyGo(DeviceMoreForVcooActivity.class, bundle);
                break;
            case R.id.tv_cosy:
                mPointsZH8iEntity.switchComfortableBath();
                break;
            case R.id.tv_waterfall:
                mPointsZH8iEntity.switchWaterfallBath();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // A points-refresh event skips the device-id check, so it is applied whatever device it
        // names; all other tags must match this device.
        if ("Vcoo_Event_Points_Refresh".equals(event.tag)) {
            //刷新列表
        }else{
            if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId))
                return;
        }
        if (event.isTempRefresh) {
            //刷新温度
            if (this.dataPointList == event.data) {
                this.dataPointList = event.data;
            } else {
                // Filling the existing list in place keeps any alias to it, such as the entity's
                // list in virtual mode, seeing the new values.
                this.dataPointList.clear();
                this.dataPointList.addAll((ArrayList) event.data.clone());
            }
            updateUI();
        }
    }

    /**
     * 更新界面
     */
    @Override
    public void updateUI() {
        // The previous surplus-water value is saved before setVcooDatas overwrites it, so a drop
        // to zero can be told apart from a value that was already zero.
        byte preSurplusWater = mPointsZH8iEntity.mSurplusWater;
        // Virtual devices always count as online. Otherwise a pushed deviceStatus wins, and the
        // list bean's status is the fallback; a status of 1 means online.
        isOnline = isVirtual ? true : (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1);
        if (!ActivityUtils.isActivityAlive(mContext))
            return;
        // With no data points there is nothing to decode, so the previous screen state stays.
        if (dataPointList.size() == 0) {
            return;
        }
        mPointsZH8iEntity.setVcooDatas(dataPointList, isOnline, deviceListBean);
        if (mPointsZH8iEntity.isError()) {
            mWarningOtherDialog.setWarningMessage(mPointsZH8iEntity.mErrorMessage);
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }

            // app在后台时，用弹窗提示故障
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                // A popup showing an older fault text is closed so the current message can replace
                // it.
                if (!mWarningOtherPopUp.tvMessage.getText().toString().equals(mPointsZH8iEntity.mErrorMessage)) {
                    mWarningOtherPopUp.dismiss();
                }
            }
            // The popup is attached to the content view of whatever activity is on top, because
            // this screen may not be visible when the fault arrives.
            if (!SysUtils.isForeground(this) && !mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.tvMessage.setText(mPointsZH8iEntity.mErrorMessage);
                mWarningOtherPopUp.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
            }
        } else {
            // With no fault, the guard is cleared so the next fault shows the dialog again, and
            // both the dialog and the popup are closed.
            isShowErrorDialog = false;
            if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null &&
                    mWarningOtherDialog.getDialog().isShowing()) {
                mWarningOtherDialog.dismiss();
            }

            //无故障时关闭故障弹窗
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.dismiss();
            }
        }
        if (mPointsZH8iEntity.isBathtub()) {
            // The dialog shows only on the change to zero during bathtub mode. For example, 3 then
            // 0 shows it once; 0 then 0 does not show it again.
            if (mPointsZH8iEntity.mSurplusWater == 0 && mPointsZH8iEntity.mSurplusWater != preSurplusWater) {
                showSurplusWaterDialog();
            }
        }

        // The online dot uses one fixed color when online and another when offline.
        mSpvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        mWaterHeaterView.setDevicePointsEntity(mPointsZH8iEntity);
        // Mode labels are opaque black when their mode is active and faded black otherwise.
        mTvInstant.setTextColor(mPointsZH8iEntity.isImmediatelyHot() ? 0xFF000000 : 0x40000000);
        mTvCosy.setTextColor(mPointsZH8iEntity.isComfortableBath() ? 0xFF000000 : 0x40000000);
        mTvWaterfall.setTextColor(mPointsZH8iEntity.isWaterfallBath() ? 0xFF000000 : 0x40000000);
        mTvOrder.setTextColor(mPointsZH8iEntity.isReservation() ? 0xFF000000 : 0x40000000);
        // Each mode icon has three states: active, inactive with power on, and inactive with power
        // off.
        mTvInstant.setCompoundDrawablesWithIntrinsicBounds(0, mPointsZH8iEntity.isImmediatelyHot() ? R.mipmap.img_instant_yes
                : mPointsZH8iEntity.isPower() ? R.mipmap.img_instant_no : R.mipmap.img_instant_close, 0, 0);
        mTvCosy.setCompoundDrawablesWithIntrinsicBounds(0, mPointsZH8iEntity.isComfortableBath() ? R.mipmap.img_cosy_yes
                : mPointsZH8iEntity.isPower() ? R.mipmap.img_cosy_no : R.mipmap.img_cosy_close, 0, 0);
        mTvWaterfall.setCompoundDrawablesWithIntrinsicBounds(0, mPointsZH8iEntity.isWaterfallBath() ? R.mipmap.img_waterfall_yes
                : mPointsZH8iEntity.isPower() ? R.mipmap.img_waterfall_no : R.mipmap.img_waterfall_close, 0, 0);
        // The order icon uses its off image only when there is neither a reservation nor power.
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, !mPointsZH8iEntity.isReservation() && !mPointsZH8iEntity.isPower() ? R.mipmap.icon_device_order_00
                : R.mipmap.icon_device_order_01, 0, 0);
        // With power off, the badges below are not touched and keep whatever they last showed.
        if (!mPointsZH8iEntity.isPower())
            return;
        int openTotal = 0;
        // The badge counts open reservations. For example, three entries with two open show "2".
        for (DevicePointsZH8iEntity.ReservationEntity entity : mPointsZH8iEntity.mReservationList) {
            if (entity.isOpen) {
                openTotal++;
            }
        }

        mSpvOrderPoint.setVisibility(View.VISIBLE);
        mSpvOrderPoint.setText(openTotal + "");
        mSpvOrderPoint.setSolidColor(mPointsZH8iEntity.isReservation() ? getResources().getColor(R.color.colorAccent)
                : getResources().getColor(R.color.Hint));
        // The second bathtub entry is used when it is open, otherwise the first. Its water value
        // is scaled by 10, so 15 shows "150L"; the badge shows only in bathtub mode with a value
        // above zero.
        DevicePointsZH8iEntity.BathtubEntity bathtubEntity = mPointsZH8iEntity.mBathtub2.isOpen ? mPointsZH8iEntity.mBathtub2 : mPointsZH8iEntity.mBathtub1;
        mSpvBathtubPoint.setText(bathtubEntity.mBathtubWater * 10 + "L");
        mSpvBathtubPoint.setVisibility(bathtubEntity.mBathtubWater > 0 && mPointsZH8iEntity.isBathtub() ? View.VISIBLE : View.GONE);
    }

    private void showSurplusWaterDialog() {
        // The dialog is built once and reused; it cannot be cancelled, so the user must confirm
        // with OK, which toggles bathtub mode.
        if (mSurplusWaterDialog == null) {
            mSurplusWaterDialog = DialogUtil.alert(this,
                    R.string.tips,
                    R.string.bath_warning,
                    R.string.global_ok,
                    new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog alertDialog) {
                            mPointsZH8iEntity.switchBathtub();
                        }
                    });
            mSurplusWaterDialog.setCancelable(false);
        }
        // This check keeps repeated calls from stacking a second show while the dialog is already
        // up.
        if (!mSurplusWaterDialog.isShowing())
            mSurplusWaterDialog.show();
    }
}
