/*
 * Turns one snapshot of range-hood data points into flag and string fields that callers read
 * directly. Each setData call stores the list. Private getters then look up keys in it through
 * BaseVcooPointCode.getData, and their results are assigned to fields. A few getters read fields
 * set earlier in the same call instead, so the order of assignments inside setData matters. State
 * also carries across calls: runDelay and runDelayOld track the delayed-running countdown, and
 * oldSwitch holds the previous otcSwitch value so otcIsChange can report a change. Fault codes
 * become DeviceErrorMessage objects, looked up with the productKey given to the two-argument
 * setData.
 */
package cn.aldevia.vatti.bean.entity.hood;

import android.text.TextUtils;

import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.vcoo.hood.VcooPointCodeHoodV1;

import java.util.ArrayList;

public class DevicePointsJ6052HEntity {

    /**
     * Last list passed to setData; every private getter reads from it, so they give meaningful
     * results only after setData has assigned it.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;

    public String powerStat;    // 电源总开
    public String device_stat;   // 设备状态
    public String amLight;     // 环境灯电源
    public String wind_gear;       // 风速
    public String delay_close_min_write;   // 延时关机时长
    public String remain_close_min;   // 剩余延时关机时长 分钟
    public String remain_close_sec;   // 剩余延时关机时长 秒钟
    public String wash_stat;              // 清洗状态 1-蒸汽 2-热水 3-甩油 4-风干 5-清洗完成 6-清洗暂停
    public String remainWashTime;      // 清洗时长
    public String appointDate;      // 预约日期
    public String appointTime;      // 预约时间
    public String light_switch;        // 照明灯开关 0 关 1 开
    public String errCode;          // 故障码
    public boolean isError;     //是否有故障
    public boolean isSteamWashV2;    //是否正在清洗
    public boolean isSteamWashV3;    //蒸汽清洗开关
    public boolean isOtc;       //是否是一键拍吸状态
    public boolean isRunDelay;  //是否正在延时运转
    /**
     * Value parsed from the runDelay point on the latest call, set to 0 when that point is empty
     * or not a number.
     */
    public int runDelay;  //延时运转剩余时间
    /**
     * runDelay from the call before, so getIsRunDelay can tell whether the countdown moved between
     * snapshots.
     */
    public int runDelayOld = 0;  //上一次的延时运转剩余时间
    public boolean isDelayClose = false;  //是否正在延时关机中

    public String washStatStr;  //蒸汽清洗状态
    public String otcSwitch;
    /**
     * otcSwitch value captured at the very end of setData, so when the next setData starts it
     * holds the previous snapshot's value.
     */
    public String oldSwitch;
    /**
     * True when this snapshot's otcSwitch differs from oldSwitch; on the first call oldSwitch is
     * null, so a non-null otcSwitch counts as a change.
     */
    public boolean otcIsChange;
    public boolean isPower;       //电源总开

    public boolean isLightOpen;    //是否开启照明灯
    public boolean isCleanRemind;    //是否需要清洗提醒

    /**
     * Set only by the two-argument setData and passed to the error lookup; the one-argument
     * overload keeps whatever value was stored before.
     */
    public String productKey;
    /**
     * Replaced only when treatError sees a non-empty, non-zero errCode; otherwise the list from an
     * earlier call stays.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;

    public boolean lockScreenStatus;   //是否是锁屏

    public String linkSwitch;
    public String lockScreen;
    public String remainLockMin;
    public String airQuality;

    public DevicePointsJ6052HEntity() {
    }

    private boolean getLightStatus() {
        String light =
                BaseVcooPointCode.getData(dataPointList, "lightStat");
        return !TextUtils.isEmpty(light) && light.equals("1");
    }

    /**
     * True when cleRe is "1"; failing that, runTim is parsed as an integer, e.g. "75" gives true
     * and "59" false, while a value that does not parse is silently ignored and leaves false.
     */
    private boolean getCleanRemindStatus() {
        boolean isCleanRemindFlag = false;
        String runTim =
                BaseVcooPointCode.getData(dataPointList,
                        "cleRe");
        if (!TextUtils.isEmpty(runTim) && runTim.equals("1")) {
            isCleanRemindFlag = true;
        }

        // 未收到清洗提醒时，运行时长达到60也需要提醒
        if (!isCleanRemindFlag) {
            String runTim2 =
                    BaseVcooPointCode.getData(dataPointList,
                            "runTim");
            if (!TextUtils.isEmpty(runTim2)) {
                try {
                    if (Integer.parseInt(runTim2) >= 60) {
                        isCleanRemindFlag = true;
                    }
                } catch (Exception e) {
                }
            }
        }
        return isCleanRemindFlag;
    }

