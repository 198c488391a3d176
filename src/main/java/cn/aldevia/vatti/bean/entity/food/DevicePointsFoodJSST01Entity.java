/*
 * Holds the state of a JSST01 food device read from its data points. Most values are kept as raw
 * strings. Each setData call compares the new purify and sterilize states with those saved on the
 * previous call, to catch the moment a cycle finishes. It then decodes the error code as bit flags
 * into messages. The object is meant to be reused across updates, because the finish flags depend
 * on state carried between calls.
 */
package cn.aldevia.vatti.bean.entity.food;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeG01;
import cn.aldevia.vatti.bean.device.vcoo.washdish.VcooPointCodeA6;

import java.util.ArrayList;

public class DevicePointsFoodJSST01Entity {
    public boolean isError;
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;
    public ArrayList<VcooDeviceDataPoint> dataPointList;
    public boolean isManualWater;//是否可手动加水
    /**
     * Holds raw codes; "2", "3" and "4" are the only values setData compares against, and it does
     * not interpret the others.
     */
    public String pStat;//进水状态
    public String sStat; //杀菌状态
    /**
     * Set to "2" whenever pStat is "2". setData never clears it, so it stays "2" until other code
     * changes it.
     */
    public String pLocalStat;//进水点击状态
    public String sLocalStat;//杀菌点击状态
    public String pOldStat;//进水上次进水状态
    public String sOldStat;//杀菌上次进水状态
    public boolean isFinishPurify;//是否完成进水
    public boolean isFinishDisinfect;//是否完成杀菌
    public String remainPtime;//剩余进水时间
    public String remainStime;//剩余杀菌时间
    public String purifyMode;//进水模式
    public String influentMode;//进水模式
    public String sterilizeMode;//杀菌模式
    public String powerStat;//电源状态
    public byte errorCode;
    public boolean isPurify;
    public String countDownPrompt;
    public String mErrorMessage;
    public String errCode;

    public void setData(ArrayList<VcooDeviceDataPoint> dataPointList, boolean isPurify) {
        this.dataPointList = dataPointList;
        this.powerStat = BaseVcooPointCode.getData(dataPointList, "powerStat");
        this.purifyMode = BaseVcooPointCode.getData(dataPointList, "purifyMode");
        this.sterilizeMode = BaseVcooPointCode.getData(dataPointList, "sterilizeMode");
        this.remainPtime = BaseVcooPointCode.getData(dataPointList, "remainPtime");
        this.remainStime = BaseVcooPointCode.getData(dataPointList, "remainStime");
        this.influentMode = BaseVcooPointCode.getData(dataPointList, "influentMode");
        this.pStat = BaseVcooPointCode.getData(dataPointList, "pStat");//进水状态
        if ("2".equals(pStat)) {
            pLocalStat = "2";
        }
        // Checked before pOldStat is overwritten below, so it compares against the previous call.
        // On the first call pOldStat is null and the flag is false. isFinishPurify is true only
        // for the single update where the state moves from "3" to "4".
        if ("4".equals(pStat) && "3".equals(pOldStat)) {
            isFinishPurify = true;
        }else{
            isFinishPurify = false;
        }
        this.pOldStat = BaseVcooPointCode.getData(dataPointList, "pStat");//进水状态
        this.sStat = BaseVcooPointCode.getData(dataPointList, "sStat"); //杀菌状态
        // Uses the same before-overwrite ordering: true only on the update where sStat changes
        // from "3" to "0".
        if ("0".equals(sStat) && "3".equals(sOldStat)) {
            isFinishDisinfect = true;
        }else{
            isFinishDisinfect = false;
        }
        this.sOldStat = BaseVcooPointCode.getData(dataPointList, "sStat"); //杀菌状态
        this.isPurify = isPurify;
        this.errCode = BaseVcooPointCode.getData(dataPointList, "errCode");
        this.countDownPrompt = BaseVcooPointCode.getData(dataPointList, "countDownPrompt");
        // Must come after errCode is assigned, since treatErrorV2 reads the field.
        treatErrorV2();
    }

    private void treatError() {
        String errCode = VcooPointCodeA6.getData(dataPointList, "err_code");
        if (!TextUtils.isEmpty(errCode) && !"0".equals(errCode)) {
            isError = true;
        } else {
            isError = false;
        }
    }

    private void treatErrorV2() {
        // Sets isError true for any code that is not empty or "0", even if parsing yields no
        // messages. With no fault, deviceErrorMessages keeps its previous list.
        if (!TextUtils.isEmpty(errCode) && !"0".equals(errCode)) {
            deviceErrorMessages = parseErrorCode(errCode);
            isError = true;
        } else {
            isError = false;
        }
    }

    /**
     * 错误码按二进制位解析，从最低位起第 i 位为 1 时添加第 i 个错误信息（i 从 1 开始）
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String errCodeStr) {
        ArrayList<DeviceErrorMessage> deviceErrorMessages = new ArrayList<>();
        if (TextUtils.isEmpty(errCodeStr)) {
            return deviceErrorMessages;
        }
        try {
            int errCode = Integer.valueOf(errCodeStr);
            //把二进制转成字符串之前得reverse一下转换成小端模式
            String errHexStr = Integer.toBinaryString(errCode);
            // Example: "5" gives binary "101", reversed "101". Bits 0 and 2 add the messages for
            // "1" and "3". A negative code gives 32 digits, so bit 31 maps to "32". A non-numeric
            // code throws and returns the list built so far.
            errHexStr = new StringBuilder(errHexStr).reverse().toString();
            for (int i = 0; i < errHexStr.length(); i++) {
                if ("1".equals(errHexStr.substring(i, i + 1))) {
                    deviceErrorMessages.add(VcooPointCodeG01.getErrorStr((i + 1) + ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceErrorMessages;
    }

}
