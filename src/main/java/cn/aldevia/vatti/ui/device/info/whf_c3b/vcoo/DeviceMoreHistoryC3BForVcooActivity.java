/*
 * Shows a water heater's usage and gas-sensor readings on a history screen. initView parses the
 * launching intent's device JSON, product entity and data-point JSON into a DevicePointsC3BEntity.
 * initData then formats that entity's gas, water, CO and CH4 fields into six text views, so it
 * relies on initView having run first.
 */
package cn.aldevia.vatti.ui.device.info.whf_c3b.vcoo;

import android.text.TextUtils;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class DeviceMoreHistoryC3BForVcooActivity extends BaseActivity {
    TextView mTvGasCurrent;
    TextView mTvWaterCurrent;
    TextView mTvGasTotal;
    TextView mTvWaterTotal;
    TextView mTvCO;
    TextView mTvCH4;

    private VcooDeviceTypeList.ProductEntity productEntity;//设备信息
    private DevicePointsC3BEntity mC3BEntity;
    private DeviceListBean.ListBean deviceListBean;

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_history_c3b;
    }

    @Override
    public void initView() {
        mTvGasCurrent = (TextView) findViewById(R.id.tv_gas_current);
        mTvWaterCurrent = (TextView) findViewById(R.id.tv_water_current);
        mTvGasTotal = (TextView) findViewById(R.id.tv_gas_total);
        mTvWaterTotal = (TextView) findViewById(R.id.tv_water_total);
        mTvCO = (TextView) findViewById(R.id.tv_co);
        mTvCH4 = (TextView) findViewById(R.id.tv_ch4);
        setTitle(R.string.title_history);
        // The device JSON is optional: an empty or absent extra leaves deviceListBean null, and it
        // is passed to setVcooDatas as is.
        String deviceJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceJson)) {
            deviceListBean = GsonUtils.fromJson(deviceJson, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        mC3BEntity = new DevicePointsC3BEntity();
        // The second argument is the literal true here, whereas the reservation screen derives it
        // from deviceListBean.status.
        mC3BEntity.setVcooDatas(dataPointList,true,deviceListBean);
    }

    /**
     * Gas values are stored in hundredths. A nonzero value is divided by 100 and shown with two
     * decimals, so 1234 becomes 12.34 and 5 becomes 0.05, while zero prints as a plain 0. Daily
     * values get a 33dp number and a 15dp unit; totals keep the default size.
     */
    @Override
    public void initData() {
        //热水
        mTvGasCurrent.setText(new SpanUtils()
                .append((mC3BEntity.mGasCurrent == 0 ? 0 : new DecimalFormat("#0.00").format(mC3BEntity.mGasCurrent / 100.0)) + "")//天然气当日
                .setFontSize(33, true).append("m³").setFontSize(15, true)
                .create());
        // Water values are printed unscaled: the daily value with unit L, the total with unit t.
        mTvWaterCurrent.setText(new SpanUtils()
                .append(mC3BEntity.mWaterCurrent + "")//饮用水当日
                .setFontSize(33, true).append("L").setFontSize(15, true)
                .create());
        mTvGasTotal.setText(new SpanUtils()
                .append((mC3BEntity.mGasTotal == 0 ? 0 : new DecimalFormat("#0.00").format(mC3BEntity.mGasTotal / 100.0)) + "")//天然气历史
                .append("m³")
                .create());
        mTvWaterTotal.setText(new SpanUtils()
                .append(mC3BEntity.mWaterTotal + "")//饮用水总量
                .append("t")
                .create());
        // CO and CH4 are shown raw with a ppm suffix.
        mTvCO.setText(mC3BEntity.co + "ppm");
        mTvCH4.setText(mC3BEntity.ch4 + "ppm");
    }




}
