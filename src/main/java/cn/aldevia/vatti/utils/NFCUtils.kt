/*
 * Reads and writes encrypted NDEF tags for the app. initNFC caches the default adapter and parses
 * any NDEF messages carried by the launching activity's intent. onResume enables reader mode, so
 * each discovered tag is parsed and then, if a write popup is waiting, written. onPause turns
 * reader mode off again. Reading decrypts the hex query of a URI record with AES/ECB, splits it on
 * "&" into a field map, stores it on APP.nfcHashMap and posts it over EventBus. Writing starts in
 * writeNfc, which opens NFCSetDataPopup, and finishes in writeNFCTag; the shared isWritingNFC flag
 * suppresses reads while that popup is open.
 */
package cn.aldevia.vatti.utils

import org.greenrobot.eventbus.EventBus

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log

import cn.belreren.base.util.LogUtil
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.business.home.HomeActivity
import cn.aldevia.vatti.dialog.vcoo.NFCSetDataPopup
import cn.aldevia.vatti.event.EventBusEntity
import cn.aldevia.vatti.ui.aftersale.CheckNFCNormalActivity
import cn.aldevia.vatti.ui.aftersale.WriteNFCHMActivity
import cn.aldevia.vatti.ui.aftersale.WriteNFCNormalActivity
import cn.aldevia.vatti.utils.vcoo.NFCUtil

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils

import razerdp.basepopup.BasePopupWindow

/**
 * Holds the adapter and the pending write popup in process-wide fields, so every activity that
 * calls in shares one adapter reference and one popup.
 */
object NFCUtils {
    private var mPendingIntent: PendingIntent? = null
    /**
     * Null when the device has no NFC, which turns checkNFCData, onPause and resumeNFC into
     * no-ops; writeNfc looks up its own adapter instead of using this field.
     */
    private var mNfcAdapter: NfcAdapter? = null
    /**
     * Must run before onResume, because resumeNFC only enables reader mode when this cached
     * adapter is non-null.
     */
    fun initNFC(activity: Activity) {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        val intent = Intent(activity, NFCUtils::class.java)
        mPendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // A tag that launched the activity is handled here, once, from the NDEF messages in the
        // start intent.
        checkNFCData(activity)
    }

    // 如果是捕捉模式下，在onPause时取消捕捉
    fun onPause(activity: Activity) {
        // Each call is guarded separately; reader mode is tied to the activity, so this must run
        // from its onPause to stop tag callbacks while it is in the background.
        if (mNfcAdapter != null) mNfcAdapter!!.disableForegroundDispatch(activity)
        if (mNfcAdapter != null) mNfcAdapter!!.disableReaderMode(activity)
    }

