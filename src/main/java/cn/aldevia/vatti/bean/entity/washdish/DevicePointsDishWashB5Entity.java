/*
 * Turns one snapshot of a dishwasher's data points, looked up by code through
 * VcooPointCodeB5.getData, into public fields that callers read after setData. setData keeps the
 * list in dataPointList and then runs the private getters in order. Each getter parses a single
 * point and falls back to 0 or false when the value is absent or not a valid number. Bitmask
 * points are split into switch and running-status flags, and err_code is decoded bit by bit into
 * error messages.
 */
package cn.aldevia.vatti.bean.entity.washdish;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.washdish.VcooPointCodeB5;

import java.util.ArrayList;

/**
 * 洗碗机设备数据点位解析
 */

public class DevicePointsDishWashB5Entity {
    /**
     * Holds the list last passed to setData; every getter reads through it, so it must be assigned
     * before any of them runs.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;

    /**
     * 当前工作状态，6 表示洗涤完成
     * */
    public byte mDeviceState;

    /**
     * 操作命令
     * */
    public byte mRunCommand;

    /**
     * 功能模式
     * */
    public byte mRunMainMode;

    /**
     * 附加功能
     * */
    public byte mRunAttachMode;

    /** 水位档位*/
    public byte mWaterGears;

    /**
     * 运行步骤
     * */
    public byte mRunningStep;

    /**
     * True when err_code is present and not "0"; see treatErrorV2.
     */
    public boolean isError;

    /**
     * Replaced only when an error is reported, so after the error clears it keeps the last decoded
     * list, or null if no list has been decoded yet.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;


    /** 当前温度*/
    public byte mWaterTempCurrent;

    /** 加热温度*/
    public byte mWaterTempHeater;

    /**
     * 错误码
     * */
    public byte errorCode;



    /**
     * 自定义开关位：bit0 结束提示音，bit1 自动关机，bit2 烘干状态
     * */
    public byte custom_switch;
    public boolean isSwitchEndBeep;
    public boolean isSwitchAutoOFF;
    public boolean isSwitchReservation;
    public boolean isSwitchStageLight;
    public boolean isSwitchAutoOpenDoor;

    public int mRemainingTime;// 洗涤剩余时间，按字节存放时、分、秒
    public long mRemainingTimeReal;// 洗涤剩余时间(分)


    /**
     * 预约时间
     * */
    public long mOrderTime;

    /** 是否是开机状态*/
    public boolean isPower;
    /** 是否是工作状态*/
    public boolean isWorking;

    /**
     * 是否打开门
     */
    public boolean isOpenDoor;
    /**
     * Both stay true until setData decodes running_status; a running_status that fails to parse
     * becomes 0, which also reads as enough.
     */
    public boolean isEnoughSaltState = true;
    public boolean isEnoughPolishesState = true;
    /**
     * Raw integer from func_time; 0 when the point is absent or not numeric.
     */
    public int finishCountDown = 0;
    public boolean isFinish = false;//当前状态洗完了，该开了
    /**
     * Written only by checkIsFinish, and only ever set to true there.
     */
    private boolean isBeforeRunning;//记录此前是否处于运行状态
    /**
     * Sets isBeforeRunning when the device is powered and in state 3 or 4; the flag stays set
     * across later calls.
     */
    private void checkIsFinish(){
        if((mDeviceState == 3 || mDeviceState == 4) && isPower ){
            isBeforeRunning = true;
        }
        //处于待机或者报警状态，说明工作已经结束了
        if (!isSwitchReservation && isBeforeRunning && "2".equals(mDeviceState) && (mRunningStep!=0)  && mRemainingTime == 0){
            isFinish = true;
        }
    }

