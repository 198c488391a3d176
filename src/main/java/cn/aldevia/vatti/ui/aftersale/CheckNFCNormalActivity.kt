/*
 * Screen that checks a typed SN against the product model passed in the "json" extra before going
 * on to WriteNFCNormalActivity. The tap handler validates the SN and asks vmNFC to look it up. The
 * snCheckResult observer compares the returned productId with productModel's and either moves on
 * with "sn" added to the extras or shows the productWrong dialog. A text watcher caps the input
 * and enables the next button. initView builds the dialog and only then calls subscribe, so the
 * dialog exists before any result can arrive.
 */
package cn.aldevia.vatti.ui.aftersale

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.nfc.NFCViewModel
import cn.aldevia.vatti.databinding.ActivityCheckNfcNormalBinding
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog
import cn.aldevia.vatti.ui.BaseDatabindActivity2
import cn.aldevia.vatti.utils.VcooInputFilter

/**
 * 判断SN与型号是否相同
 */
class CheckNFCNormalActivity : BaseDatabindActivity2() {

    private val vmNFC : NFCViewModel by viewModels()
    /**
     * Set from the "json" parcelable extra in initView. If that extra is missing, it stays null
     * and no productId can match, so every lookup result shows the dialog.
     */
    private var productModel : ProductModelDTO? = null

    private var productWrong : NormalMsgDialog? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCheckNfcNormalBinding.inflate(layoutInflater) }

    override fun viewBinding(): ActivityCheckNfcNormalBinding {
        return binding
    }

    override fun initData() {

    }

    private fun subscribe(){
        vmNFC.netError.observe(this){
            hideLoading()
            showNetError(it)
        }
        // A null result, an empty productId or a different id all lead to the same dialog. For
        // example, with model id "A", a result of "A" moves on and a result of "B" shows the
        // dialog.
        vmNFC.snCheckResult.observe(this){
            if (it != null && !TextUtils.isEmpty(it.productId)){
                val bundle = intent.extras ?: Bundle()
                bundle.putString("sn", binding.etSn.text.toString())
                if (productModel?.productId == it.productId){
                    ToastUtils.showToast(context, "sn与产品匹配正确")
                    readyGo(WriteNFCNormalActivity::class.java, bundle)
                }else{
                    productWrong?.showPopupWindow()
                }
            }else{

                productWrong?.showPopupWindow()
            }
        }
    }

    override fun initView() {
        productModel = intent.getParcelableExtra("json")

        // An empty SN skips the lookup and moves on with no "sn" key. A non-empty SN shorter than
        // 13 characters after trimming stops with a toast, and anything else triggers the lookup.
        binding.tvNext.setOnClickListener {
            val bundle = intent.extras ?: Bundle()
            if (!TextUtils.isEmpty(binding.etSn.text.toString())){
                if (binding.etSn.text.toString().trim { it <= ' ' }.length < 13){
                    ToastUtils.showToast(context, "请输入设备13位SN码")
                    return@setOnClickListener
                }
                vmNFC.snSearchPid(binding.etSn.text.toString())
            }else{
                readyGo(WriteNFCNormalActivity::class.java, bundle)
            }
        }

        setTitle("NFC信息录入")
        binding.tvModel.text = productModel?.model
        // The dialog is built once here and reused for every mismatch.
        productWrong = NormalMsgDialog(mContext)
        productWrong?.isShowBottom = true
        productWrong?.tvTitle?.text = "产品型号错误"
        productWrong?.tvContent?.text = "当前SN在系统里查询不到对应产品型号，请联系管理员"
        productWrong?.tvLeft?.text = "取消录入"
        productWrong?.tvRight?.text = "继续录入"
        productWrong?.tvLeft?.setOnClickListener {
            productWrong?.dismiss()
        }
        // "Continue" moves on with the typed SN even though the check failed.
        productWrong?.tvRight?.setOnClickListener {
            productWrong?.dismiss()
            val bundle = intent.extras ?: Bundle()
            bundle.putString("sn", binding.etSn.text.toString())
            readyGo(WriteNFCNormalActivity::class.java, bundle)
        }
        binding.etSn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            // Input is trimmed and cut to 20 characters. The setText call runs this watcher again,
            // and that second pass sees at most 20 characters.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val charSequence = binding.etSn.text.toString().trim { it <= ' ' }
                if (charSequence.length > 20){
                    ToastUtils.showToast(context, "最大长度为20！")
                    binding.etSn.setText(charSequence.substring(0, 20))
                    binding.etSn.setSelection(20)
                }

                // The next button is disabled and greyed while the trimmed text is empty.
                if (charSequence.isEmpty()){
                    binding.tvNext.isEnabled = false
                    binding.tvNext.setBackgroundResource(R.drawable.bg_brand_sub_shape)
                    binding.tvNext.setTextColor(resources.getColor(R.color.color_white_2))
                }else{
                    binding.tvNext.isEnabled = true
                    binding.tvNext.setBackgroundResource(R.drawable.bg_brand_shape)
                    binding.tvNext.setTextColor(Color.WHITE)
                }

                // The text is replaced only when the filter's output differs from the trimmed
                // text, and the cursor is then moved to the end.
                val text = VcooInputFilter.checkText(charSequence, 20)
                if (binding.etSn.text.toString().trim { it <= ' ' } != text){
                    binding.etSn.setText(text)
                    binding.etSn.setSelection(text.length)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Setting empty text runs the watcher once, so the button starts out disabled.
        binding.etSn.setText("")

        // This runs last, so productWrong is already built when the observers fire.
        subscribe()
    }
}
