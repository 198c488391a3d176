package cn.aldevia.vatti.bean.configwifi.revice;

import json.SerializedKey;

/**
 * The dashed key names cannot be Java identifiers, so SerializedKey maps them onto the COMM
 * fields.
 */
public class CmdReciveAddressInfo {

    public String CMD;
    public String COMPANY;
    @SerializedKey(value = "COMM-IP")
    public String COMMIP;
    @SerializedKey(value = "COMM-PORT")
    public String COMMPORT;
    @SerializedKey(value = "COMM-VER")
    public String COMMVER;
}
