/*
 * Mutable record of one Bluetooth device found by a scan. It wraps the library's BleDevice and
 * carries product ids, model, protocol type and flags, all held in public fields that callers set
 * directly.
 */
package cn.aldevia.vatti.bean.device.vcoo;

import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;

import com.clj.fastble.data.BleDevice;

/**
 * 扫描到的蓝牙设备
 */
public class VcooBleDevice {
    /**
     * Values for bleType; a new object starts as BLE_TYPE_VCOO.
     */
    public static final int BLE_TYPE_VCOO = 0;
    public static final int BLE_TYPE_HUAWEI = 1;
    public static final int BLE_TYPE_TM = 2;



    public BleDevice bleDevice;
    public String pId;
    public String pKey;
    public String pIdTm;
    public ProductModelDTO productModel;
    public int level = 0;
    public int bleType = BLE_TYPE_VCOO;
    public boolean isSupportLong;
    public String wifiMac;
    //标记是否为出厂设置（没有绑定wifi）
    public boolean isSetFactory = true;
    //标记是设备是否被选中，申请码分享
    public boolean isSelect = false;
    /**
     * Stamped in milliseconds when the object is built, by either constructor.
     */
    public long updateTime = System.currentTimeMillis();
    public long bindSuccesTime;

    public VcooBleDevice() {
    }

    public VcooBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }
}
