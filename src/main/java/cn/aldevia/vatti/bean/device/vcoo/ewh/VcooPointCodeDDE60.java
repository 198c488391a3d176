/*
 * Holds the identifier strings for this water heater's data points. It turns an error code value
 * into a displayable title and message, fills a list with simulated data points, and reads one
 * value out of such a list. The identifier constants use the same keys that setVirtualData seeds,
 * so getData(setVirtualData(), errCode) finds the seeded entry. The static fields are final
 * strings, so the helpers share no mutable state. The only value passed between them is the phone
 * constant that getErrorStr copies into each result.
 */
package cn.aldevia.vatti.bean.device.vcoo.ewh;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so callers reach the constants and helpers through the class name
 * without creating an instance.
 */
public class VcooPointCodeDDE60 {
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
     *
     * 0:关
     * 1:开
     */
    public static final String powerStat = "powerStat";

    /**
     * 工作模式
     * 0:外循环
     * 1:内循环
     */
    public static final String devMode = "devMode";


    /**
     * 运行状态
     *
     * 0x01:待机
     * 0x0B:加热中
     * 0x14:保温
     */
    public static final String runStat = "runStat";

    /**
     * 特殊功能开关
     * 0:关闭
     * 1:开启
     */
    public static final String specSwtich = "specSwtich";

    /**
     * 智能排气开关（ 仅分体机有效  ）
     *  0:关闭
     *  1:开启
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
     * 累计时间（min）
     */
    public static final String total_time = "total_time";

    /**
     * 故障码
     *
     * 0:设备正常
     * 2:热水器处于干烧状态
     * 3:温度传感器故障
     * 4:热水器处于超温状态
     * 5:温度传感器 2 故障
     * 6:温度传感器 3 故障
     */
    public static final String errCode = "errCode";
    //预约开关
    public static final String order_switch = "order_switch";
    /**
     *  预约时段 1
     *  1-7 位依次代表星期一至星期日，格式为 16 进制，取值为 00~7F。
     *  例，星期一和星期日为 01000001，十六进制值为 0x41
     */
    public static final String order_w1 = "order_w1";
    /**
     *  起始时间 1
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时”。 (9 个字节)
     * 00 时 00 分 00 秒时取值为：00:00:06
     */
    public static final String order1 = "order1";

    /**
     *  预约时段 2
     *  1-7 位依次代表星期一至星期日，格式为 16 进制，取值为 00~7F。
     *  例，星期一和星期日为 01000001，十六进制值为 0x41
     */
    public static final String order_w2 = "order_w2";
    /**
     *  起始时间 2
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时”。 (9 个字节)
     * 00 时 00 分 00 秒时取值为：00:00:06
     */
    public static final String order2 = "order2";

    /**
     *  预约时段 3
     *  1-7 位依次代表星期一至星期日，格式为 16 进制，取值为 00~7F。
     *  例，星期一和星期日为 01000001，十六进制值为 0x41
     */
    public static final String order_w3 = "order_w3";
    /**
     *  起始时间 3
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时”。 (9 个字节)
     * 00 时 00 分 00 秒时取值为：00:00:06
     */
    public static final String order3 = "order3";

    /**
     *  预约时段 4
     *  1-7 位依次代表星期一至星期日，格式为 16 进制，取值为 00~7F。
     *  例，星期一和星期日为 01000001，十六进制值为 0x41
     */
    public static final String order_w4 = "order_w4";
    /**
     *  起始时间 4
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时”。 (9 个字节)
     * 00 时 00 分 00 秒时取值为：00:00:06
     */
    public static final String order4 = "order4";

    /**
     *  预约时段 5
     *  1-7 位依次代表星期一至星期日，格式为 16 进制，取值为 00~7F。
     *  例，星期一和星期日为 01000001，十六进制值为 0x41
     */
    public static final String order_w5 = "order_w5";
    /**
     *  起始时间 5
     * 设定开机时间，定时格式为 7 位定时数剧“分分分分时时时”。 (9 个字节)
     * 00 时 00 分 00 秒时取值为：00:00:06
     */
    public static final String order5 = "order5";

    //客服电话
    public static final String phone = "400–555–0100";

