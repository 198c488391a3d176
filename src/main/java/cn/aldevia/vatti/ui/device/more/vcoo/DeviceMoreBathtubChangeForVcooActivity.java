/*
 * Lets the user pick one bathtub's fill volume from sixty steps of 10 L and writes it to a
 * GH8i-type device. initView builds the picker and parses the device, product and data-point
 * extras. initData reads those fields and the picker, so initView must run first. The type extra
 * selects bathtub 1 or 2, both when loading and when saving. Confirming through the right title
 * button writes the level through DevicePointsGH8iEntity; the screen closes at once for a virtual
 * device, or otherwise once the send listener reports success.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 浴缸洗水量改变
 */
public class DeviceMoreBathtubChangeForVcooActivity extends BaseActivity<DevicePersenter> {
    TextView mTvRight;
    PickerView mPacker;

    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    boolean isSubmit;
    /**
     * Ensures the default for an unset bathtub is applied only on the first initData call, so
     * later refreshes do not pull the picker back to it.
     */
    boolean isFirst = true;

    @Override
    public void initData() {
        String productId = productEntity.productId;
        // Only the two listed product ids are handled; for any other product, neither loading nor
        // saving does anything.
        if ("169c56b63ecb07d1169c56b63ecb7601".equals(productId) || "1607d2b87dac1f411607d2b87dac9001".equals(productId)) {
            DevicePointsGH8iEntity entity = new DevicePointsGH8iEntity();
            entity.setVcooDatas(dataPointList, true, deviceListBean);
            DevicePointsGH8iEntity.BathtubEntity mBathtub = getIntent().getIntExtra("type", 1) == 1 ? entity.mBathtub1 : entity.mBathtub2;
            byte mBathtubWater = mBathtub.mBathtubWater;
            // The picker is moved only while it reports RESET, so a refresh cannot override a
            // value the user is dragging. A stored level v maps to index v - 1, clamped at 0: a
            // level of 15 becomes index 14, shown as 150L.
            if (mPacker.getTouchMode() == PickerView.Mode.RESET) {
                mPacker.setValueIndex((mBathtubWater - 1) < 0 ? 0 : mBathtubWater - 1, false);
            }

            if (mBathtub.isUnset()) {
                if (isFirst) {
                    isFirst = false;
                    // Index 14 is the 150L entry of the list built in initView.
                    mPacker.setValueIndex(14, false);
                }
            }
        }
    }

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mPacker = (PickerView) findViewById(R.id.packer);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_check, 0);
        setTitle(R.string.str_device_more_bathtub_change_title);
        List<String> data = new ArrayList<>();
        // Entry i sits at index i - 1, so the picker index plus one is the level sent to the
        // device; for example, 60 maps to index 59, shown as 600L.
        for (int i = 1; i <= 60; i++) {
            data.add(i * 10 + "L");
        }
        mPacker.setData(data);

        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                // Only a successful send closes the screen; after a failed send it stays open so
                // the user can try again.
                if (isSuccess)
                    finish();
            }

            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {

            }

            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {

            }
        });

        String mReceiveDeviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(mReceiveDeviceInfo)) {
            deviceListBean = GsonUtils.fromJson(mReceiveDeviceInfo, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String dataPointJson = (String) getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        ArrayList<VcooDeviceDataPoint> list = GsonUtils.fromJson(dataPointJson, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        dataPointList = list;
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_right) {
            isSubmit = true;
            String productId = productEntity.productId;
            if ("169c56b63ecb07d1169c56b63ecb7601".equals(productId) || "1607d2b87dac1f411607d2b87dac9001".equals(productId)) {
                DevicePointsGH8iEntity entity = new DevicePointsGH8iEntity();
                entity.setVcooDatas(dataPointList, true, deviceListBean);
                entity.setActivity(this);
                DevicePointsGH8iEntity.BathtubEntity mBathtub = getIntent().getIntExtra("type", 1) == 1 ? entity.mBathtub1 : entity.mBathtub2;
                // Writes the level to the bathtub selected by the type extra, using the same
                // index-plus-one encoding that initData reverses.
                mBathtub.setBathtubWater((byte) (mPacker.getValueIndex() + 1));
                if (isVirtual) {
                    finish();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_bathtub_change_for_vcoo;
    }


}
