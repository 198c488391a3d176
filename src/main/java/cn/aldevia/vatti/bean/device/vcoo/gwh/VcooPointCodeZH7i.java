/*
 * Maps a gas water heater's device data points and fault codes to app-side values, all through
 * static members that keep no state between calls. The String constants are the identifiers that
 * data points carry. getData reads one value from a list of data points, and setVirtualData builds
 * such a list filled with default values. Four getErrorStr variants turn a numeric fault-code
 * string into a DeviceErrorMessage holding a title, a message and a position. The position is the
 * message length minus lenght, which marks where a fixed trailing phrase of the message begins.
 */
package cn.aldevia.vatti.bean.device.vcoo.gwh;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, so callers use the class name and never need an instance.
 */
public class VcooPointCodeZH7i {
    /**
     * Each constant's value is the identifier string that getData matches with equals, so the
     * value must stay exactly as written for lookups to keep working.
     */
    public static final String fw_ver = "fw_ver";
    public static final String hw_ver = "hw_ver";
    public static final String ctrl_num = "ctrl_num";
    public static final String mod_type = "mod_type";
    public static final String loop_water = "loop_water";
    public static final String boost_water = "boost_water";
    public static final String normal_water = "normal_water";
    public static final String dev_state = "dev_state";
    public static final String iwater_temp = "iwater_temp";
    public static final String owater_temp = "owater_temp";
    public static final String env_temp = "env_temp";
    public static final String hw_state = "hw_state";
    public static final String fan_speed = "fan_speed";
    public static final String water_flow = "water_flow";
    public static final String all_water_flow = "all_water_flow";
    public static final String err = "err";
    public static final String err_lock = "err_lock";
    public static final String firebox_temp = "firebox_temp";
    public static final String cold_ad = "cold_ad";
    public static final String v_ad = "v_ad";
    public static final String other_state = "other_state";
    public static final String dev_state2 = "dev_state2";
    public static final String heater_temp = "heater_temp";
    public static final String water_limit = "water_limit";
    public static final String load_limit = "load_limit";
    public static final String pwm = "pwm";
    public static final String water_ctrl = "water_ctrl";
    public static final String dev_lpm = "dev_lpm";
    public static final String gas_source = "gas_source";
    public static final String dev_config = "dev_config";
    public static final String dev_ph = "dev_ph";
    public static final String dev_pl = "dev_pl";
    public static final String dev_fh = "dev_fh";
    public static final String dev_fl = "dev_fl";
    public static final String dev_branch = "dev_branch";
    public static final String ch4 = "ch4";
    public static final String co = "co";
    public static final String current_water = "current_water";
    public static final String total_water = "total_water";
    public static final String current_gas = "current_gas";
    public static final String total_gas = "total_gas";
    public static final String warn_state = "warn_state";
    public static final String func_switch = "func_switch";
    public static final String func_swit1 = "func_swit1";
    public static final String master_err = "master_err";
    public static final String remain_water = "remain_water";
    public static final String temp_hyster = "temp_hyster";
    public static final String keep_time = "keep_time";
    public static final String run_state = "run_state";
    public static final String order_switch = "order_switch";
    public static final String order_switch2 = "order_switch2";
    public static final String order1 = "order1";
    public static final String order2 = "order2";
    public static final String order3 = "order3";
    public static final String order4 = "order4";
    public static final String order5 = "order5";
    public static final String order6 = "order6";
    public static final String order7 = "order7";
    public static final String order8 = "order8";
    public static final String order9 = "order9";
    public static final String order10 = "order10";
    public static final String order11 = "order11";
    public static final String order12 = "order12";
    public static final String order_update = "order_update";
    public static final String order_update2 = "order_update2";
    public static final String bath_switch = "bath_switch";
    public static final String bath_water_1 = "bath_water_1";
    public static final String bath_water_2 = "bath_water_2";
    public static final String powerStat = "powerStat";
    /**
     * The value puts the digit first ("1order_w") while the field name puts it last. Code that
     * compares against raw identifiers must use these values, not strings built from the field
     * names.
     */
    public static final String order1_w = "1order_w";
    public static final String order2_w = "2order_w";
    public static final String order3_w = "3order_w";
    public static final String order4_w = "4order_w";
    public static final String order5_w = "5order_w";
    public static final String order6_w = "6order_w";
    public static final String order7_w = "7order_w";
    public static final String order8_w = "8order_w";
    public static final String order9_w = "9order_w";
    public static final String order10_w = "10order_w";
    public static final String order11_w = "11order_w";
    public static final String order12_w = "12order_w";

