/*
 * Builds and runs a device's settings list. initView reads the product entity, the latest data
 * points and the device record from intent extras, then sets up one adapter; initData fills the
 * rows with a product-specific set of entries, separators and an optional energy-statistics row.
 * Each bind reads the shared dataPointList to draw switch states. Tapping a row either sends a
 * data point change through sendData or opens another screen with fresh JSON of the points and
 * record. Signed requests refresh the record, firmware state and address or unbind the device, and
 * EventBus subscribers feed in point, name and OTA changes, then redraw the list.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.dialog.TipsDialog;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.AddressEntity;
import cn.aldevia.vatti.bean.device.DeviceAddress;
import cn.aldevia.vatti.bean.device.DeviceAddressIT;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.bean.wifi.DelDeviceInfo;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.dialog.vcoo.SelectAddressPopupV3;
import cn.aldevia.vatti.dialog.vcoo.SelectAmbientLightingPopup;
import cn.aldevia.vatti.dialog.vcoo.SimpleAnimationUtils;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.entity.OptionListEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.http.service.OtaService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.hood_j659ah.DeviceInfoJ659AHActivity_Green;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import org.greenrobot.eventbus.EventBus;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.graphics.Color;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA6EntityV2;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;
import com.gyf.immersionbar.ImmersionBar;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.AmbientLightingData;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ6018HEntity;
import cn.aldevia.vatti.bean.entity.water.DevicePointsWatarV18Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.DeviceMoreWaterGearsA6Activity;
import cn.aldevia.vatti.ui.device.info.diswasher_all.DeviceMoreBrighteningAgentActivity;
import cn.aldevia.vatti.ui.device.info.ewh_60y9.CleanRemind60Y9Activity;
import cn.aldevia.vatti.ui.device.info.ewh_qh01i.vcoo.DeviceMoreReservationQH01iForVcooActivity;
import cn.aldevia.vatti.ui.device.info.gwh_gh8i.vcoo.DeviceMoreReservationGH8iForVcooActivity;
import cn.aldevia.vatti.ui.device.info.gwh_zh7i.DeviceFilterElementInfoZH8iActivity;
import cn.aldevia.vatti.ui.device.info.gwh_zh7i.DeviceMoreReservationZH7iActivity;
import cn.aldevia.vatti.ui.device.info.gwh_zh7i.DiffTempSetZH8iActivity;
import cn.aldevia.vatti.ui.device.info.gwh_zh8i.vcoo.DeviceMoreReservationZH8iForVcooActivity;
import cn.aldevia.vatti.ui.device.info.water_v18.DeviceWaterModeActivity;
import cn.aldevia.vatti.ui.device.info.whf_c3b.vcoo.DeviceMoreReservationC3BForVcooActivity;
import cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo.DeviceMoreReservationH1BForBathForVcooActivity;
import cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo.DeviceMoreReservationH1BForWarmForVcooActivity;
import cn.aldevia.vatti.ui.device.info.whf_le1b.vcoo.DeviceMoreReservationLE1BForVcooActivity;
import cn.aldevia.vatti.ui.device.more.DeviceMoreHistoryCookerActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.vcoo.ByteUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import android.content.Intent;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.utils.DialogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Vcoo 产品设备更多界面
 *
 * Device "more settings" screen for Vcoo devices: one list of option rows whose looks, toggles and
 * click targets depend on the product id and on the latest data points passed in through the
 * intent.
 */
public class DeviceMoreForVcooActivity extends BaseActivity {

    /**
     * The only adapter for the option list. Its convert method rebuilds every switch state from
     * dataPointList on each bind, so calling notifyDataSetChanged is all that is needed after the
     * points, the address, the name or the firmware flags change.
     */
    private BaseQuickAdapter<OptionListEntity, BaseViewHolder> mAdapter;
    /**
     * Rows built by initData and handed to the adapter with setNewData. convert compares each
     * holder's adapter position with this list's size to hide the divider under the last row, so
     * the two must describe the same rows.
     */
    private ArrayList<OptionListEntity> mList;
    //列表获取的产品型号
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    //渐变流彩
    private SelectAmbientLightingPopup mSelectAmbientLightingPopup;
    /**
     * Set by the first firmware check when its first result reports status "2" or "4", and null
     * until then. When the str_device_more_11 row is tapped, it goes to the OTA screen as JSON
     * under Key_Vcoo_Update_Ota.
     */
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaCheckUpdateBean;
    /**
     * Same role as otaCheckUpdateBean, but filled by the second check, which sends firmwareType
     * "mcu". It goes to the OTA screen when the str_device_more_12 row is tapped.
     */
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaCheckUpdateBeanDianKong;
    /**
     * Request body built by getUpdate and null until getUpdate has run. The mcu request is a Gson
     * copy of it, so it keeps the fields as built. Each firmware row tap puts it into the bundle
     * as Key_Vcoo_Update_Ota_Params.
     */
    private OtaCheckUpdateParams paramsOta;
    /**
     * Adapters for the three levels of the address picker. Each is created the first time its
     * level loads and afterwards only gets new data. The first holds provinceName entries, the
     * second cityName entries and the third districtName entries, each with its code as a string.
     */
    private BaseQuickAdapter<DeviceAddressIT, BaseViewHolder> shengAdapter, shiAdapter, zhenAdapter;
    /**
     * shengStr, shiStr and zhenStr hold the code of the chosen entry at each picker level and are
     * reset to empty when that level is cleared. addressStr is the text shown on the
     * str_device_more_3 row: first the addressStr intent extra, later a complete address from
     * checkDeviceAddress.
     */
    private String shengStr, shiStr, zhenStr, addressStr;
    /**
     * Latest name received through Event_Vcoo_Device_Name_Change. When set, the rename screen
     * receives it as Key_Vcoo_Device_Change_Name, so a second rename starts from the new name.
     */
    private String changeName;
    /**
     * Device record parsed from the Key_Vcoo_Device_Info extra, replaced by the matching list
     * entry when getAllDevice succeeds. Requests, click handlers and event subscribers read its
     * deviceId and productKey directly, so they depend on that extra being present.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Client on the default base URL, used for the device list, the address detail and unbinding;
     * each request sent through it carries an MD5 sign over sorted keys.
     */
    private DeviceService deviceService;
    /**
     * The same service interface built on Const.URL.BASE_NFC_URL; in this screen it serves only
     * the province, city and county lists of the address picker.
     */
    private DeviceService webService;
    /**
     * Client on Const.URL.OTA_URL, used for both firmware version checks in getUpdate.
     */
    private OtaService otaService;
    private boolean isYunZhiYiDevice;
    RecyclerView mRv;
    TextView tvTitle;
    TextView tvDeleteDevice;
    /**
     * Tip shown when another user starts an upgrade of this device. It is kept so that a second
     * push does not open another dialog while this one is still showing.
     */
    private TipsDialog otaUpdateTipDialog;
    Handler handler = new Handler();
    /**
     * When run, it closes any open DeviceInfoJ659AHActivity_Green and then this screen, in that
     * order.
     */
    Runnable runnableFinish = new Runnable() {
        @Override
        public void run() {
            ActivityUtils.finishActivity(DeviceInfoJ659AHActivity_Green.class);
            finish();
        }
    };

    public DeviceMoreForVcooActivity() {
        // Sets the BaseActivity flag hasResetActivityBackground to false at construction, before
        // any lifecycle callback of this screen runs.
        hasResetActivityBackground = false;
    }

