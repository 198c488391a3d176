/*
 * Keeps a cooker's state as typed public fields taken from indexed data points, and sends control
 * changes by writing values back to those points. Points reach the store in three ways: the
 * constructor seeds fixed defaults for a virtual device, setVcooDatas builds them from a Vcoo
 * point list, and setNewData merges pending changes when the device id is 0. setVcooDatas and the
 * id-0 branch of setNewData then call treatData, which re-reads each mapped index into the fields.
 * Command methods fetch a point by index and pass updateObject a value cast to that point's width,
 * for example byte for 8, short for 12 and int for 20. Guards such as isDeviceOpen, mTimingOpen
 * and mRecipeStatus hold whatever the last treatData run left in them.
 */
package cn.aldevia.vatti.bean.entity;

import android.util.Log;

import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;

import java.util.ArrayList;
import java.util.List;

public class DevicePointsCookerEntity extends BaseDevicePointsEntity {
    /**
     * Read from point 15 in treatData.
     */
    public short mTempPanReal;

    public int mRecipeId;
    public int mRecipeStatus;
    /**
     * Zero-based step index derived from point 21; it keeps its previous value while the device
     * reports 0.
     */
    public int mRecipeStepPosition;
    /**
     * Seconds left in the current step, read from point 22 and shown as mm:ss by
     * getStepRemainingTime.
     */
    public short mRecipeStepRemainingTime;
    public int mRecipeCookingTime;
    public byte mActionType;

    /**
     * True only when point 8 holds exactly 1; closePower checks it before sending anything.
     */
    public boolean isDeviceOpen;
    public boolean mVentilatorLightEnable;
    public byte mVentilatorMode;
    public byte mVentilatorLevel;

    public byte mDevicesPair;
    public byte mDeviceOnline;
    public short mFireWorkCount;
    public int mFireWorkTime;

    public short mVentilatorCurrentTime;
    public int mVentilatorTotalTime;
    public short mVentilatorCount;
    public short mRecipeCount;

    public byte mRecipeTipsId;
    public int mConstantTime;

    public short mHeatingTime;
    public short mTimingTime;
    /**
     * Cached state of point 11; closeTiming and setTimingTime use it to skip rewriting a switch
     * that is already in the wanted state.
     */
    public boolean mTimingOpen;
    /**
     * Declared int although point 32 is registered as BYTE; treatData has a fallback that reads it
     * either way.
     */
    public int mFireLevelRight;
    public byte mFireLevelLeft;
    public byte mCookerMode;

    public byte notifyType;

