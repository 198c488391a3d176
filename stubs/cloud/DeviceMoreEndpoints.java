// Stand-in for the cloud's device care cycles that a device's "more" pages use: the cleaning
// reminder of a water heater comes up once the appliance has run more than a year (8760 hours of
// total_time) and stays away once the user closes it or books a cleaning.
package cloud;

import com.alibaba.fastjson.JSONObject;

final class DeviceMoreEndpoints {

    /** Hours of running after which a water heater should be cleaned. */
    static final int CLEAN_HOURS = 8760;

    private DeviceMoreEndpoints() {
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/v1/device/cycle/checkSpecSwtich", true, call -> {
            JSONObject device = device(call);
            String hours = value(device, "total_time");
            boolean due = hours != null && hours.matches("\\d+") && Integer.parseInt(hours) > CLEAN_HOURS;
            JSONObject result = new JSONObject(true);
            result.put("noticeState", due && cycle(device, call.require("cycleKey")) == null ? 1 : 0);
            return result;
        });

        // type 1 closes the reminder, type 2 books a cleaning; either way it is not shown again.
        server.route("POST", "/api/app/v1/device/cycle/closeSpecSwtichNotice", true, call -> {
            JSONObject device = device(call);
            JSONObject closed = new JSONObject(true);
            closed.put("type", call.body.getIntValue("type"));
            closed.put("time", System.currentTimeMillis());
            JSONObject cycles = device.getJSONObject("_cycles");
            if (cycles == null) {
                cycles = new JSONObject();
                device.put("_cycles", cycles);
            }
            cycles.put(call.require("cycleKey"), closed);
            return null;
        });
    }

    private static String value(JSONObject device, String identifier) {
        for (Object o : device.getJSONArray("propertyStatus")) {
            JSONObject point = (JSONObject) o;
            if (identifier.equals(point.getString("identifier"))) {
                return point.getString("value");
            }
        }
        return null;
    }

    private static JSONObject cycle(JSONObject device, String key) {
        JSONObject cycles = device.getJSONObject("_cycles");
        return cycles == null ? null : cycles.getJSONObject(key);
    }

    /** The user's device named by productKey and deviceName. */
    private static JSONObject device(CloudServer.Call call) {
        String productKey = call.require("productKey");
        String deviceName = call.require("deviceName");
        for (JSONObject device : call.store.devices.values()) {
            if (productKey.equals(device.getString("productKey")) && deviceName.equals(device.getString("deviceName"))) {
                return Appliances.userDevice(call, device.getString("deviceId"));
            }
        }
        throw new CloudServer.Failure(Appliances.DEVICE_NOT_FOUND, "设备不存在");
    }
}
