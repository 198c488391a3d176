/*
 * Turns one snapshot of a dishwasher's data points into public fields that callers read after
 * calling setData, looking up each point by code through VcooPointCodeA7.getData. setData stores
 * the list and then runs the private getters and treat methods in a fixed order. Most getters
 * parse one point with Byte, Integer or Long and fall back to 0 or false when the value is absent
 * or not a valid number. The treat methods decode bitmask points into routine lists, fan and
 * drying flags, and error messages. Some steps read fields that were set earlier in the same call,
 * so the order inside setData matters.
 */
package cn.aldevia.vatti.bean.entity.washdish;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.washdish.VcooPointCodeA7;

import java.util.ArrayList;

/**
 * Instances can be reused: each setData call re-parses the state from a new point list, and the
 * two routine lists are cleared and refilled in place rather than reallocated.
 */
public class DevicePointsDishWashA7Entity {
    /**
     * Holds the list last passed to setData; every getter reads through it, so it must be assigned
     * before any of them runs.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;

    /**
     * 当前工作状态，6 表示洗涤完成
     */
    public byte mDeviceState;

    /**
     * 控制命令
     */
    public byte mRunCommand;

    /**
     * 功能模式
     */
    public byte mRunMainMode;

    /**
     * 附加科目
     */
    public byte mRunAttachMode;

    /**
     * 水位档位
     */
    public byte mWaterGears;

    /**
     * 自定义开关 bit2
     */
    public boolean isDryStatus;

    /**
     * Parsed from func_step, but treatRunningFinishStatus forces it to 0 while wash_finish_stat
     * reports the fan or drying phase.
     */
    public byte mRunningStep;

    /**
     * True when err_code is present and not "0"; see treatErrorV2.
     */
    public boolean isError;

    /**
     * Replaced only when an error is reported, so after the error clears it still holds the last
     * decoded list, or null if no list has been decoded yet.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;


    /** 当前温度*/
    public int mWaterTempCurrent;

    /** 加热温度*/
    public int mWaterTempHeater;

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
    public int mRemainingTimeDry;//烘干剩余时间，按字节存放时、分、秒
    public long mRemainingTimeReal;//洗涤剩余时间(分)
    public long mRemainingTimeRealDry;//烘干剩余时间(分)

    public long mOrderTime;//预约时间

    /**
     * 是否是开机状态
     */
    public boolean isPower;

    /**
     * 是否是工作状态
     * */
    public boolean isWorking;

    /**
     * 是否打开门
     */
    public boolean isOpenDoor;
    /**
     * Both stay true until the first setData decodes running_status; a running_status that is
     * absent or fails to parse becomes 0, which also reads as enough.
     */
    public boolean isEnoughSaltState = true;
    public boolean isEnoughPolishesState = true;
    public boolean isFinish = false;//当前状态洗完了，该开了
    /**
     * Raw integer from func_time; 0 when the point is absent or not numeric.
     */
    public int finishCountDown = 0;
    /**
     * Set by treatRunningFinishStatus from wash_finish_stat; at most one of the two flags is true
     * after that call.
     */
    public boolean isFAnRunning = false;
    public boolean isDryStatusRunning = false;

    /**
     * steps holds one routine per wash_step bit, from treatRunningStep; stepsNew holds the coarser
     * wash/dry view, from treatRunningStepNew.
     */
    public ArrayList<DeviceV12A7Info.Routine> steps = new ArrayList<>();
    public ArrayList<DeviceV12A7Info.Routine> stepsNew = new ArrayList<>();
    /**
     * Raw vol_power and vol_water strings, or "0" when the point is absent.
     */
    public String usePower;
    public String useWater;
    /**
     * Written only by checkIsFinish, and only ever set to true there.
     */
    private boolean isBeforeRunning;//记录此前是否处于运行状态


