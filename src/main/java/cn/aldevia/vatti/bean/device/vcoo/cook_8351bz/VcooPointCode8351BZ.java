/*
 * Names the data points of a cooker model by identifier string and offers static helpers to read a
 * value from a point list, turn an error code into text and build a default point list. getData is
 * the read side: it looks a code up in any list, including the one setVirtualData builds, and
 * returns "" when the code is absent. Two error decoders exist side by side. getErrorStr treats
 * the code as a plain number, while getErrorStrV2 treats it as a bit field and reports only its
 * lowest set bit. No method keeps state, so they can be called in any order.
 */
package cn.aldevia.vatti.bean.device.vcoo.cook_8351bz;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

public class VcooPointCode8351BZ {

    //<p>id:sn</p>
    public static final String sn = "sn";

    public static final String fCode = "fCode";

    public static final String swVer = "swVer";

    public static final String hwVer = "hwVer";

    public static final String pwStat = "pwStat";

    public static final String lBStat = "lBStat";

    public static final String lBGear = "lBGear";

    public static final String rBStat = "rBStat";

    public static final String sStat = "sStat";

    public static final String Beep = "Beep";

    public static final String kvA = "kvA";

    public static final String url = "url";

    public static final String mCnt = "mCnt";

    public static final String sMode = "sMode";

    public static final String mRcdStat = "mRcdStat";

    public static final String panPos = "panPos";

    public static final String cTemp = "cTemp";

    public static final String rTemp = "rTemp";

    public static final String tTemp = "tTemp";

    public static final String dTemp = "dTemp";

    public static final String mRcdAct = "mRcdAct";

    public static final String panType = "panType";

    public static final String boilTemp = "boilTemp";

    public static final String sauteTemp = "sauteTemp";

    public static final String fryTemp = "fryTemp";

    public static final String mStat = "mStat";

    /**
     * 菜谱步骤
     */
    public static final String mStep = "mStep";

    public static final String aTime = "aTime";

    public static final String aLTime = "aLTime";

    /**
     * 菜谱id
     */
    public static final String id = "id";

    /**
     * 菜谱名称
     */
    public static final String name = "name";

    public static final String mStpNum = "mStpNum";

    public static final String cCond = "cCond";

    public static final String mActType = "mActType";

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

    public static final String cTmpLftTim = "cTmpLftTim";

    public static final String mNtfMsg = "mNtfMsg";

    public static final String errCode = "errCode";

    public static final String test = "test";

    public static final String licStat = "licStat";

    /**
     * Linear scan that returns the value of the first point whose identifier equals pointCode, so
     * a duplicated identifier yields its earliest entry. A missing code, or a null pointCode,
     * returns "" rather than null. A point with a null identifier would throw
     * NullPointerException.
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
     * Treats the code as a single number: "0" to "5" map to fixed texts, while null, "" or any
     * other string such as "6" gives "". The label inside each text is not the number itself; for
     * example, "1" yields the EU text and "5" the E6 text.
     */
    public static String getErrorStr(String errCode){
        if (TextUtils.isEmpty(errCode)){
            return "";
        }
        String errStr = "";

        switch (errCode){
            case "0":
                errStr = "无故障";
                break;
            case "1":
                errStr = "EU：显示操作板与驱动板通信故障,解除故障后重新上电后清除！";
                break;
            case "2":
                errStr = "E2：意外熄火,关旋扭后解除！";
                break;
            case "3":
                errStr = "E3：锅温度传感器故障,关旋扭后解除，锅关机或清除故障后可重新点火左灶头。";
                break;
            case "4":
                errStr = "E4：电磁阀供电故障,解除故障后重新上电后清除。";
                break;
            case "5":
                errStr = "E6：控制器故障,解除故障后重新上电后清除。";
                break;
        }
        return errStr;
    }

    /**
     * Reads the code as a bit field and reports only the lowest set bit, counted from 1. Example:
     * "12" is binary 1100, reversed 0011, with its first '1' at index 2, so bit is 3 and the
     * result is the E2 text; the set bit at position 4 is ignored. "0" has no set bit and gives
     * the no-fault text. A lowest bit above 8, such as "256", gives "". A non-numeric code throws
     * NumberFormatException, which the catch below turns into "".
     */
    public static String getErrorStrV2(String errCode){
        if (TextUtils.isEmpty(errCode)){
            return "";
        }
        String errStr = "";

        try{
            int errCodeInt = Integer.valueOf(errCode);
            Integer foo = errCodeInt;
            // Reversing puts the least significant bit at index 0, so string index i matches bit
            // position i and the scan below walks from low to high bits.
            String binaryString = new StringBuilder(Integer.toBinaryString(foo)).reverse()
                    .toString();//得到的可读的二进制数值，按约定为倒序排列
            int bit = 0;
            // Stops at the first '1'. bit stays 0 only when no bit is set, which for a parsed int
            // means the value is 0.
            for (int i=0; i<binaryString.length(); i++){
                String s = binaryString.substring(i, i + 1);
                if ("1".equals(s)){
                    bit = i+1;
                    break;
                }
            }

            // Cases 1 to 8 cover the low eight bits: bit 1 is the value 1 and bit 8 the value 128.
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
     * Returns a new list of 46 default points, one per declared identifier except dTemp, so
     * getData on this list gives "" for dTemp. Most values are "0"; the exceptions are noted
     * below.
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        ArrayList<VcooDeviceDataPoint> virtualDataPoints = new ArrayList<>();
        //产品id
        virtualDataPoints.add(new VcooDeviceDataPoint(sn, "-1"));

        virtualDataPoints.add(new VcooDeviceDataPoint(fCode, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(swVer, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(hwVer, "0"));

        // Power and both burner states start at "1" here, unlike the other defaults.
        virtualDataPoints.add(new VcooDeviceDataPoint(pwStat, "1"));

        virtualDataPoints.add(new VcooDeviceDataPoint(lBStat, "1"));

        virtualDataPoints.add(new VcooDeviceDataPoint(lBGear, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(rBStat, "1"));

        virtualDataPoints.add(new VcooDeviceDataPoint(sStat, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(Beep, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(kvA, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(url, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mCnt, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(sMode, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mRcdStat, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(panPos, "0"));

        // Both temperatures start at "30" rather than "0".
        virtualDataPoints.add(new VcooDeviceDataPoint(cTemp, "30"));

        virtualDataPoints.add(new VcooDeviceDataPoint(rTemp, "30"));

        virtualDataPoints.add(new VcooDeviceDataPoint(tTemp, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mRcdAct, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(panType, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(boilTemp, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(sauteTemp, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(fryTemp, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mStat, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mStep, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(aTime, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(aLTime, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(id, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(name, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mStpNum, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(cCond, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mActType, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mTgtTemp, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mLftTime, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mTtlTime, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mPsTime, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(nMsg, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(sActType, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(sMessage, "0"));

        // This point and licStat start as "", so through getData they look the same as an absent
        // identifier.
        virtualDataPoints.add(new VcooDeviceDataPoint(cstTmpTimLen, ""));

        virtualDataPoints.add(new VcooDeviceDataPoint(cTmpLftTim, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(mNtfMsg, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(errCode, "0"));

        virtualDataPoints.add(new VcooDeviceDataPoint(test, "1"));//0、1 区分不同方案商

        virtualDataPoints.add(new VcooDeviceDataPoint(licStat, ""));

        return virtualDataPoints;
    }
}
