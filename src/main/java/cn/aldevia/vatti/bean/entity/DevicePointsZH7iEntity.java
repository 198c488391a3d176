/*
 * Turns one list of device data points from a gas water heater into typed public fields that
 * screens can read, all refreshed by one setData call. setData keeps the list, reads each numeric
 * point with a parse-or-zero helper, then hands off to the treat* methods, which split bit-mask
 * points into boolean flags and build the order-time and thermostatic-time lists from packed time
 * values. A few fields carry state from one setData call to the next (errorCodeOld, htbOld,
 * old_remain_water) so that changes can be flagged. A short-lived user temperature (setTempSend,
 * reset by a 5-second timer) overrides the reported set temperature. pKey and fwVer decide which
 * error table and which order-time rules are used.
 */
package cn.aldevia.vatti.bean.entity;

import cn.aldevia.vatti.R;
import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i;

import java.util.ArrayList;

/**
 * Describe:zh7i的data描述
 */

public class DevicePointsZH7iEntity {
   public byte errorCode;
   public byte errorCodeOld;
   public boolean isChangeErrorCode;//错误码是否变化,不等于旧值则改变

   public boolean isControlable;

   public boolean isHighTempUnlock;//高温解锁

   public boolean isPower;//是否开机
   public boolean isComfortableBath;//舒适沐浴
   public boolean isImmediatelyHot;//即热模式
   public boolean isBathtub;//浴缸模式
   public boolean isWaterfallBath;//水瀑浴
   public boolean isPointMove;//点位移动
   public boolean oldIsWaterFallBath;//水瀑浴旧值

   public boolean isCutPowerAndGas;//断电断气
   public boolean isCleanDevice;//清洁机器
   public boolean isCleanDeviceOpenRemind;//清洁机器开启提醒
   public boolean isHealthBathSafetyReminder;//健康沐浴安全提醒
   public boolean isEco;//ECO模式
   public boolean isCapacityIncrease;//即热模式加热量提升
   public boolean isAiStudy;//A.I.学习
   public boolean isStrontiumRichWater;//锶水

   public boolean isCleanStart;
   public boolean isCleanFinish;
   public boolean isCutPowerAndGasStatus;
   public boolean isAfterCleanWarning;

   public boolean isFreezeWarning;
   public boolean isWaterPumpRunning;
   public boolean isFanRunning;
   public boolean isFireRunning;

   public boolean isWaterFlowRunning;//水流是否存在
   public boolean isImmediatelyHotRunning;
   public boolean isImmediatelyHotFinish;

   public String gasCharge;//气量
   public ArrayList<DeviceErrorMessage> deviceErrorMessages;
   public boolean isError;

   public boolean isComfortableBathOverWater;//舒适沐浴无水警告
   public boolean isNotUse7Day;
   public boolean isNotUse1Year;//一年没用燃气警告
   public boolean isLowWaterPressure;//低水压警告
   public boolean isUvKillRemind;//消菌提醒
   public boolean isUvKillNotUse30Day;//消毒模组30天未使用
   public boolean isUvKill;//紫外线消菌
   public boolean isHighTempKill;//高温消毒

   public boolean isSpecBath;//艾尔浴

   /**
    * The list from the latest setData call; every private reader and treat* method looks points up
    * here, so none of them gives data before setData has run.
    */
   public ArrayList<VcooDeviceDataPoint> dataPointList;
   public int mCo, mCH4, setTemp, tLevel, mWaterCurrent, mWaterTotal, mGasCurrent, mGasTotal, mDiffTemp;//一氧化碳，甲烷
   public int mWaterFlow;
   public int curTemp;//当前二次进水口温度
   public int uiVersion;
   public int curWaterInTemp;//当前一次进水温度
   public int fwVer, hwVer;//固件版本，硬件版本
   /**
    * Non-zero only during the 5 s after the user picks a temperature; while it is non-zero,
    * getDeviceSetTemp returns it instead of the device's heater_temp.
    */
   private int setTempSend;//用户设置的温度
   /**
    * Holds the one pending reset timer so that a new setTempSend call can cancel it before
    * starting another.
    */
   private CountDownTimer countDownTimer;
   public int htbOld;//上次的消毒提醒设置
   public int htb;//消毒提醒设置
   public int keepTime, cleanRemindTime, normalTemp;//出水时长，再次清洁提醒时间，正常洗澡温度
   public int cto1, cto2;//滤芯剩余使用时间，单位天,CTO1中心净水滤芯剩余时间，CTO2前置过滤器滤芯剩余时间
   public int tempMode, bathMode;

   public String func_switch, bath_switch, remain_water, old_remain_water;

   public int babyTemp, womenTemp, manTemp, oldManTemp;//ZH8i水温

   public boolean isChangeWater = false;//热水器内剩余水是否变化
   public int bath_water_1, bath_water_2;//浴缸水量,单位10升

   /**
    * Rebuilt on each setData by treatOrderTime: all five slots in order, then split into set and
    * unset slots by OrderTime.isSet.
    */
   public ArrayList<OrderTime> allOrderTimes = new ArrayList<>();
   public ArrayList<OrderTime> setOrderTimes = new ArrayList<>();
   public ArrayList<OrderTime> unSetOrderTimes = new ArrayList<>();

   /**
    * Rebuilt only when fwVer is above 22; otherwise these lists keep whatever the last qualifying
    * call left in them.
    */
   public ArrayList<OrderTime> allThermostaticTimes = new ArrayList<>();
   public ArrayList<OrderTime> setThermostaticTimes = new ArrayList<>();

   public int countdown;
   public String pKey = "";//用作判断是哪一款机器用

