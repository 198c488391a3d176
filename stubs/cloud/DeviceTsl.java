// Stand-in for the thing model (TSL) the cloud keeps for an appliance's product: one property for
// each data point the appliance reports, readable and writable, numeric points with their range.
// The app's factory mode (TslActivity) lists these properties and sends edited values back.
package cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class DeviceTsl {

    private DeviceTsl() {
    }

    /** The model as the app's VcooDeviceTsl.tsl (a JSON string). */
    static String of(JSONObject device) {
        List<JSONObject> properties = new ArrayList<>();
        for (Object o : device.getJSONArray("propertyStatus")) {
            JSONObject point = (JSONObject) o;
            String value = point.getString("value");
            JSONObject dataType = new JSONObject(true);
            Integer number = number(value);
            if (number != null) {
                dataType.put("type", "int");
                JSONObject specs = new JSONObject(true);
                specs.put("min", String.valueOf(Math.min(0, number)));
                specs.put("max", String.valueOf(Math.max(100, number)));
                dataType.put("specs", specs);
            } else {
                dataType.put("type", "text");
            }
            JSONObject property = new JSONObject(true);
            property.put("identifier", point.getString("identifier"));
            property.put("name", point.getString("name"));
            property.put("accessMode", "rw");
            property.put("required", false);
            property.put("dataType", dataType);
            property.put("value", value);
            properties.add(property);
        }
        JSONObject profile = new JSONObject(true);
        profile.put("productKey", device.getString("productKey"));
        profile.put("version", "1.0");
        JSONObject tsl = new JSONObject(true);
        tsl.put("profile", profile);
        tsl.put("properties", properties);
        return tsl.toJSONString();
    }

    private static Integer number(String value) {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