    /**
     * resumeNFC runs first; on HarmonyOS the adapter is then fetched again and reader mode is
     * enabled a second time, with a callback that only writes and does not parse.
     */
    fun onResume(activity: Activity) {
        resumeNFC(activity)
        if (RomUtils.isHarmonyOs()) {
            mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)
            if (mNfcAdapter != null) {
                val options = Bundle()
                // The adapter checks every 5000 ms whether the tag is still in the field, against
                // 1000 ms in resumeNFC.
                options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 5000)
                val filter = IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
                try {
                    filter.addDataType("*/*")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reader callbacks arrive off the UI thread, so the write is posted to it because
                // writeNFCTag updates popup views.
                mNfcAdapter!!.enableReaderMode(
                    activity,
                    { tag -> activity.runOnUiThread { writeNFCTag(activity, tag) } },
                    flags,
                    options
                )
            }
        }
    }

    /**
     * Returns silently when there is no adapter, when NFC is off, or when the intent carries no
     * EXTRA_NDEF_MESSAGES.
     */
    private fun checkNFCData(activity: Activity) {
        if (mNfcAdapter == null) return
        if (!mNfcAdapter!!.isEnabled) return
        val intent = activity.intent
        val rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES) ?: return
        readNfcIntentTag(activity, rawMsgs)
    }

    /**
     * Popup for the current write: writeNFCTag reads its nfcData and status and sets its success
     * or failure view. The reference is kept after dismiss.
     */
    private var nfcSetDataPopup: NFCSetDataPopup? = null

    // 写NFC
    fun writeNfc(activity: Activity, url: String, data: String, packageName: String) {
        // 获取默认的NFC控制器
        val mNfcAdapter = (activity.getSystemService(Context.NFC_SERVICE) as? NfcManager)?.defaultAdapter
        if (mNfcAdapter == null) {//手机不支持NFC
            DialogUtils.showNotSupNfc(activity).show()
            return
        }
        //判断手机NFC功能是否开启
        if (!mNfcAdapter.isEnabled) {
            DialogUtils.showNfcCloseTip(activity).show()
            return
        } else {
            LogUtil.e(data)
            // Set before the popup shows, so tags tapped meanwhile are skipped by
            // readNFCNdefMessage and resumeNFC; it is cleared only in the dismiss listener.
            isWritingNFC = true
            nfcSetDataPopup = NFCSetDataPopup(activity)
            nfcSetDataPopup!!.showPopupWindow()
            nfcSetDataPopup?.setTouchView()
            nfcSetDataPopup?.nfcData = data
            nfcSetDataPopup?.packageName = packageName
            nfcSetDataPopup?.url = url
            nfcSetDataPopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // Status 1 also makes writeNFCTag skip the tag; on dismiss it sends the user
                    // to HomeActivity.
                    if (nfcSetDataPopup != null && nfcSetDataPopup!!.status == 1) {
                        HomeActivity.start(activity)
                    }
                    isWritingNFC = false
                }
            })
        }
    }

    /**
     * 得到普通卡的信息
     */
    private fun getTagInfoAPI19(activity: Activity, tag: Tag?): String {
        var msgContent = ""
        if (tag == null) return ""
        val elements = tag.techList
        for (tech in elements) {
            //Ndef则是Google推荐的对数据交换的格式化协议(NFC Data Exchange Format)
            //对标签存储的数据进行读写，就必须要了解标签所采用的Ndef格式，否则读出来的就是一段无序的字节
            if (tech == Ndef::class.java.name) {
                //初始化NDEF读取方式
                msgContent = parseNDEFMsgAPI19(activity, tag)
            }
        }
        return msgContent
    }

    /**
     * 读取NFC卡数据
     */
    @Synchronized
    private fun parseNDEFMsgAPI19(activity: Activity, tag: Tag): String {
        val ndef = Ndef.get(tag) ?: return ""
        try {
            ndef.connect()
            val ndefMessage = ndef.ndefMessage
            if (ndefMessage != null) {
                val rawMsgs = arrayOf<NdefMessage?>(ndefMessage)
                readNFCNdefMessage(activity.intent, rawMsgs)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closes in finally, so the tag connection is released even when the read throws.
            try {
                ndef.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * 标志变量
     */
    private var isWritingNFC = false

    /*解析方法*/
    private fun readNFCNdefMessage(intent: Intent, rawMsgs: Array<NdefMessage?>) {
        if (isWritingNFC) return
        // 检测视图
        if (ActivityUtils.getTopActivity() is WriteNFCHMActivity) return
        if (ActivityUtils.getTopActivity() is WriteNFCNormalActivity) return
        if (ActivityUtils.getTopActivity() is CheckNFCNormalActivity) return
        // 检测token
        if (TextUtils.isEmpty(APP.getToken())) return
        // One map is shared across all messages and records, so a later URI record overwrites the
        // fields of an earlier one.
        val map = HashMap<String, String>()
        var text = ""
        for (message in rawMsgs) {
            for (record in message!!.records) {
                // Record types are compared as hex strings against the standard RTD values.
                val type = HexUtil.bytesToHexString(record.type)
                if (type == HexUtil.bytesToHexString(NdefRecord.RTD_TEXT)) {
                    val s = NFCUtil.parseTextRecord(record)
                    text += "文本：$s\n"
                } else if (type == HexUtil.bytesToHexString(NdefRecord.RTD_URI)) {
                    val uri = NFCUtil.parse(record)
                    val query = uri.query
                    if (!TextUtils.isEmpty(query)) {
                        // The query is hex ciphertext made by writeNFCTag. NoPadding means the
                        // zero bytes added there survive decryption as NUL characters.
                        val ByteBuff = HexUtil.hexStringToBytes(query)
                        val mD5Key = "YOUR_AES_KEY_16B"
                        val resultBuf = EncryptUtils.decryptAES(
                            ByteBuff,
                            mD5Key.toByteArray(Charsets.UTF_8),
                            "AES/ECB/NoPadding",
                            null
                        )
                        if (resultBuf != null) {
                            val inputData = String(resultBuf, Charsets.UTF_8)
                            if (!TextUtils.isEmpty(inputData)) {
                                // Trailing empty fields are dropped: "01&P&S&" gives three fields.
                                // A zero-padded last field is not empty, so it stays, and trim {
                                // it <= ' ' } strips its NULs. For example, "01&P1&S1" padded to
                                // 16 bytes yields sn "S1".
                                val strA: Array<String> =
                                    inputData.split("&".toRegex())
                                        .dropLastWhile { it.isEmpty() }
                                        .toTypedArray()
                                // An empty plaintext splits to [""]. This skips the rest of the
                                // record, including nfcHashMap and the URI log line.
                                if (strA.size == 1 && TextUtils.isEmpty(strA[0])) continue
                                if (strA.isNotEmpty()) {
                                    // With four or more fields the layout is ver, pid, sn, mac.
                                    // For ver "03" and "04", rrpc is the fifth field; for "03",
                                    // version is the sixth. For "04", deviceName repeats the
                                    // fourth field. For example, "04&P&S&D&R" gives mac D, rrpc R
                                    // and deviceName D.
                                    if (strA.size >= 4) {
                                        map["ver"] = strA[0].trim { it <= ' ' }
                                        map["pid"] = strA[1].trim { it <= ' ' }
                                        map["sn"] = strA[2].trim { it <= ' ' }
                                        // mac is written only if the map has none yet, so the
                                        // first URI record's mac wins.
                                        if (TextUtils.isEmpty(map["mac"])) map["mac"] =
                                            strA[3].trim { it <= ' ' }
                                        if (strA[0].trim { it <= ' ' } == "03" && strA.size > 4) {
                                            map["rrpc"] = strA[4].trim { it <= ' ' }
                                        }
                                        if (strA[0].trim { it <= ' ' } == "04" && strA.size > 4) {
                                            map["rrpc"] = strA[4].trim { it <= ' ' }
                                        }
                                        if (strA[0].trim { it <= ' ' } == "03" && strA.size > 5){
                                            map["version"] = strA[5].trim { it <= ' ' }
                                        }

                                        if (strA[0].trim { it <= ' ' } == "04" && strA.size > 4){
                                            map["deviceName"] = strA[3].trim { it <= ' ' }
                                        }

                                    } else {
                                        // Shorter payloads are accepted only as "01" with three
                                        // fields or "02" with two or three; anything else leaves
                                        // the map unchanged.
                                        if (strA[0].trim { it <= ' ' } == "01" && strA.size == 3) {
                                            map["ver"] = strA[0].trim { it <= ' ' }
                                            map["pid"] = strA[1].trim { it <= ' ' }
                                            map["sn"] = strA[2].trim { it <= ' ' }
                                        } else if (strA[0].trim { it <= ' ' } == "02" && strA.size == 2) {
                                            map["ver"] = strA[0].trim { it <= ' ' }
                                            map["sn"] = strA[1].trim { it <= ' ' }
                                        } else if (strA[0].trim { it <= ' ' } == "02" && strA.size == 3) {
                                            map["ver"] = strA[0].trim { it <= ' ' }
                                            map["pid"] = strA[1].trim { it <= ' ' }
                                            map["sn"] = strA[2].trim { it <= ' ' }
                                        }
                                    }
                                }
                                // The same map instance is stored, so later records still mutate
                                // what APP.nfcHashMap holds.
                                APP.nfcHashMap = map
                            }
                            val data = query!!.split("&".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            text += "URI：" + uri + "\n"
                        }
                    }
                } else if (type == HexUtil.bytesToHexString("android.com:pkg".toByteArray(Charsets.UTF_8))) {
                    val payload = record.payload
                    text += "pack：" + String(payload, Charsets.UTF_8) + "\n"
                } else if (type == "6877") {
                    text += HexUtil.bytesToHexString(record.payload)
                } else {
                    //unknown type
                    val data = intent.data
                    if (data != null) {
                        val key = data.toString()
                        val value = String(
                            record.payload, Charsets.UTF_8
                        )
                        text += "intent URI：$key:$value\n"
                    } else {
                        text += "unKonw：" + String(
                            record.payload,
                            Charsets.UTF_8
                        ) + "\n"
                    }
                }
            }
        }
        Log.e("NFC--TAG", text)
        // Posted even when the map is empty, for example when only text records were read, so
        // subscribers see every read that passed the early checks.
        EventBus.getDefault().post(EventBusEntity("Event_Vcoo_NFC_Set_Data", map))
    }

    private fun readNfcIntentTag(activity: Activity, parcelables: Array<Parcelable>) {
        // Each element is cast to NdefMessage; any other Parcelable would throw ClassCastException
        // here.
        val rawMsgs = arrayOfNulls<NdefMessage>(parcelables.size)
        for (i in rawMsgs.indices) {
            rawMsgs[i] = parcelables[i] as NdefMessage
        }
        readNFCNdefMessage(activity.intent, rawMsgs)
    }

    // 恢复nfc操作
    private fun resumeNFC(activity: Activity) {
        if (mNfcAdapter == null) return
        if (isWritingNFC) return
        // 检测视图
        if (ActivityUtils.getTopActivity() is CheckNFCNormalActivity) return
        val options = Bundle()
        options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 1000)
        val filter = IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
        try {
            filter.addDataType("*/*")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (mNfcAdapter != null) {
            mNfcAdapter!!.enableReaderMode(
                activity,
                {  tag ->
                    activity.runOnUiThread {
                        getTagInfoAPI19(activity, tag)
                        writeNFCTag(activity, tag)
                    }
                },
                flags,
                options
            )
        }
    }

    // 将弹窗中的数据补零到16字节整数倍后加密，写入NFC标签
    private fun writeNFCTag(activity: Activity, tag: Tag?) {
        // Writes only when a popup exists with non-empty data and a status other than 1 or 2.
        if (tag == null) return
        if (nfcSetDataPopup == null) return
        if (TextUtils.isEmpty(nfcSetDataPopup!!.nfcData)) return
        if (nfcSetDataPopup!!.status == 2) return
        if (nfcSetDataPopup!!.status == 1) return
        val nfcData = nfcSetDataPopup!!.nfcData!!
        // AES/ECB/NoPadding needs a whole number of 16-byte blocks, so the UTF-8 bytes are
        // zero-filled up to one. For example, 20 bytes leave remainder 4 and are padded to 32,
        // while 32 bytes stay 32.
        val length = nfcData.toByteArray(Charsets.UTF_8).size
        val remainder = length % 16
        val padded = ByteArray(if (remainder != 0) length + (16 - remainder) else length)
        val dataBytes = nfcData.toByteArray(Charsets.UTF_8)
        System.arraycopy(dataBytes, 0, padded, 0, dataBytes.size)
        val mD5Key = "YOUR_AES_KEY_16B".toByteArray(Charsets.UTF_8)
        // The URI query holds the hex ciphertext, the form readNFCNdefMessage decodes. The
        // application record makes Android open this app's package when the tag is scanned.
        val records = arrayOf(
            NdefRecord.createUri(
                Uri.parse(
                    "https://nfc.example/tag?"
                            + HexUtil.bytesToHexString(EncryptUtils.encryptAES(padded, mD5Key, "AES/ECB/NoPadding", null))
                )
            ),
            NdefRecord.createApplicationRecord(AppUtils.getAppPackageName())
        )
        val message = NdefMessage(records)
        // Full encoded message size, checked against the tag's capacity before writing.
        val size = message.toByteArray().size
        try {
            val ndef = Ndef.get(tag)
            if (ndef != null) {
                ndef.connect()
                if (!ndef.isWritable) return
                if (ndef.maxSize < size) {
                    ToastUtils.showToast(activity, "容量不足")
                    nfcSetDataPopup!!.setWriteFailView()
                    return
                }
                ndef.writeNdefMessage(message)
                nfcSetDataPopup!!.setWriteSuccessView()
            } else {
                // A tag that is not yet NDEF-formatted is formatted and given the message in one
                // step; a tag supporting neither technology fails.
                val formatable = NdefFormatable.get(tag)
                if (formatable != null) {
                    formatable.connect()
                    formatable.format(message)
                    nfcSetDataPopup!!.setWriteSuccessView()
                } else {
                    nfcSetDataPopup!!.setWriteFailView()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            nfcSetDataPopup!!.setWriteFailView()
        }
    }

    /**
     * Reader technologies used by both enableReaderMode calls: NFC-A, B, F, V and barcode tags.
     */
    val flags =
        NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V or NfcAdapter.FLAG_READER_NFC_BARCODE // 支持nfcA标准，可以根据状况修改
}