    /**
     * Three related identifiers that setVirtualData adds near the end of its list rather than next
     * to the order fields.
     */
    public static final String cclHTim1 = "cclHTim1";
    public static final String cclHTim2 = "cclHTim2";
    public static final String cclHTim3 = "cclHTim3";

    public static final String bathMode = "bathMode";
    public static final String babyTemp = "babyTemp";
    public static final String womenTemp = "womenTemp";
    public static final String manTemp = "manTemp";
    public static final String oldManTemp = "oldManTemp";
    public static final String norTemp = "norTemp";
    public static final String CTO1 = "CTO1";
    public static final String CTO2 = "CTO2";
    public static final String softTemp = "softTemp";
    public static final String specBath = "specBath";
    public static final String tLevel = "tLevel";
    public static final String ui_ver = "ui_ver";
    public static final String reTime = "reTime";
    public static final String tempMode = "tempMode";
    public static final String exit_sta = "exit_sta";
    public static final String gas_charge = "gas_charge";
    public static final String func_swit2 = "func_swit2";
    public static final String func_swit3 = "func_swit3";
    public static final String htb = "htb";

    /**
     * Short identifiers, also seeded with "0" by setVirtualData.
     */
    public static final String bc = "bc";
    public static final String bs = "bs";
    public static final String cycTemSw = "cycTemSw";
    public static final String cycleSwitch = "cycleSwitch";

    /**
     * Scans mData from the front and returns the value of the first point whose identifier equals
     * cmd. An empty list, or no match, gives "0". A null cmd also gives "0", because equals(null)
     * is false. mData itself must not be null, or the for-each loop throws.
     */
    public static String getData(List<VcooDeviceDataPoint> mData, String cmd) {
        for (VcooDeviceDataPoint dp : mData) {
            // The match is exact and case-sensitive, so "fw_ver" does not match "FW_VER".
            if (dp.identifier.equals(cmd)) {
                return dp.value;
            }
        }
        // Falling back to "0" lets callers parse the result as a number without checking for null.
        // The cost is that a missing point cannot be told apart from one whose value really is
        // "0".
        return "0";
    }

