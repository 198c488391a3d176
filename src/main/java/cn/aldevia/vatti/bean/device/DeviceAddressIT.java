package cn.aldevia.vatti.bean.device;

public class DeviceAddressIT {

    /** The level of the item: province, city or district. */
    public static final String TYPE_SHENG = "province";
    public static final String TYPE_SHI = "city";
    public static final String TYPE_ZHEN = "district";

    public String type;
    public String code;
    public String name;
    /**
     * Selection flag kept on the item itself, so list selection state lives inside the data.
     */
    public boolean isSelect;

}
