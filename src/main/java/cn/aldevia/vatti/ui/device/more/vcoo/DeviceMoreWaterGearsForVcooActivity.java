/*
 * Shows water gears 1 to 6 as a list and lets the user pick one for the device described by the
 * intent extras. initView parses the device info, product and data points, builds the labels and
 * creates an adapter. Its rows mark the current gear with a check icon and handle taps according
 * to productId. initData only redraws, so it needs the adapter that initView creates. For one
 * listed product ID, a DevicePointsDishWashEntity built from dataPointList sets the gear. For
 * ProductKey_A6, the gear is read from DevicePointsDishWashA6EntityV2 and sent as a
 * "set_water_gears" command; a successful send shows a toast and closes the page. EventBus updates
 * for the same device either refresh the device data or patch dataPointList, and updateUI then
 * redraws.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA6EntityV2;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreWaterGearsForVcooActivity extends BaseActivity {
    private DeviceListBean.ListBean deviceListBean;
    private List<String> mGearsList;
    RecyclerView mRv;

    private BaseQuickAdapter mAdapter;

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Static accessors used by the adapter's row binding.
     */
    public static DeviceListBean.ListBean getDeviceListBean(DeviceMoreWaterGearsForVcooActivity activity) {
        return activity.deviceListBean;
    }

    public static VcooDeviceTypeList.ProductEntity getProductEntity(DeviceMoreWaterGearsForVcooActivity activity) {
        return activity.productEntity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_more_water_gears;
    }

    @Override
    public void initData() {
        // Rebinding every row rereads the current gear from dataPointList, so the check mark moves
        // once the data points change.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        mRv = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.rv);

        super.setTitle(R.string.str_device_more_water_gears_title);
        // Only the send result is acted on. A successful send shows a toast and finishes the page,
        // and a failed send does nothing here.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isGetDeviceDataSuccess(boolean success) {

            }

            @Override
            public void isGetDeviceStatusSuccess(boolean success) {

            }

            @Override
            public void isSendDataSuccess(boolean success) {
                if (success) {
                    ToastUtils.INSTANCE.showToast(DeviceMoreWaterGearsForVcooActivity.this.getContext(), "修改成功");
                    finish();
                }
            }
        });
        String stringExtra = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(stringExtra)) {
            deviceListBean = GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        mGearsList = new ArrayList<>();
        // The labels are "1" to "6", each followed by the gear suffix string, so list position p
        // stands for gear p + 1.
        for (int i = 1; i <= 6; i++) {
            mGearsList.add(i + getString(R.string.str_device_more_water_gears_gears_list));
        }
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_device_more_water_gears_adapter, mGearsList) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                TextView view = helper.getView(R.id.tv_simple_text);
                view.setText(item);
                // only this product is handled through the generic dish-washer entity
                switch (getProductEntity(DeviceMoreWaterGearsForVcooActivity.this).productId) {
                    // These nine IDs do nothing in the switch, the same as the default case. Their
                    // rows get a check mark and a click handler only if the A6 block below
                    // matches.
                    case "1607d2b86b451f411607d2b86b45ce01":
                    case "1607d2bbd16e1f411607d2bbd16eea01":
                    case "1607d2ba382d1f411607d2ba382d9c01":
                    case "169c56b63ecb07d1169c56b63ecb7601":
                    case "1607d2b8ca871f411607d2b8ca870a01":
                    case "1607d2bac9ae1f411607d2bac9ae2a01":
                    case "1607d2b87dac1f411607d2b87dac9001":
                    case "1607d2b972ff1f411607d2b972ff6601":
                    case "1607d2b7372e1f411607d2b7372ec601":
                        break;
                    case "1607d2b688d41f411607d2b688d47a01": {
                        DevicePointsDishWashEntity mDishWasherEntity = new DevicePointsDishWashEntity();
                        // The entity is rebuilt from the current dataPointList on every bind, so
                        // the mark always reflects the latest data points.
                        mDishWasherEntity.setVcooDatas(dataPointList, true, deviceListBean);
                        mDishWasherEntity.setActivity(DeviceMoreWaterGearsForVcooActivity.this);
                        mDishWasherEntity.isVcooVirtual = isVirtual;
                        // mWaterGears is 1-based and the position is 0-based, so gear 3 marks the
                        // row at position 2.
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDishWasherEntity.mWaterGears - 1 == helper.getAdapterPosition() ? R.mipmap.icon_check : 0, 0);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping position 4 sets gear 5, then initData redraws the list.
                                mDishWasherEntity.setWaterGears(helper.getAdapterPosition() + 1);
                                initData();
                            }
                        });
                        break;
                    }
                    default:
                        break;
                }
                // Runs after the switch whatever it matched, so for an A6 product these settings
                // are the ones left on the row.
                if (Const.Vatti.Vcoo.ProductKey_A6.equals(getProductEntity(DeviceMoreWaterGearsForVcooActivity.this).productId)) {
                    DevicePointsDishWashA6EntityV2 a6Entity = new DevicePointsDishWashA6EntityV2();
                    a6Entity.setData(dataPointList);
                    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, a6Entity.mWaterGears - 1 == helper.getAdapterPosition() ? R.mipmap.icon_check : 0, 0);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            // Tapping position 1 sends {"water_gears":2}. The check mark does not
                            // move on the redraw that follows, because the gear is read from
                            // dataPointList, which changes only when a data-point update arrives.
                            hashMap.put("water_gears", helper.getAdapterPosition() + 1);
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "set_water_gears");
                            initData();
                        }
                    });
                }
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            // Only status and data-point events whose deviceId matches this page's device are
            // handled.
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change")
                    || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")
                        && ((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                    // A status change for this device asks for the device data again.
                    getDeviceDataType(deviceListBean.deviceId, false);
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")
                        && ((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                    try {
                        // An update whose items hold only the "clock" key is ignored. If the items
                        // cannot be parsed, the error is logged and the update is still applied.
                        HashMap map = GsonUtils.fromJson(((AliPushDeviceDataPoint) entity.data).items.toString(), HashMap.class);
                        if (map.size() == 1 && map.get("clock") != null) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Merges the pushed items into dataPointList through the base-class method.
                    changeDataPointList((AliPushDeviceDataPoint) entity.data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // After the base class updates, every row is redrawn from the current data points.
        initData();
    }
}
