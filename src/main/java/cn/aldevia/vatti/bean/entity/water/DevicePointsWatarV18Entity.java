/*
 * Turns one device's list of data points into ready-to-read fields for a water purifier. setData
 * stores the list, copies several raw values by key through BaseVcooPointCode.getData, then
 * derives the filter percentages and day counts, the power flag, the purifier mode and the fault
 * state. The helpers read the stored dataPointList field, so it must be assigned before they run.
 * Each setData call overwrites the derived fields from the new list.
 */
package cn.aldevia.vatti.bean.entity.water;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeG01;
import cn.aldevia.vatti.bean.device.vcoo.washdish.VcooPointCodeA6;

import java.util.ArrayList;

public class DevicePointsWatarV18Entity {
    public String powerStat;
    public String tdsValu;

    public int vpcFilterPer;
    public int roFilterPer;
    public int vpcFilterDay;
    public int roFilterDay;

    public String doWash;
    public String devStat;
    public String errCode;
    public String vol_water;
    public byte errorCode;
    public boolean isError;
    public boolean isPower;
    public int waterPurMode;
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;
    public String mErrorMessage;
    /**
     * 所有点位
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;

    private void treatError() {
        String err = VcooPointCodeA6.getData(dataPointList, "err_code");
        if (!TextUtils.isEmpty(err) && !"0".equals(err)) {
            isError = true;
        } else {
            isError = false;
        }
    }

    private void treatErrorV2() {
        // Only the exact status text "4" marks a fault: the list is rebuilt with one fixed message
        // whose lenght is 6, and isError becomes true.
        if (!TextUtils.isEmpty(devStat) && "4".equals(devStat)) {
            deviceErrorMessages = new ArrayList<>();
            DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
            deviceErrorMessage.lenght = 6;
            deviceErrorMessage.title = "设备故障";
            deviceErrorMessage.message = "1.请将设备断电后，重新上电\n" +
                    "2.如重复断电上电后，故障报警仍未解除，请联系厂商售后服务部门解决拨打售后电话";
            deviceErrorMessages.add(deviceErrorMessage);
            isError = true;
        } else {
            // The message list is left untouched here, so after a fault clears it still holds the
            // old entry, or stays null if no fault was ever seen.
            isError = false;
        }
    }


    private ArrayList<DeviceErrorMessage> parseErrorCode(String strErr) {
        ArrayList<DeviceErrorMessage> deviceErrorMessages = new ArrayList<>();
        if (TextUtils.isEmpty(strErr)) {
            return deviceErrorMessages;
        }

        try {
            int err = Integer.valueOf(strErr);
            //反转字符串，从最低位开始计数
            String binaryStr = new StringBuilder(Integer.toBinaryString(err)).reverse().toString();
            for (int i = 0; i < binaryStr.length(); i++) {
                if ("1".equals(binaryStr.substring(i, i + 1))) {
                    int index = i + 1;
                    DeviceErrorMessage errorStr = VcooPointCodeG01.getErrorStr(index + "");
                    deviceErrorMessages.add(errorStr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return deviceErrorMessages;
        }
        return deviceErrorMessages;
    }

    public void setData(ArrayList<VcooDeviceDataPoint> dataPoints) {
        // Must come first: checkFilter and getPowerSwitchStatus read this field rather than the
        // parameter.
        dataPointList = dataPoints;

        powerStat = BaseVcooPointCode.getData(dataPoints, "powerStat");
        tdsValu = BaseVcooPointCode.getData(dataPoints, "tdsValu");
        doWash = BaseVcooPointCode.getData(dataPoints, "doWash");
        devStat = BaseVcooPointCode.getData(dataPoints, "devStat");
        vol_water = BaseVcooPointCode.getData(dataPoints, "vol_water");
        // The derived values are computed after the raw strings are copied, but none of them
        // depends on those strings; each reads the list again.
        checkFilter();
        isPower = getPowerSwitchStatus();
        waterPurMode = checkWaterMode(dataPoints);
        treatErrorV2();
    }

    /**
     * Sets the percentage and day count for both filters. A missing or non-numeric value gives 0
     * for both the percentage and its day count.
     */
    private void checkFilter() {
        String vpcFilter = BaseVcooPointCode.getData(dataPointList, "vpcFilterPer");
        if (TextUtils.isEmpty(vpcFilter)) {
            vpcFilterPer = 0;
            // The day count scales with the percentage, multiplying before dividing: 50 gives 100,
            // 100 gives 200.
            vpcFilterDay = (vpcFilterPer / 100) * 200;
        } else {
            try {
                vpcFilterPer = Integer.valueOf(vpcFilter);
                // Multiplying before the integer division keeps precision: 37 gives 7400 / 100 =
                // 74, and 50 gives 100.
                vpcFilterDay = vpcFilterPer * 200 / 100;
            } catch (Exception e) {
                e.printStackTrace();
                vpcFilterPer = 0;
                // A parse failure, such as "abc" or a value beyond int range, falls back to the
                // same 0 as a missing value.
                vpcFilterDay = (vpcFilterPer / 100) * 200;
            }
        }

        String regularvpcFilter = BaseVcooPointCode.getData(dataPointList, "roFilterPer");
        if (TextUtils.isEmpty(regularvpcFilter)) {
            roFilterPer = 0;
            // Same proportional rule with a 400 factor: 100 gives 400, 50 gives 200.
            roFilterDay = (roFilterPer / 100) * 400;
        } else {
            try {
                roFilterPer = Integer.valueOf(regularvpcFilter);
                // With the 400 factor, 50 gives 20000 / 100 = 200 and 25 gives 100.
                roFilterDay = roFilterPer * 400 / 100;
            } catch (Exception e) {
                e.printStackTrace();
                roFilterPer = 0;
                roFilterDay = (roFilterPer / 100) * 400;
            }
        }

    }

    /**
     * Returns 0 both when the point is absent and when it is not a number, so callers cannot tell
     * those apart from a real mode 0.
     */
    private int checkWaterMode(ArrayList<VcooDeviceDataPoint> dataPointList) {
        int model = 0;
        String models = BaseVcooPointCode.getData(dataPointList, "waterPurMode");
        if (!TextUtils.isEmpty(models)) {
            try {
                model = Integer.valueOf(models);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return model;
    }

    private boolean getPowerSwitchStatus() {
        String powerStatus = BaseVcooPointCode.getData(dataPointList, "powerStat");
        // Only the exact text "1" means on; any other value, including null or "01", reads as off.
        boolean isPower = !TextUtils.isEmpty(powerStatus) && powerStatus.equals("1");
        return isPower;
    }
}
