package cn.aldevia.vatti.bean.configwifi.revice;

import java.io.Serializable;

/**
 * Fields are upper case to mirror the keys of the device reply.
 */
public class CmdRecivceWifiConfig implements Serializable {

    /**
     * RCMD : RESULT
     * CMP : Cm_1
     * SSID : www
     * PWD : ppp
     * BSSID : BS
     */

    public String RCMD;
    public String CMP;
    public String SSID;
    public String PWD;
    public String BSSID;
}