    /**
     * For a virtual device, registers a value for every index treatData reads, and a few more (24,
     * 49, 50), so the fields can be derived without a real device. For example, point 8 starts at
     * 1, so isDeviceOpen becomes true once treatData runs.
     */
    public DevicePointsCookerEntity(XDevice xDevice, DevicePersenter persenter) {
        super(xDevice,persenter);
        if(isVirtual())
        {
            addVirtualPoint(8, DataPointValueType.BYTE, (byte) 1);
            addVirtualPoint(9, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(10, DataPointValueType.BYTE, (byte) 5);
            addVirtualPoint(32, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(11, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(12, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(13, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(15, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(18, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(20, DataPointValueType.INT, 0);
            addVirtualPoint(21, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(22, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(24, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(25, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(29, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(28, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(27, DataPointValueType.BYTE, (byte) 0);

            addVirtualPoint(46, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(47, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(48, DataPointValueType.SHORT, (short) 0);
            // These non-zero seeds pass straight through treatData: for example, point 34 gives
            // mFireWorkCount 500 and point 40 gives mVentilatorTotalTime 200.
            addVirtualPoint(34, DataPointValueType.SHORT, (short) 500);
            addVirtualPoint(39, DataPointValueType.INT, 30);

            addVirtualPoint(31, DataPointValueType.SHORT, (short) 30);
            addVirtualPoint(40, DataPointValueType.INT, 200);
            addVirtualPoint(33, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(35, DataPointValueType.SHORT, (short) 300);

            addVirtualPoint(49, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(50, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(51, DataPointValueType.INT, 30);
            addVirtualPoint(53, DataPointValueType.BYTE, (byte) 0);

        }
    }

    /**
     * Does no setup; the point store must be filled later, for example through setVirtualData or
     * setVcooDatas, before the fields mean anything.
     */
    public DevicePointsCookerEntity() {
    }

    @Override
    public void setNewData(List<XLinkDataPoint> _array)
    {
        // For device id 0, the incoming _array is ignored. Each pending entry in mChangeArray is
        // copied into mLinkDataPoints under its own index, replacing any older point there, and
        // the fields are then re-derived locally. Every other device goes to the superclass.
        if(mXDevice.getDeviceId() == 0)
        {
            for (int i = 0; i < mChangeArray.size(); i++)
            {
                XLinkDataPoint dataPoint = mChangeArray.valueAt(i);
                mLinkDataPoints.put(dataPoint.getIndex(), dataPoint);
            }
            treatData();
        }
        else
            super.setNewData(_array);
    }

    // 关火
    public void closePower()
    {
        // Only writes 0 to point 8 while the cached state says the device is open. Otherwise
        // nothing is sent and the user only sees a toast, because this method can switch off but
        // never on.
        if(isDeviceOpen)
            updateObject(getDataPointForIndex(8), (byte)0);
        else
            ToastUtils.INSTANCE.showToast(activity,"小V只能关火哦，请手动开火");
    }

    public void closeRecording() {
        // Point 49 holds the recording switch: startRecording writes 1 and this writes 0.
        updateObject(getDataPointForIndex(49), (byte) 0);
    }

    // 启动兼容胶木录制煲煲
    public void startRecording() {
        updateObject(getDataPointForIndex(49), (byte) 1);
    }

    // 兼容胶木录制煲煲启动/停止录制
    public void sendRecordingAction(byte action) {
        // The action byte is passed through unchecked to point 50.
        updateObject(getDataPointForIndex(50), action);
    }

    // 更新恒温参数
    public void updateConstantTemp(int temp, int time) {
        // Sends two separate writes, point 16 first and then point 48. The int arguments are
        // narrowed to short, so out-of-range values wrap; for example, temp 70000 is sent as 4464
        // (70000 − 65536).
        updateObject(getDataPointForIndex(16), (short)temp);
        updateObject(getDataPointForIndex(48), (short)time);
    }

    // 取消恒温
    public void closeConstantTime() {
        // Clears only point 48 and leaves the target value in point 16 unchanged.
        updateObject(getDataPointForIndex(48), (short)0);
    }

    // 定时提醒
    public void closeTiming() {
        // Relies on mTimingOpen from the last treatData; if that is stale, the switch write may be
        // skipped even though the device is still on.
        if (mTimingOpen) {
            updateObject(getDataPointForIndex(11), (byte) 0);
        }
        // 即使该开关上次就是关闭的，也仍然将定时时间指向为空
        updateObject(getDataPointForIndex(12), (short)0);
    }
    // 定时提醒
    public void setTimingTime(int minutes) {
        // Turns the switch on before sending the duration, so the minutes never arrive while the
        // switch is off. The minutes are narrowed to short, so 40000 is sent as −25536.
        if (!mTimingOpen) {
            updateObject(getDataPointForIndex(11), (byte) 1);
        }
        updateObject(getDataPointForIndex(12), (short)minutes);
    }

    public void finishCooking() {
        // Writes 3 to point 18, the same point treatData reads back into mRecipeStatus.
        updateObject(getDataPointForIndex(18), (byte) 3);
    }

    // 开始菜谱烹饪
    public void startCooking(int recipeId) {
        // Sets the inherited isSwitchPower flag before the recipe id is sent to point 20, and logs
        // the id at error level.
        isSwitchPower = true;
        Log.e("cooking", "startCooking :" + recipeId);
        updateObject(getDataPointForIndex(20), recipeId);
    }

    // 开关烟机
    public void switchVentilator(boolean open) {
        // Open maps to 2 and closed to 0. Point 28 comes back as mVentilatorMode after the next
        // treatData.
        updateObject(getDataPointForIndex(28), open ? (byte) 2 : (byte) 0);
    }

    // 当前步骤剩余时间，格式 mm:ss
    public String getStepRemainingTime() {
        // Integer division gives whole minutes and the remainder gives seconds, so 125 becomes
        // "02:05". Six thousand seconds or more gives three-digit minutes, for example 6000
        // becomes "100:00".
        return String.format("%02d", Integer.valueOf(mRecipeStepRemainingTime / 60)) + ":"
                + String.format("%02d", Integer.valueOf(mRecipeStepRemainingTime % 60));
    }

    public void skipToOtherRecipeStep(byte step) {
        // Accepts steps 0 to 5, and only while the cached mRecipeStatus is 1. Any other case is
        // logged and nothing is sent.
        if (step >= 0 && step <= 5 && mRecipeStatus == 1) {
            updateObject(getDataPointForIndex(52), step);
            Log.i("", "skip to another step:" + step);
        } else {
            Log.i("", "illegal index");
        }
    }

    /**
     * isOnline is updated even for an empty list, but the method then returns at once, leaving the
     * bean, id, points and fields as they were. A null listBean gives deviceId "0".
     */
    public void setVcooDatas(ArrayList<VcooDeviceDataPoint> dataPointList, boolean isOnLine, DeviceListBean.ListBean listBean) {
        isOnline = isOnLine;
        if(dataPointList.size()==0) return;
        deviceListBean = listBean;
        deviceId = listBean==null? "0" :listBean.deviceId;

        this.dataPointList = dataPointList;
        isVcoo = true;

        // Uses the same indices and value types as the constructor's virtual seed. Each value
        // comes from BaseVcooPointCode looking up that index in dataPointList, so treatData sees
        // the same layout on both paths.
        addVirtualPointV2(8, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,8));
        addVirtualPointV2(9, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,9));
        addVirtualPointV2(10, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,10));
        addVirtualPointV2(32, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,32));
        addVirtualPointV2(11, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,11));
        addVirtualPointV2(12, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,12));
        addVirtualPointV2(13, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,13));
        addVirtualPointV2(15, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,15));
        addVirtualPointV2(18, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,18));
        addVirtualPointV2(20, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,20));
        addVirtualPointV2(21, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,21));
        addVirtualPointV2(22, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,22));
        addVirtualPointV2(24, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,24));
        addVirtualPointV2(25, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,25));

        addVirtualPointV2(29, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,29));
        addVirtualPointV2(28, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,28));
        addVirtualPointV2(27, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,27));

        addVirtualPointV2(46, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,46));
        addVirtualPointV2(47, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,47));
        addVirtualPointV2(48, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,48));
        addVirtualPointV2(34, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,34));
        addVirtualPointV2(39, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,39));
        addVirtualPointV2(31, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,31));
        addVirtualPointV2(40, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,40));
        addVirtualPointV2(33, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,33));
        addVirtualPointV2(35, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,35));

        addVirtualPointV2(49, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,49));
        addVirtualPointV2(50, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,50));
        addVirtualPointV2(51, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,51));

        addVirtualPointV2(53, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList,53));

        // The fields only reflect the new points after this call.
        treatData();
    }

    /**
     * Sets the flags first, then registers named points 7 to 54, each with the string value "0".
     */
    public void setVirtualData() {
        isOnline = true;
        isVcoo = true;
        isVcooVirtual = true;
        addVcooVirtualPointForYunZhiYi(7,"error","0");
        addVcooVirtualPointForYunZhiYi(8,"switch","0");
        addVcooVirtualPointForYunZhiYi(9,"subMode","0");
        addVcooVirtualPointForYunZhiYi(10,"fire_grade_left","0");
        addVcooVirtualPointForYunZhiYi(11,"timing_enable","0");
        addVcooVirtualPointForYunZhiYi(12,"timing_time","0");
        addVcooVirtualPointForYunZhiYi(13,"heating_time","0");
        addVcooVirtualPointForYunZhiYi(14,"pan_temp","0");
        addVcooVirtualPointForYunZhiYi(15,"pan_read_temp","0");
        addVcooVirtualPointForYunZhiYi(16,"target_temp","0");
        addVcooVirtualPointForYunZhiYi(18,"recipe_status","0");
        addVcooVirtualPointForYunZhiYi(20,"recipe_no","0");
        addVcooVirtualPointForYunZhiYi(21,"recipe_step","0");
        addVcooVirtualPointForYunZhiYi(22,"recipe_step_left_time","0");
        addVcooVirtualPointForYunZhiYi(23,"recipe_cook_time","0");
        addVcooVirtualPointForYunZhiYi(24,"notify_type","0");
        addVcooVirtualPointForYunZhiYi(25,"action_type","0");
        addVcooVirtualPointForYunZhiYi(26,"smart_notify_type","0");
        addVcooVirtualPointForYunZhiYi(27,"ventilator_grade","0");
        addVcooVirtualPointForYunZhiYi(28,"ventilator_mode","0");
        addVcooVirtualPointForYunZhiYi(29,"ventilator_light","0");
        addVcooVirtualPointForYunZhiYi(30,"ventilator_clean_step","0");
        addVcooVirtualPointForYunZhiYi(31,"ventilator_work_time","0");
        addVcooVirtualPointForYunZhiYi(32,"fire_grade_right","0");
        addVcooVirtualPointForYunZhiYi(33,"ventilator_open_times","0");
        addVcooVirtualPointForYunZhiYi(34,"fire_open_times","0");
        addVcooVirtualPointForYunZhiYi(35,"recipe_use_times","0");
        addVcooVirtualPointForYunZhiYi(36,"oen_btn_mode1_times","0");
        addVcooVirtualPointForYunZhiYi(37,"oen_btn_mode2_times","0");
        addVcooVirtualPointForYunZhiYi(38,"one_btn_mode3_times","0");
        addVcooVirtualPointForYunZhiYi(39,"fire_total_times","0");
        addVcooVirtualPointForYunZhiYi(40,"ventilatortimes","0");
        addVcooVirtualPointForYunZhiYi(41,"board_sn","0");
        addVcooVirtualPointForYunZhiYi(42,"board_fac_sn","0");
        addVcooVirtualPointForYunZhiYi(43,"board_soft_ver","0");
        addVcooVirtualPointForYunZhiYi(44,"board_hard_ver","0");
        addVcooVirtualPointForYunZhiYi(45,"ventilator_error","0");
        addVcooVirtualPointForYunZhiYi(46,"device_pair","0");
        addVcooVirtualPointForYunZhiYi(47,"device_online","0");
        addVcooVirtualPointForYunZhiYi(48,"hold_tem","0");
        addVcooVirtualPointForYunZhiYi(49,"recipe_record","0");
        addVcooVirtualPointForYunZhiYi(50,"record_point","0");
        addVcooVirtualPointForYunZhiYi(51,"recipetotal","0");
        addVcooVirtualPointForYunZhiYi(52,"cook_action","0");
        addVcooVirtualPointForYunZhiYi(53,"recipe_tip","0");
        addVcooVirtualPointForYunZhiYi(54,"cook_notice","0");

        // Passes the inherited dataPointList with online true and no list bean. deviceId therefore
        // becomes "0", and setVcooDatas does nothing further if that list is empty.
        setVcooDatas(dataPointList, true, null);
    }

    @Override
    public void treatData() {
        // isPower follows online state except for virtual devices, where it is forced true;
        // isControllable is set to true on every run.
        isPower = isOnline;
        if(isVirtual())
            isPower = true;
        isControllable = true;
        // Casting the Object value to a primitive first casts it to the exact wrapper type. Each
        // line therefore needs the stored value to have the type it was registered with: a SHORT
        // point read as byte would throw ClassCastException.
        isDeviceOpen= (Byte) getDataPointForIndexValue(8)==1;
        mCookerMode = (byte) getDataPointForIndexValue(9);
        mFireLevelLeft = (byte) getDataPointForIndexValue(10);
        mTimingOpen = ((byte) getDataPointForIndexValue(11)) == 1;
        mTimingTime = (short) getDataPointForIndexValue(12);

        mHeatingTime = (short) getDataPointForIndexValue(13);
        mTempPanReal = (short) getDataPointForIndexValue(15);

        // Stored in an int field but read as byte, so it ranges from −128 to 127.
        mRecipeStatus = (byte) getDataPointForIndexValue(18);

        mRecipeId = (int) getDataPointForIndexValue(20);

        // A device step of 3 gives mRecipeStepPosition 2. Zero or any negative byte leaves the
        // previous position in place.
        byte stepPositon = (byte) getDataPointForIndexValue(21);

        // 步骤从 1 开始，0 时保留上一次的位置
        if (stepPositon > 0)
            mRecipeStepPosition = stepPositon - 1;

        mRecipeStepRemainingTime = (short) getDataPointForIndexValue(22);

        mActionType = (byte) getDataPointForIndexValue(25);
        mVentilatorLightEnable = ((byte) getDataPointForIndexValue(29)) == 1;
        mVentilatorMode = (byte) getDataPointForIndexValue(28);
        mVentilatorLevel = (byte) getDataPointForIndexValue(27);

        mDevicesPair = (byte) getDataPointForIndexValue(46);
        mDeviceOnline = (byte) getDataPointForIndexValue(47);
        //炉芯使用状况
        mFireWorkCount= (short) getDataPointForIndexValue(34);
        mFireWorkTime= (int) getDataPointForIndexValue(39);

        //烟机使用状况
        mVentilatorCurrentTime= (short) getDataPointForIndexValue(31);
        mVentilatorTotalTime= (int) getDataPointForIndexValue(40);
        mVentilatorCount= (short) getDataPointForIndexValue(33);

        //使用菜谱次数
        mRecipeCount= (short) getDataPointForIndexValue(35);

       // Declared INT on both seeding paths, so it is read here as int.
       mRecipeCookingTime= (int) getDataPointForIndexValue(51);

       mRecipeTipsId= (byte) getDataPointForIndexValue(53);

        //右头火力
        try{
            // Tries the point as Integer first. If the stored value is a Byte, as both seeding
            // paths register it, the cast throws, and the fallback reads it as byte and widens it
            // into the int field.
            mFireLevelRight = (int) getDataPointForIndexValue(32);
        }catch (Exception e){
            e.printStackTrace();
            mFireLevelRight=(byte) getDataPointForIndexValue(32);
        }
        //恒温时间
        try{
            // Mirrors the fallback above: point 48 is read as Short first, and as Integer if that
            // cast fails. Either way the value is widened into the int field.
            mConstantTime = (short) getDataPointForIndexValue(48);
        }catch (Exception e){
            e.printStackTrace();
            mConstantTime=(int) getDataPointForIndexValue(48);
        }
    }
}
