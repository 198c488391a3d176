/*
 * Turns one snapshot of data points reported by a combined steam oven and range hood into typed
 * fields that screens can read directly. setData is the only entry point. It stores the list, then
 * calls private helpers that each look up one point by name through VcooPointCodePm08.getData and
 * parse it, falling back to false, zero or an empty string when the point is empty or unparseable.
 * Some state carries across calls: clnModeOld and devModeOld are written at the end of setData,
 * and several progress flags and current readings keep their old values when a snapshot does not
 * overwrite them. Afterwards the public getters turn the stored codes into Chinese display text,
 * some of them chosen by product key.
 */
package cn.aldevia.vatti.bean.entity.integrated;

import android.text.TextUtils;

import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.integrated_pm08.VcooPointCodePm08;

import java.util.ArrayList;

public class DevicePointsPM08Entity {

    /**
     * Filled from the id point; recipeId is read from the same point, so after setData both hold
     * the same string.
     */
    public String id;
    public String recipeId;
    /**
     * Decoded from bit0 of the isAppCtrl point in checkCtrl, and left at its previous value when
     * that point is empty.
     */
    public boolean isAppCtrl;

    public String recipeName = "";
    public boolean isSteamLightSwitch; //灶内光 控制 lSwitchS 0：关 1：开
    public boolean isHoodLightSwitch;//抽油烟机 控制 lSwitchH  0：关 1：开
    public String runStat;//工作状态 runStat 0：待机 1:工作 2：洗涤
    /**
     * Computed from the raw runStat before setData may force runStat to 0 when the door is open,
     * so this flag can be true while runStat reads 0.
     */
    public boolean isRunning;//工作中 runStat 为 1 或 2
    public String cookingProgress; //烹饪进度 cProg 0：空闲 1:预热 2：预热完成3:烹饪 4:完成 5:清洁 6:清洁完成
    public boolean isPower; //开关机 powerStat 0：关机 1：开机
    public String cMode;//烹饪模式 cMode
    public String aSwitch;//预约开关 aSwitch
    public boolean isReservation;//预约状态aSwitch 0：关 1：开
    public boolean isError;//故障状态
    public String timeReservation;//预约时间 aTime
    /**
     * Built by getOrderTime from the cRTime point, using the same hour/minute text as the steam
     * remaining time.
     */
    public String timeReservationStr;//预约时间文本
    public int waterLevel; //水箱余量 rWater
    public boolean isDoorOpen;//门状态 dStat 0：关   1开
    public boolean isDelayedCooking; //延时烹饪 cLapse 是否启动延时烹饪 0:关，1:开
    public String preHeatPrg;//预热值
    public String clnMode;//清洁模式 1-3 （1-- 蒸汽清洁，2--抑菌烘干，3--水路清洁）
    /**
     * Written at the end of setData, so during the next call's checkCookProgress it still holds
     * the previous snapshot's clnMode.
     */
    public String clnModeOld;//上一次数据中的清洁模式
    public String helperType;//大厨助手类型 typeMode
    public String errCode;//故障码:0-无故障
    public String devMode;//设备模式 devMode
    public String devModeH;//设备模式 devModeH
    /**
     * Written at the end of setData from the devMode point, so it holds this snapshot's value for
     * the next call.
     */
    public String devModeOld;//上一次数据中的设备模式
    public String windGear;//风速档位 wGear
    public String type_mode;//typeMode
    public String curUpTemp;//当前上温度
    public String curDownTemp;//当前下温度
    public String curCookTime;//当前烹饪时间
    public String curGear;//当前功能档位
    /**
     * Replaced with a new object on every setData call by getCurSubsectionData.
     */
    public CurSubsection curSubsectionData;//当前烹饪子模式数据
    public boolean isCooking = false;//烹饪中
    public boolean isCookFinish = false;//烹饪完成
    public boolean isPreHeat = false;//预热中
    public boolean isPreHeatFinish = false;//预热完成
    public boolean isWaterTankOpen;//水箱模块是否打开
    public boolean isCleaning = false;//清洁
    public boolean isCleanFinish1 = false;//清洁完成（clnModeOld 为 2 或其他值）
    public boolean isCleanFinish2 = false;//清洁完成（clnModeOld 为 3）
    public boolean isCleanFinish3 = false;//清洁完成（clnModeOld 为 4）

