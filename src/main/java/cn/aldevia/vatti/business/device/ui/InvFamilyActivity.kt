/*
 * Lets a user invite people into the current family, either by phone number or by showing a QR
 * code that holds a family code. onCreate registers the view model observers and then loads the
 * current family in initView. onResume asks for a fresh code each time, and the familyTokenResult
 * observer turns that code into the QR image. The invite button sends the entered mobile number. A
 * success result opens a confirmation dialog, and the MemberNotExist error opens a download-invite
 * dialog for that number. Both the code request and the invite need the current family to have a
 * non-null familyId.
 */
package cn.aldevia.vatti.business.device.ui

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.net.model.NetResultCode
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.base.utils.StringUtils
import cn.aldevia.vatti.business.family.api.model.FamilyResultDTO
import cn.aldevia.vatti.business.family.ui.dialog.InviteDownloadDialog
import cn.aldevia.vatti.business.family.viewmodel.FamilyViewModel
import cn.aldevia.vatti.databinding.ActivityInvFamilyBinding
import cn.aldevia.vatti.utils.DialogUtils
import cn.aldevia.vatti.utils.ViewUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class InvFamilyActivity : BaseActivity() {

    /**
     * Inflated on first access, and viewBinding() hands back this same instance; the lazy does no
     * thread synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInvFamilyBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until initView reads the current family from AppStoreRepository.
     */
    private var familyInfo: FamilyResultDTO? = null
    private val vmFamily: FamilyViewModel by viewModels()

    override fun viewBinding(): ActivityInvFamilyBinding {
        return binding
    }

    /**
     * subscribe runs before initView, so every observer already exists when onResume makes the
     * first code request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribe()
        initView()
    }

    /**
     * A new code is requested on every return to the foreground, so the QR shown is refreshed each
     * time.
     */
    override fun onResume() {
        super.onResume()
        getQrcode()
    }

    /**
     * 生成二维码
     */
    private fun generateQRCode(invCode:String){
       // A code "AB12" is encoded as the text "invCode=AB12".
       val qrContent="invCode="+invCode
        try {
            val logoBmp = BitmapFactory.decodeResource(resources, R.drawable.img_qrcode_logo)

            val option = HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE)    // Background color of the QR code image.
                .setBitmapColor(Color.BLACK)  // Color of the QR code image.
                .setBitmapMargin(10) // Blank space around the QR code image.
                .setQRLogoBitmap(logoBmp).create() //Logo bitmap in the QR code image.

            // Draws a 500x500 QR bitmap with the logo in its centre. On WriterException the image
            // view keeps whatever it showed before.
            val bitmap = ScanUtil.buildBitmap(qrContent, HmsScanBase.QRCODE_SCAN_TYPE, 500, 500, option)
            binding.ivQrcode.setImageBitmap(bitmap)// ImageView is used to display QR codes.
        } catch (e: WriterException) {
            e.printStackTrace()
            LogUtils.e("buildBitmap" + Unit)
        }
    }


    /**
     * isToast only decides whether the loading indicator is shown: onResume refreshes silently,
     * while tapping llTime passes true. The code comes back through familyTokenResult, which also
     * hides the loading indicator.
     */
    fun getQrcode(isToast: Boolean = false) {
        if (isToast) {
            showLoading()
        }
        vmFamily.genCode(familyInfo!!.familyId!!)
    }

    fun initView() {
        familyInfo = AppStoreRepository.currentFamily()

        ViewUtils.setMarginStatusBar(viewBinding().vTopBar.root)
        binding.vTopBar.tvTitle.text = getString(R.string.family_member)
        binding.vTopBar.tvBack.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.btnRight.let {
            it.addClickScale()
            it.setOnClickListener { view ->
                val mobile = binding.etMobile.text.toString()
                // The text watcher enables the button only at 11 characters, and the number is
                // checked again here before sending.
                if (StringUtils.isLegalMobile(mobile)) {
                    KeyboardUtils.hideSoftInput(binding.etMobile)
                    showLoading()
                    // The outcome arrives through the inviteResult or netError observer, and each
                    // of them hides the loading indicator.
                    vmFamily.inviteMember(familyInfo!!.familyId!!, mobile)
                }
                else{
                    ToastUtils.showToast(it.context, R.string.profile_mobile_error)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        binding.llTime.setOnClickListener { view ->
            getQrcode(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


        binding.etMobile.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon shows for any non-empty text. The button is enabled only at exactly
            // 11 characters, so 10 or 12 disable it.
            override fun afterTextChanged(s: Editable?) {
                binding.ivClear.visibility = if(TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
                if(s.toString().length==11){
                    binding.btnRight.isEnabled=true
                }else{
                    binding.btnRight.isEnabled=false
                }
            }
        })
        binding.ivClear.setOnClickListener { view ->
            binding.etMobile.setText("")
            binding.ivClear.visibility = View.GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    private fun subscribe() {
        vmFamily.netError.observe(this) {
            hideLoading()
            // For MemberNotExist, the dialog is posted 200 ms later on the root view and carries
            // the number in the field at the time of the error.
            if (it.codeEnum == NetResultCode.MemberNotExist) {
                binding.run {
                    val mobile = binding.etMobile.text.toString()
                    val root = binding.root
                    root.postDelayed({
                        val d = InviteDownloadDialog(this@InvFamilyActivity, mobile)
                        d.show()
                    }, 200)
                }
            } else {
                showNetError(it)
            }
        }

        vmFamily.inviteResult.observe(this) {
            hideLoading()
            // A false result only hides the loading indicator. In the success dialog, the right
            // button closes this screen.
            if (it) {
                val dialog = DialogUtils.showInvFamilySuccessful(this)
                dialog.builder.rightClick {
                    finish()
                }
                dialog.show()
            }
        }

        vmFamily.familyTokenResult.observe(this) {
            hideLoading()
            // An empty code leaves the current QR image unchanged.
            if (!TextUtils.isEmpty(it)) {
                generateQRCode(it)
            }
        }
    }
}
