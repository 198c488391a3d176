/*
 * Turns a list of device data points for one cooktop model into plain public fields that other
 * code reads directly. Each setData call replaces the stored list and rebuilds most fields from it
 * by key through VcooPointCode8351BZ.getData, reading "1"/"0" strings as flags and parsing number
 * strings as ints. Some derived fields are computed from fields set earlier in the same call, so
 * the step order inside setData matters. sModeOld carries the previous call's sMode forward so a
 * change of smart-cooking mode can be flagged. getActionTypeStr and getStepRemainingTime format
 * values for display.
 */
package cn.aldevia.vatti.bean.entity.cook;

import cn.aldevia.vatti.R;
import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.cook_8351bz.VcooPointCode8351BZ;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

/**
 * Reusing one instance across updates matters: sModeOld and isSModelChange keep their values
 * between setData calls, and nMessageStr keeps its last text when a new message code has no
 * mapping.
 */
public class DevicePoints8351bzEntity {
    public boolean isPower; //总开关状态，也是左盘的开关状态
    public boolean isAllPower; //全屏智能烹饪开关状态
    public String aTime; //预约时间
    public String aLTime; //剩余预约时间
    public boolean isOrdering;//true正在预约
    /**
     * Stays 0 until getMode runs inside setData.
     */
    public int cookMode = 0;//0无工作模式1恒温2巡航3预约4智能
    public int cMode;               //档位
    public String targetTemp;             //恒温温度
    public String constTempTime;    //恒温时间
    public String panType;     //锅具类型
    public String sActType;//自定义小baby操作行为
    /**
     * Set true only while smart cooking with a changed sMode and false while smart cooking with
     * the same sMode; in every other case it keeps its previous value.
     */
    public boolean isSModelChange = false;//智能烹饪模式是否切换
    /**
     * Empty before the first setData, so no mode change can be flagged on the first update.
     */
    public String sModeOld;//上一次的智能烹饪模式
    public String sMode;//智能烹饪模式
    public boolean isSmartStat = false; //是否在智能烹饪中
    public String rightBStat;
    public String licStat;
    public boolean isOpenTtemp = false; //是否开启恒温

    public String rTemp;
    public String dTemp; //臃火干烧

    public boolean isRightPower; //右盘开关状态
    /**
     * setData replaces this reference with the caller's list; the helper methods that take no
     * parameter read from this field.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList = new ArrayList<>();

    public int mStat; //单个步骤状态
    public int mStep; //单个步骤
    public String id; //步骤id
    public String name; //步骤名称
    public int mCurStepNum; //当前步骤数
    public int mStepCount; //当前模式总步骤数
    public int mCurLeftTime; //当前步骤剩余时间
    public int mTotalTime; //当前模式总时长 分
    /**
     * -1 means the nMsg point was empty.
     */
    public int nMessage = -1; //当前消息
    /**
     * Only rewritten for message codes 0 through 11.
     */
    public String nMessageStr = "";
    public int mNotifyMessage; //当前消息语音播报
    /**
     * True for any value other than "0", including an empty one.
     */
    public boolean panPos;
    public String cTemp;
    /**
     * Boxed, so it is null until the first setData.
     */
    public Boolean isVirtual;
    public String url;

