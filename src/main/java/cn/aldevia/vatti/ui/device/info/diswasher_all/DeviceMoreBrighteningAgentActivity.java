/*
 * Shows the dishwasher's five additive gear options and lets the user pick one, with the device's
 * current gear highlighted. initView reads the device, product and data point list from intent
 * extras and decodes the list through DevicePointsDishWashA7Entity to get additiveGears. initData
 * highlights the matching gear. A click decodes the list again to check the device state, then
 * either shows a notice dialog or sends the chosen gear. Push events on the main thread update
 * dataPointList, and updateUI then re-derives the gear and redraws, so dataPointList is the state
 * that all of these paths share.
 */
package cn.aldevia.vatti.ui.device.info.diswasher_all;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class DeviceMoreBrighteningAgentActivity extends BaseActivity {
    /**
     * Gear read from the data points: 1 to 4 highlight tvGear2 to tvGear5, and any other value
     * highlights tvGear1.
     */
    private byte additiveGears;
    ConstraintLayout clTitlebar;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    TextView tv1;
    TextView tvBack;
    TextView tvGear1;
    TextView tvGear2;
    TextView tvGear3;
    TextView tvGear4;
    TextView tvGear5;
    TextView tvRight;
    TextView tvTitle;

    /**
     * Builds a signed parameter map. TreeMap keeps the keys sorted, so the MD5 sign is computed
     * over accessKeyId and timestamp in key order. The sign entry is added after it is computed,
     * so it is not part of its own input.
     */
    private SortedMap<String, Object> getLaunchPage() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        treeMap.put("timestamp", SysUtils.getTime());
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.APP_ACCESS_KEY_SECRET));
        return treeMap;
    }

    /**
     * Resets all five gear views to the unselected style (16sp, fixed colour, no drawable) before
     * styling the given one white at 28sp with a top icon. The reset must come first; otherwise it
     * would overwrite the highlight when the chosen view is one of the five.
     */
    private void setChooseGeat(TextView textView, String str) {
        this.tvGear1.setTextColor(1459617791);
        this.tvGear1.setTextSize(16.0f);
        this.tvGear1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.tvGear2.setTextColor(1459617791);
        this.tvGear2.setTextSize(16.0f);
        this.tvGear2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.tvGear3.setTextColor(1459617791);
        this.tvGear3.setTextSize(16.0f);
        this.tvGear3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.tvGear4.setTextColor(1459617791);
        this.tvGear4.setTextSize(16.0f);
        this.tvGear4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.tvGear5.setTextColor(1459617791);
        this.tvGear5.setTextSize(16.0f);
        this.tvGear5.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textView.setTextColor(this.mContext.getResources().getColor(R.color.white));
        textView.setTextSize(28.0f);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_device_more_brightening_agent_text_view, 0, 0);
    }

    @Override
    public void initData() {
        // Maps additiveGears to a view. For example, 3 selects tvGear4. The default branch covers
        // 0 and any out-of-range or negative byte, so exactly one gear is always highlighted.
        switch (this.additiveGears) {
            case 1:
                setChooseGeat(this.tvGear2, "");
                return;
            case 2:
                setChooseGeat(this.tvGear3, "");
                return;
            case 3:
                setChooseGeat(this.tvGear4, "");
                return;
            case 4:
                setChooseGeat(this.tvGear5, "");
                return;
            default:
                setChooseGeat(this.tvGear1, "");
                return;
        }
    }

    @Override
    public void initView() {
        this.tvBack = (TextView) findViewById(R.id.tv_back);
        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        this.tvRight = (TextView) findViewById(R.id.tv_right);
        this.clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        this.tvGear1 = (TextView) findViewById(R.id.tv_gear_1);
        this.tvGear2 = (TextView) findViewById(R.id.tv_gear_2);
        this.tvGear3 = (TextView) findViewById(R.id.tv_gear_3);
        this.tvGear4 = (TextView) findViewById(R.id.tv_gear_4);
        this.tvGear5 = (TextView) findViewById(R.id.tv_gear_5);
        this.tv1 = (TextView) findViewById(R.id.tv_1);
        // All five gear views share onViewClicked, which tells them apart by view id.
        this.tvGear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        this.tvGear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        this.tvGear3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        this.tvGear4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        this.tvGear5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        // A fixed default title is set first and replaced only when the intent carries a non-empty
        // "title" extra.
        setTitle("专用盐用量设置");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            setTitle(getIntent().getStringExtra("title"));
        }
        // The device JSON is parsed only when present and non-empty; otherwise deviceListBean
        // stays null, and the deviceId lookups in the event handlers and click handler depend on
        // it.
        String stringExtra = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(stringExtra)) {
            this.deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);
        }
        this.productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // Gson needs the TypeToken to produce a list of VcooDeviceDataPoint rather than untyped
        // maps.
        this.dataPointList = (ArrayList) GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        // Decodes the received data points once so additiveGears holds the device's gear when
        // initData highlights a view.
        DevicePointsDishWashA7Entity data = new DevicePointsDishWashA7Entity();
        data.setData(this.dataPointList);
        this.additiveGears = data.additiveGears;
        // Only the send result is acted on. A successful send shows a toast, while a failed send
        // and both fetch callbacks do nothing.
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
                    DeviceMoreBrighteningAgentActivity.this.showCustomToast("修改成功", true);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            // Only status-change and data-point-change tags pass. The device id is then matched on
            // both the event and its payload before anything is fetched or merged.
            if (!eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") && !eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                return;
            }
            if (!TextUtils.isEmpty(eventBusEntity.deviceId) && eventBusEntity.deviceId.equals(this.deviceListBean.deviceId)) {
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (!((AliPushDeviceStatus) eventBusEntity.data).deviceId.equals(this.deviceListBean.deviceId)) {
                        return;
                    }
                    // A status change does not carry data points, so the data for this device is
                    // fetched again instead.
                    getDeviceDataType(this.deviceListBean.deviceId, false);
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (!((AliPushDeviceDataPoint) eventBusEntity.data).deviceId.equals(this.deviceListBean.deviceId)) {
                        return;
                    }
                    try {
                        // a push that only carries the clock is ignored
                        HashMap hashMap = (HashMap) GsonUtils.fromJson(((AliPushDeviceDataPoint) eventBusEntity.data).items.toString(), HashMap.class);
                        // For example, items of {"clock":...} return here, while
                        // {"clock":...,"additive_gears":1} goes on to be merged. If parsing fails,
                        // the catch lets the push through.
                        if (hashMap.size() == 1 && hashMap.get("clock") != null) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                }
            }
        } catch (Exception e2) {
            // Any failure in the casts or id checks, including a null deviceListBean, is caught
            // here, so a bad event is dropped without ending the subscriber.
            e2.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Decodes the current list again so the state check below uses the latest pushed values,
        // not those read at launch.
        DevicePointsDishWashA7Entity data = new DevicePointsDishWashA7Entity();
        data.setData(this.dataPointList);
        this.additiveGears = data.additiveGears;
        byte deviceState = data.mDeviceState;
        // In device state 3 or 4 no command is sent; a notice dialog is shown instead. Its left
        // button is hidden (8 is View.GONE) and it is centred (17 is Gravity.CENTER).
        if (deviceState == 3 || deviceState == 4) {
            final NormalMsgDialog normalMsgDialog = new NormalMsgDialog(this.mContext);
            normalMsgDialog.tvTitle.setText("温馨提示");
            normalMsgDialog.tvContent.setText("洗涤过程中不能进行亮碟剂档位设置，请在待机状态进行档位设置。");
            normalMsgDialog.tvLeft.setVisibility(8);
            normalMsgDialog.tvRight.setText("好的");
            normalMsgDialog.setPopupGravity(17);
            normalMsgDialog.showPopupWindow();
            // The click is tracked before the early return, so both the blocked path and the send
            // path record it.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        HashMap hashMap = new HashMap();
        // Each view id sends the gear string with the same mapping initData uses. For example,
        // tv_gear_3 sends {"additive_gears":"2"}. An id not listed sends nothing.
        switch (view.getId()) {
            case R.id.tv_gear_1:
                hashMap.put("additive_gears", "0");
                sendData(this.deviceListBean.deviceId, GsonUtils.toJson(hashMap), "set_water_gears");
                break;
            case R.id.tv_gear_2:
                hashMap.put("additive_gears", "1");
                sendData(this.deviceListBean.deviceId, GsonUtils.toJson(hashMap), "set_water_gears");
                break;
            case R.id.tv_gear_3:
                hashMap.put("additive_gears", "2");
                sendData(this.deviceListBean.deviceId, GsonUtils.toJson(hashMap), "set_water_gears");
                break;
            case R.id.tv_gear_4:
                hashMap.put("additive_gears", "3");
                sendData(this.deviceListBean.deviceId, GsonUtils.toJson(hashMap), "set_water_gears");
                break;
            case R.id.tv_gear_5:
                hashMap.put("additive_gears", "4");
                sendData(this.deviceListBean.deviceId, GsonUtils.toJson(hashMap), "set_water_gears");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity vcooEventDataPointEntity) {
        // Any one of the three conditions skips the event, so only a tagged refresh for this
        // device goes through.
        if (!"Vcoo_Event_Points_Refresh".equals(vcooEventDataPointEntity.tag) || TextUtils.isEmpty(vcooEventDataPointEntity.deviceId) || !vcooEventDataPointEntity.deviceId.equals(this.deviceListBean.deviceId)) {
            return;
        }
        // Only temporary refreshes change the list; other refresh events for this device are
        // ignored.
        if (vcooEventDataPointEntity.isTempRefresh) {
            ArrayList<VcooDeviceDataPoint> arrayList = this.dataPointList;
            ArrayList<VcooDeviceDataPoint> arrayList2 = vcooEventDataPointEntity.data;
            // When the event carries the very list already held, clearing it would empty both, so
            // it is only reassigned. Otherwise the existing list is cleared and refilled from a
            // shallow clone, which keeps the same list object and leaves no duplicate entries.
            if (arrayList == arrayList2) {
                this.dataPointList = arrayList2;
            } else {
                arrayList.clear();
                this.dataPointList.addAll((Collection) vcooEventDataPointEntity.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Re-derives additiveGears from the refreshed list, and initData then moves the highlight
        // to match it.
        DevicePointsDishWashA7Entity data = new DevicePointsDishWashA7Entity();
        data.setData(this.dataPointList);
        this.additiveGears = data.additiveGears;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_more_brightening_agent;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }
}
