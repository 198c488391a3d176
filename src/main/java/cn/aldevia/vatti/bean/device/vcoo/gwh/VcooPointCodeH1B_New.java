/*
 * Defines the string keys for one device's data points and three static helpers that use them.
 * Device readings come as a list of VcooDeviceDataPoint entries keyed by identifier, and getData
 * pulls a single value out of such a list by key. getErrorStr turns a value read under the errCode
 * key into a DeviceErrorMessage that holds a Chinese title, guidance text and a lenght setting.
 * setVirtualData builds a fresh placeholder list with an entry for each declared key, and getData
 * can read it back. The helpers share only the constant keys, and each call builds new objects, so
 * calls can be made in any order.
 */
package cn.aldevia.vatti.bean.device.vcoo.gwh;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only string constants and static methods. Each constant's value is exactly its own field
 * name, and that string is what getData compares against VcooDeviceDataPoint.identifier, so
 * renaming a value here changes which incoming entry it matches.
 */
public class VcooPointCodeH1B_New {
    //工作模式
    public static final String mod_type = "mod_type";
    //控制器版本
    public static final String ctrl_ver = "ctrl_ver";
    //控制器编码
    public static final String ctrl_num = "ctrl_num";
    //硬件版本
    public static final String hw_ver = "hw_ver";
    //固件版本
    public static final String fw_ver = "fw_ver";
    //Wifi模组ID
    public static final String wifiid = "wifiid";
    //路由
    public static final String wifibb = "wifibb";
    //WIFI状态
    public static final String wifistate = "wifistate";
    //设备开关机
    public static final String standby = "standby";
    //防冻状态
    public static final String antifree = "antifree";
    //运行模式
    public static final String mod_state = "mod_state";
    //运行状态
    public static final String run_state = "run_state";
    //故障代码
    public static final String errCode = "errCode";
    //出水水流速
    public static final String water_flow = "water_flow";
    //火焰探测
    public static final String fire = "fire";
    //烟道压力 负压/风压
    public static final String wind_pressure = "wind_pressure";
    //预热达到
    public static final String temp_reached = "temp_reached";
    //保护达到
    public static final String temp_burned = "temp_burned";
    //凝结泵
    public static final String cool_water = "cool_water";
    //风机低频
    public static final String fan = "fan";
    //热水泵
    public static final String heat_pump_1 = "heat_pump_1";
    //循环泵
    public static final String heat_pump_2 = "heat_pump_2";
    //回水总电源
    public static final String cool_pump = "cool_pump";
    //组合价阀
    public static final String water_valve = "water_valve";
    //风机转速
    public static final String fan_speed = "fan_speed";
    //采暖出水温度
    public static final String cb_water = "cb_water";
    //采暖回水温度
    public static final String ac_water = "ac_water";
    //个性化水量
    public static final String vol_water = "vol_water";
    //累计水量
    public static final String total_water = "total_water";
    //预热时间
    public static final String pre_water = "pre_water";
    //采暖流量
    public static final String h_flow = "h_flow";
    //回水流量
    public static final String hw_flow = "hw_flow";
    //个性化燃气量
    public static final String vol_gas = "vol_gas";
    //累计燃气量
    public static final String total_gas = "total_gas";
    //ch4浓度
    public static final String ch4 = "ch4";
    //co浓度
    public static final String co = "co";
    /**
     * Key with no Chinese label; like iwater_int just below, it is matched only by exact string in
     * getData and starts at "0" in setVirtualData.
     */
    public static final String iwater_int = "iwater_int";
    public static final String owater_int = "owater_int";
    //生活水小数位
    public static final String water_decimal = "water_decimal";
    //环境温度
    public static final String env_temp = "env_temp";
    //户外温度整数
    public static final String o_int = "o_int";
    //户外温度小数
    public static final String o_float = "o_float";
    //回水温度
    public static final String back_water = "back_water";
    //通电时间
    public static final String Online_time = "Online_time";
    //滴水时间
    public static final String Drop_length = "Drop_length";
    //滴水次数
    public static final String Number_drops = "Number_drops";
    //个性水量状态
    public static final String run_data = "run_data";
    //采暖状态
    public static final String heat_stat = "heat_stat";
    //速热
    public static final String heat_imm = "heat_imm";
    //单热
    public static final String e_t_h = "e_t_h";
    //单泡
    public static final String e_t_m = "e_t_m";
    //两路出水
    public static final String dou_safe = "dou_safe";
    //采暖洗浴优先
    public static final String priority = "priority";
    //保留
    public static final String powerStat = "powerStat";
    /**
     * Unlabelled key, kept between the two reserved keys; setVirtualData starts it at "0" in the
     * same position.
     */
    public static final String timer = "timer";
    //保留
    public static final String comf_bath = "comf_bath";
    //是否有热水交换器
    public static final String the_hot = "the_hot";
    //采暖防冻保护状态
    public static final String the_hot_stat = "the_hot_stat";
    /**
     * Unlabelled key; setVirtualData adds it just before bath_set with the value "0".
     */
    public static final String bath_order = "bath_order";
    //集中采暖开关
    public static final String heat_set = "heat_set";
    //采暖温度设置
    public static final String heat_temp_set = "heat_temp_set";
    //集中洗浴开关
    public static final String bath_set = "bath_set";
    //洗浴温度设置
    public static final String bath_temp_set = "bath_temp_set";
    /**
     * Unlabelled key; it starts at "0", unlike the two temperature setpoints declared just above
     * it.
     */
    public static final String clock = "clock";
    //采暖操作位
    public static final String heat_en = "heat_en";
    //采暖温度设置
    public static final String heat_chg = "heat_chg";
    //洗浴操作位
    public static final String bath_en = "bath_en";
    //洗浴温度设置
    public static final String bath_chg = "bath_chg";
    //主板配置项
    public static final String dev_lpm = "dev_lpm";
    //气源编号
    public static final String gas_source = "gas_source";
    //调试页面功率设置
    public static final String gas_max = "gas_max";
    //输出频率
    public static final String air_max = "air_max";
    //风机频率
    public static final String fan_max = "fan_max";
    //燃气调节
    public static final String gas_out = "gas_out";
    //最小气量频率
    public static final String gas_min = "gas_min";
    //点火频率
    public static final String air_min = "air_min";
    //点火风机频率
    public static final String fan_min = "fan_min";
    //进气压差
    public static final String air_maxdif = "air_maxdif";
    //风压点火
    public static final String air_mindif = "air_mindif";
    //泄气方式
    public static final String p_way = "p_way";
    //风门蝶阀点火
    public static final String heat_b = "heat_b";
    //采暖泄气方式
    public static final String heat_way = "heat_way";
    //洗浴探头类型
    public static final String p_type = "p_type";
    //区域适配
    public static final String yl = "yl";
    //泵冲洗
    public static final String bn = "bn";
    //水泵放气
    public static final String sb = "sb";
    //点火判断
    public static final String ds = "ds";
    //洗浴探测
    public static final String bs = "bs";
    //采暖探测
    public static final String bc = "bc";
    //爆管拖延
    public static final String p3 = "p3";
    //制冷模式
    public static final String p4 = "p4";
    //检修功能
    public static final String p5 = "p5";
    //外设配置
    public static final String p6 = "p6";
    /**
     * Twelve numbered keys h_o_t1 to h_o_t12 and then alldayheat form one block, and
     * setVirtualData adds them in this same order, each with "0".
     */
    public static final String h_o_t1 = "h_o_t1";
    public static final String h_o_t2 = "h_o_t2";
    public static final String h_o_t3 = "h_o_t3";
    public static final String h_o_t4 = "h_o_t4";
    public static final String h_o_t5 = "h_o_t5";
    public static final String h_o_t6 = "h_o_t6";
    public static final String h_o_t7 = "h_o_t7";
    public static final String h_o_t8 = "h_o_t8";
    public static final String h_o_t9 = "h_o_t9";
    public static final String h_o_t10 = "h_o_t10";
    public static final String h_o_t11 = "h_o_t11";
    public static final String h_o_t12 = "h_o_t12";
    public static final String alldayheat = "alldayheat";
    /**
     * Second block of twelve numbered keys b_o_t1 to b_o_t12 and then alldaybheat, also added to
     * the placeholder list in declaration order with "0".
     */
    public static final String b_o_t1 = "b_o_t1";
    public static final String b_o_t2 = "b_o_t2";
    public static final String b_o_t3 = "b_o_t3";
    public static final String b_o_t4 = "b_o_t4";
    public static final String b_o_t5 = "b_o_t5";
    public static final String b_o_t6 = "b_o_t6";
    public static final String b_o_t7 = "b_o_t7";
    public static final String b_o_t8 = "b_o_t8";
    public static final String b_o_t9 = "b_o_t9";
    public static final String b_o_t10 = "b_o_t10";
    public static final String b_o_t11 = "b_o_t11";
    public static final String b_o_t12 = "b_o_t12";
    public static final String alldaybheat = "alldaybheat";
    //能源模式
    public static final String ene_mode = "ene_mode";
    //室外温度
    public static final String out_temp = "out_temp";


