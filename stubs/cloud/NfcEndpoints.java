// Stand-in for the cloud's SN check of the NFC tag tools (the app's ProductApi productSNSearch):
// the product of an appliance the server knows by its serial number; and the commands a VCOO tag
// carries (DeviceApi supportNFCDevices, orderRrpc): the family's appliances that take an order key,
// and an order sent to one of them, which the appliance applies to the data point the order sets.
package cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NfcEndpoints {

    private NfcEndpoints() {
    }

    /** Adds a tag command: order key orderKey sets data point identifier of the products (product keys). */
    public static void addOrder(CloudServer server, String orderKey, String identifier, String... productKeys) {
        CloudStore store = server.store();
        synchronized (store) {
            JSONArray productIds = new JSONArray();
            for (String key : productKeys) {
                productIds.add(ProductEndpoints.product(store, key, key).getString("productId"));
            }
            JSONObject order = new JSONObject(true);
            order.put("identifier", identifier);
            order.put("productIds", productIds);
            store.nfcOrders.put(orderKey, order);
        }
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/v1/nfc/supportDevices", true, call -> {
            String familyId = FamilyEndpoints.memberFamily(call).getString("familyId");
            JSONObject order = call.store.nfcOrders.get(call.require("orderKey"));
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject device : order == null ? Collections.<JSONObject>emptyList() : call.store.devicesOf(familyId)) {
                if (order.getJSONArray("productIds").contains(device.getString("productId"))) {
                    result.add(Appliances.dto(device));
                }
            }
            return result;
        });

        // The appliance of the family with the tag's product and MAC takes the order.
        server.route("POST", "/api/app/v1/nfc/orderRrpc", true, call -> {
            String familyId = FamilyEndpoints.memberFamily(call).getString("familyId");
            JSONObject order = call.store.nfcOrders.get(call.require("orderKey"));
            if (order == null) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "指令不存在");
            }
            JSONObject target = null;
            for (JSONObject device : call.store.devicesOf(familyId)) {
                if (device.getString("mac").equals(call.string("mac"))
                        && device.getString("productId").equals(call.string("productId"))) {
                    target = device;
                }
            }
            if (target == null) {
                throw new CloudServer.Failure(Appliances.DEVICE_NOT_FOUND, "设备不存在");
            }
            JSONObject result = new JSONObject(true);
            if (target.getIntValue("status") != Appliances.ONLINE) {
                result.put("rrpcCode", "OFFLINE");
                return result;
            }
            Appliances.apply(target, Collections.singletonMap(order.getString("identifier"), call.string("value")));
            result.put("rrpcCode", "SUCCESS");
            result.put("message", "");
            return result;
        });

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
