/*
 * Every field, size and crc16 included, is a string, so callers must parse numbers themselves.
 */
package cn.aldevia.vatti.bean.ble.revice;

public class BleSendFileResult {

    public String res;
    public String size;
    public String pwd;
    public String crc16;
    public String type;
    public String ver;
}
