/*
 * Single-field command object; fastjson writes CMP first, and Serializable allows Java object
 * serialization.
 */
package cn.aldevia.vatti.bean.configwifi.send;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CmdSendVatti implements Serializable {

    @JSONField(ordinal = 1)
    public String CMP;
}
