/*
 * Sets or clears flag bits in a data point value held as a byte, an int, a numeric string or an
 * XLinkDataPoint. The bit argument is a mask: it is OR-ed in when enable is true and AND-ed out
 * through its complement otherwise.
 */
package cn.aldevia.vatti.ui.device.datapoints;

import android.text.TextUtils;

import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;

public class DataPointUtil {

    /**
     * Example: value 0x05 with mask 0x02 enabled gives 0x07, and with mask 0x04 disabled gives
     * 0x01. Mask bits above the low eight are lost by the byte cast.
     */
    public static byte updateByteBit(byte dataPointValue, boolean enable, int bit) {
        byte code;
        if (enable) {
            code = (byte) (dataPointValue | bit);
        } else {
            code = (byte) (dataPointValue & ~bit);
        }
        return code;
    }

    public static int updateByteBit(int dataPointValue, boolean enable, int bit) {
        if (enable) {
            return dataPointValue | bit;
        } else {
            return dataPointValue & ~bit;
        }
    }

    /**
     * Changes the point in place and returns the same object. A null point returns null, and types
     * other than BYTE, SHORT and USHORT pass through unchanged.
     */
    public static XLinkDataPoint updateByteBit(XLinkDataPoint dataPoint, boolean enable, int bit) {
        if (dataPoint == null) {
            return null;
        }
        if (dataPoint.getType() == DataPointValueType.BYTE) {
            byte dataPointValue = dataPoint.getAsByte();
            byte code;
            if (enable) {
                code = (byte) (dataPointValue | bit);
            } else {
                code = (byte) (dataPointValue & ~bit);
            }
            dataPoint.setValue(code);
        } else if (dataPoint.getType() == DataPointValueType.SHORT || dataPoint.getType() == DataPointValueType.USHORT) {
            short dataPointValue = (short) dataPoint.getValue();
            short code;
            if (enable) {
                code = (short) (dataPointValue | bit);
            } else {
                code = (short) (dataPointValue & ~bit);
            }
            dataPoint.setValue(code);
        }
        return dataPoint;
    }

    /**
     * Null or empty input returns an empty string. Otherwise the text is parsed as a float and
     * rounded, so "5.6" with mask 1 enabled gives "7". Text that cannot be parsed is treated as 0.
     */
    public static String updateByteBit(String dataPointValue, boolean enable, int bit) {
        if (TextUtils.isEmpty(dataPointValue)) {
            return "";
        }
        int value = 0;
        try {
            value = Math.round(Float.parseFloat(dataPointValue));
        } catch (Exception e) {
            e.printStackTrace();
        }

        int code;
        if (enable) {
            code = (value | bit);
        } else {
            code = (value & ~bit);
        }
        return String.valueOf(code);
    }

    public static XLinkDataPoint updateObject(XLinkDataPoint dataPoint, Object dataPointValue) {
        dataPoint.setValue(dataPointValue);
        return dataPoint;
    }
}
