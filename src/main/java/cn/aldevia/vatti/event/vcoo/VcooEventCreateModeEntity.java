/*
 * Event for creating or editing a mode. isNew picks which, and bean is an untyped Object that
 * receivers must cast.
 */
package cn.aldevia.vatti.event.vcoo;

//创建或者编辑模式的事件
public class VcooEventCreateModeEntity {
    public String tag;//事件Tag
    public Object bean;//数据
    public boolean isNew;//判断是新建还是编辑
    public int position;//编辑模式的position

    public VcooEventCreateModeEntity(String tag, Object bean, boolean isNew, int position) {
        this.tag = tag;
        this.bean = bean;
        this.isNew = isNew;
        this.position = position;
    }
}
