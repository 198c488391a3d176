// Stand-in for the appliances behind the cloud: each device the server keeps has its data points
// (the app's propertyStatus, each with its index where the appliance's module numbers them), its
// firmware and the shadow attributes the quick cards read, and applies the rrpc commands it is
// sent to its data points as the appliance would. Tests and the launcher plug devices into a
// family here, take them off line and offer firmware upgrades.
package cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Appliances {

    /** rrpc result codes of the cloud: device in no family of the user, device off line. */
    public static final int DEVICE_NOT_FOUND = 3009;
    public static final int DEVICE_OFFLINE = 3004;

    /** The app's DeviceStatus codes. */
    static final int ONLINE = 1;
    static final int OFFLINE = 2;

    /** The app's DeviceShadowStatus codes that a device's state takes. */
    private static final int SHADOW_OFFLINE = 0;
    private static final int SHADOW_ERROR = 1;
    private static final int SHADOW_POWER_DOWN = 2;
    private static final int SHADOW_IDLE = 5;

    private Appliances() {
    }

    /**
     * Plugs a new appliance of a product into a family: it is on line with the given data points
     * (identifier to value) and its product is added to the catalogue when new. Returns its id.
     */
    public static String plugIn(CloudServer server, String familyId, String productKey, String name,
                                Map<String, String> points) {
        return plugIn(server, familyId, productKey, name, points, Collections.emptyMap());
    }

    /**
     * Plugs in an appliance whose module numbers its data points (identifier to index): each point
     * keeps its index, by which the module's pages read it and name it in their commands.
     */
    public static String plugIn(CloudServer server, String familyId, String productKey, String name,
                                Map<String, String> points, Map<String, Integer> indexes) {
        CloudStore store = server.store();
        synchronized (store) {
            JSONObject product = ProductEndpoints.product(store, productKey, name);
            String id = store.newId();
            long now = System.currentTimeMillis();
            JSONObject device = new JSONObject(true);
            device.put("id", id);
            device.put("deviceId", id);
            device.put("deviceName", productKey + "_" + id);
            device.put("nickname", name);
            device.put("productKey", productKey);
            device.put("productId", product.getString("productId"));
            device.put("productNickName", product.getString("productNickName"));
            device.put("model", product.getString("model"));
            device.put("categoryId", product.getString("categoryId"));
            device.put("categoryName", product.getString("categoryName"));
            device.put("picUrl", product.getString("picUrl"));
            device.put("netType", product.getString("netType"));
            device.put("familyId", familyId);
            device.put("mac", String.format("A0B1C2%06X", Long.parseLong(id) & 0xFFFFFF));
            device.put("sn", "SN" + id);
            device.put("status", ONLINE);
            device.put("isBigCard", 0);
            device.put("createTime", now);
            device.put("lastOnlineTime", now);
            JSONArray status = new JSONArray();
            for (Map.Entry<String, String> point : points.entrySet()) {
                JSONObject kept = point(point.getKey(), point.getValue(), now);
                if (indexes.containsKey(point.getKey())) {
                    kept.put("index", indexes.get(point.getKey()));
                }
                status.add(kept);
            }
            device.put("propertyStatus", status);
            JSONObject firmware = new JSONObject();
            firmware.put("wifi", firmware("wifi", "1.0.0"));
            firmware.put("mcu", firmware("mcu", "1.0.0"));
            device.put("_firmware", firmware);
            store.devices.put(id, device);
            return id;
        }
    }

    /** Takes an appliance off line or brings it back. */
    public static void setOnline(CloudServer server, String deviceId, boolean online) {
        synchronized (server.store()) {
            device(server.store(), deviceId).put("status", online ? ONLINE : OFFLINE);
        }
    }

    /**
     * Publishes a firmware version for one module ("wifi" or "mcu") of an appliance; a forced one
     * must be installed before the device can be used.
     */
    public static void offerUpgrade(CloudServer server, String deviceId, String firmwareType, String version,
                                    boolean force) {
        synchronized (server.store()) {
            JSONObject module = device(server.store(), deviceId).getJSONObject("_firmware").getJSONObject(firmwareType);
            module.put("newVersion", version);
            module.put("force", force);
        }
    }

    /** The current value of a data point of an appliance, or null when it has none. */
    public static String pointValue(CloudServer server, String deviceId, String identifier) {
        synchronized (server.store()) {
            JSONObject point = find(device(server.store(), deviceId), identifier);
            return point == null ? null : point.getString("value");
        }
    }

    static JSONObject device(CloudStore store, String deviceId) {
        JSONObject device = deviceId == null ? null : store.devices.get(deviceId);
        if (device == null) {
            throw new CloudServer.Failure(DEVICE_NOT_FOUND, "设备不存在");
        }
        return device;
    }

    /** A device of one of the user's families, or DEVICE_NOT_FOUND. */
    static JSONObject userDevice(CloudServer.Call call, String deviceId) {
        JSONObject device = device(call.store, deviceId);
        JSONObject family = call.store.families.get(device.getString("familyId"));
        if (family == null || call.store.roleIn(family, call.userId()) == null) {
            throw new CloudServer.Failure(DEVICE_NOT_FOUND, "设备不存在");
        }
        return device;
    }

    /**
     * Applies a command (data point identifier to value) as the appliance does: an off-line device
     * answers nothing; a device whose owner locked remote control (rctrl_flag 1, rctrl 0) refuses
     * every command but the owner's consent, rctrl_flag 2.
     */
    static void apply(JSONObject device, Map<String, Object> command) {
        if (device.getIntValue("status") != ONLINE) {
            throw new CloudServer.Failure(DEVICE_OFFLINE, "设备已离线");
        }
        boolean consent = "2".equals(String.valueOf(command.get("rctrl_flag")));
        if (!consent && "1".equals(value(device, "rctrl_flag")) && "0".equals(value(device, "rctrl"))) {
            throw new CloudServer.Failure(CloudServer.NO_PERMISSION, "没有权限");
        }
        long now = System.currentTimeMillis();
        JSONArray status = device.getJSONArray("propertyStatus");
        for (Map.Entry<String, Object> entry : command.entrySet()) {
            String value = String.valueOf(entry.getValue());
            JSONObject point = find(device, entry.getKey());
            if (point == null) {
                status.add(point(entry.getKey(), value, now));
            } else {
                point.put("value", value);
                point.put("time", now);
            }
        }
    }

    /** A command as the app sends it in messageContent: a JSON object of data point values. */
    static Map<String, Object> command(String messageContent) {
        JSONObject json;
        try {
            json = JSONObject.parseObject(messageContent);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null || json.isEmpty()) {
            throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "指令内容错误");
        }
        return new LinkedHashMap<>(json);
    }

    /**
     * The device as the app's DeviceDetailDTO: its stored fields, and the shadow attributes the
     * cloud derives from its data points (State, and PowerState when it has a powerStat point).
     */
    public static JSONObject dto(JSONObject device) {
        JSONObject dto = new JSONObject(true);
        for (Map.Entry<String, Object> entry : device.entrySet()) {
            if (!entry.getKey().startsWith("_")) {
                dto.put(entry.getKey(), entry.getValue());
            }
        }
        dto.put("version", version(device).toJSONString());
        JSONArray shadow = new JSONArray();
        String power = value(device, "powerStat");
        int state;
        if (device.getIntValue("status") != ONLINE) {
            state = SHADOW_OFFLINE;
        } else if (isError(device)) {
            state = SHADOW_ERROR;
        } else if ("0".equals(power)) {
            state = SHADOW_POWER_DOWN;
        } else {
            state = SHADOW_IDLE;
        }
        shadow.add(shadowAttr("state", state, "int", 0));
        if (power != null) {
            shadow.add(shadowAttr("powerState", "1".equals(power) ? 1 : 0, "bool",
                    device.getIntValue("status") == ONLINE ? 1 : 0));
        }
        dto.put("shadowAttrMappingList", shadow);
        dto.put("tsl", DeviceTsl.of(device));
        return dto;
    }

    /** The data point a quick-card attribute (the app's DeviceAttrType value name) stands for. */
    static String pointOfAttr(String attr) {
        return "powerState".equals(attr) ? "powerStat" : attr;
    }

    /** The firmware of one module as the app's FirmwareInfoDTO (status 2 = new version). */
    static JSONObject firmwareInfo(JSONObject device, String firmwareType) {
        JSONObject module = device.getJSONObject("_firmware").getJSONObject(firmwareType);
        if (module == null) {
            return null;
        }
        boolean pending = module.getString("newVersion") != null;
        JSONObject info = new JSONObject(true);
        info.put("productKey", device.getString("productKey"));
        info.put("deviceName", device.getString("deviceName"));
        info.put("deviceMac", device.getString("mac"));
        info.put("deviceId", device.getString("deviceId"));
        info.put("sn", device.getString("sn"));
        info.put("status", pending ? 2 : 1);
        info.put("firmwareType", firmwareType);
        JSONObject desc = new JSONObject(true);
        desc.put("firmwareType", firmwareType);
        desc.put("firmwareName", device.getString("productKey") + "_" + firmwareType);
        desc.put("firmwareVersion", pending ? module.getString("newVersion") : module.getString("version"));
        info.put("firmwareInfo", desc);
        info.put("isForce", pending && module.getBooleanValue("force") ? "1" : "0");
        return info;
    }

    /** The module versions the appliance reports, as the app's DeviceVersionInfo. */
    private static JSONObject version(JSONObject device) {
        JSONObject firmware = device.getJSONObject("_firmware");
        JSONObject wifi = new JSONObject(true);
        wifi.put("fwVer", firmware.getJSONObject("wifi").getString("version"));
        wifi.put("hwVer", "1.0");
        wifi.put("mac", device.getString("mac"));
        JSONObject mcu = new JSONObject(true);
        mcu.put("fwVer", firmware.getJSONObject("mcu").getString("version"));
        mcu.put("hwVer", "1.0");
        mcu.put("sn", device.getString("sn"));
        JSONObject upload = new JSONObject(true);
        upload.put("wifi", wifi);
        upload.put("mcu", mcu);
        JSONObject info = new JSONObject(true);
        info.put("upload", upload);
        return info;
    }

    /** Installs the pending firmware of one module at once. */
    static void upgrade(JSONObject device, String firmwareType) {
        JSONObject module = device.getJSONObject("_firmware").getJSONObject(firmwareType);
        if (module != null && module.getString("newVersion") != null) {
            module.put("version", module.remove("newVersion"));
            module.remove("force");
        }
    }

    private static boolean isError(JSONObject device) {
        for (String id : new String[]{"err_code", "errCode", "master_err"}) {
            String value = value(device, id);
            if (value != null && !value.isEmpty() && !"0".equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String value(JSONObject device, String identifier) {
        JSONObject point = find(device, identifier);
        return point == null ? null : point.getString("value");
    }

    private static JSONObject find(JSONObject device, String identifier) {
        for (Object o : device.getJSONArray("propertyStatus")) {
            JSONObject point = (JSONObject) o;
            if (identifier.equals(point.getString("identifier"))) {
                return point;
            }
        }
        return null;
    }

    private static JSONObject point(String identifier, String value, long time) {
        JSONObject point = new JSONObject(true);
        point.put("identifier", identifier);
        point.put("name", identifier);
        point.put("dataType", "string");
        point.put("value", value);
        point.put("time", time);
        return point;
    }

    private static JSONObject firmware(String type, String version) {
        JSONObject module = new JSONObject();
        module.put("type", type);
        module.put("version", version);
        return module;
    }

    private static JSONObject shadowAttr(String attr, int value, String type, int ctlStatus) {
        JSONObject dto = new JSONObject(true);
        dto.put("attr", attr);
        dto.put("attrValue", value);
        dto.put("type", type);
        dto.put("ctlStatus", ctlStatus);
        dto.put("disabled", 0);
        return dto;
    }
}
