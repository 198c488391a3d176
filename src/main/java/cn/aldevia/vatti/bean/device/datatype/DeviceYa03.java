/*
 * Gson-shaped record of one bound device, with its timestamps and status, plus the product's tsl
 * model of properties, events and services. Each nested level is its own static class, so specs of
 * the same shape repeat as SpecsBeanX and SpecsBeanXX. Gson binds all of them by field name, and a
 * missing key leaves null, 0 or false.
 */
package cn.aldevia.vatti.bean.device.datatype;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DeviceYa03 {

    public String bindUserId;
    public long createTime;
    public String deviceId;
    public String deviceName;
    public String deviceSecret;
    /**
     * Typed as Object, like mac and sn, so any JSON kind is accepted. With Gson defaults a string
     * stays a String, a number arrives as Double and an object as a map, so callers must check the
     * type before use.
     */
    public Object firmwareVersion;
    public long lastOnlineTime;
    public Object mac;
    public String model;
    public String nickname;
    public int onlineTime;
    public String picUrl;
    public String productKey;
    public String productName;
    public String room;
    public Object sn;
    public int status;
    public TslBean tsl;

    public static class TslBean {

        public ProfileBean profile;
        public String schema;
        public List<PropertiesBean> properties;
        public List<EventsBean> events;
        /**
         * Elements are bound as generic Gson values, with a map for each JSON object, not as
         * ServicesBean. Reading them as that class needs a separate conversion.
         */
        public List<Object> services;

        public static class ProfileBean {
            public String productKey;
        }

        public static class PropertiesBean {

            public String identifier;
            public String name;
            public String accessMode;
            public boolean required;
            public DataTypeBeanX dataType;

            public static class DataTypeBeanX {

                public String type;
                public SpecsBeanX specs;

                /**
                 * Range and step values are kept as text, so a JSON 10 becomes "10". Numeric
                 * checks must parse first and must handle null when a key is missing.
                 */
                public static class SpecsBeanX {

                    public String unit;
                    public String unitName;
                    public String min;
                    public String max;
                    public String step;
                }
            }
        }

        public static class EventsBean {

            public String identifier;
            public String name;
            public String method;
            public String desc;
            public String type;
            public boolean required;
            public List<OutputDataBean> outputData;

            public static class OutputDataBean {

                public String identifier;
                public DataTypeBeanXX dataType;
                public String name;

                public static class DataTypeBeanXX {

                    public String type;
                    public SpecsBeanXX specs;

                    public static class SpecsBeanXX {

                        public String unit;
                        public String unitName;
                        public String min;
                        public String max;
                        public String step;
                    }
                }
            }
        }

        public static class ServicesBean {

            public String identifier;
            public String name;
            public String method;
            public String desc;
            public String callType;
            public boolean required;
            public List<InputDataBean> inputData;
            /**
             * Wildcard list, so its elements also arrive as generic Gson values, as in services.
             */
            public List<?> outputData;

            public static class InputDataBean {

                public String identifier;
                public String name;
                public DataTypeBean dataType;

                public static class DataTypeBean {

                    public String type;
                    public SpecsBean specs;

                    /**
                     * Only the keys "1" and "2" are read, mapped to key1 and key2 because a Java
                     * name can't start with a digit; any other key is dropped.
                     */
                    public static class SpecsBean {
                        @SerializedName(value = "1")
                        public String key1;
                        @SerializedName(value = "2")
                        public String key2;
                    }
                }
            }
        }
    }
}