    private void unbindBatchDeviceSend() {
        // Unbinds this device from the current family once the delete dialog is confirmed. A
        // virtual device sends nothing and stays on this screen.
        if (isVirtual) {
            return;
        }
        DelDeviceInfo info = new DelDeviceInfo();
        info.accessKeyId = Const.ACCESS_KEY_ID;
        info.accessToken = APP.getToken();
        info.timestamp = SysUtils.getTime();
        info.deviceId = deviceListBean.deviceId;
        info.familyId = AppStoreRepository.INSTANCE.getFamilyId();
        // The JSON round trip turns the DelDeviceInfo fields into map entries, and the SortedMap
        // keeps their keys in a fixed order for getMD5Sign. The sign is computed before it is put
        // into the map, so the sign entry itself is not part of the signed content.
        SortedMap<String, Object> param = BLJSON.parseObject(BLJSON.toJSONString(info), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        param.put("sign", SysUtils.getMD5Sign(param, Const.APP_ACCESS_KEY_SECRET));
        deviceService.postDeviceUnbindBatch(param)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Boolean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Boolean> response) {
                        // The list refresh event goes out for every response, before the code is
                        // checked, so the device list reloads even when the unbind fails.
                        EventBus.getDefault().post(new EventBusEntity<>("Event_Vcoo_Device_List_From_Ali", ""));
                        try {
                            super.onNext(response);
                            // Only code 200 sends the user to HomeActivity and posts the refresh
                            // event a second time. An exception from the base handler or from
                            // navigation is caught and only printed, so the screen stays open.
                            if (response.code == 200) {
                                readyGo(HomeActivity.class);
                                EventBus.getDefault().post(new EventBusEntity<>("Event_Vcoo_Device_List_From_Ali", ""));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }


    private void checkDeviceAddress() {
        // Fetches the stored address of this device for the str_device_more_3 row. initData calls
        // it 600 ms after building the list for the LC1i, LH1i, QC1i and LG1i ids, and the address
        // picker calls it when confirmed. The TreeMap keeps the five keys sorted for getMD5Sign,
        // and the sign is added only after it has been computed over them.
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        param.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        param.put("deviceId",deviceListBean.deviceId);
        param.put("timestamp", SysUtils.getTime());
        param.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SysUtils.getMD5Sign(param, Const.APP_ACCESS_KEY_SECRET);
        param.put("sign", sign);
        deviceService.postDeviceAddressDetail(param)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<DeviceAddress>>(mContext,dialogLoad){
                    @Override
                    public void onError(Throwable e1) {
                        super.onError(e1);
                    }

                    @Override
                    public void onNext(RespMsg<DeviceAddress> response) {
                        super.onNext(response);
                        try {
                            // Only a complete address replaces addressStr. If any of province,
                            // city or township is missing or empty, the row keeps its earlier
                            // text. For province "P", city "C" and township "T" the row shows
                            // "P-C-T".
                            if(response.data!=null
                                    &&!TextUtils.isEmpty(response.data.city)
                                    &&!TextUtils.isEmpty(response.data.province)
                                    &&!TextUtils.isEmpty(response.data.township)){
                                String deviceAddress=response.data.province
                                +"-"+response.data.city
                                        +"-"+response.data.township;
                                addressStr=deviceAddress;
                                // Redraws every row; convert writes addressStr to the right text
                                // of the str_device_more_3 row and to no other row.
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 获取控件固件版本
     */
    private void getUpdate() {
        // A virtual device has no firmware to check. Otherwise two version checks go out: one with
        // the request as built here and one with firmwareType "mcu". Both use the same dialogLoad,
        // and each sets its own flag on the rows when an upgrade is offered.
        if (isVirtual) {
            return;
        }
        paramsOta = new OtaCheckUpdateParams();
        paramsOta.devices=new ArrayList<>();
        // The record's version field holds JSON of an ItemsBean. When it is empty, or parsing or
        // reading it throws, paramsOta keeps an empty devices list and both requests are still
        // sent.
        if(!TextUtils.isEmpty(deviceListBean.version)){
            try {
                DeviceListBean.ListBean.ItemsBean deviceListBeanItemsBean = GsonUtils.fromJson(deviceListBean.version, DeviceListBean.ListBean.ItemsBean.class);
                OtaCheckUpdateParams.DevicesBean devicesBean=new OtaCheckUpdateParams.DevicesBean();
                devicesBean.deviceId=deviceListBean.deviceId;
                devicesBean.deviceName=deviceListBean.deviceName;
                devicesBean.productKey=deviceListBean.productKey;

                OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean=new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean=new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean=new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();
                // The mcu and wifi parts are each copied only when present. A missing part leaves
                // its version bean empty but still attached to the request. A missing upload
                // object throws inside the try, so the device entry is never added.
                if (deviceListBeanItemsBean.upload.mcu!=null){
                    devicesBean.sn=deviceListBeanItemsBean.upload.mcu.snX;
                    mcuBean.fwVer=deviceListBeanItemsBean.upload.mcu.fwVer;
                    mcuBean.hwVer=deviceListBeanItemsBean.upload.mcu.hwVer;
                }
                if (deviceListBeanItemsBean.upload.wifi!=null){
                    devicesBean.deviceMac=deviceListBeanItemsBean.upload.wifi.mac;
                    wifiBean.hwVer=deviceListBeanItemsBean.upload.wifi.hwVer;
                    wifiBean.fwVer=deviceListBeanItemsBean.upload.wifi.fwVer;
                }
                upgradeBean.mcu=mcuBean;
                upgradeBean.wifi=wifiBean;
                devicesBean.upgrade=upgradeBean;
                paramsOta.devices.add(devicesBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialogLoad.setCancelDialog(false);
        otaService.postOtaVersionCheck(paramsOta)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<List<OtaCheckUpdateBean.DevicesBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<OtaCheckUpdateBean.DevicesBean>> response) {
                        // This service reports success as 2000, not the 200 used by the device
                        // service. Only the first element of data is read, and its status decides
                        // the outcome; an empty list throws and is caught, which shows the
                        // exception message as a toast.
                        if (response.code == 2000) {
                            boolean wifiIsUpdate=false;
                            try {
                                if (response.data != null) {
                                    // The first result is kept on the record as devicesBean.
                                    // otaAliPushOther later overwrites its status, and row clicks
                                    // pass the record, including this bean, to the next screen as
                                    // JSON.
                                    deviceListBean.devicesBean=response.data.get(0);
                                    // Status "2" or "4" counts as an upgrade being available, and
                                    // the row flag is set only when the reported firmwareType is
                                    // not "mcu". Status "5" shows a toast and, 2000 ms later,
                                    // closes every activity except HomeActivity.
                                    if("2".equals(response.data.get(0).status)||"4".equals(response.data.get(0).status)){
                                        //有升级
                                        otaCheckUpdateBean = (ArrayList<OtaCheckUpdateBean.DevicesBean>) response.data;
                                        if(!"mcu".equals(response.data.get(0).firmwareType)){
                                            wifiIsUpdate=true;
                                        }

                                    }else if("5".equals(response.data.get(0).status)){
                                        tvTitle.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtils.finishOtherActivities(HomeActivity.class);
                                            }
                                        },2000);
                                        showCustomToast("其他人升级中");
                                    }
                                }
                            } catch (Exception e) {
                                showShortToast(e.getMessage());
                                e.printStackTrace();
                            }
                            // The flag is written on every 2000 response, so a later check that
                            // offers nothing clears a flag set earlier. Rows are matched by
                            // display name against R.string.ota_wifi_firmware, and the field
                            // written is isNewWifi.
                            List<OptionListEntity> entities = mAdapter.getData();

                            for (int i=0;i<entities.size();i++){
                                if(getString(R.string.ota_wifi_firmware).equals(entities.get(i).name)){
                                    entities.get(i).isNewWifi = wifiIsUpdate;
                                }
                            }
                            mAdapter.notifyDataSetChanged();

                        }
                    }

                });

        // The Gson round trip makes an independent copy, so setting firmwareType here leaves
        // paramsOta as built, and paramsOta is what the OTA screen later receives.
        OtaCheckUpdateParams paramsOadDianKong=GsonUtils.fromJson(GsonUtils.toJson(paramsOta),OtaCheckUpdateParams.class);
        paramsOadDianKong.firmwareType="mcu";
        otaService.postOtaVersionCheck(paramsOadDianKong)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<List<OtaCheckUpdateBean.DevicesBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<OtaCheckUpdateBean.DevicesBean>> response) {
                        if (response.code == 2000) {
                            boolean isNewDianKong=false;
                            try {
                                if (response.data != null) {
                                    deviceListBean.devicesBeanDianKong=response.data.get(0);
                                    // Mirrors the first check, but the flag is set only when the
                                    // first result's firmwareType is "mcu"; the result is kept on
                                    // the record as devicesBeanDianKong.
                                    if("2".equals(response.data.get(0).status)||"4".equals(response.data.get(0).status)){
                                        //有升级
                                        otaCheckUpdateBeanDianKong = (ArrayList<OtaCheckUpdateBean.DevicesBean>) response.data;
                                        if("mcu".equals(response.data.get(0).firmwareType)){
                                            isNewDianKong=true;
                                        }

                                    }else if("5".equals(response.data.get(0).status)){
                                        tvTitle.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtils.finishOtherActivities(HomeActivity.class);
                                            }
                                        },2000);
                                        showCustomToast("其他人升级中");
                                    }
                                }
                            } catch (Exception e) {
                                showShortToast(e.getMessage());
                                e.printStackTrace();
                            }
                            List<OptionListEntity> entities = mAdapter.getData();

                            for (int i=0;i<entities.size();i++){
                                // Rows named R.string.ota_dianku_firmware are touched only when
                                // data is non-empty and its first firmwareType is "mcu". Otherwise
                                // any isNewMcu flag already set on the row stays as it was.
                                if(getString(R.string.ota_dianku_firmware).equals(entities.get(i).name)&&
                                        response.data != null && !response.data.isEmpty() &&
                                        "mcu".equals(response.data.get(0).firmwareType)
                                ){
                                    entities.get(i).isNewMcu = isNewDianKong;
                                }
                            }
                            mAdapter.notifyDataSetChanged();

                        }
                    }

                });
    }

    private void getAllDevice() {
        // Refreshes deviceListBean from the family's device list and then runs getUpdate, so the
        // firmware check uses the latest version field. It is skipped when no record was passed in
        // or the device is virtual.
        if (deviceListBean == null||isVirtual) {
            return;
        }
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        param.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        // Only the first page, up to 200 devices, is searched. A device not on it is never
        // matched, so neither the record nor the firmware flags are refreshed.
        param.put("currentPage", 1);
        param.put("pageSize", 200);
        param.put("timestamp", SysUtils.getTime());
        param.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SysUtils.getMD5Sign(param, Const.APP_ACCESS_KEY_SECRET);
        param.put("sign", sign);
        deviceService.postDeviceList(param)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<DeviceListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        // A failed list request still checks firmware, using the record this
                        // screen already holds.
                        super.onError(e);
                        getUpdate();
                    }

                    @Override
                    public void onNext(RespMsg<DeviceListBean> response) {
                        // getUpdate runs only on code 200 when an entry with the same deviceId is
                        // found. The loop stops at the first match, and that entry replaces the
                        // whole record.
                        if (response.code == 200) {
                            for (int i=0;i<response.data.list.size();i++){
                                if(response.data.list.get(i).deviceId.equals(deviceListBean.deviceId)){
                                    deviceListBean=response.data.list.get(i);
                                    getUpdate();
                                    return;
                                }
                            }
                        }
                    }

                });
    }

    /**
     * Draws one picker entry as chosen, with the tab_select colour and the del_sel mark, or as not
     * chosen, with the tab_unselect colour and no mark.
     */
    private void setIsSelect(ImageView imageView, TextView textView,boolean isSelect){
        if(isSelect){
            textView.setTextColor(getResources().getColor(R.color.tab_select));
            imageView.setImageResource( R.drawable.del_sel);
        }else{
            textView.setTextColor(getResources().getColor(R.color.tab_unselect));
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Clears the chosen flag on every entry of the first picker level, empties the given text view
     * when one is passed, and resets shengStr. The adapter is not notified, so rows already on
     * screen keep their marks until they are bound again.
     */
    private void setShengNoSelect(TextView mAddressProvinceTV){
        if(shengAdapter!=null){
            for(int i=0;i<shengAdapter.getData().size();i++){
                shengAdapter.getData().get(i).isSelect=false;
            }
        }
        if(mAddressProvinceTV!=null){
            mAddressProvinceTV.setText("");
        }
        shengStr="";
    }
    /**
     * Same reset for the second picker level and shiStr. Callers pass null, so no text is emptied.
     */
    private void setShiNoSelect(TextView mAddressProvinceTV){
        if(shiAdapter!=null){
            for(int i=0;i<shiAdapter.getData().size();i++){
                shiAdapter.getData().get(i).isSelect=false;
            }
        }
        if(mAddressProvinceTV!=null){
            mAddressProvinceTV.setText("");
        }
        shiStr="";
    }

    /**
     * Same reset for the third picker level and zhenStr. Callers pass null, so no text is emptied.
     */
    private void setZhenNoSelect(TextView mAddressProvinceTV){
        if(zhenAdapter!=null){
            for(int i = 0; i< zhenAdapter.getData().size(); i++){
                zhenAdapter.getData().get(i).isSelect=false;
            }
        }
        if(mAddressProvinceTV!=null){
            mAddressProvinceTV.setText("");
        }
        zhenStr="";
    }
    private void showDeviceAddressPopUp(){
        // Opens the three-level address picker at the bottom and loads the first level. Choosing
        // an entry at one level clears the levels below it and requests the next level with the
        // chosen code. The confirm action is wired only after the third level has loaded.
        SelectAddressPopupV3 selectDeviceAddressPop=new SelectAddressPopupV3(mContext);
        selectDeviceAddressPop.setPopupGravity(Gravity.BOTTOM);
        // Show and dismiss use mirrored arguments, 1 to 0 and 0 to 1, with the same 300 ms
        // duration.
        Animation showAnimation = SimpleAnimationUtils.getTranslateVerticalAnimation(1, 0, 300);
        Animation dismissAnimation=SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1, 300);
        selectDeviceAddressPop.setShowAnimation(showAnimation).setDismissAnimation(dismissAnimation);
        selectDeviceAddressPop.showPopupWindow();
        String token = APP.getToken();
        webService.getProvince(token)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<List<AddressEntity.ProvinceListBean>>>(mContext,dialogLoad){
                    @Override
                    public void onNext(RespMsg<List<AddressEntity.ProvinceListBean>> response) {
                        super.onNext(response);
                        try {
                            // Each response entry becomes a DeviceAddressIT with the level type,
                            // the name and the code turned into a string; a null data list throws
                            // and is caught, leaving the picker without this level.
                            List<DeviceAddressIT>  deviceAddressITS=new ArrayList<>();
                            for(int i=0;i<response.data.size();i++){
                                DeviceAddressIT deviceAddressIT=new DeviceAddressIT();
                                deviceAddressIT.type= DeviceAddressIT.TYPE_SHENG;
                                deviceAddressIT.name=response.data.get(i).provinceName;
                                deviceAddressIT.code=response.data.get(i).code+"";
                                deviceAddressITS.add(deviceAddressIT);
                            }
                            // The adapter is built only once. Later openings of the picker only
                            // swap in the new list through setNewData below.
                            if(shengAdapter==null){
                                shengAdapter=new BaseQuickAdapter<DeviceAddressIT, BaseViewHolder>(R.layout.item_device_more_rv_city,deviceAddressITS) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, DeviceAddressIT item) {
                                        helper.setText(R.id.tv_content,item.name);
                                        TextView mContentTv=helper.getView(R.id.tv_content);
                                        ImageView mSelectIv=helper.getView(R.id.iv_select);
                                        setIsSelect(mSelectIv,mContentTv,item.isSelect);
                                        // Binding a chosen entry also writes its name to the
                                        // picker's tab, so a redraw keeps the tab text in step
                                        // with the marked entry.
                                        if(item.isSelect){
                                            selectDeviceAddressPop.setTextOnTabLayoutSelect(item.name);
                                        }
                                        mContentTv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The old state is read before the reset, so tapping
                                                // a chosen entry unchooses it and tapping another
                                                // entry chooses it. Clearing the city and county
                                                // levels as well keeps an entry from the previous
                                                // province from staying chosen.
                                                boolean selectStatus=item.isSelect;
                                                setShengNoSelect(mContentTv);
                                                setShiNoSelect(null);
                                                setZhenNoSelect(null);
                                                item.isSelect=!selectStatus;
                                                setIsSelect(mSelectIv,mContentTv,item.isSelect);
                                                selectDeviceAddressPop.setTextOnTabLayoutSelect(item.name);
                                                // shengStr takes the code even when the tap only
                                                // unchose the entry, and the city list is requested
                                                // for that code in either case.
                                                shengStr=item.code;
                                                String token = APP.getToken();
                                                webService.getCity(token,shengStr)
                                                        .doOnSubscribe(dialogLoad)
                                                        .subscribeOn(AndroidSchedulers.mainThread())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribeWith(new CustomDisposableForJava<RespMsg<List<AddressEntity.CityListBean>>>(mContext,dialogLoad){
                                                            @Override
                                                            public void onNext(RespMsg<List<AddressEntity.CityListBean>> response) {
                                                                super.onNext(response);
                                                                try {
                                                                    List<DeviceAddressIT>  deviceAddressITS=new ArrayList<>();
                                                                    for(int i=0;i<response.data.size();i++){
                                                                        DeviceAddressIT deviceAddressIT=new DeviceAddressIT();
                                                                        deviceAddressIT.type=DeviceAddressIT.TYPE_SHI;
                                                                        deviceAddressIT.name=response.data.get(i).cityName;
                                                                        deviceAddressIT.code=response.data.get(i).code+"";
                                                                        deviceAddressITS.add(deviceAddressIT);
                                                                    }
                                                                    if(shiAdapter==null){
                                                                        shiAdapter=new BaseQuickAdapter<DeviceAddressIT, BaseViewHolder>(R.layout.item_device_more_rv_city,deviceAddressITS) {
                                                                            @Override
                                                                            protected void convert(BaseViewHolder helper, DeviceAddressIT item) {
                                                                                helper.setText(R.id.tv_content,item.name);
                                                                                TextView mContentTv=helper.getView(R.id.tv_content);
                                                                                ImageView mSelectIv=helper.getView(R.id.iv_select);
                                                                                setIsSelect(mSelectIv,mContentTv,item.isSelect);
                                                                                if(item.isSelect){
                                                                                    selectDeviceAddressPop.setTextOnTabLayoutSelect(item.name);
                                                                                }
                                                                                mContentTv.setOnClickListener(new View.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(View v) {
                                                                                        // Same toggle as the first level. Only the city and
                                                                                        // county levels are cleared, so the chosen province
                                                                                        // and shengStr stay.
                                                                                        boolean selectStatus=item.isSelect;
                                                                                        setShiNoSelect(null);
                                                                                        setZhenNoSelect(null);
                                                                                        item.isSelect=!selectStatus;
                                                                                        setIsSelect(mSelectIv,mContentTv,item.isSelect);
                                                                                        selectDeviceAddressPop.setTextOnTabLayoutSelect(item.name);
                                                                                        shiStr=item.code;
                                                                                        String token = APP.getToken();
                                                                                        // The county request needs both codes, so it depends
                                                                                        // on shengStr having been set by a tap at the first
                                                                                        // level.
                                                                                        webService.getCounty(shengStr,shiStr,token)
                                                                                                .doOnSubscribe(dialogLoad)
                                                                                                .subscribeOn(AndroidSchedulers.mainThread())
                                                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                                                .subscribeWith(new CustomDisposableForJava<RespMsg<List<AddressEntity.DistrictListBean>>>(mContext,dialogLoad){
                                                                                                    @Override
                                                                                                    public void onNext(RespMsg<List<AddressEntity.DistrictListBean>> response) {
                                                                                                        super.onNext(response);
                                                                                                        try {
                                                                                                            List<DeviceAddressIT>  deviceAddressITS=new ArrayList<>();
                                                                                                            for(int i=0;i<response.data.size();i++){
                                                                                                                DeviceAddressIT deviceAddressIT=new DeviceAddressIT();
                                                                                                                deviceAddressIT.type=DeviceAddressIT.TYPE_ZHEN;
                                                                                                                deviceAddressIT.name=response.data.get(i).districtName;
                                                                                                                deviceAddressIT.code=response.data.get(i).code+"";
                                                                                                                deviceAddressITS.add(deviceAddressIT);
                                                                                                            }
                                                                                                            if(zhenAdapter==null){
                                                                                                                zhenAdapter=new BaseQuickAdapter<DeviceAddressIT, BaseViewHolder>(R.layout.item_device_more_rv_city,deviceAddressITS) {
                                                                                                                    @Override
                                                                                                                    protected void convert(BaseViewHolder helper, DeviceAddressIT item) {
                                                                                                                        helper.setText(R.id.tv_content,item.name);
                                                                                                                        TextView mContentTv=helper.getView(R.id.tv_content);
                                                                                                                        ImageView mSelectIv=helper.getView(R.id.iv_select);
                                                                                                                        setIsSelect(mSelectIv,mContentTv,item.isSelect);
                                                                                                                        if(item.isSelect){
                                                                                                                            selectDeviceAddressPop.setTextOnTabLayoutSelect(item.name);
                                                                                                                        }
                                                                                                                        mContentTv.setOnClickListener(new View.OnClickListener() {
                                                                                                                            @Override
                                                                                                                            public void onClick(View v) {
                                                                                                                                // A tap at the third level only records zhenStr;
                                                                                                                                // nothing is loaded below this level.
                                                                                                                                boolean selectStatus=item.isSelect;
                                                                                                                                setZhenNoSelect(null);
                                                                                                                                item.isSelect=!selectStatus;
                                                                                                                                setIsSelect(mSelectIv,mContentTv,item.isSelect);
                                                                                                                                selectDeviceAddressPop.setTextOnTabLayoutSelect(item.name);
                                                                                                                                zhenStr=item.code;
                                                                                                                            }
                                                                                                                        });
                                                                                                                    }
                                                                                                                };
                                                                                                            }
                                                                                                            // The popup is given all three adapters each time
                                                                                                            // any level loads, so a level that has not loaded
                                                                                                            // yet is passed as null.
                                                                                                            selectDeviceAddressPop. setSelectAddressRecyclerViewAndUpdate(shengAdapter,shiAdapter,zhenAdapter);
                                                                                                            zhenAdapter.setNewData(deviceAddressITS);
                                                                                                            zhenAdapter.notifyDataSetChanged();
                                                                                                            // Confirm is wired only after the third level has
                                                                                                            // loaded. It then fetches the device's address from
                                                                                                            // the server through checkDeviceAddress and shows it
                                                                                                            // on the address row.
                                                                                                            selectDeviceAddressPop.setClickItemListener(new SelectAddressPopupV3.ClickSelectItemListener() {
                                                                                                                @Override
                                                                                                                public void selectItemSure() {
                                                                                                                    checkDeviceAddress();
                                                                                                                }
                                                                                                            });
                                                                                                        } catch (Exception e) {
                                                                                                            e.printStackTrace();
                                                                                                        }
                                                                                                    }

                                                                                                });
                                                                                    }
                                                                                });
                                                                            }
                                                                        };
                                                                    }
                                                                    // The city list replaces the previous one before the
                                                                    // popup is updated, so it never shows cities of
                                                                    // another province.
                                                                    shiAdapter.setNewData(deviceAddressITS);
                                                                    selectDeviceAddressPop. setSelectAddressRecyclerViewAndUpdate(shengAdapter,shiAdapter,zhenAdapter);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }

                                                        });
                                            }
                                        });
                                    }
                                };
                            }
                            // The province list is refreshed on every opening of the picker, even
                            // when its adapter already exists.
                            shengAdapter.setNewData(deviceAddressITS);
                            selectDeviceAddressPop. setSelectAddressRecyclerViewAndUpdate(shengAdapter,shiAdapter,zhenAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }


    @Override
    public void initData() {
        // Builds the rows for this product and hands them to the adapter. It depends on initView
        // having parsed mProductEntity, dataPointList and deviceListBean and created mAdapter.
        // With no product entity, nothing is shown.
        if (mProductEntity == null) {
            return;
        }
        mList = new ArrayList<>();
        // Position at which the energy type entry is inserted; -1 appends it at the end
        int index = -1;
        // The first matching branch wins, so an id that appears in two conditions only gets the
        // rows of the earlier branch. Most branches start with the rename row
        // (str_device_more_19), add the firmware row (str_device_more_11) only for a real device,
        // and use OptionListEntity(true) as a separator.
        if (mProductEntity.productId.equals("1607d2b688d41f411607d2b688d47a01")) {
            DevicePointsDishWashEntity pointsDataEntity = new DevicePointsDishWashEntity();
            // The four switch rows below take their first on/off state from the points parsed
            // here; convert reads the points again on every bind and redraws the icons.
            pointsDataEntity.setVcooDatas(dataPointList, true,deviceListBean);

            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_13, getString(R.string.str_device_more_water_gears_title)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_2, getString(R.string.str_device_more_6),true, pointsDataEntity.isSwitchAutoOpenDoor));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_3, getString(R.string.str_device_more_14),true,pointsDataEntity.isSwitchStageLight));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_11, getString(R.string.str_device_more_5),true,pointsDataEntity.isSwitchAutoOFF));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_12, getString(R.string.str_device_more_18),true,pointsDataEntity.isSwitchEndBeep));
        } else if (mProductEntity.productId.equals("1607d2b7372e1f411607d2b7372ec601")) {
            // Rows of the hard-coded ids carry icons and have no separator and no firmware row.
            // The click handler sends their history and reservation rows to screens chosen by the
            // same ids in its switch statements.
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_10, getString(R.string.str_device_more_44)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_4, getString(R.string.str_device_more_reservation_qh01i_title)));

        } else if (mProductEntity.productId.equals("1607d2b972ff1f411607d2b972ff6601")) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_10, getString(R.string.str_device_more_13)));
        } else if (mProductEntity.productId.equals("169c56b63ecb07d1169c56b63ecb7601")) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_10, getString(R.string.str_device_more_history_zh8i_title)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_4, getString(R.string.str_device_more_reservation_qh01i_title)));
            // The str_device_more row opens the bathtub list screen, and str_device_more_41 opens
            // the instant screen.
            mList.add(new OptionListEntity(R.mipmap.ic_device_more, getString(R.string.str_device_more)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_9, getString(R.string.str_device_more_41)));
        } else if (mProductEntity.productId.equals("1607d2b8ca871f411607d2b8ca870a01")) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_10, getString(R.string.str_device_more_history_zh8i_title)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_4, getString(R.string.str_device_more_reservation_qh01i_title)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_9, getString(R.string.str_device_more_41)));
        } else if (mProductEntity.productId.equals("1607d2b87dac1f411607d2b87dac9001")) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_10, getString(R.string.str_device_more_history_zh8i_title)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_4, getString(R.string.str_device_more_reservation_qh01i_title)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_9, getString(R.string.str_device_more_41)));
        } else if (mProductEntity.productId.equals("1607d2b86b451f411607d2b86b45ce01") || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C3B)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_4, getString(R.string.str_device_more_reservation_le1_b_title)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_5, getString(R.string.str_device_more_22)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_10, getString(R.string.str_device_more_13)));
        } else if (mProductEntity.productId.equals("1607d2ba382d1f411607d2ba382d9c01")) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_4, getString(R.string.str_device_more_reservation_le1_b_title)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_5, getString(R.string.str_device_more_22)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_10, getString(R.string.str_device_more_13)));
        } else if (mProductEntity.productId.equals("1607d2bbd16e1f411607d2bbd16eea01")) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_5, getString(R.string.str_device_more_22)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_10, getString(R.string.str_device_more_13)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_9, getString(R.string.str_device_more_42)));
        } else if (mProductEntity.productId.equals("1607d2bac9ae1f411607d2bac9ae2a01")
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B1)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T1)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_5, getString(R.string.str_device_more_22)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_10, getString(R.string.str_device_more_13)));
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_9, getString(R.string.str_device_more_42)));
        }else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_A6) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_E5)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            // A virtual device gets no firmware row, because getUpdate does nothing for it and the
            // firmware row's click does nothing for it.
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            // Rows after the separator carry no icon (drawableId 0), and convert hides the icon
            // view for them.
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0,getString(R.string.str_device_more_20)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_24)));
            // The end-beep row of A6 and E5 takes its first state from
            // DevicePointsDishWashA6EntityV2, the same entity convert uses to draw switches for
            // these ids.
            DevicePointsDishWashA6EntityV2 a6EntityV2 = new DevicePointsDishWashA6EntityV2();
            a6EntityV2.setData(dataPointList);
            mList.add(new OptionListEntity(0,getString(R.string.str_device_more_9), true,a6EntityV2.isSwitchEndBeep));

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JSST01)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            DevicePointsDishWashA6EntityV2 a6EntityV2 = new DevicePointsDishWashA6EntityV2();
            a6EntityV2.setData(dataPointList);

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J659AH)){
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA03)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23011)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_G01)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductId_Cooker_8351BZ)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_G03)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_G05)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_HDKR001)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SS8i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12037)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12057)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            // ProductKey_SS8i gets no history row and keeps index -1, so the energy row goes to
            // the end. For the other two ids on a real device, the list is rename, firmware,
            // separator, str_device_more_42 and history, and index 3 puts the energy row right
            // after the separator.
            if (!mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SS8i)) {
                mList.add(new OptionListEntity(0, getString(R.string.str_device_more_history_zh8i_title)));
                index = 3;
            }

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12251)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ60)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JH7i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST4_16)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ7_16)
        ) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            // On a real device the list is rename, firmware, separator, str_device_more_42, so
            // size 4 and index 4 append the energy row. On a virtual device the size is 3, and the
            // clamp below lowers the index to 3, which is still the end.
            index = 4;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZH7i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_W1217)
        ) {
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            // The history row goes through the shared history title, which opens
            // DeviceMoreHistoryForVcooActivity for these Vcoo ids.
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_history_zh8i_title)));
            index = 4;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_13ZH6i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16ZH6i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18ZH6i)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            // Switch rows in this branch get their first flag from the parsed points; convert
            // draws them with the two-line layout and toggles bits in func_swit1.
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_45),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_38),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            index = 4;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TH7i)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            // The filter element row opens DeviceFilterElementInfoZH8iActivity. On a real device,
            // index 4 puts the energy row right before it.
            mList.add(new OptionListEntity(0, getString(R.string.str_device_filter_element_info_zh8i_title)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_45),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            index = 4;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TW7i)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_filter_element_info_zh8i_title)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_history_zh8i_title)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_45),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_38),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            // On a real device the rows are rename, firmware, separator, filter,
            // str_device_more_42, history, and two switches, so index 3 puts the energy row
            // between the separator and the filter row.
            index = 3;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZC3i)) {
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_filter_element_info_zh8i_title)));
            index = 3;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16TH6i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_GH4i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18TH6i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16TH61i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18TH61i)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_45),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            index = 4;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JW6i) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JW6iW)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_I12070)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_I12071)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12070Z)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12071Z)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_60Y9)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
                // The instant_list row is added only for a real device. Its name matches no branch
                // in the click handler, so tapping it only writes a log line.
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_6, getString(R.string.instant_list)));
            }
            mList.add(new OptionListEntity(true));
            // For ProductKey_60Y9 the clean reminder row opens CleanRemind60Y9Activity; other ids
            // open DeviceMoreCleanRemindActivity.
            mList.add(new OptionListEntity(0, getString(R.string.str_clean_remind60_y9_title)));
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J6018H)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_V12A7)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_F12iD6)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_V12A6)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_B12B5)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            // str_device_more_20 opens the user guidance screen, and str_device_more_23 opens the
            // A6 water gears screen, each with the row name as its title.
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_20)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_23)));

            DevicePointsDishWashA7Entity pointsDishWashA7Entity = new DevicePointsDishWashA7Entity();
            pointsDishWashA7Entity.setData(dataPointList);
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_9),true,pointsDishWashA7Entity.isSwitchEndBeep));
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_A6S)
                ||  mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_CV60)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
                // A6S and CV60 also get the str_device_more_12 firmware row on a real device,
                // which starts the mcu upgrade flow.
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_12)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_water_gears_title)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_25)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_20)));
            DevicePointsDishWashA7Entity pointsDishWashA7Entity = new DevicePointsDishWashA7Entity();
            pointsDishWashA7Entity.setData(dataPointList);
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_8),true,pointsDishWashA7Entity.isDryStatus));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_9),true,pointsDishWashA7Entity.isSwitchEndBeep));
            // On a real device the rows are rename, two firmware rows, separator, water gears,
            // str_device_more_25, str_device_more_20, dry switch and beep switch, so index 6 puts
            // the energy row before str_device_more_20. On a virtual device the list has two rows
            // fewer, and index 6 lands before the beep switch.
            index = 6;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_B8)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_12)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_water_gears_title)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_25)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_21)));
            DevicePointsDishWashA7Entity pointsDishWashA7Entity = new DevicePointsDishWashA7Entity();
            pointsDishWashA7Entity.setData(dataPointList);
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_8),true,pointsDishWashA7Entity.isDryStatus));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_9),true,pointsDishWashA7Entity.isSwitchEndBeep));
            index = 6;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_22)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_43)));
            // Only ProductKey_H1B gets str_device_more_13, which opens the history screen.
            if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B)) {
                mList.add(new OptionListEntity(0, getString(R.string.str_device_more_13)));
            }
            // On a real H1B device the rows are rename, firmware, separator, str_device_more_22,
            // str_device_more_43 and str_device_more_13, so index 4 puts the energy row before
            // str_device_more_43. C5T has the same first five rows, and the result is the same.
            index = 4;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC1i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TC1i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_L1P20_24_13E6)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_22)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_40)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_13)));
            // The rows are rename, firmware, separator, str_device_more_22, str_device_more_40 and
            // str_device_more_13 on a real device, so index 5 puts the energy row just before the
            // history row.
            index = 5;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LC1i)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_3)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_22)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_40)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_13)));

            // The address row is filled 600 ms later by checkDeviceAddress; until then it shows
            // the addressStr extra, if one was passed.
            tvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkDeviceAddress();
                }
            }, 600);
            // On a real device the rows are rename, firmware, separator, address,
            // str_device_more_22, str_device_more_40 and str_device_more_13, so index 6 puts the
            // energy row before the last one.
            index = 6;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LH1i)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
                // The mcu firmware row appears here only when APP.isDevelop() returns true, and
                // only for a real device.
                if (APP.isDevelop()) {
                    mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_12)));
                }
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_3)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_22)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_40)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_43)));

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_13)));

            tvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkDeviceAddress();
                }
            }, 600);
            // On a real device without the develop row there are 9 rows, and index 8 lands after
            // the second separator, just before str_device_more_13. With the develop row there are
            // 10, and index 8 lands before the second separator.
            index = 8;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16202)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16302)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_t5)
        || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC2i)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_22)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_40)));
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_13)));
            // On a real device the rows are rename, firmware, separator, str_device_more_22,
            // str_device_more_40, separator and str_device_more_13, so index 6 places the energy
            // row between the second separator and the history row.
            index = 6;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_QC1i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18QC1i)
        ) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_3)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_22)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_40)));
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_13)));

            tvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkDeviceAddress();
                }
            }, 600);
            // On a real device the rows are rename, firmware, separator, address,
            // str_device_more_22, str_device_more_40, separator and str_device_more_13, so index 7
            // places the energy row right before the history row.
            index = 7;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LG1i)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
                if (APP.isDevelop()) {
                    mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_12)));
                }
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_3)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_22)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_40)));
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_13)));

            tvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkDeviceAddress();
                }
            }, 600);
            // Same layout as QC1i plus an optional develop row. With that row the list has 9 rows,
            // and index 7 lands just before the second separator instead.
            index = 7;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZH8i)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_history_zh8i_title)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_filter_element_info_zh8i_title)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_38),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            // On a real device the rows are rename, firmware, separator, str_device_more_42,
            // history, filter and health-bath switch, so index 5 places the energy row before the
            // filter row.
            index = 5;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TE5i)) {
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_filter_element_info_zh8i_title)));
            index = 3;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JH61i)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_DDE60)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_clean_remind60_y9_title)));
            // Index 2 puts the energy row right after the firmware row, ahead of the separator, on
            // a real device. On a virtual device the rows are rename, separator and clean
            // reminder, so the same index lands after the separator.
            index = 2;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_YH05i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i14029)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_15)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_16)));
            mList.add(new OptionListEntity(0, getString(R.string.str_clean_remind60_y9_title)));
            // On a real device the rows are rename, firmware, separator, str_device_more_15,
            // str_device_more_16 and clean reminder, so index 4 puts the energy row between the
            // morning and night bath rows.
            index = 4;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_iD3)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_B5)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_24)));

            DevicePointsDishWashA7Entity pointsDishWashA7Entity = new DevicePointsDishWashA7Entity();
            pointsDishWashA7Entity.setData(dataPointList);

            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_9),true,pointsDishWashA7Entity.isSwitchEndBeep));
            // On a real device the rows are rename, firmware, separator, str_device_more_24 and
            // the beep switch, so index 3 puts the energy row right after the separator.
            index = 3;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211)
          || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16201)
            || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16301)) {
            // idx starts at 4 and becomes 5 when i16211 adds its extra row. On a real device both
            // i16211 (7 rows) and the other two ids (5 rows) end up with the energy row just
            // before str_device_more_40.
            int idx = 4;
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211)) {
                mList.add(new OptionListEntity(0, getString(R.string.str_device_more_43)));
                idx = 5;
            }
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_22)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_40)));
            if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211)) {
                mList.add(new OptionListEntity(0, getString(R.string.str_device_more_13)));
            }

            index = idx;
        } else if (Const.Vatti.Vcoo.ProductKey_S600.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_S800.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_S1100.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_P7.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_V50.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_V17_Pro.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_S1000_PRO.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_RO_28A3.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_RO_27A5.equals(mProductEntity.productId)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_V18)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_10)));


            // Uses str_device_more_27 only when productKey is exactly "", otherwise
            // str_device_more_26. Both names open DeviceWaterModeActivity for this group of ids,
            // and both get the water mode text when the row has a hint.
            if ("".equals(deviceListBean.productKey)) {
                mList.add(new OptionListEntity(0, getString(R.string.str_device_more_27)));
            } else {
                mList.add(new OptionListEntity(0, getString(R.string.str_device_more_26)));
            }
            // On a real device the list has 5 rows, so index 5 appends the energy row after the
            // water mode row.
            index = 5;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12052)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_13)));
            // Index 2 puts the energy row before the separator on a real device, directly under
            // the firmware row.
            index = 2;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_DR21)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_43)));
            index = 4;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12151)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12152)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12153)
                || Const.Vatti.Vcoo.ProductKey_i12151_13.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12152_13.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12153_13.equals(deviceListBean.productKey)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12571M)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12571_i12572)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ61_V2)) {
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }

            mList.add(new OptionListEntity(true));
            // The rows are rename, firmware and separator on a real device, so index 3 appends the
            // energy row below the separator.
            index = 3;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i120707175S)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i120201S)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ61)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ62)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ63)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST61)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST62)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SS62)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_E12004)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12571A_i12572A)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12571B)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ65)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_45),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            index = 4;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12075)) {
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            index = 4;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J6052H)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J6019HS)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J6210HS)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_E6090J)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J6058H)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_i11S17)
                || Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_Hood_XT500.equals(deviceListBean.productKey)) {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
        } else if (
                mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12253_54)
                        || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12253S)
                        || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12262)
                ) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_37)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_45),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            // On a real device the rows are rename, firmware, separator, str_device_more_37,
            // str_device_more_42 and the clean switch, so index 5 places the energy row just
            // before the switch.
            index = 5;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12267)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12268)) {
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            index = 4;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12265)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12266)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            // The UV reminder switch takes its first state from isUvKillRemind, and convert draws
            // it with the two-line layout.
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_46),true, pointsZH7iEntity.isUvKillRemind));
            index = 4;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_E12003)) {
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }

            mList.add(new OptionListEntity(true));
            index = 3;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_GW8i)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_filter_element_info_zh8i_title)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_42)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_39)));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_45),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            mList.add(new OptionListEntity(0, getString(R.string.str_device_more_38),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            // On a real device there are 8 rows, and index 6 places the energy row after
            // str_device_more_39, before the two reminder switches.
            index = 6;
        } else {
            mList.add(new OptionListEntity(R.mipmap.ic_device_more_7, getString(R.string.str_device_more_19)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_11)));
                // For ProductKey_F903 and ProductKey_PY12, the mcu firmware row appears only when
                // APP.isDevelop() returns true and the device is real.
                if(APP.isDevelop() &&(mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_F903) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY12))){
                    mList.add(new OptionListEntity(R.mipmap.ic_device_more_8, getString(R.string.str_device_more_12)));
                }
            }

        }
        // -1 means append. An index past the end, as when a virtual device has one row fewer, is
        // lowered to the list size, so mList.add(index, ...) cannot go out of range.
        if (index == -1) {
            index = mList.size();
        } else if (index > mList.size()) {
            index = mList.size();
        }
        // A virtual LC1i gets a fixed energy list of "0" and "2", which the check below turns into
        // the str_device_more_30 row. Its statistics URL then uses virtual=1 instead of the device
        // id.
        if (isVirtual && Const.Vatti.Vcoo.ProductKey_LC1i.equals(deviceListBean.productKey)) {
            deviceListBean.energyTypeList = new ArrayList<>();
            deviceListBean.energyTypeList.add("0");
            deviceListBean.energyTypeList.add("2");
        }

        // The energy row depends on the list size and on which digits appear in its toString()
        // text. Three entries always give str_device_more_29. With two entries "0" and "2" the
        // text is "[0, 2]", which contains "0" and "2" but not "1", so str_device_more_30 is used.
        // A null or empty list, or four or more entries, adds no row.
        if (deviceListBean.energyTypeList != null && deviceListBean.energyTypeList.size() > 0) {
            if (deviceListBean.energyTypeList.size() ==3) {// 全部支持
                mList.add(index, new OptionListEntity(0, getString(R.string.str_device_more_29)));
            } else if(deviceListBean.energyTypeList.size()==2){
                String temp = deviceListBean.energyTypeList.toString();
                if (temp.contains("0") && temp.contains("1")) {
                    mList.add(index, new OptionListEntity(0, getString(R.string.str_device_more_28)));
                } else   if (temp.contains("0") && temp.contains("2")) {
                    mList.add(index, new OptionListEntity(0, getString(R.string.str_device_more_30)));
                } else   if (temp.contains("1") && temp.contains("2")) {
                    mList.add(index, new OptionListEntity(0, getString(R.string.str_device_more_31)));
                } else if (temp.contains("0")) {
                    mList.add(index, new OptionListEntity(0, getString(R.string.str_device_more_32)));
                } else if (temp.contains("1")) {
                    mList.add(index, new OptionListEntity(0, getString(R.string.str_device_more_33)));
                } else if (temp.contains("2")) {
                    mList.add(index, new OptionListEntity(0, getString(R.string.str_device_more_34)));
                }
            }else if(deviceListBean.energyTypeList.size()==1){
                // With one entry, "0", "1" and "2" are tested before "3", and only "3" gives
                // str_device_more_35, which opens the water2 statistics page.
                String temp = deviceListBean.energyTypeList.toString();
                if (temp.contains("0")) {
                    mList.add(index, new OptionListEntity(0, getString(R.string.str_device_more_32)));
                } else if (temp.contains("1")) {
                    mList.add(index, new OptionListEntity(0, getString(R.string.str_device_more_33)));
                } else if (temp.contains("2")) {
                    mList.add(index, new OptionListEntity(0, getString(R.string.str_device_more_34)));
                }else if (temp.contains("3")){
                    mList.add(index, new OptionListEntity(0, getString(R.string.str_device_more_35)));
                }
            }

        }

        // The same list object becomes the adapter data, so convert's size check against mList
        // matches the adapter's rows.
        mAdapter.setNewData(mList);
    }


    @Override
    public void initImmersionBar() {
        // White status bar with dark icons, content fitted to the system windows, and
        // colorBackground for the navigation bar; automatic dark mode is turned off.
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColorInt(Color.WHITE)
                .navigationBarColor(R.color.colorBackground)
                .init();
    }


    @Override
    public void initView() {
        mRv = findViewById(R.id.rv);
        tvTitle = findViewById(R.id.tv_title);
        tvDeleteDevice = findViewById(R.id.tv_delete_device);
        // The title and the delete button both route to onViewClicked, which only acts for the
        // delete button.
        tvTitle.setOnClickListener(this::onViewClicked);
        tvDeleteDevice.setOnClickListener(this::onViewClicked);
        setTitle(R.string.str_device_more_title);

        isYunZhiYiDevice = getIntent().getBooleanExtra("Key_Is_Yun_Zhi_Yi_Device", false);
        otaService = new RetrofitManager(Const.URL.OTA_URL).getDefaultClient(OtaService.class);
        deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
        webService = new RetrofitManager(Const.URL.BASE_NFC_URL).getDefaultClient(DeviceService.class);
        // The picker can open straight away when the caller asks for it. Its confirm action later
        // calls checkDeviceAddress, which reads deviceListBean, parsed further down in this
        // method.
        boolean isShowDeviceAddressPopUp = getIntent().getBooleanExtra("isShowDeviceAddressPopUp", false);
        if (isShowDeviceAddressPopUp) {
            showDeviceAddressPopUp();
        }
        addressStr = getIntent().getStringExtra("addressStr");

        // The product entity, the point list and the device record all arrive as intent extras.
        // The last two are JSON strings parsed with Gson; the record stays null when its extra is
        // empty.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String json = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");

        dataPointList = GsonUtils.fromJson(json
                , new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType());

        json = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(json)) {
            deviceListBean = GsonUtils.fromJson(json, DeviceListBean.ListBean.class);
        }

        // Binds one OptionListEntity per row. A row is either a separator or a normal row whose
        // right side shows text, a switch or an update badge, and whose tap is routed by comparing
        // item.name with string resources, so two rows with the same name act alike.
        mAdapter = new BaseQuickAdapter<OptionListEntity, BaseViewHolder>(R.layout.listview_item_more) {

            @Override
            public void convert(BaseViewHolder helper, OptionListEntity item) {
                // Both kinds of row share one layout, and separator and normal content are
                // switched by visibility, since a holder can be reused for either kind.
                View view = helper.itemView.findViewById(R.id.view_device_more_view);
                View viewNormal = helper.itemView.findViewById(R.id.cl_content);
                ViewGroup.MarginLayoutParams holderLayoutParams = (RecyclerView.LayoutParams) helper
                        .itemView.findViewById(R.id.cl_root).getLayoutParams();
                if (item.isBgLine) {
                    // Separator rows show only the spacer and swallow clicks
                    view.setVisibility(View.VISIBLE);
                    viewNormal.setVisibility(View.GONE);
                    // Separator height is set in dp through SizeUtils.dp2px(10.0F). The normal branch resets
                    // it to WRAP_CONTENT, because holders are recycled between the two kinds of
                    // row.
                    holderLayoutParams.height = SizeUtils.dp2px(10.0F);
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    return;
                }

                // A normal row restores what a separator bind may have hidden, and starts from the
                // single-line text. The reminder branch below switches this holder to the two-line
                // ll_item layout.
                view.setVisibility(View.GONE);
                viewNormal.setVisibility(View.VISIBLE);
                holderLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                helper.itemView.findViewById(R.id.tv_item).setVisibility(View.VISIBLE);
                helper.itemView.findViewById(R.id.ll_item).setVisibility(View.GONE);

                // The icon is set only when drawableId is non-zero. The next check sets visibility
                // both ways, because a recycled holder may have hidden the icon for an earlier row
                // without one.
                if (item.drawableId != 0) {
                    helper.setImageResource(R.id.iv_icon, item.drawableId);
                } else {
                    helper.itemView.findViewById(R.id.iv_icon).setVisibility(View.GONE);
                }

                if (item.drawableId != 0) {
                    helper.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_icon).setVisibility(View.GONE);
                }

                // The divider is hidden under the last row: with 5 rows, positions 0 to 3 show it
                // and position 4 does not.
                helper.setVisible(R.id.line, helper.getAdapterPosition() < mList.size() - 1);

                ImageView ivRightImg = helper.getView(R.id.iv_switch);
                // The rename row shows the device's display name on its right when the record has
                // a non-empty one.
                if (deviceListBean != null
                        && !TextUtils.isEmpty(deviceListBean.getShowName())
                        && item.name.equals(getString(R.string.str_device_more_19))) {
                    helper.setText(R.id.tv_right, deviceListBean.getShowName());
                }

                //设备地址
                if (!TextUtils.isEmpty(addressStr) && item.name.equals(getString(R.string.str_device_more_3))) {
                    helper.setText(R.id.tv_right, addressStr);
                }

                // On every bind, each switch branch builds a points entity from the current
                // dataPointList, so after notifyDataSetChanged the icon follows the latest pushed
                // points.
                if (item.hasSwitch) {
                    if (mProductEntity.productId.equals("1607d2b688d41f411607d2b688d47a01")) {
                        // For this hard-coded id the entity also receives this activity. A tap
                        // calls the switch method that matches the row name, and the icon changes
                        // once new points arrive and the list is redrawn.
                        DevicePointsDishWashEntity dishWashEntity = new DevicePointsDishWashEntity();
                        dishWashEntity.setVcooDatas(dataPointList, true, deviceListBean);
                        dishWashEntity.setActivity(DeviceMoreForVcooActivity.this);

                        //自动开门
                        if (item.name.equals(getString(R.string.str_device_more_6))) {
                            ivRightImg.setImageResource(dishWashEntity.isSwitchAutoOpenDoor ? R.mipmap.ic_switch_on_green : R.mipmap.ic_switch_off_white);
                            //氛围灯
                        } else if (item.name.equals(getString(R.string.str_device_more_14))) {
                            ivRightImg.setImageResource(dishWashEntity.isSwitchStageLight ? R.mipmap.ic_switch_on_green : R.mipmap.ic_switch_off_white);
                            //自动关机
                        } else if (item.name.equals(getString(R.string.str_device_more_5))) {
                            ivRightImg.setImageResource(dishWashEntity.isSwitchAutoOFF ? R.mipmap.ic_switch_on_green : R.mipmap.ic_switch_off_white);
                            //结束提示音
                        } else if (item.name.equals(getString(R.string.str_device_more_18))) {
                            ivRightImg.setImageResource(dishWashEntity.isSwitchEndBeep ? R.mipmap.ic_switch_on_green : R.mipmap.ic_switch_off_white);
                        }

                        ivRightImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //自动开门
                                if (item.name.equals(getString(R.string.str_device_more_6))) {
                                    dishWashEntity.switchAutoOpenDoor();
                                    //氛围灯
                                } else if (item.name.equals(getString(R.string.str_device_more_14))) {
                                    dishWashEntity.switchStageLight();
                                    //自动关机
                                } else if (item.name.equals(getString(R.string.str_device_more_5))) {
                                    dishWashEntity.switchAutoOFF();
                                    //结束提示音
                                } else if (item.name.equals(getString(R.string.str_device_more_18))) {
                                    dishWashEntity.switchEndBeep();
                                }

                            }
                        });
                    } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_A6)
                            || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_E5)
                            || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_A6S)
                            || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_B8)
                            || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_CV60)) {

                        // For these dishwashers both switches live in the custom_switch point: the
                        // dry row uses isDryStatus and every other switch row uses
                        // isSwitchEndBeep. Turning a switch off asks for confirmation first;
                        // turning it on sends right away.
                        DevicePointsDishWashA6EntityV2 dishWashA6Entity = new DevicePointsDishWashA6EntityV2();
                        dishWashA6Entity.setData(dataPointList);


                        if (item.name.equals(getString(R.string.str_device_more_8))) {
                            ivRightImg.setImageResource(dishWashA6Entity.isDryStatus ? R.mipmap.ic_switch_on_green : R.mipmap.ic_switch_off_white);
                        } else {
                            ivRightImg.setImageResource(dishWashA6Entity.isSwitchEndBeep ? R.mipmap.ic_switch_on_green : R.mipmap.ic_switch_off_white);
                        }

                        ivRightImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item.name.equals(getString(R.string.str_device_more_8))) {
                                    if (dishWashA6Entity.isDryStatus) {
                                        NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                        normalMsgDialog.tvTitle.setText("温馨提示");
                                        normalMsgDialog.tvContent.setText("关闭“干态存储/定时换气”后，洗涤结束将不再进入“干态存储/定时换气”");
                                        normalMsgDialog.tvRight.setText("仍然关闭");
                                        normalMsgDialog.tvLeft.setText("取消");
                                        normalMsgDialog.setPopupGravity(Gravity.CENTER);
                                        normalMsgDialog.showPopupWindow();

                                        normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> map = new HashMap<>();
                                                // The new custom_switch value comes from
                                                // ByteUtil.updateByteBit with the flag set to the
                                                // opposite of isDryStatus at bit argument 4. It is
                                                // cast to int and sent as a decimal string, and the
                                                // confirm dialog is dismissed after sending.
                                                map.put("custom_switch",
                                                        "" + (int) ByteUtil.updateByteBit(dishWashA6Entity.custom_switch,
                                                                !dishWashA6Entity.isDryStatus, 4));
                                                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                                normalMsgDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("custom_switch",
                                                "" + (int) ByteUtil.updateByteBit(dishWashA6Entity.custom_switch,
                                                        !dishWashA6Entity.isDryStatus, 4));
                                        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                    }

                                } else {
                                    if (dishWashA6Entity.isSwitchEndBeep) {
                                        NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                        normalMsgDialog.tvTitle.setText("温馨提示");
                                        normalMsgDialog.tvContent.setText("关闭“结束提示音”后，洗涤结束将不再有“滴滴”声提示");
                                        normalMsgDialog.tvRight.setText("仍然关闭");
                                        normalMsgDialog.tvLeft.setText("取消");
                                        normalMsgDialog.setPopupGravity(Gravity.CENTER);
                                        normalMsgDialog.showPopupWindow();

                                        normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> map = new HashMap<>();
                                                // The end-beep switch changes bit argument 1 of the
                                                // same custom_switch value, set to the opposite of
                                                // isSwitchEndBeep.
                                                map.put("custom_switch",
                                                        "" + (int) ByteUtil.updateByteBit(dishWashA6Entity.custom_switch,
                                                                !dishWashA6Entity.isSwitchEndBeep, 1));
                                                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                                normalMsgDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("custom_switch",
                                                "" + (int) ByteUtil.updateByteBit(dishWashA6Entity.custom_switch,
                                                        !dishWashA6Entity.isSwitchEndBeep, 1));
                                        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                    }
                                }

                            }
                        });

                    } else if (!mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_iD3)
                            && !mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_B5)
                            && !mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_V12A7)
                            && !mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_F12iD6)
                            && !mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_V12A6)
                            && !mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_B12B5)
                            && !mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_A6S)
                            && !mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_B8)
                            && !mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_CV60)) {
                        // Ids in this list draw reminder switches in the two-line layout; which
                        // reminder a row shows depends on its name. The dishwasher ids excluded
                        // just above reach the A7 branch below instead.
                        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZH7i)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_W1217)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZH8i)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i120707175S)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i120201S)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ61)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ62)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ63)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST61)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST62)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SS62)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_13ZH6i)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16ZH6i)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18ZH6i)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12253_54)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12253S)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12262)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16TH6i)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_GH4i)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18TH6i)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16TH61i)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18TH61i)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TH7i)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TE5i)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TW7i)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12265)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_E12004)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12571B)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ65)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12571A_i12572A)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12571_i12572)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ61_V2)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12571M)
                                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_GW8i)) {

                            // The single-line text is made invisible rather than gone, so it still
                            // takes its space while ll_item shows the title and a fixed
                            // explanation.
                            helper.itemView.findViewById(R.id.tv_item).setVisibility(View.INVISIBLE);
                            helper.itemView.findViewById(R.id.ll_item).setVisibility(View.VISIBLE);
                            DevicePointsZH7iEntity devicePointsZH7iEntity = new DevicePointsZH7iEntity();
                            devicePointsZH7iEntity.setData(dataPointList);
                            // The health-bath row is matched with endsWith, the clean reminder row
                            // with equals, so a longer name that ends in the str_device_more_38
                            // text also matches.
                            if (item.name.endsWith(getString(R.string.str_device_more_38))) {
                                helper.setText(R.id.tv_item2_top, getString(R.string.str_device_more_38)).
                                        setText(R.id.tv_item2_bottom, "关闭后,养生浴模式下持续用水超20分钟将不再提醒");
                                ivRightImg.setImageResource(devicePointsZH7iEntity.isHealthBathSafetyReminder ? R.mipmap.ic_switch_on_green : R.mipmap.ic_switch_off_white);
                            } else if (item.name.equals(getString(R.string.str_device_more_45))) {
                                helper.setText(R.id.tv_item2_top, getString(R.string.str_device_more_45)).
                                        setText(R.id.tv_item2_bottom, "关闭后,设备自清洁将不再按期提醒");
                                ivRightImg.setImageResource(devicePointsZH7iEntity.isCleanDeviceOpenRemind ? R.mipmap.ic_switch_on_green : R.mipmap.ic_switch_off_white);
                            } else if (item.name.equals(getString(R.string.str_device_more_46))) {
                                helper.setText(R.id.tv_item2_top, getString(R.string.str_device_more_46)).
                                        setText(R.id.tv_item2_bottom, "关闭后,UV杀菌将不再按期提醒");
                                ivRightImg.setImageResource(devicePointsZH7iEntity.isUvKillRemind ? R.mipmap.ic_switch_on_green : R.mipmap.ic_switch_off_white);
                            }

                            ivRightImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The reminder flags are packed into func_swit1 and
                                    // func_swit3. A missing or empty point is taken as "0" before
                                    // DataPointUtil.updateByteBit changes one bit of it.
                                    String data1 = BaseVcooPointCode.getData(dataPointList, "func_swit1");
                                    String data2 = BaseVcooPointCode.getData(dataPointList, "func_swit2");
                                    String data3 = BaseVcooPointCode.getData(dataPointList, "func_swit3");
                                    if (TextUtils.isEmpty(data1)) {
                                        data1 = "0";
                                    }
                                    if (TextUtils.isEmpty(data2)) {
                                        data2 = "0";
                                    }
                                    if (TextUtils.isEmpty(data3)) {
                                        data3 = "0";
                                    }

                                    if (item.name.equals(getString(R.string.str_device_more_45))) {
                                        Map<String, String> map = new HashMap<>();
                                        // The clean reminder uses bit argument 2 of func_swit1,
                                        // and the health-bath reminder uses 16. Each is written
                                        // with the inverse of its current flag, and only that one
                                        // key is sent.
                                        map.put("func_swit1", devicePointsZH7iEntity.isCleanDeviceOpenRemind ? DataPointUtil.updateByteBit(data1, false, 2) + "" : DataPointUtil.updateByteBit(data1, true, 2) + "");
                                        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                    } else if (item.name.endsWith(getString(R.string.str_device_more_38))) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("func_swit1", devicePointsZH7iEntity.isHealthBathSafetyReminder ? DataPointUtil.updateByteBit(data1, false, 16) + "" : DataPointUtil.updateByteBit(data1, true, 16) + "");
                                        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                    } else if (item.name.endsWith(getString(R.string.str_device_more_46))) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("func_swit3", devicePointsZH7iEntity.isUvKillRemind ? DataPointUtil.updateByteBit(data3, true, 1) + "" : DataPointUtil.updateByteBit(data3, false, 1) + "");
                                        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                    }
                                }
                            });
                        }
                    } else {
                        //洗碗机
                        DevicePointsDishWashA7Entity dishWashA7Entity = new DevicePointsDishWashA7Entity();
                        // Remaining dishwashers (iD3, B5, V12A7, F12iD6, V12A6 and B12B5): every
                        // switch row here draws isSwitchEndBeep, and only the str_device_more_9
                        // row reacts to a tap. Turning the beep off asks for confirmation first;
                        // turning it on sends bit argument 1 right away.
                        dishWashA7Entity.setData(dataPointList);
                        ivRightImg.setImageResource(dishWashA7Entity.isSwitchEndBeep ? R.mipmap.ic_switch_on_green : R.mipmap.ic_switch_off_white);

                        ivRightImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item.name.equals(getString(R.string.str_device_more_9))) {
                                    if (dishWashA7Entity.isSwitchEndBeep) {
                                        NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                        normalMsgDialog.tvTitle.setText("温馨提示");
                                        normalMsgDialog.tvContent.setText("关闭“结束提示音”后，洗涤结束将不再有“滴滴”声提示");
                                        normalMsgDialog.tvRight.setText("仍然关闭");
                                        normalMsgDialog.tvLeft.setText("取消");
                                        normalMsgDialog.setPopupGravity(Gravity.CENTER);
                                        normalMsgDialog.showPopupWindow();

                                        normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> map = new HashMap<>();
                                                map.put("custom_switch",
                                                        "" + (int) ByteUtil.updateByteBit(dishWashA7Entity.custom_switch,
                                                                !dishWashA7Entity.isSwitchEndBeep, 1));
                                                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                                normalMsgDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("custom_switch",
                                                "" + (int) ByteUtil.updateByteBit(dishWashA7Entity.custom_switch,
                                                        !dishWashA7Entity.isSwitchEndBeep, 1));
                                        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                    }
                                }
                            }
                        });
                    }
                    // Switch rows show the switch view, and other rows hide it, since a recycled
                    // holder may still show one from an earlier row.
                    ivRightImg.setVisibility(View.VISIBLE);

                } else {
                    ivRightImg.setVisibility(View.GONE);
                }

                // The update badge shows on str_device_more_11 rows when isNewWifi is set and on
                // str_device_more_12 rows when isNewMcu is set; every other row hides it.
                if (item.name.equals(getString(R.string.str_device_more_11))) {
                    if (item.isNewWifi) {
                        helper.getView(R.id.tv_item_status).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_item_status).setVisibility(View.GONE);
                    }
                } else if (item.name.equals(getString(R.string.str_device_more_12))) {
                    if (item.isNewMcu) {
                        helper.getView(R.id.tv_item_status).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_item_status).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.tv_item_status).setVisibility(View.GONE);
                }

                // The name text and colour are set on every bind, so a reused holder never keeps
                // an earlier row's title.
                TextView itemName = (TextView) helper.getView(R.id.tv_item);
                itemName.setText(item.name);
                itemName.setTextColor(getResources().getColor(R.color.Black));

                if (!TextUtils.isEmpty(item.hint)) {
                    // A row with a hint shows the water mode for these ids: waterPurMode 1 gives
                    // one label and any other value gives the other.
                    if (Const.Vatti.Vcoo.ProductKey_V18.equals(mProductEntity.productId)
                            || Const.Vatti.Vcoo.ProductKey_RO_28A3.equals(mProductEntity.productId)
                            || Const.Vatti.Vcoo.ProductKey_RO_27A5.equals(mProductEntity.productId)
                            || Const.Vatti.Vcoo.ProductKey_S600.equals(mProductEntity.productId)
                            || Const.Vatti.Vcoo.ProductKey_S800.equals(mProductEntity.productId)
                            || Const.Vatti.Vcoo.ProductKey_S1100.equals(mProductEntity.productId)
                            || Const.Vatti.Vcoo.ProductKey_S1000_PRO.equals(mProductEntity.productId)
                            || Const.Vatti.Vcoo.ProductKey_V17_Pro.equals(mProductEntity.productId)
                            || Const.Vatti.Vcoo.ProductKey_P7.equals(mProductEntity.productId)
                            || Const.Vatti.Vcoo.ProductKey_V50.equals(mProductEntity.productId)) {
                        DevicePointsWatarV18Entity waterEntity = new DevicePointsWatarV18Entity();
                        waterEntity.setData(dataPointList);
                        helper.setText(R.id.tv_right
                                , waterEntity.waterPurMode == 1 ? "水质优先" : "节水优先");
                    }
                } else if (!item.name.equals(getString(R.string.str_device_more_19)) && !item.name.equals(getString(R.string.str_device_more_3))) {
                    helper.setText(R.id.tv_right, "");
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bundle starts from this screen's own extras and then carries fresh
                        // JSON of dataPointList and deviceListBean. The next screen therefore sees
                        // the latest pushed state, not what this screen was opened with.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putBoolean("isDevicePage", true);
                        bundle.putSerializable("Key_Vcoo_Product_Entity", mProductEntity);
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                        // Three row names open a history screen, chosen by isVcooDevice and the
                        // product id. A6 and E5 get the dishwasher history with a name extra of
                        // "A6" or "E5"; other Vcoo products get the general history.
                        if (item.name.equals(getString(R.string.str_device_more_history_zh8i_title))
                                || item.name.equals(getString(R.string.str_device_more_13))
                                || item.name.equals(getString(R.string.str_device_more_2))) {
                            if (mProductEntity.isVcooDevice) {
                                if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_A6)) {
                                    bundle.putString("name", "A6");
                                    readyGo(DeviceMoreHistoryDishWashForVcooActivity.class, bundle);
                                } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_E5)) {
                                    bundle.putString("name", "E5");
                                    readyGo(DeviceMoreHistoryDishWashForVcooActivity.class, bundle);
                                } else {
                                    readyGo(DeviceMoreHistoryForVcooActivity.class, bundle);
                                }
                            } else {
                                // Products that are not Vcoo devices are routed by hard-coded id;
                                // an id not listed opens nothing here.
                                switch (mProductEntity.productId) {
                                    case "i9m1xGHJeqQ":
                                    case "1607d2b86b451f411607d2b86b45ce01":
                                    case "1607d2bbd16e1f411607d2bbd16eea01":
                                    case "1607d2ba382d1f411607d2ba382d9c01":
                                    case "169c56b63ecb07d1169c56b63ecb7601":
                                    case "1607d2b8ca871f411607d2b8ca870a01":
                                    case "1607d2bac9ae1f411607d2bac9ae2a01":
                                    case "1607d2b87dac1f411607d2b87dac9001":
                                        readyGo(DeviceMoreHistoryForVcooActivity.class, bundle);
                                        break;
                                    case "1607d2b972ff1f411607d2b972ff6601":
                                        readyGo(DeviceMoreHistoryCookerActivity.class, bundle);
                                        break;
                                    case "1607d2b7372e1f411607d2b7372ec601":
                                        readyGo(DeviceMoreHistoryElectricForVcooActivity.class, bundle);
                                        break;
                                    default:
                                        break;
                                }
                            }

                            if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B1) ||
                                    mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T1)) {
                                readyGo(DeviceMoreHistoryForVcooActivity.class, bundle);
                            }


                        } else if (item.name.equals(getString(R.string.str_device_more_44))) {
                            readyGo(DeviceMoreHistoryElectricForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_19))) {
                            if (!TextUtils.isEmpty(changeName)) {
                                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                            }
                            readyGo(DeviceMoreRenameForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_share_list_title))) {
                            readyGo(DeviceMoreShareListForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_reservation_qh01i_title))
                                || item.name.equals(getString(R.string.str_device_more_17))) {
                            // For Vcoo devices only ZH7i and W1217 open a reservation screen.
                            // Other products are routed by hard-coded id, with H1B1 and C5T1 sent
                            // to the bath reservation screen after the switch.
                            if (mProductEntity.isVcooDevice) {
                                if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZH7i)
                                        || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_W1217)) {
                                    readyGo(DeviceMoreReservationZH7iActivity.class, bundle);
                                }
                            } else {
                                switch (mProductEntity.productId) {
                                    case "1607d2b8ca871f411607d2b8ca870a01":
                                        readyGo(DeviceMoreReservationZH8iForVcooActivity.class, bundle);
                                        break;
                                    case "1607d2bbd16e1f411607d2bbd16eea01":
                                    case "1607d2bac9ae1f411607d2bac9ae2a01":
                                        readyGo(DeviceMoreReservationH1BForBathForVcooActivity.class, bundle);
                                        break;
                                    case "169c56b63ecb07d1169c56b63ecb7601":
                                    case "1607d2b87dac1f411607d2b87dac9001":
                                        readyGo(DeviceMoreReservationGH8iForVcooActivity.class, bundle);
                                        break;
                                    case "1607d2b7372e1f411607d2b7372ec601":
                                        readyGo(DeviceMoreReservationQH01iForVcooActivity.class, bundle);
                                        break;
                                    default:
                                        break;
                                }

                                if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B1) ||
                                        mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T1)) {
                                    readyGo(DeviceMoreReservationH1BForBathForVcooActivity.class, bundle);
                                }
                            }
                        } else if (item.name.equals(getString(R.string.str_device_more))) {
                            readyGo(DeviceMoreBathtubListForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_41))
                                || item.name.equals(getString(R.string.str_device_more_42))
                                || item.name.equals(getString(R.string.str_device_more_43))) {
                            readyGo(DeviceMoreInstantForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_22))) {
                            // LG1i and LH1i, matched on the record's productKey, use
                            // DeviceMoreHeatingDiffForVcooActivity; every other product uses the
                            // V2 screen.
                            if (Const.Vatti.Vcoo.ProductKey_LG1i.equals(deviceListBean.productKey)
                                    || Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey)) {
                                readyGo(DeviceMoreHeatingDiffForVcooActivity.class, bundle);
                            } else {
                                readyGo(DeviceMoreHeatingDiffForVcooActivityV2.class, bundle);
                            }
                        } else if (item.name.equals(getString(R.string.str_device_more_reservation_le1_b_title))) {
                            // Each of the three groups parses the points with its own entity. When
                            // isWinterType is false, a toast is shown and no screen opens; any
                            // other id opens nothing.
                            if (mProductEntity.productId
                                    .equals("1607d2ba382d1f411607d2ba382d9c01")) {
                                DevicePointsLE1BEntity entity = new DevicePointsLE1BEntity();
                                entity.setVcooDatas(dataPointList, true, deviceListBean);

                                if (!entity.isWinterType) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "夏季模式不能设置定时任务");
                                    return;
                                }
                                readyGo(DeviceMoreReservationLE1BForVcooActivity.class, bundle);
                            } else if (mProductEntity.productId.equals("1607d2b86b451f411607d2b86b45ce01")
                                    || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C3B)) {
                                DevicePointsC3BEntity entity = new DevicePointsC3BEntity();
                                entity.setVcooDatas(dataPointList, true, deviceListBean);

                                if (!entity.isWinterType) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "夏季模式不能设置定时任务");
                                    return;
                                }

                                readyGo(DeviceMoreReservationC3BForVcooActivity.class, bundle);
                            } else if (mProductEntity.productId.equals("1607d2bac9ae1f411607d2bac9ae2a01")
                                    || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B1)
                                    || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T1)
                                    || mProductEntity.productId.equals("1607d2bbd16e1f411607d2bbd16eea01")) {
                                DevicePointsH1bEntity entity = new DevicePointsH1bEntity();
                                entity.setVcooDatas(dataPointList, true, deviceListBean);

                                if (!entity.isWinterType) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "夏季模式不能设置定时任务");
                                    return;
                                }

                                readyGo(DeviceMoreReservationH1BForWarmForVcooActivity.class, bundle);
                            }
                        } else if (item.name.equals(getString(R.string.str_device_more_water_gears_title))
                                || item.name.equals(getString(R.string.str_device_more_23))
                                || item.name.equals(getString(R.string.str_device_more_24))) {
                            // The listed dishwashers use DeviceMoreWaterGearsA6Activity with the
                            // row name as its title, so one screen serves the water gears,
                            // str_device_more_23 and str_device_more_24 rows. Every other product
                            // uses DeviceMoreWaterGearsForVcooActivity.
                            if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_A6)
                                    || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_iD3)
                                    || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_B5)
                                    || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_V12A7)
                                    || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_F12iD6)
                                    || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_V12A6)
                                    || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_B12B5)
                                    || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_A6S)
                                    || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_B8)
                                    || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_CV60)) {
                                bundle.putString("title", item.name);
                                readyGo(DeviceMoreWaterGearsA6Activity.class, bundle);
                            } else {
                                readyGo(DeviceMoreWaterGearsForVcooActivity.class, bundle);
                            }
                        } else if (item.name.equals(getString(R.string.str_device_more_25))) {
                            bundle.putString("title", item.name);
                            readyGo(DeviceMoreBrighteningAgentActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_7))) {
                            readyGo(DeviceMoreClockSettingForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_11))
                                || item.name.equals(getString(R.string.str_device_more_12))) {
                            // Firmware rows do nothing on a virtual device. The update list for
                            // the tapped kind is added only when its check found an upgrade.
                            // isNewWifi in the bundle is true when either flag is set on this row,
                            // and isWiFi tells the OTA screen which kind was tapped.
                            if (!isVirtual) {
                                if (otaCheckUpdateBean != null
                                        && item.name.equals(getString(R.string.str_device_more_11))) {
                                    bundle.putString("Key_Vcoo_Update_Ota", GsonUtils.toJson(otaCheckUpdateBean));
                                }

                                if (otaCheckUpdateBeanDianKong != null
                                        && item.name.equals(getString(R.string.str_device_more_12))) {
                                    bundle.putString("Key_Vcoo_Update_Ota", GsonUtils.toJson(otaCheckUpdateBeanDianKong));
                                }
                                bundle.putString("Key_Vcoo_Update_Ota_Params", GsonUtils.toJson(paramsOta));
                                bundle.putBoolean("isNewWifi", item.isNewWifi || item.isNewMcu);
                                bundle.putBoolean("isWiFi", item.name.equals(getString(R.string.str_device_more_11)));
                                readyGo(DeviceMoreOtaActivity.class, bundle);
                            }
                        } else if (item.name.equals(getString(R.string.str_device_more_20))
                                || item.name.equals(getString(R.string.str_device_more_21))) {
                            bundle.putString("title", item.name);
                            readyGo(DeviceMoreUserGuidanceActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_clean_remind60_y9_title))) {
                            if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_60Y9)) {
                                readyGo(CleanRemind60Y9Activity.class, bundle);
                            } else {
                                readyGo(DeviceMoreCleanRemindActivity.class, bundle);
                            }
                        } else if (item.name.equals(getString(R.string.str_device_more_4))) {
                            // The popup is created once and reused. Only J6018H fills it, with
                            // three choices whose amLig values are "1", "2" and "0"; each is
                            // marked selected when it equals the current amLight.
                            if (mSelectAmbientLightingPopup == null) {
                                mSelectAmbientLightingPopup =
                                        new SelectAmbientLightingPopup(DeviceMoreForVcooActivity.this.mContext);
                            }

                            if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J6018H)) {
                                ArrayList<AmbientLightingData> ambientLightingData = new ArrayList<>();
                                DevicePointsJ6018HEntity j6018HEntity = new DevicePointsJ6018HEntity();
                                j6018HEntity.setData(dataPointList);

                                AmbientLightingData data = new AmbientLightingData();
                                data.isSelect = "1".equals(j6018HEntity.amLight);
                                data.sendValue = "1";
                                data.sendStr = "amLig";
                                data.name = getString(R.string.str_device_more_name_3);
                                data.icon = R.mipmap.icon_ambient_lighting_auto;
                                ambientLightingData.add(data);

                                AmbientLightingData data2 = new AmbientLightingData();
                                data2.isSelect = "2".equals(j6018HEntity.amLight);
                                data2.sendValue = "2";
                                data2.sendStr = "amLig";
                                data2.name = getString(R.string.str_device_more_name);
                                data2.icon = R.mipmap.icon_ambient_lighting_all_time_open;
                                ambientLightingData.add(data2);

                                AmbientLightingData data3 = new AmbientLightingData();
                                data3.isSelect = "0".equals(j6018HEntity.amLight);
                                data3.sendValue = "0";
                                data3.sendStr = "amLig";
                                data3.name = getString(R.string.str_device_more_name_2);
                                data3.icon = R.mipmap.icon_ambient_lighting_close;
                                ambientLightingData.add(data3);

                                mSelectAmbientLightingPopup.setAmbientLightingData(ambientLightingData);
                                mSelectAmbientLightingPopup.showPopupWindow();

                                // Confirm sends the popup's chosen key and value as one JSON
                                // object. The listener is set again on each opening, replacing the
                                // earlier one, so it always uses the popup's current choice.
                                mSelectAmbientLightingPopup.tvSure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put(mSelectAmbientLightingPopup.sendStr,
                                                mSelectAmbientLightingPopup.sendData);
                                        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "氛围灯设置");
                                        mSelectAmbientLightingPopup.dismiss();

                                    }
                                });
                            }
                        } else if (item.name.equals(getString(R.string.str_device_more_39))) {
                            readyGo(DeviceMoreBathtubActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_28))) {
                            // Energy statistics open as a web page. The water, power, gas or
                            // water2 query flags match the tapped row, followed by the token and
                            // the record's model; the rows for str_device_more_31 to 35 and 29
                            // differ only in these flags.
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + deviceListBean.deviceId
                                    + "&water=1&power=1&token=" + APP.getToken() + "&model=" + deviceListBean.model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("isOpenHard", true);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_30))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + deviceListBean.deviceId
                                    + "&water=1&gas=1&token=" + APP.getToken() + "&model=" + deviceListBean.model;
                            // A virtual device's page drops the id and sets virtual=1, matching
                            // the fixed energy list that initData gives a virtual LC1i.
                            if (isVirtual) {
                                url = Const.URL.BASE_NFC_URL + "/app/statistics?virtual=1&water=1&gas=1&token="
                                        + APP.getToken() + "&model=" + deviceListBean.model;
                            }
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_31))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + deviceListBean.deviceId
                                    + "&power=1&gas=1&token=" + APP.getToken() + "&model=" + deviceListBean.model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_32))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + deviceListBean.deviceId
                                    + "&water=1&token=" + APP.getToken() + "&model=" + deviceListBean.model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_33))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + deviceListBean.deviceId
                                    + "&power=1&token=" + APP.getToken() + "&model=" + deviceListBean.model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_34))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + deviceListBean.deviceId
                                    + "&gas=1&token=" + APP.getToken() + "&model=" + deviceListBean.model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_29))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + deviceListBean.deviceId
                                    + "&water=1&power=1&gas=1&token=" + APP.getToken() + "&model=" + deviceListBean.model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_35))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + deviceListBean.deviceId
                                    + "&water2=1&token=" + APP.getToken() + "&model=" + deviceListBean.model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_40))) {
                            readyGo(DeviceMoreHeatEnergySaveForVcooActivityV2.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_36))) {
                            readyGo(DiffTempSetZH8iActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_15))) {
                            readyGo(DeviceMoreMorningBathSettingForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_16))) {
                            readyGo(DeviceMoreNightBathSettingForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_filter_element_info_zh8i_title))) {
                            readyGo(DeviceFilterElementInfoZH8iActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_10))) {
                            if (Const.Vatti.Vcoo.ProductKey_V18.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_RO_28A3.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_RO_27A5.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_S600.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_S800.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_S1100.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_S1000_PRO.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_V17_Pro.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_P7.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_V50.equals(mProductEntity.productId)) {
                                // A flush is offered only when devStat is "1" or "0". "2" and "3"
                                // show a one-button message instead, and any other value does
                                // nothing.
                                DevicePointsWatarV18Entity dishWashA6Entity = new DevicePointsWatarV18Entity();
                                dishWashA6Entity.setData(dataPointList);
                                if ("1".equals(dishWashA6Entity.devStat)
                                        || "0".equals(dishWashA6Entity.devStat)) {
                                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                    normalMsgDialog.tvTitle.setText("温馨提示");
                                    normalMsgDialog.tvContent.setText("确认冲洗净水机吗？\n冲洗过程约30秒，期间净水机无法制水。");
                                    normalMsgDialog.tvLeft.setText("取消");
                                    normalMsgDialog.tvRight.setText("冲洗净水机");
                                    normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // devStat is read again at confirm time because points
                                            // may have changed while the dialog was open. "1"
                                            // sends doWash=1, "2" and "3" show a message, and "0"
                                            // sends nothing. The confirm dialog is closed in every
                                            // case.
                                            DevicePointsWatarV18Entity dishWashA6Entity = new DevicePointsWatarV18Entity();
                                            dishWashA6Entity.setData(dataPointList);
                                            if ("1".equals(dishWashA6Entity.devStat)) {
                                                Map<String, String> map = new LinkedHashMap<>();
                                                map.put("doWash", "1");
                                                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "");
                                            } else if ("2".equals(dishWashA6Entity.devStat)) {
                                                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                                normalMsgDialog.tvTitle.setText("温馨提示");
                                                normalMsgDialog.tvContent.setText("净水机正在冲洗中，请稍等");
                                                normalMsgDialog.tvLeft.setVisibility(View.GONE);
                                                normalMsgDialog.tvRight.setText("好的");
                                                normalMsgDialog.showPopupWindow();
                                            } else if ("3".equals(dishWashA6Entity.devStat)) {
                                                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                                normalMsgDialog.tvTitle.setText("温馨提示");
                                                normalMsgDialog.tvContent.setText("净水机制水中，暂无法冲洗");
                                                normalMsgDialog.tvLeft.setVisibility(View.GONE);
                                                normalMsgDialog.tvRight.setText("好的");
                                                normalMsgDialog.showPopupWindow();
                                            }
                                            normalMsgDialog.dismiss();
                                        }
                                    });
                                    normalMsgDialog.showPopupWindow();
                                } else if ("2".equals(dishWashA6Entity.devStat)) {
                                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                    normalMsgDialog.tvTitle.setText("温馨提示");
                                    normalMsgDialog.tvContent.setText("净水机正在冲洗中，请稍等");
                                    normalMsgDialog.tvLeft.setVisibility(View.GONE);
                                    normalMsgDialog.tvRight.setText("好的");
                                    normalMsgDialog.showPopupWindow();
                                } else if ("3".equals(dishWashA6Entity.devStat)) {
                                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                    normalMsgDialog.tvTitle.setText("温馨提示");
                                    normalMsgDialog.tvContent.setText("净水机制水中，暂无法冲洗");
                                    normalMsgDialog.tvLeft.setVisibility(View.GONE);
                                    normalMsgDialog.tvRight.setText("好的");
                                    normalMsgDialog.showPopupWindow();
                                }

                            }
                        } else if (item.name.equals(getString(R.string.str_device_more_26))
                                || item.name.equals(getString(R.string.str_device_more_27))) {
                            // Both water mode row names open DeviceWaterModeActivity, but only for
                            // this group of ids; other products do nothing on tap.
                            if (Const.Vatti.Vcoo.ProductKey_V18.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_RO_28A3.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_RO_27A5.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_S600.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_S800.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_S1100.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_S1000_PRO.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_V17_Pro.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_P7.equals(mProductEntity.productId)
                                    || Const.Vatti.Vcoo.ProductKey_V50.equals(mProductEntity.productId)) {
                                readyGo(DeviceWaterModeActivity.class, bundle);
                            }
                        } else if (item.name.equals(getString(R.string.str_device_more_37))) {
                            readyGo(DeviceMoreGasChargeForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(R.string.str_device_more_3))) {
                            // The address row reopens the picker; a confirmed choice reloads the
                            // address through checkDeviceAddress.
                            showDeviceAddressPopUp();
                        } else {
                            LogUtils.e("未设置跳转目标");
                        }
                    }
                });

            }
        };

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);


        // Long-pressing the title on HDKR001 opens the after-sale screen with this screen's own
        // extras. Returning false reports the long press as not consumed.
        if (Const.Vatti.Vcoo.ProductKey_HDKR001.equals(mProductEntity.productId)) {
            tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Bundle bundle = getIntent().getExtras();
                    readyGo(DeviceMoreAfterSaleForVcooActivity.class, bundle);
                    return false;
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the intent is replaced by an empty one and the screen
        // finishes.
        super.onBackPressed();
        setIntent(new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("onResume");
        // Only a product with wifiModule 1 refreshes its record and firmware state, 600 ms after
        // each resume. Coming back from the OTA or rename screen therefore updates the badges and
        // the record.
        if (mProductEntity.wifiModule == 1) {
            // Refresh the device's data shortly after the screen comes back
            tvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getAllDevice();
                }
            }, 600);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("onDestroy");
        // Removes every sticky event on the default EventBus, not only those posted for this
        // screen.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Only the delete button has an action: after confirmation the dialog closes and
        // unbindBatchDeviceSend runs. Each click, including the confirm button, is also reported
        // to SensorsDataAutoTrackHelper.
        switch (view.getId()) {
            case R.id.tv_delete_device:
                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                normalMsgDialog.isShowBottom = true;
                normalMsgDialog.tvTitle.setText("温馨提示");
                normalMsgDialog.tvContent.setText("确定要删除设备吗？");
                normalMsgDialog.tvLeft.setText("取消");
                normalMsgDialog.tvRight.setText("确定");
                normalMsgDialog.showPopupWindow();
                normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        normalMsgDialog.dismiss();
                        unbindBatchDeviceSend();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_for_vcoo;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        // onDeviceNameChange, onDataOrStatusChange and otaAliPushOther all take EventBusEntity, so
        // each receives every such post and filters by tag. A name change sets changeName and the
        // record's nickname, and the redraw shows the new name.
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
            deviceListBean.nickname = (String) entity.data;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {

        try {
            // A status push for this device reloads its data through getDeviceDataType with false.
            // A data point push is merged through changeDataPointListV2. Pushes for other devices,
            // and any exception from a cast or a missing record, are ignored.
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) entity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceStatus = ((AliPushDeviceDataPoint) entity.data);
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            // Items holding only a clock key are dropped; items with clock plus
                            // any other key have size 2 and are merged. If parsing the items
                            // throws, the push is merged anyway.
                            HashMap hashMap = (HashMap) GsonUtils.fromJson(((AliPushDeviceDataPoint) entity.data).items.toString(), HashMap.class);
                            // A push carrying only the clock is ignored
                            if (hashMap.size() == 1 && hashMap.get("clock") != null)
                                return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changeDataPointListV2(((AliPushDeviceDataPoint) entity.data));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag)) {
            // An empty deviceId applies the refresh here as well as a matching one, and only
            // refreshes marked isTempRefresh are applied.
            if (TextUtils.isEmpty(entity.deviceId)
                    || entity.deviceId.equals("" + deviceListBean.deviceId)) {
                if (entity.isTempRefresh) {
                    // When the event carries this same list, clear() would empty it before addAll
                    // could copy it back, so the reference is kept as it is. Otherwise the
                    // contents are replaced in place, so the list object stays the same for
                    // everything holding it.
                    if (dataPointList == entity.data) {
                        this.dataPointList = entity.data;
                    } else {
                        this.dataPointList.clear();
                        this.dataPointList.addAll(entity.data);
                    }
                    DevicePointsDishWashA6EntityV2 pointsDishWashA6Entity = new DevicePointsDishWashA6EntityV2();
                    pointsDishWashA6Entity.setData(dataPointList);
                    updateUI();
                }
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        mAdapter.notifyDataSetChanged();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushOther(EventBusEntity entity) {
        // Reacts to an upgrade of this device started by another user; pushes whose userPhone
        // matches the current user's are ignored. The status stored on the record is updated
        // first. Status "1" shows the tip once, and its right button posts true to RN_OTA_CLOSE
        // and closes this screen.
        if ("Event_Vcoo_Ota_Upgrading_Other".equals(entity.tag)) {
            AliPushOtaOtherUpdateMessage aliPushDeviceStatus = (AliPushOtaOtherUpdateMessage) entity.data;

            if (!TextUtils.isEmpty(aliPushDeviceStatus.deviceId)
                    && aliPushDeviceStatus.deviceId.equals("" + deviceListBean.deviceId)) {

                // Upgrade started by another user of the device
                if (!AppStoreRepository.INSTANCE.getUserPhone().equals(aliPushDeviceStatus.items.userPhone)) {
                    if (deviceListBean.devicesBean != null) {
                        deviceListBean.devicesBean.status = aliPushDeviceStatus.items.status;
                    }


                    if ("1".equals(aliPushDeviceStatus.items.status)) {
                        if (otaUpdateTipDialog == null || !otaUpdateTipDialog.isShowing()) {
                            otaUpdateTipDialog = DialogUtils.showOtaUpdateTip(DeviceMoreForVcooActivity.this);
                            otaUpdateTipDialog.getBuilder().rightClick(new Function0() {
                                @Override
                                public Unit invoke() {
                                    LiveEventBus.get("RN_OTA_CLOSE").post(true);
                                    finish();
                                    return null;
                                }
                            });
                            otaUpdateTipDialog.show();
                        }
                    }

                }
            }
        }
    }
}
