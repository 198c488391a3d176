/*
 * Shows the hood's automatic-run setting as a single switch and sends changes to the device.
 * initData fills the device, its data points and the starting switch state from intent extras.
 * Tapping the switch rewrites the funcSwitch data point with bit 0x0008 set or cleared and sends
 * it. Data-point events for this device replace dataPointList and set the switch from that bit
 * again, so the switch ends up showing what the device reports.
 */
package cn.aldevia.vatti.ui.device.info.hood_v1;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsHoodV1Entity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import cn.aldevia.vatti.widget.SwitchView;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.mvp.BasePersenter;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;

//自动运行（空气管家）设置：funcSwitch 的 bit3 为自动运行开关
public class AutoAitHoodV1Activity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView tvAirAuto;
    SwitchView svAirAuto;
    TextView tvAirAutoValue;
    TextView tvVentilationHint;
    ImageView ivArrowRightAirAutoValue;
    ConstraintLayout clAirAutoValue;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Starts as an empty list so it is never null before initData or the first event replaces it.
     */
    private ArrayList<VcooDeviceDataPoint> dataPointList = new ArrayList<>();

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_air_hood_v1;
    }

    @Override
    public void initView() {
        tvTitle.setText("自动运行");
        clAirAutoValue.setVisibility(View.GONE);
        svAirAuto.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            // Mask 8 is the same bit 0x0008 that refreshResult reads; the other bits of funcSwitch
            // are taken from the last known value in dataPointList.
            params.put("funcSwitch", DataPointUtil.updateByteBit(BaseVcooPointCode.getData(dataPointList, "funcSwitch"), svAirAuto.isOpened(), 8));
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "svAirAuto");
        });
    }

    @Override
    public void initData() {
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        String points = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        if (!TextUtils.isEmpty(points)) {
            dataPointList = GsonUtils.fromJson(points, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }.getType());
        }
        String entity = getIntent().getStringExtra("DevicePointsHoodV1Entity");
        if (!TextUtils.isEmpty(entity)) {
            // The starting state comes from the hood entity passed in, not from funcSwitch, until
            // the first data-point event arrives.
            svAirAuto.setOpened(GsonUtils.fromJson(entity, DevicePointsHoodV1Entity.class).isAitAuto);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // Skips events when no device was passed in, when the event is for another device, or when
        // it carries no data points.
        if (deviceListBean == null || !deviceListBean.deviceId.equals(event.deviceId) || event.data == null) {
            return;
        }
        dataPointList = event.data;
        String funcSwitch = BaseVcooPointCode.getData(dataPointList, "funcSwitch");
        try {
            // Example: funcSwitch "13" gives 13 & 8 = 8, so the switch is on, while "5" gives 0,
            // so it is off; a missing or non-numeric value makes parseInt throw, and the switch
            // keeps its state.
            svAirAuto.setOpened((Integer.parseInt(funcSwitch) & 0x0008) == 0x0008);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
