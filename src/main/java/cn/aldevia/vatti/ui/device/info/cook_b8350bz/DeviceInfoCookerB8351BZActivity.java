/*
 * Shows one cooker's state and sends its controls. initView restores the device, its data points
 * and the product from intent extras and wires the furnace view's gear and right-burner callbacks.
 * initData asks the cloud for online state and points unless the device is virtual, then draws.
 * Every redraw goes through updateUI, which parses dataPointList into mEntity and hands both to
 * the furnace view. refreshResult refills the list from data-point events for this device before
 * redrawing. Commands are JSON maps from data point names to string values, sent through
 * sendDataIsControlable.
 */
package cn.aldevia.vatti.ui.device.info.cook_b8350bz;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.cook.DevicePoints8351bzEntity;
import cn.aldevia.vatti.dialog.CookerConstantTempDialog;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.widget.Furnace8351BZView;

/**
 * 8351BZ 灶具详情页：Furnace8351BZView 显示左右灶的状态，点击开关机、调左灶档位、开关右灶、设恒温，进入设备更多页面；
 * 数据点上报时刷新
 */
public class DeviceInfoCookerB8351BZActivity extends BaseDeviceInfoActivity {

    Furnace8351BZView mFurnaceView;
    TextView mTvRight;
    ShapeView mSpvIsOnline;
    TextView mTvOrder;
    TextView mTvComtemp;
    TextView mTvCookbook;
    ImageView mIvPower;
    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout constraintLayout2;
    TextView tvPot;
    ImageView ivMode;
    ConstraintLayout clCookWare;
    ConstraintLayout constraintLayout;
    ImageView ivModeMore;
    TextView tvCookWare;
    TextView tvManualMode;

    /**
     * This is the parsed view of dataPointList and is refilled on every updateUI. The click
     * handlers read isPower and isRightPower from the last parse.
     */
    private DevicePoints8351bzEntity mEntity = new DevicePoints8351bzEntity();
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_cooker_8351bz;
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initView() {
        // Missing or empty extras leave deviceListBean null and dataPointList as the base class
        // set it. sendPoint and the power click then send nothing, because they check
        // deviceListBean.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        String dataPoint = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        if (!TextUtils.isEmpty(dataPoint)) {
            dataPointList = GsonUtils.fromJson(dataPoint, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }.getType());
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        tvBack.setOnClickListener(v -> finish());
        // 左灶档位、右灶开关直接下发对应数据点
        mFurnaceView.setSwitchListener(level -> sendPoint("lBGear", String.valueOf(level)));
        // isOff true sends rBStat "0" and false sends "1". The gear level is sent as decimal text,
        // so level 3 gives {"lBGear":"3"}.
        mFurnaceView.setRightListener(isOff -> sendPoint("rBStat", isOff ? "0" : "1"));
    }

    @Override
    public void initData() {
        // A virtual device is shown as online without any fetch, so its controls stay enabled. The
        // updateUI below draws from the intent's points while any fetch is still pending.
        if (isVirtual) {
            isOnline = true;
        } else if (deviceListBean != null) {
            // 从云端取设备在线状态和数据点，回来后刷新界面
            getDeviceDataType(deviceListBean.deviceId, false);
            getDeviceData(deviceListBean.deviceId, false);
        }
        updateUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The device's own show name is used first. The product's device name is used only when
        // there is no device or its name is empty.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            tvTitle.setText(deviceListBean.getShowName());
        } else if (productEntity != null) {
            tvTitle.setText(productEntity.mDeviceName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        if (deviceListBean != null && deviceListBean.deviceId.equals(event.deviceId) && event.data != null) {
            // If the event carries this very list, clearing it would empty the data too, so the
            // page only redraws. Otherwise the elements of a clone are copied into the page's
            // list.
            if (dataPointList != event.data) {
                dataPointList.clear();
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // super.updateUI always runs first. The rest is skipped once the activity is finishing or
        // destroyed, so late events don't touch its views.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        mEntity.setData(dataPointList);
        mSpvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        mIvPower.setSelected(mEntity.isPower);
        mFurnaceView.setViewData(mEntity, isOnline, dataPointList);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_right) {
            // This forwards the intent's extras plus the current product, points and device as
            // JSON, so the more page starts from this page's latest state.
            Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
            bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
            readyGo(DeviceMoreForVcooActivity.class, bundle);
        } else if (id == R.id.iv_power && deviceListBean != null) {
            // 开着则关左右灶，关着则开左灶
            Map<String, String> cmd = new LinkedHashMap<>();
            // With the cooker on and both burners lit, the command is {"lBStat":"0","rBStat":"0"}.
            // On with only the left lit, it is just lBStat "0", and off it is {"lBStat":"1"}.
            // LinkedHashMap keeps that key order in the JSON.
            cmd.put("lBStat", mEntity.isPower ? "0" : "1");
            if (mEntity.isPower && mEntity.isRightPower) {
                cmd.put("rBStat", "0");
            }
            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(cmd), "powerSwitch", isOnline);
        } else if (id == R.id.mTvComtemp && isOnline) {
            // 恒温：选温度和时长后下发 tTemp、cstTmpTimLen
            CookerConstantTempDialog dialog = new CookerConstantTempDialog();
            dialog.setData(mEntity);
            // The dialog only opens while online, so the callback passes true. Picking 180 and 30
            // sends {"tTemp":"180","cstTmpTimLen":"30"}.
            dialog.setOnCheckListener((temperature, minutes) -> {
                Map<String, String> cmd = new LinkedHashMap<>();
                cmd.put("tTemp", String.valueOf(temperature));
                cmd.put("cstTmpTimLen", String.valueOf(minutes));
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(cmd), "constantTemp", true);
            });
            dialog.show(this);
        }
    }

    /**
     * The command is dropped when offline or without a device, and the point name doubles as the
     * third argument to sendDataIsControlable.
     */
    private void sendPoint(String key, String value) {
        if (!isOnline || deviceListBean == null) {
            return;
        }
        Map<String, String> cmd = new LinkedHashMap<>();
        cmd.put(key, value);
        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(cmd), key, true);
    }
}
