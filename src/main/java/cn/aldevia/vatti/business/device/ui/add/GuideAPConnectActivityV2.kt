/*
 * Guides the user to join a device's own access-point Wi-Fi, then checks which network the phone
 * joined and moves on to the next setup screen. initView reads the product model and the engineer
 * flag from the launching intent, and initData fills in the network name, password and picture.
 * The submit button requests location permissions; once they are granted, it opens the system
 * Wi-Fi settings with request code 101. When that screen returns, onActivityResult starts a
 * 3-second CountDownTimer that polls the connected SSID. The timer's onFinish then either forwards
 * the original extras plus the SSID/BSSID to the next activity or shows a toast. The one shared
 * timer is cancelled before it is replaced and when the activity is destroyed.
 */
package cn.aldevia.vatti.business.device.ui.add

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.wifi.WifiManager
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import cn.belreren.base.util.SysUtils
import cn.aldevia.vatti.R
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.databinding.ActivityGuideApConnectV2Binding
import cn.aldevia.vatti.dialog.DialogUtil
import cn.aldevia.vatti.ui.BaseDatabindActivity
import cn.aldevia.vatti.ui.aftersale.SendConfigFileActivity
import cn.aldevia.vatti.utils.GlideUtils
import cn.aldevia.vatti.utils.PermissionGroups
import com.blankj.utilcode.util.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Locale

class GuideAPConnectActivityV2 : BaseDatabindActivity<ActivityGuideApConnectV2Binding>() {
    /**
     * Read from the "isEngineerMode" extra. When true, the screen shows fixed text and onFinish
     * matches the SSID against "VCO" instead of the product's rules, while onTick does nothing.
     */
    private var isEngineerMode = false
    /**
     * Holds the SSID polling timer. It is cancelled before a new one is built so that two timers
     * cannot both navigate, and it is cancelled again in onDestroy.
     */
    private var checkWifiCountDownTimer: CountDownTimer? = null

    /**
     * Comes from the parcelable "json" extra. Outside engineer mode it is dereferenced with !!, so
     * a missing extra throws NullPointerException in initData.
     */
    private var productModel: ProductModelDTO? = null

