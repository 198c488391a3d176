/*
 * Detail of one system scene model: header fields plus lists of execution and condition devices.
 * Each device entry joins a DeviceListBean.ListBean and an OrderKeyResponseDTO to plain id, name,
 * image and serial strings and a supported-mode list.
 */
package cn.aldevia.vatti.bean.scenes;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.business.device.api.model.OrderKeyResponseDTO;

import java.util.List;

/**
 * Execution and condition devices have the same fields but are separate types.
 */
public class ScenesSystemModelDetailBean {

    public String id;
    public String name;
    public int sysType;
    public int status;
    /**
     * createTime is a long, while modifyTime below is Object, so the two need different handling
     * when compared or formatted.
     */
    public long createTime;
    /**
     * The Object-typed fields hold whatever value is assigned, with no fixed type.
     */
    public Object createUserId;
    public Object modifyTime;
    public Object modifyUserId;
    public int deleted;
    public List<ExecutionDevicesBean> executionDevices;
    public List<ConditionDevicesBean> conditionDevices;
    public static class ConditionDevicesBean {
        /**
         * Starts false for each new entry.
         */
        public boolean isSelect;
        public DeviceListBean.ListBean devBean;
        public String deviceId;
        public String name;
        public String deviceName;
        public String img;
        public String productId;
        public String sn;
        public List<String> supportModes;
        public OrderKeyResponseDTO orderKey;
    }

    /**
     * A condition device cannot go into executionDevices even with matching data; moving one
     * across means copying each field.
     */
    public static class ExecutionDevicesBean {
        public boolean isSelect;
        public DeviceListBean.ListBean devBean;
        public String deviceId;
        public String name;
        public String deviceName;
        public String img;
        public String productId;
        public String sn;
        public List<String> supportModes;
        public OrderKeyResponseDTO orderKey;
    }
}
