/*
 * Holds the latest data points of one device and derives door-open prompts and a list of error
 * messages from them. setData copies named points into string fields, compares the new sStat with
 * the sStat kept from the previous call, then decodes errCode. The door flags depend on oldSStat,
 * so one instance must receive every update in order. A fresh instance starts with oldSStat null
 * and sets no flag on its first call.
 */
package cn.aldevia.vatti.bean.entity.integrated;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeG01;

import java.util.ArrayList;

public class DevicePointsG01HEntity {

    public boolean isError;
    public boolean doorOpenForDrying;       //烘干门打开提示
    public boolean doorOpenForDisinfect;    //消毒门打开提示
    public String remainWashTime;


    public String powerStat;        //开关
    public String wGear;            //风力挡位
    public String devStat;          //工作状态
    public String lightStat;        //照明灯状态
    public String sStat;            //工作程序
    public String oldSStat;
    public String sRemainTime;      //剩余时间

    public String bStat;           //是否已装洗涤剂
    public String hotWash;         //是否开启加热洗涤
    public String sTime;           //原定时间
    public String delayClose;      //延迟关门状态

    public String errCode;         //故障码

    public ArrayList<DeviceErrorMessage> deviceErrorMessages;

    public boolean isChange;       //记录变化

    private ArrayList<VcooDeviceDataPoint> dataPointList;


    /*
              设置 数据
               */
    public void setData(ArrayList<VcooDeviceDataPoint> dataPointList) {
        this.dataPointList = dataPointList;
        powerStat = BaseVcooPointCode.getData(dataPointList, "powerStat");   //开关
        wGear = BaseVcooPointCode.getData(dataPointList, "wGear");           //风力挡位
        devStat = BaseVcooPointCode.getData(dataPointList, "devStat");       //工作状态
        lightStat = BaseVcooPointCode.getData(dataPointList, "lightStat");   //照明灯状态
        bStat = BaseVcooPointCode.getData(dataPointList, "bStat");           //是否已装洗涤剂
        hotWash = BaseVcooPointCode.getData(dataPointList, "hotWash");       //是否开启加热洗涤
        remainWashTime = BaseVcooPointCode.getData(dataPointList, "remainWashTime");

        sStat = BaseVcooPointCode.getData(dataPointList, "sStat");           //工作程序
        // Entering program "3" from "1" sets the drying flag, and entering it from "2" sets the
        // disinfect flag. While sStat stays "3", a flag already set is kept, and leaving "3"
        // clears both. For example, sStat "1", then "3", then "3" keeps doorOpenForDrying true,
        // and a following "0" clears it. The else-if chain sets at most one flag per call.
        if (("3".equals(sStat)&&"1".equals(oldSStat))
                ||(("3".equals(sStat)&&"3".equals(oldSStat))&&doorOpenForDrying)){
            doorOpenForDrying=true;
        }else if (("3".equals(sStat)&&"2".equals(oldSStat))
                ||(("3".equals(sStat)&&"3".equals(oldSStat))&&doorOpenForDisinfect)){
            doorOpenForDisinfect=true;
        }else if ("3".equals(oldSStat)&&("3".equals(sStat)==false)){
            doorOpenForDrying=false;
            doorOpenForDisinfect=false;
        }
        // oldSStat is updated only after the comparison above, so that comparison sees the program
        // from the previous call.
        oldSStat = BaseVcooPointCode.getData(dataPointList, "sStat");   //原工作程序
        sTime = BaseVcooPointCode.getData(dataPointList, "sTime");            //原定时间
        sRemainTime = BaseVcooPointCode.getData(dataPointList, "sRemainTime");//剩余时间

        delayClose = BaseVcooPointCode.getData(dataPointList, "delayClose");  //延迟关门状态
        errCode = BaseVcooPointCode.getData(dataPointList, "errCode");        //故障码

        treatErrorV2();
    }

    /*
  * 状态合并 后的处理
  * */
    private void treatErrorV2() {
        // A null, empty or "0" errCode means no fault. deviceErrorMessages is reassigned only in
        // the else branch, so read it only when isError is true.
        if ((TextUtils.isEmpty(errCode)) || ("0".equals(errCode))) {
            isError = false;
        } else {
            deviceErrorMessages = parseErrorCode(errCode);
            isError = true;
        }
    }

    //上位机故障码错误提示
    private ArrayList<DeviceErrorMessage> parseErrorCode(String errCode) {
        ArrayList<DeviceErrorMessage> deviceErrorMessages = new ArrayList<>();
        if (TextUtils.isEmpty(errCode)) {
            return deviceErrorMessages;
        }
        try {
            // errCode is read as a decimal bit mask. The binary string is reversed so that index i
            // is bit i, and each set bit adds the message for code i+1. For example, "5" is binary
            // 101 with bits 0 and 2 set, giving codes "1" and "3". A negative value yields 32
            // binary digits, so its sign bit adds code "32".
            int errInt = Integer.valueOf(errCode);
            String binaryStr = new StringBuilder(Integer.toBinaryString(errInt)).reverse().toString();
            for (int i = 0; i < binaryStr.length(); i++) {
                String ss = binaryStr.substring(i, i + 1);
                if ("1".equals(ss)) {
                    deviceErrorMessages.add(VcooPointCodeG01.getErrorStr("" + (i + 1)));
                }
            }
        } catch (Exception e) {
            // A non-numeric or out-of-int-range errCode throws NumberFormatException, which ends
            // here with an empty list, while treatErrorV2 still sets isError true.
            e.printStackTrace();
        }
        return deviceErrorMessages;
    }

}