   /**
    * The order of the steps matters: old values are saved before new ones are read, fwVer is read
    * before the version-dependent parsing, and pKey must be set before this is called so the error
    * table and the isV21Data checks pick the right model.
    */
   public void setData(ArrayList<VcooDeviceDataPoint> mDeviceDataPointList) {
      dataPointList = mDeviceDataPointList;

      // Compare against the previous call's code before overwriting it, so isChangeErrorCode is
      // true only for the first call after the code changes, e.g. 0 then 3 gives true, and 3 again
      // gives false.
      errorCode = getErrorCode();
      if (errorCodeOld != errorCode) {
         isChangeErrorCode = true;
      } else {
         isChangeErrorCode = false;
      }
      errorCodeOld = errorCode;

      // Each reader below returns 0 (or false) when the point is missing or not a decimal integer,
      // so a partial report zeroes the missing fields instead of keeping old ones.
      isPower = getPowerSwitchStatus();
      tLevel = getWaterTankLevel();//水箱档位
      curTemp = getDeviceCurTemp();//当前温度 ，指二次进水口水温
      uiVersion = getDeviceUIVersion();
      curWaterInTemp = getDeviceCurWaterInTemp();//一次进水水温
      // Runs after setTempSend may have been set by the user, so a pending user value wins over
      // the reported heater_temp.
      setTemp = getDeviceSetTemp();//用户设置的温度
      mDiffTemp = getDeviceDiffTemp(); //回差
      keepTime = getDeviceKeepTime();
      cleanRemindTime = getDeviceCleanRemindTime();
      mGasCurrent = getDeviceCurGas(); //当前用气量
      mGasTotal = getDeviceTotalGas(); //累计用气量
      normalTemp = getDeviceNormalTemp();

      // htb is saved into htbOld before it is replaced; treatSwitch3 later reads the new htb.
      htbOld = htb;
      htb = getDeviceHtb();
      countdown = getDeviceCountDown();
      mWaterCurrent = getDeviceCurWater(); //当前用水量
      mWaterTotal = getDeviceTotalWater();//累计用水量
      mWaterFlow = getDeviceWaterFlow(); //流量
      mCo = getDeviceCO();
      mCH4 = getDeviceCH4();
      bathMode = getBathMode();
      tempMode = getTempMode();//0=摄氏度，1=华氏度
      isSpecBath = getIsSpecBath();
      gasCharge = getGasCharge();

      bath_switch = VcooPointCodeZH7i.getData(mDeviceDataPointList, "bath_switch");
      remain_water = VcooPointCodeZH7i.getData(mDeviceDataPointList, "remain_water");
      // If remain_water is null, equals throws, the catch does nothing, and isChangeWater keeps
      // the value from the previous call.
      try {
         if (!remain_water.equals(old_remain_water)) {
            isChangeWater = true;
         } else {
            isChangeWater = false;
         }
      } catch (Exception e) {

      }

      // fwVer has to be current before treatThermostaticTime and treatOrderTime, because both the
      // version gate below and isV21Data depend on it.
      fwVer = getFwVer();
      hwVer = getHwVer();

      if (fwVer > 22) {
         treatThermostaticTime();//处理恒温定时
      }

      // Saved only after the comparison above, so the next call compares against this report's
      // value.
      old_remain_water = remain_water;
      // Called here only to refresh bath_water_1 and bath_water_2; the list it returns is dropped,
      // and screens call it again to get one.
      checkWaterBathtub();//处理浴缸水位
      checkWaterTankVolume();//处理水箱容量
      treatFilterElementInfo();//滤芯剩余使用时间
      treatDeviceStatus();//设备状态
      treatSwitch();//开关
      treatSwitch2();//开关
      treatSwitch3();//开关
      treatErrorLock();//错误锁定
      treatSignal();//运行信号
      treatOrderTime();//处理定时连热
      treatZH8iTemp();//处理ZH8i的水温
      treatWarning();//处理警告
      treatError();//处理错误
   }

   /**
    * 处理恒温定时数据
    */
   private void treatThermostaticTime() {
      // Both lists are cleared and refilled, so references that callers hold see the new contents.
      allThermostaticTimes.clear();
      setThermostaticTimes.clear();
      ArrayList<OrderTime> allThermostaticTimesList = new ArrayList<>();
      // Thermostatic slots share cycTemSw as their enable mask and have no update or week point;
      // isThermostatic true lets a span past midnight show the next-day marker.
      OrderTime thermostaticTime1 = new OrderTime(1, "cclHTim1", VcooPointCodeZH7i.getData(dataPointList, "cclHTim1"),
              "cycTemSw", VcooPointCodeZH7i.getData(dataPointList, "cycTemSw"), null, null, null, null, true);
      allThermostaticTimesList.add(thermostaticTime1);
      OrderTime thermostaticTime2 = new OrderTime(2, "cclHTim2", VcooPointCodeZH7i.getData(dataPointList, "cclHTim2"),
              "cycTemSw", VcooPointCodeZH7i.getData(dataPointList, "cycTemSw"), null, null, null, null, true);
      allThermostaticTimesList.add(thermostaticTime2);
      OrderTime thermostaticTime3 = new OrderTime(3, "cclHTim3", VcooPointCodeZH7i.getData(dataPointList, "cclHTim3"),
              "cycTemSw", VcooPointCodeZH7i.getData(dataPointList, "cycTemSw"), null, null, null, null, true);
      allThermostaticTimesList.add(thermostaticTime3);
      allThermostaticTimes.addAll(allThermostaticTimesList);

      for (int i = 1; i < allThermostaticTimes.size(); i++) {
         if (allThermostaticTimes.get(i).isSet) {
            setThermostaticTimes.add(allThermostaticTimes.get(i));
         }
      }
   }

   /**
    * Inner (non-static) class because its constructor reads the outer dataPointList and isV21Data;
    * one instance decodes a single time slot from its packed value, enable mask and week mask.
    */
   public class OrderTime {
      public boolean isThermostatic;//是否是恒温模式
      public boolean isSet;//是否有设置定时连热
      public boolean isOpen;//连热是否开启
      public boolean isOpenCycle;//循环开关是否开启
      public String mOrderTimeStr, mWeek = "";//定时连热字符串、周
      public int mStartHour, mStartMin, mEndHour, mEndMin;//开始时，分，结束时，分
      public int index;//下标
      public String mOrderTimeDataPointStr, mEnableDataPointStr, mUpdateDataPointStr, mUpdateValue = "", mWeekDataPointStr;//本次需要用到的数据点的key
      public int mEnableValueByte, mWeekByte;
      public long timeValue;

