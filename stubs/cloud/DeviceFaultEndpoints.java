// Stand-in for the cloud's fault statistics of an appliance (the app's DeviceApi postQueryError):
// the faults the appliances reported, kept by the server, for one device within the last days asked.
package cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class DeviceFaultEndpoints {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private DeviceFaultEndpoints() {
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/bigdata/getEachDeviceErrorApp", true, call -> {
            String deviceName = call.require("deviceName");
            String productId = call.require("productId");
            long since = System.currentTimeMillis() - call.body.getIntValue("queryDay") * DAY;
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject fault : call.store.deviceFaults) {
                if (deviceName.equals(fault.getString("deviceName")) && productId.equals(fault.getString("productId"))
                        && fault.getLongValue("msgTime") >= since) {
                    JSONObject item = new JSONObject(true);
                    item.put("errorName", fault.getString("errorName"));
                    item.put("errorCn", fault.getString("errorCn"));
                    item.put("msgTime", fault.getLong("msgTime"));
                    result.add(item);
                }
            }
            return result;
        });
    }

    /** A fault the device reports at msgTime (ms): its code name and its Chinese text. */
    public static void reportFault(CloudServer server, String deviceId, String errorName, String errorCn, long msgTime) {
        synchronized (server.store()) {
            JSONObject device = server.store().devices.get(deviceId);
            JSONObject fault = new JSONObject(true);
            fault.put("deviceName", device.getString("deviceName"));
            fault.put("productId", device.getString("productId"));
            fault.put("errorName", errorName);
            fault.put("errorCn", errorCn);
            fault.put("msgTime", msgTime);
            server.store().deviceFaults.add(fault);
        }
    }
}
