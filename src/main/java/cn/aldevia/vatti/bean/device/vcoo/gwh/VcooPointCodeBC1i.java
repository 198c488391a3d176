/*
 * Gathers the data-point identifiers of one heating appliance model, as its fault texts describe
 * it, together with the helpers that work on them. Each identifier is a string constant whose
 * value equals its own name. getData scans a list of VcooDeviceDataPoint entries for one of these
 * identifiers and returns that entry's value. setVirtualData builds such a list with placeholder
 * values, so the two can be used together when no live readings are at hand. getErrorStr turns a
 * fault code string into a DeviceErrorMessage holding a title and remedy text. Nothing is kept
 * between calls, and getErrorStr and setVirtualData build fresh objects on every call.
 */
package cn.aldevia.vatti.bean.device.vcoo.gwh;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, so callers use the constants and methods through the class name
 * without creating an instance. Every identifier below is matched in getData by exact,
 * case-sensitive string equality.
 */
public class VcooPointCodeBC1i {
    /**控制器版本*/
    public static final String ctrl_ver="ctrl_ver";
    /**固件版本*/
    public static final String fw_ver="fw_ver";
    /**硬件版本*/
    public static final String hw_ver="hw_ver";
    /**控制器序列号*/
    public static final String ctrl_num="ctrl_num";
    /**模块类型*/
    public static final String mod_type="mod_type";
    /**wifi 模块信息*/
    public static final String wifiid="wifiid";
    /**
     * Like every identifier here, the string equals the constant's name. getData compares it
     * exactly against VcooDeviceDataPoint.identifier, so changing the text breaks lookups of that
     * point under its old text, while setVirtualData keeps producing it under the new text.
     */
    public static final String wifibb="wifibb";
    public static final String wifistate="wifistate";
    public static final String standby="standby";
    public static final String antifree="antifree";
    public static final String mod_state="mod_state";
    public static final String run_state="run_state";
    /**
     * Seeded with "0" by setVirtualData. If that text is passed to getErrorStr, it lands on the
     * no-fault title.
     */
    public static final String errCode="errCode";
    public static final String water_flow="water_flow";
    public static final String fire="fire";
    public static final String wind_pressure="wind_pressure";
    public static final String temp_reached="temp_reached";
    public static final String temp_burned="temp_burned";
    public static final String cool_water="cool_water";
    public static final String fan="fan";
    public static final String heat_pump_1="heat_pump_1";
    public static final String heat_pump_2="heat_pump_2";
    public static final String cool_pump="cool_pump";
    public static final String water_valve="water_valve";
    public static final String fan_speed="fan_speed";
    public static final String cb_water="cb_water";
    public static final String ac_water="ac_water";
    public static final String vol_water="vol_water";
    /**总流量*/
    public static final String total_water="total_water";
    public static final String pre_water="pre_water";
    /**采暖流量*/
    public static final String h_flow="h_flow";
    /**热水流量*/
    public static final String hw_flow="hw_flow";
    public static final String vol_gas="vol_gas";
    public static final String total_gas="total_gas";
    /**甲烷浓度*/
    public static final String ch4="ch4";
    /**一氧化碳*/
    public static final String co="co";
    public static final String iwater_int="iwater_int";
    public static final String owater_int="owater_int";
    public static final String water_decimal="water_decimal";
    /**环境温度*/
    public static final String env_temp="env_temp";
    public static final String o_int="o_int";
    public static final String o_float="o_float";
    public static final String back_water="back_water";
    public static final String Online_time="Online_time";
    public static final String Drop_length="Drop_length";
    public static final String Number_drops="Number_drops";
    public static final String run_data="run_data";
    public static final String heat_stat="heat_stat";
    public static final String heat_imm="heat_imm";
    public static final String e_t_h="e_t_h";
    public static final String e_t_m="e_t_m";
    public static final String dou_safe="dou_safe";
    public static final String priority="priority";
    public static final String powerStat="powerStat";
    public static final String timer="timer";
    /**舒适洗浴*/
    public static final String comf_bath="comf_bath";
    public static final String the_hot="the_hot";
    public static final String the_hot_stat="the_hot_stat";
    public static final String bath_order="bath_order";
    public static final String bath_set="bath_set";
    public static final String bath_temp_set="bath_temp_set";
    public static final String heat_set="heat_set";
    public static final String heat_temp_set="heat_temp_set";
    public static final String clock="clock";
    public static final String heat_en="heat_en";
    public static final String heat_chg="heat_chg";
    public static final String bath_en="bath_en";
    public static final String bath_chg="bath_chg";
    public static final String dev_lpm="dev_lpm";
    public static final String gas_source="gas_source";
    public static final String gas_max="gas_max";
    public static final String air_max="air_max";
    public static final String fan_max="fan_max";
    public static final String gas_out="gas_out";
    public static final String gas_min="gas_min";
    public static final String air_min="air_min";
    public static final String fan_min="fan_min";
    public static final String air_maxdif="air_maxdif";
    public static final String air_mindif="air_mindif";
    public static final String p_way="p_way";
    public static final String heat_b="heat_b";
    public static final String heat_way="heat_way";
    public static final String p_type="p_type";
    public static final String yl="yl";
    public static final String bn="bn";
    public static final String sb="sb";
    public static final String ds="ds";
    public static final String bs="bs";
    public static final String bc="bc";
    public static final String p3="p3";
    public static final String p4="p4";
    public static final String p5="p5";
    public static final String p6="p6";
    /**
     * Twelve numbered identifiers, h_o_t1 to h_o_t12, follow, then alldayheat. setVirtualData adds
     * them in this same order, so the default list keeps this sequence.
     */
    public static final String h_o_t1="h_o_t1";
    public static final String h_o_t2="h_o_t2";
    public static final String h_o_t3="h_o_t3";
    public static final String h_o_t4="h_o_t4";
    public static final String h_o_t5="h_o_t5";
    public static final String h_o_t6="h_o_t6";
    public static final String h_o_t7="h_o_t7";
    public static final String h_o_t8="h_o_t8";
    public static final String h_o_t9="h_o_t9";
    public static final String h_o_t10="h_o_t10";
    public static final String h_o_t11="h_o_t11";
    public static final String h_o_t12="h_o_t12";
    public static final String alldayheat="alldayheat";
    /**
     * A second run of twelve numbered identifiers, b_o_t1 to b_o_t12, followed by alldaybheat,
     * mirroring the block above. Adding or removing one here needs a matching change in
     * setVirtualData, because that list is written out by hand.
     */
    public static final String b_o_t1="b_o_t1";
    public static final String b_o_t2="b_o_t2";
    public static final String b_o_t3="b_o_t3";
    public static final String b_o_t4="b_o_t4";
    public static final String b_o_t5="b_o_t5";
    public static final String b_o_t6="b_o_t6";
    public static final String b_o_t7="b_o_t7";
    public static final String b_o_t8="b_o_t8";
    public static final String b_o_t9="b_o_t9";
    public static final String b_o_t10="b_o_t10";
    public static final String b_o_t11="b_o_t11";
    public static final String b_o_t12="b_o_t12";
    public static final String alldaybheat="alldaybheat";
    public static final String ene_mode="ene_mode";
    public static final String slp_per="slp_per";
    public static final String out_temp="out_temp";
    /**
     * iwater_temp is one of the three identifiers that setVirtualData seeds with "35" instead of
     * "0".
     */
    public static final String iwater_temp="iwater_temp";
    public static final String elderMode="elderMode";
    public static final String cur_heat_order="cur_heat_order";
    public static final String cur_heat_order_countdown="cur_heat_order_countdown";
    public static final String aiHeat="aiHeat";
    /**
     * This is the last identifier, and setVirtualData also ends with it. A point appended here
     * should be appended at the end of that method too, so both keep the same order.
     */
    public static final String warn_auto_adjust="warn_auto_adjust";



