/*
 * Shows how much gas the water heater has used, a price per m³ the user sets, and the cost of that
 * gas. The total is read once from the device's data points in initView. The price is kept in
 * shared preferences per device id. Editing or resetting the price stores the new value and calls
 * initData again to redraw.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.databinding.ActivityDeviceMoreGasChargeForVcooBinding;
import cn.aldevia.vatti.dialog.vcoo.GasChargePopUp;
import cn.aldevia.vatti.ui.BaseDatabindActivity;

import cn.belreren.base.util.SharedPreferencesUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 燃气费用: the gas the water heater has used, its price per m³ (set by the user and kept for the
 * device) and what that gas costs.
 */
public class DeviceMoreGasChargeForVcooActivity extends BaseDatabindActivity<ActivityDeviceMoreGasChargeForVcooBinding> {
    /**
     * Copied once from DevicePointsZH7iEntity in initView. It is not updated while the page stays
     * open.
     */
    private int gasTotal;

    @Override
    public void initView() {
        deviceListBean = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Info"), DeviceListBean.ListBean.class);
        ArrayList<VcooDeviceDataPoint> points = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        DevicePointsZH7iEntity entity = new DevicePointsZH7iEntity();
        entity.setData(points);
        gasTotal = entity.mGasTotal;
        mViewDataBinding.clTop.tvBack.setOnClickListener(v -> finish());
        mViewDataBinding.tvEdit.setOnClickListener(v -> {
            GasChargePopUp popUp = new GasChargePopUp(this);
            popUp.etPrice.setText(price());
            // Saving stores the trimmed text as entered, without checking it. initData then shows
            // "--" if the text is not a number.
            popUp.tvRight.setOnClickListener(v1 -> {
                SharedPreferencesUtils.putString("gas_charge", deviceListBean.deviceId, popUp.etPrice.getText().toString().trim());
                popUp.dismiss();
                initData();
            });
            popUp.showPopupWindow();
        });
        mViewDataBinding.tvReset.setOnClickListener(v -> {
            // An empty string counts as no price, so initData falls back to "--".
            SharedPreferencesUtils.putString("gas_charge", deviceListBean.deviceId, "");
            initData();
        });
    }

    @Override
    public void initData() {
        mViewDataBinding.tvGasTotal.setText(gasTotal + "m³");
        String price = price();
        // The cost shows once a valid price is set, rounded to the cent.
        String charge = "--";
        if (!TextUtils.isEmpty(price)) {
            try {
                // Example: price "3.125" times gasTotal 3 is 9.375, which rounds half up to
                // "9.38".
                charge = new BigDecimal(price).multiply(new BigDecimal(gasTotal)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            } catch (NumberFormatException ignored) {
            }
        }
        mViewDataBinding.tvChargeSum.setText(charge);
    }

    private String price() {
        // Reads the "gas_charge" store with the device id as key, so each device keeps its own
        // price.
        return SharedPreferencesUtils.getString("gas_charge", deviceListBean.deviceId);
    }
}