    public void setData(ArrayList<VcooDeviceDataPoint> tNewedDatas) {
        // Must come first, because getIsSmartStatu, getMode and the getSmartCook helpers read
        // dataPointList, not the parameter.
        dataPointList = tNewedDatas;
        isPower = getPowerSwitchStatus(tNewedDatas);
        isRightPower = getRightPowerSwitchStatus(tNewedDatas);
        isAllPower = getAllPowerSwitchStatus(tNewedDatas);
        sMode = VcooPointCode8351BZ.getData(tNewedDatas, "sMode");
        isSmartStat = getIsSmartStatu();
        // Example: sModeOld "2", new sMode "3", sStat "0" sets the flag; sModeOld "2", new sMode
        // "2" clears it; with sModeOld empty neither branch runs.
        if (!TextUtils.isEmpty(sModeOld) && isSmartStat && !sModeOld.equals(sMode)) {
            isSModelChange = true;
        }
        if (!TextUtils.isEmpty(sModeOld) && isSmartStat && sModeOld.equals(sMode)) {
            isSModelChange = false;
        }
        // Updated only after the comparison above, so the next call compares against this update's
        // mode.
        sModeOld = VcooPointCode8351BZ.getData(tNewedDatas, "sMode");
        // An empty lBGear becomes gear 0; non-numeric text makes parseInt throw
        // NumberFormatException out of setData, and the fields after this line keep their previous
        // values.
        cMode = Integer.parseInt(TextUtils.isEmpty(VcooPointCode8351BZ.getData(tNewedDatas, "lBGear")) ? "0" : VcooPointCode8351BZ.getData(tNewedDatas, "lBGear"));
        rTemp = VcooPointCode8351BZ.getData(tNewedDatas, "rTemp");
        constTempTime = VcooPointCode8351BZ.getData(tNewedDatas, "cstTmpTimLen");
        // True only when cstTmpTimLen is exactly "1"; "10" or "01" give false.
        isOpenTtemp = getIsOpenTtemp(tNewedDatas);
        targetTemp = VcooPointCode8351BZ.getData(tNewedDatas, "tTemp");
        constTempTime = VcooPointCode8351BZ.getData(tNewedDatas, "cstTmpTimLen");
        panType = VcooPointCode8351BZ.getData(tNewedDatas, "panType");
        aTime = VcooPointCode8351BZ.getData(tNewedDatas, "aTime");
        aLTime = VcooPointCode8351BZ.getData(tNewedDatas, "aLTime");
        sActType = VcooPointCode8351BZ.getData(tNewedDatas, "sActType");
        // Must follow the aTime and aLTime assignments, since getisOrdering reads those fields
        // instead of the list.
        isOrdering = getisOrdering();
        // Any other sn value, including an empty one, gives false.
        isVirtual = "-1".equals(VcooPointCode8351BZ.getData(tNewedDatas, "sn"));
        rightBStat = VcooPointCode8351BZ.getData(tNewedDatas, "rBStat");
        // Runs after getisOrdering because getMode falls back on isOrdering.
        getMode();
        url = VcooPointCode8351BZ.getData(tNewedDatas, "url");
        panPos = !"0".equals(VcooPointCode8351BZ.getData(tNewedDatas, "panPos"));
        cTemp = VcooPointCode8351BZ.getData(tNewedDatas, "cTemp");
        dTemp = VcooPointCode8351BZ.getData(tNewedDatas, "dTemp");
        // These helpers parse with Integer.valueOf, so non-numeric text in any of their points
        // throws NumberFormatException and stops the rest of setData.
        mStat = getSmartCookStatus();
        mStep = getSmartCookStep();
        id = VcooPointCode8351BZ.getData(tNewedDatas, "id");
        name = VcooPointCode8351BZ.getData(tNewedDatas, "name");
        mCurStepNum = getSmartCookCurStep();
        mStepCount = getSmartCookStepCount();
        mCurLeftTime = getSmartCookCurLeftTime();
        mTotalTime = getSmartCookTotalTime();
        nMessage = getSmartCookMessage();
        mNotifyMessage = getSmartCookNotifyMessage();
        // Must run after nMessage is set, since it switches on that field.
        getSmartCookMessageStr();
        licStat = VcooPointCode8351BZ.getData(tNewedDatas, "licStat");
    }

    /**
     * 检查是否是预约工作
     */
    private boolean getisOrdering() {
        // Also writes isOrdering as a side effect before returning it.
        if (TextUtils.isEmpty(aTime)) {
            isOrdering = false;
        } else {
            if (aTime.equals("0")) {
                isOrdering = false;
            } else {
                isOrdering = true;
            }
        }
        // This check always runs and overwrites the first one, so the result follows aLTime alone:
        // aTime "30" with aLTime "0" gives false, and aTime empty with aLTime "12" gives true.
        if (TextUtils.isEmpty(aLTime)) {
            isOrdering = false;
        } else {
            if ("0".equals(aLTime)) {
                isOrdering = false;
            } else {
                isOrdering = true;
            }
        }
        return isOrdering;
    }

