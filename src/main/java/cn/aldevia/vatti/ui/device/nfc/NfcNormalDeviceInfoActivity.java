/*
 * Shows the details of one device, decoded from the "Key_Vcoo_Device_Info" intent extra, and lets
 * the user rename it, open its product web page or unbind it. initView must run before initData,
 * because initData reads deviceListBean and the views that initView looks up. When a rename event
 * reaches onDeviceNameChange, it updates the bean, the name label and changeName, and changeName
 * is then forwarded on the next rename tap. Unbinding sends a signed request and, on a 200
 * response, opens the home screen and posts a device-list event.
 */
package cn.aldevia.vatti.ui.device.nfc;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.wifi.DelDeviceInfo;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreRenameForVcooActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.GlideUtils;

import cn.belreren.base.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.ShapeView;

import java.util.SortedMap;

import org.greenrobot.eventbus.ThreadMode;

public class NfcNormalDeviceInfoActivity extends BaseActivity {


    ImageView ivIcon;
    TextView tvDeviceStatus;
    TextView tvDeviceName;
    TextView tvDeviceSn;
    TextView tvDeviceType;
    TextView tvDeviceModel;
    TextView tvRight;
    TextView tvBack;
    TextView tvTitle;
    ShapeView spvIsOnline;
    ConstraintLayout clTop;
    ImageView ivArrowRightDeviceName;
    ConstraintLayout clDeviceName;
    ConstraintLayout clDeviceSn;
    ConstraintLayout clDeviceType;
    ConstraintLayout clDeviceModel;
    ConstraintLayout clDeleteDevice;
    ConstraintLayout llMain;


