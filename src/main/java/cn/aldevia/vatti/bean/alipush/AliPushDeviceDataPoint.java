/*
 * Device data-point message holding the time, device id, method and an untyped items payload.
 */
package cn.aldevia.vatti.bean.alipush;

import androidx.annotation.NonNull;

public class AliPushDeviceDataPoint {

    public String time;
    public String deviceId;
    public String method;
    /**
     * Items is untyped, so its toString output depends on whatever object was stored.
     */
    public Object items;

    @NonNull
    @Override
    public String toString() {
        // Quotes the string fields but not items; null fields print as null.
        return "AliPushDeviceDataPoint{" +
                "time='" + time + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", method='" + method + '\'' +
                ", items=" + items +
                '}';
    }
}
