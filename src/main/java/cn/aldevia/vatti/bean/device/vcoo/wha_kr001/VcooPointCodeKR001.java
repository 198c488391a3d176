/*
 * Describes a heat-pump water heater's data points: string identifiers, a default value for each
 * listed point, a mapping from raw fault codes to display titles, and a lookup that reads one
 * value out of a list of points. setVirtualData builds points of the same kind that getData
 * searches, so its output can be passed to getData with any identifier added there. The class
 * extends no base type and keeps no state; each method returns a new object or a value taken from
 * its input.
 */
package cn.aldevia.vatti.bean.device.vcoo.wha_kr001;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

public class VcooPointCodeKR001 {
    /**
     * Not an identifier like the other constants but a default value: a five-field, dash-separated
     * string used to fill the three time_interval points.
     */
    public static final String noOrder = "0-0-0-0-0";
    public static final String sn ="sn";
    public static final String fcode ="fcode";
    public static final String hwver = "hwver";
    public static final String swver = "swver";
    public static final String powerStat ="powerStat";
    public static final String devStat = "devStat";
    public static final String timing_state = "timing_state";
    public static final String heatting_mode = "heatting_mode";
    public static final String time_interval1 = "time_interval1";
    public static final String time_interval2 = "time_interval2";
    public static final String time_interval3 = "time_interval3";
    public static final String timeinterval_state = "timeinterval_state";//定时状态:0-无定时/1-定时1/2-定时2/3-定时1和2（可同时定时）
    public static final String tempset = "tempset";
    public static final String work_state = "work_state";
    public static final String heatting_state = "heatting_state";//加热工作状态
    public static final String defrost_state = "defrost_state";//除霜状态
    public static final String pb_state = "pb_state";//发泡状态
    public static final String err_code = "err_code";
    public static final String eleheat_temp = "eleheat_temp";//电热温度
    public static final String heatpump_temp = "heatpump_temp";//热泵温度
    public static final String Water_temp = "Water_temp";//热水温度水箱内水温实际值*10
    public static final String eleheat_td = "eleheat_td";//电热回差
    public static final String heatpump_td = "heatpump_td";//热泵回差
    public static final String heatpump_adval = "heatpump_adval";//热泵补偿

    public static final String entemp_baseval = "entemp_baseval";//进风温度基准
    public static final String entemp_lowtemp = "entemp_lowtemp";//进风最低防冻温度

    public static final String eleheat_prottime = "eleheat_prottime";//电热加热多久停10s
    public static final String comp_prottime = "comp_prottime";//热泵加热多久停10s

    public static final String start_coiltemp = "start_coiltemp";//低温制热？?环境温度达到停止压机
    public static final String stop_coiltemp = "stop_coiltemp";//环境温度低于启动压机？
    public static final String coiltemp_runcycle = "coiltemp_runcycle";//环境温度setcycle时制热
    public static final String coiltemp_errcycle = "coiltemp_errcycle";//环境温度setcycle时报警

    public static final String defrost_maxtime = "defrost_maxtime";//除霜
    public static final String defrost_entemp = "defrost_entemp";//除霜

    public static final String fan_advtime = "fan_advtime";//开压机后多久风扇启动
    public static final String fan_lagtime = "fan_lagtime";//压机停止多久风扇延时
    public static final String clfan_coiltempin = "clfan_coiltempin";//除霜结束进风温度
    /**
     * Identifier of the outlet coil temperature data point.
     */
    public static final String clfan_coiltempout = "clfan_coiltempout";
    public static final String prottemp_lv1 = "prottemp_lv1";//电热保护1级<6>
    public static final String prottemp_lv2 = "prottemp_lv2";//电热保护2级<7>
    public static final String prottemp_out = "prottemp_out";//排风温度<8>

    public static final String fanprot_stoptime = "fanprot_stoptime";//保护停机后多久停风扇<13>
    public static final String fanprot_runtime = "fanprot_runtime";//保护停机后多久进真空？<14>

    public static final String wifi_onlinetime = "wifi_onlinetime";
    public static final String wifi_offlinetime = "wifi_offlinetime";//WIFI掉线后多久进真空
    public static final String wifi_offlinecounter = "wifi_offlinecounter";//WIFI离线多次进真空累计次数
    public static final String comp_runtime = "comp_runtime";//压机运行分钟数
    public static final String atdefrost_counter = "atdefrost_counter";//下次除霜时间=设置值-此值

