// Stand-in for the cloud's after-sale service (the app's http/service AfterSaleService): the
// engineer password check, the profile a product's module is rewritten with (each request gets a
// new allocation id), the firmware packages of a product's upgrade tasks, and the mappings and
// burn results that the after-sale tool reports. The valid engineer passwords are server state;
// there are none until one is added (addEngineerPassword).
package cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class AfterSaleEndpoints {

    private AfterSaleEndpoints() {
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/v1/afterSale/passwordCheck", true,
                call -> call.store.engineerPasswords.contains(call.require("afterSalePassword")));

        // One map per profile part, as the module takes them: the thing model, each license list,
        // and the allocation (pvdataJsonId, allocId) this request is given.
        server.route("POST", "/api/app/v1/afterSale/applyProfile", true, call -> {
            JSONObject profile = call.store.afterSaleProfiles.get(call.require("productId"));
            if (profile == null) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "该产品没有配置文件");
            }
            List<JSONObject> parts = new ArrayList<>();
            for (String key : new String[]{"tsl_file", "iot_license", "smartcook_license", "cook_license"}) {
                JSONArray values = profile.getJSONArray(key);
                if (values != null && !values.isEmpty()) {
                    JSONObject part = new JSONObject(true);
                    part.put(key, values);
                    parts.add(part);
                }
            }
            JSONObject alloc = new JSONObject(true);
            alloc.put("allocId", Long.parseLong(call.store.newId()));
            alloc.put("pvdataJsonId", profile.getString("pvdataJsonId"));
            alloc.put("productId", call.require("productId"));
            alloc.put("phoneMac", call.string("phoneMac"));
            alloc.put("oldDeviceMac", call.string("oldDeviceMac"));
            call.store.afterSaleAllocs.add(alloc);
            JSONObject part = new JSONObject(true);
            part.put("pvdataJsonId", alloc.get("pvdataJsonId"));
            part.put("allocId", alloc.get("allocId"));
            parts.add(part);
            return parts;
        });

        server.route("POST", "/api/app/v1/afterSale/reportMapping", true, call -> {
            JSONObject mapping = report(call);
            call.store.afterSaleReports.add(mapping);
            return null;
        });

        server.route("POST", "/api/app/v1/afterSale/reportBurnResult", true, call -> {
            JSONObject result = report(call);
            result.put("profileResult", call.body.getInteger("profileResult"));
            result.put("firmwareResult", call.body.getInteger("firmwareResult"));
            call.store.afterSaleReports.add(result);
            return null;
        });

        // The product's firmware packages by module: wifi and mcu.
        server.route("POST", "/vcoo-ota-app-api/api/ota/otaUpgradeTask", true, call -> {
            JSONObject tasks = call.store.otaUpgradeTasks.get(call.require("productKey"));
            JSONObject group = new JSONObject(true);
            group.put("wifi", tasks == null ? new JSONArray() : tasks.getJSONArray("wifi"));
            group.put("mcu", tasks == null ? new JSONArray() : tasks.getJSONArray("mcu"));
            return group;
        });
    }

    private static JSONObject report(CloudServer.Call call) {
        JSONObject report = new JSONObject(true);
        for (String key : new String[]{"productId", "phoneMac", "newDeviceMac", "oldDeviceMac", "allocId", "jsonPvDataId"}) {
            report.put(key, call.string(key));
        }
        report.put("path", call.path);
        report.put("userId", call.userId());
        return report;
    }

    /** Makes a password one the engineer check accepts. */
    public static void addEngineerPassword(CloudServer server, String password) {
        synchronized (server.store()) {
            server.store().engineerPasswords.add(password);
        }
    }

    /** Sets the profile parts of a product: tsl_file, iot_license, smartcook_license, cook_license (lists) and pvdataJsonId. */
    public static void setProfile(CloudServer server, String productId, JSONObject profile) {
        synchronized (server.store()) {
            server.store().afterSaleProfiles.put(productId, profile);
        }
    }

    /** Publishes a firmware package of a product's module (wifi or mcu); the server keeps and serves the file. */
    public static JSONObject addOtaPackage(CloudServer server, String productKey, String module, String version, byte[] bin) {
        synchronized (server.store()) {
            CloudStore store = server.store();
            JSONObject file = store.saveFile(version + ".bin", "application/octet-stream", bin);
            JSONObject buckets = new JSONObject(true);
            JSONArray urls = new JSONArray();
            urls.add(server.getUrl() + CloudStore.filePath(file));
            buckets.put("shanghai", urls);
            JSONObject info = new JSONObject(true);
            info.put("firmwareType", module);
            info.put("firmwareName", file.getString("fileName"));
            info.put("firmwareVersion", version);
            info.put("downloadUrlBuckets", buckets);
            JSONObject task = new JSONObject(true);
            task.put("id", store.newId());
            task.put("firmwareVersion", version);
            task.put("firmwareDesc", module + " " + version);
            task.put("firmwareInfo", info);
            JSONObject tasks = store.otaUpgradeTasks.computeIfAbsent(productKey, k -> {
                JSONObject t = new JSONObject(true);
                t.put("wifi", new JSONArray());
                t.put("mcu", new JSONArray());
                return t;
            });
            tasks.getJSONArray(module).add(task);
            return task;
        }
    }
}