      /**
       * index is 1-based here and stored 0-based, so it doubles as the bit position in the enable
       * masks, e.g. slot 3 reads bit 2.
       */
      public OrderTime(int index, String dataPointStr, String value, String enableDataPointStr, String enableValueByte, String updateDataPointStr, String updateValueByte, String weekStr, String weekByte, boolean isThermostatic) {
         this.index = index - 1;
         this.mOrderTimeDataPointStr = dataPointStr;
         this.mEnableDataPointStr = enableDataPointStr;
         this.mUpdateDataPointStr = updateDataPointStr;
         this.mWeekDataPointStr = weekStr;
         this.isThermostatic = isThermostatic;
         // An empty enable value counts as 0, which leaves every slot disabled.
         this.mEnableValueByte = Integer.valueOf(TextUtils.isEmpty(enableValueByte) ? "0" : enableValueByte);


         // Empty or "0" means the slot was never set, and the start and end fields stay 0.
         if (TextUtils.isEmpty(value) || "0".equals(value)) {
            isSet = false;
            timeValue = 0;
         } else {
            try {
               timeValue = Long.valueOf(value);
               // The value packs four bytes, high to low: start hour, start minute, end hour, end
               // minute. For example 371066368 decodes as 22, 30, 6, 0, i.e. 22:30 to 06:00.
               mStartHour = (int) ((timeValue >> 24) & 0xff);
               mStartMin = (int) ((timeValue >> 16) & 0xff);
               mEndHour = (int) ((timeValue >> 8) & 0xff);
               mEndMin = (int) (timeValue & 0xff);
               // All-zero times and equal start and end are both treated as not set, so a
               // zero-length window is never shown.
               if ((mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0) || (mStartHour == mEndHour && mStartMin == mEndMin)) {
                  isSet = false;
               } else {
                  String spanDayStr = "";//是否跨天，空--未跨天，    "次日"--跨天，仅恒温定时显示该提示
                  // Times are compared in minutes since midnight: 22:30 is 1350 and 06:00 is 360,
                  // so a thermostatic slot shows the next-day marker before the end time. Order
                  // slots pass isV21Data() as isThermostatic, so they show it only on 2.1 data.
                  mOrderTimeStr = String.format("%02d", mStartHour) + ":" + String.format("%02d", mStartMin) + "-" + (isThermostatic && (mStartHour * 60 + mStartMin) > (mEndHour * 60 + mEndMin) ? "次日" : spanDayStr) + String.format("%02d", mEndHour) + ":" + String.format("%02d", mEndMin);
                  try {
                     // On 2.1 data the week mask counts only when this slot's bit in order_switch2
                     // (the cycle switch) is set; otherwise mWeekByte is 0 and mWeek stays empty.
                     if (isV21Data()) {//只有2.1版本才要处理循环开关
                        String orderSwitchValueBytesStr = VcooPointCodeZH7i.getData(dataPointList, "order_switch2");
                        int orderSwitchValueBytes = !TextUtils.isEmpty(orderSwitchValueBytesStr) ? Integer.parseInt(orderSwitchValueBytesStr) : 0;
                        // Same bit layout as the enable mask: bit index of order_switch2, e.g. the
                        // value 2 turns the cycle on for slot 2 only.
                        isOpenCycle = ((orderSwitchValueBytes >> this.index) & 0x01) == 1;
                        mWeekByte = isOpenCycle ? Integer.parseInt(weekByte) : 0;
                     } else {
                        mWeekByte = Integer.parseInt(weekByte);
                     }
                     // Bits 1 to 6 become days 1 to 6 and bit 0 becomes day 7, each followed by a
                     // comma. For example 0x03 gives "1,7,".
                     if (((mWeekByte >> 1) & 0x01) == 1) {
                        mWeek += "1,";
                     }
                     if (((mWeekByte >> 2) & 0x01) == 1) {
                        mWeek += "2,";
                     }
                     if (((mWeekByte >> 3) & 0x01) == 1) {
                        mWeek += "3,";
                     }
                     if (((mWeekByte >> 4) & 0x01) == 1) {
                        mWeek += "4,";
                     }
                     if (((mWeekByte >> 5) & 0x01) == 1) {
                        mWeek += "5,";
                     }
                     if (((mWeekByte >> 6) & 0x01) == 1) {
                        mWeek += "6,";
                     }
                     // Bit 0 is checked last so day 7 comes after the others in the string.
                     if ((mWeekByte & 0x01) == 1) {
                        mWeek += "7,";
                     }
                  } catch (Exception e) {
                  }
                  //成功解析
                  isOpen = ((mEnableValueByte >> this.index) & 0x01) == 1;
                  // Reached even when the week parsing above failed (for example, thermostatic
                  // slots pass a null week value), so such a slot counts as set with an empty
                  // mWeek.
                  isSet = true;
               }
            } catch (Exception e) {
               // A time value that is not a valid long leaves the slot unset, even if some bytes
               // were already decoded.
               isSet = false;
            }
         }

      }
   }

   /**
    * 处理滤芯剩余使用时间
    */
   private void treatFilterElementInfo() {
      // Both filter counts fall back to 0 when they are missing or not numeric, so a 0 cannot be
      // told apart from a missing report.
      String content10 = VcooPointCodeZH7i.getData(dataPointList, "CTO1");
      if (TextUtils.isEmpty(content10)) {
         cto1 = 0;
      } else {
         try {
            cto1 = Integer.valueOf(content10);
         } catch (Exception e) {
            cto1 = 0;
         }
      }

      String content11 = VcooPointCodeZH7i.getData(dataPointList, "CTO2");
      if (TextUtils.isEmpty(content11)) {
         cto2 = 0;
      } else {
         try {
            cto2 = Integer.valueOf(content11);
         } catch (Exception e) {
            cto2 = 0;
         }
      }
   }