    /**
     * Linear search: scans the list from the front and returns the value of the first entry whose
     * identifier equals valueType. The cost grows with list size, and a null list throws
     * NullPointerException when the loop starts.
     */
    public static String getData(List<VcooDeviceDataPoint> dataPoints, String valueType) {
        // Starts as the empty string, so an absent key or an empty list gives "" rather than null,
        // and callers cannot tell a missing key from an entry whose value is "".
        String result = "";
        for (VcooDeviceDataPoint dataPoint : dataPoints) {
            // equals is called on the entry's identifier, so a null valueType never matches and
            // the method returns "".
            if (dataPoint.identifier.equals(valueType)) {
                result = dataPoint.value;
                // Stopping here makes the first match win; later entries with the same identifier
                // are never read.
                break;
            }
        }
        return result;
    }

    /**
     * Precondition: errCode must not be null, because a Java switch on a null String throws
     * NullPointerException before any case is tried.
     */
    public static DeviceErrorMessage getErrorStr(String errCode) {
        String errorTitle;
        String errorMessage;
        DeviceErrorMessage result = new DeviceErrorMessage();
        // lenght starts at 9 and is set to 0 only in the cases for "8", "9", "12" and "16". Every
        // other case, the default included, returns 9.
        result.lenght = 9;
        // Matching is exact string equality on the decimal text "1" to "20". For example, "10"
        // selects the EA title, while "01", " 1", "1.0" or "21" all fall through to the default.
        switch (errCode) {
            case "1":
                // Codes "1" to "9" give titles E1 to E9, so within this range the code number and
                // the title number agree.
                errorTitle = "E1点火故障，点火失败或意外熄火";
                errorMessage = "1.先检查所有燃气阀门是否打开，并确认此时有燃气供应\n"
                        + "2.按“开关”键，使炉重新启动。\n"
                        + "3.如果仍不能启动燃烧，应关闭采暖炉，请联系厂商售后服务部门解决。";
                break;
            case "2":
                errorTitle = "E2烟道风压故障";
                errorMessage = "1.关闭采暖炉，检查烟管是否堵塞，如果有堵塞物，将其清除即可重新启动运行\n"
                        + "2.如果仍不能启动或多次出现该故障，请关闭采暖炉，请联系厂商售后服务部门解决。";
                break;
            case "3":
                errorTitle = "E3烟道风压故障";
                errorMessage = "风压开关短路或控制器故障，请关闭采暖炉，请联系厂商售后服务部门解决。";
                break;
            case "4":
                errorTitle = "E4机械温控器故障";
                errorMessage = "1.当采暖水温降至60℃以下时，按动“开关”键，即可解除故障锁定状态。\n"
                        + "2.如果多次出现该故障，请关闭采暖炉，请联系厂商售后服务部门解决。";
                break;
            case "5":
                errorTitle = "E5卫浴进水温度传感器故障";
                errorMessage = "采暖炉卫浴进水温度传感器断线或不正常，请联系厂商售后服务部门解决。";
                break;
            case "6":
                errorTitle = "E6卫浴出水温度传感器故障";
                errorMessage = "采暖炉卫浴出水温度传感器断线或不正常，请联系厂商售后服务部门解决。";
                break;
            case "7":
                errorTitle = "E7采暖温度传感器故障";
                errorMessage = "采暖出水温度传感器断线或不正常，请联系厂商售后服务部门解决。";
                break;
            case "8":
                errorTitle = "E8火焰检测故障";
                errorMessage = "1.伪火或残火故障，设备进入锁定状态\n2.请点击“开关”键解除锁定。";
                // First of the four cases that override lenght to 0. The others are "9", "12" and
                // "16".
                result.lenght = 0;
                break;
            case "9":
                errorTitle = "E9水压故障";
                // The escape is a no-break space placed after the "1." step number. The message
                // text holds three numbered steps joined by newline characters.
                errorMessage = "1.\u00a0关闭采暖炉并关闭采暖炉电源\n" +
                        "2.逆时针旋开补水阀旋钮补水，观察系统压力，当水压显示值在0.1MPa～0.15MPa之间时，顺时针旋紧补水阀\n" +
                        "3.接通电源，启动采暖炉。";
                result.lenght = 0;
                break;
            // From "10" to "15" the titles use the letters EA to EF, so the digit typed in the
            // code no longer appears in the title. For example, "12" gives EC.
            case "10":
                errorTitle = "EA烟气烟温故障";
                errorMessage = "请联系厂商售后服务部门解决";
                break;
            case "11":
                errorTitle = "EB冷凝水堵塞故障";
                errorMessage = "请联系厂商售后服务部门解决";
                break;
            case "12":
                errorTitle = "EC室内温度传感器故障";
                errorMessage = "采暖炉采室内温度传感器断线或不正常，请联系厂商售后服务部门解决。";
                result.lenght = 0;
                break;
            // Code "13" also reports a heating temperature sensor fault under title ED, but its
            // message differs from the one for "7".
            case "13":
                errorTitle = "ED采暖温度传感器故障";
                errorMessage = "1.采暖炉运行1分钟内，采暖温度传感器温度无变化，请联系厂商售后服务部门解决。";
                break;
            case "14":
                errorTitle = "EE驱动阀电路故障";
                errorMessage = "1.比例阀的继电器发生故障，请联系厂商售后服务部门解决。";
                break;
            case "15":
                errorTitle = "EF采暖温度传感器超温故障";
                errorMessage = "1.采暖炉的保护措施已开启\n" +
                        "2.请调低供暖出水温度。\n" +
                        "3.如故障仍未解除，请联系厂商售后服务部门解决。";
                break;
            // Code "16" carries title E0 even though it comes after EF in the switch, and it is
            // the last of the four cases that set lenght to 0.
            case "16":
                errorTitle = "E0低温结冰报警";
                errorMessage = "当前温度探头检测到温度≤1℃并锁定系统，当温度＞1℃时机器会自动恢复。";
                result.lenght = 0;
                break;
            // Codes "17" and "18" have alarm titles with no E-prefixed label, and their message is
            // the same short after-sales text used for "10", "11" and "19".
            case "17":
                errorTitle = "CO浓度高报警";
                errorMessage = "请联系厂商售后服务部门解决";
                break;
            case "18":
                errorTitle = "CH浓度高报警";
                errorMessage = "请联系厂商售后服务部门解决";
                break;
            case "19":
                errorTitle = "EH回水温度传感器故障";
                errorMessage = "请联系厂商售后服务部门解决";
                break;
            // "20" is the highest code handled. Any larger number reaches the default and is
            // reported as no fault.
            case "20":
                errorTitle = "EL卫浴水泵故障";
                errorMessage = "开启卫浴水泵后检测不到水流信号，请联系厂商售后服务部门解决。";
                break;
            // Reached for "0" and for any unknown text. The title is the no-fault label, the
            // message is empty and lenght stays 9. The errCode placeholder of "0" from
            // setVirtualData ends up here.
            default:
                errorTitle = "无故障";
                errorMessage = "";
                break;
        }
        // Both locals are assigned in every branch, default included, which Java's
        // definite-assignment rule requires before these reads. Adding a case that skips either
        // one will not compile.
        result.title = errorTitle;
        result.message = errorMessage;
        return result;
    }

