/*
 * Event for a mode deletion, carrying a tag and the deleted position.
 */
package cn.aldevia.vatti.event.vcoo;

//删除模式的事件
public class VcooEventDeleteModeEntity {
    public String tag;//删除的事件的tag
    public int position;//删除模式的position

    public VcooEventDeleteModeEntity(String tag, int position) {
        this.tag = tag;
        this.position = position;
    }
}
