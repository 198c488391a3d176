/*
 * Turns a list of device data points into typed dishwasher fields, which callers read directly
 * after each update. setData stores the list and then calls one private reader per key; each
 * reader asks VcooPointCodeA6.getData for the raw string and parses it, and on a missing or
 * unparsable value falls back to 0 or false, most of them after printing the exception. Bit flags
 * are unpacked from custom_switch and running_status, the error code is split into one message per
 * set bit, and isFinish is recomputed from the device state at the end. Fields are overwritten in
 * place, so an instance reflects the last list passed in.
 */
package cn.aldevia.vatti.bean.entity.washdish;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.washdish.VcooPointCodeA6;

import java.util.ArrayList;

public class DevicePointsDishWashA6EntityV2 {


    /**
     * 运行步骤 标示
     */
    public byte mRunningStep;

    /**
     * 水温 度当前
     */
    public byte mWaterTempCurrent;
    /**
     * mWaterTempHeater 水温 设定
     */
    public byte mWaterTempHeater;
    /**
     * 剩余时间
     */
    public int mRemainingTime;
    /**
     * 开始 预约时间
     */
    public long mOrderTime;
    /**
     * 水量档位
     */
    public byte mWaterGears;

    /**
     * 设备 状态
     */
    public byte mDeviceState;

    /**
     * 运行主 模式
     */
    public byte mRunMainMode;

    /**
     * 运行附加 模式
     */
    public byte mRunAttachMode;
    /**
     * 运行指令
     */
    public byte mRunCommand;

    /**
     * 设备 电源开关
     */
    public boolean isPower;
    /**
     * 之前是否运行过
     */
    private boolean isBeforeRunning;
    /**
     * 运行是否结束
     */
    public boolean isFinish = false;

    /** 完成状态倒计时 **/
    public int finishCountDown = 0;

    /**
     * 是否工作
     */
    public boolean isWorking;

    /** 预约状态 **/
    public boolean isSwitchReservation;

    /**
     * 结束蜂鸣器 开关
     */
    public boolean isSwitchEndBeep;

    /**
     * 结束 自动关机
     */
    public boolean isSwitchAutoOFF;
    /**
     * 结束 自动开门
     */
    public boolean isSwitchAutoOpenDoor;

    /**
     * 结束 炊具烘干
     */
    public boolean isSwitchStageLight;

    /**
     * 是否出错
     */
    public boolean isError;

    /**
     * 是否开门
     */
    public boolean isOpenDoor;

    /**
     * 盐是否充足
     */
    public boolean isEnoughSaltState = true;
    /**
     * 亮碟剂是否充足
     */
    public boolean isEnoughPolishesState = true;

    /**
     * 是否在烘干状态
     */
    public boolean isDryStatus;

    
    /**
     * 自定义设置
     */
    public byte custom_switch;

    /**
     * 错误代码
     */
    public byte errorCode;

    /**
     * Filled only when treatErrorV2 sees a non-empty, non-"0" err_code; it is null until then.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;

    /**
     * Last list passed to setData; every reader below looks its key up in this field.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;

    /**
     * Set by treatRunningFinishStatus for wash_finish_stat "1"; it and isDryStatusRunning are
     * never both true.
     */
    public boolean isFAnRunning = false;

    public boolean isDryStatusRunning = false;

