/*
 * Event that only carries a tag for a family deletion.
 */
package cn.aldevia.vatti.event.vcoo;

//删除家庭的事件
public class VcooEventDeleteFamilyEntity {
    public String tag;//事件的标识

    public VcooEventDeleteFamilyEntity(String tag) {
        this.tag = tag;
    }
}
