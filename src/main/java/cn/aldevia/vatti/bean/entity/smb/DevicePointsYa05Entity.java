/*
 * Turns a list of device data points for a cooking appliance with steam and bake modes into flat
 * public fields and display strings. Other code reads those fields after each refresh.
 * setData(list) is the entry point: it stores the list, reads each point through
 * VcooPointCodeYa05.getData, builds the per-segment CurSubsection objects and picks the current
 * segment. It then applies a chain of corrections to the running, error and cleaning state.
 * Several branches depend on the product key in pKey, so it must be set before setData(list) runs;
 * setData(list, pKey) does this, and isUseWater(String) also overwrites it. The public getters
 * turn the stored codes into Chinese labels.
 */
package cn.aldevia.vatti.bean.entity.smb;

import android.text.TextUtils;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya05.VcooPointCodeYa05;

import java.util.ArrayList;
import java.util.List;

public class DevicePointsYa05Entity {

    /**
     * Raw runStat point; setData rewrites it to "0" when the door is open while cProg is 1, 2, 3
     * or 5, but isRunning is computed separately from the raw point.
     */
    public String runStat;//运行状态
    public boolean isLightSwitch;//灯光开关 1开 0关
    public String devMode;//工作模式 4辅助 6清洁
    public String helperType;//辅助模式 1:保温 2:黄油软化 3:解冻 4:发酵 5:酸奶
    public boolean isPower;//智慧厨宝总开关 1开 0关

    /**
     * Raw cProg code, except in devMode "6", where setData rewrites "3" to "5" and "4" to "6"
     * after the stage flags have been set.
     */
    public String cookingProgress;//烹饪阶段 0:未烹饪 1:预热中 2:预热完成 3:蒸烤中 4:蒸烤完成 5:清洁中 6:清洁完成
    /**
     * Empty for any code outside "0" to "4", because getCookingProgressStr has no case for it.
     */
    public String cookingProgressStr;//烹饪阶段中文
    /**
     * Product key that selects model-specific branches in door, error, segment and water-use
     * logic. It is set by setData(list, pKey) and replaced by every call to isUseWater(String),
     * including isUseWater(), which stores an empty string.
     */
    private String pKey;
    /**
     * Cleared only by getCookingProgressStr; checkCookProgress can only set it to true, so setData
     * must call getCookingProgressStr first or a stale true would survive a refresh.
     */
    public boolean isPreHeat = false;//预热 true预热阶段 false非预热阶段
    public boolean isError = false;//是否存在错误
    /**
     * Filled by treatError only when errCode is non-empty and not "0"; otherwise it keeps the list
     * from an earlier refresh, so read it together with isError.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;
    public boolean isPreHeatFinish = false;//预热已完成
    public boolean isCooking = false;
    public boolean isCookFinish = false;
    public boolean isCleaning = false;
    public boolean isCleanFinish = false;
    public String recipeName = "";//菜谱名字
    public String cleanMode;//清洁模式
    /**
     * Boxed flag assigned from getRctrl on every setData, so after the first refresh it holds a
     * value rather than null.
     */
    public Boolean isRCTRL = false;//远程控制允许 默认false不允许 true允许

    public boolean isSecSwitchOpen;//是否开启分段烹饪开关
    public boolean isReservation;//是否开启了预约排程
    public boolean isControlable;//是否允许控制
    public boolean isUpDownControl;//上下火辅助模式led灯展示用  上下分控模式 true  智能模式 false

    public String timeReservation;//预约时间
    /**
     * Human-readable form of timeReservation built by getOrderTime; empty when aTime is missing or
     * not a number.
     */
    public String timeReservationStr;//预约时间字符串

    /**
     * Minutes parsed from cRTime by getTimeRemain; 0 when the point is missing or not numeric.
     * getSteamCookStr compares it with the per-dish steam times.
     */
    public int timeRemain;//烹饪剩余时间
    public int waterLevel;//水量 0无水
    public String humidity;
    public boolean isWaterTankDoorOpen;//水箱门开关状态

    public boolean isWaterTankOpen;//水箱状态
    /**
     * Shows "1分钟" when cRTime is 0 or negative, so a finished countdown never reads as zero.
     */
    public String timeRemainStr;//剩余时间

    /**
     * Kept from the previous refresh when rUTemp is missing, and capped at the current segment's
     * setpoint when that setpoint is above 0.
     */
    public String curUpTemp;//当前上管温度
    public String curDownTemp;//当前下管温度
    public String curCookTime;//当前烹饪总时长
    public String curGear;//当前档位
    public boolean isWasteWaterFull;//废水是否满
    public boolean isWasteWaterOut;//废水盒是否拔出
    public boolean isDoorOpen;//门是否打开
    /**
     * The list passed to the last setData call; getCleanModeStr, getCookHelperName and isUseWater
     * read it again later, so they reflect the most recent refresh.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;
    public boolean isDelayedCooking;//是否正在延时烹饪
    public String id;//菜谱id
    public String errCode;//错误码
    public String isModify;//是否更新过参数 0未更新 1更新

    /**
     * Read from the same typeMode point as helperType; isUseWater decides helper-mode water use
     * from this field.
     */
    public String type_mode;//辅助模式  1保温 2黄油软化 3解冻 4发酵 5酸奶

    //总烹饪步骤
    public int allCookStep;
    public CurSubsection subsection1;//分段烹饪组分段1
    public CurSubsection subsection2;//分段烹饪组分段2
    public CurSubsection subsection3;//分段烹饪组分段3
    public CurSubsection subsection4;//分段烹饪组分段4
    public CurSubsection subsection5;//分段烹饪组分段5

    /**
     * Holds a reference to subsection1, subsection2 or subsection3, not a copy, so writes through
     * it (clear, the model recompute in getCurSubsectionData, checkMode) change that subsection
     * too.
     */
    public CurSubsection curSubsectionData;//分段烹饪组当前段
    public int curStep;//当前过程的段
    public String preHeatPrg;//预热进度
    /**
     * Parsed from the remindSteam point by checkRemindSteam; any value above 0 turns isRemindSteam
     * on.
     */
    public int remindSteamStep;//需要执行蒸汽未执行提醒的菜式步骤号
    public int remindSteamTime;//需要执行蒸汽时需要的蒸汽时长

    /**
     * Steam durations of dishes 1 to 3 from steamTime1a to steamTime3a, 0 when missing;
     * getSteamCookStr compares them with timeRemain to word each dish's status.
     */
    public int steamTime1;
    public int steamTime2;
    public int steamTime3;
    public String cLapse = "";//延时
    public boolean isRemindSteam;//是否需要弹窗提醒

    public int probeSetTemp;//设置温度
    public int probeCurTemp;//当前温度
    public int probeMode;//模式
    public boolean isProbeInsert;//探针是否插入

    public String recipeId;//菜谱id

    public int weigStat;//称重选择模式
    public int doage;//投面时间 单位分钟
    
    /**
     * Starts as runStat "1" or "2". setData forces it to false when the door is open. It does the
     * same when the current mode uses water and the tank, the waste box or the water level reports
     * a problem.
     */
    public boolean isRunning;//是否运行中
    public boolean isVirtual;

    /**
     * Resets the five stage flags and sets one of them from cProg (two for code "2", counting
     * isPreHeat). An empty or unknown code leaves all five false. isPreHeat is only ever set to
     * true here, never cleared.
     */
    private void checkCookProgress(ArrayList<VcooDeviceDataPoint> list) {
        String data = (String) VcooPointCodeYa05.getData(list, "cProg");
        isPreHeatFinish = false;//预热已完成
        isCooking = false;//是否加热中
        isCookFinish = false;//烹饪完成
        isCleaning = false;//是否清洗中
        isCleanFinish = false;//清洁完成
        if (TextUtils.isEmpty(data)) {
            return;
        }
        switch (data) {
            case "1":
                isPreHeat = true;
                break;
            case "2":
                isPreHeat = true;//预热完成 也要展示预热文档
                isPreHeatFinish = true;
                break;
            case "3":
                isCooking = true;
                break;
            case "4":
                isCookFinish = true;
                break;
            case "5":
                isCleaning = true;
                break;
            case "6":
                isCleanFinish = true;
                break;
        }
    }