    /**
     * Returns the value of the first data point whose identifier equals cmdCode, scanning
     * dataPoints from the start. If no entry matches, or the list is empty, it returns the empty
     * string rather than null, so a missing point looks the same as one whose value is empty. A
     * null cmdCode matches nothing and gives the empty string. A null list makes the for-each loop
     * throw NullPointerException.
     */
    public static String getData( List<VcooDeviceDataPoint> dataPoints , String cmdCode){
        for ( VcooDeviceDataPoint dataPoint: dataPoints ) {
            // The stored identifier is the receiver of equals, so each entry's identifier must be
            // non-null, or this line throws NullPointerException. When identifiers repeat, later
            // entries with the same identifier are never reached.
            if( dataPoint.identifier.equals(cmdCode) ){
                // The value field is handed back as stored, so an entry holding null returns null
                // here, not the empty string.
                return dataPoint.value;
            }
        }
        // Reached only when nothing matched. For example, getData(setVirtualData(), "x") returns
        // "", while getData(setVirtualData(), iwater_temp) returns "35".
        return "";
    }




    /**
     * Builds a DeviceErrorMessage in two steps. The first switch turns the code text into a dense
     * index, and the second switch picks the title and remedy text by that index. code must be
     * non-null, because a switch on a null String throws NullPointerException. Matching is on
     * exact text, so " 1" or "01" count as unknown codes.
     */
    public static DeviceErrorMessage getErrorStr(String code, String number){
        DeviceErrorMessage deviceErrorMessage =new DeviceErrorMessage();
        // This starting text is kept only by cases 28 and 30, which set a title but no message.
        // Every other branch, the default included, overwrites it.
        deviceErrorMessage.message="1. 短按采暖炉电源键，使采暖炉重新启动；\n" +
                "2. 重启后采暖炉仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
        // The same value 6 is stored for every code, and no branch below changes it.
        deviceErrorMessage.lenght=6;
        // -1 marks an unrecognised code. It matches no case in the second switch, so it falls
        // through to the default branch.
        int code_int =-1;
        // Maps code text to indices 0 to 37. Codes "1" to "22" map to one less than their number,
        // so "10" gives 9. After that the gaps close up: "30" gives 22, "33" gives 23, "34" to
        // "47" (skipping "35") continue from 24 to 36, and "0" gives 37.
        switch (code){
            case "1":code_int=0;break;
            case "2":code_int=1;break;
            case "3":code_int=2;break;
            case "4":code_int=3;break;
            case "5":code_int=4;break;
            case "6":code_int=5;break;
            case "7":code_int=6;break;
            case "8":code_int=7;break;
            case "9":code_int=8;break;
            case "10":code_int=9;break;
            case "11":code_int=10;break;
            case "12":code_int=11;break;
            case "13":code_int=12;break;
            case "14":code_int=13;break;
            case "15":code_int=14;break;
            case "16":code_int=15;break;
            case "17":code_int=16;break;
            case "18":code_int=17;break;
            case "19":code_int=18;break;
            case "20":code_int=19;break;
            case "21":code_int=20;break;
            case "22":code_int=21;break;
            // Codes "23" to "29", "31", "32" and "35" have no case here. They stay at -1 and are
            // reported as no fault.
            case "30":code_int=22;break;
            case "33":code_int=23;break;
            case "34":code_int=24;break;
            case "36":code_int=25;break;
            case "37":code_int=26;break;
            case "38":code_int=27;break;
            case "39":code_int=28;break;
            case "40":code_int=29;break;
            case "41":code_int=30;break;
            case "42":code_int=31;break;
            case "43":code_int=32;break;
            case "44":code_int=33;break;
            case "45":code_int=34;break;
            case "46":code_int=35;break;
            case "47":code_int=36;break;
            // "0" maps to 37, an index with no case in the second switch, so it reaches the same
            // default as an unknown code.
            case "0":code_int=37;break;
        }
        // Cases are not in index order, so find a code by its case value, not by its position.
        // Most titles hold a display code, a newline, then a short description. For example, code
        // "10" gives index 9 and a title starting "EA". Indices 16 to 18 have no display code in
        // their title.
        switch (code_int) {
            case 0:
                deviceErrorMessage.title ="E1\n点火故障，点火失败或意外熄火";
                deviceErrorMessage.message ="先检查所有燃气阀门是否打开，并确认此时有燃气供应，然后再按“开关”键，使采暖炉重新启动。如果仍不能启动燃烧，应关闭采暖炉，并与专业人士联系。";
                break;
            case 1:
                deviceErrorMessage.title ="E2\n风机转速故障";
                deviceErrorMessage.message ="风机转速异常或控制器故障，应关闭采暖炉，此故障需与专业人士联系。";
                break;
            case 2:
                deviceErrorMessage.title ="E3\n风机信号故障";
                deviceErrorMessage.message ="风机信号异常或控制器故障，应关闭采暖炉，此故障需与专业人士联系。";
                break;
            case 3:
                deviceErrorMessage.title ="E4\n机械温控器故障";
                deviceErrorMessage.message ="当采暖炉内部水温降至60℃以下时，按动“开关”键，即可解除故障锁定状态。如果多次出现该故障，应关闭采暖炉，并与专业人士联系。";
                break;
            case 4:
                deviceErrorMessage.title ="E5\n卫浴进水温度传感器故障";
                deviceErrorMessage.message ="采暖炉卫浴进水温度传感器断线或不正常，此故障需与专业人士联系。";
                break;
            case 5:
                deviceErrorMessage.title ="E6\n卫浴出水温度传感器故障";
                deviceErrorMessage.message ="采暖炉卫浴出水温度传感器断线或不正常，此故障需与专业人士联系。";
                break;
            case 6:
                deviceErrorMessage.title ="E7\n采暖温度传感器故障";
                deviceErrorMessage.message ="采暖炉采暖出水温度传感器断线或不正常，此故障需与专业人士联系。";
                break;
            case 7:
                deviceErrorMessage.title ="E8\n火焰检测故障";
                deviceErrorMessage.message ="系统开始点火燃烧前，检测到有火焰信号，或关闭截止阀后检测到有火焰信号，诊断为伪火或残火故障，进入锁定状态，可通过“开关”键解除锁定。";
                break;
            case 8:
                deviceErrorMessage.title ="E9\n水压故障";
                deviceErrorMessage.message ="关闭采暖炉并关闭采暖炉电源，逆时针旋开补水阀旋钮补水，观察系统压力，当水压显示值在0.1MPa~0.15MPa之间时，顺时针旋紧补水阀，然后接通电源，启动采暖炉。";
                break;
            case 9:
                deviceErrorMessage.title ="EA\n烟气烟温故障";
                deviceErrorMessage.message ="当采暖炉烟气温度降至100℃以下时，按动“开关”键，即可解除故障锁定状态。如果多次出现该故障，应关闭采暖炉，并与专业人士联系。";
                break;
            // Index 15, reached from code "16", carries the display code E0, although it sits
            // between EA and EC in this switch.
            case 15:
                deviceErrorMessage.title ="E0\n低温结冰报警";
                deviceErrorMessage.message ="当温度探头检测到温度≤1℃时报此故障，并锁定系统，当温度>1℃时机器会自动恢复。";
                break;
            case 11:
                deviceErrorMessage.title ="EC\n室内温度传感器故障";
                deviceErrorMessage.message ="采暖炉采室内温度传感器断线或不正常，此故障需与专业人士联系。";
                break;
            case 14:
                deviceErrorMessage.title ="EF\n采暖温度传感器超温故障";
                deviceErrorMessage.message ="1.采暖炉的保护措施已开启；\n" +
                        "2.请调低供暖出水温度；\n" +
                        "3.如故障仍未解除，请联系厂商售后服务部门解决";
                break;
            case 12:
                deviceErrorMessage.title ="Ed\n采暖温度传感器故障";
                deviceErrorMessage.message ="采暖炉运行1分钟内，采暖温度传感器温度无变化，此故障需与专业人士联系。";
                break;
            case 10:
                deviceErrorMessage.title ="Eb\n冷凝水堵塞故障";
                deviceErrorMessage.message ="检查冷凝排水管是否堵塞，如有堵塞将其清除后可重新启动运行；如不能启动运行，应关闭采暖炉并与专业人员联系。";
                break;
            case 19:
                deviceErrorMessage.title ="EL\n卫浴水泵故障";
                deviceErrorMessage.message ="开启卫浴水泵后检测不到水流信号，请联系厂商售后服务部门解决";
                break;
            case 20:
                deviceErrorMessage.title ="Et\n调水阀故障";
                deviceErrorMessage.message ="请联系厂商售后服务部门解决 拨打售后电话";
                break;
            case 21:
                deviceErrorMessage.title ="En\n风道堵塞故障";
                deviceErrorMessage.message ="请联系厂商售后服务部门解决 拨打售后电话";
                break;
            case 13:
                deviceErrorMessage.title ="EE\n驱动阀电路故障";
                deviceErrorMessage.message ="比例阀的继电器发生故障，此故障需与专业人士联系。";
                break;
            case 18:
                deviceErrorMessage.title ="回水温度传感器故障";
                deviceErrorMessage.message ="回水NTC开路或短路，请联系厂商售后服务部门解决";
                break;
            // Indices 16 to 21 come from codes "17" to "22". Indices 16 and 17 are the CO and CH
            // concentration alarms, 18 is the return-water sensor fault, and 19 to 21 carry the
            // display codes EL, Et and En.
            case 17:
                deviceErrorMessage.title ="CH浓度高报警";
                deviceErrorMessage.message ="请联系厂商售后服务部门解决 拨打售后电话";
                break;
            case 16:
                deviceErrorMessage.title ="CO浓度高报警";
                deviceErrorMessage.message ="请联系厂商售后服务部门解决 拨打售后电话";
                break;
            // From index 22 on, the display number is the index minus 11. Code "30" gives index 22
            // and E11, code "36" gives index 25 and E14, and code "47" gives index 36 and E25.
            case 23:
                deviceErrorMessage.title ="E12\n采暖回水温度传感器故障";
                deviceErrorMessage.message ="1. 短按采暖炉电源键，使采暖炉重新启动；\n" +
                        "2. 重启后采暖炉仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case 22:
                deviceErrorMessage.title ="E11\n控制板内部故障";
                deviceErrorMessage.message ="1. 断电，重新接通电源，若采暖炉仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case 24:
                deviceErrorMessage.title ="E13\n火焰丢失";
                deviceErrorMessage.message ="1. 短按采暖炉电源键，使采暖炉重新启动；\n" +
                        "2. 观察燃气动态压力，如低于500Pa，请通知燃气公司检查燃气管道维修。\n" +
                        "3. 若燃气压力正常，采暖炉仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case 25:
                deviceErrorMessage.title ="E14\n自适应校准失败次数过多";
                deviceErrorMessage.message ="1. 检查烟管安装是否正常；\n" +
                        "2. 短按采暖炉电源键复位故障，出现E20后重新启动自适应；\n" +
                        "3. 重启自适应后仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case 26:
                deviceErrorMessage.title ="E15\n自适应校准中火焰消失次数过多";
                deviceErrorMessage.message ="1. 检查烟管的驳接口排烟出口是否正常；\n" +
                        "2. 短按采暖炉电源键复位故障，出现E20后重新启动自适应；\n" +
                        "3. 重启自适应后仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case 27:
                deviceErrorMessage.title ="E16\n自适应校准步进电机故障";
                deviceErrorMessage.message ="1. 短按采暖炉电源键复位故障，出现E20后重新启动自适应；\n" +
                        "2. 重启自适应后仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            // Cases 28 and 30 set only a title. They return the restart-then-call-service text set
            // at the top, followed by the suffix added below.
            case 28:
                deviceErrorMessage.title ="E17\n自适应火焰检测电路故障";
                break;
            case 29:
                deviceErrorMessage.title ="E18\n自适应火焰电流值低";
                deviceErrorMessage.message ="1. 检查烟管的驳接口排烟出口是否正常；\n" +
                        "2. 短按采暖炉电源键复位故障，出现E20后重新启动自适应；\n" +
                        "3. 重启自适应后仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case 30:
                deviceErrorMessage.title ="E19\n自适应连续监控时校准次数过多";
                break;
            case 31:
                deviceErrorMessage.title ="E20\n设备处于自适应未校准状态";
                deviceErrorMessage.message ="1. 启动自适应，详见说明书“启动自适应；\n" +
                        "2. 若无法启动自适应，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case 32:
                deviceErrorMessage.title ="E21\n设备正处于自适应校准中";
                deviceErrorMessage.message ="1. 自适应过程约3分钟，等自适应完成，自动恢复正常；\n" +
                        "2. 若故障持续超过10分钟，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case 33:
                deviceErrorMessage.title ="E22\n频繁复位临时锁定";
                deviceErrorMessage.message ="1. 断电重新接通电源，锁定自动消除。";
                break;
            case 34:
                deviceErrorMessage.title ="E23\n电源电压低";
                deviceErrorMessage.message ="1. 检查电源电压，若低于170V~请联系专业电工维修电源电路；\n" +
                        "2. 若电源电压正常，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case 35:
                deviceErrorMessage.title ="E24\n采暖水压过高";
                deviceErrorMessage.message ="1. 检查采暖系统水压，若高于4bar,请泄压至1~1.5bar，并通知售后服务人员维修。";
                break;

            case 36:
                deviceErrorMessage.title ="E25\n水压传感器未连接";
                deviceErrorMessage.message ="1. 请关闭采暖炉，并通知售后服务人员维修。";
                break;

            // Reached by -1 and by index 37. The message is emptied here, so after the suffix step
            // it holds only the appended phrase.
            default:
                deviceErrorMessage.title ="无故障";
                deviceErrorMessage.message ="";
                break;
        }

        // Appends the call-the-after-sales-line phrase unless the text already ends with it, so
        // that phrase never appears twice at the end. Branches whose text already ends with it
        // pass through unchanged; all others gain it right after their last character.
        if(!deviceErrorMessage.message.endsWith("拨打售后电话")){
            deviceErrorMessage.message=deviceErrorMessage.message+"拨打售后电话";
        }
        // A new object is built on every call, so a caller may change the result without affecting
        // later calls.
        return deviceErrorMessage;
    }