   /**
    * 处理设备状态
    */
   private void treatDeviceStatus() {
      // dev_state bits 0 to 3 hold clean started, clean finished, power and gas cut, and
      // post-clean warning.
      String devStateStr = VcooPointCodeZH7i.getData(dataPointList, "dev_state");
      try {
         int devState = Integer.valueOf(devStateStr);
         isCleanStart = (devState & 0x01) == 1;
         isCleanFinish = ((devState & 0x02) >> 1) == 1;
         isCutPowerAndGasStatus = ((devState & 0x04) >> 2) == 1;
         isAfterCleanWarning = ((devState & 0x08) >> 3) == 1;
      } catch (Exception e) {
         // On a parse failure only the two clean flags are reset; the power-and-gas-cut status and
         // the post-clean warning keep their previous values.
         isCleanStart = false;
         isCleanFinish = false;
      }
   }

   /**
    * 处理定时连热
    */
   private void treatOrderTime() {
      // Same clear-and-refill pattern as the thermostatic lists, so references held elsewhere stay
      // valid.
      setOrderTimes.clear();
      unSetOrderTimes.clear();
      allOrderTimes.clear();
      ArrayList<OrderTime> allOrderTimesList = new ArrayList<>();

      //        时间规则: 开始:1B:小时,1B:分钟,  结束:1B:小时,1B:分钟

      OrderTime orderTime1 = new OrderTime(1, "order1", VcooPointCodeZH7i.getData(dataPointList, "order1"),
              "order_switch", VcooPointCodeZH7i.getData(dataPointList, "order_switch"),
              "order_update", VcooPointCodeZH7i.getData(dataPointList, "order_update"),
              "1order_w", VcooPointCodeZH7i.getData(dataPointList, "1order_w"), isV21Data());
      allOrderTimesList.add(orderTime1);
      OrderTime orderTime2 = new OrderTime(2, "order2", VcooPointCodeZH7i.getData(dataPointList, "order2"),
              "order_switch", VcooPointCodeZH7i.getData(dataPointList, "order_switch"), "order_update", VcooPointCodeZH7i.getData(dataPointList, "order_update"),
              "2order_w", VcooPointCodeZH7i.getData(dataPointList, "2order_w"), isV21Data());
      allOrderTimesList.add(orderTime2);
      OrderTime orderTime3 = new OrderTime(3, "order3", VcooPointCodeZH7i.getData(dataPointList, "order3"),
              "order_switch", VcooPointCodeZH7i.getData(dataPointList, "order_switch"), "order_update", VcooPointCodeZH7i.getData(dataPointList, "order_update"),
              "3order_w", VcooPointCodeZH7i.getData(dataPointList, "3order_w"), isV21Data());
      allOrderTimesList.add(orderTime3);
      OrderTime orderTime4 = new OrderTime(4, "order4", VcooPointCodeZH7i.getData(dataPointList, "order4"),
              "order_switch", VcooPointCodeZH7i.getData(dataPointList, "order_switch"), "order_update", VcooPointCodeZH7i.getData(dataPointList, "order_update"),
              "4order_w", VcooPointCodeZH7i.getData(dataPointList, "4order_w"), isV21Data());
      allOrderTimesList.add(orderTime4);
      OrderTime orderTime5 = new OrderTime(5, "order5", VcooPointCodeZH7i.getData(dataPointList, "order5"),
              "order_switch", VcooPointCodeZH7i.getData(dataPointList, "order_switch"), "order_update", VcooPointCodeZH7i.getData(dataPointList, "order_update"),
              "5order_w", VcooPointCodeZH7i.getData(dataPointList, "5order_w"), isV21Data());
      allOrderTimesList.add(orderTime5);
      allOrderTimes.addAll(allOrderTimesList);

      // Every slot goes into exactly one of setOrderTimes or unSetOrderTimes, in slot order.
      for (int i = 0; i < allOrderTimesList.size(); i++) {
         if (allOrderTimesList.get(i).isSet) {
            setOrderTimes.add(allOrderTimesList.get(i));
         } else {
            unSetOrderTimes.add(allOrderTimesList.get(i));
         }
      }
   }

   /**
    * 处理运行信号
    */
   private void treatSignal() {
      //        -----1Byte
      //        0x00:水流
      //        0x01:风机开关
      //        0x02:点火
      //        0x03:冷热水循环水泵
      //        0x04:即热模式运行
      //        0x06:即热模式运行结束标志
      //        0x07:水瀑浴
      String signalStr = VcooPointCodeZH7i.getData(dataPointList, "run_state");
      // A missing run_state makes Integer.valueOf throw, so it takes the same path as bad text and
      // clears the running flags.
      try {
         int signal = Integer.valueOf(signalStr);
         isWaterFlowRunning = (signal & 0x01) == 1;
         isFanRunning = ((signal >> 1) & 0x01) == 1;
         isFireRunning = ((signal >> 2) & 0x01) == 1;
         isWaterPumpRunning = ((signal >> 3) & 0x01) == 1;
         // Bit 4 is immediate-heat running, bit 6 is its finish flag, and bit 5 is not read.
         isImmediatelyHotRunning = ((signal & 0x10) >> 4) == 1;

         isImmediatelyHotFinish = ((signal & 0x40) >> 6) == 1;
         // Bit 7 goes into oldIsWaterFallBath, which is separate from isWaterfallBath (set from
         // func_switch).
         oldIsWaterFallBath = ((signal & 0x80) >> 7) == 1;

      } catch (Exception e) {
         isWaterFlowRunning = false;
         isFanRunning = false;
         isFireRunning = false;
         isWaterPumpRunning = false;
         isImmediatelyHotRunning = false;
         isImmediatelyHotFinish = false;
      }
   }

   /**
    * 处理一些功能开关
    */
   private void treatSwitch() {
      //        1个Byte;，1:使能
      //        bit1:高温解锁
      //        bit2:舒适沐浴
      //        bit3:即热模式
      //        bit4:浴缸模式
      //        bit5:水瀑模式
      //        bit7:点位移动
      func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
      try {
         // func_switch is also kept as the raw string in the field so the bits can be sent back;
         // bits 0 and 6 are not read.
         int func_switch_lock1 = Integer.valueOf(func_switch);
         isHighTempUnlock = ((func_switch_lock1 & 0x02) >> 1) == 1;//高温解锁
         isComfortableBath = ((func_switch_lock1 & 0x04) >> 2) == 1;//是否是舒适沐浴
         isImmediatelyHot = ((func_switch_lock1 & 0x08) >> 3) == 1;//是否是即热模式
         isBathtub = ((func_switch_lock1 & 0x10) >> 4) == 1;//是否浴缸模式
         isWaterfallBath = ((func_switch_lock1 & 0x20) >> 5) == 1;//水瀑浴
         isPointMove = ((func_switch_lock1 & 0x80) >> 7) == 1;//点位移动
      } catch (Exception e) {
         // On failure isWaterfallBath and isPointMove are not reset and keep their previous
         // values.
         isHighTempUnlock = false;//解锁
         isComfortableBath = false;//舒适沐浴模式
         isImmediatelyHot = false;//即热模式
         isBathtub = false;//浴缸模式
      }
   }

