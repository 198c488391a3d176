/*
 * Lets the user pick one of six water softener gears for a dishwasher and shows which gear the
 * device reports now. The device's product key, deviceId and data points come from the launching
 * Intent. The product key decides which data-point parser reads the gear into mWaterGears.
 * initData then highlights that gear through setChooseGeat. A tap sends a "set_water_gears"
 * command unless the parsed state says a wash is running. EventBus pushes for the same deviceId
 * refresh the data points, and updateUI re-parses the gear and redraws it.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA6EntityV2;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreWaterGearsA6Activity extends BaseActivity {

    TextView tvBack;

    TextView tvTitle;

    TextView tvRight;

    ConstraintLayout clTitlebar;

    TextView tvGear1;

    TextView tvGear2;

    TextView tvGear3;

    TextView tvGear4;

    TextView tvGear5;

    TextView tvGear6;

    TextView tvHint;

    /**
     * Static label whose text has "软水器" (softener) swapped for "软水盐" (softener salt) on the CV60
     * product key.
     */
    TextView tv1;


    LinearLayout llRoot;

    /**
     * Gear the device reports, expected to be 1–6. Any other value, including 0 before any parse
     * has run, makes initData highlight gear 3.
     */
    private byte mWaterGears;

    /**
     * Parsed from the "Key_Vcoo_Device_Info" JSON extra. Its productKey picks the data-point
     * parser and the wording. Its deviceId filters incoming events and addresses outgoing
     * commands, so nearly every method needs it to be non-null.
     */
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Moves the highlight to textView and shows hintTips below the gears. It needs deviceListBean
     * to be non-null because it reads productKey first.
     */
    private void setChooseGeat(TextView textView, String hintTips) {
        //CV60 型号把软水器改为专用盐
        hintTips = Const.Vatti.Vcoo.ProductKey_CV60.equals(deviceListBean.productKey) ? hintTips.replaceAll("软水器", "专用盐") : hintTips;
        // All six gears are reset to 16sp, translucent white (alpha 0x56) and no icon before the
        // chosen one is styled. The chosen view is one of these six, so doing the reset last would
        // wipe out the highlight.
        tvGear1.setTextColor(0x56FFFFFF);
        tvGear1.setTextSize(16);
        tvGear1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        tvGear2.setTextColor(0x56FFFFFF);
        tvGear2.setTextSize(16);
        tvGear2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        tvGear3.setTextColor(0x56FFFFFF);
        tvGear3.setTextSize(16);
        tvGear3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        tvGear4.setTextColor(0x56FFFFFF);
        tvGear4.setTextSize(16);
        tvGear4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        tvGear5.setTextColor(0x56FFFFFF);
        tvGear5.setTextSize(16);
        tvGear5.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        tvGear6.setTextColor(0x56FFFFFF);
        tvGear6.setTextSize(16);
        tvGear6.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // The selected gear gets 28sp, the blue colour and a check icon drawn above its text.
        textView.setTextColor(mContext.getResources().getColor(R.color.l_blue_07a7ea));
        textView.setTextSize(28);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_dishwasher_a6_chose, 0, 0);

        tvHint.setText(hintTips);
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vatti_good_wash_more_water_gears;

    }

    @Override
    public void initData() {

        // The switch is keyed on the gear number, not on a view. For example, mWaterGears 5
        // highlights tvGear5 with the 410–600ppm hint, and a value of 0 or 7 falls to default and
        // shows gear 3.
        switch (mWaterGears) {
            case 1:
                //一档 0-90ppm
                setChooseGeat(tvGear1, "软水器档位H1适用水硬度范围0~90ppm");
                break;
            case 2:
                //二档 100-200ppm
                setChooseGeat(tvGear2, "软水器档位H2适用水硬度范围100~200ppm");
                break;
            case 3:
                //三档 210-300ppm
                setChooseGeat(tvGear3, "软水器档位H3适用水硬度范围210~300ppm");
                break;
            case 4:
                //四档 310-400ppm
                setChooseGeat(tvGear4, "软水器档位H4适用水硬度范围310~400ppm");
                break;
            case 5:
                //五档 410-600ppm
                setChooseGeat(tvGear5, "软水器档位H5适用水硬度范围410~600ppm");
                break;
            case 6:
                //六档 610-800ppm
                setChooseGeat(tvGear6, "软水器档位H6适用水硬度范围610~800ppm");
                break;
            default:
                setChooseGeat(tvGear3, "软水器档位H3适用水硬度范围210~300ppm");
                break;

        }

    }

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        tvGear1 = (TextView) findViewById(R.id.tv_gear1);
        tvGear2 = (TextView) findViewById(R.id.tv_gear2);
        tvGear3 = (TextView) findViewById(R.id.tv_gear3);
        tvGear4 = (TextView) findViewById(R.id.tv_gear4);
        tvGear5 = (TextView) findViewById(R.id.tv_gear5);
        tvGear6 = (TextView) findViewById(R.id.tv_gear6);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        tv1 = (TextView) findViewById(R.id.tv1);
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        // The six gear views share one click handler, and it tells them apart by view id.
        findViewById(R.id.tv_gear1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_gear2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_gear3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_gear4).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_gear5).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_gear6).setOnClickListener(this::onViewClicked);
        // A fixed default title is set first and then replaced by a non-empty "title" extra. The
        // wash-in-progress dialog in onViewClicked quotes tvTitle's text, so a title change also
        // changes that message.
        setTitle("专用盐用量设置");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            setTitle(getIntent().getStringExtra("title"));
        }
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        // Read from a Serializable extra; this file does not read it anywhere else.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // Parses the "Key_Vcoo_Device_Data_Point" JSON extra into an ArrayList. Later taps and
        // refreshes re-read the gear and device state from this list.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        // A deviceListBean is needed here: without a non-empty "Key_Vcoo_Device_Info" extra it
        // stays null and this line throws. The A6 key uses the A6 V2 parser; the listed keys use
        // the A7 parser.
        if (deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_A6)) {
            // mWaterGears is filled here, so initData shows the reported gear only if this ran
            // before it. Otherwise initData sees 0 and shows gear 3.
            DevicePointsDishWashA6EntityV2 dishWashA7Entity = new DevicePointsDishWashA6EntityV2();
            dishWashA7Entity.setData(dataPointList);
            mWaterGears = dishWashA7Entity.mWaterGears;
        } else if (deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_iD3) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_B5) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_V12A7) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_F12iD6) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_V12A6) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_B12B5) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_A6S) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_CV60) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_B8)) {
            DevicePointsDishWashA7Entity dishWashA7Entity = new DevicePointsDishWashA7Entity();
            dishWashA7Entity.setData(dataPointList);
            mWaterGears = dishWashA7Entity.mWaterGears;
        }

        // Only a successful send gives feedback, a "修改成功" (changed successfully) toast. A failed
        // send and the two fetch callbacks do nothing, and the highlight does not move until new
        // data points arrive.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {
            }

            @Override
            public void isSendDataSuccess(boolean isSucccess) {
                if (isSucccess) {
                    showCustomToast("修改成功", true);
                }
            }

            @Override
            public void isGetDeviceStatusSuccess(boolean isSucccess) {
            }
        });

        //CV60 型号把软水器改为软水盐
        if (Const.Vatti.Vcoo.ProductKey_CV60.equals(deviceListBean.productKey)) {
            tv1.setText(tv1.getText().toString().replaceAll("软水器", "软水盐"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId))
                    return;
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus status = (AliPushDeviceStatus) eventBusEntity.data;
                    if (status.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                    if (dataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            // The pushed items are parsed as a flat map so that clock-only ticks
                            // can be dropped. For example, {"clock":"…"} returns early, while
                            // {"clock":"…","water_gears":"2"} has size 2 and is merged. If parsing
                            // fails, the catch falls through and the update is still merged.
                            HashMap<String, String> hashMap = (HashMap<String, String>) GsonUtils.fromJson(((AliPushDeviceDataPoint) eventBusEntity.data).items.toString(), HashMap.class);
                            if (hashMap.size() == 1 && hashMap.get("clock") != null) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changeDataPointList(dataPoint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_A6)) {
            DevicePointsDishWashA6EntityV2 dishWashA7Entity = new DevicePointsDishWashA6EntityV2();
            dishWashA7Entity.setData(dataPointList);
            if (dishWashA7Entity.mDeviceState == 3
                    || dishWashA7Entity.mDeviceState == 4) {
                NormalMsgDialog mNormalMsgDialog = new NormalMsgDialog(mContext);
                mNormalMsgDialog.tvTitle.setText("温馨提示");
                mNormalMsgDialog.tvContent.setText("洗涤过程中不能进行" + tvTitle.getText().toString() + ",请在待机状态进行档位设置");
                mNormalMsgDialog.tvLeft.setVisibility(View.GONE);
                mNormalMsgDialog.setPopupGravity(Gravity.CENTER);
                mNormalMsgDialog.showPopupWindow();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        } else if (deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_iD3) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_B5) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_V12A7) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_F12iD6) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_V12A6) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_B12B5) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_A6S) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_CV60) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_B8)) {
            DevicePointsDishWashA7Entity dishWashA7Entity = new DevicePointsDishWashA7Entity();
            dishWashA7Entity.setData(dataPointList);
            // Only this branch refreshes mWaterGears on a tap; the A6 branch above parses only to
            // check the state.
            mWaterGears = dishWashA7Entity.mWaterGears;
            if (dishWashA7Entity.mDeviceState == 3
                    || dishWashA7Entity.mDeviceState == 4) {
                NormalMsgDialog mNormalMsgDialog = new NormalMsgDialog(mContext);
                mNormalMsgDialog.tvTitle.setText("温馨提示");
                mNormalMsgDialog.tvContent.setText("洗涤过程中不能进行" + tvTitle.getText().toString() + "，请在待机状态进行档位设置。");
                mNormalMsgDialog.tvLeft.setVisibility(View.GONE);
                mNormalMsgDialog.tvRight.setText("好的");
                mNormalMsgDialog.setPopupGravity(Gravity.CENTER);
                mNormalMsgDialog.showPopupWindow();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
        // Each case sends a one-entry JSON object with the gear as a string, for example
        // {"water_gears":"3"} for tvGear3. Ids other than the six gears send nothing.
        HashMap<String, String> hashMap = new HashMap<>();
        switch (view.getId()) {
            case R.id.tv_gear1:
                //一档 0-90ppm
                hashMap.put("water_gears", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "set_water_gears");
                break;
            case R.id.tv_gear2:
                //二档 100-200ppm
                hashMap.put("water_gears", "2");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "set_water_gears");
                break;
            case R.id.tv_gear3:
                //三档 210-300ppm
                hashMap.put("water_gears", "3");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "set_water_gears");
                break;
            case R.id.tv_gear4:
                //四档 310-400ppm
                hashMap.put("water_gears", "4");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "set_water_gears");
                break;
            case R.id.tv_gear5:
                //五档 410-600ppm
                hashMap.put("water_gears", "5");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "set_water_gears");
                break;
            case R.id.tv_gear6:
                //六档 610-800ppm
                hashMap.put("water_gears", "6");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "set_water_gears");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //带签名的公共请求参数
    private SortedMap<String, Object> getLaunchPage() {
        String time = SysUtils.getTime();
        TreeMap<String, Object> parameters = new TreeMap<>();
        parameters.put("accessKeyId", Const.ACCESS_KEY_ID);
        parameters.put("timestamp", time);
        String sign = SysUtils.getMD5Sign(parameters, Const.APP_ACCESS_KEY_SECRET);
        parameters.put("sign", sign);
        return parameters;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        if (("Vcoo_Event_Points_Refresh".equals(event.tag) && !TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId))) {
            if (event.isTempRefresh) {
                // The reference check is needed because clearing dataPointList when it is the same
                // object as event.data would empty the source before it is copied. Otherwise the
                // list is cleared and refilled from a clone, which replaces the old points instead
                // of appending to them.
                if (dataPointList == event.data) {
                    dataPointList = event.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
                }
                updateUI();
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        if (deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_A6)) {
            DevicePointsDishWashA6EntityV2 dishWashA7Entity = new DevicePointsDishWashA6EntityV2();
            dishWashA7Entity.setData(dataPointList);
            mWaterGears = dishWashA7Entity.mWaterGears;
        } else if (deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_B5) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_iD3) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_V12A7) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_F12iD6) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_V12A6) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_B12B5) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_A6S) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_CV60) ||
                deviceListBean.productKey.equals(Const.Vatti.Vcoo.ProductKey_B8)) {
            DevicePointsDishWashA7Entity dishWashA7Entity = new DevicePointsDishWashA7Entity();
            dishWashA7Entity.setData(dataPointList);
            mWaterGears = dishWashA7Entity.mWaterGears;
        }
        initData();

    }

}