    public static final String restore_factory = "restore_factory";//恢复出厂设置
    public static final String heat_totaltime = "heat_totaltime";//加热总时间

    /**
     * Builds a new list of points in a fixed order, covering every identifier constant except
     * devStat, with all values as strings. Points marked *10 hold ten times the reading, so
     * Water_temp "607" stands for 60.7. Range notes such as -3~20 record bounds, but nothing here
     * checks the defaults against them.
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData(){
        ArrayList<VcooDeviceDataPoint> pointArrayList = new ArrayList<>();
        pointArrayList.add(new VcooDeviceDataPoint(sn, "0"));
        pointArrayList.add(new VcooDeviceDataPoint(fcode, "0"));
        pointArrayList.add(new VcooDeviceDataPoint(swver, "0"));
        pointArrayList.add(new VcooDeviceDataPoint(hwver, "0"));

        pointArrayList.add(new VcooDeviceDataPoint(powerStat, "0"));
        pointArrayList.add(new VcooDeviceDataPoint(timing_state, "0"));
        pointArrayList.add(new VcooDeviceDataPoint(heatting_mode, "0"));//制热模式
        pointArrayList.add(new VcooDeviceDataPoint(tempset, "0"));//温度 *10
        // All three schedule slots start as noOrder, and timeinterval_state "0" marks the
        // no-schedule state per its field comment, so the two agree at start.
        pointArrayList.add(new VcooDeviceDataPoint(time_interval1, noOrder));
        pointArrayList.add(new VcooDeviceDataPoint(time_interval2, noOrder));
        pointArrayList.add(new VcooDeviceDataPoint(time_interval3, noOrder));
        pointArrayList.add(new VcooDeviceDataPoint(timeinterval_state, "0"));
        pointArrayList.add(new VcooDeviceDataPoint(work_state, "0"));
        // These three points pass string literals instead of the matching constants; the literals
        // equal the constants' current values, so changing a constant's value would not change
        // these entries.
        pointArrayList.add(new VcooDeviceDataPoint("heatting_state", "0"));//加热工作状态
        pointArrayList.add(new VcooDeviceDataPoint("defrost_state", "0"));//除霜状态
        pointArrayList.add(new VcooDeviceDataPoint("pb_state", "0"));//发泡状态
        pointArrayList.add(new VcooDeviceDataPoint(err_code, "0"));
        pointArrayList.add(new VcooDeviceDataPoint(Water_temp, "607"));//*10
        pointArrayList.add(new VcooDeviceDataPoint(heatpump_temp, "55"));
        pointArrayList.add(new VcooDeviceDataPoint(eleheat_temp, "75"));
        pointArrayList.add(new VcooDeviceDataPoint(eleheat_td, "2"));
        pointArrayList.add(new VcooDeviceDataPoint(heatpump_td, "5"));
        pointArrayList.add(new VcooDeviceDataPoint(heatpump_adval, "0"));
        pointArrayList.add(new VcooDeviceDataPoint(entemp_baseval, "20"));
        // Negative defaults such as "-7" are stored as signed strings with no *10 scaling mark.
        pointArrayList.add(new VcooDeviceDataPoint(entemp_lowtemp, "-7"));

        pointArrayList.add(new VcooDeviceDataPoint(eleheat_prottime, "60"));
        pointArrayList.add(new VcooDeviceDataPoint(comp_prottime, "3"));
        pointArrayList.add(new VcooDeviceDataPoint(start_coiltemp, "-3"));//-3~20
        pointArrayList.add(new VcooDeviceDataPoint(stop_coiltemp, "10"));//0~27

        pointArrayList.add(new VcooDeviceDataPoint(coiltemp_runcycle, "45"));//35~50
        pointArrayList.add(new VcooDeviceDataPoint(coiltemp_errcycle, "55"));//40~100

        pointArrayList.add(new VcooDeviceDataPoint(defrost_maxtime, "10"));//5~20
        pointArrayList.add(new VcooDeviceDataPoint(defrost_entemp, "20"));//5~20

        pointArrayList.add(new VcooDeviceDataPoint(fan_advtime, "5"));
        pointArrayList.add(new VcooDeviceDataPoint(fan_lagtime, "5"));
        pointArrayList.add(new VcooDeviceDataPoint(clfan_coiltempin, "20"));
        pointArrayList.add(new VcooDeviceDataPoint(clfan_coiltempout, "15"));

        pointArrayList.add(new VcooDeviceDataPoint(prottemp_lv1, "105"));
        pointArrayList.add(new VcooDeviceDataPoint(prottemp_lv2, "115"));
        pointArrayList.add(new VcooDeviceDataPoint(prottemp_out, "85"));

        pointArrayList.add(new VcooDeviceDataPoint(fanprot_stoptime, "3"));//3~10
        pointArrayList.add(new VcooDeviceDataPoint(fanprot_runtime, "2"));//1~5

        pointArrayList.add(new VcooDeviceDataPoint(wifi_onlinetime, "0"));
        pointArrayList.add(new VcooDeviceDataPoint(wifi_offlinetime, "0"));
        pointArrayList.add(new VcooDeviceDataPoint(wifi_offlinecounter, "0"));
        pointArrayList.add(new VcooDeviceDataPoint(comp_runtime, "0"));
        // A default of "0" means, by the rule on the field, that the next defrost comes at the
        // full set value minus nothing.
        pointArrayList.add(new VcooDeviceDataPoint(atdefrost_counter, "0"));//下次除霜 压机运行分钟数
        pointArrayList.add(new VcooDeviceDataPoint(heat_totaltime, "0"));//加热总时间
        pointArrayList.add(new VcooDeviceDataPoint(restore_factory, "0"));
        return pointArrayList;
    }

    /**
     * Maps the raw err_code value to a display title. Raw numbers and shown E-codes part ways from
     * 6 on: "1" to "5" give E01 to E05, while "6" gives E11 and "7" gives E12. Matching is on the
     * exact string, a null code throws NullPointerException, and any code outside "0" to "7"
     * returns the object with its fields as the constructor left them.
     */
    public static DeviceErrorMessage getErrorStr(String error_code){
        DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
        switch (error_code){
            case "0"://无故障
                deviceErrorMessage.title = "无故障";
                deviceErrorMessage.message = "";
                break;
            case "1":
                deviceErrorMessage.title = "E01 热泵水温传感器故障";
                deviceErrorMessage.message = "请联系厂商售后客服部门解决";
                break;
            case "2":
                deviceErrorMessage.title = "E02 盘管温度传感器故障";
                deviceErrorMessage.message = "请联系厂商售后服务部门解决";
                break;
            case "3":
                deviceErrorMessage.title = "E03 排气温度传感器故障";
                deviceErrorMessage.message = "请联系厂商售后客服部门解决";
                break;
            case "4":
                deviceErrorMessage.title = "E04 环境温度传感器故障";
                deviceErrorMessage.message = "请联系厂商售后客服部门解决";
                break;
            case "5":
                deviceErrorMessage.title = "E05 电热水温传感器故障";
                deviceErrorMessage.message = "请联系厂商售后服务部门解决";
                break;
            case "6":
                deviceErrorMessage.title = "E11 压力过低报警";
                deviceErrorMessage.message = "请联系厂商售后客服部门解决";
                break;
            case "7":
                deviceErrorMessage.title = "E12 压力过高报警";
                deviceErrorMessage.message = "请联系厂商售后服务部门解决";
                break;
            default:
                break;
        }
        return deviceErrorMessage;
    }


    /**
     * Scans the list in order and returns the value of the first point whose identifier equals
     * pointCode, so when identifiers repeat, later entries are ignored. An empty list or a missing
     * identifier yields "", which a caller cannot tell apart from a point whose value is empty. A
     * null pointCode never matches and also yields "". Each call is a linear scan, costing one
     * equals check per point until the match.
     */
    public static String getData(List<VcooDeviceDataPoint> dataPoints, String pointCode){
        String data = "";
        for (VcooDeviceDataPoint dataPoint : dataPoints) {
            if (dataPoint.identifier.equals(pointCode)) {
                data = dataPoint.value;
                break;
            }
        }
        return data;
    }
}
