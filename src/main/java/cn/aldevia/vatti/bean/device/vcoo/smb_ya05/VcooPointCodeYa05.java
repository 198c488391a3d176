/*
 * Defines the string keys that identify one appliance model's data points, and offers static
 * helpers built on those keys. getData scans a list of VcooDeviceDataPoint for a key and returns
 * its value. The three getErrorStr variants turn a numeric error code string into a
 * DeviceErrorMessage for display. setVirtualData builds a fixed, default-valued point list that
 * can stand in for live device data, so getData and the error mappers can run without a device.
 * The class holds only constants and stateless static methods, so no call order is required.
 */
package cn.aldevia.vatti.bean.device.vcoo.smb_ya05;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 蒸烤一体机 YA-05数据点
 */

public class VcooPointCodeYa05 {
    /**
     * 启动状态：0待机，1运行
     */
    public final static String POWER_STAT = "powerStat";
    /**
     * 设备工作模式
     * 1默认模式，2儿童模式
     */
    public final static String DEVICE_MODE = "devMode";
    /**
     * 门锁状态，0打开，1关闭
     */
    public final static String DOOR_STATUS = "dStat";
    /**
     * 冲洗状态
     */
    public final static String RUN_STAT = "runStat";

    /**
     * 故障信息，无故障为0
     */
    public final static String errCode = "errCode";

    /**
     * 当前烹饪档湿度
     */
    public final static String HUMIDITY = "hVal";

    /**
     * 当前炉腔上段内温度
     */
    public final static String rUTemp = "rUTemp";
    /**
     * 当前炉腔下段内温度
     */
    public final static String rDTemp = "rDTemp";

    /**
     * 当前烹饪档序号
     */
    public final static String cTIndex = "cTIndex";
    /**
     * 当前烹饪档剩余时间(秒)
     */
    public final static String COOKING_TIME_REMAINDER = "cRTime";

    /**
     * 灯光状态，0关闭，1打开
     */
    public final static String LIGHT_SWITCH = "lSwitch";

    /**
     * 食材类型模式
     */
    public final static String TYPE_MODE = "typeMode";

    /**
     * 食材id
     */
    public final static String COOKBOOK_ID = "id";
    /**
     * 食材名称
     */
    public final static String COOKBOOK_NAME = "name";

    /**
     * 食材熟成单位，0g,1ml
     */
    public final static String FOOD_UNIT = "unit";
    //熟成单位值
    public final static String FOOD_DOAGE = "doage";
    /**
     * Holds the same string as FOOD_DOAGE and sp, so a lookup through any of the three constants
     * reaches the same point.
     */
    public final static String doage = "doage";
    /**
     * The nine keys below follow a D<n>Sub<m> pattern, but every string value ends in an extra "a"
     * that the constant name lacks, so the device key is "doageD1Sub1a", not "doageD1Sub1". Always
     * match through the constant, never a name typed by hand. None of these nine is added by
     * setVirtualData, so getData on that list returns "" for them.
     */
    public final static String doageD1Sub1 = "doageD1Sub1a";
    public final static String doageD1Sub2 = "doageD1Sub2a";
    public final static String doageD1Sub3 = "doageD1Sub3a";
    public final static String doageD2Sub1 = "doageD2Sub1a";
    public final static String doageD2Sub2 = "doageD2Sub2a";
    public final static String doageD2Sub3 = "doageD2Sub3a";
    public final static String doageD3Sub1 = "doageD3Sub1a";
    public final static String doageD3Sub2 = "doageD3Sub2a";
    public final static String doageD3Sub3 = "doageD3Sub3a";
    /**
     * Not part of the setVirtualData list, so a lookup on virtual data gives the empty string.
     */
    public final static String recCalDoage = "recCalDoage";
    /**
     * 口味
     */
    public final static String TASTE = "taste";
    /**
     * 烹饪档数
     */
    public final static String cTNum = "cTNum";
    /**
     * 烹饪进度
     */
    public final static String COOKING_PROGRESS = "cProg";