   /**
    * 处理一些设置开关-----------一些额外的设置
    */
   private void treatSwitch2() {
      // functionSwitch1
      //        bit0：清洁机器
      //        bit1：清洁机器开启提醒
      //        bit2：一键断电断气
      //        bit3：ECO模式开关
      //        bit4:健康沐浴安全提醒
      //        bit5：A.I.学习
      //        bit7：锶水
      String func_swit1 = VcooPointCodeZH7i.getData(dataPointList, "func_swit1");
      try {
         // Bit 6 is not read, and isCapacityIncrease is not set here: treatSwitch3 sets it from
         // func_swit2 bit 2, although this catch also clears it.
         int func_swit1Int = Integer.valueOf(func_swit1);
         isCleanDevice = (func_swit1Int & 0x01) == 1;//清洁机器
         isCleanDeviceOpenRemind = ((func_swit1Int & 0x02) >> 1) == 1;//清洁机器开启提醒
         isCutPowerAndGas = ((func_swit1Int & 0x04) >> 2) == 1;//是否是一键断电断气
         isEco = ((func_swit1Int & 0x08) >> 3) == 1;//ECO模式开关
         isHealthBathSafetyReminder = ((func_swit1Int & 0x10) >> 4) == 1;//健康沐浴安全提醒
         isAiStudy = ((func_swit1Int & 0x20) >> 5) == 1;//aiStudy
         isStrontiumRichWater = ((func_swit1Int & 0x80) >> 7) == 1;//锶水
      } catch (Exception e) {
         isCleanDevice = false;//清洁机器
         isCleanDeviceOpenRemind = false;//清洁机器
         isHealthBathSafetyReminder = false;//健康
         isEco = false;//ECO模式
         isCutPowerAndGas = false;//一键断电断气
         isCapacityIncrease = false;//即热模式加热量提升
         isAiStudy = false;
         isStrontiumRichWater = false;
      }
   }

   /**
    * 处理一些设置开关-----------一些额外的设置
    */
   private void treatSwitch3() {
      // func_swit2
      //        bit0：消菌开关
      //        bit1：紫外线消菌开关
      //        bit2：即热模式加热量提升
      // func_swit3
      //        bit0：紫外线消菌提醒，为0时提醒开启

      String func_swit2 = VcooPointCodeZH7i.getData(dataPointList, "func_swit2");
      try {
         // Bits 0 to 2 of func_swit2 hold high-temperature kill, UV kill and immediate-heat
         // capacity boost.
         int func_swit2Int = Integer.valueOf(func_swit2);
         isHighTempKill = (func_swit2Int & 0x01) == 1;//高温消菌
         isUvKill = ((func_swit2Int & 0x02) >> 1) == 1;//紫外线消菌
         isCapacityIncrease = ((func_swit2Int & 0x04) >> 2) == 1;//即热模式加热量提升
         // An htb setting of 2 forces isHighTempKill on whatever bit 0 says; for example htb 2
         // with func_swit2 "0" still gives true.
         if ("2".equals("" + htb)) {
            isHighTempKill = true;
         }
      } catch (Exception e) {
         isHighTempKill = false;//高温消菌
      }

      String func_swit3 = VcooPointCodeZH7i.getData(dataPointList, "func_swit3");
      try {
         int func_swit3Int = Integer.valueOf(func_swit3);
         // The bit is inverted: 0 means the UV reminder is on, so func_swit3 "1" gives false.
         isUvKillRemind = (func_swit3Int & 0x01) == 0;
      } catch (Exception e) {
         // A missing or unreadable func_swit3 leaves the reminder on, the same as bit 0 being 0.
         isUvKillRemind = true;
      }
   }

   /**
    * Bit 0 of err_lock set means the device is locked by an error and not controllable; bit 1 is
    * the freeze warning.
    */
   private void treatErrorLock() {
      String errorLock = VcooPointCodeZH7i.getData(dataPointList, "err_lock");
      try {
         int errorInt = Integer.valueOf(errorLock);
         isControlable = (errorInt & 0x01) == 0;
         isFreezeWarning = ((errorInt & 0x02) >> 1) == 1;
      } catch (Exception e) {
         isFreezeWarning = false;
         // A missing or unreadable err_lock falls back to controllable with no freeze warning.
         isControlable = true;
      }
   }

   /**
    * 处理警告主板
    */
   private void treatWarning() {
      //        bit0    1：一周没用燃气则触发   默认 0：不触发
      //        bit1    1：一年没用燃气则触发   默认 0：不触发
      //        bit2    1：低水压警告   默认 0：不触发
      //        bit3    1：舒适沐浴无水警告   默认 0：不触发
      //        bit5    1：消毒模组30天未使用   默认 0：不触发

      String warningStr = VcooPointCodeZH7i.getData(dataPointList, "warn_state");
      // Bit 4 of warn_state is not read. On a parse failure the warning flags read here are reset;
      // isFreezeWarning comes from err_lock and is left as treatErrorLock set it.
      try {
         // Each flag is tested with its own bit mask, e.g. warn_state "5" sets the one-week and
         // low-pressure warnings.
         int warningInt = Integer.valueOf(warningStr);
         isNotUse7Day = (warningInt & 0x01) == 1;
         isNotUse1Year = ((warningInt & 0x02) >> 1) == 1;//一年没使用燃气警报
         isLowWaterPressure = ((warningInt & 0x04) >> 2) == 1;//低水压警报
         isComfortableBathOverWater = ((warningInt & 0x08) >> 3) == 1;//舒适沐浴无水警告
         isUvKillNotUse30Day = ((warningInt & 0x20) >> 5) == 1;//30天未使用
      } catch (Exception e) {
         isNotUse7Day = false;
         isNotUse1Year = false;
         isLowWaterPressure = false;
         isComfortableBathOverWater = false;
         isUvKillNotUse30Day = false;
      }
   }

