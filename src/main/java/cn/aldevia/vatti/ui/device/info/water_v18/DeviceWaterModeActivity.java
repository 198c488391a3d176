/*
 * Lets the user pick a self-cleaning mode for a water purifier by writing the data point
 * waterPurMode. initView reads the product, data point list and device from the Intent and creates
 * an empty entity, and initData fills it and ticks one pair of check boxes. A tap on a row sends
 * the other mode only when it differs from the current one. Push and refresh events for this
 * device feed dataPointList and redraw through updateUI, so the boxes only move once the device
 * reports back.
 */
package cn.aldevia.vatti.ui.device.info.water_v18;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.water.DevicePointsWatarV18Entity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.widget.RoundCheckBox;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * DESC：模式选择
 */

public class DeviceWaterModeActivity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    LinearLayout ll1;
    TextView tv1;
    RoundCheckBox cbCheck1;
    TextView tv2;
    RoundCheckBox cbCheck2;
    ConstraintLayout cl2;
    LinearLayout ll2;
    LinearLayout clRoot;
    ConstraintLayout cl1;
    RoundCheckBox cbCheck3;
    ConstraintLayout cl3;
    RoundCheckBox cbCheck4;
    ConstraintLayout cl4;
    private DevicePointsWatarV18Entity mEntity;
    private VcooDeviceTypeList.ProductEntity mProductEntity;

    private DeviceListBean.ListBean deviceListBean;
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Requires initView first, since it uses mEntity and the check boxes. Mode 1 ticks boxes 1 and
     * 3. Any other value, not only 0, ticks boxes 2 and 4.
     */
    @Override
    public void initData() {
        mEntity.setData(dataPointList);
        if(mEntity.waterPurMode==1){
            cbCheck1.setMyCheck(true);
            cbCheck2.setMyCheck(false);

            cbCheck3.setMyCheck(true);
            cbCheck4.setMyCheck(false);
        }else{
            cbCheck1.setMyCheck(false);
            cbCheck2.setMyCheck(true);

            cbCheck3.setMyCheck(false);
            cbCheck4.setMyCheck(true);
        }
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        clTitlebar = findViewById(R.id.cl_titlebar);
        ll1 = findViewById(R.id.ll_1);
        tv1 = findViewById(R.id.tv_1);
        cbCheck1 = findViewById(R.id.cb_check_1);
        tv2 = findViewById(R.id.tv_2);
        cbCheck2 = findViewById(R.id.cb_check_2);
        cl2 = findViewById(R.id.cl_2);
        ll2 = findViewById(R.id.ll_2);
        clRoot = findViewById(R.id.clRoot);
        cl1 = findViewById(R.id.cl_1);
        cbCheck3 = findViewById(R.id.cb_check_3);
        cl3 = findViewById(R.id.cl_3);
        cbCheck4 = findViewById(R.id.cb_check_4);
        cl4 = findViewById(R.id.cl_4);


        findViewById(R.id.cl_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_4).setOnClickListener(this::onViewClicked);


        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList=GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"),new TypeToken<ArrayList<VcooDeviceDataPoint>>(){}.getType());
        String deviceBean=getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if(!TextUtils.isEmpty(deviceBean)){
            deviceListBean=GsonUtils.fromJson(deviceBean,DeviceListBean.ListBean.class);
        }

        // The entity stays empty until initData calls setData on it.
        mEntity = new DevicePointsWatarV18Entity();
        // Only the first row group is shown, and the second group is hidden.
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.GONE);

        setTitle("自清洁模式选择");
    }
    /**
     * Same routing as the filter screen: status changes call getDeviceDataType, data point changes
     * call changeDataPointList, and any exception is printed and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (!TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId)) {
                    if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                        if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId,false);
                        }
                    } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                        if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                            changeDataPointList((AliPushDeviceDataPoint) event.data);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Rows 1 and 3 ask for mode "1", rows 2 and 4 for mode "0", sent as a string. A tap matching
     * the current mode returns without sending. With waterPurMode 2, boxes 2 and 4 are ticked, yet
     * a tap on row 2 still sends "0".
     */
    public void onViewClicked(View view) {
        Map<String, Object> devicePointsBean = new LinkedHashMap<>();
        switch (view.getId()) {
            case R.id.cl_1:
            case R.id.cl_3:
                if(mEntity.waterPurMode==1){
                    return;
                }
                devicePointsBean.put("waterPurMode", "1");
                // The boxes do not change here. They are redrawn when a refresh event brings the
                // new mode.
                sendData(deviceListBean.deviceId, GsonUtils.toJson(devicePointsBean),"");
                break;
            case R.id.cl_2:
            case R.id.cl_4:
                if(mEntity.waterPurMode==0){
                    return;
                }
                devicePointsBean.put("waterPurMode", "0");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(devicePointsBean),"");
                break;
        }
    }
    /**
     * Ignores other tags and devices, and redraws only when isTempRefresh is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag) || TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if (event.isTempRefresh) {
            // For the very same list nothing is copied. Otherwise the list keeps its identity and
            // gets a clone of the event's items.
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
            }
            updateUI();
        }
    }

    /**
     * Redraws by calling initData, which reloads mEntity from dataPointList and resets every check
     * box.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        initData();
    }

    @Override
    public UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_water_mode;
    }

}
