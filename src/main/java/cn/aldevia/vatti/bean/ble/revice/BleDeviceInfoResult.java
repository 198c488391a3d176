package cn.aldevia.vatti.bean.ble.revice;

/**
 * Device info reply, whose res is expected to read info.
 */
public class BleDeviceInfoResult {

//    {"res":"info","pk":"m_1","mac":"m_2","dn":"m_3"}

    /**
     * res : info
     * pk : pk
     * mac : mac
     * dn : dn
     */
    public String res;
    public String pk;
    public String mac;
    public String dn;

}
