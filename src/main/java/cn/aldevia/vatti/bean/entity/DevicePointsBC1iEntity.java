/*
 * Turns a list of device data points into a flat snapshot of a water heater and heating boiler.
 * The snapshot covers power, fault flags, temperatures and their allowed ranges, gas, water and
 * sensor readings, feature switches, bath and heating reservation slots, and countdown and
 * reminder texts. setData is the entry point: it stores the point list and product key, then runs
 * the private readers and treat methods in a fixed order, each reading values by string key
 * through VcooPointCodeBC1i.getData and writing public fields. The two inner reservation classes
 * decode one packed number per slot into start and end times plus an enable bit. setBathTempSend
 * and setHeatTempSend hold a just-sent target for five seconds, and treatTemp shows that target
 * instead of the device-reported value.
 */
package cn.aldevia.vatti.bean.entity;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeBC1i;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirGetBean;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DevicePointsBC1iEntity {
    /**
     * Product key from the latest setData call; getCurOrderRemind uses it to choose the countdown
     * text format, and parseErrorCode passes it to the error lookup.
     */
    public String pKey;
    //错误码
    public byte errorCode;
    //是否有故障
    public boolean isError;
    //洗浴是否有故障
    public boolean isBathError;
    //采暖是否有故障
    public boolean isHeatError;
    //设备是否开机
    public boolean isPower;
    //一键防冻是否打开
    private boolean alldayheat;
    //当前正在出热水的温度
    public int curBathTemp;
    //目标水温的温度
    public int setBathTemp;
    //上一次下发洗浴的水温
    private int setBathTempSend;
    //当前壁挂炉出水温度
    public int curHeatTemp;
    //当前壁挂炉目标水温的温度
    public int setHeatTemp;
    //上一次下发采暖的水温
    public int setHeatTempSend;
    //进水温度
    public int curWaterInTemp;
    //气压
    public int slp_per;
    //天气温度
    public int out_temp;
    //当前所接收到的信息
    public ArrayList<VcooDeviceDataPoint> dataPointList;
    //美家宝版本号
    public int fwVer;
    //美家宝本地自动调节上报
    public String warn_auto_adjust;

    //洗浴最低温度
    public int minBathTemp;
    //火焰大小
    public int mDiffTemp;

    //甲烷含量
    public int mCH4;

    //洗浴最高温度
    public int maxBathTemp;
    //采暖最低温度
    public int minHeatTemp;
    //采暖最高温度
    public int maxHeatTemp;

    //即时加热温度
    public int mImmediatelyTemp;

    //保温时间
    public int keepTime;

    //当前燃气用量
    public int mGasCurrent;
    //燃气总用量
    public int mGasTotal;
    //当前水流量
    public int mWaterCurrent;
    //水流量总计
    public int mWaterTotal;
    //加热状态
    public int heat_stat;

    //CO含量
    public int mCo;

    //预设的水压
    public float preWater;

    /**
     * Reminder text built by getTopHeatTimeRemind: hours and minutes until the next open heating
     * slot, or 0小时0分钟 when there is none.
     */
    public String heatTimeRemindStr;

    //当前热水预约倒计时
    public int heatTimeRemindIntNew;
    /**
     * Text form of heatTimeRemindIntNew; its layout depends on pKey, either colon-separated clock
     * parts or hours and minutes in Chinese units, as built in getCurOrderRemind.
     */
    public String heatTimeRemindStrNew;

    /**
     * Timer that clears setBathTempSend five seconds after a nonzero send; replaced on each new
     * nonzero send.
     */
    private CountDownTimer countDownTimer;

    /**
     * Timer behind setHeatTempSend, created and cancelled only by that setter.
     */
    private CountDownTimer heatCountDownTimer;


    //是否工作模式为洗浴模式
    public boolean isBathModel = true;
    //热水器是否包含智能预约功能
    public boolean isBathReservation;
    //热水器是否可以控制
    public boolean isControlable;
    //热水器是否开启康舒模式
    public boolean isComfortableBath;
    //是否立即加热
    public boolean isImmediatelyHeat;
    //是否AI加热
    public boolean isAIHeat;
    //是否舒缓洗浴
    public boolean isElderMode;
    //热水器立即热水释放
    public boolean isImmediatelyHot;
    //热水器是否预约
    public boolean isReservation;
    //热水器是否节能出水
    public boolean isEnergySaveOut;
    //热水器是否节能睡眠
    public boolean isEnergySaveSleep;
    //水流是否已打开
    public boolean isWaterFlowRunning;
    //水泵是否正在运行
    public boolean isWaterPumpRunning;
    //风机是否正在运行
    public boolean isFanRunning;
    //火焰是否正在运行
    public boolean isFireRunning;
    //热水器是否正在把立即热水释放
    public boolean isImmediatelyHotRunning;
    //热水器是否已经立即热水释放完毕
    public boolean isImmediatelyHotFinish;

    //当前预约信息
    public OrderTimeHeat curHeatOrderTimes;
    //所有洗浴预约信息（包含是否设置）
    public ArrayList<OrderTimeBath> allBathOrderTimes = new ArrayList<>();
    //已经设置的洗浴预约信息
    public ArrayList<OrderTimeBath> setBathOrderTimes = new ArrayList<>();
    //未设置的洗浴预约信息
    public ArrayList<OrderTimeBath> unSetBathOrderTimes = new ArrayList<>();
    //所有采暖预约信息（包含是否设置）
    public ArrayList<OrderTimeHeat> allHeatOrderTimes = new ArrayList<>();
    //已经设置的采暖预约信息
    public ArrayList<OrderTimeHeat> setHeatOrderTimes = new ArrayList<>();
    //未设置的采暖预约信息
    public ArrayList<OrderTimeHeat> unSetHeatOrderTimes = new ArrayList<>();

    //设备错误信息
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;

    /**
     * Bath target held after a send, or 0 once the five-second timer has run out or 0 was passed
     * in; while nonzero, treatTemp uses it instead of bath_temp_set.
     */
    public int getBathTempSend() {
        return setBathTempSend;
    }

    /**
     * Heating counterpart of getBathTempSend; while nonzero, treatTemp uses it instead of
     * heat_temp_set.
     */
    public int getHeatTempSend() {
        return setHeatTempSend;
    }

    /**
     * True when fw_ver, parsed by getFwVer during setData, is 20 or more; before any setData, or
     * when that point is empty or not a number, fwVer is 0 and this returns false.
     */
    public boolean isFwTempWarm() {
        return fwVer >= 20;
    }

    /**
     * 给各个数据点赋值(指令集)
     *
     * @param dps        数据点
     * @param productKey 产品key
     */
    public void setData(ArrayList<VcooDeviceDataPoint> dps, String productKey) {
        // pKey and dataPointList must be set first, since every reader and treat method below
        // looks values up in dataPointList, and getCurOrderRemind and parseErrorCode depend on
        // pKey.
        pKey = productKey;
        // The steps below run in an order that matters: treatTempRang sets maxBathTemp and
        // maxHeatTemp before treatTemp clamps against them, treatOrderTime fills setHeatOrderTimes
        // before getTopHeatTimeRemind reads it, and treatError runs last so its isError result can
        // override isPower.
        this.dataPointList = dps;
        //错误码
        errorCode = getErrorCode();
        //开机
        isPower = getPowerSwitchStatus();
        //一键防冻
        alldayheat = getIsAllDayHeat();
        //处理火焰大小
        mDiffTemp = getDeviceDiffTemp();
        //处理即时加热
        mImmediatelyTemp = getDeviceImmediatelyTemp();
        //处理保持时间
        keepTime = getDeviceKeepTime();
        //处理当前燃气量
        mGasCurrent = getDeviceCurGas();
        //处理总共燃气量
        mGasTotal = getDeviceTotalGas();
        //处理当前水流量
        mWaterCurrent = getDeviceCurWater();
        //处理总共水流量
        mWaterTotal = getDeviceTotalWater();
        //CO含量
        mCo = getDeviceCO();
        //甲烷含量
        mCH4 = getDeviceCH4();
        //当前预设的水压
        preWater = getDevicePreWater();
        //加热状态
        heat_stat = getHeatStat();
        //版本号
        fwVer = getFwVer();
        //美家宝本地自动调节上报
        warn_auto_adjust = VcooPointCodeBC1i.getData(dps, "warn_auto_adjust");


        //温度范围
        treatTempRang();

        //处理温度
        treatTemp();

        //处理功能
        treatFunction();

        //处理信号
        treatSignal();

        //处理预约
        treatOrderTime();

        //处理预约剩余时间等信息
        getCurOrderRemind();

        //处理热水提醒语
        getTopHeatTimeRemind();

        //出热水时，是否处于可操作状态
        treatIsControlable();

        //处理当前进水温度
        curWaterInTemp = getDeviceCurWaterInTemp();

        //处理故障状态
        treatError();

        //如果设备报警，强制打开热水器
        if (isError) {
            // A fault found by treatError turns isPower on even when powerStat was not 1; codes 6
            // and 20 leave isError false, so they do not force this.
            isPower = true;
        }

    }

    /**
     * 故障判断
     */
    private void treatError() {
        // errCode is read again as a string instead of reusing errorCode, so a code too large for
        // a byte, which getErrorCode turns into 0, still counts here.
        String error = VcooPointCodeBC1i.getData(dataPointList, "errCode");
        // An empty code or the literal string 0 means no fault and clears all three flags in the
        // final else.
        if (!TextUtils.isEmpty(error) && !"0".equals(error)) {
            // parseErrorCode returns at most one entry; if the lookup throws, the list is empty,
            // the size check below fails, and the code falls through to the fault branch.
            deviceErrorMessages = parseErrorCode(error);
            // A single entry with an empty message is treated as no fault and clears all three
            // flags.
            if (deviceErrorMessages.size() == 1 && TextUtils.isEmpty(deviceErrorMessages.get(0).message)) {
                isError = false;
                isBathError = false;
                isHeatError = false;
            } else {
                // Codes 6 and 20 mark only the bath side as faulty; isError stays false, so
                // setData does not force power on.
                if (("6".equals(error)) || ("20".equals(error))) {
                    isError = false;
                    isBathError = true;
                    isHeatError = false;
                } else {
                    // Any other code with a message marks the whole device, the bath side and the
                    // heating side as faulty.
                    isError = true;
                    isBathError = true;
                    isHeatError = true;
                }
            }
        } else {
            isError = false;
            isBathError = false;
            isHeatError = false;
        }
    }

    /**
     * Wraps the lookup result for error and pKey in a new list. An empty input returns an empty
     * list, and a lookup that throws is logged and also leaves the list empty.
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String error) {

        ArrayList<DeviceErrorMessage> deviceErrorMessages = new ArrayList<>();
        if (TextUtils.isEmpty(error)) {
            return deviceErrorMessages;
        }
        try {
            deviceErrorMessages.add(VcooPointCodeBC1i.getErrorStr(error, pKey));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceErrorMessages;
    }

    /**
     * 获取错误码
     *
     * @return 错误码，解析失败时为0
     */
    private byte getErrorCode() {
        // Byte.valueOf throws on an empty, non-numeric or out-of-range value such as 200, and the
        // catch keeps 0, so 0 stands for either no error or an unparseable one.
        byte errorCodeTemp = 0;
        try {
            errorCodeTemp = Byte.valueOf(VcooPointCodeBC1i.getData(dataPointList, "errCode"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorCodeTemp;
    }

    /**
     * 获取当前进水温度
     *
     * @return 进水温度
     */
    private int getDeviceCurWaterInTemp() {
        // Same pattern as the other numeric readers: 0 when iwater_temp is empty or not an
        // integer.
        int curWaterTemp = 0;
        String value = VcooPointCodeBC1i.getData(dataPointList, "iwater_temp");
        if (!TextUtils.isEmpty(value)) {
            try {
                curWaterTemp = Integer.valueOf(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return curWaterTemp;
    }

    /**
     * 获取火焰大小
     *
     * @return 火焰大小
     */
    private int getDeviceDiffTemp() {
        // heat_b is parsed as a plain integer; an empty or non-numeric value gives 0.
        int diffTemp = 0;
        String value = VcooPointCodeBC1i.getData(dataPointList, "heat_b");
        if (!TextUtils.isEmpty(value)) {
            try {
                diffTemp = Integer.valueOf(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return diffTemp;
    }

    /**
     * CO
     *
     * @return CO含量
     */
    private int getDeviceCO() {
        // co is parsed as an integer, with 0 on empty or non-numeric input.
        int value = 0;
        String co = VcooPointCodeBC1i.getData(dataPointList, "co");
        if (!TextUtils.isEmpty(co)) {
            try {
                value = Integer.valueOf(co);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * 甲烷
     *
     * @return 甲烷含量
     */
    private int getDeviceCH4() {
        // ch4 is parsed as an integer, with 0 on empty or non-numeric input.
        int value = 0;
        String ch4 = VcooPointCodeBC1i.getData(dataPointList, "ch4");
        if (!TextUtils.isEmpty(ch4)) {
            try {
                value = Integer.valueOf(ch4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * 当前预设的水压
     *
     * @return 数据点数值除以10
     */
    private float getDevicePreWater() {
        float preWater = 0;
        String value = VcooPointCodeBC1i.getData(dataPointList, "pre_water");
        if (!TextUtils.isEmpty(value)) {
            try {
                // The raw point is divided by 10 as a float, so a reported 15 becomes 1.5; empty
                // or non-numeric input leaves 0.
                preWater = Float.valueOf(value) / 10;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return preWater;
    }

    /**
     * 加热状态
     *
     * @return 加热状态
     */
    private int getHeatStat() {
        // heat_stat is kept as the raw integer, with 0 on empty or non-numeric input.
        int heatStat = 0;
        String heatStatStr = VcooPointCodeBC1i.getData(dataPointList, "heat_stat");
        if (!TextUtils.isEmpty(heatStatStr)) {
            try {
                heatStat = Integer.valueOf(heatStatStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return heatStat;
    }

    /**
     * 美家宝版本号
     *
     * @return 版本号
     */
    private int getFwVer() {
        // Result feeds isFwTempWarm; an empty or non-numeric fw_ver gives 0.
        int fwVer = 0;
        String fwVerStr = VcooPointCodeBC1i.getData(dataPointList, "fw_ver");
        if (!TextUtils.isEmpty(fwVerStr)) {
            try {
                fwVer = Integer.valueOf(fwVerStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fwVer;
    }

    /**
     * 获取出水温度
     *
     * @return 出水温度
     */
    private int getDeviceCurTemp() {
        int curTemp = 0;
        String temp_str = VcooPointCodeBC1i.getData(dataPointList, "o_int");
        if (!TextUtils.isEmpty(temp_str)) {
            try {
                curTemp = Integer.valueOf(temp_str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return curTemp;
    }

    /**
     * 是否是全屋防冻
     *
     * @return 是否打开
     */
    private boolean getIsAllDayHeat() {
        // Only the exact string 1 turns this on; empty, 0 or any other value gives false.
        boolean isAllDayHeat = false;
        String allDayHeat = VcooPointCodeBC1i.getData(dataPointList, "alldayheat");
        if (!TextUtils.isEmpty(allDayHeat)) {
            if (allDayHeat.equals("1")) {
                isAllDayHeat = true;
            }
        }
        return isAllDayHeat;
    }

    /**
     * 是否开机
     *
     * @return 是否开机
     */
    private boolean getPowerSwitchStatus() {
        // powerStat must be exactly 1 for power on; setData may still force it on afterwards when
        // a fault is found.
        boolean isPower = false;
        String powerStatus = VcooPointCodeBC1i.getData(dataPointList, "powerStat");
        if (!TextUtils.isEmpty(powerStatus)) {
            if (powerStatus.equals("1")) {
                isPower = true;
            }
        }
        return isPower;
    }

    /**
     * 保温时间
     *
     * @return 保温时间
     */
    private int getDeviceKeepTime() {
        // bs is parsed as an integer, with 0 on empty or non-numeric input.
        int keepTime = 0;
        String keepTimeDegree = VcooPointCodeBC1i.getData(dataPointList, "bs");
        if (!TextUtils.isEmpty(keepTimeDegree)) {
            try {
                keepTime = Integer.valueOf(keepTimeDegree);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return keepTime;
    }

    /**
     * 即时加热温度
     *
     * @return 即时加热温度
     */
    private int getDeviceImmediatelyTemp() {
        // bc is parsed as an integer, with 0 on empty or non-numeric input.
        int tempWa = 0;
        String outputDegree = VcooPointCodeBC1i.getData(dataPointList, "bc");
        if (!TextUtils.isEmpty(outputDegree)) {
            try {
                tempWa = Integer.valueOf(outputDegree);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tempWa;
    }

    /**
     * 当前热水用量
     *
     * @return 当前热水用量
     */
    private int getDeviceCurWater() {
        // vol_water is parsed as an integer, with 0 on empty or non-numeric input.
        int currentWater = 0;
        String currentWaterStr = VcooPointCodeBC1i.getData(dataPointList, "vol_water");
        if (!TextUtils.isEmpty(currentWaterStr)) {
            try {
                currentWater = Integer.valueOf(currentWaterStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return currentWater;
    }

    /**
     * 热水总量
     *
     * @return 热水总量
     */
    private int getDeviceTotalWater() {
        // total_water is parsed as an integer, with 0 on empty or non-numeric input.
        int totalWater = 0;
        String totalWaterStr = VcooPointCodeBC1i.getData(dataPointList, "total_water");
        if (!TextUtils.isEmpty(totalWaterStr)) {
            try {
                totalWater = Integer.valueOf(totalWaterStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return totalWater;
    }

    /**
     * 当前燃气用量
     *
     * @return 当前燃气用量
     */
    private int getDeviceCurGas() {
        // vol_gas is parsed as an integer, with 0 on empty or non-numeric input.
        int currentGas = 0;
        String currentGasStr = VcooPointCodeBC1i.getData(dataPointList, "vol_gas");
        if (!TextUtils.isEmpty(currentGasStr)) {
            try {
                currentGas = Integer.valueOf(currentGasStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return currentGas;
    }

    /**
     * 燃气总量
     *
     * @return 燃气总量
     */
    private int getDeviceTotalGas() {
        // total_gas is parsed as an integer, with 0 on empty or non-numeric input.
        int totalGas = 0;
        String totalGasStr = VcooPointCodeBC1i.getData(dataPointList, "total_gas");
        if (!TextUtils.isEmpty(totalGasStr)) {
            try {
                totalGas = Integer.valueOf(totalGasStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return totalGas;
    }

    /**
     * 处理温度
     */
    private void treatTemp() {
        try {
            // All four reads share one try, so a failure on any point stops the rest of the block;
            // the remaining fields keep their values from the previous setData call.
            curBathTemp = Integer.valueOf(VcooPointCodeBC1i.getData(dataPointList, "owater_int"));
            // While a sent target is held, that is while setBathTempSend is nonzero for up to five
            // seconds after setBathTempSend, the held value replaces bath_temp_set. The displayed
            // target therefore stays at the sent value until the hold ends.
            setBathTemp = setBathTempSend == 0 ? Integer.valueOf(VcooPointCodeBC1i.getData(dataPointList, "bath_temp_set")) : setBathTempSend;
            curHeatTemp = Integer.valueOf(VcooPointCodeBC1i.getData(dataPointList, "o_int"));
            setHeatTemp = setHeatTempSend == 0 ? Integer.valueOf(VcooPointCodeBC1i.getData(dataPointList, "heat_temp_set")) : setHeatTempSend;
            // Clamps down to the maximum set by treatTempRang just before; with bath_set 1 the
            // maximum is 50, so a reported 55 becomes 50.
            if (setBathTemp > maxBathTemp) {
                setBathTemp = maxBathTemp;
            }
            // With heat_set 1 the heating maximum is 60, so a reported 75 becomes 60.
            if (setHeatTemp > maxHeatTemp) {
                setHeatTemp = maxHeatTemp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Pressure and outdoor temperature have their own try, so a failure above does not
            // stop them; a failure on slp_per still skips out_temp.
            slp_per = Integer.valueOf(VcooPointCodeBC1i.getData(dataPointList, "slp_per"));
            out_temp = Integer.valueOf(VcooPointCodeBC1i.getData(dataPointList, "out_temp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 出热水时倒计时处理
     */
    private void getCurOrderRemind() {
        // Two formats exist. The first two branches read cur_heat_order_countdown as seconds and
        // build clock-style text. The last branch, used for any other key, reads it as minutes and
        // builds text with 小时 and 分钟.
        if (Const.Vatti.Vcoo.ProductKey_LC1i.equals(pKey) || Const.Vatti.Vcoo.ProductKey_i16202.equals(pKey)) {
            String remainTime = VcooPointCodeBC1i.getData(dataPointList, "cur_heat_order_countdown");
            if (TextUtils.isEmpty(remainTime)) {
                heatTimeRemindStrNew = "00";
                heatTimeRemindIntNew = 0;
            } else {
                try {
                    // Seconds are split into parts: 3725 gives time 62 minutes, hour 1, minute 2
                    // and 5 leftover seconds, so the text is 01:02:05.
                    int time = Integer.valueOf(remainTime);
                    heatTimeRemindIntNew = time;
                    time = time / 60;
                    int hour = time / 60;
                    int minute = time % 60;
                    if (hour > 0) {
                        heatTimeRemindStrNew = String.format("%02d", hour) + ":" + String.format("%02d", minute % 60) + ":" + String.format("%02d", heatTimeRemindIntNew % 60);
                    } else {
                        // Below one hour the hour part is dropped, so 125 seconds gives 02:05;
                        // under one minute only the seconds remain, so 45 gives 45.
                        if (time > 0) {
                            heatTimeRemindStrNew = String.format("%02d", minute % 60) + ":" + String.format("%02d", heatTimeRemindIntNew % 60);
                        } else {
                            heatTimeRemindStrNew = String.format("%02d", heatTimeRemindIntNew % 60);
                        }
                    }
                } catch (Exception e) {
                    // A non-numeric countdown sets both fields to the same values as an empty one.
                    e.printStackTrace();
                    heatTimeRemindStrNew = "00";
                    heatTimeRemindIntNew = 0;
                }
            }
        } else if (Const.Vatti.Vcoo.ProductKey_BC1i.equals(pKey) || Const.Vatti.Vcoo.ProductKey_TC1i.equals(pKey)) {
            // Same seconds-based formatting as the branch above, for the other pair of product
            // keys.
            String remainTime = VcooPointCodeBC1i.getData(dataPointList, "cur_heat_order_countdown");
            if (TextUtils.isEmpty(remainTime)) {
                heatTimeRemindStrNew = "00";
                heatTimeRemindIntNew = 0;
            } else {
                try {
                    int time = Integer.valueOf(remainTime);
                    heatTimeRemindIntNew = time;
                    time = time / 60;
                    int hour = time / 60;
                    int minute = time % 60;
                    if (hour > 0) {
                        heatTimeRemindStrNew = String.format("%02d", hour) + ":" + String.format("%02d", minute % 60) + ":" + String.format("%02d", heatTimeRemindIntNew % 60);
                    } else {
                        if (time > 0) {
                            heatTimeRemindStrNew = String.format("%02d", minute % 60) + ":" + String.format("%02d", heatTimeRemindIntNew % 60);
                        } else {
                            heatTimeRemindStrNew = String.format("%02d", heatTimeRemindIntNew % 60);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    heatTimeRemindStrNew = "00";
                    heatTimeRemindIntNew = 0;
                }
            }
        } else {
            //这种设备增加热水预约倒计时状态
            String remainTime = VcooPointCodeBC1i.getData(dataPointList, "cur_heat_order_countdown");
            if (TextUtils.isEmpty(remainTime)) {
                heatTimeRemindStrNew = "0小时0分钟";
                heatTimeRemindIntNew = 0;
            } else {
                try {
                    // Here the value is read as minutes: 125 gives 2小时5分钟, 120 gives 2小时 with no
                    // minute part, and 45 gives 45分钟.
                    int time = Integer.valueOf(remainTime);
                    heatTimeRemindIntNew = time;
                    if (heatTimeRemindIntNew / 60 > 0) {
                        if (heatTimeRemindIntNew % 60 == 0) {
                            heatTimeRemindStrNew = "" + (heatTimeRemindIntNew / 60) + "小时";
                        } else {
                            heatTimeRemindStrNew = "" + (heatTimeRemindIntNew / 60) + "小时" + (heatTimeRemindIntNew % 60) + "分钟";
                        }
                    } else {
                        heatTimeRemindStrNew = "" + (heatTimeRemindIntNew % 60) + "分钟";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    heatTimeRemindStrNew = "0小时0分钟";
                    heatTimeRemindIntNew = 0;
                }
            }
        }
    }

    /**
     * 处理热水器提醒语
     * 第一步、先将所有预约以开始的时间升序排列
     * 第二步、将预约未启动的排除在外
     * 第三步、获取当前时间内，并且已经启动
     */
    private void getTopHeatTimeRemind() {
        // Works only from setHeatOrderTimes, which treatOrderTime has just rebuilt in the same
        // setData pass; with no set slots, the text falls to 0小时0分钟 at the bottom.
        if (setHeatOrderTimes.size() > 0) {
            int e_t_h = 0;
            int e_t_m = 0;
            // e_t_h and e_t_m give the reference hour and minute that gaps are measured from; an
            // empty or non-numeric value counts as 0.
            String hour = VcooPointCodeBC1i.getData(dataPointList, "e_t_h");
            if (!TextUtils.isEmpty(hour)) {
                try {
                    e_t_h = Integer.valueOf(hour);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String minute = VcooPointCodeBC1i.getData(dataPointList, "e_t_m");
            if (!TextUtils.isEmpty(minute)) {
                try {
                    e_t_m = Integer.valueOf(minute);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //深拷贝一份预约列表再排序
            ArrayList<OrderTimeHeat> setHeatOrderTimesTemp = GsonUtils.fromJson(GsonUtils.toJson(setHeatOrderTimes), new TypeToken<ArrayList<OrderTimeHeat>>() {
            }.getType());
            // Sorting and removal happen on the copy, so the public setHeatOrderTimes keeps its
            // order and its entries. Entries are ordered by start time in minutes of the day,
            // earliest first.
            Collections.sort(setHeatOrderTimesTemp, new Comparator<OrderTimeHeat>() {
                @Override
                public int compare(OrderTimeHeat o1, OrderTimeHeat o2) {
                    // Start times compare as hour*60+minute, so 06:30 is 390 and 18:00 is 1080.
                    if (o1.mStartMin + (o1.mStartHour * 60) < o2.mStartMin + (o2.mStartHour * 60)) {
                        return -1;
                    }
                    return 1;
                }
            });

            for (int i = 0; i < setHeatOrderTimesTemp.size(); i++) {
                if (!setHeatOrderTimesTemp.get(i).isOpen) {
                    setHeatOrderTimesTemp.remove(i);
                    // Drops slots whose enable bit is off; after a removal the next entry shifts
                    // into position i, and i-- makes the loop check that position again instead of
                    // skipping it.
                    i--;
                }
            }
            if (setHeatOrderTimesTemp.size() > 0) {
                // Starting value only; one of the two branches below always overwrites it.
                int min = 24 * 60;
                OrderTimeHeat orderTimeHeat = null;

                // Because the list is sorted, the first slot that starts strictly after the
                // reference time is the next one; a slot starting exactly at the reference time is
                // passed over.
                for (OrderTimeHeat temp : setHeatOrderTimesTemp) {
                    //跳过开始时间不晚于当前时间的预约
                    if (temp.mStartHour * 60 + temp.mStartMin <= e_t_h * 60 + e_t_m) {
                        continue;
                    } else {
                        orderTimeHeat = temp;
                        break;
                    }
                }

                int timeHour = 0;
                int timeMinute = 0;

                //当前时间已经晚于最后一个预约，所以时分取第一条
                if (orderTimeHeat == null) {
                    // No slot starts later today, so the earliest slot is taken for the next day
                    // by adding 24*60. With slots at 06:30 and 18:00 and a reference of 20:15, min
                    // is 390+1440-1215 = 615, shown as 10小时15分钟.
                    OrderTimeHeat tempFirst = setHeatOrderTimesTemp.get(0);
                    min = tempFirst.mStartHour * 60 + tempFirst.mStartMin + 24 * 60 - (e_t_h * 60 + e_t_m);
                } else {
                    // A later slot today gives a plain difference: a reference of 07:00 and a next
                    // slot at 18:00 give 1080-420 = 660, shown as 11小时00分钟.
                    min = orderTimeHeat.mStartHour * 60 + orderTimeHeat.mStartMin - (e_t_h * 60 + e_t_m);
                }

                // Wraps a negative gap forward by one day so the hours and minutes below stay
                // non-negative.
                if (min < 0) {
                    min += 24 * 60;
                }

                timeHour = min / 60;
                timeMinute = min % 60;
                // Hours and minutes are both zero-padded; under an hour the text starts with 00小时,
                // so a 45-minute gap becomes 00小时45分钟.
                if (timeHour > 0) {
                    heatTimeRemindStr = String.format("%02d", timeHour) + "小时"
                            + String.format("%02d", timeMinute) + "分钟";
                } else {
                    heatTimeRemindStr = "00小时"
                            + String.format("%02d", timeMinute) + "分钟";
                }
            } else {
                // Every set slot was disabled, so there is no upcoming slot to count down to.
                heatTimeRemindStr = "0小时0分钟";
            }
        } else {
            heatTimeRemindStr = "0小时0分钟";
        }
    }

    /**
     * 处理温度范围
     */
    private void treatTempRang() {
        // Heating range: an empty heat_set gives 30 to 80, and heat_set 1 gives 30 to 60. Any
        // other value defers to heat_way, where 0 or empty gives 30 to 80 and anything else gives
        // 30 to 60. The minimum is 30 in every case.
        String heatWay = VcooPointCodeBC1i.getData(dataPointList, "heat_way");
        String heatRange = VcooPointCodeBC1i.getData(dataPointList, "heat_set");
        String bathRange = VcooPointCodeBC1i.getData(dataPointList, "bath_set");
        if (TextUtils.isEmpty(heatRange)) {
            minHeatTemp = 30;
            maxHeatTemp = 80;
        } else {
            try {
                if (heatRange.equals("1")) {
                    minHeatTemp = 30;
                    maxHeatTemp = 60;
                } else {
                    if (!TextUtils.isEmpty(heatWay)) {
                        try {
                            if (heatWay.equals("0")) {
                                minHeatTemp = 30;
                                maxHeatTemp = 80;
                            } else {
                                minHeatTemp = 30;
                                maxHeatTemp = 60;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            minHeatTemp = 30;
                            maxHeatTemp = 80;
                        }
                    } else {
                        minHeatTemp = 30;
                        maxHeatTemp = 80;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                minHeatTemp = 30;
                maxHeatTemp = 80;
            }
        }

        // Bath range: bath_set 1 caps the bath maximum at 50, while an empty or any other value
        // gives 60; the minimum is 35 throughout.
        if (TextUtils.isEmpty(bathRange)) {
            minBathTemp = 35;
            maxBathTemp = 60;
        } else {
            try {
                if (bathRange.equals("1")) {
                    minBathTemp = 35;
                    maxBathTemp = 50;
                } else {
                    minBathTemp = 35;
                    maxBathTemp = 60;
                }
            } catch (Exception e) {
                e.printStackTrace();
                minBathTemp = 35;
                maxBathTemp = 60;
            }
        }
    }

    /**
     * 处理信号 目前只需要流量、水泵正在运行
     */
    private void treatSignal() {
        // water_flow 1 sets the flow and pump flags together, and any other value clears both, so
        // in this method the two always match.
        String cmdWaterFlow = VcooPointCodeBC1i.getData(dataPointList, "water_flow");
        //火焰状态
        String cmdFire = VcooPointCodeBC1i.getData(dataPointList, "fire");
        String cmdGasFan = VcooPointCodeBC1i.getData(dataPointList, "wind_pressure");

        // the_hot_stat feeds the release flags below, separate from the the_hot switch that
        // treatFunction reads into isImmediatelyHot.
        String cmdImmediatelyHot = VcooPointCodeBC1i.getData(dataPointList, "the_hot_stat");

        if (TextUtils.isEmpty(cmdWaterFlow)) {
            isWaterFlowRunning = false;
            isWaterPumpRunning = false;
        } else {
            try {
                if (cmdWaterFlow.equals("1")) {
                    isWaterFlowRunning = true;
                    isWaterPumpRunning = true;
                } else {
                    isWaterFlowRunning = false;
                    isWaterPumpRunning = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isWaterFlowRunning = false;
                isWaterPumpRunning = false;
            }
        }

        // fire 1 means the flame is running; anything else, including empty, clears the flag.
        if (TextUtils.isEmpty(cmdFire)) {
            isFireRunning = false;
        } else {
            try {
                if (cmdFire.equals("1")) {
                    isFireRunning = true;
                } else {
                    isFireRunning = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isFireRunning = false;
            }
        }

        //1 释放中  2 释放完毕
        if (TextUtils.isEmpty(cmdImmediatelyHot)) {
            isImmediatelyHotRunning = false;
            isImmediatelyHotFinish = false;
        } else {
            try {
                // At most one of the two release flags is set: 1 means running and 2 means
                // finished, and any other value clears both.
                if (cmdImmediatelyHot.equals("1")) {
                    isImmediatelyHotRunning = true;
                    isImmediatelyHotFinish = false;
                } else if (cmdImmediatelyHot.equals("2")) {
                    isImmediatelyHotRunning = false;
                    isImmediatelyHotFinish = true;
                } else {
                    isImmediatelyHotRunning = false;
                    isImmediatelyHotFinish = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isImmediatelyHotRunning = false;
                isImmediatelyHotFinish = false;
            }
        }

        if (TextUtils.isEmpty(cmdFire)) {
            isFireRunning = false;
        } else {
            try {
                if (cmdFire.equals("1")) {
                    isFireRunning = true;
                } else {
                    isFireRunning = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isFireRunning = false;
            }
        }
    }

    /**
     * 处理预约时间
     */
    private void treatOrderTime() {
        // Heating slots 6 to 12 take their numbers from this counter, 6 through 12, which the
        // constructor turns into enable-bit positions 5 through 11.
        int chageHeatIndex = 6;

        //处理当前预约（主要是出热水的倒计时）
        if (!TextUtils.isEmpty(VcooPointCodeBC1i.getData(dataPointList, "cur_heat_order"))) {
            // Replaced only when cur_heat_order is non-empty, so an empty point keeps the object
            // from the previous call; with no enable value its isOpen stays false.
            curHeatOrderTimes = new OrderTimeHeat(1
                    , "cur_heat_order"
                    , VcooPointCodeBC1i.getData(dataPointList, "cur_heat_order")
                    , ""
                    , ""
                    , "", "", "", "");
        }

        // The bath lists are cleared and refilled in place on every call, so the same list objects
        // carry the new contents.
        setBathOrderTimes.clear();
        unSetBathOrderTimes.clear();
        allBathOrderTimes.clear();
        ArrayList<OrderTimeBath> bathList = new ArrayList<>();
        // Twelve bath slots share one enable point, bath_en, and one update point, bath_chg; slot
        // n reads b_o_tn and uses bit n-1 of bath_en for isOpen.
        bathList.add(new OrderTimeBath(1
                , "b_o_t1"
                , VcooPointCodeBC1i.getData(dataPointList, "b_o_t1")
                , "bath_en"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_en")
                , "bath_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_chg")));
        bathList.add(new OrderTimeBath(2
                , "b_o_t2"
                , VcooPointCodeBC1i.getData(dataPointList, "b_o_t2")
                , "bath_en"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_en")
                , "bath_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_chg")));
        bathList.add(new OrderTimeBath(3
                , "b_o_t3"
                , VcooPointCodeBC1i.getData(dataPointList, "b_o_t3")
                , "bath_en"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_en")
                , "bath_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_chg")));
        bathList.add(new OrderTimeBath(4
                , "b_o_t4"
                , VcooPointCodeBC1i.getData(dataPointList, "b_o_t4")
                , "bath_en"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_en")
                , "bath_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_chg")));
        bathList.add(new OrderTimeBath(5
                , "b_o_t5"
                , VcooPointCodeBC1i.getData(dataPointList, "b_o_t5")
                , "bath_en"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_en")
                , "bath_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_chg")));
        bathList.add(new OrderTimeBath(6
                , "b_o_t6"
                , VcooPointCodeBC1i.getData(dataPointList, "b_o_t6")
                , "bath_en"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_en")
                , "bath_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_chg")));
        bathList.add(new OrderTimeBath(7
                , "b_o_t7"
                , VcooPointCodeBC1i.getData(dataPointList, "b_o_t7")
                , "bath_en"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_en")
                , "bath_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_chg")));
        bathList.add(new OrderTimeBath(8
                , "b_o_t8"
                , VcooPointCodeBC1i.getData(dataPointList, "b_o_t8")
                , "bath_en"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_en")
                , "bath_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_chg")));
        bathList.add(new OrderTimeBath(9
                , "b_o_t9"
                , VcooPointCodeBC1i.getData(dataPointList, "b_o_t9")
                , "bath_en"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_en")
                , "bath_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_chg")));
        bathList.add(new OrderTimeBath(10
                , "b_o_t10"
                , VcooPointCodeBC1i.getData(dataPointList, "b_o_t10")
                , "bath_en"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_en")
                , "bath_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_chg")));
        bathList.add(new OrderTimeBath(11
                , "b_o_t11"
                , VcooPointCodeBC1i.getData(dataPointList, "b_o_t11")
                , "bath_en"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_en")
                , "bath_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_chg")));
        bathList.add(new OrderTimeBath(12
                , "b_o_t12"
                , VcooPointCodeBC1i.getData(dataPointList, "b_o_t12")
                , "bath_en"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_en")
                , "bath_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "bath_chg")));
        // allBathOrderTimes keeps all twelve slots in slot order; each slot also goes to exactly
        // one of the set or unset lists, based on isSet from the constructor.
        allBathOrderTimes.addAll(bathList);
        for (int i = 0; i < bathList.size(); i++) {
            if (bathList.get(i).isSet) {
                setBathOrderTimes.add(bathList.get(i));
            } else {
                unSetBathOrderTimes.add(bathList.get(i));
            }
        }

        setHeatOrderTimes.clear();
        unSetHeatOrderTimes.clear();
        allHeatOrderTimes.clear();
        ArrayList<OrderTimeHeat> heatList = new ArrayList<>();
        // Heating slots 1 to 5 also carry a per-slot temperature point, h_o_c1 to h_o_c5, stored
        // as the raw string in mSetTemp.
        heatList.add(new OrderTimeHeat(1
                , "h_o_t1"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_t1")
                , "heat_en"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_en")
                , "heat_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_chg")
                , "h_o_c1"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_c1")));
        heatList.add(new OrderTimeHeat(2
                , "h_o_t2"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_t2")
                , "heat_en"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_en")
                , "heat_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_chg")
                , "h_o_c2"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_c2")));
        heatList.add(new OrderTimeHeat(3
                , "h_o_t3"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_t3")
                , "heat_en"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_en")
                , "heat_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_chg")
                , "h_o_c3"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_c3")));
        heatList.add(new OrderTimeHeat(4
                , "h_o_t4"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_t4")
                , "heat_en"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_en")
                , "heat_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_chg")
                , "h_o_c4"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_c4")));
        heatList.add(new OrderTimeHeat(5
                , "h_o_t5"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_t5")
                , "heat_en"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_en")
                , "heat_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_chg")
                , "h_o_c5"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_c5")));
        // Slots 6 to 12 pass an empty temperature point and value, so their mSetTemp is empty.
        heatList.add(new OrderTimeHeat(chageHeatIndex++
                , "h_o_t6"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_t6")
                , "heat_en"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_en")
                , "heat_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_chg")
                , "", ""));
        heatList.add(new OrderTimeHeat(chageHeatIndex++
                , "h_o_t7"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_t7")
                , "heat_en"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_en")
                , "heat_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_chg")
                , "", ""));
        heatList.add(new OrderTimeHeat(chageHeatIndex++
                , "h_o_t8"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_t8")
                , "heat_en"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_en")
                , "heat_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_chg")
                , "", ""));
        heatList.add(new OrderTimeHeat(chageHeatIndex++
                , "h_o_t9"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_t9")
                , "heat_en"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_en")
                , "heat_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_chg")
                , "", ""));
        heatList.add(new OrderTimeHeat(chageHeatIndex++
                , "h_o_t10"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_t10")
                , "heat_en"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_en")
                , "heat_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_chg")
                , "", ""));
        heatList.add(new OrderTimeHeat(chageHeatIndex++
                , "h_o_t11"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_t11")
                , "heat_en"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_en")
                , "heat_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_chg")
                , "", ""));
        heatList.add(new OrderTimeHeat(chageHeatIndex++
                , "h_o_t12"
                , VcooPointCodeBC1i.getData(dataPointList, "h_o_t12")
                , "heat_en"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_en")
                , "heat_chg"
                , VcooPointCodeBC1i.getData(dataPointList, "heat_chg")
                , "", ""));
        // Same split as for bath; the set list is what getTopHeatTimeRemind counts down from.
        allHeatOrderTimes.addAll(heatList);
        for (int i = 0; i < heatList.size(); i++) {
            if (heatList.get(i).isSet) {
                setHeatOrderTimes.add(heatList.get(i));
            } else {
                unSetHeatOrderTimes.add(heatList.get(i));
            }
        }
    }

    /**
     * 处理功能
     */
    private void treatFunction() {
        // Each switch below is on only for the exact string 1; an empty value or any other value
        // clears it.
        String cmdOrderBath = VcooPointCodeBC1i.getData(dataPointList, "bath_order");
        String cmdComfort = VcooPointCodeBC1i.getData(dataPointList, "comf_bath");
        String cmdImmediately = VcooPointCodeBC1i.getData(dataPointList, "the_hot");
        String cmdOrderHeat = VcooPointCodeBC1i.getData(dataPointList, "timer");
        String cmdHeatImmediate = VcooPointCodeBC1i.getData(dataPointList, "heat_imm");
        String cmdEnergySave = VcooPointCodeBC1i.getData(dataPointList, "ene_mode");
        String cmdAIHeat = VcooPointCodeBC1i.getData(dataPointList, "aiHeat");
        String cmdElderMode = VcooPointCodeBC1i.getData(dataPointList, "elderMode");
        if (TextUtils.isEmpty(cmdOrderBath)) {
            isBathReservation = false;
        } else {
            try {
                if (cmdOrderBath.equals("1")) {
                    isBathReservation = true;
                } else {
                    isBathReservation = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isBathReservation = false;
            }
        }

        // ene_mode selects one of two energy modes: 1 sets isEnergySaveOut, 2 sets
        // isEnergySaveSleep, and anything else clears both, so at most one is true.
        if (TextUtils.isEmpty(cmdEnergySave)) {
            isEnergySaveOut = false;
            isEnergySaveSleep = false;
        } else {
            try {
                if (cmdEnergySave.equals("1")) {
                    isEnergySaveOut = true;
                    isEnergySaveSleep = false;
                } else if (cmdEnergySave.equals("2")) {
                    isEnergySaveOut = false;
                    isEnergySaveSleep = true;
                } else {
                    isEnergySaveOut = false;
                    isEnergySaveSleep = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isEnergySaveOut = false;
                isEnergySaveSleep = false;
            }
        }
        if (TextUtils.isEmpty(cmdComfort)) {
            isComfortableBath = false;
        } else {
            try {
                if (cmdComfort.equals("1")) {
                    isComfortableBath = true;
                } else {
                    isComfortableBath = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isComfortableBath = false;
            }
        }
        if (TextUtils.isEmpty(cmdImmediately)) {
            isImmediatelyHot = false;
        } else {
            try {
                if (cmdImmediately.equals("1")) {
                    isImmediatelyHot = true;
                } else {
                    isImmediatelyHot = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isImmediatelyHot = false;
            }
        }
        if (TextUtils.isEmpty(cmdOrderHeat)) {
            isReservation = false;
        } else {
            try {
                if (cmdOrderHeat.equals("1")) {
                    isReservation = true;
                } else {
                    isReservation = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isReservation = false;
            }
        }
        if (TextUtils.isEmpty(cmdHeatImmediate)) {
            isImmediatelyHeat = false;
        } else {
            try {
                if (cmdHeatImmediate.equals("1")) {
                    isImmediatelyHeat = true;
                } else {
                    isImmediatelyHeat = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isImmediatelyHeat = false;
            }
        }

        if (TextUtils.isEmpty(cmdAIHeat)) {
            isAIHeat = false;
        } else {
            try {
                if (cmdAIHeat.equals("1")) {
                    isAIHeat = true;
                } else {
                    isAIHeat = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isAIHeat = false;
            }
        }

        if (TextUtils.isEmpty(cmdElderMode)) {
            isElderMode = false;
        } else {
            try {
                if (cmdElderMode.equals("1")) {
                    isElderMode = true;
                } else {
                    isElderMode = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isElderMode = false;
            }
        }
    }

    /**
     * 热水器是否在采暖情况下转换为热水，处于可控制状态
     */
    private void treatIsControlable() {
        // priority 0 or 2 makes the heater controllable, and any other number does not.
        String priority = VcooPointCodeBC1i.getData(dataPointList, "priority");

        try {
            // An empty, missing or non-numeric priority makes Integer.valueOf throw, and the catch
            // then defaults to controllable.
            int priorityState = Integer.valueOf(priority);

            if (priorityState == 0 || priorityState == 2) {
                isControlable = true;
            } else {
                isControlable = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isControlable = true;
        }
    }

    /**
     * A nonzero value is held for five seconds, during which treatTemp shows it instead of
     * bath_temp_set; passing 0 ends the hold at once.
     */
    public void setBathTempSend(int sendTemp) {
        this.setBathTempSend = sendTemp;
        if (sendTemp != 0) {
            // Cancelling the old timer first means an earlier send cannot clear the new value when
            // its own five seconds end, so each send restarts the full hold.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // The timer spans 5 s with 1 s ticks, and its onFinish returns the held bath value to
            // 0. The heat setter uses its own timer field, so a send from one side does not
            // cancel the other's timer.
            countDownTimer = new CountDownTimer(5 * 1000, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Runs when the five seconds end and clears the hold, so the next setData
                    // shows bath_temp_set again.
                    setBathTempSend = 0;
                }
            }.start();
        } else {
            // Passing 0 cancels a pending timer and runs its onFinish directly, which also writes
            // 0; with no timer, the field already holds 0 from the assignment above.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }
        }
    }

    /**
     * This mirrors setBathTempSend for the heating target and uses its own timer field.
     */
    public void setHeatTempSend(int sendTemp) {
        // Passing 0 clears the held heating value at once; a nonzero value is held for five
        // seconds, restarting on each send, and treatTemp reads it instead of heat_temp_set.
        this.setHeatTempSend = sendTemp;
        if (sendTemp != 0) {
            // Cancelling first keeps an older heating timer from clearing the newer value early.
            if (heatCountDownTimer != null) {
                heatCountDownTimer.cancel();
                heatCountDownTimer = null;
            }
            heatCountDownTimer = new CountDownTimer(5 * 1000, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Ends the heating hold so treatTemp reads heat_temp_set again.
                    setHeatTempSend = 0;
                }
            }.start();
        } else {
            if (heatCountDownTimer != null) {
                heatCountDownTimer.cancel();
                // Calling onFinish here runs the heat reset even though the timer was cancelled.
                heatCountDownTimer.onFinish();
            }
        }
    }

    /**
     * 洗浴预约时间
     */
    public class OrderTimeBath {

        /**
         * 是否设置
         */
        public boolean isSet;
        /**
         * 序号
         */
        public int index;
        /**
         * Name of the shared enable point, bath_en for every bath slot.
         */
        public String mEnableDataPointStr;
        public String mUpdateDataPointStr;
        /**
         * The whole enable value as parsed; each slot reads only its own bit.
         */
        public int mEnableValueByte;
        public String mUpdateValue = "";
        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;
        /**
         * Enable bit for this slot; it is computed only when the slot is set and otherwise stays
         * false.
         */
        public boolean isOpen;

        /**
         * Display text in the form HH:mm-HH:mm; it stays null when the slot is unset.
         */
        public String mOrderTimeStr;
        /**
         * Key of the slot's own time point, such as b_o_t3.
         */
        public String mOrderTimeDataPointStr;


        /**
         * @param index               序号（从1开始）
         * @param orderTimeDataPoints 预约时间数据点
         * @param orderTimeStr        预约时间数值（开始时、开始分、结束时、结束分各占一个字节）
         * @param eDPStr              使能数据点
         * @param eVale               使能数值（按位表示各组是否开启）
         * @param uDPStr              更新数据点
         * @param uVale               更新数值
         */
        public OrderTimeBath(int index, String orderTimeDataPoints, String orderTimeStr, String eDPStr, String eVale, String uDPStr, String uVale) {
            // index is zero-based, so slot 1 becomes 0 and selects bit 0 of the enable value; an
            // empty enable value counts as 0 and leaves every slot closed.
            this.index = index - 1;
            this.mOrderTimeDataPointStr = orderTimeDataPoints;
            this.mEnableDataPointStr = eDPStr;
            this.mUpdateDataPointStr = uDPStr;
            this.mEnableValueByte = Integer.valueOf(TextUtils.isEmpty(eVale) ? "0" : eVale);

            //设置预约时间
            //未设置，对应的value = 0
            if (TextUtils.isEmpty(orderTimeStr) || "0".equals(orderTimeStr)) {
                isSet = false;
            } else {
                try {
                    // The number packs four bytes, high to low: start hour, start minute, end
                    // hour, end minute. For example, 102631424 is 0x061E0800, which decodes to
                    // 06:30-08:00.
                    long value = Long.valueOf(orderTimeStr);
                    //获取开始时间的时，分，获取结束时间的时，分
                    mStartHour = (int) ((value >> (3 * 8)) & 0xFF);
                    mStartMin = (int) ((value >> (2 * 8)) & 0xFF);
                    mEndHour = (int) ((value >> (1 * 8)) & 0xFF);
                    mEndMin = (int) (value & 0xFF);

                    // A packed value whose four bytes are all zero counts as unset, the same as an
                    // empty string or 0; only set slots get mOrderTimeStr and isOpen.
                    if (mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0) {
                        isSet = false;
                    } else {
                        mOrderTimeStr = String.format("%02d", mStartHour) + ":" + String.format("%02d", mStartMin) + "-" + String.format("%02d", mEndHour) + ":" + String.format("%02d", mEndMin);
                        // isOpen comes from bit index of mEnableValueByte: with enable value 5
                        // (binary 101), slots 1 and 3 are open and slot 2 is closed.
                        isOpen = ((mEnableValueByte >> (this.index)) & 0b1) == 1 ? true : false;
                        isSet = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A time value that is not a valid long leaves the slot unset, with all time
                    // fields still 0.
                    isSet = false;
                }
            }
        }
    }

    /**
     * 采暖预约时间
     */
    public class OrderTimeHeat {

        /**
         * 是否设置
         */
        public boolean isSet;
        /**
         * 序号
         */
        public int index;
        /**
         * Display text; unlike toString, it can carry the next-day marker.
         */
        public String mOrderTimeStr;
        public String mEnableDataPointStr;
        public String mUpdateDataPointStr;
        /**
         * Per-slot temperature point key: h_o_c1 to h_o_c5 for slots 1 to 5, and empty otherwise.
         */
        public String mSetTempDataPointStr;

        public String mOrderTimeDataPointStr;
        /**
         * Raw temperature string as read, not parsed.
         */
        public String mSetTemp;
        public int mEnableValueByte;
        public String mUpdateValue = "";
        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;
        public boolean isOpen;
        public AirGetBean tempBean;

        /**
         * @param i                   序号（从1开始）
         * @param orderTimeDataPoints 预约时间数据点
         * @param orderTimeStr        预约时间数值（开始时、开始分、结束时、结束分各占一个字节）
         * @param eDPStr              使能数据点
         * @param eVale               使能数值（按位表示各组是否开启）
         * @param uDPStr              更新数据点
         * @param uVale               更新数值
         * @param setDPStr            设置温度数据点
         * @param setValue            设置温度数值
         */
        public OrderTimeHeat(int i, String orderTimeDataPoints, String orderTimeStr, String eDPStr, String eVale,
                             String uDPStr, String uVale, String setDPStr, String setValue) {
            // Decodes the same packed layout as OrderTimeBath, with slot i testing bit i-1 of the
            // enable value. For example, a start of 22:00 and an end of 06:00 compare as 1320
            // against 360, so the text reads 22:00-次日06:00.
            this.index = i - 1;
            this.mOrderTimeDataPointStr = orderTimeDataPoints;
            this.mEnableDataPointStr = eDPStr;
            this.mUpdateDataPointStr = uDPStr;
            this.mSetTempDataPointStr = setDPStr;
            this.mSetTemp = setValue;
            // A null or empty enable value counts as 0, so no slot is open.
            this.mEnableValueByte = Integer.valueOf((eVale == null || eVale.isEmpty()) ? "0" : eVale);

            //设置预约时间
            //未设置，对应的value = 0
            if (TextUtils.isEmpty(orderTimeStr) || "0".equals(orderTimeStr)) {
                isSet = false;
            } else {
                try {
                    long value = Long.valueOf(orderTimeStr);
                    //获取开始时间的时，分，获取结束时间的时，分
                    mStartHour = (int) ((value >> (3 * 8)) & 0xFF);
                    mStartMin = (int) ((value >> (2 * 8)) & 0xFF);
                    mEndHour = (int) ((value >> (1 * 8)) & 0xFF);
                    mEndMin = (int) (value & 0xFF);

                    if (mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0) {
                        isSet = false;
                    } else {
                        //结束时间早于开始时间时，结束时间前加“次日”
                        mOrderTimeStr = String.format("%02d", mStartHour) + ":" + String.format("%02d", mStartMin) + "-"
                                + (mStartHour * 60 + mStartMin > mEndHour * 60 + mEndMin ? "次日" : "")
                                + String.format("%02d", mEndHour) + ":" + String.format("%02d", mEndMin);
                        // Slot 12 reads bit 11, the highest bit used by the heating slots.
                        isOpen = ((mEnableValueByte >> (this.index)) & 0b1) == 1 ? true : false;
                        isSet = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isSet = false;
                }
            }
        }


        /**
         * Gives the same times as mOrderTimeStr but without the next-day marker, and it builds
         * text even for an unset slot, where it gives 00:00-00:00.
         */
        @NonNull
        @Override
        public String toString() {
            return String.format("%02d", mStartHour) + ":" + String.format("%02d", mStartMin) + "-" + String.format("%02d", mEndHour) + ":" + String.format("%02d", mEndMin);
        }
    }
}
