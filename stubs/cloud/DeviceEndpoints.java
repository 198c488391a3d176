// Stand-in for the app cloud's device endpoints (the app's DeviceApi): the devices of a family,
// their details and data points, renaming and unbinding, the commands (rrpc) that the appliances
// apply, the demo devices, the firmware check and upgrade, and the banner list.
package cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DeviceEndpoints {

    private DeviceEndpoints() {
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/v1/banner/list", false,
                call -> CloudServer.page(call.store.banners, 1, call.store.banners.size()));

        server.route("POST", "/api/app/v1/device/list", true, call -> {
            String familyId = FamilyEndpoints.memberFamily(call).getString("familyId");
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject device : call.store.devicesOf(familyId)) {
                result.add(Appliances.dto(device));
            }
            return CloudServer.page(result, call.body.getIntValue("currentPage"), call.body.getIntValue("pageSize"));
        });

        server.route("POST", "/api/app/v1/device/detail", true,
                call -> Appliances.dto(Appliances.userDevice(call, call.require("deviceId"))));

        server.route("POST", "/api/app/v1/device/property/status", true,
                call -> Appliances.userDevice(call, call.require("deviceId")).getJSONArray("propertyStatus"));

        // Renames a device (the name the user gives, sent as deviceName or nickname), or switches
        // its card size; only the fields sent change.
        server.route("POST", "/api/app/v1/device/modify", true, call -> {
            JSONObject device = Appliances.userDevice(call, call.require("id"));
            for (String field : new String[]{"deviceName", "nickname"}) {
                if (call.string(field) != null) {
                    device.put("nickname", call.string(field));
                }
            }
            if (call.body.get("isBigCard") != null) {
                device.put("isBigCard", call.body.getIntValue("isBigCard"));
            }
            return null;
        });

        // Unbinds devices from a family: they leave it with the scenes that use them.
        server.route("POST", "/api/app/v5/device/batch/unbind", true, call -> {
            String familyId = FamilyEndpoints.memberFamily(call).getString("familyId");
            JSONArray ids = call.body.getJSONArray("deviceIds");
            if (ids == null || ids.isEmpty()) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "缺少参数 deviceIds");
            }
            for (Object id : ids) {
                JSONObject device = Appliances.userDevice(call, String.valueOf(id));
                if (!familyId.equals(device.getString("familyId"))) {
                    throw new CloudServer.Failure(Appliances.DEVICE_NOT_FOUND, "设备不存在");
                }
            }
            for (Object id : ids) {
                call.store.devices.remove(String.valueOf(id));
                SceneEndpoints.forgetDevice(call.store, String.valueOf(id));
            }
            return null;
        });

        server.route("POST", "/api/app/v1/device/rrpc", true, call -> {
            JSONObject device = Appliances.userDevice(call, call.require("deviceId"));
            Appliances.apply(device, Appliances.command(call.require("messageContent")));
            return null;
        });

        // A quick card sends shadow attributes; each stands for one data point of the appliance.
        server.route("POST", "/api/app/v1/device/pgRrpc", true, call -> {
            JSONObject device = Appliances.userDevice(call, call.require("deviceId"));
            Map<String, Object> attrs = Appliances.command(call.require("messageContent"));
            JSONObject command = new JSONObject(true);
            for (Map.Entry<String, Object> attr : attrs.entrySet()) {
                command.put(Appliances.pointOfAttr(attr.getKey()), attr.getValue());
            }
            Appliances.apply(device, command);
            return null;
        });

        // One demo device for each product of the catalogue.
        server.route("POST", "/api/app/v1/device/virtualDeviceList", true, call -> {
            List<JSONObject> result = new ArrayList<>();
            int index = 0;
            for (JSONObject product : ProductEndpoints.products(call.store)) {
                JSONObject dto = new JSONObject(true);
                dto.put("id", "virtual" + product.getString("productId"));
                dto.put("virtualDeviceName", product.getString("productNickName"));
                dto.put("productId", product.getString("productId"));
                dto.put("picUrl", product.getString("picUrl"));
                dto.put("sortIdx", index++);
                result.add(dto);
            }
            return result;
        });

        server.route("POST", "/vcoo-ota-app-api/api/ota/versionCheck", true, call -> {
            String type = call.require("firmwareType");
            JSONArray devices = call.body.getJSONArray("devices");
            List<JSONObject> result = new ArrayList<>();
            if (devices != null) {
                for (Object o : devices) {
                    JSONObject device = call.store.devices.get(((JSONObject) o).getString("deviceId"));
                    JSONObject info = device == null ? null : Appliances.firmwareInfo(device, type);
                    if (info != null) {
                        result.add(info);
                    }
                }
            }
            return result;
        });

        // The appliance installs the confirmed firmware at once.
        server.route("POST", "/vcoo-ota-app-api/api/ota/confirmUpgradeFirmware", true, call -> {
            JSONObject device = Appliances.userDevice(call, call.require("deviceId"));
            JSONObject upgrade = call.body.getJSONObject("upgrade");
            if (upgrade != null) {
                for (String type : upgrade.keySet()) {
                    if (upgrade.get(type) != null) {
                        Appliances.upgrade(device, type);
                    }
                }
            }
            return null;
        });
    }
}
