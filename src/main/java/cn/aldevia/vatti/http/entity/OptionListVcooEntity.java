/*
 * Plain holder for one option row: a drawable id, a name, whether the row shows a switch and
 * whether it is checked.
 */
package cn.aldevia.vatti.http.entity;

public class OptionListVcooEntity {

    public int drawableId;
    public String name;
    public boolean isChecked;
    public boolean hasSwitch;

    /**
     * Leaves hasSwitch and isChecked at the Java default of false.
     */
    public OptionListVcooEntity(int drawableId, String name) {
        this.drawableId = drawableId;
        this.name = name;
    }

    public OptionListVcooEntity(int drawableId, String name, boolean hasSwitch, boolean isChecked) {
        this.drawableId = drawableId;
        this.name = name;
        this.hasSwitch = hasSwitch;
        this.isChecked = isChecked;
    }
}
