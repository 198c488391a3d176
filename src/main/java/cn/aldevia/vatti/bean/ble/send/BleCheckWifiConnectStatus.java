/*
 * Status query request body; fastjson ordinals write flg before tmo in the serialized JSON.
 */
package cn.aldevia.vatti.bean.ble.send;

import com.alibaba.fastjson.annotation.JSONField;

public class BleCheckWifiConnectStatus {

//    {"res":"checkWfSta", "flg":"m_1", "tmo":"m_2"}

    @JSONField(ordinal = 1)
    public String flg;
    @JSONField(ordinal = 2)
    public String tmo;
}
