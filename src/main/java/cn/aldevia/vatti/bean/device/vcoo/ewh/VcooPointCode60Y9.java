package cn.aldevia.vatti.bean.device.vcoo.ewh;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the data point identifiers for this water heater model, plus helpers to map an error code
 * to display text, build sample data and look up a value by identifier.
 */
public class VcooPointCode60Y9 {
    /**
     *设备名
     **/
    public static final String sn = "sn";
    /**
     * 功能码
     */
    public static final String fCode = "fCode";
    /**
     * 软件版本，如 V2.0
     */
    public static final String swVer = "swVer";

    /**
     * 硬件版本，如 V2.0
     */
    public static final String hwVer = "hwVer";
    /**
     * 电源开关
     * <p>
     * 0:关
     * 1:开
     */
    public static final String powerStat = "powerStat";

    /**
     * 工作模式
     * <p>
     * 0:外增压
     * 1:水泵增压
     * 2:循环增压
     */
    public static final String devMode = "devMode";


    /**
     * 运行状态
     * <p>
     * 0x01:待机
     * 0x0B:加热中
     * 0x14:保温
     */
    public static final String runStat = "runStat";

    /**
     * 特殊功能开关
     * <p>
     * 0:关闭
     * 1:开启
     */
    public static final String specSwtich = "specSwtich";

    /**
     * 智能排气开关（ 仅分体机有效  ）
     * <p>
     * 0:关闭
     * 1:开启
     */
    public static final String wPswitch = "wPswitch";

    /**
     * 水温， -40℃-（0到 1023）℃
     */
    public static final String wTemp = "wTemp";

    /**
     * 设置水温，单位℃-40~200
     */
    public static final String setTemp = "setTemp";

    /**
     * 剩余总热水量
     */
    public static final String cTVolume = "cTVolume";

    /**
     * 工作周期内用水量（L）
     * 如今天洗澡用了 10 升 15 升，重启设备工作周期内的用水量会计算，除非不重启，直至来到第二天清零
     */
    public static final String WaterConsume = "WaterConsume";

    /**
     * 工作周期内用电量
     */
    public static final String PowerConsume = "PowerConsume";

    /**
     * 单次使用时间(minutes)
     */
    public static final String cUTime = "cUTime";

    /**
     * 故障码
     *
     * 0:设备正常
     * 1:温度传感器故障
     * 2:超温故障
     * 3:温度传感器 2 故障
     * 4:温度传感器 3 故障
     */
    public static final String errCode = "errCode";

    /** 循环独立数据 **/
    /**
     *循环 1 周期
     * 1 代表周日，4 代表周三，
     */
    public static final String cACycle1 = "cACycle1";

    /**
     *起始时间 1
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时
     * 00 分 00 秒时取值为：00:00:06
     */
    public static final String cASTime1 = "cASTime1";

    /**
     *结束时间 1
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时时”。 (9 个字节)
     * 00 时 00 分 00 秒时取值为：00:00:06
     */
    public static final String cAETime1 = "cAETime1";

    /**
     *时段 1 开关
     * 0:关闭
     * 1:开启
     */
    public static final String cATimeswitch1 = "cATimeswitch1";

    /**
     *循环 2 周期
     * 1 代表周日，4 代表周三，
     */
    public static final String cACycle2 = "cACycle2";

    /**
     *起始时间 2
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时”。 (13 个字节)
     * 00 时 00 分 00 秒时取值为：06:00:00
     */
    public static final String cASTime2 = "cASTime2";

    /**
     *结束时间 2
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时时”。 (17 个字节)
     * 00 时 00 分 00 秒时取值为：06:00:00
     */
    public static final String cAETime2 = "cAETime2";

    /**
     *时段 2 开关
     * 0:关闭
     * 1:开启
     */
    public static final String cATimeswitch2 = "cATimeswitch2";

    /**
     *循环 3 周期
     * 1 代表周日，4 代表周三，
     */
    public static final String cACycle3 = "cACycle3";