    private boolean getLockScreenStatus() {
        String lockScreenStr =
                BaseVcooPointCode.getData(dataPointList, "dScrn");
        return !TextUtils.isEmpty(lockScreenStr) && lockScreenStr.equals("1");
    }


    private boolean getPowerSwitchStatus() {
        String powerStatStr = BaseVcooPointCode.getData(dataPointList,
                "powerStat");
        return !TextUtils.isEmpty(powerStatStr) && powerStatStr.equals("1");
    }

    /**
     * devStat "4" or "6" counts as washing; getIsRunDelay uses the same two codes to keep washing
     * from counting as delayed running.
     */
    private boolean getSteamWashSwitchStausV2() {
        String stausV2 = BaseVcooPointCode.getData(dataPointList, "devStat");
        return !TextUtils.isEmpty(stausV2) && (stausV2.equals("4") || stausV2.equals("6"));
    }

    private boolean getSteamWashSwitchStausV3() {
        String stausV3 =
                BaseVcooPointCode.getData(dataPointList, "steamWash");
        return !TextUtils.isEmpty(stausV3) && stausV3.equals("1");
    }

    /**
     * Any washStat outside "1" to "6", or an empty one, yields the empty string.
     */
    public String getWashStatStr() {
        String waStr = BaseVcooPointCode.getData(dataPointList,
                "washStat");
        String washStr = "";
        if (!TextUtils.isEmpty(waStr)) {
            switch (waStr) {
                case "1":
                    washStr = "蒸汽";
                    break;
                case "2":
                    washStr = "热水";
                    break;
                case "3":
                    washStr = "甩油";
                    break;
                case "4":
                    washStr = "风干";
                    break;
                case "5":
                    washStr = "清洗完成";
                    break;
                case "6":
                    washStr = "清洗暂停";
                    break;
            }
        }

        return washStr;
    }

    /**
     * Reads the field rather than the data list, so it must run after setData has assigned
     * delay_close_min_write; "0" or empty means no delayed shutdown.
     */
    private boolean getIsDelayClose() {
        return !TextUtils.isEmpty(delay_close_min_write) && !"0".equals(delay_close_min_write);
    }

    /**
     * Compares the new runDelay with the previous one. Above 45 the flag is true only on a call
     * where the value changed, from 1 to 45 it is true on every call, 0 forces false, and devStat
     * 4 or 6 always gives false. Trace with devStat "2": previous 60, now 55 gives true; 55 again
     * gives false; then 40, and 40 again, both give true. Reads device_stat, so it must follow
     * that assignment in setData.
     */
    private boolean getIsRunDelay() {
        boolean tag = false;
        String runDelayStr = BaseVcooPointCode.getData(dataPointList,
                "runDelay");
        if (TextUtils.isEmpty(runDelayStr)) {
            runDelay = 0;
            runDelayOld = 0;
        } else {
            try {
                int mainRunDelay = Integer.valueOf(runDelayStr);
                runDelayOld = runDelay;
                runDelay = mainRunDelay;
                tag = (runDelay != runDelayOld && !"4".equals(device_stat)) && !"6".equals(device_stat);
                if (runDelay <= 45 && runDelay > 0) {
                    // 清洗中不算延时运转
                    tag = !("4".equals(device_stat) || "6".equals(device_stat));
                }
                if (runDelay == 0) {//延时运转结束
                    tag = false;
                }
                LogUtil.e("hood-getIsRunDelay:" + tag + "    " + runDelay);
            } catch (Exception e) {
                runDelay = 0;
                runDelayOld = 0;
                tag = false;
            }
        }
        return tag;
    }

