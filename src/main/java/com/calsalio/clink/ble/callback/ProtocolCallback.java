package com.calsalio.clink.ble.callback;

/**
 * 描述： 协议解析结果回调
 */
public interface ProtocolCallback {
    /**
     * 解析出一条完整消息
     *
     * @param cmdType 指令类型
     * @param opcode  操作码
     * @param attrs   消息载荷（属性数据）
     */
    void onParse(int cmdType, int opcode, byte[] attrs);

    /**
     * 解析出错
     */
    void onError(int errorCode);
}