    /**
     * Treats errCode as an integer and reports an error for any value above 0; empty or
     * non-numeric input returns false. setData later replaces this result through treatError.
     */
    private boolean checkIsError(ArrayList<VcooDeviceDataPoint> list) {
        boolean error = false;
        String data = (String) VcooPointCodeYa05.getData(list, "errCode");
        if (!TextUtils.isEmpty(data)) {
            try {
                int err = Integer.valueOf(data);
                if (err > 0) {
                    error = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return error;
    }

    /**
     * True only when probeStat is exactly "1"; any other value, or a missing point, counts as no
     * probe.
     */
    private boolean checkIsProbeInsert(ArrayList<VcooDeviceDataPoint> list) {
        boolean isInsert = false;

        String data = (String) VcooPointCodeYa05.getData(list, "probeStat");
        if (!TextUtils.isEmpty(data) && data.equals("1")) {
            isInsert = true;
        }

        return isInsert;
    }

    /**
     * Run states "1" and "2" count as running; empty or any other value returns false.
     */
    private boolean checkIsRunning(ArrayList<VcooDeviceDataPoint> list) {
        boolean isRun = false;
        String data = (String) VcooPointCodeYa05.getData(list, "runStat");
        if (TextUtils.isEmpty(data)) {
            return isRun;
        }
        try {
            if ("1".equals(data) || "2".equals(data)) {
                isRun = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRun;
    }

    /**
     * True only when wwf is "1"; checkWasteWaterStatus reads the same point and also handles "2".
     */
    private boolean checkIsWasteWaterFull(ArrayList<VcooDeviceDataPoint> list) {
        boolean isFull = false;
        String data = (String) VcooPointCodeYa05.getData(list, "wwf");
        if (!TextUtils.isEmpty(data) && data.equals("1")) {
            isFull = true;
        }
        return isFull;
    }

    /**
     * Fills in a missing model from the submodel code when model is null or empty. Submodels 1 to
     * 4 give "1", 5 to 15 give "2", 16 gives "3" and 17 gives "4"; any other submodel leaves the
     * model empty. A model that already holds a value, including the default "0", is kept. For
     * example, submodel "12" with an empty model sets model "2".
     */
    private void checkMode() {
        if (curSubsectionData == null) {
            return;
        }
        if (TextUtils.isEmpty(curSubsectionData.model)) {
            if (!TextUtils.isEmpty(curSubsectionData.submodel)) {
                if ("1".equals(curSubsectionData.submodel)
                        || "2".equals(curSubsectionData.submodel)
                        || "3".equals(curSubsectionData.submodel)
                        || "4".equals(curSubsectionData.submodel)
                ) {
                    curSubsectionData.model = "1";
                } else if ("5".equals(curSubsectionData.submodel)
                        || "6".equals(curSubsectionData.submodel)
                        || "7".equals(curSubsectionData.submodel)
                        || "8".equals(curSubsectionData.submodel)
                        || "9".equals(curSubsectionData.submodel)
                        || "10".equals(curSubsectionData.submodel)
                        || "11".equals(curSubsectionData.submodel)
                        || "12".equals(curSubsectionData.submodel)
                        || "13".equals(curSubsectionData.submodel)
                        || "14".equals(curSubsectionData.submodel)
                        || "15".equals(curSubsectionData.submodel)
                ) {
                    curSubsectionData.model = "2";
                } else if ("16".equals(curSubsectionData.submodel)) {
                    curSubsectionData.model = "3";
                } else if ("17".equals(curSubsectionData.submodel)) {
                    curSubsectionData.model = "4";
                }
            }
        }
    }

    /**
     * Reads remindSteam and parses it, counting an empty value as 0. A non-numeric value lands in
     * the catch, which clears isRemindSteam but leaves remindSteamStep at its earlier value.
     */
    private void checkRemindSteam() {
        try {
            int time = TextUtils.isEmpty((String) VcooPointCodeYa05.getData(dataPointList, "remindSteam")) ? 0 :
                    Integer.valueOf((String) VcooPointCodeYa05.getData(dataPointList, "remindSteam"));
            remindSteamStep = time;
            if (remindSteamStep > 0) {
                isRemindSteam = true;
            } else {
                isRemindSteam = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isRemindSteam = false;
        }

    }

    /**
     * Maps wwf to two exclusive flags. "1" means the waste water is full, "2" means the waste box
     * is out, and empty or any other value clears both.
     */
    private void checkWasteWaterStatus(ArrayList<VcooDeviceDataPoint> list) {
        String data = (String) VcooPointCodeYa05.getData(list, "wwf");
        if (TextUtils.isEmpty(data)) {
            isWasteWaterFull = false;
            isWasteWaterOut = false;
        } else if (data.equals("1")) {
            isWasteWaterFull = true;
            isWasteWaterOut = false;
        } else if (data.equals("2")) {
            isWasteWaterFull = false;
            isWasteWaterOut = true;
        } else {
            isWasteWaterFull = false;
            isWasteWaterOut = false;
        }
    }

    /**
     * Parses the rWater point as an integer; both key branches read the same point. Missing or
     * non-numeric data yields 0, which setData treats as an empty tank when the current mode uses
     * water.
     */
    private int checkWaterLevel(ArrayList<VcooDeviceDataPoint> list) {
        int level = 0;

        String data = null;
        if (!TextUtils.isEmpty(pKey) && (Const.Vatti.Vcoo.ProductKey_F901.equals(pKey) || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(pKey) || Const.Vatti.Vcoo.ProductKey_F901W.equals(pKey)
                || Const.Vatti.Vcoo.ProductKey_F902.equals(pKey) || Const.Vatti.Vcoo.ProductKey_QL02.equals(pKey)
                || Const.Vatti.Vcoo.ProductKey_QD02.equals(pKey) || Const.Vatti.Vcoo.ProductKey_F903.equals(pKey))) {
            data = (String) VcooPointCodeYa05.getData(list, "rWater");
        } else {
            data = (String) VcooPointCodeYa05.getData(list, "rWater");
        }


        if (!TextUtils.isEmpty(data)) {
            try {
                level = Integer.valueOf(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return level;
    }

    /**
     * The tank door counts as open only when wtdStat is "1". setDataV2 and the keyed setData use
     * this instead of the bit read in checkWaterTankStat.
     */
    private void checkWaterTankDoorStat() {
        String data = (String) VcooPointCodeYa05.getData(dataPointList, "wtdStat");
        if (TextUtils.isEmpty(data)) {
            isWaterTankDoorOpen = false;
        } else if ("1".equals(data)) {
            //1:水箱门打开
            isWaterTankDoorOpen = true;
        } else {
            isWaterTankDoorOpen = false;
        }
    }

    /**
     * True only when wtStat is exactly "1"; unlike checkWaterTankStat, it does not read wtStat as
     * bits.
     */
    private boolean checkWaterTankOut(ArrayList<VcooDeviceDataPoint> list) {
        boolean isOut = false;
        String data = (String) VcooPointCodeYa05.getData(list, "wtStat");
        if (!TextUtils.isEmpty(data) && data.equals("1")) {
            isOut = true;
        }
        return isOut;
    }

    /**
     * Reads wtStat as a bit field: bit 0 sets isWaterTankOpen and bit 1 sets isWaterTankDoorOpen.
     * For example, "3" (binary 11) sets both flags and "2" sets only the door flag. Empty or
     * non-numeric input clears both.
     */
    private void checkWaterTankStat() {
        String data = (String) VcooPointCodeYa05.getData(dataPointList, "wtStat");

        if (TextUtils.isEmpty(data)) {
            isWaterTankOpen = false;
            isWaterTankDoorOpen = false;
        } else {
            try {
                int state = Integer.valueOf(data);
                //第0位:水箱状态
                isWaterTankOpen = (state & 1) == 1;
                //第1位:水箱门状态
                isWaterTankDoorOpen = ((state & 2) >> 1) == 1;
            } catch (Exception e) {
                e.printStackTrace();
                isWaterTankOpen = false;
                isWaterTankDoorOpen = false;
            }
        }
    }

    /**
     * Reads wtStat as a single value instead of bits: only "1" sets isWaterTankOpen, so "3" counts
     * as closed here. The door flag is left to checkWaterTankDoorStat.
     */
    private void checkWaterTankStatV2() {
        String data = (String) VcooPointCodeYa05.getData(dataPointList, "wtStat");

        if (TextUtils.isEmpty(data)) {
            isWaterTankOpen = false;
        } else if ("1".equals(data)) {
            isWaterTankOpen = true;
        } else {
            isWaterTankOpen = false;
        }
    }

    /**
     * Builds segments 1 to 3 from their own points. When segment 1 has submodel "15", segments 2
     * and 3 take its model and submodel so that every dish shows the same mode. An exception is
     * caught and printed, leaving any segment not yet built at its earlier value.
     */
    private void getAllSubsection(List<VcooDeviceDataPoint> list) {
        try {
            subsection1 = getSubsectionData(list, "1");
            subsection2 = getSubsectionData(list, "2");
            subsection3 = getSubsectionData(list, "3");
            //多菜蒸
            if ("15".equals(subsection1.submodel)) {
                subsection2.model = subsection1.model;
                subsection2.submodel = subsection1.submodel;

                subsection3.model = subsection1.model;
                subsection3.submodel = subsection1.submodel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps cProg codes "0" to "4" to a label and sets isPreHeat for "1" and "2"; any other code
     * returns an empty string. Clearing isPreHeat at the start is what resets that flag on each
     * refresh. The caller must not pass null, since a switch on a null String throws.
     */
    private String getCookingProgressStr(String step) {
        String stepStr = "";
        isPreHeat = false;
        switch (step) {
            case "0":
                stepStr = "未烹饪";
                break;
            case "1":
                stepStr = "预热中";
                isPreHeat = true;
                break;
            case "2":
                stepStr = "预热完成";
                isPreHeat = true;
                break;
            case "3":
                stepStr = "烹饪中";
                break;
            case "4":
                stepStr = "烹饪完成";
                break;
        }
        return stepStr;
    }

    /**
     * Copies rUTemp and rDTemp into curUpTemp and curDownTemp only when present, so a missing
     * point keeps the previous reading. Each reading is then capped at the current segment's
     * setpoint when that setpoint is above 0: with utemp "200" and rUTemp "205", curUpTemp becomes
     * "200". Parse failures are caught and leave the reading unchanged. Time and gear also keep
     * earlier values when the segment lacks them. curSubsectionData must be set first, which is
     * why this runs after getCurSubsectionData.
     */
    private void getCurDevData(ArrayList<VcooDeviceDataPoint> list) {
        String up = (String) VcooPointCodeYa05.getData(list, "rUTemp");
        if (!TextUtils.isEmpty(up)) {
            this.curUpTemp = up;
        }
        try {
            int setUpTemp = Integer.valueOf(curSubsectionData.utemp);
            int curUpTemp = Integer.valueOf(this.curUpTemp);
            if (setUpTemp > 0) {
                if (curUpTemp > setUpTemp) {
                    this.curUpTemp = curSubsectionData.utemp;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String down = (String) VcooPointCodeYa05.getData(list, "rDTemp");
        if (!TextUtils.isEmpty(down)) {
            this.curDownTemp = down;
        }
        try {
            int setDwonTemp = Integer.valueOf(curSubsectionData.dtemp);
            int curDwonTemp = Integer.valueOf(this.curDownTemp);
            if (setDwonTemp > 0) {
                if (curDwonTemp > setDwonTemp) {
                    this.curDownTemp = curSubsectionData.dtemp;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String time = curSubsectionData.time;
        if (!TextUtils.isEmpty(time)) {
            this.curCookTime = time;
        }
        String curGear = curSubsectionData.gear;
        if (!TextUtils.isEmpty(curGear)) {
            this.curGear = curGear;
        }
    }

    /**
     * Chooses the current segment. With devMode "1" and an existing current segment, that segment
     * is reset to all "0" values. Otherwise, if the section switch is on or curStep is past 1,
     * curStep 2 selects segment 2, curStep 3 selects segment 3, and any other value selects
     * segment 1. With the switch off and curStep 0 or 1, segment 1 is used. subsection1 must
     * already be built by getAllSubsection.
     */
    private void getCurSubsectionData() {
        //辅助模式
        if ("4".equals(devMode)) {
            subsection1.isCookHelper = true;
        }
        // Because curSubsectionData refers to one of the segment objects, clear() here also resets
        // that segment's values to "0".
        if ("1".equals(devMode) && curSubsectionData != null) {
            curSubsectionData.clear();
        } else {
            if (isSecSwitchOpen || curStep > 1) {
                //点选分段烹饪开关或者执行到后续段时，展示当前步骤对应的分段
                switch (curStep) {
                    case 2:
                        curSubsectionData = subsection2;
                        break;
                    case 3:
                        curSubsectionData = subsection3;
                        break;
                    default:
                        curSubsectionData = subsection1;
                        break;
                }
            } else {
                curSubsectionData = subsection1;
            }
            // For these four keys, a segment 1 model of "3" or "4" always keeps segment 1 on
            // display, whatever step is running.
            if (!TextUtils.isEmpty(pKey) && (Const.Vatti.Vcoo.ProductKey_i23019.equals(pKey) || Const.Vatti.Vcoo.ProductKey_i23020.equals(pKey) || Const.Vatti.Vcoo.ProductKey_i23021.equals(pKey) || Const.Vatti.Vcoo.ProductKey_F20.equals(pKey))) {
                // 模式3、4 展示第一段配置
                if ("3".equals(subsection1.model) || "4".equals(subsection1.model)) {
                    curSubsectionData = subsection1;
                }
            }
        }
        // Runs on every path, so the cMode value read from the device is replaced by the one
        // derived from the submodel. checkMode later fills the model only if this leaves it null
        // or empty.
        curSubsectionData.model = DeviceYa05Info.getMode(curSubsectionData.submodel);//又根据子模式重新赋值模式
    }

    /**
     * dStat "1" means open for every product; for the FA01 key, "4" also counts as open.
     */
    private boolean getDoorStatus(ArrayList<VcooDeviceDataPoint> list) {
        boolean isOpen = false;
        String data = (String) VcooPointCodeYa05.getData(list, "dStat");
        if (!TextUtils.isEmpty(data) && data.equals("1")) {
            isOpen = true;
        }
        if (Const.Vatti.Vcoo.ProductKey_FA01.equals(pKey)) {
            if (!TextUtils.isEmpty(data) && data.equals("4")) {
                isOpen = true;
            }
        }
        return isOpen;
    }

    /**
     * Starts as controllable when isControlable is missing or "0". A non-empty priority point then
     * overrides that: "1" makes the device not controllable and any other value makes it
     * controllable. For example, isControlable "1" with priority "2" gives true.
     */
    private boolean getIsControlable(ArrayList<VcooDeviceDataPoint> list) {
        boolean isctl = false;
        String data = (String) VcooPointCodeYa05.getData(list, "isControlable");
        String priority = (String) VcooPointCodeYa05.getData(list, "priority");

        if (TextUtils.isEmpty(data) || data.equals("0")) {
            isctl = true;
        }
        if (!TextUtils.isEmpty(priority)) {
            if (priority.equals("1")) {
                //优先级高的时候 不可控制
                isctl = false;
            } else {
                isctl = true;
            }
        }
        return isctl;
    }

    /**
     * True only when cLapse is "1"; setData also stores the raw cLapse string separately.
     */
    private boolean getIsDelayed(ArrayList<VcooDeviceDataPoint> list) {
        boolean isDelayed = false;
        String data = (String) VcooPointCodeYa05.getData(list, "cLapse");
        if (!TextUtils.isEmpty(data) && data.equals("1")) {
            isDelayed = true;
        }
        return isDelayed;
    }

    /**
     * True only when secSwitch is "1"; setData later forces it back to false for multi-dish
     * steaming.
     */
    private boolean getIsSecSwitchOpen(ArrayList<VcooDeviceDataPoint> list) {
        boolean isOpen = false;
        String data = (String) VcooPointCodeYa05.getData(list, "secSwitch");
        if (!TextUtils.isEmpty(data) && data.equals("1")) {
            isOpen = true;
        }
        return isOpen;
    }

    /**
     * Ignores the list and looks only at the current segment. An empty submodel or submodel "12"
     * counts as split upper and lower control. curSubsectionData must be non-null.
     */
    private boolean getIsUpDownControl(ArrayList<VcooDeviceDataPoint> list) {
        boolean isUpDown = false;
        String submodel = curSubsectionData.submodel;
        if (TextUtils.isEmpty(submodel) || submodel.equals("12")) {
            isUpDown = true;
        }
        return isUpDown;
    }

    /**
     * Returns true for lSwitch "1", the on state described by isLightSwitch; a missing point reads
     * as off.
     */
    private boolean getLightStatus(ArrayList<VcooDeviceDataPoint> list) {
        boolean lightOff = false;
        String data = (String) VcooPointCodeYa05.getData(list, "lSwitch");
        if (!TextUtils.isEmpty(data) && data.equals("1")) {
            lightOff = true;
        }
        return lightOff;
    }

    /**
     * Formats aTime, in minutes, into timeReservationStr. Whole hours drop the minutes, longer
     * values pad the minutes to two digits, and shorter values show minutes only. Examples: 120
     * gives "2小时", 125 gives "2小时05分钟", 45 gives "45分钟", and 7 gives "7分钟" because values under 10
     * are not padded. Empty or non-numeric input gives an empty string.
     */
    private void getOrderTime(ArrayList<VcooDeviceDataPoint> list) {
        String data = (String) VcooPointCodeYa05.getData(list, "aTime");
        if (TextUtils.isEmpty(data)) {
            timeReservationStr = "";
        } else {
            try {
                int time = Integer.valueOf(data);
                if ((time / 60) > 0) {
                    if (time % 60 == 0) {
                        timeReservationStr = (time / 60) + "小时";
                    } else {
                        timeReservationStr = (time / 60) + "小时" + String.format("%02d", time % 60) + "分钟";
                    }
                } else {
                    timeReservationStr = (String.format("%02d", time % 60) + "分钟");
                    if (time < 10) {
                        timeReservationStr = (time % 60) + "分钟";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                timeReservationStr = "";
            }
        }
    }

    /**
     * True only when powerStat is "1"; treatError may later force isPower to true for some models
     * that report an error.
     */
    private boolean getPowerSwitchStatus(ArrayList<VcooDeviceDataPoint> list) {
        boolean isPower = false;
        String data = (String) VcooPointCodeYa05.getData(list, "powerStat");
        if (!TextUtils.isEmpty(data) && data.equals("1")) {
            isPower = true;
        }
        return isPower;
    }

    /**
     * When the app-wide RCTRL feature is off, remote control is always allowed. Otherwise it is
     * denied only when rctrl_flag is 1 and rctrl is 0. If the flag is set but rctrl is missing,
     * control stays allowed.
     */
    private boolean getRctrl(ArrayList<VcooDeviceDataPoint> list) {
        if (!APP.useRCTRL) {
            return true;
        }
        boolean isctl = true;
        String data = (String) VcooPointCodeYa05.getData(list, "rctrl");
        String flag = (String) VcooPointCodeYa05.getData(list, "rctrl_flag");
        if (!TextUtils.isEmpty(flag) && flag.equals("1")) {
            if ("0".equals(data)) {
                isctl = false;
            }
        }
        return isctl;
    }

    /**
     * True only when aSwitch is "1".
     */
    private boolean getReservationStatus(ArrayList<VcooDeviceDataPoint> list) {
        boolean isRes = false;
        String data = (String) VcooPointCodeYa05.getData(list, "aSwitch");
        if (!TextUtils.isEmpty(data) && data.equals("1")) {
            isRes = true;
        }
        return isRes;
    }

    /**
     * Builds one segment from the points carrying its number; segment "2", for example, reads
     * cMode2a, cSubMode2a, cUTemp2a, cDTemp2a, cTime2a and cGear2a. Each point code is recorded in
     * the matching *Str field even when the point is missing, and a missing value keeps the
     * CurSubsection default. The live rUTemp and rDTemp are copied into every segment alike.
     * Segment "0" returns an empty helper-mode segment and an empty segment string returns a
     * default object.
     */
    private CurSubsection getSubsectionData(List<VcooDeviceDataPoint> list, String segment) {
        CurSubsection segmentData = new CurSubsection();
        if (TextUtils.isEmpty(segment)) {
            return segmentData;
        }
        switch (segment) {
            case "0": {
                segmentData.isCookHelper = true;
                return segmentData;
            }
            case "1": {
                String model = (String) VcooPointCodeYa05.getData(list, "cMode1a");
                segmentData.modelStr = "cMode1a";

                if (!TextUtils.isEmpty(model)) {
                    segmentData.model = model;
                }
                String submodel = (String) VcooPointCodeYa05.getData(list, "cSubMode1a");
                segmentData.submodelStr = "cSubMode1a";

                if (!TextUtils.isEmpty(submodel)) {
                    segmentData.submodel = submodel;
                }
                String uptemp = (String) VcooPointCodeYa05.getData(list, "cUTemp1a");
                segmentData.utempStr = "cUTemp1a";

                if (!TextUtils.isEmpty(uptemp)) {
                    segmentData.utemp = uptemp;
                }
                String downtemp = (String) VcooPointCodeYa05.getData(list, "cDTemp1a");
                segmentData.dtempStr = "cDTemp1a";

                if (!TextUtils.isEmpty(downtemp)) {
                    segmentData.dtemp = downtemp;
                }
                String rUTemp = (String) VcooPointCodeYa05.getData(list, "rUTemp");
                if (!TextUtils.isEmpty(rUTemp)) {
                    segmentData.rUTemp = rUTemp;
                }
                String rDTemp = (String) VcooPointCodeYa05.getData(list, "rDTemp");
                if (!TextUtils.isEmpty(rDTemp)) {
                    segmentData.rDTemp = rDTemp;
                }
                String time = (String) VcooPointCodeYa05.getData(list, "cTime1a");
                segmentData.timeStr = "cTime1a";

                if (!TextUtils.isEmpty(time)) {
                    segmentData.time = time;
                }
                String gear = (String) VcooPointCodeYa05.getData(list, "cGear1a");
                segmentData.gearStr = "cGear1a";

                if (!TextUtils.isEmpty(gear)) {
                    segmentData.gear = gear;
                }
                return segmentData;
            }
            case "2": {
                String model = (String) VcooPointCodeYa05.getData(list, "cMode2a");
                segmentData.modelStr = "cMode2a";

                if (!TextUtils.isEmpty(model)) {
                    segmentData.model = model;
                }
                String submodel = (String) VcooPointCodeYa05.getData(list, "cSubMode2a");
                segmentData.submodelStr = "cSubMode2a";

                if (!TextUtils.isEmpty(submodel)) {
                    segmentData.submodel = submodel;
                }
                String uptemp = (String) VcooPointCodeYa05.getData(list, "cUTemp2a");
                segmentData.utempStr = "cUTemp2a";

                if (!TextUtils.isEmpty(uptemp)) {
                    segmentData.utemp = uptemp;
                }
                String downtemp = (String) VcooPointCodeYa05.getData(list, "cDTemp2a");
                segmentData.dtempStr = "cDTemp2a";

                if (!TextUtils.isEmpty(downtemp)) {
                    segmentData.dtemp = downtemp;
                }
                String rUTemp = (String) VcooPointCodeYa05.getData(list, "rUTemp");
                if (!TextUtils.isEmpty(rUTemp)) {
                    segmentData.rUTemp = rUTemp;
                }
                String rDTemp = (String) VcooPointCodeYa05.getData(list, "rDTemp");
                if (!TextUtils.isEmpty(rDTemp)) {
                    segmentData.rDTemp = rDTemp;
                }
                String time = (String) VcooPointCodeYa05.getData(list, "cTime2a");
                segmentData.timeStr = "cTime2a";

                if (!TextUtils.isEmpty(time)) {
                    segmentData.time = time;
                }
                String gear = (String) VcooPointCodeYa05.getData(list, "cGear2a");
                segmentData.gearStr = "cGear2a";

                if (!TextUtils.isEmpty(gear)) {
                    segmentData.gear = gear;
                }
                return segmentData;
            }
            case "3": {
                String model = (String) VcooPointCodeYa05.getData(list, "cMode3a");
                segmentData.modelStr = "cMode3a";
                if (!TextUtils.isEmpty(model)) {
                    segmentData.model = model;
                }
                String submodel = (String) VcooPointCodeYa05.getData(list, "cSubMode3a");
                segmentData.submodelStr = "cSubMode3a";
                if (!TextUtils.isEmpty(submodel)) {
                    segmentData.submodel = submodel;
                }
                String uptemp = (String) VcooPointCodeYa05.getData(list, "cUTemp3a");
                segmentData.utempStr = "cUTemp3a";
                if (!TextUtils.isEmpty(uptemp)) {
                    segmentData.utemp = uptemp;
                }
                String downtemp = (String) VcooPointCodeYa05.getData(list, "cDTemp3a");
                segmentData.dtempStr = "cDTemp3a";
                if (!TextUtils.isEmpty(downtemp)) {
                    segmentData.dtemp = downtemp;
                }
                String rUTemp = (String) VcooPointCodeYa05.getData(list, "rUTemp");
                if (!TextUtils.isEmpty(rUTemp)) {
                    segmentData.rUTemp = rUTemp;
                }
                String rDTemp = (String) VcooPointCodeYa05.getData(list, "rDTemp");
                if (!TextUtils.isEmpty(rDTemp)) {
                    segmentData.rDTemp = rDTemp;
                }
                String time = (String) VcooPointCodeYa05.getData(list, "cTime3a");
                segmentData.timeStr = "cTime3a";
                if (!TextUtils.isEmpty(time)) {
                    segmentData.time = time;
                }
                String gear = (String) VcooPointCodeYa05.getData(list, "cGear3a");
                segmentData.gearStr = "cGear3a";
                if (!TextUtils.isEmpty(gear)) {
                    segmentData.gear = gear;
                }
                return segmentData;
            }
        }
        // Reached for segment strings other than "0" to "3"; the calls in this class pass only
        // "1", "2" and "3".
        return null;
    }

    /**
     * Returns cRTime as an int and fills timeRemainStr using the same hour and minute rules as
     * getOrderTime, except that 0 or less shows "1分钟". Examples: 0 returns 0 with "1分钟", and 90
     * returns 90 with "1小时30分钟". Empty data returns 0 with an empty string; non-numeric data also
     * returns 0, because the parse throws before time is assigned.
     */
    private int getTimeRemain(ArrayList<VcooDeviceDataPoint> list) {
        int time = 0;
        timeRemainStr = "";
        String data = (String) VcooPointCodeYa05.getData(list, "cRTime");
        if (!TextUtils.isEmpty(data)) {
            try {
                time = Integer.valueOf(data);
                if ((time / 60) > 0) {
                    if (time % 60 == 0) {
                        timeRemainStr = (time / 60) + "小时";
                    } else {
                        timeRemainStr = (time / 60) + "小时" + String.format("%02d", time % 60) + "分钟";
                    }
                } else {
                    timeRemainStr = (String.format("%02d", time % 60) + "分钟");
                    if (time < 10) {
                        timeRemainStr = (time % 60) + "分钟";
                    }
                    if (time <= 0) {
                        timeRemainStr = "1分钟";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * Reads the error code as a bit mask. The binary string is reversed so that index i is bit i,
     * and each set bit i yields code i+1. For "5" (binary 101) that gives codes "1" and "3". The
     * message table depends on the product key, and entries with an empty title are dropped.
     * Non-numeric input is caught and returns the list collected so far, which is empty.
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String modes) {
        ArrayList<DeviceErrorMessage> list = new ArrayList<>();
        if (TextUtils.isEmpty(modes)) {
            return list;
        }
        try {
            int errType = Integer.valueOf(modes);
            String binaString = Integer.toBinaryString(errType);
            String mode = new StringBuilder(binaString).reverse().toString();
            for (int i = 0; i < mode.length(); i++) {
                String flag = mode.substring(i, i + 1);
                if ("1".equals(flag)) {
                    VcooPointCodeYa05.getErrorStr((i + 1) + "");
                    DeviceErrorMessage message;
                    if (pKey != null && (Const.Vatti.Vcoo.ProductKey_F901.equals(pKey) || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(pKey)
                            || Const.Vatti.Vcoo.ProductKey_F902.equals(pKey) || Const.Vatti.Vcoo.ProductKey_QL02.equals(pKey)
                            || Const.Vatti.Vcoo.ProductKey_QD02.equals(pKey)
                            || Const.Vatti.Vcoo.ProductKey_F901W.equals(pKey)
                            || Const.Vatti.Vcoo.ProductKey_F903.equals(pKey))) {
                        message = VcooPointCodeYa05.getErrorStrF901F902((i + 1) + "");
                    } else if (pKey != null && (Const.Vatti.Vcoo.ProductKey_i23025.equals(pKey)
                            || Const.Vatti.Vcoo.ProductKey_i23026.equals(pKey)
                            || Const.Vatti.Vcoo.ProductKey_i23027.equals(pKey)
                            || Const.Vatti.Vcoo.ProductKey_i23028.equals(pKey)
                            || Const.Vatti.Vcoo.ProductKey_i23031.equals(pKey))) {
                        message = VcooPointCodeYa05.getErrorStrForI23025((i + 1) + "");
                    } else {
                        message = VcooPointCodeYa05.getErrorStr((i + 1) + "");
                    }
                    if (!TextUtils.isEmpty(message.title)) {
                        list.add(message);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Sets isError again after checkIsError. An empty errCode or "0" means no error. Otherwise the
     * code is expanded into deviceErrorMessages, and a single entry with an empty message does not
     * count as an error, so isPower keeps its value in that case.
     */
    private void treatError() {
        String data = (String) VcooPointCodeYa05.getData(dataPointList, "errCode");
        if (TextUtils.isEmpty(data) || "0".equals(data)) {
            isError = false;
        } else {
            deviceErrorMessages = parseErrorCode(data);
            // A code with two or more set bits that map to titled entries is always an error,
            // whatever their messages say.
            if (deviceErrorMessages.size() == 1) {
                //仅有一条且无异常描述时，不视为错误
                if (TextUtils.isEmpty(deviceErrorMessages.get(0).message)) {
                    isError = false;
                    return;
                }
            }
            isError = true;
            // 这些机型出错时视为开机状态
            if (Const.Vatti.Vcoo.ProductKey_F901.equals(pKey) || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(pKey) ||
                    Const.Vatti.Vcoo.ProductKey_F902.equals(pKey) || Const.Vatti.Vcoo.ProductKey_QL02.equals(pKey)
                    || Const.Vatti.Vcoo.ProductKey_QD02.equals(pKey) || Const.Vatti.Vcoo.ProductKey_F901W.equals(pKey)) {
                isPower = true;
            }
        }
    }

    /**
     * Reads ClnMode from the list stored by the last setData rather than from an argument; a
     * missing or unknown code returns an empty string.
     */
    public String getCleanModeStr() {
        //1:蒸汽清洁 2:抑菌烘干 3:水路清洁
        String data = (String) VcooPointCodeYa05.getData(dataPointList, "ClnMode");
        if (!TextUtils.isEmpty(data)) {
            switch (data) {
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

    /**
     * Reads typeMode from the stored list; codes "1" to "10" map to labels, and anything else,
     * including a missing point, returns an empty string.
     */
    public String getCookHelperName() {
        //1:保温,2:黄油软化,3:解冻,4:发酵,5:酸奶,6:肉干,7:果干,8:复脆,9:加热速冻,10:米饭
        String mode = (String) VcooPointCodeYa05.getData(dataPointList, "typeMode");
        if (!TextUtils.isEmpty(mode)) {
            switch (mode) {
                case "1":
                    return "保温";
                case "2":
                    return "黄油软化";
                case "3":
                    return "解冻";
                case "4":
                    return "发酵";
                case "5":
                    return "酸奶";
                case "6":
                    return "肉干";
                case "7":
                    return "果干";
                case "8":
                    return "复脆";
                case "9":
                    return "加热速冻";
                case "10":
                    return "米饭";
                default:
                    return "";
            }
        }
        return "";
    }

    /**
     * Returns an empty string when there is no current segment, no gear, or a gear outside "1" to
     * "3".
     */
    public String getCurSubModeGearStr() {
        if (curSubsectionData == null) {
            return "";
        }
        if (TextUtils.isEmpty(curSubsectionData.gear)) {
            return "";
        }
        //1:低档 2:中档 3:高档
        switch (curSubsectionData.gear) {
            case "1":
                return "低档";
            case "2":
                return "中档";
            case "3":
                return "高档";
        }
        return "";
    }

    /**
     * Returns a built-in recipe name for recipeId, which setData takes from the id point. The
     * I23016 key uses one numbering and every other key, including null, uses a second. The same
     * number can name different dishes: "2" is 加热速冻 in the first table and 自制包点 in the second.
     * Missing or unknown ids return an empty string. The parameter is checked, not the stored
     * pKey.
     */
    public String getDeviceLocalRecipeName(String pKey) {
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(pKey)) {
            if (!TextUtils.isEmpty(recipeId)) {
                switch (recipeId) {
                    case "1":
                        return "米饭";
                    case "2":
                        return "加热速冻";
                    case "3":
                        return "自制包点";
                    case "4":
                        return "五谷丰登";
                    case "5":
                        return "蒸水蛋";
                    case "6":
                        return "剁椒蒸香干";
                    case "7":
                        return "蒸酿豆腐";
                    case "8":
                        return "香芋扣肉";
                    case "9":
                        return "南乳猪蹄";
                    case "10":
                        return "南瓜蒸排骨";
                    case "11":
                        return "橄榄菜肉饼";
                    case "12":
                        return "五香粉蒸肉";
                    case "13":
                        return "清蒸狮子头";
                    case "14":
                        return "香菇蒸鸡";
                    case "15":
                        return "咖喱鸡翅";
                    case "16":
                        return "萝卜牛腩";
                    case "17":
                        return "黑椒牛仔骨";
                    case "18":
                        return "清蒸蟹";
                    case "19":
                        return "剁椒鱼头";
                    case "20":
                        return "清蒸鲈鱼";
                    case "21":
                        return "清蒸鳕鱼排";
                    case "22":
                        return "清蒸蒜蓉开背虾";
                    case "23":
                        return "蒜蓉粉丝蒸扇贝";
                    case "24":
                        return "香菇蒸鹌鹑蛋";
                    case "25":
                        return "蒜蓉娃娃菜";
                    case "26":
                        return "蜜汁蒸南瓜";
                    case "27":
                        return "南瓜羹";
                    case "28":
                        return "苹果泥";
                    case "29":
                        return "双皮奶";
                    case "30":
                        return "蔓越莓蒸蛋糕";
                    case "31":
                        return "香菇糯米烧卖";
                    case "32":
                        return "红豆玉米发糕";
                    case "33":
                        return "蔓越莓软欧包";
                    case "34":
                        return "戚风蛋糕";
                    case "35":
                        return "纸杯蛋糕";
                    case "36":
                        return "葡式蛋挞";
                    case "37":
                        return "黄油曲奇";
                    case "38":
                        return "迷你桃酥";
                    case "39":
                        return "牛奶吐司";
                    case "40":
                        return "手指小饼干";
                    case "41":
                        return "肉松蛋糕卷";
                    case "42":
                        return "巧克力甜甜圈";
                    case "43":
                        return "芝心披萨";
                    case "44":
                        return "蘑菇培根披萨";
                    case "45":
                        return "焦糖布丁";
                    case "46":
                        return "黑椒培根";
                    case "47":
                        return "烤酿尖椒";
                    case "48":
                        return "韩式烤花腩";
                    case "49":
                        return "时蔬烤肉串";
                    case "50":
                        return "黑椒烤肋排";
                    case "51":
                        return "酱香烤鸭腿";
                    case "52":
                        return "脆皮烧鸡";
                    case "53":
                        return "奥尔良烤翅";
                    case "54":
                        return "蜜汁琵琶腿";
                    case "55":
                        return "香烤牛肉串";
                    case "56":
                        return "金针菇烤牛肉卷";
                    case "57":
                        return "紫苏烤鱼";
                    case "58":
                        return "蒜蓉烤大虾";
                    case "59":
                        return "香辣烤鱿鱼";
                    case "60":
                        return "脆烤多春鱼";
                    case "61":
                        return "法式焗烤扇贝";
                    case "62":
                        return "时蔬烤秋刀鱼";
                    case "63":
                        return "蒜蓉烤茄子";
                    case "64":
                        return "鲜烤杏鲍菇";
                    case "65":
                        return "蜜汁烤玉米";
                    default:
                        return "";
                }
            } else {
                return "";
            }
        } else {
            if (!TextUtils.isEmpty(recipeId)) {
                switch (recipeId) {
                    case "1":
                        return "米饭";
                    case "2":
                        return "自制包点";
                    case "3":
                        return "五谷丰登";
                    case "4":
                        return "菠萝什锦焗饭";
                    case "5":
                        return "煎饺";
                    case "6":
                        return "香烤红薯";
                    case "7":
                        return "蜜汁烤玉米";
                    case "8":
                        return "橄榄菜肉饼";
                    case "9":
                        return "南瓜蒸排骨";
                    case "10":
                        return "南乳猪蹄";
                    case "11":
                        return "五香粉蒸肉";
                    case "12":
                        return "香芋扣肉";
                    case "13":
                        return "清蒸狮子头";
                    case "14":
                        return "蒸猪肝";
                    case "15":
                        return "腊味合蒸";
                    case "16":
                        return "时蔬烤肉串";
                    case "17":
                        return "黑椒培根";
                    case "18":
                        return "韩式烤花腩";
                    case "19":
                        return "蜜汁叉烧";
                    case "20":
                        return "酱香烤肋排";
                    case "21":
                        return "德式烤猪蹄";
                    case "22":
                        return "吉列猪排";
                    case "23":
                        return "黑椒牛仔骨";
                    case "24":
                        return "萝卜牛腩";
                    case "25":
                        return "黑椒烤牛扒";
                    case "26":
                        return "金针菇烤牛肉卷";
                    case "27":
                        return "香菇蒸鸡";
                    case "28":
                        return "咖喱鸡翅";
                    case "29":
                        return "白切鸡";
                    case "30":
                        return "盐水鸭";
                    case "31":
                        return "绿豆鸽子汤";
                    case "32":
                        return "奥尔良烤翅";
                    case "33":
                        return "蜜汁琵琶腿";
                    case "34":
                        return "脆皮烧鸡";
                    case "35":
                        return "脆皮乳鸽";
                    case "36":
                        return "面包糠炸鸡块";
                    case "37":
                        return "剁椒鱼头";
                    case "38":
                        return "清蒸鲈鱼";
                    case "39":
                        return "清蒸鳕鱼排";
                    case "40":
                        return "紫苏烤鱼";
                    case "41":
                        return "时蔬烤秋刀鱼";
                    case "42":
                        return "脆烤多春鱼";
                    case "43":
                        return "清蒸蒜蓉开背虾";
                    case "44":
                        return "清蒸蟹";
                    case "45":
                        return "蒜蓉粉丝蒸扇贝";
                    case "46":
                        return "姜葱蒸小鲍鱼";
                    case "47":
                        return "蒜蓉烤大虾";
                    case "48":
                        return "烤生蚝";
                    case "49":
                        return "香辣烤鱿鱼";
                    case "50":
                        return "法式焗烤扇贝";
                    case "51":
                        return "蒸酿豆腐";
                    case "52":
                        return "虾仁蒸蛋";
                    case "53":
                        return "牛奶炖蛋";
                    case "54":
                        return "蛋黄溶豆";
                    case "55":
                        return "蒜蓉娃娃菜";
                    case "56":
                        return "蜜汁蒸南瓜";
                    case "57":
                        return "蒜蓉蒸金针菇";
                    case "58":
                        return "香菇蒸鹌鹑蛋";
                    case "59":
                        return "蒜蓉烤茄子";
                    case "60":
                        return "香烤蔬菜串";
                    case "61":
                        return "烤酿尖椒";
                    case "62":
                        return "鲜烤杏鲍菇";
                    case "63":
                        return "蔓越莓蒸蛋糕";
                    case "64":
                        return "戚风蛋糕";
                    case "65":
                        return "纸杯蛋糕";
                    case "66":
                        return "肉松蛋糕卷";
                    case "67":
                        return "葡式蛋挞";
                    case "68":
                        return "黄油曲奇";
                    case "69":
                        return "迷你桃酥";
                    case "70":
                        return "手指小饼干";
                    case "71":
                        return "椒盐芝麻酥";
                    case "72":
                        return "牛奶吐司";
                    case "73":
                        return "巧克力甜甜圈";
                    case "74":
                        return "蔓越莓软欧包";
                    case "75":
                        return "牛角包";
                    case "76":
                        return "家常双皮奶";
                    case "77":
                        return "百合炖雪梨";
                    case "78":
                        return "牛奶布丁";
                    case "79":
                        return "焦糖布丁";
                    case "80":
                        return "木瓜炖雪蛤";
                    case "81":
                        return "南瓜羹";
                    case "82":
                        return "苹果泥";
                    case "83":
                        return "香菇糯米烧卖";
                    case "84":
                        return "芒果糯米糍";
                    case "85":
                        return "风味萝卜糕";
                    case "86":
                        return "红豆玉米发糕";
                    case "87":
                        return "蘑菇培根披萨";
                    case "88":
                        return "芝心披萨";
                    default:
                        return "";
                }
            } else {
                return "";
            }

        }

    }

    /**
     * Labels only models "1" and "2"; every other model, including "3" and "4" from checkMode and
     * the default "0", returns an empty string.
     */
    public String getModeName() {
        if (curSubsectionData == null) {
            return "";
        }
        if (TextUtils.isEmpty(curSubsectionData.model)) {
            return "";
        }
        //1:蒸 2:烤
        switch (curSubsectionData.model) {
            case "1":
                return "蒸";
            case "2":
                return "烤";
        }
        return "";
    }

    /**
     * Builds a multi-line status for multi-dish steaming and returns an empty string unless
     * steamTime1 is above 0. Dish 2 shows as cooking when curStep is 2 or more, or when timeRemain
     * has dropped to steamTime2. Otherwise it shows the minutes left until it goes in. Example:
     * steamTime1 10, steamTime2 20, steamTime3 5, allCookStep 3, curStep 1 and timeRemain 30 give
     * dish 2 in about 10 minutes and dish 3 in about 25 minutes.
     */
    public String getSteamCookStr() {
        String stepStr = "";
        if (steamTime1 > 0) {
            stepStr = "菜式1-烹饪中";
            // Dish 2 is described only when it has a steam time and the program has at least two
            // steps; otherwise only dish 1 is listed.
            if (steamTime2 > 0 && allCookStep >= 2) {
                //菜式2 已进入烹饪阶段 或者 没有等待  展示至少烹饪中
                if (curStep >= 2) {
                    stepStr = stepStr + "\n菜式2-烹饪中";
                } else {
                    if (timeRemain > steamTime2) {
                        //还未进入第2步
                        stepStr = stepStr + "\n菜式2-" + "约" + (timeRemain - steamTime2) + "分钟后放入";
                    } else {
                        stepStr = stepStr + "\n菜式2-烹饪中";
                    }
                }
                // Stops after two dishes when step 3 has not started and there is either no third
                // steam time or fewer than three steps.
                if (curStep < 3 && (steamTime3 <= 0 || allCookStep < 3)) {
                    //没有第3步
                    return stepStr;
                }
                if (curStep < 3 && timeRemain > steamTime3) {
                    //还未进入第3步
                    stepStr = stepStr + "\n菜式3-约" + (timeRemain - steamTime3) + "分钟后放入";
                } else {
                    //第3步已开始，全部展示烹饪中
                    stepStr = "菜式1-烹饪中\n菜式2-烹饪中\n菜式3-烹饪中";
                }
            }
        }
        return stepStr;
    }

    /**
     * Labels the current segment's submodel, but a segment 1 submodel of "15" takes precedence and
     * returns multi-dish steaming even without a current segment. Submodel "16" appends the
     * segment time in minutes, and codes above "23" return an empty string. getSubModeName(String)
     * gives per-model wording.
     */
    public String getSubModeName() {
        if (subsection1 != null && "15".equals(subsection1.submodel)) {
            //多菜蒸
            return "多菜蒸";
        } else if (curSubsectionData == null) {
            return "";
        }
        if (TextUtils.isEmpty(curSubsectionData.submodel)) {
            return "";
        }
        switch (curSubsectionData.submodel) {
            case "1":
                return "低温蒸";
            case "2":
                return "标准蒸";
            case "3":
                return "高温蒸";
            case "4":
                return "经典烘焙";
            case "5":
                return "3D烘焙";
            case "6":
                return "上风烧烤";
            case "7":
                return "披萨烘焙";
            case "8":
                return "完全烧烤";
            case "9":
                return "鲜味烧烤";
            case "10":
                return "果蔬烘焙";
            case "11":
                return "西式烘焙";
            case "12":
                return "上下分控";
            case "13":
                return "蒸汽嫩烤";
            case "14":
                return "蒸汽脆烤";
            case "15":
                return "多菜蒸";
            case "16":
                return "炖" + curSubsectionData.time + "分钟";
            case "17":
                return "空气炸";
            case "18":
                return "熬粥";
            case "19":
                return "炖汤";
            case "20":
                return "炖肉";
            case "21":
                return "根茎";
            case "22":
                return "肉类";
            case "23":
                return "快速蒸";
        }
        return "";
    }

    /**
     * 当前模式是否用水
     */
    public boolean isUseWater() {
        // Calls isUseWater with an empty key, which also stores "" in pKey, so model-specific
        // checks see no key until pKey is set again.
        return isUseWater("");
    }

    /**
     * Passes the stored key back in, so pKey is unchanged by the call.
     */
    public boolean isUseWaterByKey() {
        return isUseWater(pKey);
    }

    /**
     * Reads every point in a fixed order where later steps rely on fields set earlier.
     * getCookingProgressStr runs before checkCookProgress, and getAllSubsection before
     * getCurSubsectionData, which in turn precedes getCurDevData and getIsUpDownControl.
     * Model-specific branches read pKey, so set it first through setData(list, pKey).
     */
    public void setData(ArrayList<VcooDeviceDataPoint> list) {
        this.dataPointList = list;
        isLightSwitch = getLightStatus(list);
        devMode = (String) VcooPointCodeYa05.getData(list, "devMode");
        isPower = getPowerSwitchStatus(list);

        cookingProgress = (String) VcooPointCodeYa05.getData(list, "cProg");
        // Passing "0" for a missing cProg keeps the switch from receiving null and still clears
        // isPreHeat.
        cookingProgressStr = getCookingProgressStr(cookingProgress == null ? "0" : cookingProgress);
        //判断处于各个流程阶段
        checkCookProgress(list);
        isRCTRL = getRctrl(list);//远程允许许可
        isReservation = getReservationStatus(list);//是否支持预约
        isControlable = getIsControlable(list);//优先级 判定是否可以控制（即是否允许 否则不能操作）
        timeReservation = (String) VcooPointCodeYa05.getData(list, "aTime");
        // timeReservation keeps the raw minutes, while getOrderTime derives the display string
        // from the same aTime point.
        getOrderTime(list);//获取预约时间字符串

        waterLevel = checkWaterLevel(list);
        checkWaterTankStat();
        checkWasteWaterStatus(list);
        isDoorOpen = getDoorStatus(list);//门是否打开

        isDelayedCooking = getIsDelayed(list);//延时烹饪
        id = (String) VcooPointCodeYa05.getData(list, "id");
        humidity = (String) VcooPointCodeYa05.getData(list, "hVal");
        runStat = (String) VcooPointCodeYa05.getData(list, "runStat");
        isModify = (String) VcooPointCodeYa05.getData(list, "isModify");
        type_mode = (String) VcooPointCodeYa05.getData(list, "typeMode");
        isSecSwitchOpen = getIsSecSwitchOpen(list);//是否开启分段烹饪开关

        // These parses are not inside a try: a missing point becomes 0, but a non-numeric cTNum or
        // cTId throws NumberFormatException out of setData. Every field after this point then
        // keeps its value from the previous refresh.
        allCookStep = TextUtils.isEmpty((String) VcooPointCodeYa05.getData(list, "cTNum")) ? 0 : Integer.valueOf((String) VcooPointCodeYa05.getData(list, "cTNum"));//总烹饪步骤
        curStep = TextUtils.isEmpty((String) VcooPointCodeYa05.getData(list, "cTId")) ? 0 : Integer.valueOf((String) VcooPointCodeYa05.getData(list, "cTId"));//当前烹饪步骤

        // getCurSubsectionData, getCurDevData and getIsUpDownControl below all depend on the
        // segments built here, so this call must come first.
        getAllSubsection(list);//获取所有分段烹饪的分段内容
        getCurSubsectionData();//获取当前分段烹饪组的内容,以及现实需要 的内容

        getCurDevData(list);//获取设备当前的数据
        isUpDownControl = getIsUpDownControl(list);//图标展现用的辅助模式
        // Also rebuilds timeRemainStr as a side effect, so the int and the string always come from
        // the same cRTime reading.
        timeRemain = getTimeRemain(list);

        helperType = (String) VcooPointCodeYa05.getData(list, "typeMode");

        preHeatPrg = (String) VcooPointCodeYa05.getData(list, "preHeatPrg");

        errCode = (String) VcooPointCodeYa05.getData(list, "errCode");
        cleanMode = (String) VcooPointCodeYa05.getData(list, "ClnMode");
        cLapse = (String) VcooPointCodeYa05.getData(list, "cLapse");//延时
        // Only provisional: treatError below sets isError again using the message table.
        isError = checkIsError(list);
        isRunning = checkIsRunning(list);
        // Stage codes 1, 2, 3 and 5 cover preheating, cooking and cleaning, so an open door during
        // any of them reports the stored runStat as stopped; isRunning is cleared separately
        // further down.
        if (("1".equals(cookingProgress) || "2".equals(cookingProgress) || "3".equals(cookingProgress) || "5".equals(cookingProgress))
                && isDoorOpen) {
            //运行中门开时，状态调整为停止
            runStat = "0";
        }
        isProbeInsert = checkIsProbeInsert(list);
        // recipeId and id come from the same id point; getDeviceLocalRecipeName uses recipeId.
        recipeId = (String) VcooPointCodeYa05.getData(list, "id");

        // Same unguarded parsing as cTNum: missing points become 0 and non-numeric ones throw out
        // of setData.
        steamTime1 = TextUtils.isEmpty((String) VcooPointCodeYa05.getData(list, "steamTime1a")) ? 0 : Integer.valueOf((String) VcooPointCodeYa05.getData(list, "steamTime1a"));
        steamTime2 = TextUtils.isEmpty((String) VcooPointCodeYa05.getData(list, "steamTime2a")) ? 0 : Integer.valueOf((String) VcooPointCodeYa05.getData(list, "steamTime2a"));
        steamTime3 = TextUtils.isEmpty((String) VcooPointCodeYa05.getData(list, "steamTime3a")) ? 0 : Integer.valueOf((String) VcooPointCodeYa05.getData(list, "steamTime3a"));

        probeSetTemp = TextUtils.isEmpty((String) VcooPointCodeYa05.getData(list, "probeSetTemp")) ? 0 : Integer.valueOf((String) VcooPointCodeYa05.getData(list, "probeSetTemp"));
        probeCurTemp = TextUtils.isEmpty((String) VcooPointCodeYa05.getData(list, "probeCurTemp")) ? 0 : Integer.valueOf((String) VcooPointCodeYa05.getData(list, "probeCurTemp"));
        probeMode = TextUtils.isEmpty((String) VcooPointCodeYa05.getData(list, "probeMode")) ? 0 : Integer.valueOf((String) VcooPointCodeYa05.getData(list, "probeMode"));

        weigStat = TextUtils.isEmpty((String) VcooPointCodeYa05.getData(list, "weigStat")) ? 0 : Integer.valueOf((String) VcooPointCodeYa05.getData(list, "weigStat"));
        doage = TextUtils.isEmpty((String) VcooPointCodeYa05.getData(list, "doage")) ? 0 : Integer.valueOf((String) VcooPointCodeYa05.getData(list, "doage"));

        // Reads dataPointList, which was assigned at the start of this call, so it sees the same
        // list as every other step.
        checkRemindSteam();
        // Runs after getCurSubsectionData, so the segment choice for this refresh already used the
        // raw secSwitch value.
        if (subsection1 != null && "15".equals(subsection1.submodel)) {
            isSecSwitchOpen = false;//多菜蒸不需要手动打开此开关
        }
        //处理错误码
        treatError();
        //通过子模式重新给模式赋值
        checkMode();
        // Applied after treatError and checkMode, so an open door ends every refresh with
        // isRunning false, whatever runStat said.
        if (isDoorOpen) {
            isRunning = false;
        }
        // 特殊逻辑处理  cProg = 3时表示 正在清理  当清理完成时会变为4
        if ("6".equals(devMode)) {
            // The remapping happens after checkCookProgress has run on the raw code, so isCooking
            // or isCookFinish set from a raw 3 or 4 are left as they were.
            if ("3".equals(cookingProgress)) {
                cookingProgress = "5";
                isCleaning = true;
                isCleanFinish = false;
            }
            if ("4".equals(cookingProgress)) {
                cookingProgress = "6";
                isCleaning = false;
                isCleanFinish = true;
            }
        }
        // Any one of these stops the running status: waste box out, tank open, waste water full,
        // or a water level of 0. For example, a steam model with rWater "0" gives isRunning false.
        // isUseWater(pKey) writes the same key back, so pKey is unchanged.
        if (isUseWater(pKey) && (isWasteWaterOut || isWaterTankOpen || isWasteWaterFull || waterLevel == 0)) {
            isRunning = false;
        }
    }
    /**
     * Runs the full setData, then replaces the tank flags with single-value reads of wtStat and
     * wtdStat, whatever the stored key.
     */
    public void setDataV2(ArrayList<VcooDeviceDataPoint> list) {
        setData(list);
        checkWaterTankStatV2();
        checkWaterTankDoorStat();
    }
    /**
     * 当前模式是否用水
     */
    public boolean isUseWater(String pKey) {
        // Storing the argument is a side effect: a caller that passes a different key changes
        // every later model-specific branch of this object.
        this.pKey = pKey;
        boolean isUsed = false;
        // For these four keys, water use depends on devMode and raw points rather than on the
        // current segment; a devMode not handled below returns false.
        if (Const.Vatti.Vcoo.ProductKey_i23019.equals(pKey) || Const.Vatti.Vcoo.ProductKey_i23020.equals(pKey) || Const.Vatti.Vcoo.ProductKey_i23021.equals(pKey) || Const.Vatti.Vcoo.ProductKey_i23030.equals(pKey)) {
            // For these models only the first segment's submodel decides water use in modes 2 and
            // 3. A missing cSubMode1a counts as no water use.
            if (devMode.equals("2") || devMode.equals("3")) {
                String mode = (String) VcooPointCodeYa05.getData(this.dataPointList, "cSubMode1a");
                VcooPointCodeYa05.getData(dataPointList, "cTId");
                switch (mode == null ? "" : mode) {
                    case "1":
                    case "2":
                    case "3":
                    case "13":
                    case "14":
                    case "15":
                    case "16":
                    case "19":
                    case "23":
                        return true;
                    default:
                        return false;
                }
            }
            //辅助模式除保温外均用水
            if (devMode.equals("4")) {
                // Helper mode returns here without reaching the cleaning or step checks, so only
                // typeMode "1" counts as dry.
                return !"1".equals(type_mode);
            }
            if (devMode.equals("6")) {
                // Cleaning types "1", "3" and "5" use water; other types, or a missing ClnMode, do
                // not.
                isUsed = "1".equals(cleanMode) || "3".equals(cleanMode) || "5".equals(cleanMode);
            }
            if (devMode.equals("8")) {
                // Mode 8 uses water once a step id other than "0" is present.
                String stepId = (String) VcooPointCodeYa05.getData(this.dataPointList, "cTId");
                isUsed = !(TextUtils.isEmpty(stepId) || stepId.equals("0"));
            }
            return isUsed;
        } else {
            // For other keys the current segment decides. Standby devMode "1" never uses water,
            // helper mode uses it for types 3, 4, 5, 9 and 10, and cleaning mode for cleaning
            // types 1, 3 and 5. Model 1 always uses water, model 3 does except for submodels 18
            // and 20 and the listed models, and model 2 only for submodels 13 to 15.
            if (curSubsectionData == null) {
                isUsed = false;
            } else {
                if ("1".equals(devMode)) {
                    return isUsed;
                }
                if ("4".equals(devMode)) {
                    if ("3".equals(type_mode) || "4".equals(type_mode) || "5".equals(type_mode)
                            || "9".equals(type_mode) || "10".equals(type_mode)) {
                        isUsed = true;
                    }
                } else if ("6".equals(devMode)) {
                    isUsed = "1".equals(cleanMode) || "3".equals(cleanMode) || "5".equals(cleanMode);
                } else if ("1".equals(curSubsectionData.model)) {
                    //蒸的所有子模式均用水
                    isUsed = true;
                } else if ("3".equals(curSubsectionData.model)) {
                    isUsed = true;
                    if ("18".equals(curSubsectionData.submodel) || "20".equals(curSubsectionData.submodel)) {
                        //熬粥、炖肉不用水
                        isUsed = false;
                    }
                    // For these keys model 3 never counts as using water, even for submodels other
                    // than 18 and 20.
                    if (Const.Vatti.Vcoo.ProductKey_F901.equals(pKey)
                            || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(pKey)
                            || Const.Vatti.Vcoo.ProductKey_F902.equals(pKey)
                            || Const.Vatti.Vcoo.ProductKey_QL02.equals(pKey)
                            || Const.Vatti.Vcoo.ProductKey_QD02.equals(pKey)
                            || Const.Vatti.Vcoo.ProductKey_F901W.equals(pKey)
                    ) {
                        //这些机型此模式不计用水
                        isUsed = false;
                    }
                } else if ("2".equals(curSubsectionData.model)) {
                    // Other baking submodels of model 2 leave isUsed false, so a dry bake never
                    // blocks running because of the tank.
                    if ("13".equals(curSubsectionData.submodel) || "14".equals(curSubsectionData.submodel) || "15".equals(curSubsectionData.submodel)) {
                        //蒸汽嫩烤、蒸汽脆烤、多菜蒸 用水
                        isUsed = true;
                    }
                } else {
                    isUsed = false;
                }
            }

            // Repeats the earlier devMode "1" return, so standby yields false on every path of
            // this branch; a null devMode does not match "1" and keeps isUsed.
            boolean isUseMoudle = !"1".equals(devMode);//而且整机非待机
            return isUseMoudle ? isUsed : false;
        }
    }

    /**
     * Keyed version of the submodel label; the multi-dish rule for segment 1 applies first. Codes
     * 16, 17 and 23 change wording by product, and the checks compare the parameter for some keys
     * and the stored this.pKey for others, so both should name the same product. Code 24 appends
     * the time when one is present.
     */
    public String getSubModeName(String pKey) {
        if (subsection1 != null && "15".equals(subsection1.submodel)) {
            //多菜蒸
            return "多菜蒸";
        } else if (curSubsectionData == null) {
            return "";
        }
        if (TextUtils.isEmpty(curSubsectionData.submodel)) {
            return "";
        }
        switch (curSubsectionData.submodel) {
            case "1":
                return "低温蒸";
            case "2":
                return "标准蒸";
            case "3":
                return "高温蒸";
            case "4":
                return "经典烤";
            case "5":
                return "3D烤";
            case "6":
                return "上风烤";
            case "7":
                return "下风烤";
            case "8":
                return "上烧烤";
            case "9":
                return "鲜味烧烤";
            case "10":
                return "果蔬烘焙";
            case "11":
                return "下烘烤";
            case "12":
                return "分控";
            case "13":
                return "嫩烤";
            case "14":
                return "脆烤";
            case "15":
                return "多菜蒸";
            case "16":
                // Listed models show stewing without a time; every other key appends the segment
                // time in minutes.
                if (Const.Vatti.Vcoo.ProductKey_F902.equals(pKey) || Const.Vatti.Vcoo.ProductKey_QL02.equals(this.pKey)
                        || Const.Vatti.Vcoo.ProductKey_QD02.equals(this.pKey) || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(pKey)
                        || Const.Vatti.Vcoo.ProductKey_F901.equals(pKey) || Const.Vatti.Vcoo.ProductKey_F903.equals(pKey)
                        || Const.Vatti.Vcoo.ProductKey_F901W.equals(pKey)) {
                    return "炖";
                }
                return "炖" + curSubsectionData.time + "分钟";
            case "17":
                // Listed models show the short frying label; every other key shows air frying.
                if (Const.Vatti.Vcoo.ProductKey_F902.equals(pKey) || Const.Vatti.Vcoo.ProductKey_QL02.equals(this.pKey)
                        || Const.Vatti.Vcoo.ProductKey_QD02.equals(this.pKey) || Const.Vatti.Vcoo.ProductKey_F901.equals(pKey)
                        || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(pKey) || Const.Vatti.Vcoo.ProductKey_F901W.equals(pKey)
                        || Const.Vatti.Vcoo.ProductKey_F903.equals(pKey)) {
                    return "炸";
                } else {
                    return "空气炸";
                }
            case "18":
                return "熬粥";
            case "19":
                return "炖汤";
            case "20":
                return "炖肉";
            case "21":
                return "根茎";
            case "22":
                return "肉类";
            case "23":
                // Under the YA05 key, submodel 23 shows stewing, with its time when present. The
                // next group of keys shows 速蒸, the F903 key shows 极速蒸, and any other key shows
                // 快速蒸.
                if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(pKey)) {
                    if (TextUtils.isEmpty(curSubsectionData.time)) {
                        return "炖";
                    }
                    return "炖" + curSubsectionData.time + "分钟";
                } else if (Const.Vatti.Vcoo.ProductKey_i23025.equals(pKey)
                        || Const.Vatti.Vcoo.ProductKey_i23026.equals(pKey) || Const.Vatti.Vcoo.ProductKey_i23027.equals(this.pKey)
                        || Const.Vatti.Vcoo.ProductKey_i23028.equals(this.pKey) || Const.Vatti.Vcoo.ProductKey_i23031.equals(this.pKey)
                        || Const.Vatti.Vcoo.ProductKey_FA01.equals(this.pKey)) {
                    return "速蒸";
                } else if (Const.Vatti.Vcoo.ProductKey_F903.equals(this.pKey)) {
                    return "极速蒸";
                } else {
                    return "快速蒸";
                }
            case "24":
                // Submodel 24 shows frying alone when no time was read, otherwise frying with its
                // minutes.
                if (TextUtils.isEmpty(curSubsectionData.time)) {
                    return "炸";
                }
                return "炸" + curSubsectionData.time + "分钟";
        }
        return "";
    }

    /**
     * @param list
     * @param pKey
     */
    public void setData(ArrayList<VcooDeviceDataPoint> list, String pKey) {
        // Stores the key before setData so that every model-specific branch in it sees this
        // product.
        this.pKey = pKey;
        setData(list);
        //这些机型改用单独的数据点读取水箱及水箱门状态
        if (Const.Vatti.Vcoo.ProductKey_F901.equals(pKey)
                || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(pKey) ||
                Const.Vatti.Vcoo.ProductKey_F902.equals(pKey)
                || Const.Vatti.Vcoo.ProductKey_QL02.equals(pKey)
                || Const.Vatti.Vcoo.ProductKey_QD02.equals(pKey)
                || Const.Vatti.Vcoo.ProductKey_F901W.equals(pKey)
        ) {
            // For these six keys the bit read of wtStat done inside setData is replaced: the tank
            // counts as open when wtStat is "1", and the door when wtdStat is "1".
            checkWaterTankStatV2();
            checkWaterTankDoorStat();
        }
    }

    /**
     * 当前分段烹饪组的分段
     */
    public static class CurSubsection {
        /**
         * Set for segment "0" by getSubsectionData, and on segment 1 by getCurSubsectionData when
         * devMode is "4".
         */
        public boolean isCookHelper;//是否是是当前辅助模式
        /**
         * Defaults to "0" so an unread model is not null; getModeName returns an empty string for
         * it, and checkMode does not replace it because it is not empty.
         */
        public String model = "0";
        public String submodel;//子模式
        /**
         * utemp and dtemp default to "0", so the cap in getCurDevData is skipped when no setpoint
         * was read, since it needs a setpoint above 0.
         */
        public String utemp = "0";//设定上管温度
        public String dtemp = "0";//设定下管温度
        /**
         * Stays null when the cTime point is missing; getCurDevData then keeps the previous
         * curCookTime.
         */
        public String time;//时长
        public String gear;//设定档位
        public String rUTemp;//实时上管温度
        public String rDTemp;//实时下管温度

        /**
         * Point codes that produced each value, such as "cMode1a"; they are set even when the
         * point itself had no value.
         */
        public String modelStr;
        public String submodelStr;
        public String utempStr;
        public String dtempStr;
        public String timeStr;
        public String gearStr;

        /**
         * Resets the setting values to "0" but keeps isCookHelper, the live temperatures and the
         * point codes; through curSubsectionData this also resets the segment it refers to.
         */
        public void clear() {
            model = "0";
            submodel= "0";
            utemp = "0";
            dtemp = "0";
            time = "0";
            gear = "0";
        }
    }
}