    /**
     * Also overwrites the public otcSwitch field as a side effect.
     */
    private boolean getIsOtc() {
        otcSwitch =
                BaseVcooPointCode.getData(dataPointList, "otcSwitch");
        return !TextUtils.isEmpty(otcSwitch) && otcSwitch.equals("1");
    }

    /**
     * Returns an empty list for an empty code; if the lookup throws, the exception is printed and
     * the list also stays empty.
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String errCode) {
        ArrayList<DeviceErrorMessage> messages = new ArrayList<>();
        if (TextUtils.isEmpty(errCode)) return messages;
        try {
            DeviceErrorMessage deviceErrorMessage = VcooPointCodeHoodV1.getErrorStrJ6052H(errCode, productKey);
            messages.add(deviceErrorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return messages;
    }

    /**
     * No code or "0" means no fault. Otherwise a single message with empty text is treated as no
     * fault. An empty list, as parseErrorCode returns after a lookup exception, still sets isError
     * to true.
     */
    private void treatError() {
        String errCode =
                BaseVcooPointCode.getData(dataPointList, "errCode");
        if (TextUtils.isEmpty(errCode) || "0".equals(errCode)) {
            isError = false;
        } else {
            deviceErrorMessages = parseErrorCode(errCode);
            if (deviceErrorMessages.size() == 1 && TextUtils.isEmpty(deviceErrorMessages.get(0).message)) {
                isError = false;
            } else {
                isError = true;
            }
        }
    }

