/*
 * Guides the user to join a device's Wi-Fi hotspot before setup continues. initData reads the
 * product entity from the intent and, for wifiModule values 3 and 4, forwards straight to
 * WifiConnectForVcooActivity. Otherwise showWifiGuide picks the message and picture for values 1
 * and 2. Tapping submit opens the system Wi-Fi settings for result. On return, a three-second
 * timer polls the current SSID, ending early once it looks like the device hotspot. When it
 * finishes, it either forwards the SSID as "deviceAP" with the original extras or shows a toast.
 * The timer is cancelled in onDestroy.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrodor.mvp.BasePersenter;

/**
 * 引导用户连接设备热点
 */
public class GuideAPConnectActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Read from the intent in initData. Every switch in this class reads its wifiModule, so the
     * "Key_Vcoo_Product_Entity" extra must be present or those switches throw.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Created anew on each return from the settings screen and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_ap_connect;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePersenter createPersenter() {
        // No presenter is used by this screen.
        return null;
    }

    @Override
    protected void initData() {
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        setTitle(R.string.str_guide_ap_connect_title);
        // These extras are passed on unchanged to the next screen.
        Bundle bundle = getIntent().getExtras();
        switch (productEntity.wifiModule) {
            case 3:
            case 4:
                readyGo(WifiConnectForVcooActivity.class, bundle);
                // Finishing removes this guide from the back stack, so going back from the next
                // screen does not return here. showWifiGuide below still runs on this finishing
                // activity.
                finish();
                break;
        }
        showWifiGuide();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when launching the Wi-Fi settings in onViewClicked, so only
        // that return starts polling. The result code and data are not checked; the SSID is read
        // directly instead.
        if (requestCode == 101) {
            // Runs for 3000 ms with a tick about every 1000 ms, so the SSID is checked a few times
            // before onFinish makes the final decision.
            countDownTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    String ssid = wifiInfo.getSSID();
                    // 已连上设备热点时停止倒计时并提前结束
                    switch (productEntity.wifiModule) {
                        case 1:
                            // For module 1 this tick test is looser than onFinish's. Any SSID
                            // containing "VCOO-" ends the wait, even when the product short name
                            // differs, and onFinish then decides with the full prefix.
                            if (ssid.toUpperCase().contains("VCOO-")) {
                                // cancel stops further ticks, and calling onFinish directly runs
                                // the final check now instead of after the full three seconds.
                                countDownTimer.cancel();
                                countDownTimer.onFinish();
                            }
                            break;
                        case 2:
                            if (ssid.toUpperCase().contains("@RSC")) {
                                countDownTimer.cancel();
                                countDownTimer.onFinish();
                            }
                            break;
                    }
                }

                @Override
                public void onFinish() {
                    // The loading dialog shown in onActivityResult is dismissed on both the early
                    // path and the timed finish path.
                    dismissLoadDialog();
                    WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    String ssid = wifiInfo.getSSID();
                    switch (productEntity.wifiModule) {
                        case 1:
                            // Example: with productShortName "EWH" and a connected SSID of
                            // "Vcoo-EWH-123", the uppercased SSID contains "VCOO-EWH" and the flow
                            // continues. An SSID of "Vcoo-GH-123" passes the tick check but fails
                            // here. contains is used rather than startsWith, so the quotes getSSID
                            // may add do not matter.
                            String prefix = "VCOO-" + productEntity.productShortName;
                            if (ssid.toUpperCase().contains(prefix)) {
                                Bundle bundle = getIntent().getExtras();
                                // The SSID as read, including any quotes, goes to
                                // WifiConnectForVcooActivity under "deviceAP" along with the
                                // extras this screen received.
                                bundle.putString("deviceAP", ssid);
                                readyGo(WifiConnectForVcooActivity.class, bundle);
                            } else {
                                // Shown when the phone is on another network, and the user can tap
                                // submit again to retry. For wifiModule values other than 1 and 2
                                // neither branch runs, so only the dialog is dismissed.
                                ToastUtils.showShort("当前连接的wifi不是设备的热点哦。");
                            }
                            break;
                        case 2:
                            if (ssid.toUpperCase().contains("@RSC")) {
                                Bundle bundle = getIntent().getExtras();
                                bundle.putString("deviceAP", ssid);
                                readyGo(WifiConnectForVcooActivity.class, bundle);
                            } else {
                                ToastUtils.showShort("当前连接的wifi不是设备的热点哦。");
                            }
                            break;
                    }
                }
            };
            countDownTimer.start();
            showLoadDialog();
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                //提示要连接的设备热点，并跳转到wifi设置界面
                switch (productEntity.wifiModule) {
                    case 1:
                        ToastUtils.showShort("请将手机连接到名称为“Vcoo-" + productEntity.productShortName + "-XXX”的设备WiFi(无密码)后,返回示例家居。");
                        break;
                    case 2:
                        ToastUtils.showShort("请将手机连接到名称为“@RSC-XXXXXXXXXX”的设备\n热点（密码12345678）后返回。");
                        break;
                }
                // Opens the system Wi-Fi settings screen by its action string. The 101 request
                // code ties its return to the polling in onActivityResult.
                startActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 101);
                break;
        }
    }

    private void showWifiGuide() {
        // Sets the hint text and header image. For module 1 the image follows productShortName,
        // and an unlisted short name keeps the layout's default image. Module values other than 1
        // and 2 change nothing.
        switch (productEntity.wifiModule) {
            case 1:
                tvMessage.setText("请将手机连接到名称为“Vcoo-" + productEntity.productShortName + "-XXX”的设备WiFi(无密码)后,返回示例家居。");
                // A String switch compares with equals, so the match is case-sensitive and a null
                // productShortName would throw.
                switch (productEntity.productShortName) {
                    case "GHWH":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_12);
                        break;
                    case "EWH":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_8);
                        break;
                    case "ESBM":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_7);
                        break;
                    case "GSBM":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_15);
                        break;
                    case "GECS":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_9);
                        break;
                    case "GFHF":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_10);
                        break;
                    case "GH":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_11);
                        break;
                    case "SR":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_20);
                        break;
                    case "RH":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_19);
                        break;
                    case "EC":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_4);
                        break;
                    case "BR":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_2);
                        break;
                    case "DR":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_3);
                        break;
                    case "GSR":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_16);
                        break;
                    case "MO":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_18);
                        break;
                    case "IS":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_17);
                        break;
                    case "EO":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_5);
                        break;
                    case "GO":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_13);
                        break;
                    case "GS":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_14);
                        break;
                    case "ES":
                        ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_6);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                tvMessage.setText("请将手机连接到名称为“@RSC-XXXXXXXXXX”的设备\n热点（密码12345678）后返回。");
                ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the tv_submit click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the user has returned from the settings screen. Cancelling stops pending
        // ticks and onFinish from running against a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