    /**
     * Builds a fresh list of data points with fixed default values, for use when no live device
     * data exists. Each call returns a new ArrayList, so callers may change it without touching
     * other callers' lists.
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        // Insertion order matters: getData returns the first match, so whichever point is added
        // first for an identifier is the one that gets read.
        ArrayList<VcooDeviceDataPoint> data = new ArrayList<>();
        data.add(new VcooDeviceDataPoint(fw_ver, "0"));
        data.add(new VcooDeviceDataPoint(hw_ver, "0"));
        data.add(new VcooDeviceDataPoint(ctrl_num, "0"));
        data.add(new VcooDeviceDataPoint(mod_type, "0"));
        data.add(new VcooDeviceDataPoint(loop_water, "0"));
        data.add(new VcooDeviceDataPoint(boost_water, "0"));
        data.add(new VcooDeviceDataPoint(normal_water, "0"));
        data.add(new VcooDeviceDataPoint(dev_state, "0"));
        data.add(new VcooDeviceDataPoint(iwater_temp, "0"));
        // Most points default to "0". This one and a few others (heater_temp, dev_lpm, total_gas,
        // norTemp, softTemp, ui_ver, reTime) start with the non-zero values written here.
        data.add(new VcooDeviceDataPoint(owater_temp, "88"));
        data.add(new VcooDeviceDataPoint(env_temp, "0"));
        data.add(new VcooDeviceDataPoint(hw_state, "0"));
        data.add(new VcooDeviceDataPoint(fan_speed, "0"));
        data.add(new VcooDeviceDataPoint(water_flow, "0"));
        data.add(new VcooDeviceDataPoint(all_water_flow, "0"));
        data.add(new VcooDeviceDataPoint(err, "0"));
        data.add(new VcooDeviceDataPoint(err_lock, "0"));
        data.add(new VcooDeviceDataPoint(firebox_temp, "0"));
        data.add(new VcooDeviceDataPoint(cold_ad, "0"));
        data.add(new VcooDeviceDataPoint(v_ad, "0"));
        data.add(new VcooDeviceDataPoint(other_state, "0"));
        data.add(new VcooDeviceDataPoint(dev_state2, "0"));
        data.add(new VcooDeviceDataPoint(heater_temp, "35"));
        data.add(new VcooDeviceDataPoint(water_limit, "0"));
        data.add(new VcooDeviceDataPoint(load_limit, "0"));
        data.add(new VcooDeviceDataPoint(pwm, "0"));
        data.add(new VcooDeviceDataPoint(water_ctrl, "0"));
        data.add(new VcooDeviceDataPoint(dev_lpm, "13"));
        data.add(new VcooDeviceDataPoint(gas_source, "0"));
        data.add(new VcooDeviceDataPoint(dev_config, "0"));
        data.add(new VcooDeviceDataPoint(dev_ph, "0"));
        data.add(new VcooDeviceDataPoint(dev_pl, "0"));
        data.add(new VcooDeviceDataPoint(dev_fh, "0"));
        data.add(new VcooDeviceDataPoint(dev_fl, "0"));
        data.add(new VcooDeviceDataPoint(dev_branch, "0"));
        data.add(new VcooDeviceDataPoint(ch4, "0"));
        data.add(new VcooDeviceDataPoint(co, "0"));
        data.add(new VcooDeviceDataPoint(current_water, "0"));
        data.add(new VcooDeviceDataPoint(total_water, "0"));
        data.add(new VcooDeviceDataPoint(current_gas, "0"));
        data.add(new VcooDeviceDataPoint(total_gas, "1"));
        data.add(new VcooDeviceDataPoint(warn_state, "0"));
        data.add(new VcooDeviceDataPoint(func_switch, "0"));
        data.add(new VcooDeviceDataPoint(func_swit1, "0"));
        data.add(new VcooDeviceDataPoint(master_err, "0"));
        data.add(new VcooDeviceDataPoint(remain_water, "0"));
        data.add(new VcooDeviceDataPoint(temp_hyster, "0"));
        data.add(new VcooDeviceDataPoint(keep_time, "0"));
        data.add(new VcooDeviceDataPoint(run_state, "0"));
        data.add(new VcooDeviceDataPoint(order_switch, "0"));
        data.add(new VcooDeviceDataPoint(order_switch2, "0"));
        data.add(new VcooDeviceDataPoint(order1, "0"));
        data.add(new VcooDeviceDataPoint(order2, "0"));
        data.add(new VcooDeviceDataPoint(order3, "0"));
        data.add(new VcooDeviceDataPoint(order4, "0"));
        data.add(new VcooDeviceDataPoint(order5, "0"));
        data.add(new VcooDeviceDataPoint(order6, "0"));
        data.add(new VcooDeviceDataPoint(order7, "0"));
        data.add(new VcooDeviceDataPoint(order8, "0"));
        data.add(new VcooDeviceDataPoint(order9, "0"));
        data.add(new VcooDeviceDataPoint(order10, "0"));
        data.add(new VcooDeviceDataPoint(order11, "0"));
        data.add(new VcooDeviceDataPoint(order12, "0"));
        data.add(new VcooDeviceDataPoint(order_update, "0"));
        data.add(new VcooDeviceDataPoint(order_update2, "0"));
        data.add(new VcooDeviceDataPoint(bath_switch, "0"));
        data.add(new VcooDeviceDataPoint(bath_water_1, "0"));
        data.add(new VcooDeviceDataPoint(bath_water_2, "0"));
        data.add(new VcooDeviceDataPoint(powerStat, "0"));

        // The twelve order*_w identifiers are added in the same 1 to 12 sequence as order1 through
        // order12 above.
        data.add(new VcooDeviceDataPoint(order1_w, "0"));
        data.add(new VcooDeviceDataPoint(order2_w, "0"));
        data.add(new VcooDeviceDataPoint(order3_w, "0"));
        data.add(new VcooDeviceDataPoint(order4_w, "0"));
        data.add(new VcooDeviceDataPoint(order5_w, "0"));
        data.add(new VcooDeviceDataPoint(order6_w, "0"));
        data.add(new VcooDeviceDataPoint(order7_w, "0"));
        data.add(new VcooDeviceDataPoint(order8_w, "0"));
        data.add(new VcooDeviceDataPoint(order9_w, "0"));
        data.add(new VcooDeviceDataPoint(order10_w, "0"));
        data.add(new VcooDeviceDataPoint(order11_w, "0"));
        data.add(new VcooDeviceDataPoint(order12_w, "0"));

        data.add(new VcooDeviceDataPoint(bathMode, "0"));
        data.add(new VcooDeviceDataPoint(babyTemp, "0"));
        data.add(new VcooDeviceDataPoint(womenTemp, "0"));
        data.add(new VcooDeviceDataPoint(manTemp, "0"));
        data.add(new VcooDeviceDataPoint(oldManTemp, "0"));
        // Of the five temperature presets before this line, only norTemp gets a non-zero default;
        // the other four start at "0".
        data.add(new VcooDeviceDataPoint(norTemp, "38"));

        data.add(new VcooDeviceDataPoint(CTO1, "0"));
        data.add(new VcooDeviceDataPoint(CTO2, "0"));
        data.add(new VcooDeviceDataPoint(softTemp, "44"));
        data.add(new VcooDeviceDataPoint(specBath, "0"));
        data.add(new VcooDeviceDataPoint(tLevel, "0"));
        data.add(new VcooDeviceDataPoint(ui_ver, "1"));
        data.add(new VcooDeviceDataPoint(reTime, "54"));

        data.add(new VcooDeviceDataPoint(tempMode, "0"));
        data.add(new VcooDeviceDataPoint(exit_sta, "0"));
        data.add(new VcooDeviceDataPoint(gas_charge, "0"));
        data.add(new VcooDeviceDataPoint(func_swit2, "0"));
        data.add(new VcooDeviceDataPoint(func_swit3, "0"));
        data.add(new VcooDeviceDataPoint(htb, "0"));

        data.add(new VcooDeviceDataPoint(htb, "52"));

        data.add(new VcooDeviceDataPoint(bc, "0"));
        data.add(new VcooDeviceDataPoint(bs, "0"));
        data.add(new VcooDeviceDataPoint(cclHTim1, "0"));
        data.add(new VcooDeviceDataPoint(cclHTim2, "0"));
        data.add(new VcooDeviceDataPoint(cclHTim3, "0"));
        data.add(new VcooDeviceDataPoint(cycTemSw, "0"));
        data.add(new VcooDeviceDataPoint(cycleSwitch, "0"));


        // The list holds one entry per add call above, in call order.
        return data;
    }

    /**
     * Builds a message for one fault code. key must be non-null, since a switch on a null String
     * throws NullPointerException. Codes "1" through "19" each get their own title and message,
     * and any other string, including "0", falls to the no-fault default.
     */
    public static DeviceErrorMessage getErrorStr(String key) {
        DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
        // The caller's key is kept as-is in code, so an unknown key such as "99" is stored even
        // though the text says no fault.
        deviceErrorMessage.code = key;
        // Six is the character length of the phrase "拨打售后电话" that ends every message in this
        // switch. The computed position therefore lands on the first character of that phrase.
        deviceErrorMessage.lenght = 6;
        switch (key) {
            case "1":
                // Every title in this switch places a short display code, a newline, then a
                // description, so a two-line view can split on the newline.
                deviceErrorMessage.title = "HO\n连续工作超过40分钟";
                deviceErrorMessage.message = "1、关水重启\n" +
                        "2、若仍无法解决问题请联系厂商售后服务部门解决 拨打售后电话";
                break;
            case "2":
                deviceErrorMessage.title = "CO\nCO浓度高";
                deviceErrorMessage.message = "停止使用，打开窗门保持良好通风，并通知售后人员检查  拨打售后电话";
                break;
            case "3":
                deviceErrorMessage.title = "CH\nCH4浓度高";
                deviceErrorMessage.message = "停止使用，打开窗门保持良好通风，并通知售后人员检查  拨打售后电话";
                // Only this case sets popUpMsg, so popUpMsg keeps whatever DeviceErrorMessage
                // gives it by default for every other code.
                deviceErrorMessage.popUpMsg = "热水器出现CH报警，请确认安全情况下再拨打售后电话";
                break;
            case "4":
                deviceErrorMessage.title = "EP\n水泵运行故障";
                deviceErrorMessage.message = "1、重新打开循环管路阀门，排清管内残留空气，重启预热功能\n" +
                        "2、若仍无法解决问题请联系厂商售后服务部门解决 拨打售后电话";
                break;
            case "5":
                deviceErrorMessage.title = "EU\n主控板与显示板通讯故障";
                deviceErrorMessage.message = "关闭燃气阀、进水阀和电源开关，并通知售后人员维修  拨打售后电话";
                break;
            case "6":
                deviceErrorMessage.title = "E7\n环境温度传感器异常";
                deviceErrorMessage.message = "1、重启并检查产品能否正常运行\n" +
                        "2、若仍无法解决问题请联系厂商售后服务部门解决 拨打售后电话";
                break;
            case "7":
                deviceErrorMessage.title = "EE\nEEPROM数据异常";
                deviceErrorMessage.message = "重启并检查产品能否正常运行，若仍报警，通知售后人员维修拨打售后电话";
                break;
            case "8":
                deviceErrorMessage.title = "E2\n火焰信号检测异常或者点火不成功";
                deviceErrorMessage.message = "1、检查燃气供给是否正常，并恢复正常供给\n" +
                        "2、若是新机器，在确保安全情况下排清燃气管内多余空气再启用\n" +
                        "3、关闭燃气阀、进水阀和电源开关，并通知售后人员维修 拨打售后电话";
                break;
            case "9":
                deviceErrorMessage.title = "E1\n出水温度传感器异常";
                deviceErrorMessage.message = "关闭燃气阀、进水阀和电源开关，并通知售后人员维修  拨打售后电话";
                break;
            case "10":
                deviceErrorMessage.title = "E4\n出水温度异常";
                deviceErrorMessage.message = "1、产品的保护措施，调大水量\n2、关闭燃气阀、进水阀和电源开关，并通知售后人员维修  拨打售后电话";
                break;
            case "11":
                deviceErrorMessage.title = "E5\n过热保护信号异常";
                deviceErrorMessage.message = "1、产品的保护措施，调大水量或者调低出水温度\n2、关闭燃气阀、进水阀和电源开关，并通知售后人员维修  拨打售后电话";
                break;
            case "12":
                deviceErrorMessage.title = "E6\n电磁阀及驱动电路异常";
                deviceErrorMessage.message = "关闭燃气阀、进水阀和电源开关，并通知售后人员维修  拨打售后电话";
                break;
            case "13":
                deviceErrorMessage.title = "E8\n风压系统信号异常";
                deviceErrorMessage.message = "1、检查出风口是否堵塞\n2、关闭燃气阀、进水阀和电源开关，并通知售后人员维修  拨打售后电话";
                break;
            case "14":
                deviceErrorMessage.title = "E9\n调水阀或者调水阀驱动电路故障";
                deviceErrorMessage.message = "重启并检查产品能否正常运行，若仍报警，通知售后人员维修 拨打售后电话";
                break;
            case "15":
                deviceErrorMessage.title = "E3\n进水温度传感器异常";
                deviceErrorMessage.message = "关闭燃气阀、进水阀和电源开关，并通知售后人员维修  拨打售后电话";
                break;
            case "16":
                deviceErrorMessage.title = "EA\n燃烧室侧边温度异常";
                deviceErrorMessage.message = "重启并检查产品能否正常运行，若仍报警，通知售后人员维修拨打售后电话";
                break;
            case "17":
                deviceErrorMessage.title = "EB\n火焰溢出异常";
                deviceErrorMessage.message = "重启并检查产品能否正常运行，若仍报警，通知售后人员维修拨打售后电话";
                break;
            case "18":
                deviceErrorMessage.title = "E0\n风机运行信号异常";
                deviceErrorMessage.message = "关闭燃气阀、进水阀和电源开关，并通知售后人员维修  拨打售后电话";
                break;
            case "19":
                deviceErrorMessage.title = "EF\n防冻温度传感器异常";
                deviceErrorMessage.message = "关闭燃气阀、进水阀和电源开关，并通知售后人员维修  拨打售后电话";
                break;
            // The no-fault default leaves message empty, so the position step below yields 0 - 6 =
            // -6.
            default:
                deviceErrorMessage.title = "无故障";
                deviceErrorMessage.message = "";
                break;

        }
        // Position is only computed while it still holds -1, so a value already set on the object
        // is left alone. For case "6" the message is 43 characters, giving 43 - 6 = 37, the index
        // where "拨打售后电话" starts.
        if (deviceErrorMessage.position == -1) {
            deviceErrorMessage.position = deviceErrorMessage.message.length() - deviceErrorMessage.lenght;
        }
        return deviceErrorMessage;
    }