    /**
     * 预约状态，0关，1开
     */
    public final static String RESERVE_SWITCH = "aSwitch";
    /**
     * 预约时间，0-86400秒不等
     */
    public final static String RESERVE_TIME = "aTime";
    /**
     * 烹饪延后开始时间，0-86400秒不等
     */
    public final static String COOKING_DELAYED = "cLapse";
    /**
     * 软件版本
     */
    public final static String SOFTWARE_VERSION = "swVer";
    /**
     * 硬件版本
     */
    public final static String HARDWARE_VERSION = "hwVer";
    /**
     * 洁净模式 默认非洁净模式（0）其余数据00-FF不等
     */
    public final static String ClnMode = "ClnMode";
    /**
     * 保温工作状态默认0 00-FF不等
     */
    public final static String preHeatPrg = "preHeatPrg";
    /**
     * 第一档烹饪模式默认0 00-FF不等
     */
    public final static String cMode1 = "cMode1a";
    /**
     * With cMode1 this forms the six-key group for the first cooking stage, and each value carries
     * the "1a" suffix. setVirtualData fills all six with "0".
     */
    public final static String cSubMode1 = "cSubMode1a";
    public final static String cDTemp1 = "cDTemp1a";
    public final static String cUTemp1 = "cUTemp1a";
    public final static String cGear1 = "cGear1a";
    public final static String cTime1 = "cTime1a";

//  第二档烹饪模式默认0 00-FF不等
    public final static String cMode2 = "cMode2a";
    /**
     * Second-stage group, the same six fields as stage one but with the "2a" suffix on every key
     * string.
     */
    public final static String cSubMode2 = "cSubMode2a";
    public final static String cDTemp2 = "cDTemp2a";
    public final static String cUTemp2 = "cUTemp2a";
    public final static String cGear2 = "cGear2a";
    public final static String cTime2 = "cTime2a";

//  第三档烹饪模式默认0 00-FF不等
    public final static String cMode3 = "cMode3a";
    /**
     * Third-stage group with the "3a" suffix, and, like the other two, seeded with "0" in
     * setVirtualData.
     */
    public final static String cSubMode3 = "cSubMode3a";
    public final static String cDTemp3 = "cDTemp3a";
    public final static String cUTemp3 = "cUTemp3a";
    public final static String cGear3 = "cGear3a";
    public final static String cTime3 = "cTime3a";

    /**
     * 探针状态默认0 00-FF不等
     */
    public final static String probeStat = "probeStat";
    /**
     * 探针设置温度默认0 00-FF不等
     */
    public final static String probeSetTemp = "probeSetTemp";
    /**
     * 探针工作状态默认0 00-FF不等
     */
    public final static String probeMode = "probeMode";
    /**
     * 探针当前温度默认0 00-FF不等
     */
    public final static String probeCurTemp = "probeCurTemp";
    /**
     * 第一档水蒸气时间默认0 00-FF不等
     */
    public final static String steamTime1 = "steamTime1a";
    /**
     * 第二档水蒸气时间默认0 00-FF不等
     */
    public final static String steamTime2 = "steamTime2a";
    /**
     * 第三档水蒸气时间默认0 00-FF不等
     */
    public final static String steamTime3 = "steamTime3a";

    /**
     * 电子码
     */
    public final static String ELECTRONIC_CODE = "fCode";

    /**
     * Recipe-name keys for two slots, also with the trailing "a". Both are seeded with "0" in the
     * virtual list.
     */
    public final static String recName1 = "recName1a";
    public final static String recName2 = "recName2a";


    //预计指令
    public final static String WATER_LEVEL = "rWater";
    /**
     * A key distinct from WATER_LEVEL ("rWater"). setVirtualData does not add this key, so virtual
     * lookups of it return "".
     */
    public final static String WATER_LEVEL_V2 = "waterStat_l";
    /**
     * cTId and PRODUCT_SN are also absent from the virtual list.
     */
    public final static String cTId = "cTId";
    public final static String PRODUCT_SN = "sn";




    // ---  高级设置
    public final static String rctrl = "rctrl";
    /**
     * Of this group, only isControlable and rWater are put into the virtual list. rctrl,
     * rctrl_flag and priority are not, so they read as "" there.
     */
    public final static String rctrl_flag = "rctrl_flag";
    public final static String priority = "priority";
    public final static String isControlable = "isControlable";
    /**
     * Same string as WATER_LEVEL. setVirtualData adds both, so its list holds two points with
     * identifier "rWater".
     */
    public final static String rWater = "rWater";

    /**
     * wwf, wtStat and wtdStat are seeded with "0" in the virtual list. weigStat and isModify are
     * not added.
     */
    public final static String wwf = "wwf";
    public final static String wtStat = "wtStat";
    public final static String wtdStat = "wtdStat";
    public final static String weigStat = "weigStat";
    /**
     * Despite its name, this holds "doage", the same key as FOOD_DOAGE and doage.
     */
    public final static String sp = "doage";
    public final static String secSwitch = "secSwitch";
    public final static String isModify = "isModify";
    public final static String remindSteam = "remindSteam";
    public final static String remindSteamTime = "remindSteamTime";

