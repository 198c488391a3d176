/*
 * Guides the user onto a Wi‑Fi network before the device setup continues. A button opens the
 * system Wi‑Fi settings. Returning from that screen, or a broadcast saying the network is
 * connected, starts a short polling check. The check is a three-second countdown that reads the
 * Wi‑Fi connection info on each tick. A non-null BSSID moves on to SelectWifiActivityV2 with this
 * screen's extras and closes this screen; otherwise a toast repeats the on-screen hint. The
 * receiver is registered in initView and unregistered in onDestroy, and the loading indicator
 * shown when a check starts is hidden when the check finishes.
 */
package cn.aldevia.vatti.business.device.ui.add

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View

import cn.belreren.base.util.SysUtils
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.databinding.ActivityNoWifiConnectBinding
import cn.aldevia.vatti.ui.BaseDatabindActivity

import com.gyf.immersionbar.ImmersionBar

class GuideUserConnectWiFiActivity : BaseDatabindActivity<ActivityNoWifiConnectBinding>() {

    private var wifiReceiver: WifiReceiver? = null
    /**
     * Set in initView; the timer callbacks dereference it with !!, so a check must not start
     * before initView has run.
     */
    private var mWifiManager: WifiManager? = null
    /**
     * Holds the one pending check, so it can be replaced by a new check or cancelled on destroy.
     */
    private var checkWifiCountDownTimer: CountDownTimer? = null

    override fun initData() {

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(false)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.device_white)
            .statusBarColor(R.color.device_white)
            .init()
    }

    override fun initView() {
        mViewDataBinding.vTopBar.tvTitle.setText(R.string.find_connect_wi_fi_page)
        mViewDataBinding.vTopBar.tvBack.setOnClickListener { view ->
            finish()
        }
        // The activity itself is the click listener; onClick routes the click by view id.
        mViewDataBinding.tvConnectWifi.setOnClickListener(this)

        // 动态注册监听wifi及网络变化的通知
        mWifiManager = mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val filter = IntentFilter()
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        wifiReceiver = WifiReceiver()
        registerReceiver(wifiReceiver, filter)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvConnectWifi -> {
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                // Request code 101 is matched in onActivityResult; the result code is never
                // checked, so any return from the settings screen starts a check.
                startActivityForResult(intent, 101)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            checkWifiConnectStatus()
        }
    }

    /**
     * 监听wifi连接动态通知
     */
    inner class WifiReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION == intent.action) {
                val info: NetworkInfo? = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO)
                // Only the CONNECTED state of a network-state broadcast starts a check; the
                // Wi‑Fi-state and connectivity actions in the filter reach this method but are
                // ignored.
                if (info!!.state == NetworkInfo.State.CONNECTED) {
                    val wifiManager = context.getSystemService(Context.WIFI_SERVICE)
                    wifiManager as WifiManager
                    val wifiInfo = wifiManager.connectionInfo
                    // While the settings screen is on top this activity is not in the foreground,
                    // so no check starts here; the return path through onActivityResult covers
                    // that case.
                    if (SysUtils.isForeground(this@GuideUserConnectWiFiActivity)) {
                        checkWifiConnectStatus()
                    }
                }
            }
        }
    }

    /**
     * 监听wifi是否连接上，要等两三秒才知道连接上wifi
     */
    private fun checkWifiConnectStatus() {
        // Cancelling first means the broadcast and the activity result together restart a single
        // three-second window instead of running two timers.
        checkWifiCountDownTimer?.cancel()
        // 3000 ms in total with a 1000 ms interval gives about three polls before onFinish.
        checkWifiCountDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(l: Long) {
                val wifiInfo = mWifiManager!!.connectionInfo

                //当前连接hot的mac地址
                if (wifiInfo.bssid != null) {
                    // An early BSSID stops the timer and calls onFinish directly, so onFinish
                    // runs only once.
                    cancel()
                    checkWifiCountDownTimer!!.onFinish()
                }
            }

            override fun onFinish() {
                hideLoading()

                val wifiInfo = mWifiManager!!.connectionInfo

                //当前连接hot的mac地址
                if (wifiInfo.bssid != null) {
                    // The extras are passed on unchanged, so data given to this screen reaches the
                    // next step.
                    readyGo(SelectWifiActivityV2::class.java, intent.extras)
                    finish()
                } else {
                    // The trim drops every leading and trailing character up to and including a
                    // space, control characters included.
                    ToastUtils.showToast(context, mViewDataBinding.textView13.text.toString().trim { it <= ' ' })
                }
            }
        }
        checkWifiCountDownTimer?.start()
        showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending onFinish from navigating or showing a toast after the
        // activity is gone.
        checkWifiCountDownTimer?.cancel()
        val receiver = wifiReceiver
        if (receiver != null)
            // Any exception is caught and printed, so a failed unregister does not break the
            // teardown.
            try {
                unregisterReceiver(receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }
}
