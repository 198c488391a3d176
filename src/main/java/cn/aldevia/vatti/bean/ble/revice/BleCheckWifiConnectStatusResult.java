/*
 * Holds a Wi-Fi connection status reply received over Bluetooth, with one string per JSON key.
 */
package cn.aldevia.vatti.bean.ble.revice;

public class BleCheckWifiConnectStatusResult {
//    {"res":"wfStat","stat":"Msg","flg":"m_1","tmo":"m_2","wr":"m_3","br":"m_4"}
    public String res;
    public String stat;
    public String flg;
    public String tmo;
    public String wr;
    public String br;
}
