/*
 * Event that only carries a tag for an offline device on the family page.
 */
package cn.aldevia.vatti.event.vcoo;

//家庭页面的设备未联网的事件
public class VcooEventNoCanOnlineDialogEntity {
    public String tag;//刷新的事件标识

    public VcooEventNoCanOnlineDialogEntity(String tag) {
        this.tag = tag;
    }
}