    /**
     * 获取当前工作模式1恒温3预约4普通智能烹饪模式
     */
    private void getMode() {
        try {
            // Checks run in priority order: a nonzero constant-temperature duration beats a smart
            // mode, which beats ordering; for example cstTmpTimLen "10" with sMode "2" gives 1,
            // and cstTmpTimLen "0" with sMode "2" gives 4.
            if (!TextUtils.isEmpty(VcooPointCode8351BZ.getData(dataPointList, "cstTmpTimLen"))
                    && !"0".equals(VcooPointCode8351BZ.getData(dataPointList, "cstTmpTimLen"))) {
                cookMode = 1;
            } else if (!TextUtils.isEmpty(VcooPointCode8351BZ.getData(dataPointList, "sMode"))) {
                cookMode = 4;
            } else if (isOrdering) {
                cookMode = 3;
            } else {
                cookMode = 0;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


    }

    private boolean getIsOpenTtemp(ArrayList<VcooDeviceDataPoint> tNewedDatas) {

        String tValue = "";
        tValue = VcooPointCode8351BZ.getData(tNewedDatas, "cstTmpTimLen");
        if (!TextUtils.isEmpty(tValue) && tValue.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when sStat is "0"; an empty or any other value gives false.
     */
    private boolean getIsSmartStatu() {
        String tValue = "";
        tValue = VcooPointCode8351BZ.getData(dataPointList, "sStat");
        if (!TextUtils.isEmpty(tValue) && tValue.equals("0")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Left burner counts as on only for lBStat "1"; empty or any other text means off.
     */
    private boolean getPowerSwitchStatus(ArrayList<VcooDeviceDataPoint> tNewedDatas) {
        String tValue = "";
        tValue = VcooPointCode8351BZ.getData(tNewedDatas, "lBStat");
        if (!TextUtils.isEmpty(tValue) && tValue.equals("1")) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Same rule for the right burner using rBStat.
     */
    private boolean getRightPowerSwitchStatus(ArrayList<VcooDeviceDataPoint> tNewedDatas) {
        String tValue = "";
        tValue = VcooPointCode8351BZ.getData(tNewedDatas, "rBStat");
        if (!TextUtils.isEmpty(tValue) && tValue.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule for the whole-unit switch using pwStat.
     */
    private boolean getAllPowerSwitchStatus(ArrayList<VcooDeviceDataPoint> tNewedDatas) {
        String tValue = "";
        tValue = VcooPointCode8351BZ.getData(tNewedDatas, "pwStat");
        if (!TextUtils.isEmpty(tValue) && tValue.equals("1")) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 获取单个步骤状态 1步骤运行 2暂停 3暂停 4 已结束 0无有效信息
     */
    private int getSmartCookStatus() {
        String tValue = VcooPointCode8351BZ.getData(dataPointList, "mStat");
        // An empty point gives 0, the no-information status; the boxed result is unboxed to int.
        if (TextUtils.isEmpty(tValue)) {
            return 0;
        } else {
            return Integer.valueOf(tValue);
        }
    }

    /**
     * 获取当前步骤 型号id 0无有效信息  1炒 2炸 3煮 4蒸  5结束
     */
    private int getSmartCookStep() {
        String tValue = VcooPointCode8351BZ.getData(dataPointList, "mStep");
        if (TextUtils.isEmpty(tValue)) {
            // An empty point maps to 5, the finished step, not to 0.
            return 5;
        } else {
            return Integer.valueOf(tValue);
        }
    }

    /**
     * 当前步骤数
     */
    private int getSmartCookCurStep() {
        String tValue = VcooPointCode8351BZ.getData(dataPointList, "mStpNum");
        if (TextUtils.isEmpty(tValue)) {
            return 0;
        } else {
            return Integer.valueOf(tValue);
        }
    }

    /**
     * 当前模式步骤总数
     */
    private int getSmartCookStepCount() {
        // An empty point gives -1, unlike the step and time counters around it, which fall back to
        // 0.
        String tValue = VcooPointCode8351BZ.getData(dataPointList, "nMsg");
        if (TextUtils.isEmpty(tValue)) {
            return -1;
        } else {
            return Integer.valueOf(tValue);
        }
    }

    /**
     * 当前步骤剩余时间
     */
    private int getSmartCookCurLeftTime() {
        String tValue = VcooPointCode8351BZ.getData(dataPointList, "mLftTime");
        // An empty point gives 0; getStepRemainingTime formats this value.
        if (TextUtils.isEmpty(tValue)) {
            return 0;
        } else {
            return Integer.valueOf(tValue);
        }
    }


    /**
     * 获取当前模式的总时长 单位是分
     */
    private int getSmartCookTotalTime() {
        String tValue = VcooPointCode8351BZ.getData(dataPointList, "mTtlTime");
        // An empty point gives 0.
        if (TextUtils.isEmpty(tValue)) {
            return 0;
        } else {
            return Integer.valueOf(tValue);
        }
    }

    /**
     * 获取智能烹饪当前信息0无有效信息  1用户主动暂停 2暂停超过一分钟自动关火 3由于蓝牙掉线暂停 4检测到无锅暂停 5由于蓝牙上线继续烹饪 6等待用户操作超时 7暂停时间过长停止烹饪 8增加当前步骤烹饪时长 9减少当前步骤烹饪时长 10通知用户烹饪完成 11由于意外关火暂停烹饪
     */
    private int getSmartCookMessage() {
        String tValue = VcooPointCode8351BZ.getData(dataPointList, "nMsg");
        // An empty point gives -1, which getSmartCookMessageStr leaves unmapped.
        if (TextUtils.isEmpty(tValue)) {
            return -1;
        } else {
            return Integer.valueOf(tValue);
        }
    }

    private void getSmartCookMessageStr() {
        // Codes outside 0 through 11, such as -1 from an empty nMsg, match no case, so nMessageStr
        // keeps the text from the previous update.
        switch (nMessage) {
            case 0:
                nMessageStr = "无效信息";
                break;
            case 1:
                nMessageStr = "用户主动暂停";
                break;
            case 2:
                nMessageStr = "暂停超过1分钟自动关火";
                break;
            case 3:
                nMessageStr = "由于蓝牙掉线暂停";
                break;
            case 4:
                nMessageStr = "检测到无锅暂停";
                break;
            case 5:
                nMessageStr = "由于蓝牙上线继续烹饪";
                break;
            case 6:
                nMessageStr = "等待用户操作超时";
                break;
            case 7:
                nMessageStr = "暂停时间过长停止烹饪";
                break;
            case 8:
                nMessageStr = "增加当前步骤烹饪时长";
                break;
            case 9:
                nMessageStr = "减少当前步骤烹饪时长";
                break;
            case 10:
                nMessageStr = "通知用户烹饪完成";
                break;
            case 11:
                nMessageStr = "由于意外关火暂停烹饪";
                break;

        }
    }

    /**
     * 获取消息语音播报1开始 2暂停 3继续
     */
    private int getSmartCookNotifyMessage() {
        String tValue = VcooPointCode8351BZ.getData(dataPointList, "mNtfMsg");
        // An empty point gives -1, outside the 1 to 3 announcement codes.
        if (TextUtils.isEmpty(tValue)) {
            return -1;
        } else {
            return Integer.valueOf(tValue);
        }
    }

    /**
     * 自定义模式
     */
    public String getActionTypeStr(String key) {
        String str = "";
        // A null key throws NullPointerException from the String switch; keys match as exact text,
        // so "01" or " 1" fall to the default string.
        switch (key) {
            case "1":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_2);
                break;
            case "2":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_13);
                break;
            case "3":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_18);
                break;
            case "4":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_19);
                break;
            case "5":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_20);
                break;
            case "6":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_22);
                break;
            case "7":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_23);
                break;
            case "8":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_24);
                break;
            case "9":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_25);
                break;
            case "10":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_3);
                break;
            case "11":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_4);
                break;
            case "12":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_5);
                break;
            case "13":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_6);
                break;
            case "14":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_7);
                break;
            case "15":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_8);
                break;
            case "16":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_9);
                break;
            case "17":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_10);
                break;
            case "18":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_11);
                break;
            case "19":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_12);
                break;
            case "20":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_14);
                break;
            case "21":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_15);
                break;
            case "22":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_16);
                break;
            case "23":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_17);
                break;
            // Code 50 stands apart from the 1 to 23 run and has its own string.
            case "50":
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_21);
                break;
            // Every unmatched key, including an empty one, gets the generic action string.
            default:
                str = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str);
                break;

        }
        return str;
    }

    public String getStepRemainingTime() {
        StringBuilder time = new StringBuilder();
        // The first field is the quotient by 60 and the second the remainder, zero-padded to two
        // digits: 125 gives "02:05"; 6000 or more widens the first field, so 6000 gives "100:00".
        time.append(String.format("%02d", mCurLeftTime / 60)).append(":").append(String.format("%02d", mCurLeftTime % 60));
        return time.toString();
    }
}
