/*
 * Device record whose tsl field holds the model as a string, with the inner class Tsl describing
 * its structured form: a profile and a list of properties. Several fields are typed Object, so
 * they take whatever the parser produces. Besides its definition, each property carries UI state:
 * whether it is checked, whether it was changed, and its current value.
 */
package cn.aldevia.vatti.bean.device;

import java.util.LinkedHashMap;
import java.util.List;

public class VcooDeviceTsl {


    public Object address;
    public String bindUserId;
    public long createTime;
    public String deviceId;
    public String deviceName;
    public String deviceSecret;
    public Object firmwareVersion;
    public long lastOnlineTime;
    public Object mac;
    public String model;
    public Object nickname;
    public int onlineTime;
    public Object picUrl;
    public String productKey;
    public String productName;
    public Object room;
    public Object sn;
    public int status;
    public String tsl;

    public class Tsl {

        public ProfileBean profile;
        public List<PropertiesBean> properties;

        public class ProfileBean {
            public String productKey;
            public String productSKU;
            public String version;
        }

        public class PropertiesBean {

            /**
             * Typed Object because the data type can take two shapes below: DataTypeBeanEnum holds
             * specs as an ordered string map, and DataTypeBean holds a min and max pair.
             */
            public Object dataType;
            public boolean required;
            public String name;
            public String identifier;
            public String accessMode;


            public boolean isCheck;
            public boolean isChange;//是否修改过
            public String value;

            public class Specs {
                public String max;
                public String min;

            }

            public class DataTypeBeanEnum {

                public String type;
                /**
                 * LinkedHashMap keeps entries in the order they were added, so enum values stay in
                 * the order they were read.
                 */
                public LinkedHashMap<String, String> specs;

            }

            public class DataTypeBean {
                public String type;
                public Specs specs;
            }


        }


    }
}