    /**
     * Parsed from the intent extra in initView and read by every later method without a null
     * check, so the extra must hold valid device JSON; onDeviceNameChange rewrites its nickname.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Last name received from a rename event; it stays null until such an event arrives, so the
     * rename screen only gets it after a rename.
     */
    private String changeName;
    private DeviceService deviceService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nfc_normal_device_info;
    }

    @Override
    public void initView() {
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        tvDeviceStatus = (TextView) findViewById(R.id.tv_device_status);
        tvDeviceName = (TextView) findViewById(R.id.tv_device_name);
        tvDeviceSn = (TextView) findViewById(R.id.tv_device_sn);
        tvDeviceType = (TextView) findViewById(R.id.tv_device_type);
        tvDeviceModel = (TextView) findViewById(R.id.tv_device_model);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        spvIsOnline = (ShapeView) findViewById(R.id.spv_is_online);
        clTop = (ConstraintLayout) findViewById(R.id.cl_top);
        ivArrowRightDeviceName = (ImageView) findViewById(R.id.iv_arrow_right_device_name);
        clDeviceName = (ConstraintLayout) findViewById(R.id.cl_device_name);
        clDeviceSn = (ConstraintLayout) findViewById(R.id.cl_device_sn);
        clDeviceType = (ConstraintLayout) findViewById(R.id.cl_device_type);
        clDeviceModel = (ConstraintLayout) findViewById(R.id.cl_device_model);
        clDeleteDevice = (ConstraintLayout) findViewById(R.id.cl_delete_device);
        llMain = (ConstraintLayout) findViewById(R.id.ll_main);

        // All three clickable views share onViewClicked, which tells them apart by view id.
        findViewById(R.id.cl_device_name).setOnClickListener(this::onViewClicked);

        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_delete_device).setOnClickListener(this::onViewClicked);
        deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
        deviceListBean = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Info"), DeviceListBean.ListBean.class);
    }

    /**
     * Delivered on the main thread, so the label can be set directly; an event with any other tag
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            // The name is kept in both the bean and changeName, so later reads of the bean and the
            // next rename tap both see it.
            deviceListBean.nickname = (String) (changeName = (String) entity.data);
            tvDeviceName.setText(deviceListBean.nickname);
        }
    }


    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        // The title falls back to the product nickname when the device has none of its own; for
        // example, nickname "" and productNickName "Hood" give the title "Hood".
        setTitle(TextUtils.isEmpty(deviceListBean.nickname) ? deviceListBean.productNickName : deviceListBean.nickname);
        tvDeviceName.setText(deviceListBean.nickname);
        tvDeviceSn.setText(TextUtils.isEmpty(deviceListBean.sn) ? "" : deviceListBean.sn.toString());
        // The serial row is removed from the layout when sn is empty rather than shown blank.
        if (TextUtils.isEmpty(deviceListBean.sn)) clDeviceSn.setVisibility(View.GONE);
        else clDeviceSn.setVisibility(View.VISIBLE);
        tvDeviceType.setText(deviceListBean.productNickName);
        tvDeviceModel.setText(deviceListBean.model);
        // Only inRepair == 1 gets the first label with white text on a filled background; any
        // other value, including 0, gets the second label with dark text on an outlined
        // background.
        if (deviceListBean.inRepair == 1) {
            tvDeviceStatus.setText("在保");
            tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            tvDeviceStatus.setBackgroundResource(R.drawable.bg_round_corner_l0a0a0e9_30);
        } else {
            tvDeviceStatus.setText("非在保");
            tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            tvDeviceStatus.setBackgroundResource(R.drawable.bg_round_corner_stroke_line_bfbfbf_25);
        }
        // A device-specific picture URL takes priority; without one, the icon is chosen from the
        // product key.
        if (TextUtils.isEmpty(deviceListBean.picUrl)) {
            VcooDeviceTypeList.setDeviceImageUrl(deviceListBean.productKey, ivIcon);
        } else {
            GlideUtils.loadUrl(mContext, deviceListBean.picUrl, ivIcon, true);
        }
    }

    public void onViewClicked(View view) {
        // The screen's own intent extras are reused and forwarded, so the next screen receives the
        // device JSON plus any key added here.
        Bundle extras = getIntent().getExtras();

        switch (view.getId()) {
            case R.id.cl_delete_device:
                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                normalMsgDialog.tvTitle.setText("温馨提示");
                normalMsgDialog.tvContent.setText("确定要删除设备吗？");
                normalMsgDialog.tvLeft.setText("取消");
                normalMsgDialog.tvRight.setText("确定");
                normalMsgDialog.showPopupWindow();
                // Unbinding starts only from the dialog's right button, and the dialog is
                // dismissed before the request is built.
                normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        normalMsgDialog.dismiss();
                        unbindBatchDeviceSend();
                    }
                });
                break;
            case R.id.cl_device_name: {
                // Forwards the last name received, because the device JSON in the extras still
                // carries the nickname this screen was opened with.
                if (!TextUtils.isEmpty(changeName)) {
                    extras.putString("Key_Vcoo_Device_Change_Name", changeName);
                }
                readyGo(DeviceMoreRenameForVcooActivity.class, extras);
                break;
            }
            case R.id.tv_right: {
                // With productId 12 and sn "A1", the URL ends in "/app/product?id=12&sn=A1";
                // string concatenation turns a null sn into the text "null".
                extras.putString("url", Const.URL.BASE_NFC_URL + "/app/product?id=" + deviceListBean.productId + "&sn=" + deviceListBean.sn);
                readyGo(WebViewActivityV2.class, extras);
                break;
            }
            default:
                break;

        }
    }

    private void unbindBatchDeviceSend() {

        // When isVirtual is set, the method returns before anything is built or sent, so the
        // screen stays as it is.
        if (isVirtual) return;

        DelDeviceInfo delDeviceInfo = new DelDeviceInfo();
        delDeviceInfo.accessKeyId = Const.ACCESS_KEY_ID;
        delDeviceInfo.accessToken = APP.getToken();
        delDeviceInfo.timestamp = SysUtils.getTime();
        delDeviceInfo.deviceId = deviceListBean.deviceId;
        delDeviceInfo.familyId = AppStoreRepository.INSTANCE.getFamilyId();
        // the request fields are signed in sorted key order
        SortedMap sortedMap = BLJSON.parseObject(BLJSON.toJSONString(delDeviceInfo), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        // The sign is computed over the sorted fields before it is added to the map, so it does
        // not cover itself; the MD5 helper is given the app secret.
        sortedMap.put("sign", SysUtils.getMD5Sign(sortedMap, Const.APP_ACCESS_KEY_SECRET));
        // dialogLoad is shown on subscribe and handed to the base subscriber; onNext calls super
        // first and acts only on code 200.
        deviceService.postDeviceUnbindBatch(sortedMap).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Boolean>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<Boolean> t) {
                try {
                    super.onNext(t);
                    // Only code 200 leaves this screen: it opens HomeActivity and posts an event
                    // with an empty payload, while any other code stays here.
                    if (t.code == 200) {
                        readyGo(HomeActivity.class);
                        EventBus.getDefault().post(new EventBusEntity(Const.Event.EVENT_VCOO_DEVICE_LIST_FROM_ALI_PLACEHOLDER_UNUSED, ""));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
