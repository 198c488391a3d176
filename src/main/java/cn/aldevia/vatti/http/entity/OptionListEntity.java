/*
 * Holds one row of an options list: an icon resource id, a title, and an optional hint, switch
 * state, divider flag and new-version flags. Each constructor fills one subset of these and leaves
 * the rest at their defaults.
 */
package cn.aldevia.vatti.http.entity;

public class OptionListEntity {
    public int drawableId;
    public String name;
    public String hint;
    public boolean hasSwitch;
    public boolean isChecked;
    public boolean isBgLine = false;
    public boolean isNewWifi = false;
    public boolean isNewMcu = false;// 是否有新（已升级） mcu版本
    public OptionListEntity(int drawableId, String name) {
        this.drawableId = drawableId;
        this.name = name;
    }
    /**
     * Sets only the divider flag, so drawableId stays 0 and name stays null.
     */
    public OptionListEntity(boolean isBgLine) {
        this.isBgLine = isBgLine;
    }
    public OptionListEntity(int drawableId, String name, String hint) {
        this.drawableId = drawableId;
        this.name = name;
        this.hint = hint;
    }
    public OptionListEntity(int drawableId, String name, boolean hasSwitch,boolean isChecked) {
        this.drawableId = drawableId;
        this.name = name;
        this.hasSwitch = hasSwitch;
        this.isChecked = isChecked;
    }
}
