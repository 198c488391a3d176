package com.calsalio.clink.ble.convert;

/**
 * 解析状态
 *
 */
public enum ParseState {

    /**
     * 开始
     */
    START,

    /**
     * 解析中
     */
    PROCESS,

    /**
     * 结束
     */
    END,

    /**
     * 单包
     */
    ONE_FRAME,

    /**
     * 重复的包
     */
    REPEAT,

    /**
     * 解析出错
     */
    ERROR
}