    //故障代码
    public static DeviceErrorMessage getErrorStr(String value){
        // A new DeviceErrorMessage is built on each call, so a caller that edits the returned
        // object does not change what later calls return.
        DeviceErrorMessage deviceErrorMessage=new DeviceErrorMessage();
        deviceErrorMessage.phone=phone;
        // lenght is set to 6 and phone is copied on every call, whichever branch the switch takes
        // below, including the no-fault branch.
        deviceErrorMessage.lenght=6;
        // Matching is on the exact string, so "06" or " 6" falls to the default and reports no
        // fault; a null value throws NullPointerException from the string switch.
        switch (value){
            // Codes 6 down to 2 each give a title whose E number equals the code, for example "4"
            // yields the E4 over-temperature entry.
            case "6":
                deviceErrorMessage.title="E6 温度传感器故障3";
                deviceErrorMessage.message="1.温度传感器故障，断电更换温度传感器3\n2.通知维修人员修理拨打售后电话";
                break;
            case "5":
                deviceErrorMessage.title="E5 温度传感器故障2";
                deviceErrorMessage.message="1.温度传感器故障，断电更换温度传感器2\n2.通知维修人员修理拨打售后电话";
                break;
            case "4":
                deviceErrorMessage.title="E4 热水器处于超温状态";
                // The three literals join into one message, so it ends with the same after-sales
                // wording as the shorter sensor messages.
                deviceErrorMessage.message="1.断电检查内胆是否注满水，冷却后重新注水\n2.断电检测温控器是否损坏\n3.通知维修人员修理拨打售后" +
                        "" +
                        "电话";
                break;
            case "3":
                deviceErrorMessage.title="E3 温度传感器故障";
                deviceErrorMessage.message="1.温度传感器故障，断电更换温度传感器\n2.通知维修人员修理拨打售后电话";
                break;
            case "2":
                deviceErrorMessage.title="E2 干烧故障";
                deviceErrorMessage.message="1.断电检查内胆是否注满水，冷却后重新注水\n2.断电检测温控器是否损坏\n3.通知维修人员修理拨打售后" +
                        "" +
                        "电话";
                break;
            // "0" and every unlisted code, including "1" and "7", share this branch, which sets
            // the no-fault title and an empty message.
            case "0":
            default:
                //无故障
                deviceErrorMessage.title="无故障";
                deviceErrorMessage.message="";
                break;
        }
        return deviceErrorMessage;
    }

    //设置模拟数据
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        // Each call returns a fresh list, so callers may add or change entries without affecting
        // other callers. Each key appears once, in 27 entries. devMode and runStat are seeded with
        // "1" and wTemp with "88"; every other point starts at "0".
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

        //累计时间（min）
        itemList.add(new VcooDeviceDataPoint("total_time", "0"));

        //设置故障码
        itemList.add(new VcooDeviceDataPoint("errCode", "0"));

        // The scheduling points follow: the master switch first, then five pairs of a day bit mask
        // and a start time, each seeded with "0".
        itemList.add(new VcooDeviceDataPoint("order_switch", "0"));

        // Per the field notes, a mask of "0" has no weekday bit set, so slot 1 starts with no days
        // selected.
        itemList.add(new VcooDeviceDataPoint("order_w1", "0"));
        itemList.add(new VcooDeviceDataPoint("order1", "0"));

        itemList.add(new VcooDeviceDataPoint("order_w2", "0"));
        itemList.add(new VcooDeviceDataPoint("order2", "0"));

        itemList.add(new VcooDeviceDataPoint("order_w3", "0"));
        itemList.add(new VcooDeviceDataPoint("order3", "0"));

        itemList.add(new VcooDeviceDataPoint("order_w4", "0"));
        itemList.add(new VcooDeviceDataPoint("order4", "0"));

        itemList.add(new VcooDeviceDataPoint("order_w5", "0"));
        itemList.add(new VcooDeviceDataPoint("order5", "0"));

        return itemList;
    }

    //根据设备数据点key  获取数据
    public static String getData(List<VcooDeviceDataPoint> mPayloadMap,String key){
        // A key that is absent, or an empty list, returns "0" rather than an empty string, so a
        // missing point reads the same as a zero value.
        String value="0";
        // The scan is linear, and the break keeps the first match, so if a key appeared twice the
        // earlier entry would win. A null list or a null identifier throws NullPointerException.
        for (VcooDeviceDataPoint pointItem : mPayloadMap) {
            //判断Key
            if (pointItem.identifier.equals(key)) {
                value=pointItem.value;
                break;
            }
        }
        return value;
    }

}
