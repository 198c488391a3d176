/*
 * One device data point with identifier, value, time, name, unit, data type and index.
 */
package cn.aldevia.vatti.bean.device;

import java.io.Serializable;

public class VcooDeviceDataPoint implements Serializable {

    public String identifier;
    public String value;
    public long time;
    public String name;
    public String unit;
    public String dataType;

    public int index;


    public VcooDeviceDataPoint() {
    }

    /**
     * Sets only identifier and value; time and index stay 0 and the other strings stay null.
     */
    public VcooDeviceDataPoint(String identifier, String value) {
        this.identifier = identifier;
        this.value = value;
    }


}
