/*
 * Groups scene devices under a titled section, where each ChildList keeps a selection flag and may
 * reference a condition entry, an execution entry and a device list item.
 */
package cn.aldevia.vatti.bean.scenes;

import cn.aldevia.vatti.bean.device.DeviceListBean;

import java.util.ArrayList;

public class ItemScenesDevice {

    public String title;
    public String id;
    public ArrayList<ChildList> devices;

    public static class ChildList {
        public String id;
        public String title;
        public String model;
        /**
         * Starts as false for each new ChildList.
         */
        public boolean isSelect;
        public ScenesSystemModelDetailBean.ConditionDevicesBean conditionDevices;
        public ScenesSystemModelDetailBean.ExecutionDevicesBean executionDevices;
        public DeviceListBean.ListBean device;

    }
}
