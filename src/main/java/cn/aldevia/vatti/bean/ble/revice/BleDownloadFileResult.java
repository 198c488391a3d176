package cn.aldevia.vatti.bean.ble.revice;

/**
 * Reply to getData. Keys with no field here, such as crc8 or tmo, are not kept.
 */
public class BleDownloadFileResult {

//    方型烟机
/*    {
            "res": "getData",
            "tmo": "m_2",
            "size": "m_3",
            "ver": "m_4",
            "crc8": "m_5",
            "crc16": "m_6"
    }*/

//    板风机
//    {"res":"getData","size":"12675","crc16":"15b3","ver":"1","type":"mcu","pwd":"0"}

    public String res;
    public String size;
    public String ver;
    public String type;
    public String crc16;
    public int pwd;
}
