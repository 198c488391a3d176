package com.calsalio.clink.ble.convert;

/**
 * 描述： 默认数据转换器
 */
public class DefaultDataConverter implements DataConverter {
}
