/*
 * Shows and edits a heating device's temperature difference setting, stored under the data point
 * key heat_b. initView reads the device record, the product entity and the data points from the
 * launching Intent. initData then builds the picker's option list and calls update, which picks a
 * parsing entity by product id and writes the value into tvHeatDiff. Tapping the row opens a
 * PickViewPopUp preset to the current value; confirming either sends heat_b through sendData or
 * hands the value to the entity's setTempDiff, depending on the product. Two EventBus subscribers
 * keep the shown value in step with pushed changes, on the main thread.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import org.greenrobot.eventbus.Subscribe;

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
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1BNewEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.dialog.vcoo.PickViewPopUp;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is a DevicePersenter bound to this activity; the view fields below are looked up
 * in initView and are null before it runs.
 */
public class DeviceMoreHeatingDiffForVcooActivityV2 extends BaseActivity<DevicePersenter> {

    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView tv1;
    TextView tv2;
    TextView tvHeatDiff;
    ConstraintLayout clHeatDiff;
    /**
     * Device record decoded from the Key_Vcoo_Device_Info JSON extra; it stays null if that extra
     * is empty. Its deviceId filters every event and is the target of each write.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Picker options are strings such as "10℃". A picker position is an offset from the first
     * entry, so this list and each branch's startCount must begin at the same degree; the list is
     * built once, on the first initData.
     */
    private ArrayList<String> mTempCountList;//温差数据源
    /**
     * Product description from the Key_Vcoo_Product_Entity extra; isVcooDevice and productId
     * decide which branch parses and writes the value in every method below.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_heating_diff_v2;
    }
    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    /**
     * Rebuilds a parsing entity from the current dataPointList and shows its difference with a ℃
     * suffix. Vcoo products in the list read mDiffTemp from DevicePointsH1BNewEntity, and other
     * products read mTempDiff from the entity matched to their id. A product id that matches no
     * branch leaves tvHeatDiff's text as it was.
     */
    private void update() {
        if (productEntity.isVcooDevice) {
            if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC1i) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TC1i) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LC1i) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_QC1i) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18QC1i) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_L1P20_24_13E6) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16201) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16301) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16202) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16302) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_t5) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC2i) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LG1i) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LH1i)
            ) {
                // QC1i and 18QC1i are displayed through this same branch, while onViewClicked
                // gives them their own picker that starts at 5.
                DevicePointsH1BNewEntity mH1BEntity = new DevicePointsH1BNewEntity();
                mH1BEntity.setData(dataPointList);
                tvHeatDiff.setText(mH1BEntity.mDiffTemp + "℃");
            }
        } else {
            if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B1) ||
                    productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T1)) {
                // The entity is filled from dataPointList with the same flags and device record
                // that onViewClicked uses, so the shown value matches the one the picker starts
                // from.
                DevicePointsH1bEntity mH1BEntity = new DevicePointsH1bEntity();
                mH1BEntity.setVcooDatas(dataPointList, true, deviceListBean);
                mH1BEntity.setActivity(this);
                mH1BEntity.isVcooVirtual = isVirtual;
                tvHeatDiff.setText(mH1BEntity.mTempDiff + "℃");
            }
            // 供暖回差
            switch (productEntity.productId) {
                case "1607d2bbd16e1f411607d2bbd16eea01":
                case "1607d2bac9ae1f411607d2bac9ae2a01": {
                    DevicePointsH1bEntity mH1BEntity = new DevicePointsH1bEntity();
                    mH1BEntity.setVcooDatas(dataPointList, true, deviceListBean);
                    mH1BEntity.setActivity(this);
                    mH1BEntity.isVcooVirtual = isVirtual;
                    tvHeatDiff.setText(mH1BEntity.mTempDiff + "℃");
                    break;
                }
                case "1607d2b86b451f411607d2b86b45ce01":
                case "i9m1xGHJeqQ": {
                    DevicePointsC3BEntity mC3BEntity = new DevicePointsC3BEntity();
                    mC3BEntity.setVcooDatas(dataPointList, true, deviceListBean);
                    mC3BEntity.setActivity(this);
                    mC3BEntity.isVcooVirtual = isVirtual;
                    tvHeatDiff.setText(mC3BEntity.mTempDiff + "℃");
                    break;
                }
                case "1607d2ba382d1f411607d2ba382d9c01":
                {
                    DevicePointsLE1BEntity mLE11BEntity = new DevicePointsLE1BEntity();
                    mLE11BEntity.setVcooDatas(dataPointList, true, deviceListBean);
                    mLE11BEntity.setActivity(this);
                    mLE11BEntity.isVcooVirtual = isVirtual;
                    tvHeatDiff.setText(mLE11BEntity.mTempDiff + "℃");
                    break;
                }
            }
        }
    }

    /**
     * Static accessors hand this activity's private state to other code, given the instance. They
     * return the live objects, not copies, and can return null before initView or initData has set
     * them.
     */
    public static DeviceListBean.ListBean getDeviceListBean(DeviceMoreHeatingDiffForVcooActivityV2 activity) {
        return activity.deviceListBean;
    }

    public static VcooDeviceTypeList.ProductEntity getProductEntity(DeviceMoreHeatingDiffForVcooActivityV2 activity) {
        return activity.productEntity;
    }

    public static ArrayList getTempCountList(DeviceMoreHeatingDiffForVcooActivityV2 activity) {
        return activity.mTempCountList;
    }

    /**
     * Binds the views, wires the row click and decodes the Intent extras. initData and every later
     * method read productEntity.productId, so the Key_Vcoo_Product_Entity extra must be present
     * before they run.
     */
    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        tv1 = (TextView) findViewById(R.id.tv_1);
        tv2 = (TextView) findViewById(R.id.tv_2);
        tvHeatDiff = (TextView) findViewById(R.id.tv_heat_diff);
        clHeatDiff = (ConstraintLayout) findViewById(R.id.cl_heat_diff);
        // Only the heat difference row gets a listener, and onViewClicked's switch handles only
        // this id.
        findViewById(R.id.cl_heat_diff).setOnClickListener(this::onViewClicked);
        String deviceListStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceListStr))
            deviceListBean = GsonUtils.fromJson(deviceListStr, DeviceListBean.ListBean.class);
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String dataPointStr = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        // dataPointList is inherited and replaced here with the list parsed from the JSON extra.
        // refreshResult later updates this list in place rather than replacing it.
        dataPointList = (ArrayList<VcooDeviceDataPoint>) GsonUtils.fromJson(dataPointStr, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());

        setTitle(R.string.layout_device_more_heat_diff);
        // Status and data fetch results are ignored; only a successful send shows the 修改成功 toast.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {

            }

            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {

            }

            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                if (isSuccess) {
                    ToastUtils.INSTANCE.showToast(getContext(), "修改成功");
                }
            }
        });
    }

    /**
     * Builds the option list on the first call, then refreshes the display. The default range is
     * 10 to 30, giving 21 entries. QC1i and 18QC1i replace it with 5 to 30, giving 26 entries,
     * which matches the startCount of 5 that their picker uses. Later calls skip the build and
     * only run update, which lets the event handlers call initData as a plain refresh.
     */
    @Override
    public void initData() {
        if (mTempCountList == null) {
            mTempCountList = new ArrayList<>();
            for (int position = 10; position <= 30; position++) {
                mTempCountList.add(position + "℃");
            }
            if (Const.Vatti.Vcoo.ProductKey_QC1i.equals(productEntity.productId) || Const.Vatti.Vcoo.ProductKey_18QC1i.equals(productEntity.productId)) {
                mTempCountList.clear();
                for (int position = 5; position <= 30; position++) {
                    mTempCountList.add(position + "℃");
                }
            }
        }
        update();
    }

    /**
     * Reacts to pushed changes for this device only. A status change asks getDeviceDataType for
     * fresh data without redrawing here. A data point change is merged by changeDataPointList, and
     * the view is redrawn only if the pushed items include heat_b. Exceptions, such as a failed
     * cast of entity.data or a null deviceListBean, are printed and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus status = (AliPushDeviceStatus) entity.data;

                    if (status.deviceId.equals(deviceListBean.deviceId)) {
                        // 刷新设备状态，请求server API
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) entity.data;

                    if (dataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            changeDataPointList(dataPoint);
                            AliPushDeviceDataPoint dataPointChange = (AliPushDeviceDataPoint) entity.data;
                            if (dataPointChange != null && dataPointChange.items != null) {
                                // items is round-tripped through fastjson into a HashMap just to
                                // read its keys; for items such as {"heat_b":12}, the loop calls
                                // initData once.
                                for (Object key : JSON.parseObject(JSON.toJSONString(dataPointChange.items), HashMap.class).keySet()) {
                                    if (key.equals("heat_b")) {
                                        initData();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a picker preset to the current difference and installs the confirm action. Vcoo
     * products write heat_b through sendData. Other products write through the parsing entity's
     * setTempDiff, after DeviceUtils.isEnableWaningDialogV2 has had a chance to cancel the write.
     */
    public void onViewClicked(View view) {
        // A new popup is built on every click, so each confirm listener below captures its own
        // popup and entity.
        PickViewPopUp pickViewPopUp = new PickViewPopUp(mContext);
        switch (view.getId()) {
            case R.id.cl_heat_diff: {
                pickViewPopUp.tvTitle.setText("温差");
                if (productEntity.isVcooDevice) {
                    if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC1i) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TC1i) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LC1i) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_L1P20_24_13E6) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16201) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16301) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16202) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16302) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_t5) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC2i) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LG1i) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LH1i)
                    ) {
                        pickViewPopUp.tvHint.setVisibility(View.VISIBLE);
                        pickViewPopUp.tvHint.setText("建议设定为10-15℃");
                        DevicePointsH1BNewEntity mH1BEntity = new DevicePointsH1BNewEntity();
                        mH1BEntity.setData(dataPointList);
                        // Out-of-range values are mapped before they become a position. With
                        // startCount 10, an mDiffTemp of 12 gives position 2, "12℃"; a value of 7
                        // falls back to 15, position 5; a value of 40 is capped to 30, position
                        // 20, the last of the 21 entries.
                        int startCount = 10;
                        int index = mH1BEntity.mDiffTemp;
                        if (index >= startCount) {
                            if (index > 30) {
                                index = 30;
                            }
                        } else {
                            index = 15;
                        }
                        pickViewPopUp.pv.setData(mTempCountList, index - startCount);

                        pickViewPopUp.showPopupWindow();
                        pickViewPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The chosen string loses its ℃ suffix and is parsed, so position
                                // 2 gives "12℃" and then byte 12, sent as {"heat_b":"12"} to this
                                // device's id.
                                byte diffTemp = Byte.parseByte(mTempCountList.get(pickViewPopUp.pv.getValueIndex()).replace("℃", ""));
                                HashMap<String, String> param = new HashMap<>();
                                param.put("heat_b", "" + diffTemp);
                                sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "供暖回差");
                                pickViewPopUp.dismiss();
                            }
                        });
                    } else if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_QC1i) || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18QC1i)) {
                        pickViewPopUp.tvHint.setVisibility(View.VISIBLE);
                        pickViewPopUp.tvHint.setText("建议设定为10-15℃");
                        DevicePointsH1BNewEntity mH1BEntity = new DevicePointsH1BNewEntity();
                        mH1BEntity.setData(dataPointList);
                        // These products use the 5 to 30 list, so startCount is 5: a value of 8
                        // maps to position 3, and anything under 5 falls back to 5, position 0.
                        int startCount = 5;
                        int index = mH1BEntity.mDiffTemp;
                        if (index >= startCount) {
                            if (index > 30) {
                                index = 30;
                            }
                        } else {
                            index = 5;
                        }
                        pickViewPopUp.pv.setData(mTempCountList, index - startCount);

                        pickViewPopUp.showPopupWindow();
                        pickViewPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                byte diffTemp = Byte.parseByte(mTempCountList.get(pickViewPopUp.pv.getValueIndex()).replace("℃", ""));
                                HashMap<String, String> param = new HashMap<>();
                                param.put("heat_b", "" + diffTemp);
                                sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "供暖回差");
                                pickViewPopUp.dismiss();
                            }
                        });
                    }
                } else {
                    // Here the current value comes from mTempDiff of the filled entity, and the
                    // confirm step writes through that same entity instead of calling sendData.
                    if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B1) ||
                            productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T1)) {
                        DevicePointsH1bEntity mH1BEntity = new DevicePointsH1bEntity();
                        mH1BEntity.setVcooDatas(dataPointList, true, deviceListBean);
                        mH1BEntity.setActivity(this);
                        mH1BEntity.isVcooVirtual = isVirtual;
                        int startCount = 10;
                        int index = mH1BEntity.mTempDiff;
                        if (index < startCount) {
                            index = 15;
                        } else if (index > 30) {
                            index = 30;
                        }
                        pickViewPopUp.pv.setData(mTempCountList, index - startCount);

                        pickViewPopUp.showPopupWindow();
                        pickViewPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // isVirtual is copied again at confirm time, so the check sees the
                                // flag as it is when the user confirms, not as it was when the
                                // popup opened.
                                mH1BEntity.isVcooVirtual = isVirtual;
                                // A true result ends the click before parsing; the popup stays
                                // open and nothing is written.
                                if (DeviceUtils.isEnableWaningDialogV2(DeviceMoreHeatingDiffForVcooActivityV2.this, mH1BEntity, true, productEntity))
                                    return;

                                byte diffTemp = Byte.parseByte(mTempCountList.get(pickViewPopUp.pv.getValueIndex()).replace("℃", ""));
                                mH1BEntity.setTempDiff(diffTemp);
                                pickViewPopUp.dismiss();
                            }
                        });
                    }

                    // 供暖回差
                    switch (productEntity.productId) {
                        case "1607d2bbd16e1f411607d2bbd16eea01":
                        case "1607d2bac9ae1f411607d2bac9ae2a01": {
                            DevicePointsH1bEntity mH1BEntity = new DevicePointsH1bEntity();
                            mH1BEntity.setVcooDatas(dataPointList, true, deviceListBean);
                            mH1BEntity.setActivity(this);
                            mH1BEntity.isVcooVirtual = isVirtual;
                            int startCount = 10;
                            int index = mH1BEntity.mTempDiff;
                            if (index >= startCount) {
                                if (index > 30) {
                                    index = 30;
                                }
                            } else {
                                index = 15;
                            }
                            pickViewPopUp.pv.setData(mTempCountList, index - startCount);

                            pickViewPopUp.showPopupWindow();
                            pickViewPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mH1BEntity.isVcooVirtual = isVirtual;
                                    if (DeviceUtils.isEnableWaningDialogV2(DeviceMoreHeatingDiffForVcooActivityV2.this, mH1BEntity, true, productEntity))
                                        return;

                                    byte diffTemp = Byte.parseByte(mTempCountList.get(pickViewPopUp.pv.getValueIndex()).replace("℃", ""));
                                    mH1BEntity.setTempDiff(diffTemp);
                                    pickViewPopUp.dismiss();
                                }
                            });
                            break;
                        }
                        case "1607d2b86b451f411607d2b86b45ce01":
                        case "i9m1xGHJeqQ": {
                            // Both ids in this case parse and write through DevicePointsC3BEntity,
                            // which keeps its value in mTempDiff like the H1B entity.
                            DevicePointsC3BEntity mC3BEntity = new DevicePointsC3BEntity();
                            mC3BEntity.setVcooDatas(dataPointList, true, deviceListBean);
                            mC3BEntity.setActivity(this);
                            mC3BEntity.isVcooVirtual = isVirtual;
                            int startCount = 10;
                            int index = mC3BEntity.mTempDiff;
                            if (index >= startCount) {
                                if (index > 30) {
                                    index = 30;
                                }
                            } else {
                                index = 15;
                            }
                            pickViewPopUp.pv.setData(mTempCountList, index - startCount);

                            pickViewPopUp.showPopupWindow();
                            pickViewPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mC3BEntity.isVcooVirtual = isVirtual;
                                    if (DeviceUtils.isEnableWaningDialogV2(DeviceMoreHeatingDiffForVcooActivityV2.this, mC3BEntity, true, productEntity))
                                        return;

                                    byte diffTemp = Byte.parseByte(mTempCountList.get(pickViewPopUp.pv.getValueIndex()).replace("℃", ""));
                                    mC3BEntity.setTempDiff(diffTemp);
                                    pickViewPopUp.dismiss();
                                }
                            });
                            break;
                        }
                        case "1607d2ba382d1f411607d2ba382d9c01":
                        {
                            // The last listed id uses DevicePointsLE1BEntity with the same 10 to
                            // 30 mapping and the same guarded confirm step.
                            DevicePointsLE1BEntity mLE11BEntity = new DevicePointsLE1BEntity();
                            mLE11BEntity.setVcooDatas(dataPointList, true, deviceListBean);
                            mLE11BEntity.setActivity(this);
                            mLE11BEntity.isVcooVirtual = isVirtual;
                            int startCount = 10;
                            int index = mLE11BEntity.mTempDiff;
                            if (index >= startCount) {
                                if (index > 30) {
                                    index = 30;
                                }
                            } else {
                                index = 15;
                            }
                            pickViewPopUp.pv.setData(mTempCountList, index - startCount);

                            pickViewPopUp.showPopupWindow();
                            pickViewPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mLE11BEntity.isVcooVirtual = isVirtual;
                                    if (DeviceUtils.isEnableWaningDialogV2(DeviceMoreHeatingDiffForVcooActivityV2.this, mLE11BEntity, true, productEntity))
                                        return;

                                    byte diffTemp = Byte.parseByte(mTempCountList.get(pickViewPopUp.pv.getValueIndex()).replace("℃", ""));
                                    mLE11BEntity.setTempDiff(diffTemp);
                                    pickViewPopUp.dismiss();
                                }
                            });
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Takes a full data point refresh for this device. The event id is matched against
     * deviceListBean.deviceId as a string, and only events with isTempRefresh set lead to a
     * redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) && !TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals("" + deviceListBean.deviceId)) {
            if (entity.isTempRefresh) {
                // When the event carries the very list already held, it is kept as is. Otherwise
                // the held list is cleared and refilled from a shallow clone of the event's list,
                // so any other code holding this list object sees the new points; initData then
                // redraws.
                if (dataPointList == entity.data)
                    dataPointList = entity.data;
                else {
                    dataPointList.clear();
                    dataPointList.addAll((ArrayList) entity.data.clone());
                }
                initData();
            }
        }

    }
}
