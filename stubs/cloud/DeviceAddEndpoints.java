// Stand-in for the app cloud's pairing endpoints (the app's DeviceService): an appliance that has
// reached the cloud over the home Wi-Fi is found by its name and discovery key, and binding it puts
// it in the user's family as a device of its product.
package cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class DeviceAddEndpoints {

    /** The appliances that have reached each server and are not bound yet, by device name. */
    private static final Map<CloudStore, Map<String, JSONObject>> ARRIVED =
            Collections.synchronizedMap(new WeakHashMap<>());

    private DeviceAddEndpoints() {
    }

    /** An appliance of the product reports to the cloud under its name and the key of its pairing session. */
    static void arrive(CloudServer server, String productKey, String deviceName, String discoverKey) {
        CloudStore store = server.store();
        synchronized (store) {
            JSONObject entry = new JSONObject(true);
            entry.put("productKey", productKey);
            entry.put("deviceName", deviceName);
            entry.put("deviceDiscoverKey", discoverKey);
            ARRIVED.computeIfAbsent(store, s -> new LinkedHashMap<>()).put(deviceName, entry);
        }
    }

    static void register(CloudServer server) {
        // The appliance of the name, once it has reached the cloud in this pairing session; else no data.
        server.route("POST", "/api/app/v1/device/discover/info", true, call -> {
            JSONObject entry = arrived(call.store).get(call.require("deviceName"));
            if (entry == null || !entry.getString("deviceDiscoverKey").equals(call.require("deviceDiscoverKey"))) {
                return null;
            }
            JSONObject result = new JSONObject(true);
            result.put("productKey", entry.getString("productKey"));
            result.put("deviceName", entry.getString("deviceName"));
            return result;
        });

        // Binds an appliance that has reached the cloud to a family of the user.
        server.route("POST", "/api/app/v1/device/bind", true, call -> {
            String deviceName = call.require("deviceName");
            JSONObject entry = arrived(call.store).get(deviceName);
            if (entry == null) {
                throw new CloudServer.Failure(Appliances.DEVICE_NOT_FOUND, "设备未连接云端");
            }
            JSONObject family = call.store.families.get(call.require("familyId"));
            if (family == null || call.store.roleIn(family, call.userId()) == null) {
                throw new CloudServer.Failure(CloudServer.MEMBER_NOT_EXIST, "不是家庭成员");
            }
            String productKey = entry.getString("productKey");
            JSONObject product = ProductEndpoints.product(call.store, productKey, productKey);
            String deviceId = Appliances.plugIn(server, family.getString("familyId"), productKey,
                    product.getString("productNickName"), new LinkedHashMap<>());
            call.store.devices.get(deviceId).put("deviceName", deviceName);
            arrived(call.store).remove(deviceName);
            JSONObject result = new JSONObject(true);
            result.put("deviceId", deviceId);
            return result;
        });
    }

    private static Map<String, JSONObject> arrived(CloudStore store) {
        return ARRIVED.computeIfAbsent(store, s -> new LinkedHashMap<>());
    }
}
