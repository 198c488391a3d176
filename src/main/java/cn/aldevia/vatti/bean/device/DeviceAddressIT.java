package cn.aldevia.vatti.bean.device;

public class DeviceAddressIT {

    public String typeCode;
    public String itemCode;
    public String itemName;
    /**
     * Selection flag kept on the item itself, so list selection state lives inside the data.
     */
    public boolean isSelect;

}
