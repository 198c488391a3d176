package cn.aldevia.vatti.bean.configwifi.send;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * CMD is declared first, but ordinal emits CMP, CMD, SSID, PWD, SECURE, BSSID.
 */
public class CmdSendWifiConfig implements Serializable {

    /**
     * CMP : m_1
     * CMD : m_2
     * SSID : m_3
     * PWD : m_4
     * SECURE : m_5
     * BSSID : m_6
     */

    @JSONField(ordinal = 2)
    public String CMD;
    @JSONField(ordinal = 1)
    public String CMP;
    @JSONField(ordinal = 3)
    public String SSID;
    @JSONField(ordinal = 4)
    public String PWD;
    @JSONField(ordinal = 5)
    public String SECURE;
    @JSONField(ordinal = 6)
    public String BSSID;
}
