/*
 * Serializable two-string command; fastjson ordinals write CMP before CMD in the JSON output.
 */
package cn.aldevia.vatti.bean.configwifi.send;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CmdSaleAfterShakeHand implements Serializable {
    @JSONField(ordinal = 1)
    public String CMP;
    @JSONField(ordinal = 2)
    public String CMD;
}
