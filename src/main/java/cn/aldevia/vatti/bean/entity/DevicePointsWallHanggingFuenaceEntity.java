/*
 * Turns the list of data points reported by a heating and hot-water appliance into public fields
 * the rest of the app can read directly: power and error flags, temperature ranges and setpoints,
 * gas and water counters, mode switches, and the bath and heating schedules. setData is the one
 * entry point. It stores the point list and pKey, then runs the private readers in a fixed order;
 * each reader looks up one or more keys through VcooPointCodeWHF.getData and writes its fields.
 * The nested OrderTimeBath and OrderTimeHeat classes each decode one schedule slot from a packed
 * time value, a shared enable bitmask and a weekday bitmask. Setpoints chosen in the app are held
 * as pending values for five seconds by CountDownTimers, and while pending they replace the
 * setpoint the device reports on later setData calls.
 */
package cn.aldevia.vatti.bean.entity;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeWHF;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirGetBean;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DevicePointsWallHanggingFuenaceEntity {
    /**
     * Product key passed to setData; parseErrorCode hands it to VcooPointCodeWHF.getErrorStr, so
     * setData must store it before treatError runs.
     */
    public String pKey;
    /**
     * Value of the pre_water point divided by ten, e.g. "15" gives 1.5; 0 when the point is empty
     * or not a number.
     */
    public float preWater;
    /**
     * Parsed from fw_ver on each setData; isFwTempWarm compares it with 20.
     */
    public int fwVer;//固件版本
    public boolean isPower;
    /**
     * Set by treatError together with isHeatError for any error code with message text other than
     * "20" and "6"; while it is true, setData also forces isPower on.
     */
    public boolean isError;
    public boolean isBathError;
    public boolean isHeatError;
    /**
     * Cleared at the start of every setData and set again only when the new errCode byte differs
     * from the one kept from the previous call.
     */
    public boolean isChangeError;
    public boolean isComfortableBath;
    /**
     * Replaced by treatError only when errCode is non-empty and not "0", so once the code returns
     * to "0" the list still holds the messages from the last error.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;
    /**
     * The four range fields are written by treatTempRang on each setData; treatTemp caps
     * setHeatTemp and setBathTemp at the maxima, so the ranges must be computed first.
     */
    public int minHeatTemp;
    public int maxHeatTemp;
    public int minBathTemp;
    public int maxBathTemp;
    public boolean isAIHeat;
    public boolean isElderMode;
    public boolean isBathtub;
    public boolean isWaterfallBath;
    public boolean isFanRunning;
    public boolean isWaterPumpRunning;
    public boolean isFireRunning;
    public boolean isWaterFlowRunning;
    private boolean alldayheat;
    /**
     * Byte parsed from errCode; 0 when the point is missing, non-numeric or outside the byte range
     * -128..127.
     */
    public byte errorCode;
    /**
     * Raw integer from heat_stat, 0 when empty or non-numeric.
     */
    public int heat_stat;
    /**
     * errCode byte from the previous setData call, 0 before the first one; setData compares it
     * with errorCode to set isChangeError.
     */
    public byte errorCodeOlder;
    /**
     * From the timer point, true only for "1".
     */
    public boolean isReservation;
    public boolean isEnergySaveOut;
    public boolean isEnergySaveSleep;
    public boolean isImmediatelyHot;
    /**
     * These two come from the one three-way the_hot_stat point, so at most one of them is true.
     */
    public boolean isImmediatelyHotRunning;
    public boolean isImmediatelyHotFinish;
    public boolean isImmediatelyHeat;
    public boolean isBathReservation;
    public boolean isControlable;
    public boolean isBathModel = true;
    /**
     * Slot built from cur_heat_order; replaced only when that point is non-empty, otherwise it
     * keeps the slot from an earlier setData, or null if there never was one.
     */
    public OrderTimeHeat curHeatOrderTimes;
    /**
     * From owater_int, parsed in treatTemp.
     */
    public int curBathTemp;
    public int curHeatTemp;
    public int curWaterInTemp;
    /**
     * Shown bath setpoint: the pending setBathTempSend when non-zero, otherwise bath_temp_set,
     * capped at maxBathTemp.
     */
    public int setBathTemp;
    /**
     * Pending bath setpoint chosen in the app, 0 meaning none; the bath timer sets it back to 0
     * five seconds after setBathTempSend(int) sets it.
     */
    private int setBathTempSend;
    /**
     * Shown heat setpoint: the pending setHeatTempSend when non-zero, otherwise heat_temp_set,
     * capped at maxHeatTemp.
     */
    public int setHeatTemp;
    /**
     * Timer for the bath pending setpoint; the heat one has its own.
     */
    private CountDownTimer countDownTimer;
    /**
     * Runs the five-second expiry of setHeatTempSend; a new timer replaces it each time a non-zero
     * heat value is set.
     */
    private CountDownTimer heatCountDownTimer;
    /**
     * Pending heat setpoint, 0 meaning none; treatTemp shows it in place of heat_temp_set while it
     * is non-zero.
     */
    public int setHeatTempSend;
    public int mCH4, mCo;
    /**
     * From heat_b, 0 when empty or non-numeric.
     */
    public int mDiffTemp;
    public int mGasCurrent, mGasTotal;//当前燃气, 总计气量
    public int out_temp;
    public int slp_per;//黑屏时长百分比
    public int keepTime;//保温时间
    public int mImmediatelyTemp;
    public int mWaterCurrent, mWaterTotal;//当前用水, 总计用水
    /**
     * Countdown text to the next open heating schedule slot, built by getTopHeatTimeRemind in the
     * form "HH小时MM分钟".
     */
    public String heatTimeRemindStr;
    /**
     * Countdown text built by getCurOrderRemind from the minute count in cur_heat_order_countdown.
     */
    public String heatTimeRemindStrNew;
    public int heatTimeRemindIntNew;
    /**
     * Raw point list from the last setData; every reader looks its keys up here, so it has to be
     * assigned before any of them run.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;
    //预约时间list
    public ArrayList<OrderTimeBath> allBathOrderTimes = new ArrayList<>();
    /**
     * The set and unset lists hold the same objects as allBathOrderTimes, split by isSet;
     * treatOrderTime clears and refills all three on each setData.
     */
    public ArrayList<OrderTimeBath> setBathOrderTimes = new ArrayList<>();
    public ArrayList<OrderTimeBath> unSetBathOrderTimes = new ArrayList<>();
    /**
     * The heat lists follow the same rules as the bath lists; getTopHeatTimeRemind reads only
     * setHeatOrderTimes.
     */
    public ArrayList<OrderTimeHeat> allHeatOrderTimes = new ArrayList<>();
    public ArrayList<OrderTimeHeat> setHeatOrderTimes = new ArrayList<>();
    public ArrayList<OrderTimeHeat> unSetHeatOrderTimes = new ArrayList<>();


    //计时器结束时用于重置洗浴设定温度
    public static void setBathTempSend(DevicePointsWallHanggingFuenaceEntity entity, int tempAfter) {
        // Writes the pending bath value straight into the field and leaves the timer alone. The
        // bath timer's onFinish uses this; if it called the instance setBathTempSend(0) instead,
        // that method would cancel the timer and call onFinish again, over and over.
        entity.setBathTempSend = tempAfter;
    }

    //获取当前预约时间的倒数
    private void getCurOrderRemind() {
        // The point holds a number of minutes. Example "1500": day = 1500/24/60 = 1, hour = 25 %
        // 24 = 1, min = 0, giving "1天1小时". A value of 0 drops every part and gives an empty
        // string. An empty point gives "00:00:00", and a non-numeric one gives "0小时0分".
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "cur_heat_order_countdown");
        if (TextUtils.isEmpty(tempStr)) {
            heatTimeRemindStrNew = "00:00:00";
            heatTimeRemindIntNew = 0;
        } else {
            try {
                int time = Integer.valueOf(tempStr);
                int day = time / 24 / 60;
                int hour = (time / 60) % 24;
                int min = time % 60;
                heatTimeRemindStrNew = (day == 0 ? "" : day + "天") + (hour == 0 ? "" : hour + "小时") + (min == 0 ? "" : min + "分钟");
            } catch (Exception e) {
                e.printStackTrace();
                heatTimeRemindStrNew = "0小时0分";
                heatTimeRemindIntNew = 0;
            }
        }
    }

    /**
     * Each numeric reader below follows the same pattern: look up one point, return 0 when it is
     * empty, otherwise parse it as an int and return 0 if parsing throws. For example, "12" gives
     * 12, while "1.5" or "abc" gives 0. This one reads ch4 into mCH4.
     */
    private int getDeviceCH4() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "ch4");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                int temp = (int) (Integer.valueOf(tempStr));
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }


    /**
     * Reads co into mCo, with the same fallback of 0.
     */
    private int getDeviceCO() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "co");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                int temp = (int) (Integer.valueOf(tempStr));
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Reads vol_gas into mGasCurrent, with the same fallback of 0.
     */
    private int getDeviceCurGas() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "vol_gas");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                int temp = (int) (Integer.valueOf(tempStr));
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private int getDeviceCurTemp() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "o_int");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                int temp = (int) (Integer.valueOf(tempStr));
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Reads vol_water into mWaterCurrent, with the same fallback of 0.
     */
    private int getDeviceCurWater() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "vol_water");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                int temp = (int) (Integer.valueOf(tempStr));
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Reads iwater_temp; setData calls it near the end, after treatIsControlable.
     */
    private int getDeviceCurWaterInTemp() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "iwater_temp");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                int temp = (int) (Integer.valueOf(tempStr));
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Reads heat_b into mDiffTemp.
     */
    private int getDeviceDiffTemp() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "heat_b");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                int temp = (int) (Integer.valueOf(tempStr));
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }


    /**
     * Reads bc into mImmediatelyTemp.
     */
    private int getDeviceImmediatelyTemp() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "bc");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                int temp = (int) (Integer.valueOf(tempStr));
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Reads bs into keepTime.
     */
    private int getDeviceKeepTime() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "bs");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                int temp = (int) (Integer.valueOf(tempStr));
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Parses as a float and divides by 10, so "15" gives 1.5 and "7" gives 0.7; an empty or
     * non-numeric point gives 0.
     */
    private float getDevicePreWater() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "pre_water");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                float temp = (float) ((Float.valueOf(tempStr)) / 10);
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Reads total_gas into mGasTotal.
     */
    private int getDeviceTotalGas() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "total_gas");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                int temp = (int) (Integer.valueOf(tempStr));
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Reads total_water into mWaterTotal.
     */
    private int getDeviceTotalWater() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "total_water");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                int temp = (int) (Integer.valueOf(tempStr));
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Unlike the other readers, this one has no empty check. A null or empty point makes
     * Byte.valueOf throw, which lands in the catch and gives 0, and so does any value outside
     * -128..127, such as "200". setData calls it twice, once for errorCode and once for
     * errorCodeOlder.
     */
    private byte getErrorCode() {
        byte by = 0;
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "errCode");
        try {
            by = Byte.valueOf(tempStr);
            return by;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads fw_ver into fwVer, 0 when empty or non-numeric.
     */
    private int getFwVer() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "fw_ver");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                int temp = (int) (Integer.valueOf(tempStr));
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Reads heat_stat, 0 when empty or non-numeric.
     */
    private int getHeatStat() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "heat_stat");
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        } else {
            try {
                int temp = (int) (Integer.valueOf(tempStr));
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * True once fwVer reaches 20. fwVer is 0 before the first setData and when fw_ver is missing,
     * so in those cases the result is false.
     */
    public boolean isFwTempWarm() {
        if (fwVer >= 20) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the pending bath setpoint, or 0 when none is pending or its five-second timer has
     * run out.
     */
    public int getBathTempSend() {
        return setBathTempSend;
    }

    /**
     * Returns the pending heat setpoint, or 0 when none is pending or its timer has run out.
     */
    public int getHeatTempSend() {
        return setHeatTempSend;
    }

    /**
     * True only for the exact string "1"; empty, null, "0" or any other text gives false.
     */
    private boolean getIsAllDayHeat() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "alldayheat");
        if (TextUtils.isEmpty(tempStr)) {
            return false;
        } else {
            if (tempStr.equals("1")) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for "1", though setData still turns isPower on afterwards whenever treatError
     * flags isError.
     */
    private boolean getPowerSwitchStatus() {
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "powerStat");
        if (TextUtils.isEmpty(tempStr)) {
            return false;
        } else {
            if (tempStr.equals("1")) {
                return true;
            }
        }
        return false;
    }

    //距下一个已打开热水预约开始的剩余时间
    private void getTopHeatTimeRemind() {
        // Works in minutes since midnight. The device clock comes from e_t_h and e_t_m, each
        // falling back to 0 when empty or non-numeric, and only the slots in setHeatOrderTimes are
        // considered.
        if (setHeatOrderTimes.size() > 0) {
            int hour, mins;
            //当前
            String tempStr = VcooPointCodeWHF.getData(dataPointList, "e_t_h");
            if (!TextUtils.isEmpty(tempStr)) {
                try {
                    hour = (int) (Integer.valueOf(tempStr));
                } catch (Exception e) {
                    e.printStackTrace();
                    hour = 0;
                }
            } else {
                hour = 0;
            }
            tempStr = VcooPointCodeWHF.getData(dataPointList, "e_t_m");
            if (!TextUtils.isEmpty(tempStr)) {
                try {
                    mins = (int) (Integer.valueOf(tempStr));
                } catch (Exception e) {
                    e.printStackTrace();
                    mins = 0;
                }
            } else {
                mins = 0;
            }
            //复制后按开始时间升序排列
            ArrayList<OrderTimeHeat> orderTimesTempList =
                    GsonUtils.fromJson(GsonUtils.toJson(setHeatOrderTimes),
                            new TypeToken<ArrayList<OrderTimeHeat>>() {
                            }.getType());
            // Sorts by start minute, hour * 60 + min. The list being sorted comes from the Gson
            // round trip, so it is a separate list and setHeatOrderTimes keeps its slot order.
            Collections.sort(orderTimesTempList, new Comparator<OrderTimeHeat>() {
                @Override
                public int compare(OrderTimeHeat o1, OrderTimeHeat o2) {
                    if ((o1.mStartHour * 60 + o1.mStartMin) >= (o2.mStartHour * 60 + o2.mStartMin)) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });
            //删除没打开定时
            for (int i = 0; i < orderTimesTempList.size(); i++) {
                OrderTimeHeat temp = orderTimesTempList.get(i);
                if (!temp.isOpen) {
                    // Stepping i back after a removal makes the loop check the element that slid
                    // into position i, so two closed slots in a row are both removed.
                    orderTimesTempList.remove(i);
                    i--;
                }
            }
            //第一个>当前时间的定时
            if (orderTimesTempList.size() > 0) {
                OrderTimeHeat firstOrder = null;
                for (OrderTimeHeat temp : orderTimesTempList) {
                    // The slot must start strictly later than now. A slot starting at the current
                    // minute is not picked here and falls to the next-day branch, which with only
                    // that slot gives 1440 minutes, "24小时00分钟".
                    if (((temp.mStartHour * 60) + temp.mStartMin) > ((hour * 60) + mins)) {
                        firstOrder = temp;
                        break;
                    }
                }
                //当前时间到下一个定时的时间，没有则取次日首个定时
                int totalMins;
                if (firstOrder == null) {
                    // Nothing starts later today, so the earliest slot is used and a day is added.
                    // Example: now is 22:10 = 1330 minutes, and the open slots start at 07:00 and
                    // 21:00. Neither is later, so the result is 420 + 1440 - 1330 = 530 minutes,
                    // shown as "08小时50分钟".
                    OrderTimeHeat firstSecondOrder = orderTimesTempList.get(0);
                    totalMins = (firstSecondOrder.mStartHour * 60 + firstSecondOrder.mStartMin + 24 * 60) - ((hour * 60) + mins);
                } else {
                    totalMins = (firstOrder.mStartHour * 60 + firstOrder.mStartMin) - ((hour * 60) + mins);
                }
                // Adds one day if the difference came out negative, so the countdown never goes
                // below zero.
                if (totalMins < 0) {
                    totalMins += 24 * 60;
                }
                hour = totalMins / 60;
                // Both branches zero-pad the minutes. With 45 minutes left the text is "00小时45分钟";
                // with 125 it is "02小时05分钟".
                if (hour > 0) {
                    heatTimeRemindStr = String.format("%02d", hour) + "小时" + String.format("%02d", totalMins % 60) + "分钟";
                } else {
                    heatTimeRemindStr = "00小时" + String.format("%02d", totalMins % 60) + "分钟";
                }
            } else {
                // The list had set slots, but none of them had its enable bit on.
                heatTimeRemindStr = "0小时0分钟";
            }
        } else {
            heatTimeRemindStr = "0小时0分钟";
        }
    }


    /**
     * Returns at most one message. Empty input gives an empty list, and so does an exception from
     * getErrorStr. treatError treats an empty list as a real error, because it only clears the
     * flags for a single message with blank text.
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String errorCode) {
        ArrayList<DeviceErrorMessage> list = new ArrayList<>();
        if (TextUtils.isEmpty(errorCode)) {
            return list;
        }
        try {
            DeviceErrorMessage message = VcooPointCodeWHF.getErrorStr(errorCode, pKey);
            list.add(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private void treatError() {
        // Code "0" or an empty point means no error and clears all three flags. Otherwise the
        // parsed message decides which flags are set.
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "errCode");
        if (!TextUtils.isEmpty(tempStr) && !"0".equals(tempStr)) {
            deviceErrorMessages = parseErrorCode(tempStr);
            //沒有错误信息的不显示
            if (deviceErrorMessages.size() == 1 && TextUtils.isEmpty(deviceErrorMessages.get(0).message)) {
                isError = false;
                isBathError = false;
                isHeatError = false;
            } else {
                // Only "20" and "6" count as bath-side errors; they leave isError false, so for
                // them setData does not force isPower on. Every other code with text sets isError
                // and isHeatError.
                if ("20".equals(tempStr) || "6".equals(tempStr)) {
                    isError = false;
                    isBathError = true;
                    isHeatError = false;
                } else {
                    isError = true;
                    isBathError = false;
                    isHeatError = true;
                }
            }
        } else {
            isError = false;
            isBathError = false;
            isHeatError = false;
        }
    }


    private void treatFunction() {
        // All nine switch points are read up front and then mapped to flags. Each single flag is
        // true only for "1"; empty, null or any other value gives false.
        String bathOrder = VcooPointCodeWHF.getData(dataPointList, "bath_order");
        String comfBath = VcooPointCodeWHF.getData(dataPointList, "comf_bath");
        String etheHot = VcooPointCodeWHF.getData(dataPointList, "the_hot");
        String timer = VcooPointCodeWHF.getData(dataPointList, "timer");
        String heatImm = VcooPointCodeWHF.getData(dataPointList, "heat_imm");
        String energySaving = VcooPointCodeWHF.getData(dataPointList, "ene_mode");
        String aiHeat = VcooPointCodeWHF.getData(dataPointList, "aiHeat");
        String elderMode = VcooPointCodeWHF.getData(dataPointList, "elderMode");
        String wfBath = VcooPointCodeWHF.getData(dataPointList, "wf_bath");

        if (TextUtils.isEmpty(bathOrder)) {
            isBathReservation = false;
        } else {
            try {
                if ("1".equals(bathOrder)) {
                    isBathReservation = true;
                } else {
                    isBathReservation = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isBathReservation = false;
            }
        }
        if (TextUtils.isEmpty(energySaving)) {
            isEnergySaveOut = false;
            isEnergySaveSleep = false;
        } else {
            try {
                // ene_mode is three-way: "1" sets isEnergySaveOut, "2" sets isEnergySaveSleep, and
                // anything else clears both, so at most one energy-saving flag is true.
                if ("1".equals(energySaving)) {
                    isEnergySaveOut = true;
                    isEnergySaveSleep = false;
                } else if ("2".equals(energySaving)) {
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
        if (TextUtils.isEmpty(comfBath)) {
            isComfortableBath = false;
        } else {
            try {
                if ("1".equals(comfBath)) {
                    isComfortableBath = true;
                } else {
                    isComfortableBath = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isComfortableBath = false;
            }
        }
        if (TextUtils.isEmpty(etheHot)) {
            isImmediatelyHot = false;
        } else {
            try {
                if ("1".equals(etheHot)) {
                    isImmediatelyHot = true;
                } else {
                    isImmediatelyHot = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isImmediatelyHot = false;
            }
        }
        if (TextUtils.isEmpty(timer)) {
            isReservation = false;
        } else {
            try {
                if ("1".equals(timer)) {
                    isReservation = true;
                } else {
                    isReservation = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isReservation = false;
            }
        }
        if (TextUtils.isEmpty(heatImm)) {
            isImmediatelyHeat = false;
        } else {
            try {
                if ("1".equals(heatImm)) {
                    isImmediatelyHeat = true;
                } else {
                    isImmediatelyHeat = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isImmediatelyHeat = false;
            }
        }
        if (TextUtils.isEmpty(aiHeat)) {
            isAIHeat = false;
        } else {
            try {
                if ("1".equals(aiHeat)) {
                    isAIHeat = true;
                } else {
                    isAIHeat = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isAIHeat = false;
            }
        }
        if (TextUtils.isEmpty(elderMode)) {
            isElderMode = false;
        } else {
            try {
                if ("1".equals(elderMode)) {
                    isElderMode = true;
                } else {
                    isElderMode = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isElderMode = false;
            }
        }
        if (TextUtils.isEmpty(wfBath)) {
            isWaterfallBath = false;
        } else {
            try {
                if ("1".equals(wfBath)) {
                    isWaterfallBath = true;
                } else {
                    isWaterfallBath = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isWaterfallBath = false;
            }
        }
    }

    private void treatIsControlable() {
        //0/2可控制，其余无权限
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "priority");
        // An empty, missing or non-numeric point fails Integer.valueOf and leaves control enabled.
        // For example, "abc" gives true, "2" gives true and "1" gives false.
        try {
            int power = Integer.valueOf(tempStr);
            if (power == 0 || power == 2) {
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
     * Rebuilds five bath slots and twelve heat slots on each call. Every slot of one kind gets the
     * same enable point, bath_en or heat_en, and reads its own bit by index; for example, heat_en
     * "5" (binary 101) opens slots 1 and 3 if they are set.
     */
    private void treatOrderTime() {
        //热水当前预约
        if (!TextUtils.isEmpty(VcooPointCodeWHF.getData(dataPointList, "cur_heat_order"))) {
            // cur_heat_order is built with empty enable and week values, so its mEnableValueByte
            // and mWeekByte are 0 and isOpen stays false.
            curHeatOrderTimes = new OrderTimeHeat(1, "cur_heat_order", VcooPointCodeWHF.getData(dataPointList, "cur_heat_order"),
                    "", "", "", "", "", "", "", "");
        }
        //洗浴预约
        unSetBathOrderTimes.clear();
        setBathOrderTimes.clear();
        allBathOrderTimes.clear();
        // The lists are cleared above before the new slots are added, so slots from an earlier
        // setData do not pile up.
        ArrayList<OrderTimeBath> orderTimesList = new ArrayList<>();
        orderTimesList.add(new OrderTimeBath(1, "b_o_t1", VcooPointCodeWHF.getData(dataPointList, "b_o_t1"), "bath_en", VcooPointCodeWHF.getData(dataPointList, "bath_en"), "bath_chg", VcooPointCodeWHF.getData(dataPointList, "bath_chg"), "b_o_w1", VcooPointCodeWHF.getData(dataPointList, "b_o_w1")));
        orderTimesList.add(new OrderTimeBath(2, "b_o_t2", VcooPointCodeWHF.getData(dataPointList, "b_o_t2"), "bath_en", VcooPointCodeWHF.getData(dataPointList, "bath_en"), "bath_chg", VcooPointCodeWHF.getData(dataPointList, "bath_chg"), "b_o_w2", VcooPointCodeWHF.getData(dataPointList, "b_o_w2")));
        orderTimesList.add(new OrderTimeBath(3, "b_o_t3", VcooPointCodeWHF.getData(dataPointList, "b_o_t3"), "bath_en", VcooPointCodeWHF.getData(dataPointList, "bath_en"), "bath_chg", VcooPointCodeWHF.getData(dataPointList, "bath_chg"), "b_o_w3", VcooPointCodeWHF.getData(dataPointList, "b_o_w3")));
        orderTimesList.add(new OrderTimeBath(4, "b_o_t4", VcooPointCodeWHF.getData(dataPointList, "b_o_t4"), "bath_en", VcooPointCodeWHF.getData(dataPointList, "bath_en"), "bath_chg", VcooPointCodeWHF.getData(dataPointList, "bath_chg"), "b_o_w4", VcooPointCodeWHF.getData(dataPointList, "b_o_w4")));
        orderTimesList.add(new OrderTimeBath(5, "b_o_t5", VcooPointCodeWHF.getData(dataPointList, "b_o_t5"), "bath_en", VcooPointCodeWHF.getData(dataPointList, "bath_en"), "bath_chg", VcooPointCodeWHF.getData(dataPointList, "bath_chg"), "b_o_w5", VcooPointCodeWHF.getData(dataPointList, "b_o_w5")));
        // allBathOrderTimes keeps slot order 1 to 5, set or not; the loop below sorts the same
        // objects into the set or unset list.
        allBathOrderTimes.addAll(orderTimesList);
        //按是否设置分组
        for (int i = 0; i < orderTimesList.size(); i++) {
            OrderTimeBath orderTime = orderTimesList.get(i);
            if (orderTime.isSet) {
                setBathOrderTimes.add(orderTimesList.get(i));
            } else {
                unSetBathOrderTimes.add(orderTimesList.get(i));
            }
        }
        //热水预约
        unSetHeatOrderTimes.clear();
        setHeatOrderTimes.clear();
        allHeatOrderTimes.clear();
        ArrayList<OrderTimeHeat> orderTimesHeatList = new ArrayList<>();
        // Heat slots 1 to 5 also carry their own set-temperature point, h_o_c1 to h_o_c5. Slots 6
        // to 12 pass empty strings for it, so their mSetTemp and mSetTempDataPointStr are empty.
        orderTimesHeatList.add(new OrderTimeHeat(1, "h_o_t1", VcooPointCodeWHF.getData(dataPointList, "h_o_t1"), "heat_en", VcooPointCodeWHF.getData(dataPointList, "heat_en"), "heat_chg", VcooPointCodeWHF.getData(dataPointList, "heat_chg"), "h_o_w1", VcooPointCodeWHF.getData(dataPointList, "h_o_w1"), "h_o_c1", VcooPointCodeWHF.getData(dataPointList, "h_o_c1")));
        orderTimesHeatList.add(new OrderTimeHeat(2, "h_o_t2", VcooPointCodeWHF.getData(dataPointList, "h_o_t2"), "heat_en", VcooPointCodeWHF.getData(dataPointList, "heat_en"), "heat_chg", VcooPointCodeWHF.getData(dataPointList, "heat_chg"), "h_o_w2", VcooPointCodeWHF.getData(dataPointList, "h_o_w2"), "h_o_c2", VcooPointCodeWHF.getData(dataPointList, "h_o_c2")));
        orderTimesHeatList.add(new OrderTimeHeat(3, "h_o_t3", VcooPointCodeWHF.getData(dataPointList, "h_o_t3"), "heat_en", VcooPointCodeWHF.getData(dataPointList, "heat_en"), "heat_chg", VcooPointCodeWHF.getData(dataPointList, "heat_chg"), "h_o_w3", VcooPointCodeWHF.getData(dataPointList, "h_o_w3"), "h_o_c3", VcooPointCodeWHF.getData(dataPointList, "h_o_c3")));
        orderTimesHeatList.add(new OrderTimeHeat(4, "h_o_t4", VcooPointCodeWHF.getData(dataPointList, "h_o_t4"), "heat_en", VcooPointCodeWHF.getData(dataPointList, "heat_en"), "heat_chg", VcooPointCodeWHF.getData(dataPointList, "heat_chg"), "h_o_w4", VcooPointCodeWHF.getData(dataPointList, "h_o_w4"), "h_o_c4", VcooPointCodeWHF.getData(dataPointList, "h_o_c4")));
        orderTimesHeatList.add(new OrderTimeHeat(5, "h_o_t5", VcooPointCodeWHF.getData(dataPointList, "h_o_t5"), "heat_en", VcooPointCodeWHF.getData(dataPointList, "heat_en"), "heat_chg", VcooPointCodeWHF.getData(dataPointList, "heat_chg"), "h_o_w5", VcooPointCodeWHF.getData(dataPointList, "h_o_w5"), "h_o_c5", VcooPointCodeWHF.getData(dataPointList, "h_o_c5")));
        orderTimesHeatList.add(new OrderTimeHeat(6, "h_o_t6", VcooPointCodeWHF.getData(dataPointList, "h_o_t6"), "heat_en", VcooPointCodeWHF.getData(dataPointList, "heat_en"), "heat_chg", VcooPointCodeWHF.getData(dataPointList, "heat_chg"), "h_o_w6", VcooPointCodeWHF.getData(dataPointList, "h_o_w6"), "", ""));
        orderTimesHeatList.add(new OrderTimeHeat(7, "h_o_t7", VcooPointCodeWHF.getData(dataPointList, "h_o_t7"), "heat_en", VcooPointCodeWHF.getData(dataPointList, "heat_en"), "heat_chg", VcooPointCodeWHF.getData(dataPointList, "heat_chg"), "h_o_w7", VcooPointCodeWHF.getData(dataPointList, "h_o_w7"), "", ""));
        orderTimesHeatList.add(new OrderTimeHeat(8, "h_o_t8", VcooPointCodeWHF.getData(dataPointList, "h_o_t8"), "heat_en", VcooPointCodeWHF.getData(dataPointList, "heat_en"), "heat_chg", VcooPointCodeWHF.getData(dataPointList, "heat_chg"), "h_o_w8", VcooPointCodeWHF.getData(dataPointList, "h_o_w8"), "", ""));
        orderTimesHeatList.add(new OrderTimeHeat(9, "h_o_t9", VcooPointCodeWHF.getData(dataPointList, "h_o_t9"), "heat_en", VcooPointCodeWHF.getData(dataPointList, "heat_en"), "heat_chg", VcooPointCodeWHF.getData(dataPointList, "heat_chg"), "h_o_w9", VcooPointCodeWHF.getData(dataPointList, "h_o_w9"), "", ""));
        orderTimesHeatList.add(new OrderTimeHeat(10, "h_o_t10", VcooPointCodeWHF.getData(dataPointList, "h_o_t10"), "heat_en", VcooPointCodeWHF.getData(dataPointList, "heat_en"), "heat_chg", VcooPointCodeWHF.getData(dataPointList, "heat_chg"), "h_o_w10", VcooPointCodeWHF.getData(dataPointList, "h_o_w10"), "", ""));
        orderTimesHeatList.add(new OrderTimeHeat(11, "h_o_t11", VcooPointCodeWHF.getData(dataPointList, "h_o_t11"), "heat_en", VcooPointCodeWHF.getData(dataPointList, "heat_en"), "heat_chg", VcooPointCodeWHF.getData(dataPointList, "heat_chg"), "h_o_w11", VcooPointCodeWHF.getData(dataPointList, "h_o_w11"), "", ""));
        orderTimesHeatList.add(new OrderTimeHeat(12, "h_o_t12", VcooPointCodeWHF.getData(dataPointList, "h_o_t12"), "heat_en", VcooPointCodeWHF.getData(dataPointList, "heat_en"), "heat_chg", VcooPointCodeWHF.getData(dataPointList, "heat_chg"), "h_o_w12", VcooPointCodeWHF.getData(dataPointList, "h_o_w12"), "", ""));
        allHeatOrderTimes.addAll(orderTimesHeatList);
        //按是否设置分组
        for (int i = 0; i < orderTimesHeatList.size(); i++) {
            OrderTimeHeat orderTime = orderTimesHeatList.get(i);
            if (orderTime.isSet) {
                setHeatOrderTimes.add(orderTimesHeatList.get(i));
            } else {
                unSetHeatOrderTimes.add(orderTimesHeatList.get(i));
            }
        }
    }

    private void treatSignal() {
        // water_flow "1" turns on both isWaterFlowRunning and isWaterPumpRunning, since both come
        // from that one point. the_hot_stat is three-way: "1" means running, "2" means finished,
        // and anything else means neither.
        String tempStr = VcooPointCodeWHF.getData(dataPointList, "water_flow");
        String fire = VcooPointCodeWHF.getData(dataPointList, "fire");
        VcooPointCodeWHF.getData(dataPointList, "wind_pressure");
        String hotStat = VcooPointCodeWHF.getData(dataPointList, "the_hot_stat");

        if (TextUtils.isEmpty(tempStr)) {
            isWaterFlowRunning = false;
            isWaterPumpRunning = false;
        } else {
            try {
                if ("1".equals(tempStr)) {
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
                e.printStackTrace();
                isFireRunning = false;
            }
        }
        if (TextUtils.isEmpty(hotStat)) {
            isImmediatelyHotRunning = false;
            isImmediatelyHotFinish = false;
        } else {
            try {
                if ("1".equals(hotStat)) {
                    isImmediatelyHotRunning = true;
                    isImmediatelyHotFinish = false;
                } else if ("2".equals(hotStat)) {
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
                e.printStackTrace();
                isFireRunning = false;
            }
        }
    }

    private void treatTemp() {
        // The temperatures are parsed in one try block. If any Integer.valueOf throws, the fields
        // after it keep their previous values and the caps are skipped, while slp_per and out_temp
        // are still read in the second block.
        try {
            curBathTemp = Integer.valueOf(VcooPointCodeWHF.getData(dataPointList, "owater_int"));
            // While a pending value is non-zero, bath_temp_set is ignored. A reading that arrives
            // within five seconds of setBathTempSend(int) therefore still shows the value just
            // chosen.
            setBathTemp = setBathTempSend != 0 ? setBathTempSend : Integer.valueOf(VcooPointCodeWHF.getData(dataPointList, "bath_temp_set"));

            curHeatTemp = Integer.valueOf(VcooPointCodeWHF.getData(dataPointList, "o_int"));
            setHeatTemp = setHeatTempSend != 0 ? setHeatTempSend : Integer.valueOf(VcooPointCodeWHF.getData(dataPointList, "heat_temp_set"));

            // Example: with nothing pending, bath_temp_set "55" and bath_set "1" make maxBathTemp
            // 50, so setBathTemp becomes 50.
            if (setBathTemp > maxBathTemp) {
                setBathTemp = maxBathTemp;
            }
            if (setHeatTemp > maxHeatTemp) {
                setHeatTemp = maxHeatTemp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // These two have their own block, so a failure among the temperatures above does not
            // stop them; a failure on slp_per does skip out_temp.
            slp_per = Integer.valueOf(VcooPointCodeWHF.getData(dataPointList, "slp_per"));
            out_temp = Integer.valueOf(VcooPointCodeWHF.getData(dataPointList, "out_temp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void treatTempRang() {
        // Heating: heat_set "1" gives 30–60. Any other non-empty heat_set leaves it to heat_way,
        // where "0" or empty gives 30–80 and any other value gives 30–60. An empty heat_set gives
        // 30–80 whatever heat_way says. Bath: bath_set "1" gives 35–50, and anything else,
        // including empty, gives 35–60.
        String mHeatWay = VcooPointCodeWHF.getData(dataPointList, "heat_way");
        String mHeatRange = VcooPointCodeWHF.getData(dataPointList, "heat_set");
        String mBathRange = VcooPointCodeWHF.getData(dataPointList, "bath_set");

        if (TextUtils.isEmpty(mHeatRange)) {
            minHeatTemp = 30;
            maxHeatTemp = 80;
        } else {
            try {
                if ("1".equals(mHeatRange)) {
                    minHeatTemp = 30;
                    maxHeatTemp = 60;
                } else {
                    if (TextUtils.isEmpty(mHeatWay)) {
                        minHeatTemp = 30;
                        maxHeatTemp = 80;
                    } else {
                        try {
                            if ("0".equals(mHeatWay)) {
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
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                minHeatTemp = 30;
                maxHeatTemp = 80;
            }
        }
        if (TextUtils.isEmpty(mBathRange)) {
            minBathTemp = 35;
            maxBathTemp = 60;
        } else {
            try {
                if ("1".equals(mBathRange)) {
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

    public void setData(ArrayList<VcooDeviceDataPoint> dataPointList, String pKey) {
        // The order of calls below matters. pKey and the list are stored first because every
        // reader uses them. treatTempRang runs before treatTemp so the caps use the new maxima.
        // treatOrderTime runs before getTopHeatTimeRemind, which reads setHeatOrderTimes.
        // treatError runs last so the power override below sees its result.
        this.pKey = pKey;
        this.dataPointList = dataPointList;

        // Reset on every call so that it reports only a change between this reading and the
        // previous one.
        isChangeError = false;
        errorCode = getErrorCode();
        isPower = getPowerSwitchStatus();
        alldayheat = getIsAllDayHeat();
        mDiffTemp = getDeviceDiffTemp();
        mImmediatelyTemp = getDeviceImmediatelyTemp();
        keepTime = getDeviceKeepTime();
        mGasCurrent = getDeviceCurGas();
        mGasTotal = getDeviceTotalGas();
        mWaterCurrent = getDeviceCurWater();
        mWaterTotal = getDeviceTotalWater();
        mCo = getDeviceCO();
        mCH4 = getDeviceCH4();
        preWater = getDevicePreWater();
        heat_stat = getHeatStat();
        fwVer = getFwVer();
        treatTempRang();
        treatTemp();
        treatFunction();
        treatSignal();
        treatOrderTime();
        getCurOrderRemind();
        getTopHeatTimeRemind();
        treatIsControlable();
        curWaterInTemp = getDeviceCurWaterInTemp();
        treatError();

        // An active isError forces isPower on even when powerStat reads off.
        if (isError) {
            isPower = true;
        }
        // On the first call errorCodeOlder is 0, so any non-zero code counts as a change.
        // Re-reading errCode below gives the same byte as errorCode for this list, and it becomes
        // the reference for the next call.
        if (errorCode != errorCodeOlder) {
            isChangeError = true;
        }
        errorCodeOlder = getErrorCode();
    }


    /**
     * A non-zero value becomes the pending bath setpoint for five seconds: 5000 ms, ticking every
     * 1000 ms with nothing done per tick. Each new value cancels the old timer and starts a fresh
     * five seconds. Zero clears the pending value at once.
     */
    public void setBathTempSend(int bathTempSend) {
        setBathTempSend = bathTempSend;
        if (bathTempSend != 0) {
            // Bath and heat have separate timer fields, so setting one pending value leaves the
            // other's timer running.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimer(1000 * 5, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Writes 0 through the static helper rather than this method, so finishing
                    // does not re-enter the cancel path below.
                    DevicePointsWallHanggingFuenaceEntity.setBathTempSend(DevicePointsWallHanggingFuenaceEntity.this, 0);
                }
            };
            countDownTimer.start();
        } else {
            // The field is already 0 here. Cancelling stops a later expiry, and the direct
            // onFinish call writes 0 again; if no timer exists, there is nothing more to do.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }

        }
    }


    /**
     * This mirrors setBathTempSend for the heat setpoint and uses its own timer field.
     */
    public void setHeatTempSend(int heatTempSend) {
        this.setHeatTempSend = heatTempSend;
        if (heatTempSend != 0) {
            if (heatCountDownTimer != null) {
                heatCountDownTimer.cancel();
                heatCountDownTimer = null;
            }
            // Same five-second timer as the bath side. Its onFinish writes the field directly,
            // which keeps the zero path from re-entering this method.
            heatCountDownTimer = new CountDownTimer(1000 * 5, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    DevicePointsWallHanggingFuenaceEntity.this.setHeatTempSend = 0;
                }
            };
            heatCountDownTimer.start();
        } else {
            // Calling onFinish here zeros setHeatTempSend.
            if (heatCountDownTimer != null) {
                heatCountDownTimer.cancel();
                heatCountDownTimer.onFinish();
            }
        }
    }


    /**
     * One bath schedule slot, decoded from its packed time, the shared enable mask and a weekday
     * mask, and holding the point keys it was built from. As a non-static inner class, it needs an
     * enclosing entity to construct it, which treatOrderTime provides. isSet false means the slot
     * is empty or failed to decode, and isOpen is only written when isSet becomes true.
     */
    public class OrderTimeBath {
        public String mUpdateValue = "";
        /**
         * Weekday list such as "1,3,7,", with a trailing comma; empty when no bit is set or the
         * slot was not decoded.
         */
        public String mWeek = "";
        /**
         * Zero-based slot number, num - 1, used as the bit position in the enable mask.
         */
        public int index;
        public String mOrderTimeDataPointStr;
        public String mEnableDataPointStr;
        public String mUpdateDataPointStr;
        public String mWeekDataPointStr;
        /**
         * The whole enable mask shared by every slot of this kind, not just this slot's bit.
         */
        public int mEnableValueByte;
        public int mWeekByte;
        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;
        /**
         * "HH:MM-HH:MM", filled only when the decoded time is not all zero; otherwise it stays
         * null.
         */
        public String mOrderTimeStr;
        public boolean isOpen;
        public boolean isSet;

        /**
         * @param num               第几个预约
         * @param mOrderTimeDataPointStr       预约时间点位
         * @param timeStr           预约时间
         * @param mEnableDataPointStr       预约是否生效点位
         * @param mEnableValue      预约是否生效
         * @param mUpdateDataPointStr 预约更改点位
         * @param updateValue       更改
         */
        public OrderTimeBath(int num, String mOrderTimeDataPointStr, String timeStr, String mEnableDataPointStr, String mEnableValue, String mUpdateDataPointStr, String updateValue, String mWeekDataPointStr, String weekValueStr) {
            index = num - 1;

            this.mOrderTimeDataPointStr = mOrderTimeDataPointStr;
            this.mEnableDataPointStr = mEnableDataPointStr;
            this.mUpdateDataPointStr = mUpdateDataPointStr;
            this.mWeekDataPointStr = mWeekDataPointStr;

            mEnableValueByte = Integer.valueOf(TextUtils.isEmpty(mEnableValue) ? "0" : mEnableValue);
            if (TextUtils.isEmpty(timeStr) || "0".equals(timeStr)) {
                isSet = false;
            } else {
                try {
                    // The time is four bytes packed into one number, from high to low: start hour,
                    // start minute, end hour, end minute. For example, "119408640" is 0x071E0800,
                    // which gives 07:30-08:00.
                    long mEnableValueInt = Long.valueOf(timeStr);
                    //时
                    mStartHour = (int) ((mEnableValueInt >> (3 * 8)) & 0xFF);
                    //分
                    mStartMin = (int) ((mEnableValueInt >> (2 * 8)) & 0xFF);
                    //时
                    mEndHour = (int) ((mEnableValueInt >> (1 * 8)) & 0xFF);
                    //分
                    mEndMin = (int) (mEnableValueInt & 0xFF);
                    // All four bytes zero counts as not set, the same as "0" or an empty string
                    // above.
                    if (mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0) {
                        isSet = false;
                    } else {
                        mOrderTimeStr = String.format("%02d", mStartHour) + ":" + String.format("%02d", mStartMin)
                                + "-" + String.format("%02d", mEndHour) + ":" + String.format("%02d", mEndMin);
                        // Example: slot 3 (index 2) with mask 6 (binary 110) reads bit 2, which is
                        // 1, so the slot is open.
                        isOpen = ((mEnableValueByte >> index) & 1) == 1;
                        isSet = true;
                    }
                    // A null or empty week value makes Integer.valueOf throw here. The catch then
                    // marks the slot as not set, even though its time was decoded.
                    mWeekByte = Integer.valueOf(weekValueStr);
                    int weekValue = mWeekByte;
                    // Bits 1 to 6 become days 1 to 6, and bit 0 becomes day 7, appended last. Mask
                    // 3 (bits 0 and 1) gives "1,7,", and mask 127 gives "1,2,3,4,5,6,7,".
                    if (((weekValue >> 1) & 1) == 1) {
                        mWeek += "1,";
                    }
                    if (((weekValue >> 2) & 1) == 1) {
                        mWeek += "2,";
                    }
                    if (((weekValue >> 3) & 1) == 1) {
                        mWeek += "3,";
                    }
                    if (((weekValue >> 4) & 1) == 1) {
                        mWeek += "4,";
                    }
                    if (((weekValue >> 5) & 1) == 1) {
                        mWeek += "5,";
                    }
                    if (((weekValue >> 6) & 1) == 1) {
                        mWeek += "6,";
                    }
                    if (((weekValue >> 0) & 1) == 1) {
                        mWeek += "7,";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isSet = false;
                }
            }
        }
    }

    /**
     * One heating schedule slot, decoded the same way as OrderTimeBath, plus a set-temperature
     * point key and raw value that are passed through unchanged. Unlike the bath slot, a null or
     * empty week value gives mask 0 instead of throwing, so a slot with a valid time stays set
     * with an empty mWeek.
     */
    public class OrderTimeHeat {
        public String mUpdateValue = "";
        public String mWeek = "";
        public int index;
        public String mOrderTimeDataPointStr;
        public String mEnableDataPointStr;
        public String mUpdateDataPointStr;
        public String mWeekDataPointStr;
        public String mSetTempDataPointStr;
        /**
         * Raw text of the slot's set-temperature point; empty for slots 6 to 12 and for
         * cur_heat_order.
         */
        public String mSetTemp;
        public int mEnableValueByte;
        public int mWeekByte;
        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;
        public String mOrderTimeStr;
        public boolean isOpen;
        public boolean isSet;
        public AirGetBean tempBean;

        /**
         * @param num               第几个预约
         * @param mOrderTimeDataPointStr       预约时间点位
         * @param timeStr           预约时间
         * @param mEnableDataPointStr       预约是否生效点位
         * @param mEnableValue      预约是否生效
         * @param mUpdateDataPointStr 预约更改点位
         * @param updateValue       更改
         */
        public OrderTimeHeat(int num, String mOrderTimeDataPointStr, String timeStr, String mEnableDataPointStr, String mEnableValue, String mUpdateDataPointStr, String updateValue, String mWeekDataPointStr, String weekValueStr, String mSetTempDataPointStr, String mSetTemp) {
            index = num - 1;

            this.mOrderTimeDataPointStr = mOrderTimeDataPointStr;
            this.mEnableDataPointStr = mEnableDataPointStr;
            this.mUpdateDataPointStr = mUpdateDataPointStr;
            this.mWeekDataPointStr = mWeekDataPointStr;
            this.mSetTempDataPointStr = mSetTempDataPointStr;
            this.mSetTemp = mSetTemp;

            mEnableValueByte = Integer.valueOf(TextUtils.isEmpty(mEnableValue) ? "0" : mEnableValue);
            if (TextUtils.isEmpty(timeStr) || "0".equals(timeStr)) {
                isSet = false;
            } else {
                try {
                    // Same byte layout as the bath slot. For example, 06:00-07:15 is 6<<24 | 0<<16
                    // | 7<<8 | 15 = 100665103.
                    long mEnableValueInt = Long.valueOf(timeStr);
                    //时
                    mStartHour = (int) ((mEnableValueInt >> (3 * 8)) & 0xFF);
                    //分
                    mStartMin = (int) ((mEnableValueInt >> (2 * 8)) & 0xFF);
                    //时
                    mEndHour = (int) ((mEnableValueInt >> (1 * 8)) & 0xFF);
                    //分
                    mEndMin = (int) (mEnableValueInt & 0xFF);
                    if (mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0) {
                        isSet = false;
                    } else {
                        mOrderTimeStr = String.format("%02d", mStartHour) + ":" + String.format("%02d", mStartMin)
                                + "-" + String.format("%02d", mEndHour) + ":" + String.format("%02d", mEndMin);
                        // Example: heat_en "5" (binary 101) opens index 0 and index 2, that is,
                        // slots 1 and 3.
                        isOpen = ((mEnableValueByte >> index) & 1) == 1;
                        isSet = true;
                    }
                    // null or "" gives mask 0, with no weekdays and no exception. Any other
                    // non-numeric text still throws into the catch and clears isSet.
                    mWeekByte = (weekValueStr != null && !weekValueStr.equals("")) ? Integer.valueOf(weekValueStr) : 0;
                    int weekValue = mWeekByte;
                    if (((weekValue >> 1) & 1) == 1) {
                        mWeek += "1,";
                    }
                    if (((weekValue >> 2) & 1) == 1) {
                        mWeek += "2,";
                    }
                    if (((weekValue >> 3) & 1) == 1) {
                        mWeek += "3,";
                    }
                    if (((weekValue >> 4) & 1) == 1) {
                        mWeek += "4,";
                    }
                    if (((weekValue >> 5) & 1) == 1) {
                        mWeek += "5,";
                    }
                    if (((weekValue >> 6) & 1) == 1) {
                        mWeek += "6,";
                    }
                    if (((weekValue >> 0) & 1) == 1) {
                        mWeek += "7,";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isSet = false;
                }
            }
        }

        /**
         * Formats from the decoded fields rather than mOrderTimeStr, so a slot with an empty or
         * all-zero time prints "00:00-00:00" while its mOrderTimeStr is still null.
         */
        @NonNull
        @Override
        public String toString() {
            return String.format("%02d", mStartHour) + ":" + String.format("%02d", mStartMin)
                    + "-" + String.format("%02d", mEndHour) + ":" + String.format("%02d", mEndMin);
        }
    }


}