    public boolean isUpDownControl;// 是否支持上下控制

    public int timeRemainSteam; //蒸：剩余时间
    public String timeRemainSteamStr;//蒸：剩余时间文本 X小时Y分钟
    /**
     * isOpenCook and isOpenSteam come from bits 1 and 2 of the isAppCtrl point and keep their old
     * values when that point is empty.
     */
    public boolean isOpenCook; //是否运行烤 true开启，false：关闭
    public boolean isOpenSteam; //是否运行蒸 true开启，false：关闭

    public int timeRemainHood; //抽油烟机：剩余时间
    public String timeRemainHoodStr;//抽油烟机：剩余时间文本 X小时Y分钟

    public int timeRemainHoodDelayShutDown; //抽油烟机延迟关机剩余时间
    public String timeRemainHoodDelayShutDownStr;//抽油烟机延迟关机剩余时间文本 X小时Y分钟
    public String rCloseMin;//抽油烟机延迟关机时间 分
    public String rCloseSec;//抽油烟机延迟关机时间 秒

    /**
     * Assigned only when errCode is non-empty and not 0; otherwise the list from an earlier call,
     * or null, stays in place.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;

    /**
     * The latest snapshot; checkCtrl, getCurSubsectionData, treatError and getCleanModeStr read
     * this field instead of taking the list as an argument.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;

    public void setData(ArrayList<VcooDeviceDataPoint> data) {
        // Stored first because several helpers called below read dataPointList rather than the
        // argument.
        this.dataPointList = data;
        this.isSteamLightSwitch = getSteamLightStatus(data);
        this.isHoodLightSwitch = getHoodLightStatus(data);
        // devMode must be set before checkCookProgress and getCurSubsectionData, which both branch
        // on it.
        this.devMode = VcooPointCodePm08.getData(data, "devMode");
        this.devModeH = VcooPointCodePm08.getData(data, "devModeH");
        this.isPower = getPowerSwitchStatus(data);
        this.cookingProgress = VcooPointCodePm08.getData(data, "cProg");
        // Runs before clnModeOld is refreshed at the end of this method, so its clean-finish
        // choice uses the clean mode from the previous snapshot.
        checkCookProgress(data);
        this.isReservation = getReservationStatus(data);
        this.timeReservation = VcooPointCodePm08.getData(data, "aTime");
        getOrderTime(data);
        this.waterLevel = checkWaterLevel(data);
        this.isDoorOpen = getDoorStatus(data);
        this.isDelayedCooking = getIsDelayed(data);
        this.id = VcooPointCodePm08.getData(data, "id");
        this.runStat = VcooPointCodePm08.getData(data, "runStat");
        this.type_mode = VcooPointCodePm08.getData(data, "typeMode");
        this.windGear = VcooPointCodePm08.getData(data, "wGear");
        // Must come before getCurDevData, which reads the time and gear this call stores in
        // curSubsectionData.
        getCurSubsectionData();
        getCurDevData(data);
        this.isUpDownControl = getIsUpDownControl(data);
        this.timeRemainSteam = getTimeRemainSteam(data);
        this.timeRemainHood = getTimeRemainHood(data);
        this.timeRemainHoodDelayShutDown = getTimeRemainHoodDelayShutDown(data);
        this.helperType = VcooPointCodePm08.getData(data, "typeMode");
        this.preHeatPrg = VcooPointCodePm08.getData(data, "preHeatPrg");
        this.errCode = VcooPointCodePm08.getData(data, "errCode");
        this.clnMode = VcooPointCodePm08.getData(data, "clnMode");
        // Provisional: treatError at the end recomputes isError from the same errCode and
        // overwrites this value.
        this.isError = checkIsError(data);
        this.isRunning = checkIsRunning(data);
        // While preheating, preheat-done, cooking or cleaning with the door open, the reported
        // state is shown as standby. For example, cProg 3 with dStat 1 turns runStat into 0, while
        // cProg 4 with the door open leaves it unchanged.
        if (("1".equals(cookingProgress) || "2".equals(cookingProgress) || "3".equals(cookingProgress) || "5".equals(cookingProgress)) && isDoorOpen) {
            this.runStat = "0";
        }
        this.recipeId = VcooPointCodePm08.getData(data,"id");
        this.rCloseMin = VcooPointCodePm08.getData(data,"rCloseMin");
        this.rCloseSec = VcooPointCodePm08.getData(data,"rCloseSec");
        this.aSwitch = VcooPointCodePm08.getData(data,"aSwitch");
        this.cMode = VcooPointCodePm08.getData(data,"cMode");
        // Called for its side effects on isAppCtrl, isOpenCook and isOpenSteam; its return value
        // is ignored.
        checkCtrl();

        // Saved only after checkCookProgress has run, so these reflect this snapshot and serve as
        // the old values on the next call.
        this.devModeOld = VcooPointCodePm08.getData(data, "devMode");
        this.clnModeOld = VcooPointCodePm08.getData(data,"clnMode");
        // Runs last so that its result is the final value of isError.
        treatError();
    }

    /**
     * Splits the integer isAppCtrl point into three flags by bit position. It always returns null.
     */
    private String checkCtrl() {
        String result = VcooPointCodePm08.getData(dataPointList,"isAppCtrl");
        // With an empty point, all three flags keep whatever they held before this call.
        if(TextUtils.isEmpty(result)){

        }else {
            // Integer.valueOf has no catch here, so a non-numeric point throws out of setData.
            int code = Integer.valueOf(result);
            // bit0: 1 表示非 APP 控制; bit1: 烤运行; bit2: 蒸运行
            if((code & 1)==1){
                isAppCtrl = false;
            }else if((code & 1)==0){
                isAppCtrl = true;
            }

            // Worked example: a code of 5 (binary 101) has bit0 set, so isAppCtrl is false; bit1
            // is clear, so isOpenCook is false; bit2 is set, so isOpenSteam is true.
            if(((code >>1) & 1)==1){
                isOpenCook = true;
            }else if(((code >>1) & 1)==0){
                isOpenCook = false;
            }

            if(((code >>2) & 1)==1){
                isOpenSteam = true;
            }else if(((code >>2) & 1) ==0){
                isOpenSteam = false;
            }
            LogUtil.e("isOpenCook:"+isOpenCook+",isOpenSteam:"+isOpenSteam);
        }
      return null;
    }