    /**
     * Linear scan in list order. The first point whose identifier equals key wins, and its value
     * is returned at once. No match, or an empty list, yields "" rather than null, so callers
     * cannot tell "absent" from a stored empty value. A null key matches nothing because
     * String.equals(null) is false, so it also gives "". A null list, or a point with a null
     * identifier reached before a match, throws NullPointerException. Example: on
     * setVirtualData(), key "rWater" returns "1", from the earlier WATER_LEVEL point, never the
     * later "0".
     */
    public static String getData(List<VcooDeviceDataPoint> devicePoints, String key) {
        String data = "";
        for (VcooDeviceDataPoint point : devicePoints) {
            if (point.identifier.equals(key)) {
                data = point.value;
                // Returning at the first hit is what makes earlier duplicates shadow later ones.
                return data;
            }
        }
        return data;
    }


    /**
     * A non-static inner class, so creating one needs an instance of VcooPointCodeYa05. The class
     * has no constructor of its own and its two fields start as null.
     */
    public class DataPoiotBean {
        public String poString;
        public String name;
    }


    /**
     * 蒸烤一体机故障信息匹配
     */
    public static DeviceErrorMessage getErrorStr(String errorCode) {
        // lenght is set to 6 before the switch, so every returned object carries it, even for
        // codes the switch does not know. For an unlisted code, title and message stay as a fresh
        // DeviceErrorMessage holds them. A null errorCode makes the String switch throw
        // NullPointerException.
        DeviceErrorMessage dm = new DeviceErrorMessage();
        dm.lenght=6;
        switch (errorCode) {
            case "0":
                dm.title = "无故障";
                dm.message = "";
                break;
            // Titles put the on-device label, then a newline, then the description.
            case "1":
                dm.title = "E1\n温度探头开路或短路";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            case "2":
                dm.title = "E2\n水路异常";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            // The label does not match the input number: "3" shows "E4" and "4" shows "E5". Codes
            // "5" and "6" carry no E label at all.
            case "3":
                dm.title = "E4\n加热组件异常";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            case "4":
                dm.title = "E5\n电路连接异常";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            case "5":
                dm.title = "水量电路故障";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;

            case "6":
                dm.title = "称重电路故障";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
        }

        return dm;
    }

    /**
     * Same shape as getErrorStr but for another code table. Here the label matches the number ("4"
     * gives "E4", "7" gives "E7"). Codes "2", "3" and "6" fall to the empty default, so they
     * return only lenght = 6 with title and message untouched.
     */
    public static DeviceErrorMessage getErrorStrF901F902(String errorCode) {
        DeviceErrorMessage dm = new DeviceErrorMessage();
        dm.lenght=6;
        switch (errorCode) {
            case "0":
                dm.title = "无故障";
                dm.message = "";
                break;
            case "1":
                dm.title = "E1\n传感器开短路";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;

            case "4":
                dm.title = "E4\n蒸发器不升温";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            case "5":
                dm.title = "E5\n通信故障";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;

            case "7":
                dm.title = "E7\n风机故障";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;

            // Code "8" is the only case whose title is not an E label. Its message is three
            // numbered steps joined by "\n", and the last step refers the user to after-sales
            // service.
            case "8":
                dm.title = "OFF";
                dm.message = "1、请在设备上长按“电源”键关机\n"
                        + "2、请再次按“电源”键开机\n" + "3、如上述操作无法解除，请联系厂商售后服务部门解决拨打售后电话";
                break;
            default:
                break;
        }
        return dm;
    }

    /**
     * Covers codes "0" to "6". "1" and "2" keep matching labels, but from "3" on the label is one
     * higher: "3" gives E4, "4" E5, "5" E6 and "6" E7. Anything else leaves title and message as
     * constructed, and null throws as in getErrorStr.
     */
    public static DeviceErrorMessage getErrorStrForI23025(String errorCode) {
        DeviceErrorMessage dm = new DeviceErrorMessage();
        dm.lenght=6;
        switch (errorCode) {
            case "0":
                dm.title = "无故障";
                dm.message = "";
                break;
            case "1":
                dm.title = "E1\n温度探头开路或短路";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            case "2":
                dm.title = "E2\n水路异常";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            case "3":
                dm.title = "E4\n加热组件异常";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            case "4":
                dm.title = "E5\n通信故障";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            case "5":
                dm.title = "E6\n可控硅板通信故障";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            case "6":
                dm.title = "E7\n散热风机故障";
                dm.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
        }
        return dm;
    }


