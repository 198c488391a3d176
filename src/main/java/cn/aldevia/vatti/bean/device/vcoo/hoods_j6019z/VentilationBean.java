/*
 * Nested data model serialized with fastjson. The top level carries access fields, a timestamp, a
 * trigger condition, a list of actions and a sign string. The trigger names a device and holds
 * condition entries with schedule fields. Each action names a device, a property and a value. The
 * @JSONField ordinals, not declaration order, fix the key order in the serialized JSON.
 */
package cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description : 通风</p>
 */

public class VentilationBean {
    /**
     * Top-level ordinals run from 1 to 7, so id is written last, after sign at 6, even though it
     * is declared second.
     */
    @JSONField(ordinal = 1)
    public String  accessKeyId          = "";
    @JSONField(ordinal = 7)
    public String  id;
    @JSONField(ordinal = 2)
    public String  timestamp;
    @JSONField(ordinal = 3)
    public String  accessToken          = "";
    /**
     * Both containers start non-null, so callers can add conditions or actions at once. An
     * untouched bean serializes them as empty values rather than dropping them.
     */
    @JSONField(ordinal = 4)
    public TriggerConditionBean triggerCondition = new TriggerConditionBean();
    @JSONField(ordinal = 5)
    public List<ActionBean>                 action = new ArrayList<>();
    @JSONField(ordinal = 6)
    public String                           sign				= "";

    public static class TriggerConditionBean {
        @JSONField(ordinal = 1)
        public String                 deviceId	= "";
        @JSONField(ordinal = 2)
        public List<ConditionBean>    condition = new ArrayList<>();

        /**
         * By default fastjson leaves out the fields that default to null unless they are set,
         * while the empty-string fields are still written. groupId starts at 1 and enable at 0.
         */
        public static class ConditionBean {
            @JSONField(ordinal = 1)
            public int               		groupId					= 1;
            @JSONField(ordinal = 2)
            public String 				    linkType        		= "";
            @JSONField(ordinal = 3)
            public String 					week            		= null;
            @JSONField(ordinal = 4)
            public String 					startDate       		= null;
            @JSONField(ordinal = 5)
            public String 					stopDate        		= null;
            @JSONField(ordinal = 6)
            public String 					startTime       		= "";
            @JSONField(ordinal = 7)
            public String 					stopTime           	= null;
            @JSONField(ordinal = 8)
            public int					    enable          		= 0;
            @JSONField(ordinal = 9)
            public String 					period          		= null;

            @JSONField(ordinal = 10)
            public String 					modifyTime          		= null;
        }
    }

    public static class ActionBean {
        /**
         * delay is a boxed Integer, so it can stay null and be left out of the output. It is
         * written last at ordinal 6 even though it is declared first.
         */
        @JSONField(ordinal = 6)
        public Integer    delay;
        @JSONField(ordinal = 1)
        public String     deviceId          = "";
        @JSONField(ordinal = 2)
        public String     productKey					= "";
        @JSONField(ordinal = 3)
        public String     deviceName					= "";
        @JSONField(ordinal = 4)
        public String     property					= "";
        @JSONField(ordinal = 5)
        public String     value							= "";

    }
}
