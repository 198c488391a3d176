/*
 * Holds the device reply to a download-mode request; pwd is read as an integer and the rest as
 * strings.
 */
package cn.aldevia.vatti.bean.ble.revice;

public class BleDownloadModeResult {

//    {"res":"dnMod","type":"mcu","ver":"m_1","pwd":"m_x","flg":"m_z"}
    public String res;
    public String type;
    public String ver;
    public int pwd;
    public String flg;
}
