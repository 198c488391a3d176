/*
 * Shows a device's historical electricity screen, filling the current-usage text for one supported
 * product. initView reads the product entity, the data-point JSON and the optional device-info
 * JSON from intent extras. initData then switches on the product id to render the value, so
 * initView must run first. EventBus pushes for the same device trigger a new data request, and
 * updateUI re-runs initData to redraw.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import org.greenrobot.eventbus.Subscribe;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsQH01iEntity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备历史用电
 */
public class DeviceMoreHistoryElectricForVcooActivity extends BaseActivity {

    /**
     * Bound in initView by view id; none are set before initView runs.
     */
    TextView mTvElecCurrent;//当前用电
    TextView mTvElecTotal;//总共用电
    RecyclerView mRv;

    /**
     * Read from the intent in initView; initData reads productId from it, so a missing extra makes
     * initData throw.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Stays null when the device-info extra is empty; the event handler then throws on deviceId,
     * and its outer catch swallows the push.
     */
    private DeviceListBean.ListBean deviceListBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_history_electric_vcoo;
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter is used; data arrives through intent extras and events instead.
        return null;
    }

    @Override
    public void initView() {
        mTvElecCurrent = (TextView) findViewById(R.id.tvElecCurrent);
        mTvElecTotal = (TextView) findViewById(R.id.tvElecTotal);
        mRv = (RecyclerView) findViewById(R.id.rv);

        setTitle(getString(R.string.more_history_elec));

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // TypeToken keeps the generic element type so Gson builds VcooDeviceDataPoint objects
        // rather than plain maps.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"),new TypeToken<ArrayList<VcooDeviceDataPoint>>(){}.getType());

        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
    }

    @Override
    public void initData() {
        // Only one case renders anything; every other listed id, and any unlisted id, leaves the
        // texts unchanged.
        switch (productEntity.productId) {
            case "1607d2b86b451f411607d2b86b45ce01":
                break;
            case "1607d2bbd16e1f411607d2bbd16eea01":
                break;
            case "1607d2ba382d1f411607d2ba382d9c01":
                break;
            case "169c56b63ecb07d1169c56b63ecb7601":
                break;
            case "1607d2b688d41f411607d2b688d47a01":
                break;
            case "1607d2b7372e1f411607d2b7372ec601":
                DevicePointsQH01iEntity devicePointsQH01iEntity = new DevicePointsQH01iEntity();
                devicePointsQH01iEntity.setVcooDatas(dataPointList,true, deviceListBean);
                // Zero prints as "0"; other values get two decimals, e.g. 1.5 becomes "1.50". The
                // number is sized 33sp and the unit 15sp.
                mTvElecCurrent.setText(new SpanUtils()
                        .append(devicePointsQH01iEntity.mElectricityCurrent == 0 ?
                                "0" : new DecimalFormat("#0.00").format(devicePointsQH01iEntity.mElectricityCurrent))
                        .setFontSize(33, true)
                        .append("kW·h")
                        .setFontSize(15, true)
                        .create());

                break;
            case "1607d2b8ca871f411607d2b8ca870a01":
                break;
            case "1607d2bac9ae1f411607d2bac9ae2a01":
                break;
            case "1607d2b87dac1f411607d2b87dac9001":
                break;
            case "1607d2b972ff1f411607d2b972ff6601":
                break;
        }
    }

    /**
     * Delivered on the main thread so handlers may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventEntity) {
        try {
            if (eventEntity.tag.equals("Event_Vcoo_Device_Status_Change") || (eventEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change"))) {
                if (eventEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Pushes for other devices are ignored.
                    if (((AliPushDeviceStatus) eventEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId,false);
                    }
                } else if (eventEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    //只推送了 clock 时不请求数据
                    if (((AliPushDeviceDataPoint) eventEntity.data).deviceId.equals(deviceListBean.deviceId)) {

                        try {
                            // The items are serialised to a string and reparsed as a map; if that
                            // parse fails, the exception is logged and the request below still
                            // runs.
                            HashMap<String, String> map = GsonUtils.fromJson(((AliPushDeviceDataPoint) eventEntity.data).items.toString(), HashMap.class);
                            // A push whose only key is clock returns early, so no refresh is
                            // requested.
                            if (map.size() == 1 && map.get("clock")!=null) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        getDeviceData(deviceListBean.deviceId,false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void updateUI() {
        // Redraws by rerunning initData, which repeats the product switch with the current fields.
        super.updateUI();
        initData();
    }

}
