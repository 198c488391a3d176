/*
 * Shows and edits two heating energy-saving settings of one device: an away temperature and a
 * sleep percentage. initView parses the device, product and data-point list from intent extras,
 * and setData decodes that list through DevicePointsBC1iEntity to fill the two labels. Tapping a
 * row opens a PickViewPopUp set to the current value, and confirming sends a one-key JSON map
 * through sendData. EventBus handlers for this device's status, data-point and refresh events
 * update the shared data-point list and redraw through initData. The click handlers and event
 * handlers all rely on deviceListBean and that list.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsBC1iEntity;
import cn.aldevia.vatti.dialog.vcoo.PickViewPopUp;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreHeatEnergySaveForVcooActivityV2 extends BaseActivity<DevicePersenter> {
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView tv1;
    TextView tv2;
    TextView tvEnergySaveOut; //外出节能
    ConstraintLayout clEnergySaveOut;
    TextView tv3;
    TextView tv4;
    TextView tvEnergySaveSleep;// 睡眠节能
    ConstraintLayout clEnergySaveSleep;


    /**
     * Parsed from the "Key_Vcoo_Device_Info" extra and stays null when that extra is missing or
     * empty. setData, both picker handlers and the event filters all read its deviceId or
     * productKey.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Controls which rows do anything: setData and both click handlers act only when its productId
     * is one of the same fifteen product keys. setData also requires isVcooDevice.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Away picker labels from "30℃" to "45℃", 16 entries in all. The list is built on the first
     * tap of the away row and reused afterwards.
     */
    private ArrayList<String> mList1;
    /**
     * Sleep picker labels from "70%" to "80%", 11 entries in all. The list is built on the first
     * tap of the sleep row and reused afterwards.
     */
    private ArrayList<String> mList2;
    private boolean isSubmit;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.c_device_more_heat_energy_save_vcoo_v2_activity;
    }

    @Override
    public void initView() {

        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.clTitlebar);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tvEnergySaveOut = findViewById(R.id.tv_energy_save_out);
        clEnergySaveOut = findViewById(R.id.cl_energy_save_out);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tvEnergySaveSleep = findViewById(R.id.tv_energy_save_sleep);
        clEnergySaveSleep = findViewById(R.id.cl_energy_save_sleep);

        // Both rows route to onViewClicked, which switches on the view id to pick which setting to
        // edit.
        findViewById(R.id.cl_energy_save_out).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_energy_save_sleep).setOnClickListener(this::onViewClicked);



        setTitle("供暖节能设置");
        // The device comes as a JSON string, the product as a Serializable extra and the data
        // points as a JSON array. setData and the click handlers need all three.
        String strVcooDeviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(strVcooDeviceInfo)) {
            deviceListBean = GsonUtils.fromJson(strVcooDeviceInfo, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The TypeToken keeps the generic element type, so Gson builds VcooDeviceDataPoint objects
        // rather than untyped maps.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());



        // Only the send result is acted on here: a true result shows the success toast, while a
        // false result and the other two callbacks do nothing.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isSendDataSuccess(boolean result) {
                if (result) ToastUtils.INSTANCE.showToast(getContext(), "修改成功");
            }

            @Override
            public void isGetDeviceDataSuccess(boolean result) {

            }

            @Override
            public void isGetDeviceStatusSuccess(boolean result) {

            }
        });

    }

    @Override
    public void initData() {
        // initData only redraws the labels, which is why the event handlers call it after the
        // data-point list has changed.
        setData();


    }

    @Override
    public void updateUI() {
        super.updateUI();
    }

    private void setData() {
        // Leaves both labels as they are unless the product is a Vcoo device whose productId
        // matches one of the fifteen keys below.
        if (!productEntity.isVcooDevice) return;
        if (!productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC1i)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TC1i)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LC1i)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_QC1i)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18QC1i)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_L1P20_24_13E6)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16301)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16201)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16202)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16302)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_t5)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC2i)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LG1i)
                && !productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LH1i)
        ) return;

        // The entity decodes the away temperature and the sleep percentage from the current data
        // points for this productKey. For example, out_temp 38 and slp_per 75 show as "38℃" and
        // "75%".
        DevicePointsBC1iEntity entity = new DevicePointsBC1iEntity();
        entity.setData(dataPointList, deviceListBean.productKey);
        tvEnergySaveOut.setText(entity.out_temp + "℃");
        tvEnergySaveSleep.setText(entity.slp_per+"%");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            // Two tags are handled. A status change asks for the device data again, and a
            // data-point push merges the pushed items into the list. Any exception, such as from a
            // null tag or a payload of another type, is caught and only printed.
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {

                    // The event's deviceId string must equal this device's id turned into a string
                    // with + "". Only then is the payload cast and its own deviceId compared.
                    if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId + ""))
                        return;
                    //设备状态变化
                    if (((AliPushDeviceStatus) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }

                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                    if (((AliPushDeviceDataPoint) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // The pushed items are merged into the list before any redraw, so a later
                        // initData reads the new values.
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                        AliPushDeviceDataPoint entityDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                        if (entityDataPoint != null && entityDataPoint.items != null) {
                            // Round-tripping the items through fastjson turns them into a plain
                            // map whose keys are the pushed data-point names.
                            HashMap hashMap = JSON.parseObject(JSON.toJSONString(entityDataPoint.items), HashMap.class);
                            Set set = hashMap.keySet();
                            for (Object key : set) {
                                // Only the temp_hyster and keep_time keys cause a redraw. A push
                                // carrying both calls initData twice, and a push with neither
                                // leaves the labels unchanged.
                                if (key.equals("temp_hyster")) {
                                    initData();
                                }
                                if (key.equals("keep_time")) {
                                    initData();
                                }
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
     * Lets the picker confirm lambdas read the activity's current deviceListBean when the user
     * confirms, not when the row was tapped.
     */
    public static DeviceListBean.ListBean getDeviceListBean(DeviceMoreHeatEnergySaveForVcooActivityV2 activity) {
        return activity.deviceListBean;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View v) {
        // A new popup is built on every click, including clicks on ids the switch does not handle.
        PickViewPopUp mPickViewPopUp = new PickViewPopUp(mContext);
        switch (v.getId()) {
            case R.id.cl_energy_save_out://外出节能温度

                if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC1i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TC1i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LC1i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_QC1i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18QC1i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_L1P20_24_13E6)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16301)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16201)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16202)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16302)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_t5)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC2i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LG1i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LH1i)
                ) {
                    // Decodes the current away temperature so the picker can open on it.
                    DevicePointsBC1iEntity mEntity = new DevicePointsBC1iEntity();
                    mEntity.setData(dataPointList, deviceListBean.productKey);
                    if (mList1 == null) {
                        mList1 = new ArrayList<>();
                        for (int i = 30; i <= 45; i++) {
                            mList1.add(i + "℃");
                        }
                    }
                    mPickViewPopUp.tvTitle.setText("外出节能温度");
                    // The index is 16 - (45 - out_temp) - 1, which equals out_temp - 30. So 38
                    // selects index 8, which is "38℃". A value outside 30–45 gives an index
                    // outside the list.
                    mPickViewPopUp.setData(mList1, mList1.size() - (45 - mEntity.out_temp) - 1);
                    mPickViewPopUp.showPopupWindow();
                    mPickViewPopUp.tvSure.setOnClickListener(sureView -> {
                        mPickViewPopUp.dismiss();
                        mEntity.setData(dataPointList, getDeviceListBean(DeviceMoreHeatEnergySaveForVcooActivityV2.this).productKey);
                        // The chosen label loses its ℃ sign, so picking "38℃" sends
                        // {"out_temp":"38"}, with the value as a string.
                        String str = mPickViewPopUp.pv.getData().get(mPickViewPopUp.pv.getValueIndex()).toString().replaceAll("℃", "");
                        HashMap map = new HashMap();
                        map.put("out_temp", str);
                        // The device id and JSON are handed to sendData with an empty third
                        // argument. A true isSendDataSuccess result then shows the toast set up in
                        // initView.
                        sendData(getDeviceListBean(DeviceMoreHeatEnergySaveForVcooActivityV2.this).deviceId, GsonUtils.toJson(map), "");
                    });
                }
                break;
            case R.id.cl_energy_save_sleep://睡眠节能

                if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC1i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TC1i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LC1i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_L1P20_24_13E6)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16301)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16201)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16202)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16302)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_t5)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC2i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18QC1i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_QC1i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LG1i)
                        || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LH1i)
                ) {
                    DevicePointsBC1iEntity entity = new DevicePointsBC1iEntity();
                    // Decodes the current sleep percentage so the picker can open on it.
                    entity.setData(dataPointList, deviceListBean.productKey);
                    if (mList2 == null) {
                        mList2 = new ArrayList<>();
                        for (int i = 70; i <= 80; i++) {
                            mList2.add(i + "%");
                        }
                    }
                    // The index is 11 - (80 - slp_per) - 1, which equals slp_per - 70. So 75
                    // selects index 5, which is "75%". Values outside 70–80 give an index outside
                    // the list.
                    mPickViewPopUp.setData(mList2, mList2.size() - (80 - entity.slp_per) - 1);
                    mPickViewPopUp.showPopupWindow();
                    // Unlike the away row, the title here is set after the popup is shown.
                    mPickViewPopUp.tvTitle.setText("睡眠节能百分比");
                    mPickViewPopUp.tvSure.setOnClickListener(sureView -> {
                        mPickViewPopUp.dismiss();
                        DevicePointsBC1iEntity entity2 = new DevicePointsBC1iEntity();
                        entity2.setData(dataPointList, getDeviceListBean(DeviceMoreHeatEnergySaveForVcooActivityV2.this).productKey);
                        // The % sign is stripped, so picking "75%" sends {"slp_per":"75"}, with
                        // the value as a string.
                        String strSleepSave = mPickViewPopUp.pv.getData().get(mPickViewPopUp.pv.getValueIndex()).toString().replaceAll("%", "");
                        HashMap map2 = new HashMap();
                        map2.put("slp_per", strSleepSave);
                        sendData(getDeviceListBean(DeviceMoreHeatEnergySaveForVcooActivityV2.this).deviceId, GsonUtils.toJson(map2), "");
                    });
                }
                break;
        }
    }

    /**
     * 数据点刷新
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventEntity) {
        // The early return happens when any check holds: the tag differs, the deviceId is empty,
        // or the id does not match. Only a refresh for this device goes on to the isTempRefresh check.
        if (!"Vcoo_Event_Points_Refresh".equals(eventEntity.tag) || TextUtils.isEmpty(eventEntity.deviceId) || !eventEntity.deviceId.equals(deviceListBean.deviceId + "")) return;
        // Only refresh events flagged isTempRefresh change the list; other refreshes for this
        // device are ignored.
        if (eventEntity.isTempRefresh) {
            // When both names refer to the same list, clearing it first would also empty the
            // source, so the copy is skipped.
            if (dataPointList == eventEntity.data) {
                dataPointList = eventEntity.data;
            } else {
                // Otherwise the list object held here is refilled from a clone of the event data
                // rather than being replaced.
                dataPointList.clear();
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) eventEntity.data.clone());
            }
            // Redraws both labels from the refreshed data points.
            initData();
        }

    }
}
