/*
 * Password-check request body; fastjson ordinals write res before pwd.
 */
package cn.aldevia.vatti.bean.ble.send;

import com.alibaba.fastjson.annotation.JSONField;

public class BleCheckPwd {

//    {"res":"checkWxPwd", "pwd":"123F"}

    @JSONField(ordinal = 1)
    public String res;
    @JSONField(ordinal = 2)
    public String pwd;
}
