/*
 * Row model for a multi-type list adapter. The int passed to the constructor is returned by
 * getItemType, and the adapter library uses it to choose the row layout. The three TYPE constants
 * give title, condition and execution rows. The other public fields carry the device shown in the
 * row.
 */
package cn.aldevia.vatti.bean.scenes;

import cn.aldevia.vatti.bean.device.DeviceListBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItemScenesSystemModelDetailBean implements MultiItemEntity {

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONDITION_CONTENT = 2;
    public static final int TYPE_EXECUTION_CONTENT = 3;


    public int type;

    public MultiItemScenesSystemModelDetailBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    //设备图标
    public String model;
    //设备标题
    public String title;
    //设备ID
    public String id;

    public boolean isSelect;
    //条件设备
    public ScenesSystemModelDetailBean.ConditionDevicesBean conditionDevices;
    //执行设备
    public ScenesSystemModelDetailBean.ExecutionDevicesBean executionDevices;
    //设备列表子项
    public DeviceListBean.ListBean device;

}
