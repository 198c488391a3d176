/*
 * Names the data points of another cooker model by identifier string, with the same kind of static
 * helpers. getData reads a value from a point list, two decoders turn an error code into text, and
 * setVirtualData builds a default point list. getErrorStr returns a title and message object for a
 * plain number, while getErrorStrV2 returns a single string for the lowest set bit of a bit field.
 * getData returns "" for identifiers the default list leaves out. None of the methods keeps state.
 */
package cn.aldevia.vatti.bean.device.vcoo.cook_8351bz;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

public class VcooPointCodeBF8601BZ {

    public static final String sn = "sn";

    public static final String fCode = "fCode";

    public static final String swVer = "swVer";

    public static final String hwVer = "hwVer";

    /**
     * The constant name and its string differ: lookups with pwStat match the identifier
     * "powerStat", not "pwStat".
     */
    public static final String pwStat = "powerStat";

    public static final String lBStat = "lBStat";

    public static final String lBGear = "lBGear";

    public static final String lBSetCloT = "lBSetCloT";

    public static final String lBReT = "lBReT";

    public static final String rBStat = "rBStat";

    public static final String rBGear = "rBGear";

    public static final String rBSetCloT = "rBSetCloT";

    public static final String rBReT = "rBReT";

    public static final String Beep = "Beep";

    public static final String kvA = "kvA";

    public static final String url = "url";

    public static final String mCnt = "mCnt";

    public static final String sMode = "sMode";

    public static final String mRcdStat = "mRcdStat";

    public static final String curTemp = "curTemp";

    public static final String rTemp = "rTemp";

    public static final String tTemp = "tTemp";

    public static final String mRcdAct = "mRcdAct";
    /**
     * 炒菜模式状态：0：空闲状态；1：正常跑菜谱；2：暂停跑；3：获取步骤；4：获取菜谱头；5：存储菜谱步骤
     */
    public static final String mStat = "mStat";

    /**
     * 菜谱步骤
     */
    public static final String mStep = "mStep";

    /**
     * 菜谱id
     */
    public static final String id = "id";

    /**
     * 菜谱名称
     */
    public static final String name = "name";

    public static final String mStpNum = "mStpNum";


    public static final String mTgtTemp = "mTgtTemp";

    public static final String mLftTime = "mLftTime";

    public static final String mTtlTime = "mTtlTime";

    public static final String mPsTime = "mPsTime";

    public static final String nMsg = "nMsg";

    public static final String sActType = "sActType";

    public static final String sMessage = "sMessage";

    /**
     * 恒温程序段时长
     */
    public static final String cstTmpTimLen = "cstTmpTimLen";

    public static final String mNtfMsg = "mNtfMsg";

    public static final String errCode = "errCode";

    public static final String licStat = "licStat";
    /**
     * Ⅰ.待机；
     * Ⅱ.输入参数； 二阶美食-温度和时间调整中
     * Ⅲ.预热中；
     * 加热状态：
     * 3Ⅳ.零职转√；
     * 4Ⅰ.关火爆炒；
     * 5Ⅱ.投料；
     * 6Ⅲ.自炒状态；
     * 7Ⅳ.恒温闭盖；
     * 8Ⅰ.闭盖焖；
     * 9Ⅱ.关火焖；
     * 10Ⅲ.焖控火；
     * 11Ⅳ.闭盖余热；
     * 12Ⅰ.收汁；
     * 13Ⅱ.继续；
     * 14Ⅲ.持续监测；
     * 15Ⅳ.冷却排气中；
     * 16Ⅰ.排气完成；
     * 17Ⅱ.结束；
     */
    public static final String cook_stat = "cook_stat";//待处理

    /**
     * Returns the value of the first point whose identifier equals pointCode, or "" when none
     * does. A point with a null identifier would throw NullPointerException.
     */
    public static String getData(List<VcooDeviceDataPoint> pointList,  String pointCode) {
        for (VcooDeviceDataPoint point : pointList){
            if (point.identifier.equals(pointCode)){
                return point.value;
            }
        }
        return "";
    }