   /**
    * isError uses the raw master_err text rather than errorCode; empty or "0" means no error, and
    * deviceErrorMessages then keeps its last list.
    */
   private void treatError() {
      String errorStr = VcooPointCodeZH7i.getData(dataPointList, "master_err");
      if (!TextUtils.isEmpty(errorStr) && !"0".equals(errorStr)) {
         deviceErrorMessages = parseErrorCode(errorStr);
         // A single message with empty text means the code had no entry in the model's table, so
         // it does not count as an error. An empty list, which parseErrorCode returns when the
         // lookup throws, does count.
         if (deviceErrorMessages.size() == 1 && TextUtils.isEmpty(deviceErrorMessages.get(0).message)) {
            isError = false;
         } else {
            isError = true;
         }
      } else {
         isError = false;
      }
   }

   /**
    * 按机型解析错误码
    */
   private ArrayList<DeviceErrorMessage> parseErrorCode(String errorStr) {
      ArrayList<DeviceErrorMessage> errorList = new ArrayList<>();
      if (TextUtils.isEmpty(errorStr)) {
         return errorList;
      }
      try {
         // pKey picks the model's error table; models not listed here use the general getErrorStr
         // table. If the lookup throws, the list comes back empty.
         if (Const.Vatti.Vcoo.ProductKey_i12253S.equals(pKey) || Const.Vatti.Vcoo.ProductKey_i12262.equals(pKey)) {
            errorList.add(VcooPointCodeZH7i.getErrorStr12253(errorStr));
         } else if (Const.Vatti.Vcoo.ProductKey_JH7i.equals(pKey) || Const.Vatti.Vcoo.ProductKey_ST4_16.equals(pKey)
                 || Const.Vatti.Vcoo.ProductKey_SJ7_16.equals(pKey)) {
            errorList.add(VcooPointCodeZH7i.getErrorStrJH7i(errorStr));
         } else if (Const.Vatti.Vcoo.ProductKey_DR21.equals(pKey)) {
            errorList.add(VcooPointCodeZH7i.getErrorStrBest(errorStr));
         } else {
            errorList.add(VcooPointCodeZH7i.getErrorStr(errorStr));
         }
      } catch (Exception e) {
      }
      return errorList;
   }

   /**
    * 处理ZH8i的四个水温
    */
   private void treatZH8iTemp() {
      // The four preset bath temperatures each fall back to 0 when missing or not numeric.
      String babyTempStr = VcooPointCodeZH7i.getData(dataPointList, "babyTemp");
      if (TextUtils.isEmpty(babyTempStr)) {
         babyTemp = 0;
      } else {
         try {
            babyTemp = Integer.valueOf(babyTempStr);
         } catch (Exception e) {
            babyTemp = 0;
         }
      }

      String womenTempStr = VcooPointCodeZH7i.getData(dataPointList, "womenTemp");
      if (TextUtils.isEmpty(womenTempStr)) {
         womenTemp = 0;
      } else {
         try {
            womenTemp = Integer.valueOf(womenTempStr);
         } catch (Exception e) {
            womenTemp = 0;
         }
      }

      String manTempStr = VcooPointCodeZH7i.getData(dataPointList, "manTemp");
      if (TextUtils.isEmpty(manTempStr)) {
         manTemp = 0;
      } else {
         try {
            manTemp = Integer.valueOf(manTempStr);
         } catch (Exception e) {
            manTemp = 0;
         }
      }

      String oldManTempStr = VcooPointCodeZH7i.getData(dataPointList, "oldManTemp");
      if (TextUtils.isEmpty(oldManTempStr)) {
         oldManTemp = 0;
      } else {
         try {
            oldManTemp = Integer.valueOf(oldManTempStr);
         } catch (Exception e) {
            oldManTemp = 0;
         }
      }
   }

