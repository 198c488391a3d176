/*
 * The same mode fields as ModeData, without the selected flag.
 */
package cn.aldevia.vatti.bean.device;

public class ModeUploadData{

    public String name;
    public int index;
    public String rrpc;
    public String desc;
}