    /** A7 自定义参数*/
    public String diy_mainDish;
    /**
     * These fields, like diy_mainDish, keep the strings exactly as getData returns them, without
     * parsing.
     */
    public String diy_rushWash;
    public String diy_floatWash;
    public String diy_preWash;
    public String diy_hotDry;
    /**
     * Sets isBeforeRunning when the device is powered and in state 3 or 4; the flag then stays set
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
     * Several steps depend on earlier ones: getRemainingTimeReal reads mRemainingTime,
     * treatRunningFinishStatus overrides the mRunningStep just parsed, getRemainingTimeRealDry
     * reads mRemainingTimeDry, and checkIsFinishV2 reads mDeviceState.
     */
    public void setData(ArrayList<VcooDeviceDataPoint> dataList) {
        dataPointList = dataList;

        mDeviceState = getDeviceState();
        isPower = getPowerSwitchStatus();
        mRunCommand = getRunCommand();
        mRunMainMode = getRunMainMode();

        mRunAttachMode = getAttachMode();
        mWaterGears = getWaterGear();

        additiveGears = getAdditiveGears();


        custom_switch = getCustomSwitch();
        // For example, custom_switch 5 (binary 101) gives isSwitchEndBeep true, isSwitchAutoOFF
        // false and isDryStatus true.
        isSwitchEndBeep = (custom_switch & 0x01) == 0x01;
        isSwitchAutoOFF = (custom_switch & 0x02) >> 1 == 0x01;
        isDryStatus = (custom_switch & 0x04) >> 2 == 0x01;
        // The reservation state comes from the aSwitch point, not from custom_switch.
        isSwitchReservation = getIsOrder();
        mRunningStep = getRunningStep();
        // Must come before getRemainingTimeReal, which decodes this field.
        mRemainingTime = getRemainingTime();
        mRemainingTimeReal = getRemainingTimeReal();
        // Runs after getRunningStep so that it can reset mRunningStep to 0 during the fan or
        // drying phase.
        treatRunningFinishStatus();
        treatRunningStep();
        treatRunningStepNew();
        // Reads the same bit 2 of custom_switch as isDryStatus.
        isSwitchStageLight = (custom_switch & 0x04) >> 2 == 0x01;

        mOrderTime = getOrderTime();

        byte runningStatus = getRunningStatus();
        // For example, running_status 6 (binary 110) gives door closed, salt short and rinse aid
        // short.
        isOpenDoor = (runningStatus & 0x01) == 0x01;//D6.1 高电平开门 低电平关门
        isEnoughSaltState = ((runningStatus >> 1) & 0x01) == 0;//D6.2,  0：盐足够，1：盐不够
        isEnoughPolishesState = ((runningStatus >> 2) & 0x01) == 0;//D6.3,  0：亮剂足够，1：亮剂不够

        // Must come before getRemainingTimeRealDry, which decodes this field.
        mRemainingTimeDry = getRemainingTimeDry();
        mRemainingTimeRealDry =getRemainingTimeRealDry();
        mWaterTempCurrent = getWaterTempCur();
        // func_temp is parsed as a byte, so any value above 127 fails and becomes 0; curr_temp is
        // parsed as an int.
        mWaterTempHeater = getWaterTempSetting();
        errorCode = getErrorCode();
        // Reads err_code again as a string, independently of the errorCode byte parsed just
        // before.
        treatErrorV2();
        checkIsFinishV2();
        finishCountDown = getFinishCountDown();

        diy_mainDish = VcooPointCodeA7.getData(dataList, "diy_mainDish");
        diy_rushWash = VcooPointCodeA7.getData(dataList, "diy_rushWash");
        diy_floatWash = VcooPointCodeA7.getData(dataList, "diy_floatWash");
        diy_preWash = VcooPointCodeA7.getData(dataList, "diy_preWash");
        diy_hotDry = VcooPointCodeA7.getData(dataList, "diy_hotDry");

        // Runs last and fills usePower and useWater without reading any field set earlier.
        getWaterAndPower();
    }

