package com.calsalio.clink.ble.convert;

/**
 * 描述： 蓝牙数据转换器
 */
public interface DataConverter {
}