   /**
    * 记录用户设置的温度
    */
   public void setTempSend(int setTemp) {
      // Call this with the user's chosen temperature; until the timer ends, setData reports it as
      // setTemp instead of the device value.
      setTempSend = setTemp;
      if (setTemp != 0) {
         // Cancelling first means only one timer can clear the value, so each change restarts the
         // full 5 s window.
         if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
         }
         // The timer resets the pending value to 0 after 5 s, so device reports take over
         // again. Any earlier timer is cancelled first so only one can reset it.
         countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
               // Goes through the static helper to write the outer field from inside the anonymous
               // timer.
               applyTempSend(DevicePointsZH7iEntity.this, 0);
            }
         };
         countDownTimer.start();
      } else {
         // Passing 0 ends the override at once: the timer is cancelled, and its onFinish is run by
         // hand to clear the value.
         if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
         }
      }

   }

   public int getTempSend() {
      return setTempSend;
   }

   /**
    * Writes the pending temperature with no timer handling; the reset timer uses it to clear the
    * value to 0.
    */
   public static void applyTempSend(DevicePointsZH7iEntity entity, int setTemp) {
      entity.setTempSend = setTemp;
   }

   /**
    * 用户正在修改温度时取用户设置的温度，否则取设备上报的温度
    *
    * @return
    */
   private int getDeviceSetTemp() {
      // An empty heater_temp returns 0 even while a user value is pending.
      String setTempStr = VcooPointCodeZH7i.getData(dataPointList, "heater_temp");
      if (TextUtils.isEmpty(setTempStr)) {
         return 0;
      } else {
         try {
            int curSetTemp = 0;
            // 0 means no pending user value. For example, setTempSend 45 with heater_temp "40"
            // returns 45, and 40 once the timer clears it.
            if (setTempSend == 0) {
               curSetTemp = Integer.valueOf(setTempStr);
            } else {
               curSetTemp = setTempSend;
            }
            return curSetTemp;
         } catch (Exception e) {
            return 0;
         }

      }
   }

   private String getGasCharge() {
      String gasChargeStr = VcooPointCodeZH7i.getData(dataPointList, "gas_charge");
      return gasChargeStr;
   }

   private boolean getPowerSwitchStatus() {
      String powerStr = VcooPointCodeZH7i.getData(dataPointList, "powerStat");
      // Only the exact text "1" counts as powered on; anything else, including an empty point,
      // counts as off.
      return !TextUtils.isEmpty(powerStr) && powerStr.equals("1");
   }

   private int getDeviceCurTemp() {
      String curTempStr = VcooPointCodeZH7i.getData(dataPointList, "owater_temp");
      if (TextUtils.isEmpty(curTempStr)) {
         return 0;
      } else {
         try {
            int curTemp = Integer.valueOf(curTempStr);
            // Readings above 60 are capped, so "65" gives 60; values below that, including
            // negative ones, pass through as they are.
            if (curTemp > 60) {//最高显示60度
               curTemp = 60;
            }
            return curTemp;
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getDeviceUIVersion() {
      String uiVersionStr = VcooPointCodeZH7i.getData(dataPointList, "ui_ver");
      if (TextUtils.isEmpty(uiVersionStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(uiVersionStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getDeviceCurWaterInTemp() {
      String waterTempStr = VcooPointCodeZH7i.getData(dataPointList, "iwater_temp");
      if (TextUtils.isEmpty(waterTempStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(waterTempStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private byte getErrorCode() {
      try {
         String errorCodeHex = VcooPointCodeZH7i.getData(dataPointList, "master_err");
         // master_err must be a decimal string in byte range (−128 to 127); anything else,
         // including null, gives 0.
         return Byte.valueOf(errorCodeHex);
      } catch (Exception e) {
         return 0;
      }
   }

   /**
    * 水流量
    *
    * @return
    */
   private int getDeviceWaterFlow() {
      String waterFlowStr = VcooPointCodeZH7i.getData(dataPointList, "water_flow");
      if (TextUtils.isEmpty(waterFlowStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(waterFlowStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   /**
    * Returns the raw tank level code (1, 2 or 4, per the comment below), not litres;
    * checkWaterTankVolume maps it to a choice.
    */
   private int getWaterTankLevel() {
      //1=11L,2=12L,4=13L
      String tLevelStr = VcooPointCodeZH7i.getData(dataPointList, "tLevel");
      if (TextUtils.isEmpty(tLevelStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(tLevelStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getDeviceDiffTemp() {
      String diffTempStr = VcooPointCodeZH7i.getData(dataPointList, "temp_hyster");
      if (TextUtils.isEmpty(diffTempStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(diffTempStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getDeviceKeepTime() {
      String delayTimeStr = VcooPointCodeZH7i.getData(dataPointList, "keep_time");
      if (TextUtils.isEmpty(delayTimeStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(delayTimeStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getDeviceCleanRemindTime() {
      String timeStr = VcooPointCodeZH7i.getData(dataPointList, "reTime");
      if (TextUtils.isEmpty(timeStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(timeStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getDeviceCurGas() {
      String gasCurStr = VcooPointCodeZH7i.getData(dataPointList, "current_gas");
      if (TextUtils.isEmpty(gasCurStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(gasCurStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getDeviceTotalGas() {
      String gasTotalStr = VcooPointCodeZH7i.getData(dataPointList, "total_gas");
      if (TextUtils.isEmpty(gasTotalStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(gasTotalStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getDeviceCurWater() {
      String curWaterStr = VcooPointCodeZH7i.getData(dataPointList, "current_water");
      if (TextUtils.isEmpty(curWaterStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(curWaterStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getDeviceTotalWater() {
      String curWaterStr = VcooPointCodeZH7i.getData(dataPointList, "total_water");
      if (TextUtils.isEmpty(curWaterStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(curWaterStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getDeviceNormalTemp() {
      String normalTempStr = VcooPointCodeZH7i.getData(dataPointList, "norTemp");
      if (TextUtils.isEmpty(normalTempStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(normalTempStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   /**
    * htb is read each call; treatSwitch3 checks it for the value 2, and htbOld keeps the previous
    * one for comparison.
    */
   private int getDeviceHtb() {
      String htbStr = VcooPointCodeZH7i.getData(dataPointList, "htb");
      if (TextUtils.isEmpty(htbStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(htbStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getDeviceCountDown() {
      String countdownStr = VcooPointCodeZH7i.getData(dataPointList, "countdown");
      if (TextUtils.isEmpty(countdownStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(countdownStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getDeviceCO() {
      String COStr = VcooPointCodeZH7i.getData(dataPointList, "co");
      if (TextUtils.isEmpty(COStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(COStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getDeviceCH4() {
      String CH4Str = VcooPointCodeZH7i.getData(dataPointList, "ch4");
      if (TextUtils.isEmpty(CH4Str)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(CH4Str);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getBathMode() {
      String bathModeStr = VcooPointCodeZH7i.getData(dataPointList, "bathMode");
      if (TextUtils.isEmpty(bathModeStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(bathModeStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getTempMode() {
      String bathModeStr = VcooPointCodeZH7i.getData(dataPointList, "tempMode");
      if (TextUtils.isEmpty(bathModeStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(bathModeStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   /**
    * fwVer gates thermostatic parsing (above 22) and, via isV21Data, the 2.1 order-time rules
    * (above 20).
    */
   private int getFwVer() {
      String fwVerStr = VcooPointCodeZH7i.getData(dataPointList, "fw_ver");
      if (TextUtils.isEmpty(fwVerStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(fwVerStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }

   private int getHwVer() {
      String hwVerStr = VcooPointCodeZH7i.getData(dataPointList, "hw_ver");
      if (TextUtils.isEmpty(hwVerStr)) {
         return 0;
      } else {
         try {
            return Integer.valueOf(hwVerStr);
         } catch (Exception e) {
            return 0;
         }
      }
   }


   private boolean getIsSpecBath() {
      String specBathStr = VcooPointCodeZH7i.getData(dataPointList, "specBath");
      // Only the exact text "1" turns the special bath flag on.
      return !TextUtils.isEmpty(specBathStr) && specBathStr.equals("1");
   }

   /**
    * 处理浴缸水位
    */
   public ArrayList<ProgramData> checkWaterBathtub() {
      ArrayList<ProgramData> waterList = new ArrayList<>();
      String bath_water_1Str = VcooPointCodeZH7i.getData(dataPointList, "bath_water_1");
      try {
         // An empty point leaves the field at its previous value, while text that is not a number
         // resets it to 0.
         if (!TextUtils.isEmpty(bath_water_1Str)) {
            bath_water_1 = Integer.valueOf(bath_water_1Str);
         }
      } catch (NumberFormatException e) {
         bath_water_1 = 0;
      }
      String bath_water_2Str = VcooPointCodeZH7i.getData(dataPointList, "bath_water_2");
      try {
         if (!TextUtils.isEmpty(bath_water_2Str)) {
            bath_water_2 = Integer.valueOf(bath_water_2Str);
         }
      } catch (NumberFormatException e) {
         bath_water_2 = 0;
      }

      //水位模式
      ProgramData waterBathDataWaterLevel1 = new ProgramData();
      waterBathDataWaterLevel1.icon = R.mipmap.icon_bathtub_gray;
      waterBathDataWaterLevel1.sendValue = "1";
      // bath_switch is the value setData read before calling this; the choice whose sendValue
      // matches it is shown as selected.
      if ("1".equals(bath_switch)) {
         waterBathDataWaterLevel1.isSelect = true;
      } else {
         waterBathDataWaterLevel1.isSelect = false;
      }

      // The point is in units of 10 litres, so 15 is shown as 150 litres.
      waterBathDataWaterLevel1.name = bath_water_1 * 10 + "升";//单位要乘以10
      waterBathDataWaterLevel1.desc = "浴缸水量1";
      waterBathDataWaterLevel1.selectColor = R.color.colorAppTheme;
      waterList.add(waterBathDataWaterLevel1);

      ProgramData waterBathDataWaterLevel2 = new ProgramData();
      waterBathDataWaterLevel2.icon = R.mipmap.icon_bathtub_gray;
      waterBathDataWaterLevel2.sendValue = "2";
      if ("2".equals(bath_switch)) {
         waterBathDataWaterLevel2.isSelect = true;
      } else {
         waterBathDataWaterLevel2.isSelect = false;
      }
      waterBathDataWaterLevel2.name = bath_water_2 * 10 + "升";//单位要乘以10
      waterBathDataWaterLevel2.desc = "浴缸水量2";
      waterBathDataWaterLevel2.selectColor = R.color.colorAppTheme;
      waterList.add(waterBathDataWaterLevel2);

      return waterList;
   }

   /**
    * 处理水箱容量，名称随设备的dev_lpm而变
    */
   public ArrayList<ProgramData> checkWaterTankVolume() {
      ArrayList<ProgramData> volumeList = new ArrayList<>();
      ProgramData volumeLevel1 = new ProgramData();
      // Level 0 (missing or unreadable) also selects the first choice, so one choice is always
      // marked when tLevel is 0, 1, 2 or 4.
      volumeLevel1.isSelect = tLevel == 0 || tLevel == 1;
      volumeLevel1.sendValue = "1";
      volumeLevel1.name = "11L";
      volumeLevel1.selectColor = R.color.colorAppTheme;
      volumeList.add(volumeLevel1);

      ProgramData volumeLevel2 = new ProgramData();
      volumeLevel2.isSelect = tLevel == 2;
      volumeLevel2.sendValue = "2";
      volumeLevel2.name = "12L";
      volumeLevel2.selectColor = R.color.colorAppTheme;
      volumeList.add(volumeLevel2);

      ProgramData volumeLevel3 = new ProgramData();
      volumeLevel3.isSelect = tLevel == 4;
      volumeLevel3.sendValue = "4";
      volumeLevel3.name = "13L";
      volumeLevel3.selectColor = R.color.colorAppTheme;
      volumeList.add(volumeLevel3);

      // dev_lpm only renames the three choices; sendValue stays 1, 2 and 4, so the value sent back
      // does not depend on the labels.
      String devLpmStr = VcooPointCodeZH7i.getData(dataPointList, "dev_lpm");
      if (TextUtils.isEmpty(devLpmStr)) {
         return volumeList;
      }
      try {
         // For example dev_lpm "16" shows 12L, 13L and 16L; an unknown value keeps the default
         // 11L, 12L and 13L.
         switch (devLpmStr) {
            case "11":
               volumeLevel1.name = "8L";
               volumeLevel2.name = "10L";
               volumeLevel3.name = "11L";
               break;
            case "12":
               volumeLevel1.name = "10L";
               volumeLevel2.name = "11L";
               volumeLevel3.name = "12L";
               break;
            case "13":
               volumeLevel1.name = "11L";
               volumeLevel2.name = "12L";
               volumeLevel3.name = "13L";
               break;
            case "16":
               volumeLevel1.name = "12L";
               volumeLevel2.name = "13L";
               volumeLevel3.name = "16L";
               break;
            case "18":
               volumeLevel1.name = "13L";
               volumeLevel2.name = "16L";
               volumeLevel3.name = "18L";
               break;
            default:
               break;
         }
      } catch (Exception e) {
      }
      return volumeList;
   }

   /**
    * 是否是2.1版本的数据（指定机型且固件版本大于20）
    */
   public boolean isV21Data() {
      // Depends on both pKey and fwVer, so it is only meaningful once pKey is set and fwVer has
      // been read in setData; with the default empty pKey it is false.
      return (Const.Vatti.Vcoo.ProductKey_ST61.equals(pKey) || Const.Vatti.Vcoo.ProductKey_SJ61.equals(pKey)
              || Const.Vatti.Vcoo.ProductKey_SJ62.equals(pKey) || Const.Vatti.Vcoo.ProductKey_SJ63.equals(pKey)
              || Const.Vatti.Vcoo.ProductKey_SS62.equals(pKey) || Const.Vatti.Vcoo.ProductKey_E12004.equals(pKey))
              && fwVer > 20;
   }

}
