/*
 * Plain holders for one province, city or district entry, each a numeric code and a name; no field
 * links one level to another.
 */
package cn.aldevia.vatti.bean.device;

/**
 * 省、市、区地址列表的条目
 */
public class AddressEntity {

    public static class ProvinceListBean {
        public int code;
        public String provinceName;
    }

    public static class CityListBean {
        public int code;
        public String cityName;
    }

    public static class DistrictListBean {
        public int code;
        public String districtName;
    }
}
