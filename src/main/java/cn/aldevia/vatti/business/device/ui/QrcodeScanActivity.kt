/*
 * Runs a QR scanner screen: once camera permission is granted it embeds an HMS RemoteView over a
 * centred framing box, and it can also decode a code from an album image. Every decoded string,
 * from camera or album, goes through startBind. That method handles the activity-URL case, the
 * IS_RESULT return mode, or the ProductTools callbacks, which either return a model, search a
 * product, accept a family code, bind a device, or open a web page. ViewModel observers registered
 * in subscribe finish those async flows, and isBinding, errorDialog and deviceBindSnDialog keep
 * repeated scan results from starting duplicate work or dialogs.
 */
package cn.aldevia.vatti.business.device.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import cn.aldevia.vatti.Const
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.base.BasePermissionActivity
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.photo.PictureSelectorHelper
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.utils.FileLog
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.device.ui.add.AddDeviceSuccessActivity
import cn.aldevia.vatti.business.device.ui.dialog.DeviceBindSnDialog
import cn.aldevia.vatti.business.device.ui.dialog.QrcodeScanTipsDialog
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.business.device.viewmodel.ProductViewModel
import cn.aldevia.vatti.business.family.viewmodel.FamilyViewModel
import cn.aldevia.vatti.business.web.WebViewActivity
import cn.aldevia.vatti.databinding.DeviceScanQrcodeActivityBinding
import cn.aldevia.vatti.utils.FileUtils
import cn.aldevia.vatti.utils.SensorsUtil

import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

/**
 * 二维码扫描界面
 */
class QrcodeScanActivity : BasePermissionActivity() {

    /**
     * Inflated on first use, whether through viewBinding() or initUI; LazyThreadSafetyMode.NONE
     * adds no locking, so it must only be touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DeviceScanQrcodeActivityBinding.inflate(layoutInflater)
    }

    private val vmProduct by viewModels<ProductViewModel>()
    private val vmFamily by viewModels<FamilyViewModel>()
    private val vmDevice by viewModels<DeviceViewModel>()

    /**
     * Holds the invalid-code dialog while it exists; its dismiss listener resets it to null, and
     * camera results are ignored while it is showing so one bad code does not keep reopening it.
     */
    private var errorDialog: TipsDialog? = null

    /**
     * 用于控制防止重复提交绑定请求
     */
    private var isBinding: Boolean = false

    override fun styleBar() {
        ImmersionBar.with(this, false)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .transparentNavigationBar()
                .init()
    }

    override fun viewBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        subscribe()

        // The camera starts after subscribe, so every observer is in place before any scan result
        // can start a request.
        startQrcodeCamera(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // remoteView stays null if camera permission was refused, so each lifecycle call here is
        // forwarded with a safe call.
        remoteView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
        // Resyncs the flash checkbox with the real torch state, which can differ after the screen
        // was paused.
        remoteView?.let { binding.cbFlash.isChecked = it.getLightStatus() }
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    /**
     * While this dialog is showing, startBind returns early; its dismiss listener clears it so
     * later scans go through again.
     */
    var deviceBindSnDialog: DeviceBindSnDialog? = null

    private fun initUI() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)

        //扫描框距离顶部的高度
        val scanFrameTopMargin = statusBarHeight + ScreenUtils.dp2px(this, 125F)
        // The status spacer matches the status bar height, and the viewfinder and its shadow both
        // use the same top offset (status bar plus 125dp) so the drawn frame and the shadow line
        // up.
        binding.vStatus.layoutParams.height = statusBarHeight
        binding.viewFinder.setFramePaddingTop(scanFrameTopMargin)
        val lpFinderShadow = binding.finderShadow.layoutParams as ConstraintLayout.LayoutParams
        lpFinderShadow.topMargin = scanFrameTopMargin
        binding.ivPickPhoto.apply {
            addClickScale()
            setOnClickListener {
                openAlbum()
            }
        }
        binding.cbFlash.apply {
            addClickScale()
            setOnCheckedChangeListener { v, isChecked ->
                if (v.isPressed) {
                    remoteView?.switchLight()
                }
            }
        }

        binding.tvTips.setOnClickListener {
            QrcodeScanTipsDialog(this).show()
        }

