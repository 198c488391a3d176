/*
 * Base activity that reads and writes NFC tags for device binding and setup. onCreate registers
 * with EventBus, connects the NFCViewModel's LiveData to dialogs, loading state and navigation,
 * and sets up the adapter; onResume turns on foreground dispatch and reader mode, and onPause
 * turns both off. Tags that arrive through the launch intent, onNewIntent or the reader-mode
 * callback go to readNFCNdefMessage. It decrypts the URI query into APP.nfcHashMap and posts an
 * event whose handler asks the view model to check that data. Writing runs the other way:
 * showNFCPop or writeNfc opens a popup and sets isWritingNFC, which blocks reading until the popup
 * is dismissed, and writeNFCTag encrypts the popup's data into a URI record.
 */
package cn.aldevia.vatti.business.nfc

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils

import androidx.activity.viewModels

import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.ForegroundCheck
import cn.aldevia.vatti.base.ui.base.BasePermissionActivity
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.base.utils.FileLog
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.device.ui.ProductTools
import cn.aldevia.vatti.business.home.HomeActivity
import cn.aldevia.vatti.dialog.vcoo.NFCSetDataPopup
import cn.aldevia.vatti.dialog.vcoo.NfcDeviceBindPopUp
import cn.aldevia.vatti.event.EventBusEntity
import cn.aldevia.vatti.utils.HexUtil
import cn.aldevia.vatti.utils.NFCUtils
import cn.aldevia.vatti.utils.vcoo.NFCUtil

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils

import org.greenrobot.eventbus.ThreadMode

import razerdp.basepopup.BasePopupWindow

abstract class BaseNFCActivity : BasePermissionActivity() {
    /**
     * Shared source of the LiveData that subscribe() observes; this activity calls checkNFCData,
     * selectDevice and bindDevice on it.
     */
    private val vmNFC: NFCViewModel by viewModels()
    /**
     * Null on devices without NFC hardware, so every use is null-guarded; parseNDEFMsgAPI19
     * fetches it again after a read failure.
     */
    private var mNfcAdapter: NfcAdapter? = null

    //是否正在进行nfc写入
    private var isWritingNFC = false
    /**
     * Built once in initNFC and handed to enableForegroundDispatch on every resume.
     */
    private var mPendingIntent: PendingIntent? = null
    /**
     * Non-null only while a write popup is open; writeNFCTag does nothing without it, and its
     * status field decides whether a write is attempted.
     */
    private var nfcSetDataPopup: NFCSetDataPopup? = null
    /**
     * Non-null while the bind popup exists, which also switches how netError is shown.
     */
    private var bindDevicePopUp: NfcDeviceBindPopUp? = null