    //V2  = 状态 6
    private void checkIsFinishV2(){
        try {
            if(mDeviceState ==6){
                isFinish = true;
            }else {
                isFinish = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isFinish =false;
        }
    }

    /**
     * getRemainingTimeReal reads mRemainingTime, so that pair must stay in order, and
     * checkIsFinishV2 needs mDeviceState to be set first.
     */
    public void setData(ArrayList<VcooDeviceDataPoint> dataList) {
        dataPointList = dataList;

        mDeviceState = getDeviceState();
        isPower = getPowerSwitchStatus();
        mRunCommand = getRunCommand();
        mRunMainMode = getRunMainMode();
        mRunAttachMode = getAttachMode();
        mWaterGears = getWaterGear();

        custom_switch = getCustomSwitch();
        isSwitchEndBeep = (custom_switch & 0x01) == 0x01;
        isSwitchAutoOFF = (custom_switch & 0x02) >> 1 == 0x01;
        // isDryStatus is declared further down, next to treatErrorV2. For example, custom_switch 5
        // (binary 101) gives end beep on, auto-off off and dry on.
        isDryStatus = (custom_switch & 0x04) >> 2 == 0x01;
        isSwitchReservation = getIsOrder();
        // Reads the same bit 2 of custom_switch as isDryStatus.
        isSwitchStageLight = (custom_switch & 0x04) >> 2 == 0x01;

        mOrderTime = getOrderTime();

        byte runningStatus = getRunningStatus();
        // For example, running_status 6 (binary 110) gives door closed, salt short and rinse aid
        // short.
        isOpenDoor = (runningStatus & 0x01) == 0x01;//D6.1 高电平开门 低电平关门
        isEnoughSaltState = ((runningStatus >> 1) & 0x01) == 0;//D6.2,  0：盐足够，1：盐不够
        isEnoughPolishesState = ((runningStatus >> 2) & 0x01) == 0;//D6.3,  0：亮剂足够，1：亮剂不够

        mRunningStep = getRunningStep();
        mRemainingTime = getRemainingTime();
        mRemainingTimeReal = getRemainingTimeReal();

        // Both temperatures are parsed as bytes, so any reading above 127 fails and becomes 0.
        mWaterTempCurrent = getWaterTempCur();
        mWaterTempHeater = getWaterTempSetting();
        errorCode = getErrorCode();
        treatErrorV2();
        checkIsFinishV2();
        finishCountDown = getFinishCountDown();
    }

    /**
     * Same pattern as each byte getter below: Byte.valueOf throws for an absent value, non-numeric
     * text or a number outside -128 to 127, and the catch returns 0.
     */
    private byte getDeviceState() {
        try {
            return Byte.valueOf(VcooPointCodeB5.getData(dataPointList, "dev_statu"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getRunCommand() {
        try {
            return Byte.valueOf(VcooPointCodeB5.getData(dataPointList, "control_cmd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getRunMainMode() {
        try {
            return Byte.valueOf(VcooPointCodeB5.getData(dataPointList, "switch_func"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getAttachMode() {
        try {
            return Byte.valueOf(VcooPointCodeB5.getData(dataPointList, "func_mode"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getWaterGear() {
        try {
            return Byte.valueOf(VcooPointCodeB5.getData(dataPointList, "water_gears"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getCustomSwitch() {
        try {
            return Byte.valueOf(VcooPointCodeB5.getData(dataPointList, "custom_switch"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getRunningStatus() {
        try {
            return Byte.valueOf(VcooPointCodeB5.getData(dataPointList, "running_status"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getRunningStep() {
        try {
            return Byte.valueOf(VcooPointCodeB5.getData(dataPointList, "func_step"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    private byte getWaterTempCur() {
        try {
            return Byte.valueOf(VcooPointCodeB5.getData(dataPointList, "curr_temp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    private byte getWaterTempSetting() {
        try {
            return Byte.valueOf(VcooPointCodeB5.getData(dataPointList, "func_temp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getErrorCode() {
        try {
            return Byte.valueOf(VcooPointCodeB5.getData(dataPointList, "err_code"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Seconds are in the low byte, minutes in the next byte and hours in the third. For 0x010203
     * that is 3723 s, cut to 3720 s, which gives 62 minutes.
     */
    private long getRemainingTimeReal(){
        int iSec = mRemainingTime & 0xff;
        int iMin = (mRemainingTime >> 8) & 0xff;
        int iHour = (mRemainingTime >> 16) & 0xff;
        long totalSec = iHour * 3600 + iMin * 60 + iSec;
        if (totalSec % 60 != 0) {
            totalSec = totalSec / 60 * 60;
        }
        return totalSec/60;
    }

    /**
     * Returns the whole packed int from Remaining_Time, or 0 when the value is absent or is not a
     * number.
     */
    private int getRemainingTime() {
        try {
            return Integer.valueOf(VcooPointCodeB5.getData(dataPointList, "Remaining_Time"));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * An empty func_time returns 0 without parsing; non-numeric text returns 0 after the catch.
     */
    private int getFinishCountDown() {
        String countTime = VcooPointCodeB5.getData(dataPointList, "func_time");
        if (TextUtils.isEmpty(countTime)) {
            return 0;
        } else {
            try {
                return Integer.valueOf(countTime);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return 0;
    }
    /**
     * Only the exact string "1" counts as powered.
     */
    private boolean getPowerSwitchStatus() {
        String powerStatus = VcooPointCodeB5.getData(dataPointList, "powerStat");
        return !TextUtils.isEmpty(powerStatus) && powerStatus.equals("1");
    }

    /**
     * Returns a boxed Long that setData unboxes into mOrderTime; 0 when the value cannot be
     * parsed.
     */
    private Long getOrderTime() {
        try {
            return Long.valueOf(VcooPointCodeB5.getData(dataPointList, "order_time"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * aSwitch "1" means a reservation is set; any other value gives false.
     */
    private boolean getIsOrder() {
        try {
            String powerStatus = VcooPointCodeB5.getData(dataPointList, "aSwitch");
            return !TextUtils.isEmpty(powerStatus) && powerStatus.equals("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Set from bit 2 of custom_switch in setData.
     */
    public boolean isDryStatus;//干燥类型
    /**
     * Empty text and "0" mean no error. Any other text sets isError, even if the decoded list is
     * empty.
     */
    private void treatErrorV2() {
        String error = VcooPointCodeB5.getData(dataPointList, "err_code");
        if (TextUtils.isEmpty(error) || "0".equals(error)) {
            isError = false;
        } else {
            deviceErrorMessages = parseErrorCode(error);
            isError = true;
        }
    }

    /**
     * Each set bit of the decimal err_code becomes a 1-based index for
     * VcooPointCodeB5.getErrorStr. For example, "6" is binary 110, reversed to 011, which adds
     * indexes 2 and 3.
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String message) {

        ArrayList<DeviceErrorMessage> errmessages = new ArrayList<>();
        if (TextUtils.isEmpty(message)) {
            return errmessages;
        }
        try {
            int value = Integer.valueOf(message);
            String tmpBinaryStr = Integer.toBinaryString(value);
            StringBuffer stringBuffer = new StringBuffer(tmpBinaryStr);
            String reverseBinaryString = stringBuffer.reverse().toString();

            // 每个置位对应一个错误，错误序号从 1 开始
            for (int i = 0; i < reverseBinaryString.length(); ) {
                // ++i inside substring advances the loop and makes i the 1-based error index.
                if ("1".equals(reverseBinaryString.substring(i, ++i))) {
                    errmessages.add(VcooPointCodeB5.getErrorStr(i + ""));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return errmessages;
    }


}
