/*
 * Fastjson writes the keys in ordinal order, not declaration order: message, then data, then code.
 */
package cn.aldevia.vatti.bean.configwifi.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SendConfigBean {
    @JSONField(ordinal = 1)
    public String message;
    @JSONField(ordinal = 3)
    public int code;
    @JSONField(ordinal = 2)
    public List<SendProfileBean> data;

    /**
     * Non-static, so each instance needs an enclosing SendConfigBean; fastjson writes tsl_file,
     * iot_license, smartcook_license, then pvdataJsonId.
     */
    public class SendProfileBean {
        @JSONField(ordinal = 2)
        public List<String> iot_license;
        @JSONField(ordinal = 3)
        public List<String> smartcook_license;
        @JSONField(ordinal = 1)
        public List<String> tsl_file;
        @JSONField(ordinal = 4)
        public String pvdataJsonId;
    }
}
