/*
 * Lets a user type a JSON command and send it to one device, showing device info and an online
 * indicator taken from the device's TSL. initView reads the device bean and the product entity
 * from the intent and routes both the right-hand button and submit to onClick. Each onResume sets
 * the title and then calls getTsl, whose signed POST response fills the info text, the online
 * indicator and the online flag. onClick parses the input once as JSON before passing the raw text
 * to the inherited sendData. Main-thread EventBus handlers refresh the status on status pushes and
 * show only the latest data-point payload.
 */
package cn.aldevia.vatti.ui.device.factorymode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTsl;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;

import java.util.HashMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditTslActivity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTop;
    TextView tvDeviceInfo;
    LinearLayout llDeviceInfo;
    TextView tvSendData;
    TextView tvReceiveData;
    NestedScrollView nsv;

    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    EditText etRrpc;
    TextView tvSubmit;
    private String changeName;
    ShapeView spvIsOnline;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_tsl;
    }

    /**
     * Created once per activity instance when its fields are initialized and reused for every TSL
     * request.
     */
    private DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);

    /*
     * 设备物模型
     * */
    private void getTsl(String deviceId, boolean isShowLoading) {
        if (isVirtual) {
            return;
        }
        Log.e("BaseActivity:", "getDeviceDataType:" + deviceId);
        // A TreeMap keeps parameters in key order. sign is computed over the four entries already
        // present and only then added, so it never covers itself.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        treeMap.put("deviceId", deviceId);
        treeMap.put("timestamp", SysUtils.getTime());
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.APP_ACCESS_KEY_SECRET));
        // The loading dialog is attached on subscribe only when isShowLoading is true; otherwise a
        // no-op consumer is used.
        deviceService.postDeviceTsl(treeMap)
                .doOnSubscribe(isShowLoading ? dialogLoad : __ -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<VcooDeviceTsl>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<VcooDeviceTsl> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // respMsg.data.tsl is itself a JSON string, so it goes through a
                                // second Gson parse.
                                VcooDeviceTsl.Tsl entity = GsonUtils.fromJson(respMsg.data.tsl, VcooDeviceTsl.Tsl.class);
                                // Virtual devices always count as online. Otherwise a live
                                // deviceStatus wins over the bean's stored status, and status 1
                                // means online. Example: deviceStatus null and bean status 0 give
                                // offline, so the indicator takes the second color and a toast is
                                // shown.
                                isOnline = isVirtual || ((deviceStatus == null) ? ((deviceListBean.status == 1)) : (deviceStatus.status == 1));
                                spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
                                tvDeviceInfo.setText("设备信息：\ndeviceName：" + respMsg.data.deviceName + "\ndeviceId:" + respMsg.data.deviceId + "\nproductKey:" + respMsg.data.productKey);
                                if (!isOnline) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "设备不在线，不能操作");
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tvRight);
        clTop = findViewById(R.id.cl_top);
        tvDeviceInfo = findViewById(R.id.tv_device_info);
        tvSendData = findViewById(R.id.tv_send_data);
        tvReceiveData = findViewById(R.id.tv_receive_data);
        llDeviceInfo = findViewById(R.id.ll_device_info);
        nsv = findViewById(R.id.nsv);
        etRrpc = findViewById(R.id.et_rrpc);
        tvSubmit = findViewById(R.id.tv_submit);
        findViewById(R.id.tvRight).setOnClickListener(this::onClick);
        findViewById(R.id.tv_submit).setOnClickListener(this::onClick);
        String device = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(device)) {
            deviceListBean = GsonUtils.fromJson(device, DeviceListBean.ListBean.class);
        }
        // The product entity arrives as a Serializable extra and is used as the title fallback in
        // onResume.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
    }

    /**
     * The offline toast does not end the method, so the submit branch below is still evaluated.
     */
    public void onClick(View view) {
        if (!isOnline) {
            ToastUtils.INSTANCE.showToast(getContext(), "设备不在线");
        }
        if (view.getId() == R.id.tv_submit) {
            // The text is echoed as sent before it is validated, so invalid input still appears
            // here.
            tvSendData.setText("发送的数据:" + etRrpc.getText().toString());
            try {
                // 解析一次以校验输入是否为 json
                HashMap<String, Object> testStr = GsonUtils.fromJson(etRrpc.getText().toString(), HashMap.class);
                // The raw text is sent, not the parsed map, under the "TslActivity" label; the
                // parse above serves only as a check.
                sendData(deviceListBean.deviceId, etRrpc.getText().toString(), "TslActivity");
            } catch (Exception e) {
                ToastUtils.INSTANCE.showToast(getContext(), "不是json格式");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (!TextUtils.isEmpty(entity.deviceId) || entity.deviceId.equals(deviceListBean.deviceId + "")) {
                    if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                        AliPushDeviceStatus bean = (AliPushDeviceStatus) entity.data;
                        if (bean.deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false, true, 0);
                        }
                    } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                        AliPushDeviceDataPoint bean = (AliPushDeviceDataPoint) entity.data;
                        if (bean.deviceId.equals(deviceListBean.deviceId)) {
                            changeDataPointList(bean);
                            // Unlike the data-point screen, this replaces the text with the latest
                            // payload only and does not scroll.
                            tvReceiveData.setText("" + GsonUtils.toJson(bean.items));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }

    /**
     * Because getTsl runs on every resume with the loading dialog, the device info and online
     * state are fetched again each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());

        } else {
            // Used when the bean is missing or its show name is empty.
            setTitle(productEntity.mDeviceName);

        }
        if(!TextUtils.isEmpty(changeName)){
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            getTsl(deviceListBean.deviceId, true);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity entity) {
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) && !TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId + "")) {
            if (entity.isTempRefresh) {
                // This screen has no list adapter, so swapping the list here only reaches the
                // inherited updateUI.
                dataPointList = entity.data;
                updateUI();
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
    }

}