    /**
     * Adds one extra code, "20", on top of getErrorStr and hands every other key to it. key must
     * be non-null, because key.equals would throw otherwise.
     */
    public static DeviceErrorMessage getErrorStr12253(String key) {
        DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
        deviceErrorMessage.code = key;
        deviceErrorMessage.lenght = 6;
        // The extra code is checked first, so "20" never reaches getErrorStr, where it would fall
        // to the no-fault default.
        if (key.equals("20")) {
            deviceErrorMessage.title = "EL\n冷凝水堵塞";
            deviceErrorMessage.message = "关闭燃气阀、进水阀和电源开关，并通知售后人员维修";
        } else {
            // This replaces the object built above with the one getErrorStr returns. That object
            // already has its code and lenght set and its position computed.
            deviceErrorMessage = getErrorStr(key);
        }
        // After delegation the position is already computed, so this block only runs for code "20"
        // and for an object that still holds -1. For "20" it subtracts 6 from the message length.
        if (deviceErrorMessage.position == -1) {
            deviceErrorMessage.position = deviceErrorMessage.message.length() - deviceErrorMessage.lenght;
        }
        return deviceErrorMessage;
    }

    /**
     * Another fault table with different codes and wording. key must be non-null for the switch,
     * and code is never assigned here. Codes "1" through "12" are mapped, and anything else gives
     * the no-fault default.
     */
    public static DeviceErrorMessage getErrorStrBest(String key) {
        DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
        // Nine is the character length of "通知维修人员修理。", the phrase that ends each multi-step
        // message in this switch. The computed position therefore points at the start of that
        // phrase.
        deviceErrorMessage.lenght = 9;
        // The phone field is set only in this variant; the other three methods leave it untouched.
        deviceErrorMessage.phone = "400–000–0000";
        // Here the display code in the title is shifted against the key: key "1" maps to E0, key
        // "2" to E1, and so on up to key "10" mapping to E9.
        switch (key) {
            case "1":
                deviceErrorMessage.title = "E0\n出水温度传感器故障";
                deviceErrorMessage.message = "1.检查出水温度传感器是否有断线或端子松脱或者损坏；\n" +
                        "2.控制器损坏；\n" +
                        "3.通知维修人员修理。";
                break;
            case "2":
                deviceErrorMessage.title = "E1\n点火失败 ";
                deviceErrorMessage.message = "1.检查燃气管道是否通气，气压是否正常；\n" +
                        "2.比例阀、开关阀是否接线不良或损坏；\n" +
                        "3.控制器、点火针损坏；\n" +
                        "4.通知维修人员修理。";
                break;
            case "3":
                deviceErrorMessage.title = "E2\n意外熄火";
                deviceErrorMessage.message =
                        "1.检查燃气管道是否通气，气压是否正常；\n" +
                        "2.检查比例阀、开关阀是否接线不良或损坏；\n" +
                        "3.控制器、检火针是否损坏；\n" +
                        "4.水压是否正常；\n" +
                        "5.风机、风压是否正常；\n" +
                        "6.通知维修人员修理。";
                break;
            case "4":
                deviceErrorMessage.title = "E3\n温控器故障 ";
                deviceErrorMessage.message =
                        "1.比例阀是否损坏；\n" +
                        "2.检查出水温度感应器是否损坏\n" +
                        "3.控制器损坏；\n" +
                        "4.水压是否正常；\n" +
                        "5.通知维修人员修理。";
                break;
            case "5":
                deviceErrorMessage.title = "E4\n进水温度传感器故障";
                deviceErrorMessage.message =
                        "1.检查进水温度传感器是否有断线或端子松脱或者损坏；\n" +
                        "2.控制器损坏；\n" +
                        "3.通知维修人员修理。";
                break;
            case "6":
                deviceErrorMessage.title = "E5\n风压或风机故障";
                deviceErrorMessage.message =
                        "1.检查烟管是否有堵塞；\n" +
                        "2.检查风机是否正常；\n" +
                        "3.检查风压开关或者风速反馈是否正常；\n" +
                        "4.通知维修人员修理。";
                break;
            case "7":
                deviceErrorMessage.title = "E6\n出水超温保护";
                deviceErrorMessage.message =
                        "1.比例阀是否损坏；\n" +
                        "2.出水温度感应器是否损坏\n" +
                        "3.控制器损坏；\n" +
                        "4.水压是否正常；\n" +
                        "5.通知维修人员修理。";
                break;
            case "8":
                deviceErrorMessage.title = "E7\n电磁阀故障";
                deviceErrorMessage.message =
                        "1.检查电磁阀是否有断线或端子松脱或者损坏；\n" +
                        "2.控制器损坏；\n" +
                        "3.通知维修人员修理。";
                break;
            case "9":
                deviceErrorMessage.title = "E8\n阀漏气故障";
                deviceErrorMessage.message =
                        "1.检查机器内燃气管道是否有漏气；\n" +
                        "2.控制器损坏；\n" +
                        "3.通知维修人员修理。";
                break;
            case "10":
                deviceErrorMessage.title = "E9\n伪火故障";
                deviceErrorMessage.message =
                        "1.检查火焰检测针是否损坏；\n" +
                        "2.控制器损坏；\n" +
                        "3.通知维修人员修理。";
                break;
            case "11":
                // This message has no trailing nine-character phrase, so the case resets lenght to
                // 0. Position then becomes the full message length, which marks nothing inside the
                // text.
                deviceErrorMessage.title = "En\n40分钟定时";
                deviceErrorMessage.message = "热水器的保护措施（40min自动熄火），为防止缺氧，请关闭水阀并等待片刻，确认安全后再启用";
                deviceErrorMessage.lenght = 0;
                break;
            case "12":
                deviceErrorMessage.title = "EP\n水泵故障";
                deviceErrorMessage.message = "1.检查水泵是否正常工作；\n" +
                        "2.进水水压是否正常；\n" +
                        "3.通知维修人员修理。";
                break;
            // An empty message with lenght 9 gives a position of 0 - 9 = -9.
            default:
                deviceErrorMessage.title = "无故障";
                deviceErrorMessage.message = "";
                break;
        }
        // The same -1 guard as the other variants. For case "5" the message is 51 characters,
        // giving 51 - 9 = 42, the index where "通知维修人员修理。" begins.
        if (deviceErrorMessage.position == -1) {
            deviceErrorMessage.position = deviceErrorMessage.message.length() - deviceErrorMessage.lenght;
        }
        return deviceErrorMessage;
    }

