/*
 * Turns a dish washer's reported data points into typed fields and writes user actions back.
 * Points come in one of three ways: from the XDevice constructor, which adds zeroed virtual points
 * when the device id is 0; from setVcooDatas for cloud devices; or from setVirtualData for a demo
 * device. setVcooDatas, when it gets points, and setVirtualData end in treatData, which reads
 * every point by its VattiPointCodeDishWash index and is the only place here that sets the fields.
 * The setters pass the new value to the base class update methods and leave the fields alone until
 * the next treatData.
 */
package cn.aldevia.vatti.bean.entity;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.datapoints.VattiPointCodeDishWash;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 洗碗机数据点位解析：XLink 设备按 VattiPointCodeDishWash 的索引上报；云端设备按名称上报同一组点位，
 * setVcooDatas 把名称换成索引后按同一规则解析。
 */
public class DevicePointsDishWashEntity extends BaseDevicePointsEntity implements Serializable {

    // 运行命令 1:开机 2:关机
    public byte mRunCommand;
    // 主功能模式，见 WashMode
    public byte mRunMainMode;
    // 附加功能，见 AttachMode
    public byte mRunAttachMode;
    // 水位档位
    public byte mWaterGears;
    // 设备状态 2:待机 3:运行 4:暂停
    public byte mDeviceState;
    // 运行步骤
    public byte mRunningStep;
    // 剩余时间，按字节存放时、分、秒：hour << 16 | minute << 8 | second
    public int mRemainingTime;
    // 预约时间，hour << 8 | minute
    public int mOrderTime;
    // 当前水温
    public byte mWaterTempCurrent;
    // 加热温度
    public byte mWaterTempHeater;

    // 功能开关 b10：bit0 结束提示音，bit1 自动关机，bit2 炊具烘干，bit3 自动开门，bit4 预约
    public boolean isSwitchEndBeep;
    public boolean isSwitchAutoOFF;
    /**
     * Despite its name, this is filled from bit 2, the bit that switchStageLight toggles.
     */
    public boolean isSwitchStageLight;
    public boolean isSwitchAutoOpenDoor;
    public boolean isSwitchReservation;
    // 功能开关2 b13：bit0 门已打开
    public boolean isOpenDoor;

    /**
     * 云端点位名称，下标为 VattiPointCodeDishWash 的索引。
     */
    private static final String[] CLOUD_KEYS = new String[21];

