// Stand-in for the cloud's SN check of the NFC tag tools (the app's ProductApi productSNSearch):
// the product of an appliance the server knows by its serial number.
package cloud;

import com.alibaba.fastjson.JSONObject;

public final class NfcEndpoints {

    private NfcEndpoints() {
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/v1/product/snCheck", true, call -> {
            String sn = call.require("sn");
            for (JSONObject device : call.store.devices.values()) {
                if (sn.equals(device.getString("sn"))) {
                    JSONObject result = new JSONObject(true);
                    result.put("productId", device.getString("productId"));
                    result.put("productKey", device.getString("productKey"));
                    result.put("sn", sn);
                    return result;
                }
            }
            throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "SN不存在");
        });
    }
}
