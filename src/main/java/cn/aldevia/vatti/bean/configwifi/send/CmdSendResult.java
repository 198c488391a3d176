package cn.aldevia.vatti.bean.configwifi.send;

import cn.com.broadlink.base.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CmdSendResult implements Serializable {
    @JSONField(ordinal = 1)
    public String CMP;
    @JSONField(ordinal = 2)
    public String CMD;
}
