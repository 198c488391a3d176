/*
 * Response envelope with a message, a free-form data object and an integer code; fastjson ordinals
 * keep that field order, and Serializable allows Java serialization.
 */
package cn.aldevia.vatti.bean.configwifi.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class SendConfigBeanV2 implements Serializable {

    /**
     * message : Success
     * data : {"gpmId":"50005","productList":[{"productId":"K8qtw2","productState":1}]}
     * code : 0
     */

    @JSONField(ordinal = 1)
    public String message;
    @JSONField(ordinal = 2)
    public Object data;
    @JSONField(ordinal = 3)
    public int code;

}
