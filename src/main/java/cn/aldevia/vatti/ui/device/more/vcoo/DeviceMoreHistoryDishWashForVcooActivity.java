/*
 * Lists the data points passed in, one row per point, with its value and the time it was reported,
 * under a title taken from the intent. Rows come straight from the parsed list without sorting or
 * filtering.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.databinding.ActivityDeviceMoreHistoryDishWashBinding;
import cn.aldevia.vatti.ui.BaseDatabindActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * History of a dish washer (A6, E5 as "name"): the values it last reported, each with the time it
 * reported it.
 */
public class DeviceMoreHistoryDishWashForVcooActivity extends BaseDatabindActivity<ActivityDeviceMoreHistoryDishWashBinding> {

    @Override
    public void initView() {
        // The page title comes from the caller's "name" extra.
        setTitle(getIntent().getStringExtra("name"));
        mViewDataBinding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        ArrayList<VcooDeviceDataPoint> points = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        mViewDataBinding.rv.setAdapter(new BaseQuickAdapter<VcooDeviceDataPoint, BaseViewHolder>(android.R.layout.simple_list_item_2, points) {
            @Override
            protected void convert(BaseViewHolder helper, VcooDeviceDataPoint item) {
                // A point without a name is labelled by its identifier, as in
                // "<identifier>：<value>".
                helper.setText(android.R.id.text1, (item.name == null ? item.identifier : item.name) + "：" + item.value);
                // time is read as epoch milliseconds and formatted with TimeUtils' default
                // pattern.
                helper.setText(android.R.id.text2, TimeUtils.millis2String(item.time));
            }
        });
    }
}
