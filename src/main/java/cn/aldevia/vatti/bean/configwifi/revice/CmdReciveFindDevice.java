package cn.aldevia.vatti.bean.configwifi.revice;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to a FIND search. Every value, TOKEN included, is held as a string.
 */
public class CmdReciveFindDevice implements Serializable {


    /**
     * CMD : FIND
     * CMP : 1111111111
     * DEVTYPE : DEV000
     * SSID : zzzzzzzzzzzz
     * BSSID : BS
     * REGIN : REG
     * MIP : MIP
     * MPORT : MPO
     * CLOUDC : CLO01010101
     * CLOUDL : [{"xxxxxxxx":""}]
     * APSSID : apsssid
     * PKEY : 999999999
     * TEMPID : XXXXX
     * TOKEN : 2021
     */

    public String CMD;
    public String CMP;
    public String DEVTYPE;
    public String SSID;
    public String BSSID;
    public String REGIN;
    public String MIP;
    public String MPORT;
    public String CLOUDC;
    public String APSSID;
    public String PKEY;
    public String TEMPID;
    public String TOKEN;
    /**
     * A list of plain objects, so entries stay generic JSON rather than CLOUDLBean.
     */
    public List<Object> CLOUDL;

    public static class CLOUDLBean {
        public String xxxxxxxx;
    }
}