    /**
     * A third table that uses the same codes "1" through "19" as getErrorStr but different text.
     * key must be non-null for the switch, and unmatched keys fall to the no-fault default.
     */
    public static DeviceErrorMessage getErrorStrJH7i(String key) {
        DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
        deviceErrorMessage.code = key;
        // Six again matches the trailing "拨打售后电话" that ends every message here except case "10".
        deviceErrorMessage.lenght = 6;
        switch (key) {
            case "1":
                // This title and the one for case "10" have no newline, so a view that splits
                // titles on a newline will find only one part for these two codes.
                deviceErrorMessage.title = "热水器连续运40 min";
                deviceErrorMessage.message = "热水器的保护措施（40min自动熄火），为防止缺氧，请关闭水阀并等待片刻，确认安全后再启用。拨打售后电话";
                break;
            case "2":
                deviceErrorMessage.title = "CO\n报警";
                deviceErrorMessage.message = "CO（一氧化碳）报警已触发，请停止使用燃气具，保持室内通风顺畅，待报警器显示绿灯，确保安全情况下再启用拨打售后电话";
                break;
            case "3":
                deviceErrorMessage.title = "CH\n报警";
                deviceErrorMessage.message = "CH4（甲烷）报警已触发，请检查是否存在燃气泄漏，若泄漏，关闭燃气阀并保持室内通风顺畅拨打售后电话";
                // As in getErrorStr, only the CH4 alarm sets popUpMsg.
                deviceErrorMessage.popUpMsg = "热水器出现CH报警，请确认安全情况下再拨打售后电话";
                break;
            case "4":
                deviceErrorMessage.title = "EP\n水泵运行故障";
                deviceErrorMessage.message = "1.重启预热功能，检查循环泵是否运转\n" +
                        "2.打开热水龙头，水量足够大时，检查显示屏水流指示灯是否点亮\n" +
                        "3.请重新打开循环管路阀门，排清管内残留空气再启用预热功能\n" +
                        "4.请通知售后服务人员维修拨打售后电话";
                break;
            case "5":
                deviceErrorMessage.title = "EU\n主控板与显示板通信故障";
                deviceErrorMessage.message = "请关闭燃气阀、进水阀和电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "6":
                deviceErrorMessage.title = "E7\n环境温度传感器异常";
                deviceErrorMessage.message = "请关闭燃气阀、进水阀和电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "7":
                deviceErrorMessage.title = "EE\nEEPROM数据异常";
                deviceErrorMessage.message = "请通知售后服务人员维修拨打售后电话";
                break;
            case "8":
                deviceErrorMessage.title = "E2\n火焰信号检测异常或者点火不成功";
                deviceErrorMessage.message = "1.请检查燃气供给是否正常，并恢复正常供给\n" +
                        "2.若是新装机器或更换新气罐，请在确保安全情况下排清燃气管内多余空气再启用\n" +
                        "3.请关闭燃气阀、进水阀和电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "9":
                deviceErrorMessage.title = "E1\n出水温度传感器异常";
                deviceErrorMessage.message = "请关闭燃气阀、进水阀和电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "10":
                // The title holds the limits spelled out in plain text instead of a display code.
                deviceErrorMessage.title = "出水温度持续10 s超过75℃或持续5 s超过80℃";
                deviceErrorMessage.message = "热水器的保护措施，请调大水量或调低出水温度";
                // The message has no trailing phrase to mark, so lenght drops to 0 and position
                // becomes the full message length.
                deviceErrorMessage.lenght = 0;
                break;
            case "11":
                deviceErrorMessage.title = "E5\n过热保护信号异常";
                deviceErrorMessage.message = "1.热水器的保护措施，请调大水量或调低出水温度\n" +
                        "2.请关闭燃气阀、进水阀和电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "12":
                deviceErrorMessage.title = "E6\n电磁阀及驱动电路异常";
                deviceErrorMessage.message = "请关闭燃气阀、进水阀和电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "13":
                deviceErrorMessage.title = "E8\n风压系统信号异常";
                deviceErrorMessage.message = "请关闭燃气阀、进水阀和电源开关，并通知售后服务人员检查:\n" +
                        "1.检查风机线路是否接触不良或损坏\n" +
                        "2.检查供电电压，检查风机是否正常运转\n" +
                        "3.更换控制器或风机拨打售后电话";
                break;
            case "14":
                deviceErrorMessage.title = "E9\n调水阀或者调水阀驱动电路故障";
                deviceErrorMessage.message = "请关闭燃气阀、进水阀和电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "15":
                deviceErrorMessage.title = "E3\n进水温度传感器异常";
                deviceErrorMessage.message = "请关闭燃气阀、进水阀和电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "16":
                deviceErrorMessage.title = "EA\n燃烧室侧边温度异常";
                deviceErrorMessage.message = "请关闭燃气阀、进水阀和电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "17":
                deviceErrorMessage.title = "EB\n火焰溢出异常";
                deviceErrorMessage.message = "请关闭燃气阀、进水阀和电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "18":
                deviceErrorMessage.title = "E0\n风机运行信号异常，直流风机才有的故障";
                deviceErrorMessage.message = "请关闭燃气阀、进水阀和电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "19":
                deviceErrorMessage.title = "EF\n防冻温度传感器异常";
                deviceErrorMessage.message = "请关闭燃气阀、进水阀和电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            // The default keeps key as the code, which matches getErrorStr and differs from
            // getErrorStrBest, where code is never set.
            default:
                deviceErrorMessage.title = "无故障";
                deviceErrorMessage.message = "";
                break;

        }
        // Same computation as the other variants. For the empty default message the position
        // becomes 0 - 6 = -6.
        if (deviceErrorMessage.position == -1) {
            deviceErrorMessage.position = deviceErrorMessage.message.length() - deviceErrorMessage.lenght;
        }
        return deviceErrorMessage;
    }
}
