/*
 * Turns the cloud data-point list of a device with bath and heating water circuits into plain
 * fields a screen can read: power, error state, feature switches, running signals, current and set
 * temperatures with their allowed ranges, gas and water counters, and twelve bath plus twelve
 * heating reservation slots. setData is the only entry point; it stores the list and then runs the
 * parsing steps in a fixed order. Values are looked up by key through
 * VcooPointCodeH1B_New.getData, with two keys read through VcooPointCodeBC1i. A missing or
 * unparsable value falls back to false, 0 or a default range. Separately, setBathTempSend and
 * setHeatTempSend hold a temperature the app just sent, which wins over the device set point in
 * setData calls for five seconds until a CountDownTimer clears it.
 */
package cn.aldevia.vatti.bean.entity;

import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeBC1i;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeH1B_New;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Mutable holder: each setData call overwrites the parsed fields in place, so code holding this
 * object sees the newest device state after every refresh. The two app overrides and their timers
 * live outside setData and survive across calls.
 */
public class DevicePointsH1BNewEntity {

    /**
     * Kept as the very list passed to setData; every parsing step reads its keys from it, so it
     * has to be assigned before any of them runs.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;// 云端查询到的数据点集合 所有数据点
    /**
     * Filled by getErrorCode with a decimal byte parse, so text outside -128..127 or non-numeric
     * text ends up as 0, while treatError still looks at the raw string.
     */
    public byte errorCode;// 当前设备数据点对应的故障码
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;// 将故障码转换成可读的字符串存放在内
    public boolean isError;// 是否为出错了需要重启 或检查的 （需要展示在设备详情页面的那种故障/否则不展示并且不给用户提示）
    public boolean isPower;// 设备是否开机了
    public boolean isEnergySaveOut;// 节能出水模式状态（ene_mode为1）
    public boolean isEnergySaveSleep;// 节能停眠模式状态（ene_mode为2）
    public boolean isComfortableBath;// 恒温洗浴模式状态（模式和画面更换都需要根据此数据点）
    /**
     * Nothing in setData changes this flag, so it keeps its default unless other code assigns it.
     */
    public boolean isBathModel = true;// 当前是否是洗浴模式不是洗暖合一模式。（默认为设置为true）
    public boolean isImmediatelyHeat;// 是否开启追热功能
    public boolean isReservation;// 是否开启智能预约功能
    public boolean isImmediatelyHot;// 是否开启即热功能
    public boolean isBathReservation;// 是否开启洗浴预约功能功能
    public boolean isWaterFlowRunning;// 是否正在进水
    public boolean isWaterPumpRunning;// 循环泵是否正在运行
    public boolean isFireRunning;// 是否在点火
    public boolean isFanRunning;// 风机运行状态（未解析，默认false）
    public boolean isImmediatelyHotFinish;// 是否即热加热完成
    public boolean isImmediatelyHotRunning;// 是否正在即热加热
    public int curBathTemp;// 洗浴模式时的当前水温 iwater_int
    public int curHeatTemp;// 采暖模式时的当前水温 o_int
    public int minBathTemp;// 洗浴以及即热模式固定的最小值
    public int maxBathTemp;// 洗浴以及即热模式的最大值
    public int minHeatTemp;// 采暖模式固定的最小值
    public int maxHeatTemp;// 采暖模式的最大值
    public int setBathTemp;// 洗浴温度设置（取bath_temp_set，超过最大值时取最大值）
    public int setHeatTemp;// 采暖温度设置（取heat_temp_set，超过最大值时取最大值）
    public int out_temp;// 室外温度
    public int mImmediatelyTemp;// 即热功能的温度
    public int mDiffTemp;// 采暖温差
    private boolean alldayheat;// 全天恒温
    public float preWater;// 预计用水量
    /**
     * Rewritten by getTopHeatTimeRemind on every setData call, falling back to the zero text when
     * no open heating reservation exists.
     */
    public String heatTimeRemindStr;// 当前距离下一段采暖开始时间 剩余的小时/分 的 文字 因为剩余时间可能大于24 所以就以文字形式显示出来
    /**
     * Set back to 0 by the timer five seconds after a non-zero value arrives; treatTemp only reads
     * it during the next setData call.
     */
    private int setBathTempSend;// app当前发送过去的洗浴温度 非0时优先于设备数据点的值
    private int setHeatTempSend;// app当前发送过去的采暖温度 非0时优先于设备数据点的值
    public int keepTime;// 保温时长 来源于bs

    public int mGasCurrent;// 当前使用的天然气用量
    public int mGasTotal;// 总天然气用量
    public int mWaterCurrent;// 当前用的水量
    public int mWaterTotal;// 总用水量
    public int mCo;// 一氧化碳
    public int mCH4;// 可燃气体
    public int heat_stat;// 采暖模式是采暖还是防冻 0采暖 1防冻状态

    public int slp_per;// 停眠天数
    /**
     * All three bath lists are cleared and refilled by treatOrderTime; the set and unset lists
     * share the very slot objects held in the full list, split by isSet.
     */
    public ArrayList<OrderTimeBath> allBathOrderTimes = new ArrayList<>(); // 存放所有预约时间
    public ArrayList<OrderTimeBath> setBathOrderTimes = new ArrayList<>(); // 存放所有预约时间 已经设置的
    public ArrayList<OrderTimeBath> unSetBathOrderTimes = new ArrayList<>(); // 存放所有预约时间 未设置的

    /**
     * Heating counterparts of the bath lists, filled the same way; getTopHeatTimeRemind reads only
     * setHeatOrderTimes.
     */
    public ArrayList<OrderTimeHeat> allHeatOrderTimes = new ArrayList<>(); // 存放所有预约时间
    public ArrayList<OrderTimeHeat> setHeatOrderTimes = new ArrayList<>(); // 存放所有预约时间 已经设置的
    public ArrayList<OrderTimeHeat> unSetHeatOrderTimes = new ArrayList<>(); // 存放所有预约时间 未设置的

