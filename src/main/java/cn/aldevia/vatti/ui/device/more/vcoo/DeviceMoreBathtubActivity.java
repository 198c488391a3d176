/*
 * Shows and edits two bathtub fill volumes for a Vcoo device. initData rebuilds a
 * DevicePointsZH7iEntity from the data-point JSON in the intent and prints both volumes, which
 * relies on initView having already bound the hint views and built the pop-up. Tapping either row
 * opens the shared PopUpBathtub, whose confirm button sends the chosen level to the device and
 * updates the label straight away. Device pushes arrive over EventBus and either trigger a fresh
 * data fetch or merge the changed points, after which updateUI redraws from the same entity.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.PopUpBathtub;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreBathtubActivity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    TextView tvTitle1;
    ImageView iv1;
    TextView tvHint1;
    TextView tvTitle2;
    ImageView iv2;
    TextView tvHint2;
    ConstraintLayout cl1;
    ConstraintLayout cl2;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Created only in initData and only for the GW8i product key; both the pop-up and updateUI
     * read it.
     */
    private DevicePointsZH7iEntity mEntity;
    /**
     * One pop-up serves both rows. Each row tap replaces the confirm listener, so only the row
     * tapped last is written when the user confirms.
     */
    private PopUpBathtub popUpBathtub;

    @Override
    public void initData() {
        String mReceiveDeviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(mReceiveDeviceInfo)) {
            deviceListBean = GsonUtils.fromJson(mReceiveDeviceInfo, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String dataPointJson = (String) getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        ArrayList<VcooDeviceDataPoint> list  = GsonUtils.fromJson(dataPointJson, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        dataPointList = list;
        // Stored levels count in steps of 10 litres, so a bath_water_1 value of 15 is shown as
        // 150升.
        if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(productEntity.productId)) {
            mEntity = new DevicePointsZH7iEntity();
            mEntity.setData(dataPointList);
            tvHint1.setText(mEntity.bath_water_1 * 10 + "升");
            tvHint2.setText(mEntity.bath_water_2 * 10 + "升");
        }
    }

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        tvTitle1 = (TextView) findViewById(R.id.tv_title1);
        iv1 = (ImageView) findViewById(R.id.iv1);
        tvHint1 = (TextView) findViewById(R.id.tv_hint1);
        tvTitle2 = (TextView) findViewById(R.id.tv_title2);
        iv2 = (ImageView) findViewById(R.id.iv2);
        tvHint2 = (TextView) findViewById(R.id.tv_hint2);
        cl1 = (ConstraintLayout) findViewById(R.id.cl1);
        cl2 = (ConstraintLayout) findViewById(R.id.cl2);
        findViewById(R.id.cl1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl2).setOnClickListener(this::onViewClicked);
        setTitle("浴缸洗水量");
        // mContext comes from BaseActivity. The pop-up is built here, so initView has to run
        // before either row can be tapped.
        popUpBathtub  = new PopUpBathtub(mContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_bathtub;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            // Only the two Vcoo device tags are handled and any other event is ignored. The outer
            // try swallows failures such as a null deviceListBean or a payload of an unexpected
            // class.
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (TextUtils.isEmpty(entity.deviceId)) {
                        return;
                    }
                    // The event id is compared with the device id turned into a string. The
                    // payload's own id is then checked again before getDeviceDataType re-fetches
                    // the full data.
                    if (entity.deviceId.equals(deviceListBean.deviceId + "")) {
                        AliPushDeviceStatus deviceStatus = (AliPushDeviceStatus) entity.data;
                        if (deviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    }

                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint deviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                    if (deviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            // The items are parsed only to spot a push whose single key is clock;
                            // such a push is dropped so the screen does not refresh for it. If
                            // parsing fails, the error is logged and the change is still merged.
                            HashMap<String, String> map = GsonUtils.fromJson(deviceDataPoint.items.toString(), HashMap.class);
                            if (map.size() == 1 && map.get("clock") != null) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changeDataPointList(deviceDataPoint);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl1: {
                popUpBathtub.setData(mEntity, 1);
                popUpBathtub.showPopupWindow();
                popUpBathtub.pleaseSelectModeStr.setText("浴缸水量1");
                popUpBathtub.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The picker index is zero-based, so index 4 sends bath_water_1 = "5". The
                        // label shows 50升 at once, without waiting for the device to echo the
                        // value.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("bath_water_1", (popUpBathtub.mPacker.getValueIndex() + 1) + "");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking");
                        popUpBathtub.dismiss();
                        tvHint1.setText((popUpBathtub.mPacker.getValueIndex() + 1) * 10 + "升");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            }
            case R.id.cl2: {
                popUpBathtub.setData(mEntity, 2);
                popUpBathtub.showPopupWindow();
                popUpBathtub.pleaseSelectModeStr.setText("浴缸水量2");
                popUpBathtub.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Uses the same index-plus-one encoding as the first row, but writes to
                        // bath_water_2 and the second label.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("bath_water_2", (popUpBathtub.mPacker.getValueIndex() + 1) + "");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking");
                        popUpBathtub.dismiss();
                        tvHint2.setText((popUpBathtub.mPacker.getValueIndex() + 1) * 10 + "升");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            }
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Refreshes the entity from the merged data points before reading it. A null or empty list
        // returns early and leaves the labels as they were.
        mEntity.setData(dataPointList);
        if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(productEntity.productId)) {
            if (dataPointList == null || dataPointList.size() == 0) {
                return;
            }
            tvHint1.setText(mEntity.bath_water_1 * 10 + "升");
            tvHint2.setText(mEntity.bath_water_2 * 10 + "升");
        }
    }
}
