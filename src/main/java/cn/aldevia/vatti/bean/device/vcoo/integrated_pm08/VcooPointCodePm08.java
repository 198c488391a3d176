/*
 * Data-point identifiers and helpers for one device type, built on VcooDeviceDataPoint lists.
 * getData reads a value out of such a list by identifier. setVirtualData builds a list that gives
 * every identifier the value "0". getErrorStr turns an errCode value into a DeviceErrorMessage
 * title and message. A typical flow feeds getData(list, errCode) into getErrorStr. With the list
 * from setVirtualData, that flow yields "0" and the no-fault title.
 */
package cn.aldevia.vatti.bean.device.vcoo.integrated_pm08;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 品蒸箱vcoo设备 参数编码
 */
public class VcooPointCodePm08 {
    /**
     * Each constant's value equals its field name and is matched against
     * VcooDeviceDataPoint.identifier. setVirtualData repeats these strings as literals, so a value
     * changed here must also change there.
     */
    public static final String id = "id";

    public static final String name = "name";

    public static final String sn = "sn";

    public static final String fCode = "fCode";

    public static final String swVer = "swVer";

    public static final String hwVer = "hwVer";

    public static final String powerStat = "powerStat";

    public static final String runStat = "runStat";

    public static final String lSwitchS = "lSwitchS";

    public static final String cLapse = "cLapse";
    public static final String cTime = "cTime";

    public static final String devModeH = "devModeH";

    public static final String cProg = "cProg";

    public static final String cSubMode = "cSubMode";

    public static final String cMode = "cMode";

    public static final String rUTemp = "rUTemp";

    public static final String cUTemp = "cUTemp";

    public static final String rDTemp = "rDTemp";

    public static final String cDTemp = "cDTemp";

    public static final String cRTime = "cRTime";

    public static final String aSwitch = "aSwitch";

    public static final String devMode = "devMode";

    public static final String cGear = "cGear";

    public static final String aTime = "aTime";


    public static final String isAppCtrl = "isAppCtrl";

    public static final String clnMode = "clnMode";

    public static final String typeMode = "typeMode";

    public static final String lSwitchH = "lSwitchH";

    public static final String wGear = "wGear";

    public static final String dCloseMin = "dCloseMin";
    public static final String dCloseSec = "dCloseSec";
    public static final String rCloseMin = "rCloseMin";
    public static final String rCloseSec = "rCloseSec";
    public static final String rWashTimeH = "rWashTimeH";

    public static final String preHeatPrg = "preHeatPrg";

    public static final String errCode = "errCode";

    public static final String rWater = "rWater";

    public static final String dStat = "dStat";


    //根据数据点identifier获取value
    public static String getData(List<VcooDeviceDataPoint> list, String identifier) {
        // Linear scan that returns the first point whose identifier matches, so with duplicate
        // identifiers the earlier entry wins. A null list throws, and so does a point with a null
        // identifier reached before a match. A null identifier argument never matches.
        for (VcooDeviceDataPoint point : list) {
            if (point.identifier.equals(identifier)) {
                return point.value;
            }
        }
        // An empty list or a missing identifier gives "" rather than null, so callers can compare
        // the result without a null check.
        return "";
    }


    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        // Builds a new list on each call, so callers may change it freely. Its 38 entries cover
        // each identifier constant once, all with the value "0".
        ArrayList<VcooDeviceDataPoint> vcooDeviceDataPoints = new ArrayList<>();
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("sn","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("fCode","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("swVer","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("hwVer","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("powerStat","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("devMode","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("typeMode","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("clnMode","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("id","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("name","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("runStat","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("lSwitchS","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("cLapse","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("cProg","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("cRTime","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("aSwitch","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("aTime","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("rWater","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("dStat","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("preHeatPrg","0"));
        // Because errCode is "0" here, getErrorStr(getData(list, errCode)) on this list gives the
        // "无故障" title with an empty message.
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("errCode","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("rUTemp","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("rDTemp","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("cMode","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("cSubMode","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("cUTemp","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("cDTemp","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("cTime","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("cGear","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("devModeH","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("lSwitchH","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("wGear","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("dCloseMin","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("dCloseSec","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("rCloseMin","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("rCloseSec","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("rWashTimeH","0"));
        vcooDeviceDataPoints.add(new VcooDeviceDataPoint("isAppCtrl","0"));
        return vcooDeviceDataPoints;
    }

    public static DeviceErrorMessage getErrorStr(String errCode) {
        // Creates a new message on every call. A code that matches no case returns it with
        // whatever fields the DeviceErrorMessage constructor set.
        DeviceErrorMessage myError = new DeviceErrorMessage();
        // Matching is exact string equality, so "01" or " 1" match no case. A null errCode throws
        // a NullPointerException in the switch.
        switch (errCode) {
            // "0" is the only case with an empty message, which lets callers tell "no fault" apart
            // from a real error.
            case "0":
                myError.title = "无故障";
                myError.message = "";
                break;
            case "1":
                myError.title = "E01防火墙NTC故障";
                myError.message = "请联系厂商售后服务部门解决,拨打售后电话";
                break;
            case "2":
                myError.title = "E02防火墙高温保护";
                myError.message = "请联系厂商售后服务部门解决,拨打售后电话";
                break;
            case "3":
                myError.title = "E03蒸箱腔体NTC故障";
                myError.message = "请联系厂商售后服务部门解决,拨打售后电话";
                break;
            case "4":
                myError.title = "E04蒸汽发热盘NTC故障";
                myError.message = "请联系厂商售后服务部门解决,拨打售后电话";
                break;
            case "5":
                myError.title = "E05通信故障";
                myError.message = "请联系厂商售后服务部门解决,拨打售后电话";
                break;
            case "6":
                myError.title = "E06蒸发器长时间不升温";
                myError.message = "请联系厂商售后服务部门解决,拨打售后电话";

                break;
            case "7":
                myError.title = "E07水路故障,抽水后仍超温";
                myError.message = "请联系厂商售后服务部门解决,拨打售后电话";
                break;
            case "8":
                // From "8" on, the code number and the shown label no longer line up. "8" gives an
                // OFF label, "9" gives E08, "10" gives E09 and "11" gives E0A.
                myError.title = "OFF上电后灶具旋钮未复位";
                myError.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            case "9":
                myError.title = "E08加热组件长时间不升温";
                myError.message = "请联系厂商售后服务部门解决拨打售后电话";

                break;
            case "10":
                myError.title = "E09防干烧温度NTC故障";
                myError.message = "请联系厂商售后服务部门解决拨打售后电话";


                break;
            case "11":
                myError.title = "E0A防干烧高温保护";
                myError.message = "请联系厂商售后服务部门解决拨打售后电话";

                break;
        }
        return myError;
    }

}