    /**
     *起始时间 3
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时”。 (21 个字节)
     * 00 时 00 分 00 秒时取值为：06:00:00， 格式为 hex
     */
    public static final String cASTime3 = "cASTime3";

    /**
     *结束时间 3
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时”。 (25 个字节)
     * 00 时 00 分 00 秒时取值为：06:00:00
     */
    public static final String cAETime3 = "cAETime3";

    /**
     *时段 3 开关
     * 0:关闭
     * 1:开启
     */
    public static final String cATimeswitch3 = "cATimeswitch3";

    /**
     *循环 4 周期
     * 1 代表周日，4 代表周三，
     */
    public static final String cACycle4 = "cACycle4";

    /**
     *起始时间 4
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时”。 (29 个字节)
     * 00 时 00 分 00 秒时取值为：06:00:00
     */
    public static final String cASTime4 = "cASTime4";

    /**
     *结束时间 4
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时”。 (33 个字节)
     * 00 时 00 分 00 秒时取值为：06:00:00
     */
    public static final String cAETime4 = "cAETime4";

    /**
     *时段 4 开关
     * 0:关闭
     * 1:开启
     */
    public static final String cATimeswitch4 = "cATimeswitch4";

    /**
     *循环 5 周期
     * 1 代表周日，4 代表周三，
     */
    public static final String cACycle5 = "cACycle5";

    /**
     *起始时间 5
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时”。 (41 个字节)
     * 00 时 00 分 00 秒时取值为：06:00:00
     */
    public static final String cASTime5 = "cASTime5";

    /**
     *结束时间 5
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时时”。
     * 00 时 00 分 00 秒时取值为：06:00:00
     */
    public static final String cAETime5 = "cAETime5";

    /**
     *时段 5 开关
     * 0:关闭
     * 1:开启
     */
    public static final String cATimeswitch5 = "cATimeswitch5";

    //故障代码
    public static DeviceErrorMessage getErrorStr(String value){
        DeviceErrorMessage deviceErrorMessage=new DeviceErrorMessage();
        // Switching on a null value throws NullPointerException, so callers must pass a non-null
        // code.
        switch (value){
            // Codes 1 to 4 follow the errCode list above but are shown as E3 to E6, so the
            // displayed label is not the raw code.
            case "4":
                deviceErrorMessage.title="E6 温度传感器3故障";
                deviceErrorMessage.message="请联系厂商售后服务部门解决";
                break;
            case "3":
                deviceErrorMessage.title="E5 温度传感器2故障";
                deviceErrorMessage.message="请联系厂商售后服务部门解决";
                break;
            case "2":
                deviceErrorMessage.title="E4 超温故障";
                deviceErrorMessage.message="1.断电检查内胆是否注满水，冷却后重新注水\n2.请联系厂商售后服务部门解决";
                break;
            case "1":
                deviceErrorMessage.title="E3 温度传感器故障";
                deviceErrorMessage.message="请联系厂商售后服务部门解决";
                break;
            // Any code not listed, including "0", an empty string or an unknown number, is shown
            // as no fault.
            default:
                deviceErrorMessage.title="无故障";
                deviceErrorMessage.message="";
                break;

        }
        return deviceErrorMessage;
    }

    //设置模拟数据
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        // Each call builds a new list, so callers may change it without affecting later calls.
        ArrayList<VcooDeviceDataPoint> itemList=new ArrayList<>();

        //设备名
        itemList.add(new VcooDeviceDataPoint("sn", "0"));
        //功能码
        itemList.add(new VcooDeviceDataPoint("fCode", "0"));
        //软件版本
        itemList.add(new VcooDeviceDataPoint("swVer", "0"));
        //硬件版本
        itemList.add(new VcooDeviceDataPoint("hwVer", "0"));
        //电源开关
        itemList.add(new VcooDeviceDataPoint("powerStat", "0"));
        //工作模式
        itemList.add(new VcooDeviceDataPoint("devMode", "1"));
        //运行状态
        itemList.add(new VcooDeviceDataPoint("runStat", "1"));
        //特殊功能开关
        itemList.add(new VcooDeviceDataPoint("specSwtich","0"));
        //智能排气开关
        itemList.add(new VcooDeviceDataPoint("wPswitch", "0"));
        //水温
        itemList.add(new VcooDeviceDataPoint("wTemp", "88"));
        //设置水温
        itemList.add(new VcooDeviceDataPoint("setTemp", "0"));
        //剩余总热水量
        itemList.add(new VcooDeviceDataPoint("cTVolume", "0"));
        //工作周期内用水量（L）
        itemList.add(new VcooDeviceDataPoint("WaterConsume", "0"));
        //工作周期内用电量
        itemList.add(new VcooDeviceDataPoint("PowerConsume", "0"));