    /**
     * The order of the steps below matters. Running treatTemp before treatTempRang would clamp
     * against the previous call's maxima, and on the first call those are 0, so every positive set
     * point would become 0. getTopHeatTimeRemind must follow treatOrderTime, and treatError must
     * follow the errorCode assignment.
     */
    public void setData(ArrayList<VcooDeviceDataPoint> dataPointList) {
        this.dataPointList = dataPointList;
        errorCode = getErrorCode();// 故障码
        isPower = getPowerSwitchStatus();// 开关机状态
        alldayheat = getIsAllDayHeat();// 是否全天恒温
        mDiffTemp = getDeviceDiffTemp();// 采暖模式下的温差
        mImmediatelyTemp = getDeviceImmediatelyTemp();// 即热模式下的温度需要记录一次
        keepTime = getDeviceKeepTime();// 保温时长
        mGasCurrent = getDeviceCurGas();  // 当前用气量
        mGasTotal = getDeviceTotalGas(); // 总用气量
        mWaterCurrent = getDeviceCurWater(); // 当前用水量
        mWaterTotal = getDeviceTotalWater(); // 总用水量
        mCo = getDeviceCO(); // 一氧化碳
        mCH4 = getDeviceCH4(); // 可燃气体
        preWater = getDevicePreWater(); // 预计用水量
        heat_stat = getHeatStat(); // 采暖模式是采暖还是防冻 0采暖 1防冻状态
        treatTempRang(); // 温度范围
        treatTemp(); // 洗浴以及采暖温度以及室外温度
        treatFunction(); // 功能（除运行信号和全天恒温和温差外的功能）
        treatSignal();// 运行信号
        treatOrderTime();// 数据点洗浴及采暖预约时间数据处理
        getTopHeatTimeRemind();// 获取采暖提醒（即文字展示的 当前距离下一次开始还有多久）
        treatError();
    }

    /* 处理错误码 */
    private void treatError() {
        // Works from the raw errCode string, not only the parsed byte, so text too large for a
        // byte such as "200" still reaches parseErrorCode even though errorCode is 0.
        String error = VcooPointCodeH1B_New.getData(dataPointList, "errCode");
        if (!TextUtils.isEmpty(error) && !"0".equals(error)) {
            // These constants are compared with the byte parsed in decimal, so they match the
            // texts "17" and "18".
            if (errorCode == 0x11 || errorCode == 0x12) {// 这两个故障码不作为故障展示
                isError = false;
            } else {
                // deviceErrorMessages is replaced only on this path; in the other branches it
                // keeps whatever an earlier call stored.
                deviceErrorMessages = parseErrorCode(error);
                // A single entry with an empty or null message is treated as no error. If
                // getErrorStr threw, the list is empty, this size test fails, and isError becomes
                // true.
                if (deviceErrorMessages.size() == 1 && TextUtils.isEmpty(deviceErrorMessages.get(0).message)) {
                    isError = false;
                } else {
                    isError = true;
                }
            }
        } else {
            isError = false;
        }
    }

