/*
 * Runs the parent's parsing first and then reads two points again as whole ints to set three flags
 * for this model. Writes go through the parent's setters, so the flags change only when treatData
 * runs again.
 */
package cn.aldevia.vatti.bean.entity;

import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.datapoints.VattiPointCodeDishWashA6;

/**
 * A6 洗碗机点位：与 DevicePointsDishWashEntity 同一点位表，另解析缺盐、缺剂（running_status bit1、bit2）
 * 与烘干开关（custom_switch bit2），并提供带运行命令与状态的预约。
 */
public class DevicePointsDishWashA6Entity extends DevicePointsDishWashEntity {

    /**
     * The defaults read as enough until the first report; a set bit means lacking.
     */
    public boolean isEnoughSaltState = true;
    public boolean isEnoughPolishesState = true;
    public boolean isDryStatus;

    public DevicePointsDishWashA6Entity(XDevice device, DevicePersenter presenter) {
        super(device, presenter);
    }

    public DevicePointsDishWashA6Entity() {
    }

    /**
     * A missing or non-numeric value reads as 0, so all the flags it feeds come out clear.
     */
    private int intAt(int index) {
        XLinkDataPoint point = getDataPointForIndex(index);
        if (point == null || !(point.getValue() instanceof Number)) return 0;
        return ((Number) point.getValue()).intValue();
    }

    @Override
    public void treatData() {
        super.treatData();
        int running = intAt(VattiPointCodeDishWashA6.Index_SwitchFunction2);
        // Example: running 6 (binary 110) has bits 1 and 2 set, so both flags become false.
        isEnoughSaltState = ((running >> 1) & 1) == 0;
        isEnoughPolishesState = ((running >> 2) & 1) == 0;
        isDryStatus = ((intAt(VattiPointCodeDishWashA6.Index_SwitchFunction) >> 2) & 1) == 1;
    }

    /**
     * 预约：写预约时间，runCommand 不小于 0 时一并下发运行命令，再写设备状态。
     */
    public void setOrderTimeV2(int time, int runCommand, int deviceState) {
        setOrderTime(time);
        // A negative runCommand, such as -1, writes only the time and the state.
        if (runCommand >= 0) {
            setRunCommand(runCommand);
        }
        setDeviceState(deviceState);
    }

    /**
     * 只改本地显示的设备状态，不下发。
     */
    public void uiUdateTemp(int deviceState) {
        // Overwritten by the reported value the next time treatData runs.
        mDeviceState = (byte) deviceState;
    }

    public void shutDown() {
        // Unlike switchPower, this always sends 2 whatever isPower holds.
        isSwitchPower = true;
        setRunCommand(2);
    }
}
