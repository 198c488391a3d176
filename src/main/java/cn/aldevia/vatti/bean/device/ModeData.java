/*
 * One selectable mode: name, index, rrpc value, description and whether it is selected.
 */
package cn.aldevia.vatti.bean.device;

public class ModeData{
    public String name;
    public int index;
    public String rrpc;
    public String desc;
    public boolean isSelect;
}
