/*
 * Guides the user to join a home Wi-Fi network in the system Wi-Fi settings, then moves on to
 * SelectWifiActivityV2 once a connection is seen. The next button opens system Wi-Fi settings for
 * a result. startConnectCheck runs when the user comes back from settings, and also when the
 * receiver hears a CONNECTED network state while this screen is in the foreground. It starts a
 * 3-second timer that checks the connection's BSSID each second. onDestroy cancels the shared
 * timer and unregisters the receiver.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.provider.Settings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrodor.mvp.BasePersenter;
import cn.belreren.base.util.SysUtils;


/**
 * 引导用户去连接WiFi的页面
 **/
public class GuideUserConnectWiFiActivity extends BaseActivity {
    /**
     * Created and registered in initView and unregistered in onDestroy. It stays null until
     * initView runs, so onDestroy checks it before unregistering.
     */
    private WifiReceiver wifiReceiver;

    /**
     * Both timer callbacks read this field, so startConnectCheck relies on initView having set it.
     */
    private WifiManager wifiManager;
    /**
     * Only one check runs at a time. Each check ends in either a navigation or a toast, so a
     * second trigger must replace the running timer rather than add another one.
     */
    private CountDownTimer countDownTimer;

    @BindView(R.id.textView13)
    TextView textView13;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect_wifi_v2;
    }

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("设置家庭WiFi");
        wifiManager = (WifiManager) mContext.getSystemService(WIFI_SERVICE);

        // 注册广播
        IntentFilter intentFilter = new IntentFilter();
        // Three actions are registered, but onReceive acts only on NETWORK_STATE_CHANGED_ACTION;
        // the other two arrive and are ignored.
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        wifiReceiver = new WifiReceiver();
        registerReceiver(wifiReceiver, intentFilter);
    }

    /**
     * Example: if the phone is connected at the first tick, the timer is cancelled and onFinish
     * runs at once, which navigates. If no BSSID ever appears, onFinish runs after about 3000 ms
     * and shows the toast.
     */
    private void startConnectCheck() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // 3秒内检查是否已连上WiFi
        countDownTimer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // 已连上WiFi则提前结束
                if (wifiManager.getConnectionInfo().getBSSID() != null) {
                    // The timer is cancelled before calling onFinish directly, so onFinish does not
                    // run again when the 3 seconds end.
                    cancel();
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                dismissLoadDialog();

                // The BSSID is checked again here because onFinish also runs when the timer simply
                // runs out without an early exit.
                if (wifiManager.getConnectionInfo().getBSSID() != null) {
                    // This activity's own extras are passed on unchanged. finish() keeps back
                    // navigation from returning to this guide.
                    readyGo(SelectWifiActivityV2.class, getIntent().getExtras());
                    finish();
                } else {
                    // The failure message is whatever text textView13 shows, with surrounding
                    // spaces trimmed.
                    ToastUtils.showShort(textView13.getText().toString().trim());
                }
            }
        }.start();


        showLoadDialog();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code that onViewClicked uses; all other results are ignored.
        if (requestCode == 101) {
            startConnectCheck();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (wifiReceiver != null) {
            // Any exception from unregistering is only printed, so teardown goes on.
            try {
                mContext.unregisterReceiver(wifiReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.btnNext})
    public void onViewClicked() {
        Intent intentCR = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivityForResult(intentCR, 101);
    }

    public class WifiReceiver extends BroadcastReceiver {
        @Override
        //重写onReceive方法
        public void onReceive(Context context, Intent intent) {
            //监听wifi状态
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
// 获取联网状态的NetWorkInfo对象
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
// 获取的State对象则代表着连接成功与否等状态
                NetworkInfo.State state = networkInfo.getState();
// 判断网络是否已经连接
                boolean isConnected = state == NetworkInfo.State.CONNECTED;

                if (isConnected) {
                    WifiManager wifiManager = (WifiManager) context
                            .getSystemService(WIFI_SERVICE);
                    //wifi信息
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    // While the settings screen is on top, this check skips the broadcast, and
                    // onActivityResult starts the check when the user returns.
                    if (SysUtils.isForeground(GuideUserConnectWiFiActivity.this)) {
                        startConnectCheck();
                    }
                }
            }
        }
    }
}
