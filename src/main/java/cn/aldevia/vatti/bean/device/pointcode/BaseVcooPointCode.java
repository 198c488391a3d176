/*
 * Static helpers that read and update a device's list of VcooDeviceDataPoint entries, matched by
 * identifier or by numeric index. Each lookup scans the list in order, returns the first match's
 * field, and falls back to an empty string, so a missing point reads the same as an empty value.
 * Both changeDataPoint overloads change the caller's list in place and return that same list.
 */
package cn.aldevia.vatti.bean.device.pointcode;

import android.util.Log;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.List;

public class BaseVcooPointCode {
    /**
     * A null list gives an empty string. A null key never matches, but each point's identifier
     * must be non-null because equals is called on it.
     */
    public static String getData(List<VcooDeviceDataPoint> list, String key) {
        if (list != null) {
            for (VcooDeviceDataPoint vcooDeviceDataPoint : list) {
                if (vcooDeviceDataPoint.identifier.equals(key)) {
                    return vcooDeviceDataPoint.value;
                }
            }
        }
        return "";
    }

    /**
     * Returns the identifier of the first point at this index. A null list, an empty list or no
     * match gives an empty string.
     */
    public static String getYunZhiYiKeyByIndex(List<VcooDeviceDataPoint> list, int index) {
        if (list != null && list.size() != 0) {
            for (VcooDeviceDataPoint vcooDeviceDataPoint : list) {
                if (vcooDeviceDataPoint.index == index) {
                    return vcooDeviceDataPoint.identifier;
                }
            }
        }
        return "";
    }

    public static String getYunZhiYiValueByIndex(List<VcooDeviceDataPoint> list, int index) {
        for (VcooDeviceDataPoint vcooDeviceDataPoint : list) {
            if (vcooDeviceDataPoint.index == index) {
                return vcooDeviceDataPoint.value;
            }
        }
        return "";
    }

    /**
     * Only the first point with the identifier is updated. When none matches, nothing is added and
     * the list comes back unchanged.
     */
    public static List<VcooDeviceDataPoint> changeDataPoint(List<VcooDeviceDataPoint> list, String identifier, String value) {
        Log.e("BaseActivity", "修改了数据点changePoint:" + identifier + "-" + value);
        for (VcooDeviceDataPoint vcooDeviceDataPoint : list) {
            if (vcooDeviceDataPoint.identifier.equals(identifier)) {
                vcooDeviceDataPoint.value = value;
                Log.e("BaseActivity", "changePoint:" + GsonUtils.toJson(vcooDeviceDataPoint));
                break;
            }
        }
        return list;
    }

    /**
     * Merges one incoming value by timestamp, which must parse as a long or Long.valueOf throws
     * NumberFormatException. With isSlefModify, every matching point is overwritten whatever its
     * time. Otherwise a match is accepted only if its stored time is 0, is not newer than the
     * incoming time, or the identifier is isControlable; a stale match is discarded.
     */
    public static List<VcooDeviceDataPoint> changeDataPoint(List<VcooDeviceDataPoint> list, String identifier, String value, String name, String timestamp, boolean isSlefModify) {
        // True once a match was overwritten by the user or discarded as stale. It stops the append
        // step below from adding a duplicate.
        boolean isAreadExit = false;
        for (VcooDeviceDataPoint vcooDeviceDataPoint : list) {
            if (vcooDeviceDataPoint.identifier.equals(identifier)) {
                if (isSlefModify) {
                    LogUtil.e(name + "changePoint 用户自己修改的不需要在意时间:" + identifier + "-" + value + "   接收数据的time:" + timestamp + "  原来数据的time：" + vcooDeviceDataPoint.time);
                    vcooDeviceDataPoint.value = value;
                    vcooDeviceDataPoint.time = Long.valueOf(timestamp);
                    isAreadExit = true;
                } else if (vcooDeviceDataPoint.time == 0 || vcooDeviceDataPoint.time <= Long.valueOf(timestamp) || "isControlable".equals(identifier)) {
                    LogUtil.e(name + "changePoint:" + identifier + "-" + value + "   接收数据的time:" + timestamp + "  原来数据的time：" + vcooDeviceDataPoint.time);
                    vcooDeviceDataPoint.value = value;
                    vcooDeviceDataPoint.time = Long.valueOf(timestamp);
                    // Returning here skips the append step, because the point already exists.
                    return list;
                } else {
                    LogUtil.e("changePoint:抛弃了刷新数据点" + vcooDeviceDataPoint.identifier + ":" + value + "   接收数据的time:" + timestamp + "  原来数据的time：" + vcooDeviceDataPoint.time);
                    isAreadExit = true;
                }
            }
        }
        // Reached only when no identifier matched, which includes an empty list.
        if (!isAreadExit) {
            VcooDeviceDataPoint vcooDeviceDataPoint = new VcooDeviceDataPoint();
            vcooDeviceDataPoint.identifier = identifier;
            vcooDeviceDataPoint.value = value;
            vcooDeviceDataPoint.time = Long.valueOf(timestamp);
            list.add(vcooDeviceDataPoint);
            LogUtil.e("changePoint:增加新的数据点" + vcooDeviceDataPoint.identifier + ":" + value + "   接收数据的time:" + timestamp + "  原来数据的time：" + vcooDeviceDataPoint.time);
        }
        return list;
    }
}
