/*
 * Serializable search request with four strings; fastjson ordinals write CMP, CMD, DEVTYPE and
 * SSID in that order, matching the sample in its class comment.
 */
package cn.aldevia.vatti.bean.configwifi.send;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CmdSendSearchDevice implements Serializable {
    /**
     * CMP : m_1
     * CMD : m_2
     * DEVTYPE : m_3
     * SSID : m_4
     */

    @JSONField(ordinal = 1)
    public String CMP;
    @JSONField(ordinal = 2)
    public String CMD;
    @JSONField(ordinal = 3)
    public String DEVTYPE;
    @JSONField(ordinal = 4)
    public String SSID;
}
