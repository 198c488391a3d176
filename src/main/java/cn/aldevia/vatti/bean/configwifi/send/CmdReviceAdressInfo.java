/*
 * Plain serializable holder for five strings: CMD, CVER, CMP, COMIP and COMPORT.
 */
package cn.aldevia.vatti.bean.configwifi.send;

import java.io.Serializable;

public class CmdReviceAdressInfo implements Serializable {

    public String CMD;
    public String CVER;
    public String CMP;
    public String COMIP;
    public String COMPORT;


}