        binding.tvChoose.apply {
            addClickScale()
            setOnClickListener {
                chooseProduct()
            }
        }
    }

    /**
     * Records the manual-selection event, opens DeviceSelectActivity and finishes, so Back does
     * not return to the scanner.
     */
    private fun chooseProduct() {
        SensorsUtil.setSelectModelAdd()
        readyGo(DeviceSelectActivity::class.java)
        finish()
    }

    private var remoteView: RemoteView? = null
    var mScreenWidth = 0
    var mScreenHeight = 0
    /**
     * The bounding box is centred horizontally: with a 1080px screen and a 600px frame, left =
     * (1080 - 600) / 2 = 240 and right = 840; top and bottom come from the dimension resource.
     */
    private fun initScanView(savedInstanceState: Bundle?) {
        val density = resources.displayMetrics.density
        mScreenWidth = resources.displayMetrics.widthPixels
        mScreenHeight = resources.displayMetrics.heightPixels
        val scanFrameSize = resources.getDimensionPixelSize(R.dimen.scan_finder_width)

        // 扫描框区域，水平居中
        val rect = Rect()
        val scanFrameTop = resources.getDimensionPixelSize(R.dimen.scan_framing_rect_top_margin)
        rect.left = (mScreenWidth - scanFrameSize) / 2
        rect.right = rect.left + scanFrameSize
        rect.top = scanFrameTop
        rect.bottom = scanFrameTop + scanFrameSize

        LogUtils.i("rect====$rect")
        // 构造RemoteView
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(8191).build()

        // An empty or missing result is reported as scan status 2 and dropped; a valid one is also
        // dropped while the invalid-code dialog is up.
        remoteView?.setOnResultCallback {
            val result = it
            if (result == null || result[0] == null || TextUtils.isEmpty(result[0].getOriginalValue())) {
                SensorsUtil.setScanCodeStatus(2)
                return@setOnResultCallback
            }
            if (errorDialog?.isShowing == true) {
                return@setOnResultCallback
            }
            startBind(it[0].getOriginalValue())
        }

        // 扫码视图的容器
        val topView: FrameLayout = findViewById<FrameLayout>(R.id.rim)

        // 将扫码视图添加到指定的页面布局中
        remoteView?.onCreate(savedInstanceState)
        // The view is created with the saved state first and then added to fill the rim container,
        // under the overlay views.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        topView.addView(remoteView, params)
    }

    /**
     * The picker runs only after album permission is granted; a blank path is reported as status
     * 2, while a failed decode still passes null into startBind, which then shows the invalid tips
     * or the fallback.
     */
    private fun openAlbum() {
        checkAlbumPermission {
            if (it) {
                //开启相册扫码
                PictureSelectorHelper.selectPicture(this, null) { path ->
                    if (path.isNullOrBlank()) {
                        SensorsUtil.setScanCodeStatus(2)
                    } else {
                        val parseCode = parseCode(path)
                        startBind(parseCode)
                    }
                }
            }
        }
    }

    /**
     * Resolves a Uri by trying getImageStreamFromExternal first and getMediaUriFromPath second,
     * decodes the bitmap in photo mode and returns the first result's text; no Uri, no result or
     * any exception gives null.
     */
    private fun parseCode(pathName: String): String? {
        try {
            var mediaUri = FileUtils.getImageStreamFromExternal(pathName)
            if (mediaUri == null) {
                mediaUri = FileUtils.getMediaUriFromPath(this, pathName)
            }
            if (mediaUri == null) {
                return null
            }
            val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, mediaUri)
            val hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create())
            if ((hmsScans != null && hmsScans.isNotEmpty()) && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                return hmsScans[0].getOriginalValue()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }


    /**
     * The model goes under QRCODE_RESULT, which parseResult reads back in the caller; this
     * overload and the string one below both finish the activity.
     */
    private fun putResult(model: ProductModelDTO) {
        val intent = Intent()
        intent.putExtra(QRCODE_RESULT, model)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun putResult(qrcode: String) {
        val intent = Intent()
        intent.putExtra(QRCODE_RESULT_STR, qrcode)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Does nothing for a null or empty list; the dialog's callback only dismisses it.
     */
    private fun showDeviceBindSnDialog(pkey: String?, list: MutableList<DeviceDetailDTO>?) {
        if (list != null && list.isNotEmpty()) {
            deviceBindSnDialog = DeviceBindSnDialog(this, list) {
                deviceBindSnDialog?.dismiss()
            }
            deviceBindSnDialog?.setOnDismissListener { deviceBindSnDialog = null }
            deviceBindSnDialog?.show()
        }
    }

    private fun subscribe() {
        // A null search result means the scanned id matched no product, so the invalid-code dialog
        // is shown.
        vmProduct.searchResult.observe(this, {
            if (it != null) {
                putResult(it)
            } else {
                showInvalidTips()
            }
        })

        vmProduct.netError.observe(this, {
            showNetError(it!!)
        })

        // A successful bind is only the first step: the device detail is fetched next, and its
        // observer opens the success screen.
        vmDevice.bindResult.observe(this, {
            vmDevice.getDeviceDetail(it.deviceId!!)
        })
        vmDevice.deviceDetail.observe(this, {
            // Clearing isBinding here reopens startBind for later scans; this activity stays open
            // under the success screen.
            isBinding = false
            hideLoading()
            //绑定成功跳转到成功页面
            val intent = Intent(this, AddDeviceSuccessActivity::class.java)
            intent.putExtra("deviceId", it.deviceId)
            intent.putExtra("productId", it.productId)
            intent.putExtra("pKey", it.productKey)
            startActivity(intent)
        })
        vmDevice.netError.observe(this, {
            hideLoading()
            // Resetting the guard on error lets the user scan again and retry the bind.
            isBinding = false
            showNetError(it!!)
        })

        // Both the family error and the join result end the scan screen; a toast is shown only
        // when there is text to show.
        vmFamily.netError.observe(this) {
            hideLoading()
            if (!TextUtils.isEmpty(it.message)) {
                showToast(it.message!!)
            }
            finish()
        }
        vmFamily.joinResult.observe(this) {
            hideLoading()
            if (!TextUtils.isEmpty(it)) {
                showToast(R.string.device_family_join_success)
            }
            finish()
        }
    }

    /**
     * Reuses the dialog if one already exists; its left button leaves for manual product
     * selection.
     */
    private fun showInvalidTips() {
        if (errorDialog == null) {
            errorDialog = TipsDialog.Builder(this)
                    .content(R.string.device_add_invalid_tips)
                    .leftText(R.string.earlier_study)
                    .leftClick { chooseProduct() }
                    .rightText(R.string.try_again, true)
                    .create()
            errorDialog!!.setOnDismissListener { errorDialog = null }
        }
        errorDialog?.show()
    }

    /**
     * For 13 characters, chars 0-1 give model, 2 month, 3-4 year, 5-6 week and 7-12 orderNumber.
     * For example "1015005000123" gives model 10, month 1, year 50, week 5 and orderNumber 123,
     * which passes; model must be 10..30, 50 or 64.
     */
    fun checkSn(sn: String?): Boolean {
        if (TextUtils.isEmpty(sn)) return false
        if (sn?.length != 13) return false
        val model = sn.substring(0, 2).toInt()
        val month = sn.substring(2, 3).toInt()
        val year = sn.substring(3, 5).toInt()
        val week = sn.substring(5, 7).toInt()
        val orderNumber = sn.substring(7, 13).toInt()
        if ((model !in 10..30) && (model != 50) && (model != 64)) return false
        if (month > 9 || month < 1 || year > 99 || year < 0 || week > 12 || week < 1 || orderNumber > 999999 || orderNumber < 1) {
            return false
        }
        return true
    }

    private fun startBind(code: String?) {
        if (isBinding) {
            return
        }
        // Status 1 is recorded before the SN dialog check, so a code ignored while that dialog is
        // open still counts as scanned.
        SensorsUtil.setScanCodeStatus(1)
        if (deviceBindSnDialog?.isShowing == true) {
            return
        }
        // The prefix match ignores case; the page opens with the user's phone appended as tel only
        // if the Bluetooth check succeeds, and in either case the method returns here without
        // logging.
        if (code != null && code.startsWith(Const.URL.ACTIVITY_URL, true)) {
            checkBluetooth {
                if (it) {
                    WebViewActivity.start(this, code + "&tel=" + AppStoreRepository.userPhone, getString(R.string.app_name))
                    finish()
                }
            }
            return
        }

        // When the caller asked for a raw result, any non-empty string is returned unchanged with
        // no product lookup.
        if (intent.getBooleanExtra(IS_RESULT, false)) {
            if (!code.isNullOrEmpty()) {
                putResult(code)
            } else {
                showInvalidTips()
            }
        } else {
            // Each lambda is one outcome of ProductTools: return a model, search by id, accept a
            // family code, bind a device, or the fallback.
            ProductTools.checkProductQrcode(code, {
                putResult(it)
            }, {
                vmProduct.searchById(it)
            }, {
                showLoading()
                vmFamily.acceptCode(it)
            }, {
                // Checked again inside the callback because the method-level guard only covers
                // calls made before a bind has started.
                if (!isBinding) {
                    showLoading()
                    isBinding = true
                    vmDevice.bindDevice(it.pk, it.dn)
                }
            }, {
                // Codes that look like web links open in the web view, and anything else counts as
                // invalid.
                if (code != null && (code.startsWith("https", true) || code.startsWith("http", true))) {
                    WebViewActivity.start(this, code)
                    finish()
                } else {
                    showInvalidTips()
                }
            })
        }

        // Reached by every path except the early returns for an active bind, an open SN dialog or
        // an activity URL.
        FileLog.writeLog("scan qrcode:$code")
        LogUtils.d("qrcode:$code")
    }

    /**
     * If permission is refused, the scan view is never built and remoteView stays null.
     */
    private fun startQrcodeCamera(savedInstanceState: Bundle?) {
        checkCameraPermission {
            if (it) {
                initScanView(savedInstanceState)
            }
        }
    }

    companion object {
        const val IS_RESULT = "IS_RESULT"
        private const val QRCODE_RESULT = "qrcode_result"
        const val QRCODE_RESULT_STR = "QRCODE_RESULT_STR"

        /**
         * Callers that launched this screen for a result use this to read back the model stored by
         * putResult.
         */
        fun parseResult(intent: Intent?): ProductModelDTO? {
            return intent?.getParcelableExtra(QRCODE_RESULT)
        }
    }
}