    /**
     * Builds a new ArrayList on each call, in a fixed insertion order that getData's first-match
     * rule depends on. Almost every value is "0". The exceptions are DEVICE_MODE "1",
     * COOKING_TIME_REMAINDER "56" and WATER_LEVEL "1". One variable is reassigned for every entry,
     * but each add stores a newly built object, so later reassignments do not alter points already
     * in the list.
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        ArrayList<VcooDeviceDataPoint> devicestatisticsList = new ArrayList<>();

        //电子码
        VcooDeviceDataPoint devicestatistics = new VcooDeviceDataPoint(ELECTRONIC_CODE, "0");
        devicestatisticsList.add(devicestatistics);
        //软件版本
        devicestatistics = new VcooDeviceDataPoint(SOFTWARE_VERSION, "0");
        devicestatisticsList.add(devicestatistics);
        //硬件版本
        devicestatistics = new VcooDeviceDataPoint(HARDWARE_VERSION, "0");
        devicestatisticsList.add(devicestatistics);
        //启动状态
        devicestatistics = new VcooDeviceDataPoint(POWER_STAT, "0");
        devicestatisticsList.add(devicestatistics);
        //设备工作模式
        devicestatistics = new VcooDeviceDataPoint(DEVICE_MODE, "1");
        devicestatisticsList.add(devicestatistics);
        // The literal "typeMode" equals TYPE_MODE's value, so getData(list, TYPE_MODE) finds this
        // point.
        devicestatistics = new VcooDeviceDataPoint("typeMode", "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(COOKBOOK_ID, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(COOKBOOK_NAME, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(FOOD_UNIT, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(FOOD_DOAGE, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(TASTE, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(cTNum, "0");
        devicestatisticsList.add(devicestatistics);



        //炉腔当前运行模式
        devicestatistics = new VcooDeviceDataPoint("runStat", "0");
        // The point added here was built with the literal "runStat", which equals RUN_STAT, so
        // lookups by that constant succeed.
        devicestatisticsList.add(devicestatistics);


        //灯光状态
        devicestatistics = new VcooDeviceDataPoint(LIGHT_SWITCH, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(COOKING_DELAYED, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(COOKING_PROGRESS, "0");
        devicestatisticsList.add(devicestatistics);
        // This is the one time-valued point seeded non-zero. getData(list, COOKING_TIME_REMAINDER)
        // returns "56".
        devicestatistics = new VcooDeviceDataPoint(COOKING_TIME_REMAINDER, "56");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(RESERVE_SWITCH, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(RESERVE_TIME, "0");
        devicestatisticsList.add(devicestatistics);

        // This "rWater" point comes before the one added near the end, so getData returns this
        // "1".
        devicestatistics = new VcooDeviceDataPoint(WATER_LEVEL, "1");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(DOOR_STATUS, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(HUMIDITY, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(ClnMode, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(preHeatPrg, "0");
        devicestatisticsList.add(devicestatistics);


        devicestatistics = new VcooDeviceDataPoint(cMode1, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(cSubMode1, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(cDTemp1, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(cUTemp1, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(cGear1, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(cTime1, "0");
        devicestatisticsList.add(devicestatistics);


        devicestatistics = new VcooDeviceDataPoint(cMode2, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(cSubMode2, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(cDTemp2, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(cUTemp2, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(cGear2, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(cTime2, "0");
        devicestatisticsList.add(devicestatistics);


        devicestatistics = new VcooDeviceDataPoint(cMode3, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(cSubMode3, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(cDTemp3, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(cUTemp3, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(cGear3, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(cTime3, "0");
        devicestatisticsList.add(devicestatistics);


        devicestatistics = new VcooDeviceDataPoint(rDTemp, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(rUTemp, "0");
        devicestatisticsList.add(devicestatistics);

        // Of the four probe keys, only probeMode is left out of the list, so getData returns ""
        // for it.
        devicestatistics = new VcooDeviceDataPoint(probeStat, "0");
        devicestatisticsList.add(devicestatistics);


        devicestatistics = new VcooDeviceDataPoint(probeSetTemp, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(probeCurTemp, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(steamTime1, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(steamTime2, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(steamTime3, "0");
        devicestatisticsList.add(devicestatistics);

        // Seeded "0", so getErrorStr(getData(setVirtualData(), errCode)) takes the "0" case and
        // returns the no-fault title with an empty message.
        devicestatistics = new VcooDeviceDataPoint(errCode, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(recName1, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(recName2, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(remindSteam, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(remindSteamTime, "0");
        devicestatisticsList.add(devicestatistics);

        devicestatistics = new VcooDeviceDataPoint(secSwitch, "0");
        devicestatisticsList.add(devicestatistics);


        devicestatistics = new VcooDeviceDataPoint(wwf, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(wtStat, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(wtdStat, "0");
        devicestatisticsList.add(devicestatistics);
        devicestatistics = new VcooDeviceDataPoint(isControlable, "0");
        devicestatisticsList.add(devicestatistics);

        // A second point with identifier "rWater", here "0". Because getData stops at the first
        // match, this value is never returned from the list.
        devicestatistics = new VcooDeviceDataPoint(VcooPointCodeYa05.rWater, "0");
        devicestatisticsList.add(devicestatistics);


        // The caller receives a mutable list and may add or change points. The next call still
        // starts from a fresh set.
        return devicestatisticsList;
    }
}