    private fun requestMyPermission() {
        // Location permission is requested because Android only reports the real connected SSID to
        // apps that hold it. If a rationale is needed, the request is repeated after 100 ms.
        PermissionUtils.permission(*PermissionGroups.getLocationPermissions())
                .rationale { _, shouldRequest ->
                    Handler().postDelayed({ shouldRequest.again(true) }, 100)
                }
                .callback(object : PermissionUtils.FullCallback {
                    // Request code 101 is the value onActivityResult checks before it starts SSID
                    // polling.
                    override fun onGranted(permissionsGranted: List<String>) {
                        val intentOpenWifi = Intent(Settings.ACTION_WIFI_SETTINGS)
                        startActivityForResult(intentOpenWifi, 101)
                    }

                    // Only a permanent denial leads to the dialog that points to app settings. An
                    // ordinary denial does nothing, so the user can tap submit again.
                    override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                        if (permissionsDeniedForever.isNotEmpty()) {
                            //去设置页
                            val alert = DialogUtil.alert(this@GuideAPConnectActivityV2, R.string.dialog_notice, R.string.dialog_authorization_request_gps_title, R.string.goto_setting, R.string.cancel, { alertDialog ->
                                hideLoading()
                                // The cancel button also hides any loading indicator before it
                                // closes the dialog. The positive button opens this app's details
                                // page in system settings.
                                alertDialog.dismiss()
                            }
                            ) { PermissionUtils.launchAppDetailsSettings() }
                            alert.show()
                        }
                    }
                }).request()
    }

    /**
     * In engineer mode every field is fixed. Otherwise the name, password and image come from
     * productModel.
     */
    override fun initData() {
        if (isEngineerMode) {
            mViewDataBinding.tvSsid.text = "VCO*********"
            mViewDataBinding.tvPassword.setText(R.string.device_guide_ap_msg_password)
            mViewDataBinding.tvPassword.setTextColor(mContext.resources.getColor(R.color.color_a6a6a6))
            mViewDataBinding.tvCopy.visibility = View.GONE
            mViewDataBinding.ivHead.setImageResource(R.mipmap.picture_connect_wifi_v2)
        } else {
            // A null or empty wifiText is shown as an empty string.
            mViewDataBinding.tvSsid.text = if (TextUtils.isEmpty(productModel!!.wifiText)) "" else productModel!!.wifiText
            // With no password, a grey hint is shown and the copy button is hidden. The copy
            // button copies whatever tvPassword shows, so hiding it keeps the hint text off the
            // clipboard.
            if (TextUtils.isEmpty(productModel!!.wifiPassword)) {
                mViewDataBinding.tvPassword.setText(R.string.device_guide_ap_msg_password)
                mViewDataBinding.tvPassword.setTextColor(mContext.resources.getColor(R.color.color_a6a6a6))
                mViewDataBinding.tvCopy.visibility = View.GONE
            } else {
                mViewDataBinding.tvPassword.text = productModel!!.wifiPassword
                mViewDataBinding.tvPassword.setTextColor(mContext.resources.getColor(R.color.color_333333))
                mViewDataBinding.tvCopy.visibility = View.VISIBLE
            }
            // The device picture is loaded from the model's URL. Only engineer mode uses the
            // bundled image.
            GlideUtils.loadUrl(mContext, productModel!!.wifiUrl, mViewDataBinding.ivHead)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).autoDarkModeEnable(false).fitsSystemWindows(true).statusBarDarkFont(true).navigationBarColor(R.color.white).statusBarColor(R.color.white).init()
    }

    override fun initView() {
        productEntity = intent.getSerializableExtra("Key_Vcoo_Product_Entity") as VcooDeviceTypeList.ProductEntity?
        productModel = intent.getParcelableExtra("json")
        isEngineerMode = intent.getBooleanExtra("isEngineerMode", false)
        mViewDataBinding.vTopBar.tvTitle.setText(R.string.connect_wifi)
        mViewDataBinding.vTopBar.tvBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //划线
        mViewDataBinding.tvNoFindAp.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        //抗锯齿
        mViewDataBinding.tvNoFindAp.paint.isAntiAlias = true
        // This activity is the listener for all three views, and onClick dispatches on the view
        // id.
        mViewDataBinding.tvSubmit.setOnClickListener(this)
        mViewDataBinding.tvCopy.setOnClickListener(this)
        mViewDataBinding.tvNoFindAp.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored, because the Wi-Fi settings screen is only used so the user
        // can join the access point.
        if (requestCode == 101) {
            checkWifiCountDownTimer?.cancel()
            // The timer runs for 3000 ms and ticks about once per second. A matching SSID during a
            // tick ends the wait early. For example, if the phone joins the access point after one
            // second, the next tick calls onFinish right away. Otherwise onFinish makes one last
            // check at 3 s.
            checkWifiCountDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // In engineer mode, only the final check in onFinish looks at the SSID.
                    if (isEngineerMode) return
                    val wifiManager = mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val ssid = wifiManager.connectionInfo.ssid
                    // With more than one brand, no rule is chosen. A toast is shown on each tick
                    // and again in onFinish, which then does not navigate.
                    when (productModel!!.moduleBrandList!!.size > 1) {
                        true -> {
                            showCustomCenterToast(R.string.device_guide_ap_msg_content3)
                        }

                        // With a single brand, that brand selects the match rule, and every
                        // comparison ignores case. For example, an SSID of "abc-12" and a
                        // wifiIncludeContent of "ABC" both become uppercase, contain "ABC", and so
                        // end the wait early.
                        false -> when (productModel!!.moduleBrandList!![0]) {
                            "VeeLink", "雅观" -> if (ssid.uppercase(Locale.getDefault()).contains(productModel!!.wifiIncludeContent!!.uppercase(Locale.getDefault()))) {
                                // Calling onFinish directly performs the final check and
                                // navigation at once; onFinish stops the timer, so no later tick
                                // or finish of its own repeats the navigation.
                                checkWifiCountDownTimer?.onFinish()
                            }

                            "博联协议" -> if (ssid.uppercase(Locale.getDefault()).contains(productModel!!.wifiIncludeContent!!.uppercase(Locale.getDefault()))) {
                                checkWifiCountDownTimer?.onFinish()
                            }

                            "北鱼协议" -> if (ssid.uppercase(Locale.getDefault()).contains("@RSC")) {
                                checkWifiCountDownTimer?.onFinish()
                            }

                            else -> {
                                // An unrecognised brand shows a toast naming it on every tick.
                                showCustomCenterToast(String.format(getString(R.string.device_guide_ap_msg_content2), productModel!!.moduleBrandList!![0]))
                            }
                        }
                    }
                }

                override fun onFinish() {
                    // Runs both after the full 3000 ms and when a tick calls it early, so it
                    // stops the timer and clears the loading indicator that was shown after
                    // start().
                    cancel()
                    hideLoading()
                    // The SSID and BSSID are read again here, because onFinish decides what to do
                    // from the network connected at that moment.
                    val wifiManager = mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val ssid = wifiManager.connectionInfo.ssid
                    val bssid = wifiManager.connectionInfo.bssid
                    // Engineer mode forwards the launching extras, plus the SSID as deviceAP and
                    // the BSSID as deviceMac, to the config-file screen. bundle!! holds here
                    // because the engineer flag itself was read from these extras.
                    if (isEngineerMode) {
                        when (ssid.uppercase(Locale.getDefault()).contains("VCO")) {
                            true -> {
                                val bundle = intent.extras
                                bundle!!.putString("deviceAP", ssid)
                                bundle.putString("deviceMac", bssid)
                                readyGo(SendConfigFileActivity::class.java, bundle)
                            }

                            false -> {
                                // The toast is shown only while this activity is in the
                                // foreground, since the timer can finish after the user has left
                                // the screen.
                                if (SysUtils.isForeground(this@GuideAPConnectActivityV2)) {
                                    showCustomCenterToast(String.format(getString(R.string.device_guide_ap_msg_content), ssid))
                                }
                            }
                        }
                    } else {
                        // These are the same brand rules as in onTick. A match navigates to
                        // WifiConnectForVcooActivityV2, and a miss shows the connected SSID in a
                        // toast.
                        when (productModel!!.moduleBrandList!!.size > 1) {
                            true -> {
                                showCustomCenterToast(R.string.device_guide_ap_msg_content3)
                            }

                            false -> when (productModel!!.moduleBrandList!![0]) {
                                "VeeLink", "雅观" -> when (ssid.uppercase(Locale.getDefault()).contains(productModel!!.wifiIncludeContent!!.uppercase(Locale.getDefault()))) {
                                    true -> {
                                        val bundle = intent.extras
                                        bundle!!.putString("deviceAP", ssid)
                                        bundle.putString("deviceMac", bssid)
                                        readyGo(WifiConnectForVcooActivityV2::class.java, bundle)
                                    }

                                    false -> if (SysUtils.isForeground(this@GuideAPConnectActivityV2)) {
                                        showCustomCenterToast(String.format(getString(R.string.device_guide_ap_msg_content), ssid))
                                    }
                                }

                                "博联协议" -> when (ssid.uppercase(Locale.getDefault()).contains(productModel!!.wifiIncludeContent!!.uppercase(Locale.getDefault()))) {
                                    true -> {
                                        val bundle = intent.extras
                                        bundle!!.putString("deviceAP", ssid)
                                        bundle.putString("deviceMac", bssid)
                                        readyGo(WifiConnectForVcooActivityV2::class.java, bundle)
                                    }

                                    false -> if (SysUtils.isForeground(this@GuideAPConnectActivityV2)) {
                                        showCustomCenterToast(String.format(getString(R.string.device_guide_ap_msg_content), ssid))
                                    }
                                }

                                "北鱼协议" -> when (ssid.uppercase(Locale.getDefault()).contains("@RSC")) {
                                    // For the "@RSC" rule, only deviceAP is added. Unlike the
                                    // other branches, no deviceMac is passed on.
                                    true -> {
                                        val bundle = intent.extras
                                        bundle!!.putString("deviceAP", ssid)
                                        readyGo(WifiConnectForVcooActivityV2::class.java, bundle)
                                    }

                                    false -> if (SysUtils.isForeground(this@GuideAPConnectActivityV2)) {
                                        showCustomCenterToast(String.format(getString(R.string.device_guide_ap_msg_content), ssid))
                                    }
                                }

                                else -> {
                                    // An unrecognised brand never navigates. It only shows a toast
                                    // naming the brand.
                                    showCustomCenterToast(String.format(getString(R.string.device_guide_ap_msg_content2), productModel!!.moduleBrandList!![0]))
                                }
                            }
                        }
                    }
                }
            }
            (checkWifiCountDownTimer as CountDownTimer).start()
            // The loading indicator appears once polling starts and is hidden in onFinish, whether
            // that runs at 3 s or early from a tick.
            showLoading()
        }
    }

    /**
     * After the branch for the clicked view runs, trackViewOnClick reports the click.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_copy -> {
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Before copying, trim removes leading and trailing characters at or below the
                // space code point.
                val clipStr = mViewDataBinding.tvPassword.text.toString().trim { it <= ' ' }
                val clipData = ClipData.newPlainText("Label", clipStr)
                clipboardManager.setPrimaryClip(clipData)
                showCustomCenterToast(R.string.copied_successfully)
            }

            R.id.tv_no_find_ap -> {
                // The launching extras are sent back to the add-device guide with isReset set to
                // true, and this screen is closed.
                val bundle = intent.extras
                bundle!!.putBoolean("isReset", true)
                readyGo(GuideAddDeviceActivityV2::class.java, bundle)
                finish()
            }

            R.id.tv_submit -> requestMyPermission()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer here keeps onFinish from navigating or showing a toast after the
        // activity has been destroyed.
        checkWifiCountDownTimer?.cancel()
    }
}
