package cn.aldevia.vatti.bean.configwifi.revice;

import java.io.Serializable;

/**
 * Product info reply. The key here is TMPID, unlike TEMPID in the find reply.
 */
public class CmdReciveProductInfo implements Serializable {


    /**
     * CMP : Cm_X
     * DEVNAME : m_X
     * SSID : SSID
     * BSSID : BSSID
     * PKEY : PKEY
     * TMPID : TMPID
     * TOKEN : TOKEN
     * RCMD : RESULT
     */

    public String CMP;
    public String DEVNAME;
    public String SSID;
    public String BSSID;
    public String PKEY;
    public String TMPID;
    public String TOKEN;
    public String RCMD;
}
