package com.calsalio.clink.ble.util;

/**
 * 描述： 蓝牙连接状态
 */
public enum State {
    /** 连接中 */
    CONNECT_PROCESS,
    /** 连接成功 */
    CONNECT_SUCCESS,
    /** 连接失败 */
    CONNECT_FAILURE,
    /** 已断开 */
    DISCONNECT,
    /** 已终止（不再重连） */
    TERMINATED
}
