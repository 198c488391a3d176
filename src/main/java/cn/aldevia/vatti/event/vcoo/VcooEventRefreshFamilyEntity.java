/*
 * Event that only carries a tag for a family refresh.
 */
package cn.aldevia.vatti.event.vcoo;

//刷新家庭的事件
public class VcooEventRefreshFamilyEntity {
    public String tag;//刷新的事件标识

    public VcooEventRefreshFamilyEntity(String tag) {
        this.tag = tag;
    }
}
