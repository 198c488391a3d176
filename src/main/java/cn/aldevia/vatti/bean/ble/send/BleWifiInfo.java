/*
 * Carries Wi-Fi credentials to the device over Bluetooth; fastjson ordinals fix the output order
 * as flg, tmo, ssid, pwd.
 */
package cn.aldevia.vatti.bean.ble.send;

import com.alibaba.fastjson.annotation.JSONField;

public class BleWifiInfo {

//    {"res":"wfData", "flg":"flg", "tmo":"m_1", "ssid":"m_2", "pwd":"m_3"}

    @JSONField(ordinal = 1)
    public String flg;
    @JSONField(ordinal = 2)
    public String tmo;
    @JSONField(ordinal = 3)
    public String ssid;
    @JSONField(ordinal = 4)
    public String pwd;

}