    /**
     * The overloads differ only in storing productKey, which parseErrorCode needs; keep both in
     * step when adding a point.
     */
    public void setData(ArrayList<VcooDeviceDataPoint> deviceDataPointList, String productKey) {
        this.productKey = productKey;
        this.dataPointList = deviceDataPointList;
        // otcStat.equals throws if getData yields null for otcSwitch; the catch then leaves
        // otcIsChange at its previous value.
        try {
            String otcStat = BaseVcooPointCode.getData(deviceDataPointList, "otcSwitch");
            if (otcStat.equals(oldSwitch)) {
                otcIsChange = false;
            } else {
                otcIsChange = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.e("otcIsChange:" + otcIsChange);
        this.isPower = getPowerSwitchStatus();
        this.isSteamWashV2 = getSteamWashSwitchStausV2();
        this.isSteamWashV3 = getSteamWashSwitchStausV3();
        this.washStatStr = getWashStatStr();
        this.lockScreenStatus = getLockScreenStatus();
        this.isLightOpen = getLightStatus();
        this.isCleanRemind = getCleanRemindStatus();
        this.powerStat = BaseVcooPointCode.getData(deviceDataPointList, "powerStat");
        this.device_stat = BaseVcooPointCode.getData(deviceDataPointList, "devStat");
        this.amLight = BaseVcooPointCode.getData(deviceDataPointList, "amLig");
        this.wind_gear = BaseVcooPointCode.getData(deviceDataPointList, "wGear");
        this.delay_close_min_write = BaseVcooPointCode.getData(deviceDataPointList, "delayCloseMin");
        this.remain_close_min = BaseVcooPointCode.getData(deviceDataPointList, "remainCloseMin");
        this.remain_close_sec = BaseVcooPointCode.getData(deviceDataPointList, "remainCloseSec");
        this.wash_stat = BaseVcooPointCode.getData(deviceDataPointList, "washStat");
        this.remainWashTime = BaseVcooPointCode.getData(deviceDataPointList, "remainWashTime");
        this.appointDate = BaseVcooPointCode.getData(deviceDataPointList, "appointDate");
        this.appointTime = BaseVcooPointCode.getData(deviceDataPointList, "appointTime");
        this.light_switch =
                BaseVcooPointCode.getData(deviceDataPointList, "lightStat");
        this.errCode = BaseVcooPointCode.getData(deviceDataPointList,
                "errCode");
        // These three rely on delay_close_min_write and device_stat having been assigned above in
        // this call.
        this.isDelayClose = getIsDelayClose();
        this.isRunDelay = getIsRunDelay();
        this.isOtc = getIsOtc();
        this.lockScreen =
                BaseVcooPointCode.getData(deviceDataPointList, "lockScreen");
        this.linkSwitch =
                BaseVcooPointCode.getData(deviceDataPointList, "linkSwitch");
        this.remainLockMin =
                BaseVcooPointCode.getData(deviceDataPointList, "remainLockMin");

        this.airQuality =
                BaseVcooPointCode.getData(deviceDataPointList, "airQuality");

        // Runs after the delay checks so the override below can depend on isError.
        treatError();

        // 延时运转时忽略延时关机
        if (!isError && isRunDelay) {
            this.isDelayClose = false;
            // device_stat is replaced only after getIsRunDelay has used the raw devStat value;
            // readers then see "2" instead of the device's own state.
            this.device_stat = "2";
        }
        // Saved last so the next call's otcIsChange compares against this snapshot.
        oldSwitch =
                BaseVcooPointCode.getData(deviceDataPointList, "otcSwitch");
    }

    /**
     * Same steps as the two-argument overload but productKey is left untouched, so the error
     * lookup uses the key from an earlier call, or null if none was ever given.
     */
    public void setData(ArrayList<VcooDeviceDataPoint> deviceDataPointList) {
        this.dataPointList = deviceDataPointList;
        try {
            String otcStat = BaseVcooPointCode.getData(deviceDataPointList, "otcSwitch");
            if (otcStat.equals(oldSwitch)) {
                otcIsChange = false;
            } else {
                otcIsChange = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.e("otcIsChange:" + otcIsChange);
        this.isPower = getPowerSwitchStatus();
        this.isSteamWashV2 = getSteamWashSwitchStausV2();
        this.isSteamWashV3 = getSteamWashSwitchStausV3();
        this.washStatStr = getWashStatStr();
        this.lockScreenStatus = getLockScreenStatus();
        this.isLightOpen = getLightStatus();
        this.isCleanRemind = getCleanRemindStatus();
        this.powerStat = BaseVcooPointCode.getData(deviceDataPointList, "powerStat");
        this.device_stat = BaseVcooPointCode.getData(deviceDataPointList, "devStat");
        this.amLight = BaseVcooPointCode.getData(deviceDataPointList, "amLig");
        this.wind_gear = BaseVcooPointCode.getData(deviceDataPointList, "wGear");
        this.delay_close_min_write = BaseVcooPointCode.getData(deviceDataPointList, "delayCloseMin");
        this.remain_close_min = BaseVcooPointCode.getData(deviceDataPointList, "remainCloseMin");
        this.remain_close_sec = BaseVcooPointCode.getData(deviceDataPointList, "remainCloseSec");
        this.wash_stat = BaseVcooPointCode.getData(deviceDataPointList, "washStat");
        this.remainWashTime = BaseVcooPointCode.getData(deviceDataPointList, "remainWashTime");
        this.appointDate = BaseVcooPointCode.getData(deviceDataPointList, "appointDate");
        this.appointTime = BaseVcooPointCode.getData(deviceDataPointList, "appointTime");
        this.light_switch =
                BaseVcooPointCode.getData(deviceDataPointList, "lightStat");
        this.errCode = BaseVcooPointCode.getData(deviceDataPointList,
                "errCode");
        this.isDelayClose = getIsDelayClose();
        this.isRunDelay = getIsRunDelay();
        this.isOtc = getIsOtc();
        this.lockScreen =
                BaseVcooPointCode.getData(deviceDataPointList, "lockScreen");
        this.linkSwitch =
                BaseVcooPointCode.getData(deviceDataPointList, "linkSwitch");
        this.remainLockMin =
                BaseVcooPointCode.getData(deviceDataPointList, "remainLockMin");

        this.airQuality =
                BaseVcooPointCode.getData(deviceDataPointList, "airQuality");

        treatError();

        // 延时运转时忽略延时关机
        if (!isError && isRunDelay) {
            this.isDelayClose = false;
            this.device_stat = "2";
        }
        oldSwitch =
                BaseVcooPointCode.getData(deviceDataPointList, "otcSwitch");
    }
}