    static {
        // Each index must be below 21, or class loading fails. Indices left null are skipped by
        // every loop, so cloud and virtual devices carry just these 15 points. Names are matched
        // exactly as written, including case.
        CLOUD_KEYS[VattiPointCodeDishWash.Index_ControllableType] = "control_id";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_RunCommand] = "control_cmd";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_RunMainMode] = "func_mode";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_RunAttachMode] = "switch_func";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_WaterGears] = "water_gears";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_SwitchFunction] = "custom_switch";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_OrderTime] = "order_time";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_DeviceState] = "dev_statu";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_SwitchFunction2] = "running_status";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_RunningStep] = "func_step";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_RemainingTime] = "Remaining_Time";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_TempCurrent] = "curr_temp";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_TempHeater] = "func_temp";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_Error] = "err_code";
        CLOUD_KEYS[VattiPointCodeDishWash.Index_UserId] = "user_id";
    }

    /**
     * Order time is 16-bit, remaining time 32-bit and the user id a string; every other point is
     * one byte. The same type is used both to create virtual points and to store cloud values.
     */
    private static DataPointValueType typeOf(int index) {
        switch (index) {
            case VattiPointCodeDishWash.Index_OrderTime:
                return DataPointValueType.SHORT;
            case VattiPointCodeDishWash.Index_RemainingTime:
                return DataPointValueType.INT;
            case VattiPointCodeDishWash.Index_UserId:
                return DataPointValueType.STRING;
            default:
                return DataPointValueType.BYTE;
        }
    }

    public DevicePointsDishWashEntity(XDevice device, DevicePersenter presenter) {
        super(device, presenter);
        // 设备ID为0时添加虚拟点
        if (device.getDeviceId() == 0) {
            for (int i = 0; i < CLOUD_KEYS.length; i++) {
                if (CLOUD_KEYS[i] == null) continue;
                DataPointValueType type = typeOf(i);
                // A zero of the matching boxed type lets byteAt and intAt read the point as a
                // Number.
                Object value = type == DataPointValueType.STRING ? "" : type == DataPointValueType.INT ? 0 : type == DataPointValueType.SHORT ? (short) 0 : (byte) 0;
                addVirtualPoint(i, type, value);
            }
            // Device state is added again, this time with 2, the standby code, after the loop
            // added it with 0.
            addVirtualPoint(VattiPointCodeDishWash.Index_DeviceState, DataPointValueType.BYTE, (byte) 2);
        }
    }

    /**
     * Leaves the points empty, so the fields keep their defaults until a fill method runs.
     */
    public DevicePointsDishWashEntity() {
    }

    /**
     * 云端设备：按名称取各点位的值，放到对应索引后解析。
     */
    public void setVcooDatas(ArrayList<VcooDeviceDataPoint> dataPointList, boolean isOnline, DeviceListBean.ListBean deviceListBean) {
        // isOnline is set before the empty check, so a null or empty list still updates it but
        // keeps the old points and fields and skips treatData.
        this.isOnline = isOnline;
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        this.deviceListBean = deviceListBean;
        // Without a device bean the id falls back to "0".
        deviceId = deviceListBean == null ? "0" : deviceListBean.deviceId;
        this.dataPointList = dataPointList;
        isVcoo = true;
        isUseNameSendData = true;
        for (int i = 0; i < CLOUD_KEYS.length; i++) {
            if (CLOUD_KEYS[i] == null) continue;
            // Each named value is stored at the index of its key, with the type from typeOf, so
            // treatData reads cloud devices exactly as it reads XLink ones.
            addVirtualPointV3(i, CLOUD_KEYS[i], typeOf(i), BaseVcooPointCode.getData(dataPointList, CLOUD_KEYS[i]));
        }
        treatData();
    }

    /**
     * 虚拟设备：各云端点位取 0，设备状态为待机，按名称写入 dataPointList 后解析。
     */
    public void setVirtualData() {
        isOnline = true;
        isVcoo = true;
        isVcooVirtual = true;
        isUseNameSendData = true;
        deviceId = "0";
        for (int i = 0; i < CLOUD_KEYS.length; i++) {
            if (CLOUD_KEYS[i] == null) continue;
            // Each key is written twice, once by name and once by index; the index copy is the one
            // treatData reads.
            String value = i == VattiPointCodeDishWash.Index_DeviceState ? "2" : "0";
            addVcooVirtualPointForYunZhiYi(i, CLOUD_KEYS[i], value);
            addVirtualPointV3(i, CLOUD_KEYS[i], typeOf(i), value);
        }
        treatData();
    }

    /**
     * A missing point, a null value or a non-number gives 0. Numbers keep only their low byte; for
     * example, int 300 becomes 44.
     */
    private byte byteAt(int index) {
        XLinkDataPoint point = getDataPointForIndex(index);
        if (point == null || point.getValue() == null) return 0;
        Object value = point.getValue();
        return value instanceof Number ? ((Number) value).byteValue() : 0;
    }

    /**
     * Keeps the full int, for the multi-byte points.
     */
    private int intAt(int index) {
        XLinkDataPoint point = getDataPointForIndex(index);
        if (point == null || !(point.getValue() instanceof Number)) return 0;
        return ((Number) point.getValue()).intValue();
    }

    @Override
    public void treatData() {
        isControllable = true;
        initControllable(0, VattiPointCodeDishWash.Index_UserId);
        mRunCommand = byteAt(VattiPointCodeDishWash.Index_RunCommand);
        mRunMainMode = byteAt(VattiPointCodeDishWash.Index_RunMainMode);
        mRunAttachMode = byteAt(VattiPointCodeDishWash.Index_RunAttachMode);
        mWaterGears = byteAt(VattiPointCodeDishWash.Index_WaterGears);
        mDeviceState = byteAt(VattiPointCodeDishWash.Index_DeviceState);
        // 待机、运行、暂停都算开机；其他状态（关机）为关
        isPower = mDeviceState == 2 || mDeviceState == 3 || mDeviceState == 4;

        // All five switch flags come from this one byte; switchBit writes the same byte with the
        // mask 1 << bit.
        byte switches = byteAt(VattiPointCodeDishWash.Index_SwitchFunction);
        isSwitchEndBeep = ByteUtil.getBit(switches, 0);
        isSwitchAutoOFF = ByteUtil.getBit(switches, 1);
        isSwitchStageLight = ByteUtil.getBit(switches, 2);
        isSwitchAutoOpenDoor = ByteUtil.getBit(switches, 3);
        isSwitchReservation = ByteUtil.getBit(switches, 4);
        isOpenDoor = ByteUtil.getBit(byteAt(VattiPointCodeDishWash.Index_SwitchFunction2), 0);

        // A SHORT whose top bit is set comes back negative from intValue, and the mask restores
        // 0..65535; for example, short -32768 becomes 32768. 10:30 arrives as 0x0A1E, which is
        // 2590.
        mOrderTime = intAt(VattiPointCodeDishWash.Index_OrderTime) & 0xffff;
        mRunningStep = byteAt(VattiPointCodeDishWash.Index_RunningStep);
        // Example: 1 h 20 min 0 s arrives as 0x011400, which is 70656.
        mRemainingTime = intAt(VattiPointCodeDishWash.Index_RemainingTime);
        mWaterTempCurrent = byteAt(VattiPointCodeDishWash.Index_TempCurrent);
        mWaterTempHeater = byteAt(VattiPointCodeDishWash.Index_TempHeater);
        // Codes 1 to 6 set a message; any other code, including 0, clears it to null, so the
        // message follows the latest report.
        treatError(byteAt(VattiPointCodeDishWash.Index_Error));
    }

    private void treatError(byte code) {
        switch (code) {
            case 1:
                mErrorMessage = "E1进水故障";
                break;
            case 2:
                mErrorMessage = "E2温度传感器故障";
                break;
            case 3:
                mErrorMessage = "E3溢水故障";
                break;
            case 4:
                mErrorMessage = "E4加热器故障";
                break;
            case 5:
                mErrorMessage = "E5浊度传感器故障";
                break;
            case 6:
                mErrorMessage = "E6排水泵故障";
                break;
            default:
                mErrorMessage = null;
                break;
        }
    }

    /**
     * 运行命令：1 开机，2 关机，其余见设备协议。
     */
    public void setRunCommand(int command) {
        // The command is narrowed to a byte; mRunCommand keeps the last reported value until
        // treatData runs.
        updateObjectForDishWash(getDataPointForIndex(VattiPointCodeDishWash.Index_RunCommand), (byte) command, true);
    }

    /**
     * 开机时发关机命令，关机时发开机命令。
     */
    public void switchPower() {
        isSwitchPower = true;
        // Uses isPower from the last treatData: states 2, 3 and 4 send 2, and any other state
        // sends 1.
        setRunCommand(isPower ? 2 : 1);
    }

    public void setDeviceState(int state) {
        updateObjectForDishWash(getDataPointForIndex(VattiPointCodeDishWash.Index_DeviceState), (byte) state, true);
    }

    public void setWashMode(int mainMode, int attachMode) {
        // Two separate writes, main mode first and then the attached function.
        updateObjectForDishWash(getDataPointForIndex(VattiPointCodeDishWash.Index_RunMainMode), (byte) mainMode, true);
        updateObjectForDishWash(getDataPointForIndex(VattiPointCodeDishWash.Index_RunAttachMode), (byte) attachMode, true);
    }

    public void setWaterGears(int gears) {
        updateObjectForDishWash(getDataPointForIndex(VattiPointCodeDishWash.Index_WaterGears), (byte) gears, true);
    }

    /**
     * 预约时间，hour << 8 | minute；0 取消预约。
     */
    public void setOrderTime(int time) {
        // Example: 20:00 is 0x1400, which is 5120. The value is cast to short to match the 16-bit
        // point.
        updateObjectForDishWash(getDataPointForIndex(VattiPointCodeDishWash.Index_OrderTime), (short) time, true);
    }

    /**
     * Passes the bit's mask, for example 0x08 for bit 3, with the wanted state, so the other
     * switches in the byte are left as reported.
     */
    private void switchBit(int bit, boolean on) {
        updateByteBitForDishWash(getDataPointForIndex(VattiPointCodeDishWash.Index_SwitchFunction), on, 1 << bit, true);
    }

    public void switchEndBeep() {
        // The toggles work from the last parsed value, so two taps before the next report both
        // send the same target.
        switchBit(0, !isSwitchEndBeep);
    }

    public void switchAutoOFF() {
        switchBit(1, !isSwitchAutoOFF);
    }

    public void switchStageLight() {
        switchBit(2, !isSwitchStageLight);
    }

    public void switchAutoOpenDoor() {
        switchBit(3, !isSwitchAutoOpenDoor);
    }

    public void switchReservation(boolean on) {
        // Unlike the toggles above, this takes the target state from the caller.
        switchBit(4, on);
    }
}
