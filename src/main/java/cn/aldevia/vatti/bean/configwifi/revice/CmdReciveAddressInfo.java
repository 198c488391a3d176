/*
 * Gson binds the uppercase keys CMD and COMPANY by field name, and the hyphenated keys COMM-IP,
 * COMM-PORT and COMM-VER through SerializedName, because a Java name can't contain a hyphen.
 */
package cn.aldevia.vatti.bean.configwifi.revice;

import com.google.gson.annotations.SerializedName;

public class CmdReciveAddressInfo {

    public String CMD;
    public String COMPANY;
    @SerializedName(value = "COMM-IP")
    public String COMMIP;
    @SerializedName(value = "COMM-PORT")
    public String COMMPORT;
    @SerializedName(value = "COMM-VER")
    public String COMMVER;
}
