/*
 * Writes an AES-encrypted device link onto an NFC tag passed in through onNfcRead, with the write
 * wrapped between unlocking and relocking the tag using raw commands. Each tag goes through
 * unLonckNfc, then writeNfcData, then lockNfc, and the chain ends in nfcSetDataFinish. That method
 * shows the success popup only when isUnLockSuccess, isWriteSuccess and isReLockSuccess are all
 * set, and the failure dialog otherwise. Each raw step tries MifareUltralight first and falls back
 * to NfcA when it throws. The product model and serial number come from the launching intent and
 * appear both on screen and in the payload.
 */
package cn.aldevia.vatti.ui.aftersale

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.MifareUltralight
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.nfc.tech.NfcA
import android.os.Bundle

import cn.belreren.base.util.LogUtil
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.nfc.BaseNFCActivity
import cn.aldevia.vatti.databinding.ActivityWriteNfcNormalBinding
import cn.aldevia.vatti.dialog.vcoo.NormalIconPopup
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog
import cn.aldevia.vatti.utils.HexUtil

import com.blankj.utilcode.util.EncryptUtils

import java.io.IOException

import kotlin.LazyThreadSafetyMode

import razerdp.basepopup.BasePopupWindow

class WriteNFCNormalActivity: BaseNFCActivity() {
    private var successPopUp: NormalIconPopup? = null
    private var failPopUp: NormalMsgDialog? = null
    /**
     * First field of the payload, placed before the product id and the serial.
     */
    private val version = "03"
    /**
     * Its bytes are passed as the AES key to EncryptUtils.encryptAES in writeNfcData.
     */
    private val keyAES = "AES_KEY_16_BYTES"
    private var sn: String? = null
    private var productModel: ProductModelDTO? = null
    /**
     * NONE skips lazy's locking, since the binding is only touched from the activity's own
     * callbacks; initView and viewBinding share this one inflated instance.
     */
    private val binding: ActivityWriteNfcNormalBinding by lazy(LazyThreadSafetyMode.NONE){
        ActivityWriteNfcNormalBinding.inflate(layoutInflater)
    }