    /**
     * isBeforeRunning latches true once state 3 or 4 is seen with power on, and nothing in this
     * method resets it, so later calls still count that earlier run.
     */
    private void checkIsFinish() {
        if ((mDeviceState == 3 || mDeviceState == 4) && isPower) {
            isBeforeRunning = true;
        }
        // 未预约、曾运行、状态为 2、步骤非 0 且剩余时间为 0 时视为结束
        if (!isSwitchReservation && isBeforeRunning && "2".equals(mDeviceState) && mRunningStep != 0 && mRemainingTime == 0) {
            isFinish = true;
        }
    }
    /** 设备状态为 6 时视为完成 **/
    private void checkIsFinishV2() {
        try {
            // isFinish is written on every call, so it drops back to false as soon as a later
            // update reports any state other than 6.
            if (mDeviceState == 6) {
                isFinish = true;
            } else {
                isFinish = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isFinish = false;
        }

    }

    public void setData(ArrayList<VcooDeviceDataPoint> dataPointList) {
        // Assigned first because every reader below takes its values from this field;
        // checkIsFinishV2 runs last and uses the mDeviceState set at the top.
        this.dataPointList = dataPointList;

        mDeviceState = getDeviceState();
        isPower = getPowerSwitchStatus();
        mRunCommand = getRunCommand();
        mRunMainMode = getRunMainMode();
        mRunAttachMode = getAttachMode();
        mWaterGears = getWaterGear();

        treatRunningFinishStatus();

        custom_switch = getCustomSwitch();

        // custom_switch bits: bit 0 end beep, bit 1 auto off, and bit 2 feeds both isDryStatus and
        // isSwitchStageLight. Example: 0x13 (binary 10011) gives beep and auto off true and both
        // bit-2 flags false.
        isSwitchEndBeep = (custom_switch & 0x01) == 0x01;
        isSwitchAutoOFF = ((custom_switch & 0x02) >> 1) == 0x01;
        isDryStatus = ((custom_switch & 0x04) >> 2) == 0x01;
        isSwitchReservation = ((custom_switch & 0x10) >> 4)== 0x01 || mRunAttachMode == 0x08;
        isSwitchReservation = mRunAttachMode == 0x08;
        isSwitchStageLight = ((custom_switch & 0x04) >> 2)== 0x01;

        mOrderTime = getOrderTime();

        byte workingStatus = getRunningStatus();


        // running_status bits: bit 0 set means door open, while bits 1 and 2 set mean salt and
        // polish are short. Example: 6 (binary 110) gives door closed and both supplies reported
        // not enough; a failed read gives 0, so all look fine.
        isOpenDoor = (workingStatus & 0x01) == 1;
        isEnoughSaltState = (0 == ((workingStatus >> 0x01) & 1));
        isEnoughPolishesState = (0 == ((workingStatus >> 0x02) & 1));


        mRunningStep = getRunningStep();
        mRemainingTime = getRemainingTime();

        mWaterTempCurrent = getWaterTempCur();
        mWaterTempHeater = getWaterTempSetting();


        // errorCode is parsed as a byte, so a value above 127 is stored as 0, while treatErrorV2
        // re-reads the same key as an int and still reports its bits.
        errorCode = getErrorCode();
        treatErrorV2();

        checkIsFinishV2();
        finishCountDown = getFinishCountDown();
    }

    private byte getRunningStatus() {
        byte runningStatus = 0;
        try {
            // Byte.valueOf throws on null, non-numeric text or anything outside -128 to 127; the
            // catch leaves runningStatus at 0.
            runningStatus =  Byte.valueOf(VcooPointCodeA6.getData(dataPointList, "running_status"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return runningStatus;
    }

    private byte getErrorCode() {
        try {
            return Byte.valueOf(VcooPointCodeA6.getData(dataPointList, "err_code"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /** 解析错误 **/
    private void treatErrorV2() {
        String errcode = VcooPointCodeA6.getData(dataPointList, "err_code");
        // Empty or "0" clears isError without parsing anything.
        if (TextUtils.isEmpty(errcode) || "0".equals(errcode)) {
            isError = false;
        } else {
            deviceErrorMessages = parseErrorCode(errcode);
            isError = true;
            // A single message with an empty title counts as no error: the flag is reset and the
            // list emptied, so callers see isError false with an empty list.
            if (deviceErrorMessages.size() == 1 && TextUtils.isEmpty(deviceErrorMessages.get(0).title)) {
                isError = false;
                deviceErrorMessages.clear();
            }
        }
    }

    /**
     * Treats the decimal code as a bitmask in which bit n, counted from the lowest, maps to error
     * number n + 1. Example: "6" is binary 110, reversed to 011, so positions 1 and 2 give error
     * numbers "2" and "3". Non-numeric text is caught and returns an empty list.
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String errorCode) {
        ArrayList<DeviceErrorMessage> messages = new ArrayList<>();
        if (TextUtils.isEmpty(errorCode)) {
            return messages;
        }
        try {
            // 127 结果为 1111111，从低到高排序。
            Integer code = Integer.valueOf(errorCode);
            // 需要反过来，才能和 point 对上
            String bin = new StringBuilder(Integer.toBinaryString(code)).reverse().toString();
            for (int i = 0 ; i < bin.length() ; i ++) {
                if ("1".equals(bin.substring(i, i + 1))) {
                    // 错误序号从 1 开始
                    messages.add(VcooPointCodeA6.getErrorStr((i + 1) + ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return messages;
    }

    private byte getWaterTempCur() {
        try {
            return Byte.valueOf(VcooPointCodeA6.getData(dataPointList, "curr_temp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    private byte getWaterTempSetting() {
        try {
            return Byte.valueOf(VcooPointCodeA6.getData(dataPointList, "func_temp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    private byte getRunningStep() {
        byte runningStep = 0;
        try {
            runningStep =  Byte.valueOf(VcooPointCodeA6.getData(dataPointList, "func_step"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return runningStep;
    }

    private boolean getPowerSwitchStatus() {
        // Only the exact string "1" counts as powered; empty, "0" or any other text yields false
        // without an exception.
        String powerStat = VcooPointCodeA6.getData(dataPointList, "powerStat");
        if (TextUtils.isEmpty(powerStat)) {
            return false;
        }
        if (powerStat.equals("1")) {
            return true;
        }
        return false;
    }

    private byte getDeviceState() {
        byte devStatus = 0;
        try {
            devStatus =  Byte.valueOf(VcooPointCodeA6.getData(dataPointList, "dev_statu"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return devStatus;
    }

    private byte getRunCommand() {
        try {
            return Byte.valueOf(VcooPointCodeA6.getData(dataPointList, "control_cmd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getRunMainMode() {
        try {
            return Byte.valueOf(VcooPointCodeA6.getData(dataPointList, "switch_func"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getAttachMode() {
        try {
            return Byte.valueOf(VcooPointCodeA6.getData(dataPointList, "func_mode"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getWaterGear() {
        try {
            return Byte.valueOf(VcooPointCodeA6.getData(dataPointList, "water_gears"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Parsed as an int, so values beyond the byte range are kept; a failed parse gives 0.
     */
    private int getRemainingTime() {
        try {
            return Integer.valueOf(VcooPointCodeA6.getData(dataPointList, "Remaining_Time"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Checks for empty text before parsing, so an absent func_time returns 0 without a stack
     * trace; non-numeric text still reaches the catch and returns 0.
     */
    private int getFinishCountDown () {
        String countdown = VcooPointCodeA6.getData(dataPointList, "func_time");
        int time = 0;
        if (!TextUtils.isEmpty(countdown)) {
            try {
                time = Integer.valueOf(countdown);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * "1" sets isFAnRunning, "2" sets isDryStatusRunning, and empty text, any other value or an
     * exception clears both, so flags from a previous update never carry over.
     */
    private void treatRunningFinishStatus() {
        try {
            String runningFinishStatus = VcooPointCodeA6.getData(dataPointList, "wash_finish_stat");
            // 空值
            if (TextUtils.isEmpty(runningFinishStatus)) {
                isFAnRunning = false;
                isDryStatusRunning = false;
            } else if ("1".equals(runningFinishStatus)) {
                isFAnRunning = true;
                isDryStatusRunning = false;
            } else if ("2".equals(runningFinishStatus)) {
                isFAnRunning = false;
                isDryStatusRunning = true;
            } else {
                isFAnRunning = false;
                isDryStatusRunning = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isFAnRunning = false;
            isDryStatusRunning = false;
        }
    }

    /**
     * Parsed as a signed byte, so a raw value of 128 or more throws and every flag derived from
     * custom_switch in setData reads as off.
     */
    private byte getCustomSwitch() {
        try {
            return Byte.valueOf(VcooPointCodeA6.getData(dataPointList, "custom_switch"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * The boxed Long is unboxed into the long field mOrderTime; a failed parse gives 0L.
     */
    private Long getOrderTime() {
        try {
            return Long.valueOf(VcooPointCodeA6.getData(dataPointList, "order_time"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }


}