        //单次使用时间(minutes)
        itemList.add(new VcooDeviceDataPoint("cUTime", "0"));
        //工作周期内用电量
        itemList.add(new VcooDeviceDataPoint("PowerConsume", "0"));
        //单次使用时间(minutes)
        itemList.add(new VcooDeviceDataPoint("cUTime", "0"));
        //设置故障码
        itemList.add(new VcooDeviceDataPoint("errCode", "0"));
        //循环1周期
        itemList.add(new VcooDeviceDataPoint("cACycle1", "0"));
        //起始时间 1
        itemList.add(new VcooDeviceDataPoint("cASTime1", "0"));
        //结束时间 1
        itemList.add(new VcooDeviceDataPoint("cAETime1", "0"));
        //时段1开关
        itemList.add(new VcooDeviceDataPoint("cATimeswitch1", "0"));
        //循环 2 周期
        itemList.add(new VcooDeviceDataPoint("cACycle2", "0"));
        //起始时间 2
        itemList.add(new VcooDeviceDataPoint("cASTime2", "0"));
        //结束时间 2
        itemList.add(new VcooDeviceDataPoint("cAETime2", "0"));
        //时段 2 开关
        itemList.add(new VcooDeviceDataPoint("cATimeswitch2", "0"));
        //循环 3 周期
        itemList.add(new VcooDeviceDataPoint("cACycle3", "0"));
        //起始时间 3
        itemList.add(new VcooDeviceDataPoint("cASTime3", "0"));
        //结束时间 3
        itemList.add(new VcooDeviceDataPoint("cAETime3", "0"));
        //时段 3 开关
        itemList.add(new VcooDeviceDataPoint("cATimeswitch3", "0"));
        //循环 4 周期
        itemList.add(new VcooDeviceDataPoint("cACycle4", "0"));
        //起始时间 4
        itemList.add(new VcooDeviceDataPoint("cASTime4", "0"));
        //结束时间 4
        itemList.add(new VcooDeviceDataPoint("cAETime4", "0"));
        //时段 4 开关
        itemList.add(new VcooDeviceDataPoint("cATimeswitch4", "0"));
        //循环 5 周期
        itemList.add(new VcooDeviceDataPoint("cACycle5", "0"));
        //起始时间 5
        itemList.add(new VcooDeviceDataPoint("cASTime5", "0"));
        //结束时间 5
        itemList.add(new VcooDeviceDataPoint("cAETime5", "0"));
        //时段 5 开关
        itemList.add(new VcooDeviceDataPoint("cATimeswitch5", "0"));

        // The list holds PowerConsume and cUTime twice each, and getData returns the first match,
        // so changing only the later copy has no visible effect.
        return itemList;
    }

    //根据设备数据点key  获取数据
    public static String getData(List<VcooDeviceDataPoint> mPayloadMap,String key){
        // An empty string is returned when the key is absent, which a caller cannot tell apart
        // from a point whose value is empty.
        String value="";
        // A linear scan, so a lookup costs time in proportion to the list size; a null list throws
        // NullPointerException.
        for (VcooDeviceDataPoint pointItem : mPayloadMap) {
            //判断Key
            if (pointItem.identifier.equals(key)) {
                // Only the first point with a matching identifier is used; later duplicates are
                // ignored.
                value=pointItem.value;
                break;
            }
        }
        return value;
    }

}