    /**
     * Same pattern as each byte getter below: Byte.valueOf throws for an absent value, non-numeric
     * text or a number outside -128 to 127, and the catch turns that into 0.
     */
    private byte getDeviceState() {
        try {
            return Byte.valueOf(VcooPointCodeA7.getData(dataPointList, "dev_statu"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getRunCommand() {
        try {
            return Byte.valueOf(VcooPointCodeA7.getData(dataPointList, "control_cmd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getRunMainMode() {
        try {
            return Byte.valueOf(VcooPointCodeA7.getData(dataPointList, "switch_func"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getAttachMode() {
        try {
            return Byte.valueOf(VcooPointCodeA7.getData(dataPointList, "func_mode"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getWaterGear() {
        try {
            return Byte.valueOf(VcooPointCodeA7.getData(dataPointList, "water_gears"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getCustomSwitch() {
        try {
            return Byte.valueOf(VcooPointCodeA7.getData(dataPointList, "custom_switch"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getRunningStatus() {
        try {
            return Byte.valueOf(VcooPointCodeA7.getData(dataPointList, "running_status"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getRunningStep() {
        try {
            return Byte.valueOf(VcooPointCodeA7.getData(dataPointList, "func_step"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    private int getWaterTempCur() {
        try {
            return Integer.valueOf(VcooPointCodeA7.getData(dataPointList, "curr_temp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    private byte getWaterTempSetting() {
        try {
            return Byte.valueOf(VcooPointCodeA7.getData(dataPointList, "func_temp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private byte getErrorCode() {
        try {
            return Byte.valueOf(VcooPointCodeA7.getData(dataPointList, "err_code"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The packed value keeps seconds in the low byte, minutes in the next byte and hours in the
     * third. For 0x010203 that is 1 h 2 min 3 s = 3723 s; cutting to whole minutes gives 3720 s,
     * so the result is 62 and leftover seconds are dropped.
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
     * Uses the same byte decoding and rounding down as getRemainingTimeReal, applied to
     * mRemainingTimeDry.
     */
    private long getRemainingTimeRealDry(){
        int iSec = mRemainingTimeDry & 0xff;
        int iMin = (mRemainingTimeDry >> 8) & 0xff;
        int iHour = (mRemainingTimeDry >> 16) & 0xff;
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
            return Integer.valueOf(VcooPointCodeA7.getData(dataPointList, "Remaining_Time"));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private int getRemainingTimeDry() {
        try {
            return Integer.valueOf(VcooPointCodeA7.getData(dataPointList, "Remaining_Time_D"));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * An empty func_time returns 0 without parsing; non-numeric text returns 0 after the catch.
     */
    private int getFinishCountDown() {
        String countTime = VcooPointCodeA7.getData(dataPointList, "func_time");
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
     * Only the exact string "1" counts as powered; empty text or any other value gives false.
     */
    private boolean getPowerSwitchStatus() {
        String powerStatus = VcooPointCodeA7.getData(dataPointList, "powerStat");
        return !TextUtils.isEmpty(powerStatus) && powerStatus.equals("1");
    }

    /**
     * Returns a boxed Long that setData unboxes into mOrderTime; 0 when the value cannot be
     * parsed.
     */
    private Long getOrderTime() {
        try {
            return Long.valueOf(VcooPointCodeA7.getData(dataPointList, "order_time"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * aSwitch "1" means a reservation is set; empty text or any other value gives false.
     */
    private boolean getIsOrder() {
        try {
            String powerStatus = VcooPointCodeA7.getData(dataPointList, "aSwitch");
            return !TextUtils.isEmpty(powerStatus) && powerStatus.equals("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Filled from additive_gears in setData; 0 when the value is absent or outside the byte range.
     */
    public byte additiveGears;
    private byte getAdditiveGears(){
        try {
            return Byte.valueOf(VcooPointCodeA7.getData(dataPointList, "additive_gears"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * wash_finish_stat：1 风机运行中，2 烘干运行中
     */
    private void treatRunningFinishStatus(){
        try {
            String isFinishCure = VcooPointCodeA7.getData(dataPointList, "wash_finish_stat");
            if(TextUtils.isEmpty(isFinishCure)){
                isFAnRunning = false;
                isDryStatusRunning = false;
            }else {
                // "1" (fan) and "2" (drying) both set mRunningStep to 0. Any other value, empty
                // text or an exception clears both flags and leaves mRunningStep as parsed.
                if("1".equals(isFinishCure)){
                    isFAnRunning = true;
                    isDryStatusRunning = false;
                    mRunningStep = 0;//停止计时，重置
                }else if("2".equals(isFinishCure)){
                    isFAnRunning = false;
                    isDryStatusRunning = true;
                    mRunningStep = 0;//停止计时，重置
                }else {
                    isFAnRunning = false;
                    isDryStatusRunning = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            isFAnRunning = false;
            isDryStatusRunning = false;
        }
    }

    /**
     * Empty text and "0" mean no error. Any other text sets isError, even when parseErrorCode
     * returns an empty list, as it does for non-numeric text.
     */
    private void treatErrorV2() {
        String error = VcooPointCodeA7.getData(dataPointList, "err_code");
        if (TextUtils.isEmpty(error) || "0".equals(error)) {
            isError = false;
        } else {
            deviceErrorMessages = parseErrorCode(error);
            isError = true;
        }
    }

    /**
     * Maps each set bit of the decimal err_code to a 1-based index and looks that index up with
     * VcooPointCodeA7.getErrorStr. For "5", binary 101 reversed is 101, so indexes 1 and 3 are
     * added in that order.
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
                // ++i inside substring both advances the loop and turns i into the 1-based index
                // passed to getErrorStr.
                if ("1".equals(reverseBinaryString.substring(i, ++i))) {
                    errmessages.add(VcooPointCodeA7.getErrorStr(i + ""));
                }
            }

        } catch (Exception e) {
            // A non-numeric message ends here, and the returned list is still empty.
            e.printStackTrace();
        }
        return errmessages;
    }

    /**
     * wash_step 各位：bit0 预洗，bit1 主洗，bit2 漂洗，bit3 烘干
     */
    private void treatRunningStep() {
        try {
            // Here steps still means the field; the local String declared next hides it, so the
            // lines after it use this.steps.
            steps.clear();
            String steps = VcooPointCodeA7.getData(dataPointList, "wash_step");
            if (TextUtils.isEmpty(steps)) {
                this.steps.clear();
            } else {
                int step = Integer.valueOf(steps);

                if (step == 0) {
                    this.steps.clear();
                } else {
                    // For wash_step 11 (binary 1011) this adds PREPARE, MAIN and DRY, always in
                    // bit order.
                    boolean prepare = (step & 0x01) == 0x01;
                    boolean main = (step & 0x02) >> 1 == 0x01;
                    boolean rinse = (step & 0x04) >> 2 == 0x01;
                    boolean dry = (step & 0x08) >> 3 == 0x01;

                    if (prepare) {
                        this.steps.add(DeviceV12A7Info.Routine.PREPARE);
                    }
                    if (main) {
                        this.steps.add(DeviceV12A7Info.Routine.MAIN);
                    }
                    if (rinse) {
                        this.steps.add(DeviceV12A7Info.Routine.RINSE);
                    }
                    if (dry) {
                        this.steps.add(DeviceV12A7Info.Routine.DRY);
                    }

                }
            }
        } catch (Exception e) {
            // A non-numeric wash_step ends here with an empty list.
            e.printStackTrace();
            this.steps.clear();
        }
    }
    /**
     * 前三位任一置位即为洗涤，bit3 为烘干
     */
    private void treatRunningStepNew() {
        try {
            stepsNew.clear();
            String steps = VcooPointCodeA7.getData(dataPointList, "wash_step");
            if (TextUtils.isEmpty(steps)) {
                this.stepsNew.clear();
            } else {
                int step = Integer.valueOf(steps);

                if (step == 0) {
                    this.stepsNew.clear();
                } else {
                    // wash_step 5 (binary 0101) adds only WASH, 8 adds only DRY, and 9 adds WASH
                    // and then DRY.
                    boolean isWash = (step & 0x01) == 0x01
                            || (step & 0x02) >> 1 == 0x01
                            || (step & 0x04) >> 2 == 0x01;
                    boolean dry = (step & 0x08) >> 3 == 0x01;

                    if (isWash) {
                        this.stepsNew.add(DeviceV12A7Info.Routine.WASH);
                    }
                    if (dry) {
                        this.stepsNew.add(DeviceV12A7Info.Routine.DRY);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.stepsNew.clear();
        }
    }


    /**
     * 获取实时用电和用水量
     */
    private void getWaterAndPower() {
        try {

            // Values are kept as raw strings; only an absent point becomes "0".
            String power = VcooPointCodeA7.getData(dataPointList, "vol_power");
            if (TextUtils.isEmpty(power)) {
                usePower = "0";
            } else {
                usePower = power;
            }

            String water = VcooPointCodeA7.getData(dataPointList, "vol_water");
            if (TextUtils.isEmpty(water)) {
                useWater = "0";
            } else {
                useWater = water;
            }


        } catch (Exception e) {
            e.printStackTrace();
            useWater = "0";
            usePower = "0";
        }
    }
}