    /**
     * Returns a new list holding one VcooDeviceDataPoint for each key constant declared above.
     * Each value is "0" except the two temperature setpoints, which start at "35".
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        ArrayList<VcooDeviceDataPoint> dataPoints = new ArrayList<>();
        // The order is close to declaration order but not the same: the first five keys are
        // reordered, and bath_set comes before heat_set. Code should look entries up by key, for
        // example through getData, not by index.
        dataPoints.add(new VcooDeviceDataPoint(ctrl_ver, "0"));
        dataPoints.add(new VcooDeviceDataPoint(fw_ver, "0"));
        dataPoints.add(new VcooDeviceDataPoint(hw_ver, "0"));
        dataPoints.add(new VcooDeviceDataPoint(ctrl_num, "0"));
        dataPoints.add(new VcooDeviceDataPoint(mod_type, "0"));
        dataPoints.add(new VcooDeviceDataPoint(wifiid, "0"));
        dataPoints.add(new VcooDeviceDataPoint(wifibb, "0"));
        dataPoints.add(new VcooDeviceDataPoint(wifistate, "0"));
        dataPoints.add(new VcooDeviceDataPoint(standby, "0"));
        dataPoints.add(new VcooDeviceDataPoint(antifree, "0"));
        dataPoints.add(new VcooDeviceDataPoint(mod_state, "0"));
        dataPoints.add(new VcooDeviceDataPoint(run_state, "0"));
        // The placeholder error code is "0". Passed to getErrorStr, it takes the default branch,
        // so an unfilled device reads as having no fault.
        dataPoints.add(new VcooDeviceDataPoint(errCode, "0"));
        dataPoints.add(new VcooDeviceDataPoint(water_flow, "0"));
        dataPoints.add(new VcooDeviceDataPoint(fire, "0"));
        dataPoints.add(new VcooDeviceDataPoint(wind_pressure, "0"));
        dataPoints.add(new VcooDeviceDataPoint(temp_reached, "0"));
        dataPoints.add(new VcooDeviceDataPoint(temp_burned, "0"));
        dataPoints.add(new VcooDeviceDataPoint(cool_water, "0"));
        dataPoints.add(new VcooDeviceDataPoint(fan, "0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_pump_1, "0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_pump_2, "0"));
        dataPoints.add(new VcooDeviceDataPoint(cool_pump, "0"));
        dataPoints.add(new VcooDeviceDataPoint(water_valve, "0"));
        dataPoints.add(new VcooDeviceDataPoint(fan_speed, "0"));
        dataPoints.add(new VcooDeviceDataPoint(cb_water, "0"));
        dataPoints.add(new VcooDeviceDataPoint(ac_water, "0"));
        dataPoints.add(new VcooDeviceDataPoint(vol_water, "0"));
        dataPoints.add(new VcooDeviceDataPoint(total_water, "0"));
        dataPoints.add(new VcooDeviceDataPoint(pre_water, "0"));
        dataPoints.add(new VcooDeviceDataPoint(h_flow, "0"));
        dataPoints.add(new VcooDeviceDataPoint(hw_flow, "0"));
        dataPoints.add(new VcooDeviceDataPoint(vol_gas, "0"));
        dataPoints.add(new VcooDeviceDataPoint(total_gas, "0"));
        dataPoints.add(new VcooDeviceDataPoint(ch4, "0"));
        dataPoints.add(new VcooDeviceDataPoint(co, "0"));
        dataPoints.add(new VcooDeviceDataPoint(iwater_int, "0"));
        dataPoints.add(new VcooDeviceDataPoint(owater_int, "0"));
        dataPoints.add(new VcooDeviceDataPoint(water_decimal, "0"));
        dataPoints.add(new VcooDeviceDataPoint(env_temp, "0"));
        dataPoints.add(new VcooDeviceDataPoint(o_int, "0"));
        dataPoints.add(new VcooDeviceDataPoint(o_float, "0"));
        dataPoints.add(new VcooDeviceDataPoint(back_water, "0"));
        dataPoints.add(new VcooDeviceDataPoint(Online_time, "0"));
        dataPoints.add(new VcooDeviceDataPoint(Drop_length, "0"));
        dataPoints.add(new VcooDeviceDataPoint(Number_drops, "0"));
        dataPoints.add(new VcooDeviceDataPoint(run_data, "0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_stat, "0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_imm, "0"));
        dataPoints.add(new VcooDeviceDataPoint(e_t_h, "0"));
        dataPoints.add(new VcooDeviceDataPoint(e_t_m, "0"));
        dataPoints.add(new VcooDeviceDataPoint(dou_safe, "0"));
        dataPoints.add(new VcooDeviceDataPoint(priority, "0"));
        dataPoints.add(new VcooDeviceDataPoint(powerStat, "0"));
        dataPoints.add(new VcooDeviceDataPoint(timer, "0"));
        dataPoints.add(new VcooDeviceDataPoint(comf_bath, "0"));
        dataPoints.add(new VcooDeviceDataPoint(the_hot, "0"));
        dataPoints.add(new VcooDeviceDataPoint(the_hot_stat, "0"));
        dataPoints.add(new VcooDeviceDataPoint(bath_order, "0"));
        dataPoints.add(new VcooDeviceDataPoint(bath_set, "0"));
        // Only the two setpoints start at "35". So getData(setVirtualData(), bath_temp_set)
        // returns "35", while getData(setVirtualData(), bath_set) returns "0".
        dataPoints.add(new VcooDeviceDataPoint(bath_temp_set, "35"));
        dataPoints.add(new VcooDeviceDataPoint(heat_set, "0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_temp_set, "35"));
        dataPoints.add(new VcooDeviceDataPoint(clock, "0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_en, "0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_chg, "0"));
        dataPoints.add(new VcooDeviceDataPoint(bath_en, "0"));
        dataPoints.add(new VcooDeviceDataPoint(bath_chg, "0"));
        // The entries from dev_lpm through p6 follow their declaration order exactly, each with
        // "0".
        dataPoints.add(new VcooDeviceDataPoint(dev_lpm, "0"));
        dataPoints.add(new VcooDeviceDataPoint(gas_source, "0"));
        dataPoints.add(new VcooDeviceDataPoint(gas_max, "0"));
        dataPoints.add(new VcooDeviceDataPoint(air_max, "0"));
        dataPoints.add(new VcooDeviceDataPoint(fan_max, "0"));
        dataPoints.add(new VcooDeviceDataPoint(gas_out, "0"));
        dataPoints.add(new VcooDeviceDataPoint(gas_min, "0"));
        dataPoints.add(new VcooDeviceDataPoint(air_min, "0"));
        dataPoints.add(new VcooDeviceDataPoint(fan_min, "0"));
        dataPoints.add(new VcooDeviceDataPoint(air_maxdif, "0"));
        dataPoints.add(new VcooDeviceDataPoint(air_mindif, "0"));
        dataPoints.add(new VcooDeviceDataPoint(p_way, "0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_b, "0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_way, "0"));
        dataPoints.add(new VcooDeviceDataPoint(p_type, "0"));
        dataPoints.add(new VcooDeviceDataPoint(yl, "0"));
        dataPoints.add(new VcooDeviceDataPoint(bn, "0"));
        dataPoints.add(new VcooDeviceDataPoint(sb, "0"));
        dataPoints.add(new VcooDeviceDataPoint(ds, "0"));
        dataPoints.add(new VcooDeviceDataPoint(bs, "0"));
        dataPoints.add(new VcooDeviceDataPoint(bc, "0"));
        dataPoints.add(new VcooDeviceDataPoint(p3, "0"));
        dataPoints.add(new VcooDeviceDataPoint(p4, "0"));
        dataPoints.add(new VcooDeviceDataPoint(p5, "0"));
        dataPoints.add(new VcooDeviceDataPoint(p6, "0"));
        // The numbered h_o_t entries and alldayheat are added here in declaration order, ahead of
        // the b_o_t block below.
        dataPoints.add(new VcooDeviceDataPoint(h_o_t1, "0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t2, "0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t3, "0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t4, "0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t5, "0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t6, "0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t7, "0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t8, "0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t9, "0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t10, "0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t11, "0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t12, "0"));
        dataPoints.add(new VcooDeviceDataPoint(alldayheat, "0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t1, "0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t2, "0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t3, "0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t4, "0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t5, "0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t6, "0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t7, "0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t8, "0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t9, "0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t10, "0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t11, "0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t12, "0"));
        dataPoints.add(new VcooDeviceDataPoint(alldaybheat, "0"));
        // The two keys declared last are added last, so each key appears once in the list and
        // getData finds exactly one entry for each.
        dataPoints.add(new VcooDeviceDataPoint(ene_mode, "0"));
        dataPoints.add(new VcooDeviceDataPoint(out_temp, "0"));
        // A new ArrayList is built on each call, so a caller can change or extend its copy without
        // changing what later calls return.
        return dataPoints;
    }

}