    /**
     * Answers from curSubsectionData, so it reflects the last setData call. Cooking model 1 or 3
     * always uses water. Model 2 uses water only with submodel 13, 14 or 15. Anything else,
     * including no snapshot yet, returns false.
     */
    public boolean isUseWater(){
        if(curSubsectionData == null){
            return false;
        }
        if("1".equals(curSubsectionData.model) || "3".equals(curSubsectionData.model)){
            return true;
        }

        if ("2".equals(curSubsectionData.model)){
            if("13".equals(curSubsectionData.submodel) || "14".equals(curSubsectionData.submodel) || "15".equals(curSubsectionData.submodel)){
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the data and always reports false, so isUpDownControl is false after every setData.
     */
    private boolean getIsUpDownControl(ArrayList<VcooDeviceDataPoint> data) {
      return false;
    }

    /**
     * Any positive integer counts as a fault. For example, "3" gives true, while "0", "-1" or a
     * non-numeric code gives false.
     */
    private boolean checkIsError(ArrayList<VcooDeviceDataPoint> data) {
        String code = VcooPointCodePm08.getData(data, "errCode");
        if (TextUtils.isEmpty(code)) {
            return false;
        } else {
            try {
                return Integer.valueOf(code) > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    /**
     * True only when runStat is exactly "1" or "2"; "0", an empty value or any other code gives
     * false.
     */
    private boolean checkIsRunning(ArrayList<VcooDeviceDataPoint> data) {
        String runStat = VcooPointCodePm08.getData(data, "runStat");
        if (TextUtils.isEmpty(runStat)) {
            return false;
        } else {
            try {
                return "1".equals(runStat) || "2".equals(runStat);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    /**
     * Returns the rWater point as an integer; an empty or non-numeric value such as "abc" yields
     * 0.
     */
    private int checkWaterLevel(ArrayList<VcooDeviceDataPoint> data) {
        String waterLevel = VcooPointCodePm08.getData(data, "rWater");
        if (TextUtils.isEmpty(waterLevel)) {
            return 0;
        } else {
            try {
                return Integer.valueOf(waterLevel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Builds a fresh CurSubsection from the cooking points. Because the object is new each time, a
     * value missing from this snapshot stays null rather than keeping an older one.
     */
    private void getCurSubsectionData() {
        curSubsectionData = new CurSubsection();
        // This check is separate from the branch below; devMode 4 still goes through the else
        // branch, so helper mode gets both the flag and the copied values.
        if("4".equals(devMode)){
            curSubsectionData.isCookHelper=true;
        }
        // Device mode 1 zeros the values through clear() instead of reading the points, so
        // curCookTime and curGear become "0" in getCurDevData.
        if ("1".equals(devMode)) {
            curSubsectionData.clear();
        } else {
            String model = VcooPointCodePm08.getData(dataPointList, "cMode");
            if (TextUtils.isEmpty(model)) {

            }else{
                // Each non-empty value is paired with the name of the point it came from, so the
                // label is set only when the value is.
                curSubsectionData.model = model;
                curSubsectionData.modelStr = "cMode";
            }
            String submodel = VcooPointCodePm08.getData(dataPointList, "cSubMode");
            if (TextUtils.isEmpty(submodel)) {

            }else{
                curSubsectionData.submodel = submodel;
                curSubsectionData.submodelStr = "cSubMode";
            }
            String temp = VcooPointCodePm08.getData(dataPointList, "cUTemp");
            if (TextUtils.isEmpty(temp)) {

            }else{
                curSubsectionData.utemp = temp;
                curSubsectionData.utempStr = "cUTemp";
            }
            String dtemp = VcooPointCodePm08.getData(dataPointList, "cDTemp");
            if (TextUtils.isEmpty(dtemp)) {

            }else{
                curSubsectionData.dtemp = dtemp;
                curSubsectionData.dtempStr ="cDTemp";
            }
            String rutemp = VcooPointCodePm08.getData(dataPointList, "rUTemp");
            if (TextUtils.isEmpty(rutemp)) {

            }else{
                curSubsectionData.rUTemp= rutemp;
            }
            String rdtemp = VcooPointCodePm08.getData(dataPointList, "rDTemp");
            if (TextUtils.isEmpty(rdtemp)) {

            }else{
                curSubsectionData.rDTemp= rdtemp;
            }
            String time = VcooPointCodePm08.getData(dataPointList, "cTime");
            if (TextUtils.isEmpty(time)) {

            }else{
                curSubsectionData.time = time;
                curSubsectionData.timeStr = "cTime";
            }
            String gear = VcooPointCodePm08.getData(dataPointList, "cGear");
            if (TextUtils.isEmpty(gear)) {

            }else{
                curSubsectionData.gear = gear;
                curSubsectionData.gearStr = "cGear";
            }

        }
    }
    /**
     * Holds the cooking values plus a label for each one, naming the point that supplied it.
     */
    public static class CurSubsection {
        public boolean isCookHelper;
        public String model;
        public String submodel;
        public String utemp;
        public String dtemp;
        public String rUTemp;
        public String rDTemp;
        public String time;
        public String gear;

        public String modelStr;
        public String submodelStr;
        public String utempStr;
        public String dtempStr;
        public String timeStr;
        public String gearStr;


        /**
         * Sets only the six main values to "0"; rUTemp, rDTemp, the labels and isCookHelper keep
         * their current values.
         */
        public void clear(){
            model ="0";
            submodel ="0";
            utemp="0";
            dtemp="0";
            time="0";
            gear="0";
        }
    }

    /**
     * Formats the cRTime point as whole hours plus leftover minutes. For example, 135 gives 135/60
     * = 2 and 135%60 = 15, so "2小时15分钟"; 45 gives 45/60 = 0, so only "45分钟". The text is cleared
     * first, so it stays empty on missing or bad input.
     */
    private int getTimeRemainSteam(ArrayList<VcooDeviceDataPoint> data) {
        timeRemainSteamStr = "";
        String timeRemain = VcooPointCodePm08.getData(data, "cRTime");
        if (TextUtils.isEmpty(timeRemain)) {
            return 0;
        } else {
            try {
                int time = Integer.valueOf(timeRemain);
                if((time / 60) > 0){
                    timeRemainSteamStr = time / 60 + "小时" + time % 60 + "分钟";
                }else {
                    timeRemainSteamStr = time % 60 + "分钟";
                }
                return time;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Same formatting as the steam timer, but read from the rWashTimeH point; for example, 60
     * gives "1小时0分钟".
     */
    private int getTimeRemainHood(ArrayList<VcooDeviceDataPoint> data) {
        timeRemainHoodStr = "";
        String timeRemain = VcooPointCodePm08.getData(data, "rWashTimeH");
        if (TextUtils.isEmpty(timeRemain)) {
            return 0;
        } else {
            try {
                int time = Integer.valueOf(timeRemain);
                if((time / 60) > 0){
                    timeRemainHoodStr = time / 60 + "小时" + time % 60 + "分钟";
                }else {
                    timeRemainHoodStr = time % 60 + "分钟";
                }
                return time;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Uses only the rCloseMin point; rCloseSec is stored separately by setData and plays no part
     * in this count or its text.
     */
    private int getTimeRemainHoodDelayShutDown(ArrayList<VcooDeviceDataPoint> data) {
        timeRemainHoodDelayShutDownStr = "";
        String timeRemain = VcooPointCodePm08.getData(data, "rCloseMin");
        if (TextUtils.isEmpty(timeRemain)) {
            return 0;
        } else {
            try {
                int time = Integer.valueOf(timeRemain);
                if((time / 60) > 0){
                    timeRemainHoodDelayShutDownStr = time / 60 + "小时" + time % 60 + "分钟";
                }else {
                    timeRemainHoodDelayShutDownStr = time % 60 + "分钟";
                }
                return time;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Reads cRTime, not aTime, and formats it like getTimeRemainSteam. An empty value or a parse
     * failure leaves the text empty.
     */
    private void getOrderTime(ArrayList<VcooDeviceDataPoint> data) {
        String timeRemain = VcooPointCodePm08.getData(data, "cRTime");
        if (TextUtils.isEmpty(timeRemain)) {
            timeReservationStr = "";
        } else {
            try {
                int time = Integer.valueOf(timeRemain);
                if((time / 60) > 0){
                    timeReservationStr = time / 60 + "小时" + time % 60 + "分钟";
                }else {
                    timeReservationStr = time % 60 + "分钟";
                }
            } catch (Exception e) {
                e.printStackTrace();
                timeReservationStr = "";
            }
        }
    }

    /**
     * Each current reading is overwritten only when the new value is non-empty, so a missing point
     * keeps the value from an earlier snapshot. Temperatures come straight from the points; time
     * and gear come from curSubsectionData.
     */
    private void getCurDevData(ArrayList<VcooDeviceDataPoint> data) {
        String upTemp = VcooPointCodePm08.getData(data, "rUTemp");
        if (!TextUtils.isEmpty(upTemp)) {
            curUpTemp = upTemp;
        }

        String downTemp = VcooPointCodePm08.getData(data, "rDTemp");
        if (!TextUtils.isEmpty(downTemp)) {
            curDownTemp = downTemp;
        }

        String time = curSubsectionData.time;
        if (!TextUtils.isEmpty(time)) {
            curCookTime = time;
        }

        String gear = curSubsectionData.gear;
        if (!TextUtils.isEmpty(gear)) {
            curGear = gear;
        }

    }

    /**
     * True only for exactly "1"; "0", any other code or an empty point means off.
     */
    private boolean getPowerSwitchStatus(ArrayList<VcooDeviceDataPoint> data) {
        String status = VcooPointCodePm08.getData(data, "powerStat");
        if (TextUtils.isEmpty(status)) {
            return false;
        } else {
            if (status.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Same rule as the power check, applied to the lSwitchS point.
     */
    private boolean getSteamLightStatus(ArrayList<VcooDeviceDataPoint> data) {
        String lightStatus = VcooPointCodePm08.getData(data, "lSwitchS");
        if (TextUtils.isEmpty(lightStatus)) {
            return false;
        } else {
            if (lightStatus.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Same rule as the power check, applied to the lSwitchH point.
     */
    private boolean getHoodLightStatus(ArrayList<VcooDeviceDataPoint> data) {
        String hoodLightStatus = VcooPointCodePm08.getData(data, "lSwitchH");
        if (TextUtils.isEmpty(hoodLightStatus)) {
            return false;
        } else {
            if (hoodLightStatus.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Reads aSwitch; only "1" counts as reserved.
     */
    private boolean getReservationStatus(ArrayList<VcooDeviceDataPoint> data) {
        String reservationStatus = VcooPointCodePm08.getData(data, "aSwitch");
        if (TextUtils.isEmpty(reservationStatus)) {
            return false;
        } else {
            if (reservationStatus.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Reads cLapse; only "1" counts as delayed cooking.
     */
    private boolean getIsDelayed(ArrayList<VcooDeviceDataPoint> data) {
        String isDelayed = VcooPointCodePm08.getData(data, "cLapse");
        if (TextUtils.isEmpty(isDelayed)) {
            return false;
        } else {
            if (isDelayed.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Reads dStat; only "1" means the door is open, and an empty value counts as closed.
     */
    private boolean getDoorStatus(ArrayList<VcooDeviceDataPoint> data) {
        String doorStatus = VcooPointCodePm08.getData(data, "dStat");
        if (TextUtils.isEmpty(doorStatus)) {
            return false;
        } else {
            if (doorStatus.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Decides the final isError. An empty or "0" code means no fault; otherwise the code is looked
     * up and the resulting list decides.
     */
    private void treatError() {
        String errorCode = VcooPointCodePm08.getData(dataPointList, "errCode");
        if (TextUtils.isEmpty(errorCode) || "0".equals(errorCode)) {
            isError = false;
        } else {
            deviceErrorMessages = parseErrorCode(errorCode);
            // One entry whose message is empty means the code has no known text, so it is not
            // reported as a fault.
            if (deviceErrorMessages.size() == 1 && TextUtils.isEmpty(deviceErrorMessages.get(0).message)) {
                isError = false;
            } else {
                isError = true;
            }
        }
    }

    /**
     * Returns a list with at most one entry: the message for the whole code string.
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String errorCode) {
        ArrayList<DeviceErrorMessage> errorMessages = new ArrayList<>();

        if (TextUtils.isEmpty(errorCode)) {
            return errorMessages;
        }

        try {
            // 非数字的故障码在此抛出异常，不加入列表
            int error = Integer.valueOf(errorCode);
            // The lookup uses the original string, not the parsed number, so "05" is looked up as
            // "05" even though it parses to 5.
            DeviceErrorMessage errorMessage = VcooPointCodePm08.getErrorStr(errorCode);
            errorMessages.add(errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return errorMessages;
    }

    /* cProg:
    0:空闲
    1:正在预热
    2:预热完成
    3:正在烹饪
    4:烹饪完成
    5:正在清洁
    6:清洁完成 */
    private void checkCookProgress(ArrayList<VcooDeviceDataPoint> data) {
        // Re-reads cProg from the argument instead of using the cookingProgress field, though both
        // hold the same point.
        String cookingProgress = VcooPointCodePm08.getData(data, "cProg");
        if (!TextUtils.isEmpty(cookingProgress)) {
            // Only the flags named in a case are written; the others, and all flags for any code
            // outside 0–6, keep their values from the previous call. For example, case 1 after
            // case 3 leaves isCooking true.
            switch (cookingProgress) {
                case "0":
                    isPreHeatFinish = false;
                    isPreHeat = false;
                    isCooking = false;
                    isCleaning = false;
                    isCookFinish = false;
                    break;
                case "1":
                    isPreHeat = true;
                    isCookFinish = false;
                    break;
                case "2":
                    isPreHeat = true;
                    isPreHeatFinish = true;
                    isCookFinish = false;
                    break;
                case "3":
                    isPreHeat = false;
                    isPreHeatFinish = false;
                    isCooking = true;
                    isCookFinish = false;
                    break;
                case "4":
                    isPreHeat = false;
                    isPreHeatFinish = false;
                    isCooking = false;
                    isCookFinish = true;
                    break;
                case "5":
                    isPreHeat = false;
                    isPreHeatFinish = false;
                    isCooking = false;
                    isCookFinish = false;
                    isCleaning = true;
                    break;
                case "6":
                    isPreHeat = false;
                    isPreHeatFinish = false;
                    isCooking = false;
                    isCookFinish = false;
                    isCleaning = false;
                        // The clean-finish flag is chosen by the previous snapshot's clean mode; 2
                        // and any unmatched value both set isCleanFinish1. These flags are only
                        // ever set to true here and are cleared only by the device-mode-1 reset
                        // below.
                        if ("2".equals(clnModeOld)){
                            isCleanFinish1 = true;
                        }else if("3".equals(clnModeOld)){
                            isCleanFinish2 = true;
                        }else if("4".equals(clnModeOld)) {
                            isCleanFinish3 = true;
                        }else {
                            isCleanFinish1 = true;
                        }
                    break;

            }

        }

        // Device mode 1 overrides whatever cProg reported and clears every progress and
        // clean-finish flag.
        if("1".equals(devMode)){
            isPreHeat = false;
            isPreHeatFinish = false;
            isCooking = false;
            isCookFinish = false;
            isCleaning = false;
            isCleanFinish1 = false;
            isCleanFinish2 = false;
            isCleanFinish3 = false;
        }

    }

    /**
     * Maps the current cooking model to a short label: 1 is steam, 2 is bake. Other models, an
     * empty model or no snapshot give an empty string.
     */
    public String getModeName(){
        if(curSubsectionData != null){
            if(!TextUtils.isEmpty(curSubsectionData.model)){
                switch (curSubsectionData.model){
                    case "1":
                        return "蒸";
                    case "2":
                        return "烤";
                    default:
                        return "";
                }
            }
        }
        return "";
    }

    /**
     * productKey must not be null, because equals is called on it. The label is chosen by
     * curSubsectionData.model, not by the submodel. Keys other than the three listed give an empty
     * string.
     */
    public String getSubModeName(String productKey){
        // The PM08 key knows models 1–4 only, so model 5 gives an empty string here.
        if(productKey.equals(Const.Vatti.Vcoo.ProductKey_PM08)){
            if(curSubsectionData != null){
                if(!TextUtils.isEmpty(curSubsectionData.model)){
                    switch (curSubsectionData.model){
                        case "1":
                            return "蒸模式";
                        case "2":
                            return "发酵";
                        case "3":
                            return "解冻";
                        case "4":
                            return "保温";
                        default:
                            return "";
                    }
                }
            }
        }
        // PY08 and PY09 share one table that extends the PM08 entries with models 5–9.
        if(productKey.equals(Const.Vatti.Vcoo.ProductKey_PY08) || productKey.equals(Const.Vatti.Vcoo.ProductKey_PY09)){
            if(curSubsectionData != null){
                if(!TextUtils.isEmpty(curSubsectionData.model)){
                    switch (curSubsectionData.model){
                        case "1":
                            return "蒸模式";
                        case "2":
                            return "发酵";
                        case "3":
                            return "解冻";
                        case "4":
                            return "保温";
                        case "5":
                            return "酸奶";
                        case "6":
                            return "上风烧烤";
                        case "7":
                            return "上烧烤";
                        case "8":
                            return "3D烤";
                        case "9":
                            return "蒸汽嫩烤";
                        default:
                            return "";
                    }
                }
            }
        }
        return "";
    }

    /**
     * Looks up a built-in recipe name from recipeId. Numbering differs between product families:
     * for example, id "5" is 蒸酿豆腐 for PM08 but 蒸水蛋 for PY08/PY09. Ids outside 4–18 (PM08) or 5–28
     * (PY08/PY09), an empty id or another key give "".
     */
    public String getDeviceLocalRecipeName(String productKey){
        String recipeName = "";
        if(productKey.equals(Const.Vatti.Vcoo.ProductKey_PM08)){
            if(!TextUtils.isEmpty(recipeId)){
                switch (recipeId){
                    case "4":
                        recipeName = "蒸水蛋";
                        break;
                    case "5":
                        recipeName = "蒸酿豆腐";
                        break;
                    case "6":
                        recipeName = "南瓜蒸排骨";
                        break;
                    case "7":
                        recipeName = "香菇蒸鸡";
                        break;
                    case "8":
                        recipeName = "清蒸蟹";
                        break;
                    case "9":
                        recipeName = "清蒸生蚝";
                        break;
                    case "10":
                        recipeName = "剁椒鱼头";
                        break;

                    case "11":
                        recipeName = "清蒸鲈鱼";
                        break;
                    case "12":
                        recipeName = "蒜蓉娃娃菜";
                        break;
                    case "13":
                        recipeName = "蜜汁蒸南瓜";
                        break;
                    case "14":
                        recipeName = "蒸馒头";
                        break;
                    case "15":
                        recipeName = "蒸包子";
                        break;
                    case "16":
                        recipeName = "红豆玉米发糕";
                        break;
                    case "17":
                        recipeName = "南瓜羹";
                        break;
                    case "18":
                        recipeName = "苹果泥";
                        break;
                }
            }

        }else if(productKey.equals(Const.Vatti.Vcoo.ProductKey_PY08) || productKey.equals(Const.Vatti.Vcoo.ProductKey_PY09)){
            if(!TextUtils.isEmpty(recipeId)){
                switch (recipeId){

                    case "5":
                        recipeName = "蒸水蛋";
                        break;
                    case "6":
                        recipeName = "蒸酿豆腐";
                        break;
                    case "7":
                        recipeName = "南瓜蒸排骨";
                        break;
                    case "8":
                        recipeName = "香菇蒸鸡";
                        break;
                    case "9":
                        recipeName = "清蒸蟹";
                        break;
                    case "10":
                        recipeName = "清蒸生蚝";
                        break;
                    case "11":
                        recipeName = "剁椒鱼头";
                        break;

                    case "12":
                        recipeName = "清蒸鲈鱼";
                        break;
                    case "13":
                        recipeName = "蒜蓉娃娃菜";
                        break;
                    case "14":
                        recipeName = "蒸馒头";
                        break;
                    case "15":
                        recipeName = "红豆玉米发糕";
                        break;



                    case "16":
                        recipeName = "苹果泥";
                        break;
                    case "17":
                        recipeName = "欧式面包";
                        break;
                    case "18":
                        recipeName = "戚风蛋糕";
                        break;
                    case "19":
                        recipeName = "葡式蛋挞";
                        break;
                    case "20":
                        recipeName = "牛奶吐司";
                        break;
                    case "21":
                        recipeName = "手指小饼干";
                        break;
                    case "22":
                        recipeName = "蒜蓉烤大虾";
                        break;
                    case "23":
                        recipeName = "脆皮烤鸡";
                        break;
                    case "24":
                        recipeName = "蜜汁烤玉米";
                        break;
                    case "25":
                        recipeName = "鲜蔬柠香秋刀鱼";
                        break;
                    case "26":
                        recipeName = "奥尔良烤翅";
                        break;
                    case "27":
                        recipeName = "蒜蓉烤茄子";
                        break;
                    case "28":
                        recipeName = "蜜汁叉烧";
                        break;
                }
            }
        }
        return recipeName;
    }

    /**
     * Maps the current gear code 1–3 to low, middle or high; any other code or a missing gear
     * gives an empty string.
     */
    public String getCurSubModeGearStr(){
        if(curSubsectionData != null){
            if(!TextUtils.isEmpty(curSubsectionData.gear)){
                switch (curSubsectionData.gear){
                    case "1":
                        return "低档";
                    case "2":
                        return "中档";
                    case "3":
                        return "高档";
                    default:
                        return "";
                }
            }
        }
        return "";
    }

    /**
     * Reads clnMode from the stored snapshot each time instead of using the clnMode field. It maps
     * codes 1–3 to text and returns an empty string for anything else.
     */
    public String getCleanModeStr(){
        String clean_mode = VcooPointCodePm08.getData(dataPointList, "clnMode");
        if(!TextUtils.isEmpty(clean_mode)){
            switch (clean_mode){
                case "1":
                    return "蒸汽清洁";
                case "2":
                    return "抑菌烘干";
                case "3":
                    return "水路清洁";
                default:
                    return "";
            }
        }
        return "";
    }

}
