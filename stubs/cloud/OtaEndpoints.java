// Stand-in for the OTA service (/vcoo-ota-app-api, the app's OtaService and DeviceApi's OTA calls):
// the firmware check of each module (wifi, mcu) of an appliance, the confirmed upgrade, and its
// progress. An upgrade runs through the appliance's stages (17 downloading, 33 downloaded, 49
// installing, 65 done) one stage every stageMillis; when it is done the appliance reports the new
// version. The service answers success with code 2000, which both app stacks take as success.
package cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class OtaEndpoints {

    public static final int SUCCESS = 2000;
    public static final int NO_FIRMWARE = 7001;

    /** Upgrade stages the appliance reports, in order. */
    static final String[] STAGES = {"17", "33", "49", "65"};

    /** How long the appliance stays in one stage of an upgrade. */
    public static volatile long stageMillis = 5000;

    private OtaEndpoints() {
    }

    static void register(CloudServer server) {
        server.routeUnsigned("POST", "/vcoo-ota-app-api/api/ota/versionCheck", call -> {
            String type = type(call.body);
            JSONArray devices = call.body.getJSONArray("devices");
            List<JSONObject> result = new ArrayList<>();
            if (devices != null) {
                for (Object o : devices) {
                    JSONObject device = call.store.devices.get(((JSONObject) o).getString("deviceId"));
                    JSONObject module = device == null ? null : module(device, type);
                    if (module != null) {
                        result.add(check(device, module, type));
                    }
                }
            }
            return answer(result);
        });

        server.routeUnsigned("POST", "/vcoo-ota-app-api/api/ota/confirmUpgradeFirmware", OtaEndpoints::confirm);
        server.routeUnsigned("POST", "/vcoo-ota-app-api/api/ota/reConfirmUpgradeFirmware", OtaEndpoints::confirm);

        server.routeUnsigned("POST", "/vcoo-ota-app-api/api/ota/queryRecentUpgraddingDetail", call -> {
            JSONObject device = device(call);
            JSONObject module = module(device, type(call.body));
            return answer(module == null || module.getJSONObject("record") == null ? null : detail(module));
        });
    }

    /** Starts the upgrade of the modules asked for (firmwareType, else every module in upgrade). */
    private static Object confirm(CloudServer.Call call) {
        JSONObject device = device(call);
        List<String> types = new ArrayList<>();
        if (call.string("firmwareType") != null) {
            types.add(call.string("firmwareType"));
        } else if (call.body.getJSONObject("upgrade") != null) {
            types.addAll(call.body.getJSONObject("upgrade").keySet());
        }
        String stage = null;
        for (String type : types) {
            JSONObject module = module(device, type);
            if (module == null) {
                continue;
            }
            JSONObject record = module.getJSONObject("record");
            boolean running = record != null && stage(record) < STAGES.length - 1;
            if (!running) {
                if (module.getString("newVersion") == null) {
                    continue;
                }
                record = new JSONObject(true);
                record.put("from", module.getString("version"));
                record.put("to", module.getString("newVersion"));
                record.put("start", System.currentTimeMillis());
                module.put("record", record);
            }
            stage = STAGES[stage(record)];
        }
        if (stage == null) {
            throw new CloudServer.Failure(NO_FIRMWARE, "暂无可升级的固件");
        }
        JSONObject result = new JSONObject(true);
        result.put("upgradeStatus", stage);
        return answer(result);
    }

    /** The module's check result in the app's DevicesBean form (status 1 latest, 2 new version, 3 upgrading). */
    private static JSONObject check(JSONObject device, JSONObject module, String type) {
        JSONObject info = Appliances.firmwareInfo(device, type);
        JSONObject record = module.getJSONObject("record");
        boolean running = record != null && stage(record) < STAGES.length - 1;
        info.put("status", running ? 3 : module.getString("newVersion") != null ? 2 : 1);
        info.put("upgradeStatus", record == null ? "" : STAGES[stage(record)]);
        return info;
    }

    /** The latest upgrade record of a module in the app's OtaProgressDetailBean form. */
    private static JSONObject detail(JSONObject module) {
        JSONObject record = module.getJSONObject("record");
        int stage = stage(record);
        JSONObject detail = new JSONObject(true);
        detail.put("upgradeStatus", STAGES[stage]);
        detail.put("status", stage < STAGES.length - 1 ? "1" : "2");
        detail.put("oldFwVer", record.getString("from"));
        detail.put("newFwVer", record.getString("to"));
        detail.put("upgradeStartTime", record.getString("start"));
        return detail;
    }

    /** The stage an upgrade has reached by now. */
    static int stage(JSONObject record) {
        long step = stageMillis <= 0 ? STAGES.length : (System.currentTimeMillis() - record.getLongValue("start")) / stageMillis;
        return (int) Math.min(step, STAGES.length - 1);
    }

    private static JSONObject module(JSONObject device, String type) {
        JSONObject module = device.getJSONObject("_firmware").getJSONObject(type);
        JSONObject record = module == null ? null : module.getJSONObject("record");
        // A finished upgrade leaves the appliance on the version it installed.
        if (record != null && stage(record) == STAGES.length - 1 && record.getString("to").equals(module.getString("newVersion"))) {
            Appliances.upgrade(device, type);
        }
        return module;
    }

    private static JSONObject device(CloudServer.Call call) {
        JSONObject device = call.store.devices.get(call.require("deviceId"));
        if (device == null) {
            throw new CloudServer.Failure(Appliances.DEVICE_NOT_FOUND, "设备不存在");
        }
        return device;
    }

    /** A request without a firmware type asks about the wifi module. */
    private static String type(JSONObject body) {
        String type = body.getString("firmwareType");
        return type == null || type.isEmpty() ? "wifi" : type.toLowerCase();
    }

    private static CloudServer.Raw answer(Object data) {
        JSONObject envelope = CloudServer.envelope(SUCCESS, "成功", data);
        return new CloudServer.Raw("application/json;charset=UTF-8", JSON.toJSONString(envelope).getBytes(StandardCharsets.UTF_8));
    }
}