    /**
     * Hook for subclasses, called after a tag is parsed, both from the reader-mode callback and
     * from an ACTION_TAG_DISCOVERED intent.
     */
    open fun onNfcRead(tag: Tag) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must come before any tag is parsed, because readNFCNdefMessage posts the
        // event that onNFCSetData receives.
        EventBus.getDefault().register(this)
        subscribe()
        initNFC()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun subscribe() {
        // While the bind popup exists, codes 1002 and 3002 close it and show the message in a tips
        // dialog, and every other code shows the popup's error view; without the popup the base
        // showNetError handles it.
        vmNFC.netError.observe(this){
            hideLoading()
            if (bindDevicePopUp != null) {
                //二次确认弹一次错误弹窗
                if (it.code != 1002 && it.code != 3002) {
                    bindDevicePopUp?.showErrorView()
                } else {
                    bindDevicePopUp?.dismiss()
                    TipsDialog.Builder(this).simple(it.message?: "").create()
                        .show()
                }
            } else {
                showNetError(it)
            }

        }

        // The target is opened only when HomeActivity is the current foreground activity;
        // otherwise only the loading indicator is cleared. A device result goes to ProductTools,
        // and anything else starts the given class with the given extras.
        vmNFC.goActivity.observe(this){
            hideLoading()
            if (ForegroundCheck.currentActivity is HomeActivity) {
                if (it.device != null) {
                    ProductTools.selectDevice(this, it.device!!)
                } else {
                    val intent = Intent(this, it.clazz)
                    intent.putExtras(it.bundle)
                    startActivity(intent)
                }
            }

        }

        vmNFC.showLoading.observe(this){
            showLoading()
        }

        // Code 400 gets a try-again button and left-aligned content; any other code gets a confirm
        // button and centred content. Both dismiss on their own after 3.
        vmNFC.controlResult.observe(this){
            hideLoading()
            TipsDialog.Builder(this)
                .title(it.title)
                .content(it.content)
                .rightText(if (it.code == 400)  R.string.try_again else R.string.Confirm)
                .single(true)
                .center(it.code != 400)
                .autoDismiss(3)
                .create().show()
        }

        // The chosen device from the selection dialog is passed back to the view model.
        vmNFC.showPop.observe(this){
            hideLoading()
            DeviceNFCSelectDialog(this, it){
                vmNFC.selectDevice(it)
            }
        }

        vmNFC.bindResult.observe(this){
            if (it){
                showToast(R.string.toast_binds)
                HomeActivity.start(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 33 and above the NFC permission is checked at run time and requested with request
        // code 100 if missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && checkSelfPermission(Manifest.permission.NFC) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(arrayOf(Manifest.permission.NFC), 100)
        }
        if (mNfcAdapter != null && mNfcAdapter!!.isEnabled) {
            resumeNFC()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Both modes are switched off together because resumeNFC switches both on; any
            // exception is only printed.
            mNfcAdapter?.disableForegroundDispatch(this)
            mNfcAdapter?.disableReaderMode(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resumeNFC() {
        // Only the top activity claims NFC, so stacked subclasses do not both receive tags.
        if (mNfcAdapter == null || !isTopActivity()) return
        val options = Bundle()
        // Sets the reader-mode presence check to 1000 ms.
        options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 1000)
        val filterd = IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
        try {
            // The tech filter accepts any MIME type; a malformed type is turned into a
            // RuntimeException.
            filterd.addDataType("*/*")
        } catch (e: IntentFilter.MalformedMimeTypeException) {
            throw RuntimeException("fail", e)
        }

        val mFilters = arrayOf(
            IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
            filterd
        )
        mNfcAdapter?.enableForegroundDispatch(this, mPendingIntent, mFilters, null)
        mNfcAdapter?.enableReaderMode(this, { tag ->
            runOnUiThread(Runnable {
                getTagInfoAPI19(tag)
                onNfcRead(tag!!)
            })
        }, NFCUtils.flags, options)
    }

    private fun initNFC() {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this)
        //点击sdi会通过pendingIntent把intent带回来
        val intent = Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        mPendingIntent = PendingIntent.getActivity(
            this, 0,
            intent, PendingIntent.FLAG_IMMUTABLE
        )
        if (mNfcAdapter?.isEnabled == true) {
            // Handles NDEF messages carried by the intent that launched the activity, if NFC is
            // on.
            readNfcIntentTag(this.intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // NDEF intents are parsed from their message extras, while plain tag intents are read by
        // connecting to the Tag itself.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action) {
            if (mNfcAdapter?.isEnabled == true) readNfcIntentTag(
                intent.getParcelableArrayExtra(
                    NfcAdapter.EXTRA_NDEF_MESSAGES
                )
            )
        } else if (NfcAdapter.ACTION_TAG_DISCOVERED == intent.action) {
            val myTag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            if (myTag != null) {
                getTagInfoAPI19(myTag)
                onNfcRead(myTag)
            }
        }
    }

    /**
     * Each element is cast to NdefMessage, so an extra holding any other Parcelable throws
     * ClassCastException.
     */
    private fun readNfcIntentTag(rawArray: Array<Parcelable>?) {
        if (rawArray == null || rawArray.isEmpty()) {
            return
        }
        val intent = intent
        readNFCNdefMessage(
            intent,
            rawArray.toList().map { it as NdefMessage }.toMutableList()
        )
    }

    /**
     * Builds a log string from every record, fills nfcHashMap from the encrypted URI query, stores
     * the map in APP.nfcHashMap and posts it under the set-data tag. The map is new on each call,
     * so keys left over from earlier tags never carry into it.
     */
    private fun readNFCNdefMessage(
        intent: Intent, ndefMessages: MutableList<NdefMessage>
    ) {
        // 读取NfcAdapter.EXTRA_NDEF_MESSAGES的内容
        var infos = ""
        // While a write popup is open, tags are meant to be written, not read, so reading stops
        // here.
        if (isWritingNFC) {//从设备写入：正在写入时候过滤掉读取功能
            return
        }
        if (!isTopActivity()) return

        val nfcHashMap: HashMap<String, String?> = HashMap()
        for (ndefMessage in ndefMessages) {
            val records = ndefMessage.records
            for (record in records) {
                // Record types are compared as hex strings because == on ByteArray compares
                // references, not contents.
                if (HexUtil.bytesToHexString(record.type) == HexUtil.bytesToHexString(NdefRecord.RTD_TEXT)) {
                    infos += ("文本：" + NFCUtil.parseTextRecord(record)) + "\n"
                } else if (HexUtil.bytesToHexString(record.type) == HexUtil.bytesToHexString(
                        NdefRecord.RTD_URI
                    )
                ) {
                    val uri = NFCUtil.parse(record)
                    val param = uri.query
                    // The query is the hex text that writeNFCTag produces: hex-decoded, then
                    // AES/ECB/NoPadding decrypted with the same key bytes used for writing.
                    if (!TextUtils.isEmpty(param)) {
                        val ll = HexUtil.hexStringToBytes(param)
                        val params = "REPLACE_WITH_KEY".toByteArray()
                        val result = EncryptUtils.decryptAES(ll, params, "AES/ECB/NoPadding", null)
                        if (result != null) {
                            val content = String(result)
                            if (!TextUtils.isEmpty(content)) {
                                // Fields are separated by '&', and trailing empty fields are
                                // dropped, so "a&b&" gives two fields.
                                val contents = content.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                                if (contents.size == 1 && TextUtils.isEmpty(contents[0])) {
                                    continue
                                }
                                //ver：版本号
                                //pid：产品名称
                                //sn：设备sn
                                //mac：设备mac地址
                                if (contents.isNotEmpty()) {
                                    // With four or more fields the order is ver, pid, sn, mac.
                                    // Version 03 adds rrpc at index 4 and version at index 5, and
                                    // version 04 adds rrpc and also copies index 3 into
                                    // deviceName. For example "03&P1&S1&M1&R1&V1" gives ver=03,
                                    // pid=P1, sn=S1, mac=M1, rrpc=R1, version=V1.
                                    if (contents.size >= 4) {
                                        // trim with it <= ' ' also removes the zero bytes that
                                        // writeNFCTag pads with, since NoPadding decryption leaves
                                        // them on the last field.
                                        nfcHashMap["ver"] = contents[0].trim { it <= ' ' }
                                        nfcHashMap["pid"] = contents[1].trim { it <= ' ' }
                                        nfcHashMap["sn"] = contents[2].trim { it <= ' ' }
                                        // mac is taken only from the first record that supplies
                                        // one within this call.
                                        if (TextUtils.isEmpty(nfcHashMap["mac"])) {
                                            nfcHashMap["mac"] = contents[3].trim { it <= ' ' }
                                        }
                                        if ("03" == contents[0].trim { it <= ' ' } && contents.size > 4) {
                                            nfcHashMap["rrpc"] = contents[4].trim { it <= ' ' }
                                        }
                                        if ("04" == contents[0].trim { it <= ' ' } && contents.size > 4) {
                                            nfcHashMap["rrpc"] = contents[4].trim { it <= ' ' }
                                        }
                                        if ("03" == contents[0].trim { it <= ' ' } && contents.size > 5) {
                                            nfcHashMap["version"] = contents[5].trim { it <= ' ' }
                                        }
                                        if ("04" == contents[0].trim { it <= ' ' } && contents.size > 4) {
                                            nfcHashMap["deviceName"] = contents[3].trim { it <= ' ' }
                                        }
                                    } else {
                                        // Shorter forms are accepted only for these shapes:
                                        // version 01 with pid and sn, version 02 with sn only, or
                                        // version 02 with pid and sn; any other combination adds
                                        // nothing to the map.
                                        if ("01" == contents[0].trim { it <= ' ' } && contents.size == 3) {
                                            nfcHashMap["ver"] = contents[0].trim { it <= ' ' }
                                            nfcHashMap["pid"] = contents[1].trim { it <= ' ' }
                                            nfcHashMap["sn"] = contents[2].trim { it <= ' ' }
                                        } else if ("02" == contents[0].trim { it <= ' ' } && contents.size == 2) {
                                            nfcHashMap["ver"] = contents[0].trim { it <= ' ' }
                                            nfcHashMap["sn"] = contents[1].trim { it <= ' ' }
                                        } else if ("02" == contents[0].trim { it <= ' ' } && contents.size == 3) {
                                            nfcHashMap["ver"] = contents[0].trim { it <= ' ' }
                                            nfcHashMap["pid"] = contents[1].trim { it <= ' ' }
                                            nfcHashMap["sn"] = contents[2].trim { it <= ' ' }
                                        }
                                    }
                                }
                                // Stored even when no branch matched, so a record that decrypts to
                                // an unknown shape still replaces the global map.
                                APP.nfcHashMap = nfcHashMap
                            }
                            infos += ("URI：" + uri) + "\n"
                        }
                    }
                } else if (HexUtil.bytesToHexString(record.type) == HexUtil.bytesToHexString(
                        "android.com:pkg".toByteArray()
                    )
                ) {
                    // An Android application record; its payload is the package name.
                    val str = record.payload
                    infos += ("pack：" + String(str)) + "\n"
                } else if (HexUtil.bytesToHexString(record.type) == "6877") {
                    infos += HexUtil.bytesToHexString(record.payload)
                } else {
                    // For records of any other type, the intent's data URI is included in the log
                    // line when there is one.
                    if (intent.data != null) {
                        val str: String = if (intent.data != null) intent.data.toString() else "-"
                        infos += ("intent URI：$str:${String(record.payload)}") + "\n"
                    } else {
                        infos += ("unknown：" + String(record.payload)) + "\n"
                    }
                }
            }
        }
        LogUtils.d(infos)
        FileLog.writeLog("nfc content:$infos")
        // The map is posted even when empty, and onNFCSetData picks it up on the main thread.
        EventBus.getDefault().post(EventBusEntity("Event_Vcoo_NFC_Set_Data", nfcHashMap))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNFCSetData(entity: EventBusEntity<*>) {
        // Other EventBus events share this handler type, so the tag filter comes first; only the
        // top activity reacts.
        if (entity.tag != "Event_Vcoo_NFC_Set_Data") return
        if (!isTopActivity()) return

        vmNFC.checkNFCData()

    }

    /**
     * Only tags that list the Ndef technology are parsed. Callers ignore the returned string, and
     * the parsed data travels through readNFCNdefMessage instead.
     */
    private fun getTagInfoAPI19(tag: Tag?): String {
        var tagInfo = ""
        if (tag != null) {
            for (tech in tag.techList) {
                if (tech == Ndef::class.java.name) { //NDEF标签
                    tagInfo = parseNDEFMsgAPI19(tag)
                }
            }
        }
        return tagInfo
    }

    private fun parseNDEFMsgAPI19(tag: Tag?): String {
        val ndef = Ndef.get(tag) ?: return ""
        try {
            ndef.connect()
            // ndefMessage is read over the open connection and is null on an empty tag, in which
            // case nothing is parsed.
            val msg = ndef.ndefMessage
            if (msg != null) {
                //用列表来接收多条NDEFMessage数据
                readNFCNdefMessage(intent, mutableListOf(msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mNfcAdapter = NfcAdapter.getDefaultAdapter(this)
        } finally {
            try {
                // Closed in finally so the tag connection is released even when reading fails.
                ndef.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Opens the write popup only on the top activity. Reading stays off until dismissal, and a
     * popup status of 1 (written) then opens HomeActivity.
     */
    fun showNFCPop(url: String?, nfcData: String?, packageName: String?) {
        if (!isTopActivity()) return
        isWritingNFC = true
        nfcSetDataPopup = NFCSetDataPopup(this)
        nfcSetDataPopup!!.showPopupWindow()
        nfcSetDataPopup!!.setTouchView()
        nfcSetDataPopup!!.nfcData = nfcData
        nfcSetDataPopup!!.packageName = packageName
        nfcSetDataPopup!!.url = url
        nfcSetDataPopup!!.setOnDismissListener(object : BasePopupWindow.OnDismissListener(){
            override fun onDismiss() {
                if (nfcSetDataPopup!!.status == 1){
                    HomeActivity.start(this@BaseNFCActivity)
                }
                nfcSetDataPopup = null
                isWritingNFC = false
            }
        })
    }

    //显示非智能的设备绑定
    fun showUnSmartDeviceBindPopUp(sn: String?, mac: String?, productModelDTO: ProductModelDTO?) {
        // All three arguments are required; blank sn or mac or a null model means no popup and no
        // bind request.
        if (sn.isNullOrBlank() || mac.isNullOrBlank() || productModelDTO == null) return
        // The popup is built only once. Later calls, including the one from its own button, reuse
        // it and only show it again.
        if (bindDevicePopUp == null) {
            bindDevicePopUp = NfcDeviceBindPopUp(this)
            bindDevicePopUp!!.setOutSideDismiss(false)
            bindDevicePopUp!!.setOutSideTouchable(false)
            bindDevicePopUp!!.tvTitle.text = productModelDTO.productName

            val picUrl: String? = productModelDTO.picUrl
            GlideHelper.loadPic(this, picUrl, bindDevicePopUp!!.ivIcon)
            bindDevicePopUp!!.tvHint.setText(R.string.binds_device_tag)
            // bindCount starts at 1 and becomes 2 when the user confirms from the popup, which
            // shows the bind view and sends the request again.
            bindDevicePopUp!!.bindCount = 1
            bindDevicePopUp!!.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    bindDevicePopUp = null
                }
            })
            bindDevicePopUp!!.tvRight.setOnClickListener {
                // The right button closes the popup when its text equals this fixed string; any
                // other text counts as a confirmation.
                if ("好的" == bindDevicePopUp!!.tvRight.text.toString()) {
                    bindDevicePopUp!!.dismiss()
                } else {
                    bindDevicePopUp!!.bindCount = 2
                    bindDevicePopUp!!.showBindView()
                    showUnSmartDeviceBindPopUp(sn, mac, productModelDTO)

                }
            }
        }
        if (bindDevicePopUp != null && !bindDevicePopUp!!.isShowing) {
            bindDevicePopUp?.tvRight?.setText(R.string.bind)
            bindDevicePopUp?.showPopupWindow()
        }

        // Every call sends a bind request, taking connectType (default 1) and configBeginTime from
        // the launching intent.
        vmNFC.bindDevice(sn?.trim { it <= ' ' },mac?.trim { it <= ' ' },intent.getIntExtra("connectType", 1).toString(), intent.getStringExtra("configBeginTime"))
    }


    /**
     * 从App端写将数据写入NFC硬件
     */
    fun writeNFCTag(tag: Tag?) {
        // Writes only while a popup holds non-empty data, and status 1 or 2 means this popup
        // already finished a write, so a later tag tap is ignored.
        if (tag == null || nfcSetDataPopup == null || nfcSetDataPopup?.nfcData.isNullOrEmpty()) return
        if (nfcSetDataPopup!!.status == 1
            || nfcSetDataPopup!!.status == 2
        ) return
        //int status 0：正在写入NFC，1：写入NFC成功，2：写入NFC失败
        //初始写入nfc tag
        val data = nfcSetDataPopup!!.nfcData!!.toByteArray()
        val blockSize = 16 //分块大小
        // AES/ECB/NoPadding needs whole 16-byte blocks. For 20 bytes, padding is 4, so paddedSize
        // is 20 + 12 = 32, and the last 12 bytes stay zero.
        val padding: Int = data.size % blockSize
        val paddedSize = if (padding != 0) {
            data.size + (blockSize - padding)
        } else {
            data.size
        }

        // AES/ECB/NoPadding: 数据补零到16字节的整数倍
        val newArr = ByteArray(paddedSize)
        val data1 = nfcSetDataPopup!!.nfcData!!.toByteArray()
        System.arraycopy(data1, 0, newArr, 0, data1.size)
        val packs = "REPLACE_WITH_KEY".toByteArray()
        // The hex ciphertext becomes the URI query that readNFCNdefMessage later hex-decodes and
        // decrypts.
        val nfcData = HexUtil.bytesToHexString(EncryptUtils.encryptAES(newArr, packs, "AES/ECB/NoPadding", null))
        val url = "https://tag.example/open?$nfcData"
        val recordUri = NdefRecord.createUri(Uri.parse(url))
        // The application record is added after the URI so the tag names this app's package.
        val packageRecord = NdefRecord.createApplicationRecord(AppUtils.getAppPackageName())
        val ndefMessage =
            NdefMessage(arrayOf(recordUri, packageRecord))
        val size = ndefMessage.toByteArray().size
        try {
            val ndef = Ndef.get(tag)
            if (ndef != null) {
                //已经格式化的
                ndef.connect()
                if (!ndef.isWritable) {
                    return
                }
                // A message larger than the tag's capacity is reported as a failed write instead
                // of being attempted.
                if (ndef.maxSize < size) {
                    showToast("容量不足")
                    nfcSetDataPopup!!.setWriteFailView()
                    return
                }
                ndef.writeNdefMessage(ndefMessage)
                nfcSetDataPopup!!.setWriteSuccessView()
            } else {
                //未格式化的
                val format = NdefFormatable.get(tag)
                if (format != null) {
                    format.connect()
                    format.format(ndefMessage)
                    nfcSetDataPopup!!.setWriteSuccessView()
                } else {
                    nfcSetDataPopup!!.setWriteFailView()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any I/O or format exception shows the failure view.
            nfcSetDataPopup!!.setWriteFailView()
        }
    }

    /**
     * Opens a write popup with the given data just like showNFCPop, but without the top-activity
     * check. On dismissal it null-checks the popup before reading status 1, then clears the popup
     * and turns reading back on.
     */
    fun writeNfc(url: String, data: String, packageName: String) {
        LogUtils.d(data)

        isWritingNFC = true
        nfcSetDataPopup = NFCSetDataPopup(this)
        nfcSetDataPopup!!.showPopupWindow()
        nfcSetDataPopup?.setTouchView()
        nfcSetDataPopup?.nfcData = data
        nfcSetDataPopup?.packageName = packageName
        nfcSetDataPopup?.url = url

        nfcSetDataPopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener(){
            override fun onDismiss() {
                if (nfcSetDataPopup != null && nfcSetDataPopup!!.status == 1){
                    HomeActivity.start(this@BaseNFCActivity)
                }
                isWritingNFC = false
                nfcSetDataPopup = null
            }
        })
    }

}
