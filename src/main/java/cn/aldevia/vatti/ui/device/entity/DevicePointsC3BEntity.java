/*
 * Models a gas heating and hot-water appliance on top of the base data-point entity. treatData
 * decodes the raw points into the public fields the UI reads, and the switch and set methods turn
 * user actions into point writes through the base helpers. Water and heating temperature settings
 * are cached and sent by a handler one second later; five seconds later the caches are cleared and
 * the device state is fetched again. Twelve weekly reservation slots are split into used and
 * unused lists, and ReservationEntity edits one slot while reading those lists and the outer
 * reservation switch.
 */
package cn.aldevia.vatti.ui.device.entity;

import android.os.Handler;
import android.os.Message;
import androidx.annotation.IntRange;

import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.bean.entity.BaseDevicePointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class DevicePointsC3BEntity extends BaseDevicePointsEntity {

    /**
     * Counters and concentrations read from SHORT points in treatData; mBathCurrent/mBathTotal
     * below come from BYTE points 15 and 16.
     */
    public short mWaterTotal, mWaterCurrent, mGasTotal, mGasCurrent, ch4, co;
    public byte mBathTotal, mBathCurrent, mRunningStep;
    public int mHeatModel, mTempDiff;
    /**
     * Rebuilt on every treatReservation: element 0 is always an empty placeholder for the "create"
     * entry, followed by each slot that has a time or is open.
     */
    public List<ReservationEntity> mReservationHeatList = new ArrayList<>();
    /**
     * Slots whose time is 00:00–00:00 and that are closed; addReservation always takes the first
     * one from here.
     */
    public List<ReservationEntity> mUnReservationHeatList = new ArrayList<>();
    public int mTempLifeSetting, mTempHeatSetting, mTempLifeOut, mTempHeatOut, mTempNev;
    public boolean isFireRunning, isFanRunning, isWaterPumpRunning, isHeatAllDay, isComfortableBath, isBathModel, isWinterType, isReservation;

    /**
     * 温度设置缓存，与其它设置分开提交：
     * lifePoint：生活热水温度
     * heatPoint：供暖温度
     * 设置后1s提交对应缓存，5s后清空缓存并刷新设备状态
     */
    private XLinkDataPoint lifePoint;
    private XLinkDataPoint heatPoint;
    /**
     * Sends the cached temperature points and schedules the cache clear; created in the
     * constructor before any setter can use it.
     */
    private final MyHandler mCacheHandler;

    /**
     * Holds the entity only weakly, so pending delayed messages do not keep it reachable after the
     * screen drops it.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<DevicePointsC3BEntity> mEntity;

        public MyHandler(DevicePointsC3BEntity entity) {
            mEntity = new WeakReference<>(entity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message once the entity is gone or its change array has not been set up.
            if (mEntity.get() == null || mEntity.get().mChangeArray == null) {
                return;
            }
            List<XLinkDataPoint> list = new ArrayList<>();
            if (msg.what == 1) {//提交生活热水温度设置
                list.add(mEntity.get().lifePoint);
            } else if (msg.what == 3) {//设置指令下发5s后
                // What 3 is queued again by every temperature set and by updateBathMode, so it
                // fires only after five seconds without further changes and clears both caches
                // together.
                mEntity.get().lifePoint = null;
                mEntity.get().heatPoint = null;
                // After the caches are cleared, the next treatData reads settings 43 and 44 from
                // the device again.
                mEntity.get().mPersenter.getDeviceDataPoints(mEntity.get().mXDevice);//刷新设备状态
            } else if (msg.what == 2) {//提交供暖温度设置
                list.add(mEntity.get().heatPoint);
            }
            mEntity.get().mPersenter.updateDeviceDataPoints(mEntity.get().mXDevice, list);
        }
    }

    public DevicePointsC3BEntity(XDevice device, DevicePersenter persenter) {
        super(device, persenter);
        mCacheHandler = new MyHandler(this);
        // A virtual device gets no real report, so every point that treatData and treatReservation
        // read is seeded here with a default, giving readable values such as 38 for water outlet
        // and 26 for ambient temperature.
        if (isVirtual()) {
            addVirtualPoint(6, DataPointValueType.BYTE, (byte) 0);//0x06-电源开关
            addVirtualPoint(7, DataPointValueType.BYTE, (byte) 0);//0x07-沐浴模式
            addVirtualPoint(8, DataPointValueType.BYTE, (byte) 0);//0x08-设备运行状态
            addVirtualPoint(9, DataPointValueType.BYTE, (byte) 0);//0x09-设备故障代码
            addVirtualPoint(11, DataPointValueType.BYTE, (byte) 0);//0x0B-终端运行状态1
            addVirtualPoint(12, DataPointValueType.BYTE, (byte) 0);//0x0C-终端运行状态2
            addVirtualPoint(15, DataPointValueType.BYTE, (byte) 0);//0x0F-沐浴燃气设置分钟数
            addVirtualPoint(16, DataPointValueType.BYTE, (byte) 0);//0x10-沐浴燃气剩余分钟数
            addVirtualPoint(17, DataPointValueType.SHORT, (short) 0);//0x11-热水水流器流量
            addVirtualPoint(19, DataPointValueType.SHORT, (short) 0);//0x13-累计流量
            addVirtualPoint(24, DataPointValueType.SHORT, (short) 0);//0x18-当前累计燃气计量
            addVirtualPoint(25, DataPointValueType.SHORT, (short) 0);//0x19-累计总燃气计量
            addVirtualPoint(26, DataPointValueType.SHORT, (short) 0);//0x1A-甲烷浓度
            addVirtualPoint(28, DataPointValueType.SHORT, (short) 0);//0x1C-一氧化碳浓度
            addVirtualPoint(31, DataPointValueType.BYTE, (byte) 38);//0x1F-生活热水出水温度 (用于显示出水)
            addVirtualPoint(43, DataPointValueType.BYTE, (byte) 35);//0x2B-生活热水温度设置 (用于控制生活设置)
            addVirtualPoint(34, DataPointValueType.BYTE, (byte) 50);//0x22-供暖出水温度 (用于显示供暖)
            addVirtualPoint(44, DataPointValueType.BYTE, (byte) 30);//0x2C-供暖温度设置 (用于供暖设置)
            addVirtualPoint(65, DataPointValueType.BYTE, (byte) 0);//0x41-分时段供暖温差
            addVirtualPoint(66, DataPointValueType.BYTE, (byte) 0);//0x42-分时段供暖模式
            addVirtualPoint(41, DataPointValueType.SHORT, (short) 0);//0x29-控制bit
            addVirtualPoint(42, DataPointValueType.BYTE, (byte) 0);//0x2A-控制bit2
            addVirtualPoint(33, DataPointValueType.BYTE, (byte) 26);//0x21-环境温度
            addVirtualPoint(47, DataPointValueType.BYTE, (byte) 0);//0x2F-供暖模式
            addVirtualPoint(48, DataPointValueType.SHORT, (short) 0);//0x30-当前星期预约
            addVirtualPoint(49, DataPointValueType.SHORT, (short) 0);//0x31-当前星期预约状态(按位表示)
            // Indexes 72 to 94 in steps of two are the twelve reservation times, one packed INT
            // each, which treatReservation reads.
            addVirtualPoint(72, DataPointValueType.INT, 0);
            addVirtualPoint(74, DataPointValueType.INT, 0);
            addVirtualPoint(76, DataPointValueType.INT, 0);
            addVirtualPoint(78, DataPointValueType.INT, 0);
            addVirtualPoint(80, DataPointValueType.INT, 0);
            addVirtualPoint(82, DataPointValueType.INT, 0);
            addVirtualPoint(84, DataPointValueType.INT, 0);
            addVirtualPoint(86, DataPointValueType.INT, 0);
            addVirtualPoint(88, DataPointValueType.INT, 0);
            addVirtualPoint(90, DataPointValueType.INT, 0);
            addVirtualPoint(92, DataPointValueType.INT, 0);
            addVirtualPoint(94, DataPointValueType.INT, 0);
        }
    }

    @Override
    public void treatData() {
        // Error text is set first and does not depend on the power state.
        treatError();
        mRunningStep = getDataPointForIndex(8).getAsByte();//0x08-设备运行状态
        byte runningData = getDataPointForIndex(11).getAsByte();//0x0B-终端运行状态1
        // Since << binds tighter than &, this tests bit 1 of status 1 (mask 0x02); for example
        // runningData 0x02 gives true.
        isFireRunning = (runningData & 0x01 << 1) >> 1 == 1 ? true : false;//火焰状态
        runningData = getDataPointForIndex(12).getAsByte();//0x0C-终端运行状态2
        isFanRunning = (runningData & 0x01) == 1 ? true : false;//风机状态
        isWaterPumpRunning = (runningData & 0x01 << 1) >> 1 == 1 ? true : false;//水泵状态
        mBathCurrent = getDataPointForIndex(15).getAsByte();//0x0F-沐浴燃气设置分钟数
        mBathTotal = getDataPointForIndex(16).getAsByte();//0x10-沐浴燃气剩余分钟数
        // The (Short) casts require points 17–28 to hold Short values; any other type throws
        // ClassCastException here.
        mWaterCurrent = (short) (0x0000FFFF & (Short) getDataPointForIndex(17).getValue());//0x11-热水水流器流量
        mWaterTotal = (short) (0x0000FFFF & (Short) getDataPointForIndex(19).getValue());//0x13-累计流量
        mGasCurrent = (short) (0x0000FFFF & (Short) getDataPointForIndex(24).getValue());//0x18-当前累计燃气计量
        mGasTotal = (short) (0x0000FFFF & (Short) getDataPointForIndex(25).getValue());//0x19-累计总燃气计量
        ch4 = (short) (0x0000FFFF & (Short) getDataPointForIndex(26).getValue());//0x1A-甲烷浓度
        co = (short) (0x0000FFFF & (Short) getDataPointForIndex(28).getValue());//0x1C-一氧化碳浓度
        mTempLifeOut = getDataPointForIndex(31).getAsByte();//0x1F-生活热水出水温度 (用于显示出水)
        // A pending water setting overrides the device value, so the UI keeps showing the user's
        // choice until message 3 clears the cache.
        XLinkDataPoint outLifePoint = lifePoint != null ? lifePoint : getDataPointForIndex(43);//0x2B-生活热水温度设置 (用于控制生活设置)
        mTempLifeSetting = outLifePoint.getAsByte();
        mTempHeatOut = getDataPointForIndex(34).getAsByte();//0x22-供暖出水温度 (用于显示供暖)
        XLinkDataPoint outHeatPoint = heatPoint != null ? heatPoint : getDataPointForIndex(44);//0x2C-供暖温度设置 (用于供暖设置)
        mTempHeatSetting = outHeatPoint.getAsByte();
        mTempDiff = getDataPointForIndex(65).getAsByte();//0x41-分时段供暖温差
        mHeatModel = getDataPointForIndex(66).getAsByte();//0x42-分时段供暖模式
        mTempNev = getDataPointForIndex(33).getAsByte();//0x21-环境温度

        // Bits 8, 9, 12 and 13 of control point 41 hold power, winter mode, online and
        // local-priority control; for example 0x1300 means power off, winter on, online on.
        int powerData = (short) getDataPointForIndex(41).getValue();//0x29-控制bit
        isPower = (powerData & 0x01 << 8) >> 8 == 1 ? true : false;//电源
        isWinterType = (powerData & 0x01 << 9) >> 9 == 1 ? true : false;//冬季模式  1：冬季  0：夏季
        boolean isOnline = (powerData & 0x01 << 12) >> 12 == 1 ? true : false;
        boolean isLocalControl = (powerData & 0x01 << 13) >> 13 == 1 ? true : false;//1:本地优先控制
        // Control is allowed when the device is online, when local-priority control is off, or
        // when the device is virtual; only an offline, local-priority real device is blocked.
        isControllable = (isOnline || !isLocalControl) || isVirtual();

        byte heatData = getDataPointForIndex(42).getAsByte();//0x2A-控制bit2
        isReservation = (heatData & 0x01) == 1 ? true : false;//全周预约
        isComfortableBath = (heatData & 0x01 << 1) >> 1 == 1 ? true : false;//舒适沐浴

        byte heatAllDay = getDataPointForIndex(47).getAsByte();//0x2F-供暖模式
        isHeatAllDay = heatAllDay == 0x01 ? true : false;

        // With power off both flags read false whatever bits 0 and 1 of point 42 say, so the UI
        // shows them off.
        if (!isPower) {//电源关闭强制
            isReservation = false;
            isComfortableBath = false;
        }

        // Runs last, after isReservation is set, because the slot methods read it.
        treatReservation();
    }

    /**
     * 处理定时
     */
    private void treatReservation() {
        // Point 48 goes in as the switch point that isOpen is read from, and point 49 as the point
        // setTime writes the slot bit to.
        XLinkDataPoint allDataPoint = getDataPointForIndex(48);//0x30-(控制码)当前星期预约
        XLinkDataPoint allOpenDataPoint = getDataPointForIndex(49);//0x31-(控制码)当前星期预约状态(按位表示)
        XLinkDataPoint entity1 = getDataPointForIndex(72);//0x48-预约时间1
        XLinkDataPoint entity2 = getDataPointForIndex(74);//0x4A-预约时间2
        XLinkDataPoint entity3 = getDataPointForIndex(76);//0x4C-预约时间3
        XLinkDataPoint entity4 = getDataPointForIndex(78);//0x4E-预约时间4
        XLinkDataPoint entity5 = getDataPointForIndex(80);//0x50-预约时间5
        XLinkDataPoint entity6 = getDataPointForIndex(82);//0x52-预约时间6
        XLinkDataPoint entity7 = getDataPointForIndex(84);//0x54-预约时间7
        XLinkDataPoint entity8 = getDataPointForIndex(86);//0x56-预约时间8
        XLinkDataPoint entity9 = getDataPointForIndex(88);//0x58-预约时间9
        XLinkDataPoint entity10 = getDataPointForIndex(90);//0x5A-预约时间10
        XLinkDataPoint entity11 = getDataPointForIndex(92);//0x5C-预约时间11
        XLinkDataPoint entity12 = getDataPointForIndex(94);//0x5E-预约时间12

        List<ReservationEntity> listAll = new ArrayList<>();
        // The last argument is the slot's bit position, so slot n uses bit n-1 of points 48 and
        // 49.
        listAll.add(new ReservationEntity(allDataPoint, allOpenDataPoint, entity1, 0));
        listAll.add(new ReservationEntity(allDataPoint, allOpenDataPoint, entity2, 1));
        listAll.add(new ReservationEntity(allDataPoint, allOpenDataPoint, entity3, 2));
        listAll.add(new ReservationEntity(allDataPoint, allOpenDataPoint, entity4, 3));
        listAll.add(new ReservationEntity(allDataPoint, allOpenDataPoint, entity5, 4));
        listAll.add(new ReservationEntity(allDataPoint, allOpenDataPoint, entity6, 5));
        listAll.add(new ReservationEntity(allDataPoint, allOpenDataPoint, entity7, 6));
        listAll.add(new ReservationEntity(allDataPoint, allOpenDataPoint, entity8, 7));
        listAll.add(new ReservationEntity(allDataPoint, allOpenDataPoint, entity9, 8));
        listAll.add(new ReservationEntity(allDataPoint, allOpenDataPoint, entity10, 9));
        listAll.add(new ReservationEntity(allDataPoint, allOpenDataPoint, entity11, 10));
        listAll.add(new ReservationEntity(allDataPoint, allOpenDataPoint, entity12, 11));

        // Both lists are cleared and refilled, so entities kept from an earlier pass are no longer
        // in them.
        mReservationHeatList.clear();
        mUnReservationHeatList.clear();
        //第一个索引预留规定为创建
        mReservationHeatList.add(new ReservationEntity(null, null, null, 0));
        for (int i = 0; i < listAll.size(); i++) {
            ReservationEntity entity = listAll.get(i);
            // For example a slot value of 0x08001200 decodes to 08:00–18:00 and joins the
            // reservation list even if closed.
            if (entity.isUnset()) {
                mUnReservationHeatList.add(entity);
            } else {
                mReservationHeatList.add(entity);
            }
        }
    }

    private void treatError() {
        // getAsByte sign-extends, so codes 1 to 19 map to a message and 0, negatives and anything
        // above 19 clear mErrorMessage.
        int errorData = getDataPointForIndex(9).getAsByte();//0x09-设备故障代码
        switch (errorData) {
            case 1:
                mErrorMessage = "E1点火失败故障";
                break;
            case 2:
                mErrorMessage = "E2烟道风压故障";
                break;
            case 3:
                mErrorMessage = "E3烟道风压故障";
                break;
            case 4:
                mErrorMessage = "E4过热故障";
                break;
            case 5:
                mErrorMessage = "E5洗浴进水NTC故障";
                break;
            case 6:
                mErrorMessage = "E6洗浴出水NTC故障";
                break;
            case 7:
                mErrorMessage = "E7采暖NTC故障";
                break;
            case 8:
                mErrorMessage = "E8火焰检测故障";
                break;
            case 9:
                mErrorMessage = "E9水压故障";
                break;
            case 10:
                mErrorMessage = "EA烟气烟温故障";
                break;
            case 11:
                mErrorMessage = "EB冷凝水堵塞故障";
                break;
            case 12:
                mErrorMessage = "EC室外NTC故障";
                break;
            case 13:
                mErrorMessage = "Ed温度传感器安装脱落";
                break;
            case 14:
                mErrorMessage = "EE开关阀驱动电路故障";
                break;
            case 15:
                mErrorMessage = "EF供暖温度探头超温故障 ";
                break;
            case 16:
                mErrorMessage = "E0低温结冰故障";
                break;
            case 17:
                mErrorMessage = "CO浓度高报警";
                break;
            case 18:
                mErrorMessage = "CH浓度高报警";
                break;
            case 19:
                mErrorMessage = "EH回水NTC故障";
                break;
            default:
                mErrorMessage = null;
                break;
        }
    }

    public void switchPower() {
        // Lets setTempLife and setTempHeat go ahead while isPower still reads false.
        isSwitchPower = true;
        // Writes the inverse of the current power state into bit 8 of point 41; a virtual device
        // also mirrors it into bit 0 of point 6.
        updateByteBit(getDataPointForIndex(41), !isPower, 0x01 << 8);
        if (isVirtual()) {
            updateByteBit(getDataPointForIndex(6), !isPower, 0x01);//6-电源开关
        }
    }

    public void switchWinterModel() {
        updateByteBit(getDataPointForIndex(41), !isWinterType, 0x01 << 9);
    }

    public void switchReservation() {
        // Winter mode is required; in summer only a toast is shown and nothing is written.
        if (!isWinterType) {
            ToastUtils.showShort("夏季不能操作供暖定时");
            return;
        }
        // Despite its name, haveReservation ends up true only when the mode is not all-day heating
        // and no slot is open, and then only turning the switch on is refused; turning it off
        // always passes.
        boolean haveReservation = !this.isHeatAllDay;
        for (int i = 0; i < mReservationHeatList.size(); i++) {
            if (mReservationHeatList.get(i).isOpen) {
                haveReservation = false;
                break;
            }
        }
        if (haveReservation && !this.isReservation) {//没有预约 & 没有预约开关
            ToastUtils.showShort("您还未开启任一预约，无法启动预约开关");
            return;
        }
        updateByteBit(getDataPointForIndex(42), !isReservation, 0x01);
    }

    public void switchAllDay() {

        // Before leaving all-day heating with no open slot, the reservation switch is turned off
        // first; in summer switchReservation only shows its toast, so point 47 is still written.
        if (this.isHeatAllDay) {
            //当前全日供暖模式：没有预约打开时，需要关闭预约开关
            boolean haveReservation = false;
            for (int i = 0; i < mReservationHeatList.size(); i++) {
                if (mReservationHeatList.get(i).isOpen) {
                    haveReservation = true;
                    break;
                }
            }
            if (!haveReservation) {
                if (this.isReservation) {
                    switchReservation();
                }
            }
        }

        updateObject(getDataPointForIndex(47), !this.isHeatAllDay ? 0x01 : 0x00);
    }

    public void switchComfortableBath() {
        if (!isComfortableBath) {
            // When turning comfort bath on, the water temperature is picked from ambient
            // temperature: for example mTempNev 22 gives 42 and anything above 30 gives 36.
            // setTempLife does not recurse here because isComfortableBath is still false.
            setTempLife(mTempNev <= 10 ? 46 : mTempNev <= 15 ? 45 : mTempNev <= 20 ? 44 : mTempNev <= 25 ? 42 : mTempNev <= 28 ? 40 : mTempNev <= 30 ? 38 : 36);
        }
        updateByteBit(getDataPointForIndex(42), !isComfortableBath, 0x01 << 1);
    }

    public void setTempLife(@IntRange(from = 35, to = 60) int temp) {
        // A manual temperature change turns comfort bath off first; that call skips setTempLife
        // because the flag is true, so only bit 1 of point 42 is written.
        if (isComfortableBath) {
            switchComfortableBath();
        }
        XLinkDataPoint point = getDataPointForIndex(43);//0x2B-生活热水温度设置 (用于控制生活设置)
        // Without power the setting is ignored, unless a power toggle is pending.
        if (point == null || (!isPower && !isSwitchPower)) {
            return;
        }
        if (!isControllable()) {//当前不可控
            mPersenter.mView.showShortToast(R.string.dataPoint_notControllable);//不可控制设备
            return;
        }
        // Only the cache is changed here; the handler sends it, so calls within one second send
        // just the last value.
        this.lifePoint = DataPointUtil.updateObject(point, (byte) temp);
        // Cancelling both messages restarts the timers: the send moves to one second after this
        // call and the cache clear to five seconds after it.
        mCacheHandler.removeMessages(1);
        mCacheHandler.removeMessages(3);
        mCacheHandler.sendEmptyMessageDelayed(1, 1000);
        mCacheHandler.sendEmptyMessageDelayed(3, 5000);
        // Posts the points at once so the UI shows the new value before the device confirms it.
        EventBus.getDefault().post(new EventDataPointsEntity(getDataPointToList(), true, "Event_Points_Refresh"));
    }

    public void setTempHeat(@IntRange(from = 30, to = 80) int temp) {
        if (isComfortableBath) {
            switchComfortableBath();
        }
        XLinkDataPoint point = getDataPointForIndex(44);//0x2C-供暖温度设置 (用于供暖设置)
        if (point == null || (!isPower && !isSwitchPower)) {
            return;
        }
        if (!isControllable()) {//当前不可控
            mPersenter.mView.showShortToast(R.string.dataPoint_notControllable);//不可控制设备
            return;
        }
        this.heatPoint = DataPointUtil.updateObject(point, (byte) temp);
        // Shares message 3 with setTempLife, so a heating change also delays the clearing of a
        // pending water setting.
        mCacheHandler.removeMessages(2);
        mCacheHandler.removeMessages(3);
        mCacheHandler.sendEmptyMessageDelayed(2, 1000);
        mCacheHandler.sendEmptyMessageDelayed(3, 5000);
        EventBus.getDefault().post(new EventDataPointsEntity(getDataPointToList(), true, "Event_Points_Refresh"));
    }

    public void setTempDiff(@IntRange(from = 10, to = 30) int temp) {
        // Unlike the two temperature settings, this is written through the base helper with no
        // cache or delay.
        updateObject(getDataPointForIndex(65), (byte) temp);
    }

    @Override
    public void setNewData(List<XLinkDataPoint> points) {
        // A device with id 0 ignores the incoming list: pending changes in mChangeArray are copied
        // into the stored points by index and then decoded again.
        if (mXDevice.getDeviceId() == 0) {
            for (int i = 0; i < mChangeArray.size(); i++) {
                XLinkDataPoint point = mChangeArray.valueAt(i);
                mLinkDataPoints.put(point.getIndex(), point);
            }
            treatData();
        } else {
            super.setNewData(points);
        }
    }

    public void treatBathMode() {
        // Bath mode is on when bit 0 of point 7 is clear, for example 0x00 gives true and 0x01
        // gives false.
        isBathModel = (getDataPointForIndex(7).getAsByte() & 0x01) == 0;
    }

    /**
     * 5s后刷新设备状态
     */
    public void updateBathMode(boolean isBathModel) {
        // The flag is set locally and the scheduled refresh then replaces the point values; a
        // pending cache clear from a temperature change is pushed back too.
        this.isBathModel = isBathModel;
        mCacheHandler.removeMessages(3);
        mCacheHandler.sendEmptyMessageDelayed(3, 5000);
    }

    /**
     * Inner class, so its methods use the outer lists, isReservation, mPersenter and the base
     * update helpers.
     */
    public class ReservationEntity implements Serializable, Cloneable {
        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;
        public boolean isOpen;

        public XLinkDataPoint mUpdatePoint;
        public XLinkDataPoint mSwitchPoint;
        public XLinkDataPoint mDataPoint;
        /**
         * Bit position of this slot in points 48 and 49, from 0 to 11; the placeholder uses 0.
         */
        public int mSwitchSHIFT;

        public ReservationEntity(XLinkDataPoint mSwitchPoint, XLinkDataPoint mUpdatePoint, XLinkDataPoint mDataPoint, int mSwitchSHIFT) {
            this.mUpdatePoint = mUpdatePoint;
            this.mSwitchPoint = mSwitchPoint;
            this.mDataPoint = mDataPoint;
            this.mSwitchSHIFT = mSwitchSHIFT;
            if (this.mSwitchPoint != null) {
                // Requires the switch point to hold a Short; the slot is open when its bit is set.
                isOpen = (((Short) this.mSwitchPoint.getValue()) >> this.mSwitchSHIFT & 0x01) == 1;
            }
            if (this.mDataPoint != null) {
                // The packed INT holds start hour, start minute, end hour and end minute from high
                // byte to low.
                int data = (int) this.mDataPoint.getValue();
                this.mStartHour = (0x000000FF) & (data >> 24);
                this.mStartMin = (0x000000FF) & (data >> 16);
                this.mEndHour = (0x000000FF) & (data >> 8);
                this.mEndMin = (0x000000FF) & data;
            }
        }

        /**
         * 增加预约
         */
        public void addReservation(int startHour, int startMin, int endHour, int endMin) {
            // Works on the outer unused list whichever entity it is called on; with all twelve
            // slots in use it does nothing.
            if (mUnReservationHeatList.size() == 0) {
                return;
            }
            ReservationEntity entityUn = mUnReservationHeatList.get(0);
            entityUn.setTime(startHour, startMin, endHour, endMin);
            // setTime returns nothing, so its rejection is detected by testing the same
            // equal-times rule on the fields it already stored.
            if (entityUn.mStartHour == entityUn.mEndHour && entityUn.mStartMin == entityUn.mEndMin
                    && !(entityUn.mStartHour == 0 && entityUn.mStartMin == 0)) {//时间被拒绝
                return;
            }
            // An unused slot is closed, so this opens it.
            entityUn.switchOpen();
        }

        public boolean isUnset() {
            return mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0 && !isOpen;
        }

        public String getStartTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mStartHour, mStartMin);
        }

        public String getEndTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mEndHour, mEndMin);
        }

        public void setTime(int startHour, int startMin, int endHour, int endMin) {
            // Each value is clamped to its range first; for example setTime(25, -5, 7, 30) stores
            // 23:00–07:30.
            this.mStartHour = startHour < 0 ? 0 : startHour > 23 ? 23 : startHour;
            this.mStartMin = startMin < 0 ? 0 : startMin > 59 ? 59 : startMin;
            this.mEndHour = endHour < 0 ? 0 : endHour > 23 ? 23 : endHour;
            this.mEndMin = endMin < 0 ? 0 : endMin > 59 ? 59 : endMin;
            // Equal start and end times are refused unless the start is 00:00; the clamped fields
            // are kept even when refused.
            if (mStartHour == mEndHour && mStartMin == mEndMin
                    && !(mStartHour == 0 && mStartMin == 0)) {//开始与结束时间相同
                mPersenter.mView.showShortToast(R.string.dataPoint_reservation_time_fail);//时间异常
                return;
            }
            // A start of 00:00 on an open slot closes it before the time is written.
            if (mStartHour == 0 && mStartMin == 0 && isOpen) {//关闭
                switchOpen();
            }
            int dd4 = (mStartHour & 0x000000FF) << 24;
            int dd3 = (mStartMin & 0x000000FF) << 16;
            int dd2 = (mEndHour & 0x000000FF) << 8;
            int dd1 = (mEndMin & 0x000000FF);
            // For example 08:30–17:45 packs to 0x081E112D.
            int value = dd4 | dd3 | dd2 | dd1;

            updateObject(mDataPoint, value);
            // Writes a short with only this slot's bit set, for example 0x0004 for slot 3.
            updateObject(mUpdatePoint, (short) (0x01 << mSwitchSHIFT));
        }

        /**
         * 打开/关闭
         */
        public void switchOpen() {
            // Closing the last open slot turns the outer reservation switch off first.
            if (this.isOpen) {//打开时，关闭只需要判断关闭后是否任有其它选项打开
                boolean haveReservation = false;
                for (int i = 0; i < mReservationHeatList.size(); i++) {
                    if (mReservationHeatList.get(i).mSwitchSHIFT != this.mSwitchSHIFT) {
                        if (mReservationHeatList.get(i).isOpen) {
                            haveReservation = true;
                            break;
                        }
                    }
                }
                if (!haveReservation) {
                    if (isReservation) {
                        switchReservation();
                    }
                }
            }
            // Writes the inverse of isOpen into this slot's bit of the switch point; the field
            // itself changes only when the next treatData rebuilds the slots.
            updateByteBit(mSwitchPoint, !this.isOpen, 0x01 << mSwitchSHIFT);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ReservationEntity) {
                ReservationEntity entity = (ReservationEntity) obj;
                // Both data points must be non-null, so the placeholder never equals any entity,
                // itself included.
                return this.mSwitchSHIFT == entity.mSwitchSHIFT
                        && this.mDataPoint != null && entity.mDataPoint != null
                        && this.mDataPoint.getIndex() == entity.mDataPoint.getIndex()
                        && this.isOpen == entity.isOpen
                        && this.mStartHour == entity.mStartHour
                        && this.mStartMin == entity.mStartMin
                        && this.mEndHour == entity.mEndHour
                        && this.mEndMin == entity.mEndMin;
            }
            return false;
        }

        @Override
        public Object clone() {
            // Builds the copy from the same points, so times and isOpen are read again from the
            // points' current values instead of copied from this entity's fields.
            return new ReservationEntity(mSwitchPoint, mUpdatePoint, mDataPoint, mSwitchSHIFT);
        }
    }
}