    /* 计算距离下一段采暖预约开始的剩余时间 */
    private void getTopHeatTimeRemind() {
        // Only heating reservations count here; the bath slots play no part in the countdown text.
        if (setHeatOrderTimes.size() > 0) {// 如果有采暖预约数据
            int e_h = 0;
            // e_t_h and e_t_m give the reference hour and minute; empty or non-numeric text leaves
            // 0, so the reference falls back toward midnight.
            String e_time_h = VcooPointCodeH1B_New.getData(dataPointList, "e_t_h");
            if (!TextUtils.isEmpty(e_time_h)) {
                try {
                    e_h = Integer.valueOf(e_time_h);
                } catch (Exception e) {
                }
            }
            int e_m = 0;
            String e_time_m = VcooPointCodeH1B_New.getData(dataPointList, "e_t_m");
            if (!TextUtils.isEmpty(e_time_m)) {
                try {
                    e_m = Integer.valueOf(e_time_m);
                } catch (Exception e) {
                }
            }
            // Works on a copy made by a JSON round trip, so the sort and removals below leave
            // setHeatOrderTimes and its order untouched.
            ArrayList<OrderTimeHeat> timeHeats = GsonUtils.fromJson(GsonUtils.toJson(setHeatOrderTimes), new TypeToken<ArrayList<OrderTimeHeat>>() {
            }.getType());
            // Sorts ascending by start minute of the day, hour * 60 + minute, so the search below
            // can stop at the first later start.
            Collections.sort(timeHeats, new Comparator<OrderTimeHeat>() {
                @Override
                public int compare(OrderTimeHeat o1, OrderTimeHeat o2) {
                    if (o1.mStartHour * 60 + o1.mStartMin >= o2.mStartHour * 60 + o2.mStartMin) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });
            // Removing while walking forward shifts the next element into position i, so i-- makes
            // the loop check that position again instead of skipping it.
            for (int i = 0; i < timeHeats.size(); i++) {// 先去除未打开的情况
                if (!timeHeats.get(i).isOpen) {
                    timeHeats.remove(i);
                    i--;
                }
            }
            if (timeHeats.size() > 0) {
                int orderMinute = -1;
                OrderTimeHeat finaHeat = null;
                // 查询当前时间大于等于已预约的最后一个，小于等于下一个，那么下一个就是最近的Top
                for (OrderTimeHeat item : timeHeats) {
                    // Strictly later than the reference: a slot starting exactly at the reference
                    // minute is skipped, and if no slot is later, the wrap below applies, so a
                    // lone slot at that minute gives 1440 minutes, shown as 24小时0分钟.
                    if (item.mStartHour * 60 + item.mStartMin > e_h * 60 + e_m) {// 寻找第一个大于当前时间的预约时间
                        finaHeat = item;
                        break;
                    }
                }
                // No start later today, so the earliest start, first after sorting, is taken for
                // tomorrow. Example: reference 22:30 (1350) with slots at 06:00 and 18:00 gives
                // 360 + 1440 - 1350 = 450 minutes, shown as 7小时30分钟.
                if (finaHeat == null) {// 那么最近的采暖预约就是第二天的第一个预约
                    OrderTimeHeat firstHeat = timeHeats.get(0);
                    orderMinute = firstHeat.mStartHour * 60 + firstHeat.mStartMin + 24 * 60 - (e_h * 60 + e_m);// 因为没有大于今天 所以+一天
                } else {// 找到了 那么就是下一个预约的分钟数
                    // Example: reference 08:15 (495) and next slot 18:00 (1080) give 585 minutes,
                    // which becomes 9小时45分钟 below.
                    orderMinute = (finaHeat.mStartHour * 60 + finaHeat.mStartMin - (e_h * 60 + e_m));
                }
                // Under one hour the hour part is dropped, so 40 minutes is shown as 40分钟 alone.
                int hour = orderMinute / 60;
                if (hour > 0) {// 如果满1小时
                    int minute = orderMinute % 60;
                    heatTimeRemindStr = hour + "小时" + minute + "分钟";
                } else {
                    heatTimeRemindStr = orderMinute % 60 + "分钟";
                }
            } else {// 如果设置的预约数据里面没有 isOpen的状态
                // Reached when set slots exist but every one is switched off in the enable bits.
                heatTimeRemindStr = "0小时0分钟";
            }
        } else {// 没有采暖预约数据
            // Also reached when all twelve slots decoded as unset.
            heatTimeRemindStr = "0小时0分钟";
        }
    }

    /**
     * 解析错误代码
     *
     * @param errorCode
     * @return
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String errorCode) {
        // Gives an empty list for empty input and when getErrorStr throws; otherwise exactly one
        // entry holding whatever getErrorStr returned.
        ArrayList<DeviceErrorMessage> errorMessages = new ArrayList<>();
        if (TextUtils.isEmpty(errorCode)) {
            return errorMessages;
        }
        try {
            DeviceErrorMessage message = VcooPointCodeH1B_New.getErrorStr(errorCode);// 当前错误的字符串
            errorMessages.add(message);
        } catch (Exception e) {

        }
        return errorMessages;
    }

    /**
     * 洗浴预约定时类
     */
    public class OrderTimeBath {
        public boolean isSet;// 当前定时是否被设置过了
        public String mOrderTimeStr;// 当前定时的字符串 12:00-14:00
        public boolean isOpen;// 当前是否打开了 开关按位压缩进一个数据点 每一位对应一个预约
        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;
        public int index;
        public String mOrderTimeDataPointStr;// b_o_t1-12中的一个
        public String mEnableDataPointStr;// bath_en（按位表示开关 0的话表示关闭）
        public String mUpdateDataPointStr;// bath_chg 数据更新时需要更新的数据点
        public String mUpdateValue = "";// 数据点更新时需要的值
        /**
         * The same raw value is passed to all twelve bath slots; each slot reads only its own bit
         * of it.
         */
        public int mEnableValueByte; //云端返回的开关值 每一位对应一个预约的开关

        /**
         * Decodes one reservation slot. i is the 1-based slot number and index the 0-based bit
         * position in the enable value, so slot 1 reads bit 0 and slot 12 reads bit 11.
         */
        public OrderTimeBath(int i, String orderTimeDataPoint, String orderTimeValue, String enableDataPoint, String enable, String updateDataPoint, String update) {
            index = i - 1;
            mOrderTimeDataPointStr = orderTimeDataPoint;
            mEnableDataPointStr = enableDataPoint;
            mUpdateDataPointStr = updateDataPoint;
            if (TextUtils.isEmpty(enable)) {
                enable = "0";
            }
            // This parse sits outside the try below, so non-numeric enable text throws
            // NumberFormatException out of the constructor; only empty text is first mapped to 0.
            mEnableValueByte = Integer.valueOf(enable);
            if (TextUtils.isEmpty(orderTimeValue) || "0".equals(orderTimeValue)) {
                isSet = false;
            } else {
                try {
                    // The number packs four bytes: start hour in bits 24-31, start minute in
                    // 16-23, end hour in 8-15, end minute in 0-7. Example: 119408896 is
                    // 0x071E0900, decoded as 07:30-09:00.
                    long orderValue = Long.valueOf(orderTimeValue);
                    mStartHour = (int) (orderValue >> 24 & 0xff);
                    mStartMin = (int) (orderValue >> 16 & 0xff);
                    mEndHour = (int) (orderValue >> 8 & 0xff);
                    mEndMin = (int) (orderValue & 0xff);
                    // Text whose low four bytes are all zero, such as "00", also counts as unset
                    // even though it is not the literal "0".
                    if (mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0) {
                        isSet = false;
                    } else {
                        mOrderTimeStr = String.format("%02d", mStartHour) + ":" + String.format("%02d", mStartMin) + "-" + String.format("%02d", mEndHour) + ":" + String.format("%02d", mEndMin);
                        // Example: enable value 5, binary 101, opens slots 1 and 3. isOpen is
                        // computed only for set slots, so an unset slot always reads as closed.
                        isOpen = (mEnableValueByte >> index & 1) == 1;
                        isSet = true;
                    }
                } catch (Exception e) {
                    isSet = false;
                }
            }
        }
    }

    /**
     * 采暖预约定时类
     */
    public class OrderTimeHeat {
        public boolean isSet;// 当前定时是否被设置过了
        public String mOrderTimeStr;// 当前定时的字符串 12:00-14:00
        public boolean isOpen;// 当前是否打开了 开关按位压缩进一个数据点 每一位对应一个预约
        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;
        public int index;
        public String mOrderTimeDataPointStr;// h_o_t1-12中的一个
        public String mEnableDataPointStr;// heat_en（按位表示开关 0的话表示关闭）
        public String mUpdateDataPointStr;// heat_chg 数据更新时需要更新的数据点
        public String mUpdateValue = "";// 数据点更新时需要的值
        public int mEnableValueByte; //云端返回的开关值 每一位对应一个预约的开关

        /**
         * Same decoding as OrderTimeBath, applied to the heating keys; the index, byte layout and
         * bit rules are identical.
         */
        public OrderTimeHeat(int i, String orderTimeDataPoint, String orderTimeValue, String enableDataPoint, String enable, String updateDataPoint, String update) {
            index = i - 1;
            mOrderTimeDataPointStr = orderTimeDataPoint;
            mEnableDataPointStr = enableDataPoint;
            mUpdateDataPointStr = updateDataPoint;
            if (TextUtils.isEmpty(enable)) {
                enable = "0";
            }
            mEnableValueByte = Integer.valueOf(enable);
            if (TextUtils.isEmpty(orderTimeValue) || "0".equals(orderTimeValue)) {
                isSet = false;
            } else {
                try {
                    long orderValue = Long.valueOf(orderTimeValue);
                    mStartHour = (int) (orderValue >> 24 & 0xff);
                    mStartMin = (int) (orderValue >> 16 & 0xff);
                    mEndHour = (int) (orderValue >> 8 & 0xff);
                    mEndMin = (int) (orderValue & 0xff);
                    if (mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0) {
                        isSet = false;
                    } else {
                        mOrderTimeStr = String.format("%02d", mStartHour) + ":" + String.format("%02d", mStartMin) + "-" + String.format("%02d", mEndHour) + ":" + String.format("%02d", mEndMin);
                        // Bits of heat_en map to heating slots the same way, e.g. 12, binary 1100,
                        // opens slots 3 and 4.
                        isOpen = (mEnableValueByte >> index & 1) == 1;
                        isSet = true;
                    }
                } catch (Exception e) {
                    isSet = false;
                }
            }
        }
    }

    /* 处理洗浴及采暖预约数据点数据 */
    private void treatOrderTime() {
        // Clearing first keeps repeated setData calls from piling up slots left by the previous
        // call.
        setBathOrderTimes.clear();
        unSetBathOrderTimes.clear();
        allBathOrderTimes.clear();
        ArrayList<OrderTimeBath> orderTimes = new ArrayList<>();
        // Slots 1 to 12 are built in order, so position k holds slot k + 1 in allBathOrderTimes
        // too; every slot reads the same bath_en and bath_chg values.
        orderTimes.add(new OrderTimeBath(1, "b_o_t1", VcooPointCodeH1B_New.getData(dataPointList, "b_o_t1")
                , "bath_en", VcooPointCodeH1B_New.getData(dataPointList, "bath_en")
                , "bath_chg", VcooPointCodeH1B_New.getData(dataPointList, "bath_chg")));

        orderTimes.add(new OrderTimeBath(2, "b_o_t2", VcooPointCodeH1B_New.getData(dataPointList, "b_o_t2")
                , "bath_en", VcooPointCodeH1B_New.getData(dataPointList, "bath_en")
                , "bath_chg", VcooPointCodeH1B_New.getData(dataPointList, "bath_chg")));

        orderTimes.add(new OrderTimeBath(3, "b_o_t3", VcooPointCodeH1B_New.getData(dataPointList, "b_o_t3")
                , "bath_en", VcooPointCodeH1B_New.getData(dataPointList, "bath_en")
                , "bath_chg", VcooPointCodeH1B_New.getData(dataPointList, "bath_chg")));

        orderTimes.add(new OrderTimeBath(4, "b_o_t4", VcooPointCodeH1B_New.getData(dataPointList, "b_o_t4")
                , "bath_en", VcooPointCodeH1B_New.getData(dataPointList, "bath_en")
                , "bath_chg", VcooPointCodeH1B_New.getData(dataPointList, "bath_chg")));

        orderTimes.add(new OrderTimeBath(5, "b_o_t5", VcooPointCodeH1B_New.getData(dataPointList, "b_o_t5")
                , "bath_en", VcooPointCodeH1B_New.getData(dataPointList, "bath_en")
                , "bath_chg", VcooPointCodeH1B_New.getData(dataPointList, "bath_chg")));

        orderTimes.add(new OrderTimeBath(6, "b_o_t6", VcooPointCodeH1B_New.getData(dataPointList, "b_o_t6")
                , "bath_en", VcooPointCodeH1B_New.getData(dataPointList, "bath_en")
                , "bath_chg", VcooPointCodeH1B_New.getData(dataPointList, "bath_chg")));

        orderTimes.add(new OrderTimeBath(7, "b_o_t7", VcooPointCodeH1B_New.getData(dataPointList, "b_o_t7")
                , "bath_en", VcooPointCodeH1B_New.getData(dataPointList, "bath_en")
                , "bath_chg", VcooPointCodeH1B_New.getData(dataPointList, "bath_chg")));

        orderTimes.add(new OrderTimeBath(8, "b_o_t8", VcooPointCodeH1B_New.getData(dataPointList, "b_o_t8")
                , "bath_en", VcooPointCodeH1B_New.getData(dataPointList, "bath_en")
                , "bath_chg", VcooPointCodeH1B_New.getData(dataPointList, "bath_chg")));

        orderTimes.add(new OrderTimeBath(9, "b_o_t9", VcooPointCodeH1B_New.getData(dataPointList, "b_o_t9")
                , "bath_en", VcooPointCodeH1B_New.getData(dataPointList, "bath_en")
                , "bath_chg", VcooPointCodeH1B_New.getData(dataPointList, "bath_chg")));

        orderTimes.add(new OrderTimeBath(10, "b_o_t10", VcooPointCodeH1B_New.getData(dataPointList, "b_o_t10")
                , "bath_en", VcooPointCodeH1B_New.getData(dataPointList, "bath_en")
                , "bath_chg", VcooPointCodeH1B_New.getData(dataPointList, "bath_chg")));

        orderTimes.add(new OrderTimeBath(11, "b_o_t11", VcooPointCodeH1B_New.getData(dataPointList, "b_o_t11")
                , "bath_en", VcooPointCodeH1B_New.getData(dataPointList, "bath_en")
                , "bath_chg", VcooPointCodeH1B_New.getData(dataPointList, "bath_chg")));

        orderTimes.add(new OrderTimeBath(12, "b_o_t12", VcooPointCodeH1B_New.getData(dataPointList, "b_o_t12")
                , "bath_en", VcooPointCodeH1B_New.getData(dataPointList, "bath_en")
                , "bath_chg", VcooPointCodeH1B_New.getData(dataPointList, "bath_chg")));

        // Each slot lands in exactly one of the set and unset lists while staying in the full list
        // as the same object, so a change made through one list shows in the other.
        allBathOrderTimes.addAll(orderTimes);
        for (int i = 0; i < orderTimes.size(); i++) {
            if (orderTimes.get(i).isSet) {
                setBathOrderTimes.add(orderTimes.get(i));
            } else {
                unSetBathOrderTimes.add(orderTimes.get(i));
            }
        }
        // The heating lists are refilled the same way; getTopHeatTimeRemind, which runs next in
        // setData, relies on setHeatOrderTimes being complete.
        setHeatOrderTimes.clear();
        unSetHeatOrderTimes.clear();
        allHeatOrderTimes.clear();

        ArrayList<OrderTimeHeat> orderTimes1 = new ArrayList<>();
        orderTimes1.add(new OrderTimeHeat(1, "h_o_t1", VcooPointCodeH1B_New.getData(dataPointList, "h_o_t1")
                , "heat_en", VcooPointCodeH1B_New.getData(dataPointList, "heat_en")
                , "heat_chg", VcooPointCodeH1B_New.getData(dataPointList, "heat_chg")));

        orderTimes1.add(new OrderTimeHeat(2, "h_o_t2", VcooPointCodeH1B_New.getData(dataPointList, "h_o_t2")
                , "heat_en", VcooPointCodeH1B_New.getData(dataPointList, "heat_en")
                , "heat_chg", VcooPointCodeH1B_New.getData(dataPointList, "heat_chg")));

        orderTimes1.add(new OrderTimeHeat(3, "h_o_t3", VcooPointCodeH1B_New.getData(dataPointList, "h_o_t3")
                , "heat_en", VcooPointCodeH1B_New.getData(dataPointList, "heat_en")
                , "heat_chg", VcooPointCodeH1B_New.getData(dataPointList, "heat_chg")));

        orderTimes1.add(new OrderTimeHeat(4, "h_o_t4", VcooPointCodeH1B_New.getData(dataPointList, "h_o_t4")
                , "heat_en", VcooPointCodeH1B_New.getData(dataPointList, "heat_en")
                , "heat_chg", VcooPointCodeH1B_New.getData(dataPointList, "heat_chg")));

        orderTimes1.add(new OrderTimeHeat(5, "h_o_t5", VcooPointCodeH1B_New.getData(dataPointList, "h_o_t5")
                , "heat_en", VcooPointCodeH1B_New.getData(dataPointList, "heat_en")
                , "heat_chg", VcooPointCodeH1B_New.getData(dataPointList, "heat_chg")));

        orderTimes1.add(new OrderTimeHeat(6, "h_o_t6", VcooPointCodeH1B_New.getData(dataPointList, "h_o_t6")
                , "heat_en", VcooPointCodeH1B_New.getData(dataPointList, "heat_en")
                , "heat_chg", VcooPointCodeH1B_New.getData(dataPointList, "heat_chg")));

        orderTimes1.add(new OrderTimeHeat(7, "h_o_t7", VcooPointCodeH1B_New.getData(dataPointList, "h_o_t7")
                , "heat_en", VcooPointCodeH1B_New.getData(dataPointList, "heat_en")
                , "heat_chg", VcooPointCodeH1B_New.getData(dataPointList, "heat_chg")));

        orderTimes1.add(new OrderTimeHeat(8, "h_o_t8", VcooPointCodeH1B_New.getData(dataPointList, "h_o_t8")
                , "heat_en", VcooPointCodeH1B_New.getData(dataPointList, "heat_en")
                , "heat_chg", VcooPointCodeH1B_New.getData(dataPointList, "heat_chg")));

        orderTimes1.add(new OrderTimeHeat(9, "h_o_t9", VcooPointCodeH1B_New.getData(dataPointList, "h_o_t9")
                , "heat_en", VcooPointCodeH1B_New.getData(dataPointList, "heat_en")
                , "heat_chg", VcooPointCodeH1B_New.getData(dataPointList, "heat_chg")));

        orderTimes1.add(new OrderTimeHeat(10, "h_o_t10", VcooPointCodeH1B_New.getData(dataPointList, "h_o_t10")
                , "heat_en", VcooPointCodeH1B_New.getData(dataPointList, "heat_en")
                , "heat_chg", VcooPointCodeH1B_New.getData(dataPointList, "heat_chg")));

        orderTimes1.add(new OrderTimeHeat(11, "h_o_t11", VcooPointCodeH1B_New.getData(dataPointList, "h_o_t11")
                , "heat_en", VcooPointCodeH1B_New.getData(dataPointList, "heat_en")
                , "heat_chg", VcooPointCodeH1B_New.getData(dataPointList, "heat_chg")));

        orderTimes1.add(new OrderTimeHeat(12, "h_o_t12", VcooPointCodeH1B_New.getData(dataPointList, "h_o_t12")
                , "heat_en", VcooPointCodeH1B_New.getData(dataPointList, "heat_en")
                , "heat_chg", VcooPointCodeH1B_New.getData(dataPointList, "heat_chg")));

        allHeatOrderTimes.addAll(orderTimes1);
        for (int i = 0; i < orderTimes1.size(); i++) {
            if (orderTimes1.get(i).isSet) {
                setHeatOrderTimes.add(orderTimes1.get(i));
            } else {
                unSetHeatOrderTimes.add(orderTimes1.get(i));
            }
        }

    }

    /* 处理功能 */
    private void treatFunction() {
        // Each switch below is on only for the exact text "1"; empty, "0" or any other text gives
        // false.
        String needHotWaterGear = VcooPointCodeH1B_New.getData(dataPointList, "bath_order");
        String comfortableWashStat = VcooPointCodeH1B_New.getData(dataPointList, "comf_bath");
        String immediatelyWash = VcooPointCodeH1B_New.getData(dataPointList, "the_hot");
        String intelligentAppointment = VcooPointCodeH1B_New.getData(dataPointList, "timer");
        String appendedImmediately = VcooPointCodeH1B_New.getData(dataPointList, "heat_imm");
        // The energy mode key is read through VcooPointCodeBC1i.getData, unlike the other keys in
        // this method.
        String enPattern = VcooPointCodeBC1i.getData(dataPointList, "ene_mode");
        if (TextUtils.isEmpty(needHotWaterGear)) {
            isBathReservation = false;
        } else {
            try {
                if ("1".equals(needHotWaterGear)) {
                    isBathReservation = true;
                } else {
                    isBathReservation = false;
                }
            } catch (Exception e) {
                isBathReservation = false;
            }
        }
        if (TextUtils.isEmpty(comfortableWashStat)) {
            isComfortableBath = false;
        } else {
            try {
                if ("1".equals(comfortableWashStat)) {
                    isComfortableBath = true;
                } else {
                    isComfortableBath = false;
                }
            } catch (Exception e) {
                isComfortableBath = false;
            }
        }
        if (TextUtils.isEmpty(immediatelyWash)) {
            isImmediatelyHot = false;
        } else {
            try {
                if ("1".equals(immediatelyWash)) {
                    isImmediatelyHot = true;
                } else {
                    isImmediatelyHot = false;
                }
            } catch (Exception e) {
                isImmediatelyHot = false;
            }
        }
        if (TextUtils.isEmpty(intelligentAppointment)) {
            isReservation = false;
        } else {
            try {
                if ("1".equals(intelligentAppointment)) {
                    isReservation = true;
                } else {
                    isReservation = false;
                }
            } catch (Exception e) {
                isReservation = false;
            }
        }
        if (TextUtils.isEmpty(appendedImmediately)) {
            isImmediatelyHeat = false;
        } else {
            try {
                if ("1".equals(appendedImmediately)) {
                    isImmediatelyHeat = true;
                } else {
                    isImmediatelyHeat = false;
                }
            } catch (Exception e) {
                isImmediatelyHeat = false;
            }
        }
        // The two energy flags exclude each other: "1" sets only the water-out flag, "2" only the
        // sleep flag, anything else clears both.
        if (TextUtils.isEmpty(enPattern)) {
            isEnergySaveOut = false;
            isEnergySaveSleep = false;
        } else {
            try {
                if ("1".equals(enPattern)) {// 节能出水
                    isEnergySaveOut = true;
                    isEnergySaveSleep = false;
                } else if ("2".equals(enPattern)) {// 节能停眠
                    isEnergySaveOut = false;
                    isEnergySaveSleep = true;
                } else {// 关闭
                    isEnergySaveOut = false;
                    isEnergySaveSleep = false;
                }
            } catch (Exception e) {
                isEnergySaveOut = false;
                isEnergySaveSleep = false;
            }
        }

    }

    /**
     * 是否开启全天恒温的功能
     *
     * @return
     */
    private boolean getIsAllDayHeat() {
        // Only the exact text "1" counts as on; empty or any other text gives false.
        String allday = VcooPointCodeH1B_New.getData(dataPointList, "alldayheat");
        if (!TextUtils.isEmpty(allday) && allday.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /* 处理运行信号 */
    private void treatSignal() {
        // water_flow drives both the inflow flag and the pump flag, so the two always hold the
        // same value.
        String waterFlow = VcooPointCodeH1B_New.getData(dataPointList, "water_flow");
        String fire = VcooPointCodeH1B_New.getData(dataPointList, "fire");
        VcooPointCodeH1B_New.getData(dataPointList, "wind_pressure");
        // the_hot_stat: "1" means heating, "2" finished, anything else idle; the two flags derived
        // from it are never both true.
        String immediatelyWashStat = VcooPointCodeH1B_New.getData(dataPointList, "the_hot_stat");
        if (TextUtils.isEmpty(waterFlow)) {
            isWaterFlowRunning = false;
            isWaterPumpRunning = false;
        } else {
            try {
                if ("1".equals(waterFlow)) {
                    isWaterFlowRunning = true;
                    isWaterPumpRunning = true;
                } else {
                    isWaterFlowRunning = false;
                    isWaterPumpRunning = false;
                }
            } catch (Exception e) {
                isWaterFlowRunning = false;
                isWaterPumpRunning = false;
            }
        }

        if (TextUtils.isEmpty(fire)) {
            isFireRunning = false;
        } else {
            try {
                if ("1".equals(fire)) {
                    isFireRunning = true;
                } else {
                    isFireRunning = false;
                }
            } catch (Exception e) {
                isFireRunning = false;
            }
        }

        if (TextUtils.isEmpty(immediatelyWashStat)) {
            isImmediatelyHotRunning = false;
            isImmediatelyHotFinish = false;
        } else {
            try {
                if ("1".equals(immediatelyWashStat)) {
                    isImmediatelyHotRunning = true;
                    isImmediatelyHotFinish = false;
                } else if ("2".equals(immediatelyWashStat)) {// 完成
                    isImmediatelyHotRunning = false;
                    isImmediatelyHotFinish = true;
                } else {// 空闲
                    isImmediatelyHotRunning = false;
                    isImmediatelyHotFinish = false;
                }
            } catch (Exception e) {
                isImmediatelyHotRunning = false;
                isImmediatelyHotFinish = false;
            }
        }

        if (TextUtils.isEmpty(fire)) {
            isFireRunning = false;
        } else {
            try {
                if ("1".equals(fire)) {
                    isFireRunning = true;
                } else {
                    isFireRunning = false;
                }
            } catch (Exception e) {
                isFireRunning = false;
            }
        }
    }

    /* 处理温度数据点数据 */
    private void treatTemp() {
        try {// 洗浴当前水温
            // Integer.valueOf throws on null or non-numeric text, so a missing point gives 0
            // rather than the previous reading.
            curBathTemp = Integer.valueOf(VcooPointCodeH1B_New.getData(dataPointList, "iwater_int"));
        } catch (Exception e) {
            curBathTemp = 0;
        }
        try {// 采暖当前水温
            curHeatTemp = Integer.valueOf(VcooPointCodeH1B_New.getData(dataPointList, "o_int"));
        } catch (Exception e) {
            curHeatTemp = 0;
        }
        try {// 室外温度
            out_temp = Integer.valueOf(VcooPointCodeBC1i.getData(dataPointList, "out_temp"));
        } catch (Exception e) {
            out_temp = 0;
        }
        try {
            // A non-zero app override wins over the device set point. One try covers both set
            // points and the clamps, so if bath_temp_set fails to parse, setHeatTemp is not
            // touched and both keep the previous call's values.
            setBathTemp = setBathTempSend == 0 ? Integer.valueOf(VcooPointCodeH1B_New.getData(dataPointList, "bath_temp_set")) : setBathTempSend;
            setHeatTemp = setHeatTempSend == 0 ? Integer.valueOf(VcooPointCodeH1B_New.getData(dataPointList, "heat_temp_set")) : setHeatTempSend;
            out_temp = Integer.valueOf(VcooPointCodeBC1i.getData(dataPointList, "out_temp"));
            // Only the upper bound is applied; a value below the minimum passes through. Example:
            // bath_set "1" makes maxBathTemp 50, so a set point of 55 becomes 50.
            if (setBathTemp > maxBathTemp) {// 设置温度超过最大值时取最大值
                setBathTemp = maxBathTemp;
            }
            // Example: heat_set "1" makes maxHeatTemp 60, so heat_temp_set "75" becomes 60.
            if (setHeatTemp > maxHeatTemp) {// 设置温度超过最大值时取最大值
                setHeatTemp = maxHeatTemp;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Heating: empty heat_set gives 30-80 and heat_set "1" gives 30-60; any other heat_set defers
     * to heat_way, where empty or "0" gives 30-80 and any other text 30-60. Bath: bath_set "1"
     * gives 35-50, anything else 35-60. The minimums are the same in every case.
     */
    private void treatTempRang() {
        String energyConstantTemp = VcooPointCodeH1B_New.getData(dataPointList, "heat_way");
        String energyConstantTempSet = VcooPointCodeH1B_New.getData(dataPointList, "heat_set");
        String energyHeatTemp = VcooPointCodeH1B_New.getData(dataPointList, "bath_set");
        if (TextUtils.isEmpty(energyConstantTempSet)) {
            minHeatTemp = 30;
            maxHeatTemp = 80;
        } else {
            try {
                if ("1".equals(energyConstantTempSet)) {
                    minHeatTemp = 30;
                    maxHeatTemp = 60;
                } else {
                    if (TextUtils.isEmpty(energyConstantTemp)) {
                        minHeatTemp = 30;
                        maxHeatTemp = 80;
                    } else {
                        try {
                            if ("0".equals(energyConstantTemp)) {
                                minHeatTemp = 30;
                                maxHeatTemp = 80;
                            } else {
                                minHeatTemp = 30;
                                maxHeatTemp = 60;
                            }
                        } catch (Exception e) {
                            minHeatTemp = 30;
                            maxHeatTemp = 80;
                        }
                    }
                }
            } catch (Exception e) {
                minHeatTemp = 30;
                maxHeatTemp = 80;
            }
        }
        if (TextUtils.isEmpty(energyHeatTemp)) {
            minBathTemp = 35;
            maxBathTemp = 60;
        } else {
            try {
                if ("1".equals(energyHeatTemp)) {
                    minBathTemp = 35;
                    maxBathTemp = 50;
                } else {
                    minBathTemp = 35;
                    maxBathTemp = 60;
                }
            } catch (Exception e) {
                minBathTemp = 35;
                maxBathTemp = 60;
            }
        }
    }

    /**
     * 获取预计用水量
     */
    private float getDevicePreWater() {
        // pre_water arrives in tenths: "125" becomes 12.5; missing or unparsable text gives 0.
        String p = VcooPointCodeH1B_New.getData(dataPointList, "pre_water");
        float pwe = 0f;
        if (!TextUtils.isEmpty(p)) {
            try {
                pwe = Float.valueOf(p) / 10f;
            } catch (Exception e) {
            }
        }
        return pwe;
    }

    /**
     * 获取设备的当前水温
     *
     * @return
     */
    private int getDeviceCurTemp() {
        // Reads the same o_int key as curHeatTemp in treatTemp, with 0 for missing or unparsable
        // text.
        String p = VcooPointCodeH1B_New.getData(dataPointList, "o_int");
        int pwe = 0;
        if (!TextUtils.isEmpty(p)) {
            try {
                pwe = Integer.valueOf(p);
            } catch (Exception e) {
            }
        }
        return pwe;
    }

    /**
     * 获取设备的即热温度
     *
     * @return
     */
    private int getDeviceImmediatelyTemp() {
        // Same pattern as the other int getters: empty or non-numeric text yields 0 and no
        // exception leaves the method.
        String p = VcooPointCodeH1B_New.getData(dataPointList, "bc");
        int pwe = 0;
        if (!TextUtils.isEmpty(p)) {
            try {
                pwe = Integer.valueOf(p);
            } catch (Exception e) {
            }
        }
        return pwe;
    }

    /**
     * 获取采暖模式的 温差
     *
     * @return
     */
    private int getDeviceDiffTemp() {
        String p = VcooPointCodeH1B_New.getData(dataPointList, "heat_b");
        int pwe = 0;
        if (!TextUtils.isEmpty(p)) {
            try {
                pwe = Integer.valueOf(p);
            } catch (Exception e) {
            }
        }
        return pwe;
    }

    /**
     * 获取设备的保温时长
     *
     * @return
     */
    private int getDeviceKeepTime() {
        String p = VcooPointCodeH1B_New.getData(dataPointList, "bs");
        int pwe = 0;
        if (!TextUtils.isEmpty(p)) {
            try {
                pwe = Integer.valueOf(p);
            } catch (Exception e) {
            }
        }
        return pwe;
    }

    /**
     * 获取当前用天然气量
     *
     * @return
     */
    private int getDeviceCurGas() {
        // Counters are taken as whole integers with no scaling, unlike pre_water; text beyond the
        // int range fails to parse and gives 0.
        String p = VcooPointCodeH1B_New.getData(dataPointList, "vol_gas");
        int pwe = 0;
        if (!TextUtils.isEmpty(p)) {
            try {
                pwe = Integer.valueOf(p);
            } catch (Exception e) {
            }
        }
        return pwe;
    }

    /**
     * 获取当前总气量
     *
     * @return
     */
    private int getDeviceTotalGas() {
        String p = VcooPointCodeH1B_New.getData(dataPointList, "total_gas");
        int pwe = 0;
        if (!TextUtils.isEmpty(p)) {
            try {
                pwe = Integer.valueOf(p);
            } catch (Exception e) {
            }
        }
        return pwe;
    }

    /**
     * 获取当前用水量
     *
     * @return
     */
    private int getDeviceCurWater() {
        String p = VcooPointCodeH1B_New.getData(dataPointList, "vol_water");
        int pwe = 0;
        if (!TextUtils.isEmpty(p)) {
            try {
                pwe = Integer.valueOf(p);
            } catch (Exception e) {
            }
        }
        return pwe;
    }

    /**
     * 获取当前总水量
     *
     * @return
     */
    private int getDeviceTotalWater() {
        String p = VcooPointCodeH1B_New.getData(dataPointList, "total_water");
        int pwe = 0;
        if (!TextUtils.isEmpty(p)) {
            try {
                pwe = Integer.valueOf(p);
            } catch (Exception e) {
            }
        }
        return pwe;
    }

    /**
     * 获取一氧化碳
     *
     * @return
     */
    private int getDeviceCO() {
        String p = VcooPointCodeH1B_New.getData(dataPointList, "co");
        int pwe = 0;
        if (!TextUtils.isEmpty(p)) {
            try {
                pwe = Integer.valueOf(p);
            } catch (Exception e) {
            }
        }
        return pwe;
    }

    /**
     * 采暖模式是采暖还是防冻
     *
     * @return
     */
    private int getHeatStat() {
        // Any parsed number is returned as read, not only 0 or 1; only missing or unparsable text
        // becomes 0.
        String p = VcooPointCodeH1B_New.getData(dataPointList, "heat_stat");
        int pwe = 0;
        if (!TextUtils.isEmpty(p)) {
            try {
                pwe = Integer.valueOf(p);
            } catch (Exception e) {
            }
        }
        return pwe;
    }

    /**
     * 获取可燃气体
     *
     * @return
     */
    private int getDeviceCH4() {
        String p = VcooPointCodeH1B_New.getData(dataPointList, "ch4");
        int pwe = 0;
        if (!TextUtils.isEmpty(p)) {
            try {
                pwe = Integer.valueOf(p);
            } catch (Exception e) {
            }
        }
        return pwe;
    }

    /**
     * 获取设备的错误码
     *
     * @return 对应的错误码
     */
    private byte getErrorCode() {
        byte errCode = 0;
        try {
            String err = VcooPointCodeH1B_New.getData(dataPointList, "errCode");
            // Byte.valueOf parses decimal text; null, non-numeric or out-of-range text such as
            // "200" is caught and gives 0.
            errCode = Byte.valueOf(err);
        } catch (Exception e) {
            errCode = 0;
        }
        return errCode;
    }

    private boolean getPowerSwitchStatus() {
        boolean isOpen = false;
        // Only the exact text "1" means powered on; empty, "0" or anything else reads as off.
        String isOpenP = VcooPointCodeH1B_New.getData(dataPointList, "powerStat");
        if (!TextUtils.isEmpty(isOpenP) && isOpenP.equals("1")) {
            isOpen = true;
        } else {
            isOpen = false;
        }
        return isOpen;
    }

    /**
     * 记录app当前发送的洗浴温度 非0时优先使用该值 为0时使用设备数据点的值
     */
    public void setBathTempSend(int bathTempSend) {
        // The field is written before the timer logic, so a zero argument clears the override at
        // once and the onFinish call below only writes 0 again.
        setBathTempSend = bathTempSend;
        if (bathTempSend != 0) {
            // Cancelling the old timer first gives each new non-zero value a full five seconds
            // from now; an older timer left running could clear the newer value early.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // 5000 ms in total with 1000 ms ticks; the ticks do nothing and only onFinish matters.
            countDownTimer = new CountDownTimer(5000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Calling setBathTempSend(0) here would cancel and run this same onFinish
                    // again, recursing without end; the static helper only writes the field.
                    assignBathTempSend(DevicePointsH1BNewEntity.this, 0);
                }
            };
            countDownTimer.start();
        } else {
            // Setting 0 cancels the pending timer and runs its onFinish at once, clearing the
            // bath override.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();// 取消之后手动同步一次原始数据
            }
        }
    }

    /**
     * This is the heating counterpart of setBathTempSend, with its own heatCountDownTimer.
     */
    public void setHeatTempSend(int heatTempSend) {
        setHeatTempSend = heatTempSend;
        if (heatTempSend != 0) {
            if (heatCountDownTimer != null) {
                heatCountDownTimer.cancel();
                heatCountDownTimer = null;
            }
            heatCountDownTimer = new CountDownTimer(5000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Same reason as the bath timer: the direct write avoids re-entering
                    // setHeatTempSend, whose zero branch would call this onFinish again.
                    assignHeatTempSend(DevicePointsH1BNewEntity.this, 0);
                }
            };
            heatCountDownTimer.start();
        } else {
            // The timer reference is kept after it fires, so a later zero call runs onFinish once
            // more, which only writes 0.
            if (heatCountDownTimer != null) {
                heatCountDownTimer.cancel();
                heatCountDownTimer.onFinish();// 取消之后手动同步一次原始数据
            }
        }
    }

    /**
     * Returns the pending bath override, or 0 once it has been cleared or if it was never set.
     */
    public int getBathTempSend() {
        return setBathTempSend;
    }

    public int getHeatTempSend() {
        return setHeatTempSend;
    }

    /**
     * Timer for the bath override reset; the heat one has its own.
     */
    private CountDownTimer countDownTimer;

    /**
     * Separate from countDownTimer so a bath change does not cancel a pending heat reset, and the
     * other way round.
     */
    private CountDownTimer heatCountDownTimer;

    /**
     * Writes the override field without touching either timer; the timers' onFinish use it to
     * clear the value.
     */
    public static void assignBathTempSend(DevicePointsH1BNewEntity heatPump1, int bathTempSend) {
        heatPump1.setBathTempSend = bathTempSend;
    }

    /**
     * Heating counterpart of assignBathTempSend, used by heatCountDownTimer's onFinish.
     */
    public static void assignHeatTempSend(DevicePointsH1BNewEntity heatPump1, int heatTempSend) {
        heatPump1.setHeatTempSend = heatTempSend;
    }
}
