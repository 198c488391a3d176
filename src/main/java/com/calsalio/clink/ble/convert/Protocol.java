package com.calsalio.clink.ble.convert;

/**
 * 描述： 协议接口
 *
 */
public interface Protocol {
}