    /**
     * Builds a new list holding one data point for each identifier constant above, in declaration
     * order, each with a placeholder value. Most values are "0", but iwater_temp, cur_heat_order
     * and cur_heat_order_countdown carry "35". Because the list is a fresh ArrayList, callers may
     * add, replace or remove entries without affecting later calls.
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData(){
        ArrayList<VcooDeviceDataPoint> dataPoints =new ArrayList<>();
        // Values are strings, the same type getData returns, so a caller wanting a number has to
        // parse the text itself.
        dataPoints.add(new VcooDeviceDataPoint(ctrl_ver,"0"));
        dataPoints.add(new VcooDeviceDataPoint(fw_ver,"0"));
        dataPoints.add(new VcooDeviceDataPoint(hw_ver,"0"));
        dataPoints.add(new VcooDeviceDataPoint(ctrl_num,"0"));
        dataPoints.add(new VcooDeviceDataPoint(mod_type,"0"));
        dataPoints.add(new VcooDeviceDataPoint(wifiid,"0"));
        dataPoints.add(new VcooDeviceDataPoint(wifibb,"0"));
        dataPoints.add(new VcooDeviceDataPoint(wifistate,"0"));
        dataPoints.add(new VcooDeviceDataPoint(standby,"0"));
        dataPoints.add(new VcooDeviceDataPoint(antifree,"0"));
        dataPoints.add(new VcooDeviceDataPoint(mod_state,"0"));
        dataPoints.add(new VcooDeviceDataPoint(run_state,"0"));
        dataPoints.add(new VcooDeviceDataPoint(errCode,"0"));
        dataPoints.add(new VcooDeviceDataPoint(water_flow,"0"));
        dataPoints.add(new VcooDeviceDataPoint(fire,"0"));
        dataPoints.add(new VcooDeviceDataPoint(wind_pressure,"0"));
        dataPoints.add(new VcooDeviceDataPoint(temp_reached,"0"));
        dataPoints.add(new VcooDeviceDataPoint(temp_burned,"0"));
        dataPoints.add(new VcooDeviceDataPoint(cool_water,"0"));
        dataPoints.add(new VcooDeviceDataPoint(fan,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_pump_1,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_pump_2,"0"));
        dataPoints.add(new VcooDeviceDataPoint(cool_pump,"0"));
        dataPoints.add(new VcooDeviceDataPoint(water_valve,"0"));
        dataPoints.add(new VcooDeviceDataPoint(fan_speed,"0"));
        dataPoints.add(new VcooDeviceDataPoint(cb_water,"0"));
        dataPoints.add(new VcooDeviceDataPoint(ac_water,"0"));
        dataPoints.add(new VcooDeviceDataPoint(vol_water,"0"));
        dataPoints.add(new VcooDeviceDataPoint(total_water,"0"));
        dataPoints.add(new VcooDeviceDataPoint(pre_water,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_flow,"0"));
        dataPoints.add(new VcooDeviceDataPoint(hw_flow,"0"));
        dataPoints.add(new VcooDeviceDataPoint(vol_gas,"0"));
        dataPoints.add(new VcooDeviceDataPoint(total_gas,"0"));
        dataPoints.add(new VcooDeviceDataPoint(ch4,"0"));
        dataPoints.add(new VcooDeviceDataPoint(co,"0"));
        dataPoints.add(new VcooDeviceDataPoint(iwater_int,"0"));
        dataPoints.add(new VcooDeviceDataPoint(owater_int,"0"));
        dataPoints.add(new VcooDeviceDataPoint(water_decimal,"0"));
        dataPoints.add(new VcooDeviceDataPoint(env_temp,"0"));
        dataPoints.add(new VcooDeviceDataPoint(o_int,"0"));
        dataPoints.add(new VcooDeviceDataPoint(o_float,"0"));
        dataPoints.add(new VcooDeviceDataPoint(back_water,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Online_time,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Drop_length,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Number_drops,"0"));
        dataPoints.add(new VcooDeviceDataPoint(run_data,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_stat,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_imm,"0"));
        dataPoints.add(new VcooDeviceDataPoint(e_t_h,"0"));
        dataPoints.add(new VcooDeviceDataPoint(e_t_m,"0"));
        dataPoints.add(new VcooDeviceDataPoint(dou_safe,"0"));
        dataPoints.add(new VcooDeviceDataPoint(priority,"0"));
        dataPoints.add(new VcooDeviceDataPoint(powerStat,"0"));
        dataPoints.add(new VcooDeviceDataPoint(timer,"0"));
        dataPoints.add(new VcooDeviceDataPoint(comf_bath,"0"));
        dataPoints.add(new VcooDeviceDataPoint(the_hot,"0"));
        dataPoints.add(new VcooDeviceDataPoint(the_hot_stat,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bath_order,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bath_set,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bath_temp_set,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_set,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_temp_set,"0"));
        dataPoints.add(new VcooDeviceDataPoint(clock,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_en,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_chg,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bath_en,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bath_chg,"0"));
        dataPoints.add(new VcooDeviceDataPoint(dev_lpm,"0"));
        dataPoints.add(new VcooDeviceDataPoint(gas_source,"0"));
        dataPoints.add(new VcooDeviceDataPoint(gas_max,"0"));
        dataPoints.add(new VcooDeviceDataPoint(air_max,"0"));
        dataPoints.add(new VcooDeviceDataPoint(fan_max,"0"));
        dataPoints.add(new VcooDeviceDataPoint(gas_out,"0"));
        dataPoints.add(new VcooDeviceDataPoint(gas_min,"0"));
        dataPoints.add(new VcooDeviceDataPoint(air_min,"0"));
        dataPoints.add(new VcooDeviceDataPoint(fan_min,"0"));
        dataPoints.add(new VcooDeviceDataPoint(air_maxdif,"0"));
        dataPoints.add(new VcooDeviceDataPoint(air_mindif,"0"));
        dataPoints.add(new VcooDeviceDataPoint(p_way,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_b,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_way,"0"));
        dataPoints.add(new VcooDeviceDataPoint(p_type,"0"));
        dataPoints.add(new VcooDeviceDataPoint(yl,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bn,"0"));
        dataPoints.add(new VcooDeviceDataPoint(sb,"0"));
        dataPoints.add(new VcooDeviceDataPoint(ds,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bs,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bc,"0"));
        dataPoints.add(new VcooDeviceDataPoint(p3,"0"));
        dataPoints.add(new VcooDeviceDataPoint(p4,"0"));
        dataPoints.add(new VcooDeviceDataPoint(p5,"0"));
        dataPoints.add(new VcooDeviceDataPoint(p6,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t1,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t2,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t3,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t4,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t5,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t6,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t7,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t8,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t9,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t10,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t11,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_o_t12,"0"));
        dataPoints.add(new VcooDeviceDataPoint(alldayheat,"0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t1,"0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t2,"0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t3,"0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t4,"0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t5,"0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t6,"0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t7,"0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t8,"0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t9,"0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t10,"0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t11,"0"));
        dataPoints.add(new VcooDeviceDataPoint(b_o_t12,"0"));
        dataPoints.add(new VcooDeviceDataPoint(alldaybheat,"0"));
        dataPoints.add(new VcooDeviceDataPoint(ene_mode,"0"));
        dataPoints.add(new VcooDeviceDataPoint(slp_per,"0"));
        dataPoints.add(new VcooDeviceDataPoint(out_temp,"0"));
        // One of three entries seeded with "35" rather than "0". Code reading it through getData
        // gets "35" until the entry is replaced.
        dataPoints.add(new VcooDeviceDataPoint(iwater_temp,"35"));
        dataPoints.add(new VcooDeviceDataPoint(elderMode,"0"));
        dataPoints.add(new VcooDeviceDataPoint(cur_heat_order,"35"));
        dataPoints.add(new VcooDeviceDataPoint(cur_heat_order_countdown,"35"));
        dataPoints.add(new VcooDeviceDataPoint(aiHeat,"0"));
        dataPoints.add(new VcooDeviceDataPoint(warn_auto_adjust,"0"));
        // Entry order follows the add calls above. getData stops at the first match, so any
        // duplicate identifier added later in the list would be hidden behind the earlier entry.
        return dataPoints;
    }


}
