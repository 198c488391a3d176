/*
 * Holds a reply whose only field, res, names the reply type.
 */
package cn.aldevia.vatti.bean.ble.revice;

public class BleWifiInfoResult {

//    {"res":"wfData"}

    public String res;
}
