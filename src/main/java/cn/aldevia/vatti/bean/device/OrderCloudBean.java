/*
 * Request body for a scheduled device action: credentials, timestamp, signature, one trigger
 * condition holding a device id and time rules, and a list of actions that set device properties.
 * fastjson writes fields in ascending ordinal order, so the JSON keys follow the order given here
 * at every level.
 */
package cn.aldevia.vatti.bean.device;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class OrderCloudBean {

    /**
     * The credential fields default to an empty string, so they are written as "" rather than left
     * out when unset, since fastjson omits null fields by default.
     */
    @JSONField(ordinal = 1)
    public String accessKeyId = "";
    @JSONField(ordinal = 2)
    public String timestamp;
    @JSONField(ordinal = 3)
    public String accessToken = "";
    @JSONField(ordinal = 4)
    public TriggerConditionBean triggerCondition = new TriggerConditionBean();
    @JSONField(ordinal = 5)
    public List<ActionBean> action = new ArrayList<>();
    @JSONField(ordinal = 6)
    public String sign = "";
    /**
     * Null until set, so with default settings the id key is left out of the JSON.
     */
    @JSONField(ordinal = 7)
    public String id;

    public static class TriggerConditionBean {
        @JSONField(ordinal = 1)
        public String deviceId = "";
        @JSONField(ordinal = 2)
        public List<ConditionBean> condition = new ArrayList<>();

        public static class ConditionBean {
            /**
             * Primitive ints such as groupId and enable are always written; groupId starts at 1
             * and enable at 0.
             */
            @JSONField(ordinal = 1)
            public int groupId = 1;
            @JSONField(ordinal = 2)
            public String linkType = "";
            /**
             * week and stopTime default to null, so fastjson leaves these keys out unless they are
             * set, while the empty-string fields appear as "".
             */
            @JSONField(ordinal = 3)
            public String week = null;
            @JSONField(ordinal = 4)
            public String startDate = "";
            @JSONField(ordinal = 5)
            public String stopDate = "";
            @JSONField(ordinal = 6)
            public String startTime = "";
            @JSONField(ordinal = 7)
            public String stopTime = null;
            @JSONField(ordinal = 8)
            public int enable = 0;
            @JSONField(ordinal = 9)
            public String period;
            @JSONField(ordinal = 10)
            public String modifyTime; // 修改时间

        }
    }

    public static class ActionBean {
        @JSONField(ordinal = 1)
        public String deviceId = "";
        @JSONField(ordinal = 2)
        public String productKey = "";
        @JSONField(ordinal = 3)
        public String deviceName = "";
        @JSONField(ordinal = 4)
        public String property = "";
        @JSONField(ordinal = 5)
        public String value = "";
        /**
         * A boxed Integer lets an unset delay stay null and be left out of the JSON, where an int
         * would always be written as 0.
         */
        @JSONField(ordinal = 6)
        public Integer delay = null; // 延时
    }
}
