/*
 * Guides the user to join a device's own Wi‑Fi hotspot, then checks which network the phone
 * actually joined and moves on to the next setup screen. initData reads a product entity, a JSON
 * product model and an engineer-mode flag from the launching intent, and initView fills the
 * hotspot name, password and header image from them. Tapping submit requests Wi‑Fi permissions and
 * then opens system Wi‑Fi settings for result 101. On return, a three-second CountDownTimer polls
 * the connected SSID; when it times out or the SSID matches early, onFinish forwards the intent's
 * extras plus the SSID and BSSID to the next activity. The timer field is shared by
 * onActivityResult and onDestroy, and both cancel it.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.aftersale.SendConfigFileActivity;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.PermissionGroups;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.dorrodor.mvp.BasePersenter;

import java.util.List;


import cn.belreren.base.util.SysUtils;
import com.blankj.utilcode.util.ActivityUtils;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class GuideAPConnectActivityV2 extends BaseActivity {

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
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_ssid)
    TextView tvSsid;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.guideline1)
    Guideline guideline1;
    @BindView(R.id.tv_no_find_ap)
    TextView tvNoFindAp;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Timer that waits for the phone to join the hotspot. It is replaced on each return from Wi‑Fi
     * settings and cancelled in onDestroy, so its callbacks stop once the screen closes.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read from the isEngineerMode extra and false when absent. When true, the hotspot check uses
     * a fixed VCO name fragment instead of the product model, and a match leads to
     * SendConfigFileActivity.
     */
    private boolean engineerMode;
    /**
     * Parsed from the json extra. Its module brand list picks which SSID rule applies, and
     * wifiIncludeContent is the fragment the SSID must contain for three of the brand cases.
     */
    private ProductModel productModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_ap_connect_v2;
    }

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Needs initData to have run first, because engineerMode and productModel are only set
        // there; in the non-engineer branch productModel must be non-null.
        if (engineerMode) {
            // Engineer mode shows a masked name and the no-password text, and hides the copy
            // button since there is nothing to copy.
            tvSsid.setText("VCO*********");
            tvPassword.setText("无密码");
            tvPassword.setTextColor(mContext.getResources().getColor(2131100649));
            tvCopy.setVisibility(View.GONE);
            ivHead.setImageResource(R.mipmap.ic_guide_ap_connect_iv_head_21);
        } else {
            // A null or empty wifiText shows as an empty name rather than the text null.
            tvSsid.setText(TextUtils.isEmpty(productModel.wifiText)?"":productModel.wifiText);
            // An empty password shows the no-password text and hides copy. Otherwise the real
            // password is shown and copy is offered; onViewClicked copies whatever tvPassword
            // holds.
            if (TextUtils.isEmpty(productModel.wifiPassword)) {
                tvPassword.setText("无密码");
                tvPassword.setTextColor(mContext.getResources().getColor(2131100649));
                tvCopy.setVisibility(View.GONE);
            } else {
                tvPassword.setText(productModel.wifiPassword);
                tvPassword.setTextColor(mContext.getResources().getColor(2131099676));
                tvCopy.setVisibility(View.VISIBLE);
            }
            // In normal mode the header image comes from the model's URL; in engineer mode it
            // comes from a bundled resource.
            ImageLoader.loadImage(mContext, productModel.wifiUrl, ivHead);
        }
    }

    @Override
    protected void initData() {
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // GsonUtils parses the json extra. productModel is then read by initView, onTick and
        // onFinish, which all assume the parse succeeded.
        productModel = GsonUtils.fromJson(getIntent().getStringExtra("json"), ProductModel.class);
        setTitle(R.string.str_guide_ap_connect_title);


        // Underlines the not-found link text; anti-aliasing keeps the underline smooth.
        tvNoFindAp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvNoFindAp.getPaint().setAntiAlias(true);

        engineerMode = getIntent().getBooleanExtra("isEngineerMode", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 is the one used when opening system Wi‑Fi settings after permissions
        // are granted. resultCode is not checked, so the SSID check runs however the settings
        // screen was left.
        if (requestCode == 101) {
            //返回
            if (countDownTimer != null) {
                // Cancels any timer left from an earlier return, so only one timer polls at a
                // time.
                countDownTimer.cancel();
            }
            // Runs for 3000 ms with 1000 ms ticks, so onTick fires about three times (near 3000,
            // 2000 and 1000 ms remaining) before onFinish, unless a matching SSID ends the wait
            // early.
            countDownTimer=new CountDownTimer(3 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // Reads the connected SSID on every tick. The checks are case-insensitive
                    // substring matches, so surrounding quotes in the SSID do not affect them.
                    String ssid = ((WifiManager) mContext.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
                    // More than one module brand counts as a mixed configuration. It only shows a
                    // toast on each tick and never ends the wait early.
                    if (productModel.moduleBrandList.size() > 1) {
                        ToastUtils.showShort("当前是混合模块的配置");
                    } else {
                        // With exactly one brand, its string picks the rule. The first three cases
                        // match the model's wifiIncludeContent, the fourth matches a fixed @RSC
                        // marker, and any unknown brand only shows a toast.
                        switch (productModel.moduleBrandList.get(0)) {
                            case "雅观":
                            case "VeeLink":
                                if (ssid.toUpperCase().contains(productModel.wifiIncludeContent.toUpperCase())) {
                                    // Cancelling the timer and then calling onFinish directly ends
                                    // the wait early, so onFinish runs only once.
                                    countDownTimer.cancel();
                                    countDownTimer.onFinish();
                                }
                                break;
                            case "博联协议":
                                if (ssid.toUpperCase().contains(productModel.wifiIncludeContent.toUpperCase())) {
                                    countDownTimer.cancel();
                                    countDownTimer.onFinish();
                                }
                                break;
                            case "北鱼协议":
                                if (ssid.toUpperCase().contains("@RSC")) {
                                    countDownTimer.cancel();
                                    countDownTimer.onFinish();
                                }
                                break;

                            default:
                                ToastUtils.showShort("没有找到" + productModel.moduleBrandList.get(0) + "的协议");
                                break;
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Closes the loading dialog shown when the timer started, whether the wait
                    // timed out or ended early.
                    dismissLoadDialog();
                    WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
                    String ssid = wifiManager.getConnectionInfo().getSSID();
                    // The BSSID is forwarded as deviceMac for the brands that need it.
                    String bssid = wifiManager.getConnectionInfo().getBSSID();
                    // Engineer mode skips the brand rules and accepts any SSID containing VCO in
                    // any case; for example, a name like "vco_1234" upper-cases to VCO_1234 and
                    // matches.
                    if (engineerMode) {
                        if (ssid.toUpperCase().contains("VCO")) {
                            // The launching intent's extras are forwarded with deviceAP and
                            // deviceMac added, so the next screen also receives the product
                            // entity, json and mode flag.
                            Bundle extras = getIntent().getExtras();
                            extras.putString("deviceAP", ssid);
                            extras.putString("deviceMac", bssid);
                            readyGo(SendConfigFileActivity.class, extras);
                        }else {
                            // The toast appears only while this activity is still alive.
                            if (ActivityUtils.isActivityAlive(GuideAPConnectActivityV2.this)) {
                                ToastUtils.showShort("当前连接的wifi不是设备的热点哦。e:" + ssid);
                            }
                        }

                    } else {
                        // Repeats the onTick brand dispatch, but here the result decides where to
                        // go rather than whether to stop early.
                        if (productModel.moduleBrandList.size() > 1) {
                            ToastUtils.showShort("当前是混合模块的配置");
                        } else {
                            switch (productModel.moduleBrandList.get(0)) {
                                case "雅观":
                                case "VeeLink":
                                    if (ssid.toUpperCase().contains(productModel.wifiIncludeContent.toUpperCase())) {
                                        Bundle extras = getIntent().getExtras();
                                        extras.putString("deviceAP", ssid);
                                        extras.putString("deviceMac", bssid);
                                        readyGo(WifiConnectForVcooActivityV2.class, extras);
                                    }
                                    else {
                                        if (ActivityUtils.isActivityAlive(GuideAPConnectActivityV2.this)) {
                                            ToastUtils.showShort("当前连接的wifi不是设备的热点哦。n:" + ssid);
                                        }
                                    }
                                    break;
                                case "博联协议":
                                    if (ssid.toUpperCase().contains(productModel.wifiIncludeContent.toUpperCase())) {
                                        Bundle extras = getIntent().getExtras();
                                        extras.putString("deviceAP", ssid);
                                        extras.putString("deviceMac", bssid);
                                        readyGo(WifiConnectForVcooActivityV2.class, extras);
                                    }
                                    else {
                                        if (ActivityUtils.isActivityAlive(GuideAPConnectActivityV2.this)) {
                                            ToastUtils.showShort("当前连接的wifi不是设备的热点哦。n:" + ssid);
                                        }
                                    }
                                    break;
                                case "北鱼协议":
                                    // This brand's next screen receives only deviceAP; no
                                    // deviceMac is added.
                                    if (ssid.toUpperCase().contains("@RSC")) {
                                        Bundle extras = getIntent().getExtras();
                                        extras.putString("deviceAP", ssid);
                                        readyGo(WifiConnectForVcooActivityV2.class, extras);
                                    }else {
                                        if (ActivityUtils.isActivityAlive(GuideAPConnectActivityV2.this)) {
                                            ToastUtils.showShort("当前连接的wifi不是设备的热点哦。n:" + ssid);
                                        }
                                    }
                                    break;

                                default:
                                    ToastUtils.showShort("没有找到" + productModel.moduleBrandList.get(0) + "的协议");
                                    break;
                            }
                        }
                    }
                }
            };
            countDownTimer.start();
            // The loading dialog stays up until onFinish dismisses it.
            showLoadDialog();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and wires onViewClicked for the three clickable
        // views.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops later ticks and onFinish from reading Wi‑Fi state and starting
        // screens after this activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.tv_copy, R.id.tv_no_find_ap, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the trimmed password text under a fixed label, then confirms with a
                // toast.
                ClipData mClipData = ClipData.newPlainText("Label", tvPassword.getText().toString().trim());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_no_find_ap:
                // Sends the user back to GuideAddDeviceActivityV2 with the original extras plus
                // isReset set to true. It then finishes this screen, so Back does not return to
                // it.
                Bundle extras = getIntent().getExtras();
                extras.putBoolean("isReset", true);
                readyGo(GuideAddDeviceActivityV2.class, extras);
                finish();
                break;
            case R.id.tv_submit:
                // Submit first obtains Wi‑Fi permissions; Wi‑Fi settings open only after all of
                // them are granted.
                requestWifiPermission();
                break;
        }
    }

    private void requestWifiPermission() {
        // Requests the permission group from PermissionGroups. When a rationale is due, it asks
        // again after 100 ms without showing any explanation of its own.
        PermissionUtils.permission(PermissionGroups.getWifiPermissions())
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(@NonNull UtilsTransActivity uActivity, @NonNull ShouldRequest shouldRequest) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                shouldRequest.again(true);
                            }
                        }, 100);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {//所有的权限都同意后回调
                        // Opens the system Wi‑Fi settings screen for result. Request code 101 is
                        // what onActivityResult waits for before starting the SSID check.
                        Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
                        startActivityForResult(wifiSettingsIntent, 101);

                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) { //拒绝了权限
                        // Only permanently denied permissions get a dialog offering the app's
                        // settings page. Permissions denied just this once leave the user on this
                        // screen with nothing shown.
                        if (!deniedForever.isEmpty()) {
                            DialogUtil.alert(
                                    GuideAPConnectActivityV2.this,
                                    R.string.prompt,
                                    R.string.in_go_to_settings,
                                    R.string.cancel,
                                    R.string.confirm,
                                    new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dialog) {
                                            //取消
                                            dismissLoadDialog();
                                            dialog.dismiss();
                                        }
                                    },
                                    new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dialog) {
                                            //确定
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                    }
                            ).show();
                        }


                    }
                })
                .request();
    }
}
