package cn.aldevia.vatti.bean.ble.send;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Keys are emitted in ordinal order: flg, type, ver, size, crc16. size and crc16 are strings, as
 * in the sample.
 */
public class BleDownloadMode {

//    方型烟机
/*    {
            "res": "updateMode",
            "type": "m_2",
            "ver": "m_3",
            "size": "m_4",
            "crc8": "m_5",
            "crc16": "m_6"
    }*/

//    板风机
//    {"res":"dnMod","flg":"0","type":"mcu","ver":"1","size":"12675","crc16":"15b3"}

    @JSONField(ordinal = 1)
    public String flg;
    @JSONField(ordinal = 2)
    public String type;
    @JSONField(ordinal = 3)
    public String ver;
    @JSONField(ordinal = 4)
    public String size;
    @JSONField(ordinal = 5)
    public String crc16;
}