    /**
     * Only "1" and "2" set a title and message. "0" and every other code return the object with
     * DeviceErrorMessage's default fields, so "0" gets no no-fault text here. A null code throws
     * NullPointerException from the String switch.
     */
    public static DeviceErrorMessage getErrorStr(String errCode) {
        DeviceErrorMessage errorObject = new DeviceErrorMessage();
        switch (errCode){
            case "1":
                errorObject.title = "EU：通信故障";
                errorObject.message  ="请联系厂商售后服务部门解决";
                break;
            case "2":
                errorObject.title  ="E3：温度传感器故障";
                errorObject.message  ="请联系厂商售后服务部门解决";
                break;

        }
        return errorObject;
    }

    /**
     * Decodes the code the same way as the other cooker's V2: parse it, find the lowest set bit
     * and map its 1-based position to text. Example: "6" is binary 110, reversed 011, with its
     * first '1' at index 1, so bit is 2 and the result is the E1 text. "0" gives the no-fault
     * text. A lowest bit above 8 gives "", and so do null, "" or a non-numeric code.
     */
    public static String getErrorStrV2(String errCode){
        if (TextUtils.isEmpty(errCode)){
            return "";
        }
        String errStr = "";

        try{
            int errCodeInt = Integer.valueOf(errCode);
            Integer foo = errCodeInt;
            // Reversing puts bit position i at string index i, so the loop below scans from the
            // least significant bit up.
            String binaryString = new StringBuilder(Integer.toBinaryString(foo)).reverse()
                    .toString();//得到的可读的二进制数值，按约定为倒序排列
            int bit = 0;
            for (int i=0; i<binaryString.length(); i++){
                String s = binaryString.substring(i, i + 1);
                if ("1".equals(s)){
                    bit = i+1;
                    break;
                }
            }

            switch (bit){
                case 0:
                    errStr = "无故障";
                    break;
                case 1:
                    errStr = "E0：左灶头电机阀故障";
                    break;
                case 2:
                    errStr = "E1：打火失败";
                    break;
                case 3:
                    errStr = "E2：意外熄火";
                    break;
                case 4:
                    errStr = "E3：温度传感器故障";
                    break;
                case 5:
                    errStr = "E4：电磁阀供电故障";
                    break;
                case 6:
                    errStr = "EU：显示板与点火器通信故障";
                    break;
                case 7:
                    errStr = "E6：控制器故障";
                    break;
                case 8:
                    errStr = "E7：";
                    break;
            }

            return errStr;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Returns a new list of 34 points, with every value "0" except sn at "-1". rTemp, tTemp,
     * sActType, cstTmpTimLen, licStat and cook_stat are declared but not added, so getData on this
     * list returns "" for them.
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        ArrayList<VcooDeviceDataPoint> virtualDataPoints = new ArrayList<>();
        //产品id
        virtualDataPoints.add(new VcooDeviceDataPoint(sn, "-1"));

        virtualDataPoints.add(new VcooDeviceDataPoint(fCode, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(swVer, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(hwVer, "0"));

        // Power and burner states start at "0" here, and pwStat adds the point under the
        // identifier "powerStat".
        virtualDataPoints.add(new VcooDeviceDataPoint(pwStat, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(lBStat, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(lBGear, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(rBStat, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(rBGear, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(Beep, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(kvA, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(url, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mCnt, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(sMode, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mRcdStat, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(curTemp, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mRcdAct, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mStat, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mStep, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(lBSetCloT, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(lBReT, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(rBSetCloT, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(rBReT, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(id, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(name, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mStpNum, "0"));


        virtualDataPoints.add(new VcooDeviceDataPoint(mTgtTemp, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mLftTime, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mTtlTime, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mPsTime, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(nMsg, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(sMessage, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mNtfMsg, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(errCode, "0"));

        return virtualDataPoints;
    }
}