    /**
     * Per-tag progress flags: each of the three steps sets its own flag, and nfcSetDataFinish
     * reads all three together.
     */
    private var isWriteSuccess = false
    private var isUnLockSuccess = false
    private var isReLockSuccess = false
    /**
     * Retry budget for writeNfcData, reset to 0 by onNfcRead for every new tag.
     */
    private var writeCount = 0
    fun initView() {
        // The product model arrives under the "json" extra; its productId later goes into the
        // payload.
        productModel = this.intent.getParcelableExtra("json")
        setTitle("")
        sn = intent.getStringExtra("")

        binding.tvModel.text = productModel?.model
        binding.tvSn.text = sn

        failPopUp = NormalMsgDialog(this)
        failPopUp?.isShowBottom = true
        failPopUp?.tvTitle?.text = ""
        failPopUp?.tvTitle?.setTextColor(Color.parseColor(""))
        // Lists likely causes of failure: too little tag capacity, a damaged tag, or a tag that is
        // already locked.
        failPopUp?.tvContent?.text = "可能存在以下原因：\n" +
                "1.NFC标签纸张容量不足\n" +
                "2.NFC标签纸损坏\n" +
                "3.NFC标签已被锁定"
        failPopUp?.tvLeft?.text = ""
        // The left button closes both the dialog and the activity.
        failPopUp?.tvLeft?.setOnClickListener {
            failPopUp?.dismiss()
            finish()
        }
        failPopUp?.tvRight?.text = ""

        successPopUp = NormalIconPopup(this)
        successPopUp?.ivIcon?.setImageResource(R.mipmap.ic_nfc_write_success)
        successPopUp?.tvMessage?.text = "NFC信息录入成功"
        successPopUp?.tvNext?.text = ""
        successPopUp?.tvNext?.setOnClickListener { successPopUp?.dismiss() }
        // Any dismissal of the success popup, by the button or otherwise, leaves the screen
        // through onBackPressed.
        successPopUp?.setOnDismissListener(object : BasePopupWindow.OnDismissListener(){
            override fun onDismiss() {
               onBackPressed()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Re-protects the tag after a write. It authenticates with 0x1B, rewrites pages 0x2C and 0x2B,
     * then writes page 0x29 from three reply bytes plus 0x00 as the fourth byte, where unLonckNfc
     * writes 0xFF instead.
     */
    private fun lockNfc(intent: Intent){
        val nfcTag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG) as Tag
        val tech = MifareUltralight.get(nfcTag)
        val tempPwd = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
        val password = byteArrayOf(0x00.toByte(), 0x00.toByte())
        try {
            tech.connect()
            var type = tech.transceive(byteArrayOf())
            LogUtil.e("typeresult: ${type[2]} ")

            //0x1B 密码验证
            var typeresult = tech.transceive(byteArrayOf(0x1B.toByte(), tempPwd[0], tempPwd[1], tempPwd[2], tempPwd[3]))
            LogUtil.e("${typeresult[0]} ${typeresult[1]}")
            // Authentication passes only when the first two reply bytes equal the two zero bytes
            // in password; otherwise no page is written and isReLockSuccess stays false, so the
            // failure dialog follows.
            if (!(typeresult[0] == password[0] && typeresult[1] == password[1])) {
                LogUtil.e("Tag could not be authenticated")
            } else {
                //0xA2 写页
                val lockResult = tech.transceive(byteArrayOf(0xA2.toByte(), 0x2C.toByte(), password[0], password[1], 0x00.toByte(), 0x00.toByte()))
                LogUtil.e("${lockResult[0]}")
                val lockResult2 = tech.transceive(byteArrayOf(0xA2.toByte(), 0x2B.toByte(), tempPwd[0], tempPwd[1], tempPwd[2], tempPwd[3]))
                LogUtil.e("${lockResult2[0]}")

                val tempuids = tech.transceive(byteArrayOf())
                LogUtil.e("${tempuids[0]} ${tempuids[1]} ${tempuids[2]} ${tempuids[3]}")
                // Page 0x29 keeps the first three bytes of the reply read just above and only its
                // last byte is set here.
                val lockResult3 = tech.transceive(byteArrayOf(0xA2.toByte(), 0x29.toByte(), tempuids[0], tempuids[1], tempuids[2], 0x00.toByte()))
                LogUtil.e("${lockResult3[0]}")

                isReLockSuccess = true
            }
            tech.close()
            LogUtil.e("")
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                tech?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //MifareUltralight失败时改用NfcA
            try {
                aoFeiLock(intent,"nfcpass")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The toast depends only on the first exception and is shown whether or not the NfcA
            // fallback succeeded.
            if (e is TagLostException) {
                ToastUtils.showToast(this, "请不要太快离开NFC标签")
            }
        }
        // Reached after either path, so a lock attempt always ends with one of the two popups.
        nfcSetDataFinish()
    }

    /**
     * NfcA version of lockNfc's command sequence; any exception it throws is caught and printed by
     * lockNfc's catch block.
     */
    private fun aoFeiLock(intent: Intent,psd:String){
        var tempPwd:ByteArray = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
        var password:ByteArray = byteArrayOf(0x00.toByte(), 0x00.toByte())
        LogUtil.e("123")

        val nfcA: NfcA = NfcA.get(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG))
        try {
            nfcA.connect()
            val uid = nfcA.transceive(byteArrayOf())
            // Takes reply bytes 0–2 and 4–7; a reply shorter than 8 bytes makes arraycopy throw,
            // and that exception is rethrown below.
            val newTmp = ByteArray(7)
            System.arraycopy(uid, 0, newTmp, 0, 3)
            System.arraycopy(uid, 4, newTmp, 3, 4)
            HexUtil.bytesToHexString(newTmp)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        LogUtil.e("")
        val type = nfcA.transceive(byteArrayOf())
        LogUtil.e("typeresult: ${type[2]} ")
        val typeresult = nfcA.transceive(byteArrayOf(0x1B.toByte(), tempPwd[0], tempPwd[1], tempPwd[2], tempPwd[3]))
        LogUtil.e("${typeresult[0]} ${typeresult[1]}")
        if (!(typeresult[0] == password[0] && typeresult[1] == password[1])) {
            LogUtil.e("Tag could not be authenticated")
        } else {
            val lockResult = nfcA.transceive(byteArrayOf(0xA2.toByte(), 0x2C.toByte(), password[0], password[1], 0x00.toByte(), 0x00.toByte()))
            LogUtil.e("${lockResult[0]}")
            val lockResult2 = nfcA.transceive(byteArrayOf(0xA2.toByte(), 0x2B.toByte(), tempPwd[0], tempPwd[1], tempPwd[2], tempPwd[3]))
            LogUtil.e("${lockResult2[0]}")
            val tempuids = nfcA.transceive(byteArrayOf())
            LogUtil.e("${tempuids[0]}")
            val lockResult3 = nfcA.transceive(byteArrayOf(0xA2.toByte(), 0x29.toByte(), tempuids[0], tempuids[1], tempuids[2], 0x00.toByte()))
            LogUtil.e("${lockResult3[0]}")
            isReLockSuccess = true
        }
        nfcA.close()
        LogUtil.e("")
    }

    /**
     * The flags are cleared only on full success, so the next tag starts from false; on failure
     * the dialog is shown and the flags are left as they are.
     */
    private fun nfcSetDataFinish(){

        if (isUnLockSuccess && isWriteSuccess && isReLockSuccess){
            successPopUp?.setCountDownDissmiss(true,"",3)
            successPopUp?.showPopupWindow()
            isUnLockSuccess = false
            isWriteSuccess = false
            isReLockSuccess = false
        }else{
            failPopUp?.showPopupWindow()
        }
    }

    /**
     * The tag is wrapped in a fresh Intent because every step reads it back from EXTRA_TAG.
     */
    override fun onNfcRead(tag: Tag) {
        super.onNfcRead(tag)
        val intent = Intent()
        intent.putExtra(NfcAdapter.EXTRA_TAG, tag)
        writeCount = 0
        //解锁
        unLonckNfc(intent)
    }

    /**
     * Clears the tag's protection before the write, using the same authentication as lockNfc; a
     * missing tag ends here without any popup.
     */
    private fun unLonckNfc(intent: Intent){
        val nfcTag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG) ?: return
        val tech = MifareUltralight.get(nfcTag)
        val tempPwd = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
        val password = byteArrayOf(0x00.toByte(), 0x00.toByte())
        try {
            tech?.connect()
            var type = tech.transceive(byteArrayOf())
            LogUtil.e("typeresult: ${type[2]} ")

            val typeresult = tech.transceive(byteArrayOf(0x1B.toByte(), tempPwd[0], tempPwd[1], tempPwd[2], tempPwd[3]))
            LogUtil.e("${typeresult[0]} ${typeresult[1]}")
            if (!(typeresult[0] == password[0] && typeresult[1] == password[1])) {
                LogUtil.e("Tag could not be authenticated")
            } else {
                val lockResult = tech.transceive(byteArrayOf(0xA2.toByte(), 0x2C.toByte(), password[0], password[1], 0x00.toByte(), 0x00.toByte()))
                LogUtil.e("${lockResult[0]}")
                val lockResult2 = tech.transceive(byteArrayOf(0xA2.toByte(), 0x2B.toByte(), tempPwd[0], tempPwd[1], tempPwd[2], tempPwd[3]))
                LogUtil.e("${lockResult2[0]}")

                val tempuids = tech.transceive(byteArrayOf())
                LogUtil.e("${tempuids[0]} ${tempuids[1]} ${tempuids[2]} ${tempuids[3]}")
                // 0xFF as the last byte of page 0x29 is the one difference from the matching write
                // in lockNfc.
                val lockResult3 = tech.transceive(byteArrayOf(0xA2.toByte(), 0x29.toByte(), tempuids[0], tempuids[1], tempuids[2], 0xFF.toByte()))
                LogUtil.e("${lockResult3[0]}")
                isUnLockSuccess = true
            }
            tech.close()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                tech?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //MifareUltralight失败时改用NfcA
            try {
                // Unlike the MifareUltralight path, this fallback writes only pages 0x2C and 0x2B,
                // then sends one more command and logs its first reply byte.
                val nfcA: NfcA = NfcA.get(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG))
                try {
                    nfcA.connect()
                    val uid = nfcA.transceive(byteArrayOf())
                    val newTmp = ByteArray(7)
                    System.arraycopy(uid, 0, newTmp, 0, 3)
                    System.arraycopy(uid, 4, newTmp, 3, 4)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }

                val type = nfcA.transceive(byteArrayOf())
                LogUtil.e("typeresult: ${type[2]} ")
                val typeresult = nfcA.transceive(byteArrayOf(0x1B.toByte(), tempPwd[0], tempPwd[1], tempPwd[2], tempPwd[3]))
                LogUtil.e("${typeresult[0]} ${typeresult[1]}")
                if (!(typeresult[0] == password[0] && typeresult[1] == password[1])) {
                    LogUtil.e("Tag could not be authenticated")
                } else {
                    val lockResult = nfcA.transceive(byteArrayOf(0xA2.toByte(), 0x2C.toByte(), password[0], password[1], 0x00.toByte(), 0x00.toByte()))
                    LogUtil.e("${lockResult[0]}")
                    val lockResult2 = nfcA.transceive(byteArrayOf(0xA2.toByte(), 0x2B.toByte(), tempPwd[0], tempPwd[1], tempPwd[2], tempPwd[3]))
                    LogUtil.e("${lockResult2[0]}")

                    LogUtil.e("", "${nfcA.transceive(byteArrayOf())[0]}")
                    isUnLockSuccess = true
                }
                nfcA.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The write is attempted only after a successful unlock; otherwise the failure dialog is
        // shown at once.
        if (isUnLockSuccess){
            LogUtil.e("")
            writeNfcData(intent)
        }else{
            LogUtil.e("")
            nfcSetDataFinish()
        }
    }

    /**
     * Encrypts the payload, writes it as an NDEF message and, once the write succeeds, hands the
     * tag on to lockNfc.
     */
    private  fun writeNfcData(intent: Intent){
        var nfcTag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            ?: return

        // A null productModel or sn turns into the text "null" through string templating.
        val content = "$version&${productModel?.productId}&$sn&&"
        //补齐为16字节的整数倍
        val length = content.trim().toByteArray().size
        // Rounds up to a multiple of 16 with zero bytes, e.g. "03&123&SN001&&" is 14 bytes, 14 %
        // 16 = 14, so 14 + 2 = 16.
        val data = ByteArray(if (length % 16 != 0) length + (16 - length % 16) else length)
        val contentBytes = content.trim().toByteArray()
        System.arraycopy(contentBytes, 0, data, 0, contentBytes.size)

        //转换为16进制string密文
        val bytesToHexString = HexUtil.bytesToHexString(EncryptUtils.encryptAES(data, keyAES.toByteArray(), "AES/ECB/NoPadding", null))

        val url = Uri.parse("https://app-cloud.example/device?" + bytesToHexString)
        // The application record makes Android hand the tag to this package rather than only
        // opening the URI.
        val records = arrayOf(NdefRecord.createUri(url),NdefRecord.createApplicationRecord("cn.aldevia.vatti"))
        var message = NdefMessage(records)

        // The full serialized message size, compared against the tag's capacity below.
        var leng = message.toByteArray().size

        val mf = Ndef.get(nfcTag)
        val tag = NdefFormatable.get(nfcTag)
        try {
            // An NDEF-formatted tag is written directly; otherwise the tag is formatted with the
            // message if it supports NdefFormatable.
            if (mf != null) {
                mf.connect()
                if (!mf.isWritable) return
                // A message larger than the tag's capacity goes straight to the failure dialog,
                // without a retry.
                if (mf.maxSize < leng){
                    LogUtil.e("NFC标签容量不足")
                    nfcSetDataFinish()
                    ToastUtils.showToast(this,"NFC标签容量不足")
                    return
                }
                mf.writeNdefMessage(message)

                LogUtil.e("正常录入成功")
                isWriteSuccess = true
                mf.close()
                // Called only after close, because lockNfc opens its own connection to the same
                // tag.
                lockNfc(intent)
            } else {
                if (tag != null) {
                    tag.connect()
                    tag.format(message)
                    LogUtil.e("格式化录入成功")
                    isWriteSuccess = true
                    tag.close()
                    lockNfc(intent)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            LogUtil.e(e.message)
            try {
                mf?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            try {
                tag?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            // an I/O failure is tried again, up to five writes in all for one tag, then reported as failed
            if (e is java.io.IOException && ++writeCount < 5) {
                writeNfcData(intent)
            } else {
                nfcSetDataFinish()
            }
        }
    }

    /**
     * Supplies the same lazily inflated binding used in initView.
     */
    override fun viewBinding(): ActivityWriteNfcNormalBinding {
        return binding
    }
}
