/*
 * Runs repeated or one-shot Bluetooth LE scans through FastBle and keeps a list of nearby VCOO and
 * HI- devices, sorted strongest signal first. startScanBle launches a loop on the IO dispatcher
 * that starts a 10 s scan every 12 s with bleScanCallBack. Each result is merged into
 * bleDeviceList by BLE MAC. checkBleDeviceV2 then parses each entry's advertisement to fill
 * wifiMac and related fields, and drops entries that end up without one.
 * checkVcooDeviceWithBleDeviceV2 removes entries whose wifiMac matches a recently bound device,
 * and registered listeners receive each event. stopScan clears the loop flag, the loop job, both
 * device lists and the FastBle scan.
 */
package cn.aldevia.vatti.utils.vcoo.ble

import android.text.TextUtils

import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice
import cn.aldevia.vatti.utils.HexUtil

import com.blankj.utilcode.util.ArrayUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.scan.BleScanRule

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object VcooBleScan {
    /**
     * Handle of the repeating scan coroutine. It is cancelled before a new loop is launched and in
     * stopScan, so one startScanBle call replaces any earlier loop.
     */
    private var timeoutJob: Job? = null
    /**
     * Devices kept from the current scan. After each update every kept entry has a non-empty
     * wifiMac, and the list is ordered by descending RSSI. getDeviceArray hands out a copy.
     */
    private val bleDeviceList = mutableListOf<VcooBleDevice>()
    /**
     * Loop condition of startScanBle and the value isScanning reports. startScanBleOnce never sets
     * it, so a one-shot scan reads as not scanning.
     */
    private val scanningFlag = AtomicBoolean(false)

    /**
     * Devices reported through addBindSuccessDevice. Their wifiMac hides matching scan entries
     * until the record expires, which takes 15 s in the V2 check.
     */
    private val bindSuccessBleDeviceList = mutableListOf<VcooBleDevice>()

    /**
     * Passed to BleManager.scan by both start methods. Every callback fans out to mListeners in
     * the order they were added.
     */
    internal val bleScanCallBack: BleScanCallback = object : BleScanCallback() {
        override fun onScanStarted(success: Boolean) {
            if (mListeners.size > 0) {
                for (mListener in mListeners) {
                    // Each listener is wrapped on its own, so one that throws here does not stop
                    // the rest from hearing about the scan start.
                    try {
                        mListener.onScanStarted(success)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            if (!success) {
                LogUtils.d("=============  开启蓝牙扫描 失败  ==============")
            } else {
                LogUtils.d("============= 开启蓝牙扫描成功 ==============")
            }
        }

        override fun onScanning(bleDevice: BleDevice?) {
            if (bleDevice == null) return
            try {
                // 过滤出vcoo的设备
                if (!checkDevice(bleDevice)) return
                // Merges by BLE MAC: a known device gets the fresh BleDevice (new scan record and
                // RSSI) and a new updateTime, and an unknown one is appended.
                var isNewDisvoice = true
                for (device in bleDeviceList) {
                    if (device.bleDevice.mac == bleDevice.mac) {
                        device.bleDevice = bleDevice
                        device.updateTime = System.currentTimeMillis()
                        LogUtils.d("update " + bleDevice.mac + "--" + bleDevice.name + ":" + bleDevice.rssi)
                        isNewDisvoice = false
                        break
                    }
                }
                if (isNewDisvoice) bleDeviceList.add(VcooBleDevice(bleDevice))
                // Re-parses every entry, not only this one, so a device just added can be removed
                // again here if no wifiMac can be read from its record.
                checkBleDeviceV2()
                checkVcooDeviceWithBleDeviceV2()
                LogUtils.d("update " + bleDevice.mac + "--" + bleDevice.name + ":" + bleDevice.rssi)
                // b minus a puts stronger signals first. For example, with a at -40 and b at -70
                // the comparator gives -30, so a sorts ahead of b.
                bleDeviceList.sortWith { a, b ->
                    b.bleDevice.rssi - a.bleDevice.rssi
                }
                // Listeners get the raw BleDevice even if the filters above removed it. A listener
                // that throws here jumps to the outer catch and skips the listeners after it.
                if (mListeners.size > 0) {
                    for (mListener in mListeners) {
                        mListener.onScanning(bleDevice)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d(e.message.toString())
            }
        }

        override fun onScanFinished(scanResultList: List<BleDevice>?) {
            try {
                LogUtils.d("============= 蓝牙扫描结束 ==============")
                // Rebuilds the list from FastBle's final result, discarding entries and updateTime
                // values gathered in onScanning. On a null or empty result the list stays empty.
                bleDeviceList.clear()
                if (scanResultList != null && scanResultList.isNotEmpty()) {
                    //判断是否vcoo设备
                    bleDeviceList.addAll(scanResultList.filter { device -> checkDevice(device) }
                        .map { VcooBleDevice(it) })
                    checkBleDeviceV2()
                    checkVcooDeviceWithBleDeviceV2()
                    bleDeviceList.sortWith { a, b -> b.bleDevice.rssi - a.bleDevice.rssi }
                    for (mListener in mListeners) {
                        // Listeners receive a copy of the unfiltered scan result, not the filtered
                        // bleDeviceList.
                        mListener.onScanFinished(scanResultList.toList())
                    }
                } else {
                    for (mListener in mListeners) {
                        mListener.onScanFinished(arrayListOf())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d(e.message.toString())
            }
        }
    }

    /**校验扫描到的蓝牙设备信息 并剔除wifiMac 为空 的蓝牙设备*/
    private fun checkBleDevice() {
        var i = 0
        while (i < bleDeviceList.size) {
            LogUtils.d("扫描到:${bleDeviceList[i].bleDevice.name}")
            if (bleDeviceList[i].bleDevice.rssi >= -50) {
                bleDeviceList[i].level = 3
            } else if (bleDeviceList[i].bleDevice.rssi <= -51 && bleDeviceList[i].bleDevice.rssi >= -65) {
                bleDeviceList[i].level = 2
            } else if (bleDeviceList[i].bleDevice.rssi <= -66 && bleDeviceList[i].bleDevice.rssi >= -80) {
                bleDeviceList[i].level = 1
            } else if (bleDeviceList[i].bleDevice.rssi <= -81) {
                LogUtils.d("${bleDeviceList[i].bleDevice.name} 信号太弱，排除出去")
                bleDeviceList.removeAt(i)
                continue
            }
            val bleBytes = bleDeviceList[i].bleDevice.scanRecord
            //分割ble包
            val listByte = ArrayList<ByteArray>()
            var p = 0
            var lp = 0
            while (p < bleBytes.size) {
                lp = 1 + (bleBytes[p].toInt() and 0xff)
                if (p + lp > bleBytes.size) break
                val lpByte = ByteArray(lp)
                System.arraycopy(bleBytes, p, lpByte, 0, lp)
                if (lp == 1 && lpByte[0].toInt() == 0) {
                    break
                }
                listByte.add(lpByte)
                p += lp
            }
            var usefulBytes: ByteArray? = null
            for (bytes in listByte) {
                //判断ff类型
                if (bytes[1].toInt() and 0xff == 0xff) {
                    //有效数据
                    usefulBytes = ByteArray(bytes.size - 2)
                    System.arraycopy(bytes, 2, usefulBytes, 0, usefulBytes.size)
                }
            }

            if (usefulBytes == null) {
                bleDeviceList.removeAt(i)
                continue
            }
            val name: String = bleDeviceList[i].bleDevice.name
            if (name.startsWith("HI-", true)) {
                if (usefulBytes.size >= 8) {
                    // 取下标2开始的6个字节为MAC地址
                    // 例：1A BB CC DD EE FF 对应MAC 1A:BB:CC:DD:EE:FF
                    val macbyte = ByteArray(6)
                    System.arraycopy(usefulBytes, 2, macbyte, 0, 6)
                    val wifiMac = HexUtil.bytesToHexString(macbyte).uppercase(Locale.getDefault())
                    bleDeviceList[i].wifiMac = wifiMac
                    bleDeviceList[i].bleType = 1
                    bleDeviceList[i].pId = bleDeviceList[i].bleDevice.name.split("-".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()[1]
                    if (!TextUtils.isEmpty(bleDeviceList[i].wifiMac)) {
                        bleDeviceList[i].isSupportLong = true
                    }
                }
            } else if (name.startsWith("VCOO-", true)) {
                //判断是否支持长连接
                val aByte = usefulBytes[2].toInt()
                val result =
                    (aByte shr 3 and 1) + (aByte shr 2 and 1) + (aByte shr 1 and 1) + (aByte and 1)
                bleDeviceList[i].isSupportLong = (aByte shr 7 and 1) == 1
                bleDeviceList[i].bleType = 0
                if (result == 1) {
                    //取出usefulBytes 下标4开始的 6个字节
                    val byteArrayMac = ByteArray(6)
                    System.arraycopy(usefulBytes, 4, byteArrayMac, 0, 6)
                    val wifiMac = HexUtil.bytesToHexString(byteArrayMac).uppercase(Locale.getDefault())

                    bleDeviceList[i].wifiMac = wifiMac
                    //判断是否存在psk
                    val s = usefulBytes[10].toInt() and 0x01
                    if (s == 1) {
                        //获取pKey的数据长度
                        val bytes = ByteArray(usefulBytes[11].toInt())
                        System.arraycopy(usefulBytes, 12, bytes, 0, bytes.size)
                        bleDeviceList[i].pKey = String(bytes).trim { it <= ' ' }
                    }
                }
            }
            if (TextUtils.isEmpty(bleDeviceList[i].wifiMac)) {
                bleDeviceList.removeAt(i)
                continue
            }
            i++
        }
    }

    /**校验扫描到的蓝牙设备信息 并剔除wifiMac 为空 的蓝牙设备*/
    private fun checkBleDeviceV2() {
        // Uses an explicit iterator so entries can be dropped with iterator.remove while the list
        // is being walked.
        val iterator = bleDeviceList.iterator()
        while (iterator.hasNext()) {
            val device = iterator.next()
            LogUtils.d("扫描到: ${device.bleDevice.name}")
            // Buckets RSSI into level 3 (>= -50), 2 (-51 to -65) and 1 (-66 or weaker). For
            // example, -70 gives 1 and -90 also gives 1, so weak devices are kept.
            if (device.bleDevice.rssi >= -50) {
                device.level = 3
            } else if (device.bleDevice.rssi <= -51 && device.bleDevice.rssi >= -65) {
                device.level = 2
            } else if (device.bleDevice.rssi <= -66 && device.bleDevice.rssi >= -80) {
                device.level = 1
            } else if (device.bleDevice.rssi <= -81) {
                device.level = 1
            }
            // The scan record is a chain of structures, each a length byte L followed by L bytes
            // (a type byte and its data).
            val bleBytes = device.bleDevice.scanRecord
            //分割ble包
            val listByte = ArrayList<ByteArray>()
            var p = 0
            var lp = 0
            while (p < bleBytes.size) {
                // lp counts the whole structure including its length byte, read unsigned. For
                // example, bytes 02 01 06 give lp 3, and the next structure starts at p 3.
                lp = 1 + (bleBytes[p].toInt() and 0xff)
                // A structure that would run past the end of the record ends parsing, and the
                // partial bytes are ignored.
                if (p + lp > bleBytes.size) break
                val lpByte = ByteArray(lp)
                System.arraycopy(bleBytes, p, lpByte, 0, lp)
                // A zero length byte marks trailing padding, so parsing stops there. This also
                // guarantees every kept structure has at least a type byte.
                if (lp == 1 && lpByte[0].toInt() == 0) {
                    break
                }
                listByte.add(lpByte)
                p += lp
            }
            var usefulBytes: ByteArray? = null
            // Keeps the data of a type 0xFF structure with its length and type bytes stripped. If
            // several are present, the last one wins.
            for (bytes in listByte) {
                //判断ff类型
                if (bytes[1].toInt() and 0xff == 0xff) {
                    //有效数据
                    usefulBytes = ByteArray(bytes.size - 2)
                    System.arraycopy(bytes, 2, usefulBytes, 0, usefulBytes.size)
                }
            }
            // Without type 0xFF data, a name containing HI- gets its wifiMac from the BLE MAC
            // minus one. For example, AA:BB:CC:DD:EE:10 gives AABBCCDDEE0F. Any other device is
            // removed.
            if (usefulBytes == null) {
                // 无有效数据时，HI- 设备由蓝牙MAC减一推算wifiMac
                if (device.bleDevice.name.uppercase(Locale.getDefault()).contains("HI-")) {
                    device.wifiMac = java.lang.Long.toHexString(
                        device.bleDevice.mac.replace(":".toRegex(), "").toLong(16) - 1
                    ).uppercase(Locale.getDefault())
                    device.bleType = 1
                } else {
                    iterator.remove()
                }
                // Skips the wifiMac check at the bottom, so HI- devices with a derived wifiMac are
                // always kept.
                continue
            }
            // The single pass lets the HI- branch break past the name checks below. An HI- payload
            // shorter than 8 bytes falls through to them instead.
            do {
                if (!TextUtils.isEmpty(device.bleDevice.name) && device.bleDevice.name.uppercase(Locale.getDefault())
                        .contains("HI-")
                ) {
                    // Payload bytes 2 to 7 become the wifiMac. pId is the second dash-separated
                    // part of the name, so HI-1234 gives 1234 and HI-12-AB gives 12.
                    if (usefulBytes.size >= 8) {
                        // 取下标2开始的6个字节为MAC地址
                        // 例：1A BB CC DD EE FF 对应MAC 1A:BB:CC:DD:EE:FF
                        val macbyte = ByteArray(6)
                        System.arraycopy(usefulBytes, 2, macbyte, 0, 6)
                        val wifiMac = HexUtil.bytesToHexString(macbyte).uppercase(Locale.getDefault())
                        device.wifiMac = wifiMac
                        device.bleType = 1
                        device.pId = device.bleDevice.name.split("-".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()[1]
                        if (!TextUtils.isEmpty(device.wifiMac)) {
                            device.isSupportLong = true
                        }
                        break
                    }
                }
                if (device.bleDevice.name.startsWith("TGVCO", true)) {
                    device.bleType = 2
                    val macbyte = ByteArray(6)
                    System.arraycopy(usefulBytes, 8, macbyte, 0, 6)
                    ArrayUtils.reverse(macbyte)
                    device.wifiMac = HexUtil.bytesToHexString(macbyte).uppercase(Locale.getDefault())

                    val ss = ByteArray(4)
                    System.arraycopy(usefulBytes, 4, ss, 0, 4)
                    ArrayUtils.reverse(ss)
                    val tm = HexUtil.binaryStr(ss, 10)
                    device.pIdTm = tm.trim { it <= ' ' }
                    device.isSupportLong = true

                    if (!device.bleDevice.name.equals("TGVCoo", true)) {
                        device.isSetFactory = false
                    }
                } else if (device.bleDevice.name.startsWith("VCOO-", true)) {
                    //判断是否支持长连接
                    val aByte = usefulBytes[2].toInt()
                    val result =
                        (aByte shr 3 and 1) + (aByte shr 2 and 1) + (aByte shr 1 and 1) + (aByte and 1)
                    device.isSupportLong = (aByte shr 7 and 1) == 1
                    device.bleType = 0
                    if (result == 1) {
                        //取出usefulBytes 下标4开始的 6个字节
                        val byteArrayMac = ByteArray(6)
                        System.arraycopy(usefulBytes, 4, byteArrayMac, 0, 6)
                        val wifiMac = HexUtil.bytesToHexString(byteArrayMac).uppercase(Locale.getDefault())

                        device.wifiMac = wifiMac
                        //判断是否存在psk
                        val s = usefulBytes[10].toInt() and 0x01
                        if (s == 1) {
                            //获取pKey的数据长度
                            val bytes = ByteArray(usefulBytes[11].toInt())
                            System.arraycopy(usefulBytes, 12, bytes, 0, bytes.size)
                            device.pKey = String(bytes).trim { it <= ' ' }
                        }
                    }
                } else if (device.bleDevice.name.uppercase(Locale.getDefault()).contains("VCO")) {
                    val aByte = usefulBytes[2].toInt()
                    val result =
                        (aByte shr 3 and 1) + (aByte shr 2 and 1) + (aByte shr 1 and 1) + (aByte and 1)
                    device.isSupportLong = (aByte shr 7 and 1) == 1
                    device.bleType = 0
                    if (result == 1) {
                        //取出usefulBytes 下标4开始的 6个字节
                        val byteArrayMac = ByteArray(6)
                        System.arraycopy(usefulBytes, 4, byteArrayMac, 0, 6)
                        val wifiMac = HexUtil.bytesToHexString(byteArrayMac).uppercase(Locale.getDefault())
                        device.wifiMac = wifiMac
                        //判断是否存在psk
                        val s = usefulBytes[10].toInt() and 0x01
                        if (s == 1) {
                            //获取pKey的数据长度
                            val bytes = ByteArray(usefulBytes[11].toInt())
                            System.arraycopy(usefulBytes, 12, bytes, 0, bytes.size)
                            device.pKey = String(bytes).trim { it <= ' ' }
                        }
                    }
                }
            } while (false)
            // Final filter: an entry still without wifiMac, such as a VCOO- device whose flag bits
            // do not count to exactly one, is dropped.
            if (TextUtils.isEmpty(device.wifiMac)) {
                iterator.remove()
            }
        }
    }

    /**
     * 过滤VCOO蓝牙设备
     */
    private fun checkDevice(device: BleDevice?): Boolean {
        // Accepts only non-blank names starting with VCO or HI-, ignoring case. For example,
        // vcoo-12 passes, while TGVCO or a null name fails.
        return device?.name?.isNotBlank() == true &&
                (device!!.name.startsWith("VCO", true)
                        || device.name.startsWith("HI-", true))
    }

    /**
     * 添加配网成功的设备到缓存列表中
     */
    fun addBindSuccessDevice(device: VcooBleDevice) {
        // Prunes the scan list at once so the bound device disappears. Expiry is measured from the
        // device's bindSuccesTime as given, which this method does not set.
        bindSuccessBleDeviceList.add(device)
        checkVcooDeviceWithBleDeviceV2()
    }

    /**
     * 校验扫描到的设备是否和配网成功的设备一样，是剔除掉
     */
    fun checkVcooDeviceWithBleDevice() {
        // Walks forward through the bound list with a 10 s expiry. An expired entry is removed
        // without advancing the index, and after a match is removed from bleDeviceList the index
        // steps back so the next element is not skipped.
        var tcpClientConnected = 0
        while (tcpClientConnected < bindSuccessBleDeviceList.size) {
            if (System.currentTimeMillis() - bindSuccessBleDeviceList[tcpClientConnected].bindSuccesTime > 1000 * 10) {
                // 超时则移出缓存
                bindSuccessBleDeviceList.removeAt(tcpClientConnected)
                continue
            }
            var scanBleDevice = 0
            while (scanBleDevice < bleDeviceList.size) {
                if (bindSuccessBleDeviceList[tcpClientConnected].wifiMac
                    == bleDeviceList[scanBleDevice].wifiMac
                ) {
                    LogUtils.d(bleDeviceList[scanBleDevice].wifiMac + " 已存在设备列表中，排除出去")
                    bleDeviceList.removeAt(scanBleDevice)
                    scanBleDevice--
                }
                scanBleDevice++
            }
            tcpClientConnected++
        }
    }

    /**
     * 校验扫描到的设备是否和配网成功的设备一样，是剔除掉
     */
    fun checkVcooDeviceWithBleDeviceV2() {
        // Returns early so nothing is locked or scanned when there are no bound devices.
        if (bindSuccessBleDeviceList.isEmpty()) {
            return
        }
        // Holds the bound list's monitor while both lists are walked. The other methods in this
        // object that change these lists do not take it.
        synchronized(bindSuccessBleDeviceList) {
            try {
                // Walks both lists from the end so removeAt never shifts an index that has not
                // been visited yet.
                var tcpClientConnected = bindSuccessBleDeviceList.size - 1
                while (tcpClientConnected >= 0) {
                    val vcooBleDevice = bindSuccessBleDeviceList[tcpClientConnected]
                    // Expiry example: a device bound at time t still hides its match at t+14000
                    // ms, but at t+16000 ms the record is dropped and the device can show up in
                    // scans again.
                    if (System.currentTimeMillis() - vcooBleDevice.bindSuccesTime > 1000 * 15) {
                        // 超时则移出缓存
                        bindSuccessBleDeviceList.removeAt(tcpClientConnected)
                    } else {
                        var scanBleDevice = bleDeviceList.size - 1
                        while (scanBleDevice >= 0) {
                            if (bleDeviceList[scanBleDevice].wifiMac == vcooBleDevice.wifiMac) {
                                bleDeviceList.removeAt(scanBleDevice)
                            }
                            scanBleDevice--
                        }
                    }
                    tcpClientConnected--
                }
            } catch (_: Exception) {

            }

        }

    }

    /**
     * Also forgets bound devices, so devices they were hiding can reappear on the next scan.
     */
    fun clearScanCache() {
        bleDeviceList.clear()
        bindSuccessBleDeviceList.clear()
    }

    /**
     * Callbacks go out in the order listeners were added. Adding the same listener twice makes it
     * receive each event twice, and remove takes out one occurrence.
     */
    private val mListeners: ArrayList<VcooBleScanListener> = ArrayList()

    fun removeAllVcooBleScanListener() {
        mListeners.clear()
    }

    /**
     * Adds to the existing listeners rather than replacing them.
     */
    fun setVcooBleScanListener(listener: VcooBleScanListener) {
        this.mListeners.add(listener)
    }

    fun removeVcooBleScanListener(listener: VcooBleScanListener) {
        this.mListeners.remove(listener)
    }

    fun startScanBle() {
        scanningFlag.set(true)
        // Cancels the previous loop so two loops never issue scans in parallel.
        timeoutJob?.cancel()
        timeoutJob =
            AppHolder.appScope.launch(Dispatchers.IO) {
                // Each pass sets a 10 s scan timeout and then waits 12 s, so a scan starts about
                // every 12 s. If FastBle still reports scanning, the pass only waits.
                while (scanningFlag.get()) {
                    try {
                        val scanRuleConfig =
                            BleScanRule.Builder()
                                .setScanTimeOut(1000 * 10).build()
                        BleManager.getInstance().initScanRule(scanRuleConfig)
                        //判断是否正在扫描
                        if (BleManager.getInstance()
                                .scanState == BleScanState.STATE_SCANNING
                        ) { delay(1000 * 12); continue }
                        //开启扫描
                        BleManager.getInstance().scan(bleScanCallBack)
                        delay(1000 * 12)
                    } catch (e: Exception) {
                        // Any exception ends the loop, including the cancellation thrown out of
                        // delay when timeoutJob is cancelled. scanningFlag is left as it was.
                        break
                    }
                }
            }
    }

    /**
     * time is in seconds, so 5 gives a 5000 ms timeout. stopScan runs first, which ends the
     * repeating loop and clears both lists. If FastBle still reports scanning, no new scan starts.
     */
    fun startScanBleOnce(time: Int) {
        stopScan()
        val scanRuleConfig =
            BleScanRule.Builder()
                .setScanTimeOut((time * 1000).toLong()).build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        //判断是否正在扫描
        if (BleManager.getInstance().scanState == BleScanState.STATE_SCANNING) return
        //开启扫描
        BleManager.getInstance().scan(bleScanCallBack)
    }

    fun stopScan() {
        try {
            // Clears the flag before cancelling so a running loop cannot start another pass. It
            // then empties both lists and cancels the FastBle scan.
            scanningFlag.set(false)
            timeoutJob?.cancel()
            clearScanCache()
            BleManager.getInstance().cancelScan()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getDeviceArray(): List<VcooBleDevice> {
        // Returns a snapshot, so the caller's copy does not change with later scan updates.
        return bleDeviceList.toList()
    }

    fun isScanning(): Boolean {
        // Reports only the repeating loop's flag, not FastBle's own scan state.
        return scanningFlag.get()
    }

    //重新扫描
    fun restartScan() {
        // Because stopScan also clears the bound-device records, a restart shows every matching
        // device again.
        stopScan()
        startScanBle()
    }


    /**
     * Receives events forwarded from bleScanCallBack. onScanning gets every device whose name
     * passes the filter, including ones the parsing step then removes.
     */
    interface VcooBleScanListener {
        fun onScanStarted(success: Boolean)
        fun onScanning(bleDevice: BleDevice)
        fun onScanFinished(scanResultList: List<@JvmSuppressWildcards BleDevice>)
    }
}
