// Stand-in for the app cloud's product endpoints (the app's ProductApi): the product catalogue by
// category, the searches by key, id and keyword, and the products of the user's devices. The
// catalogue is what tests and the launcher add to it, and the products of the appliances plugged in.
package cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ProductEndpoints {

    /** The catalogue of each server, by product key. */
    private static final Map<CloudStore, Map<String, JSONObject>> CATALOGUES =
            Collections.synchronizedMap(new WeakHashMap<>());

    private ProductEndpoints() {
    }

    /**
     * Adds a product (as the app's ProductModelDTO) to the catalogue, in a category that is made
     * when new; returns its product id.
     */
    public static String addProduct(CloudServer server, String productKey, String model, String nickName,
                                    String categoryName, String netType) {
        CloudStore store = server.store();
        synchronized (store) {
            JSONObject product = product(store, productKey, nickName);
            product.put("model", model);
            product.put("productName", nickName);
            product.put("productNickName", nickName);
            product.put("netType", netType);
            if (categoryName != null) {
                String categoryId = null;
                for (JSONObject other : products(store)) {
                    if (categoryName.equals(other.getString("categoryName")) && other.getString("categoryId") != null) {
                        categoryId = other.getString("categoryId");
                    }
                }
                product.put("categoryId", categoryId != null ? categoryId : "c" + store.newId());
                product.put("categoryName", categoryName);
            }
            return product.getString("productId");
        }
    }

    /** The product of a key, added to the catalogue under the given name when unknown. */
    static JSONObject product(CloudStore store, String productKey, String nickName) {
        Map<String, JSONObject> catalogue = CATALOGUES.computeIfAbsent(store, s -> new LinkedHashMap<>());
        JSONObject product = catalogue.get(productKey);
        if (product == null) {
            String id = store.newId();
            product = new JSONObject(true);
            product.put("id", id);
            product.put("productId", "p" + id);
            product.put("productKey", productKey);
            product.put("model", productKey);
            product.put("productName", nickName);
            product.put("productNickName", nickName);
            product.put("netType", "0");
            product.put("moduleBrandList", Collections.singletonList("雅观"));
            // The appliance's hot spot, which the access-point guide asks the user to join.
            product.put("wifiText", "VATTI-" + productKey);
            product.put("wifiIncludeContent", "VATTI-" + productKey);
            product.put("cloudConnect", 1);
            product.put("activeStatus", 1);
            catalogue.put(productKey, product);
        }
        return product;
    }

    static List<JSONObject> products(CloudStore store) {
        Map<String, JSONObject> catalogue = CATALOGUES.get(store);
        return catalogue == null ? new ArrayList<>() : new ArrayList<>(catalogue.values());
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/v1/product/category/list", true, call -> {
            Map<String, JSONObject> categories = new LinkedHashMap<>();
            for (JSONObject product : products(call.store)) {
                String id = product.getString("categoryId");
                if (id != null && !categories.containsKey(id)) {
                    JSONObject category = new JSONObject(true);
                    category.put("id", id);
                    category.put("name", product.getString("categoryName"));
                    category.put("productModels", inCategory(call.store, id));
                    categories.put(id, category);
                }
            }
            return new ArrayList<>(categories.values());
        });

        server.route("POST", "/api/app/v1/product/category/model/list", true,
                call -> inCategory(call.store, call.require("categoryId")));

        server.route("POST", "/api/app/v1/product/category/model/search", true, call -> {
            String keyword = call.require("keyword").toLowerCase();
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject product : products(call.store)) {
                for (String field : new String[]{"model", "productName", "productNickName", "categoryName"}) {
                    String text = product.getString(field);
                    if (text != null && text.toLowerCase().contains(keyword)) {
                        result.add(product);
                        break;
                    }
                }
            }
            return result;
        });

        server.route("POST", "/api/app/v1/product/productKey/search", true,
                call -> matching(call.store, "productKey", call.require("productKey")));
        server.route("POST", "/api/app/v1/product/productId/search", true,
                call -> matching(call.store, "productId", call.require("productId")));
        server.route("POST", "/api/app/v1/product/productId/search/inter", true,
                call -> matching(call.store, "productId", call.require("productId")));
        server.route("POST", "/api/app/v1/product/productId/search/inter4Tmall", true,
                call -> matching(call.store, "tmallProductId", call.require("tmallProductId")));

        // The products of the devices in the user's families, each once.
        server.route("POST", "/api/app/v1/device/userProductList", true, call -> {
            Map<String, JSONObject> result = new LinkedHashMap<>();
            for (JSONObject family : call.store.familiesOf(call.userId())) {
                for (JSONObject device : call.store.devicesOf(family.getString("familyId"))) {
                    String key = device.getString("productKey");
                    result.putIfAbsent(key, product(call.store, key, device.getString("productNickName")));
                }
            }
            return new ArrayList<>(result.values());
        });
    }

    private static List<JSONObject> inCategory(CloudStore store, String categoryId) {
        return matching(store, "categoryId", categoryId);
    }

    private static List<JSONObject> matching(CloudStore store, String field, String value) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject product : products(store)) {
            if (value.equals(product.getString(field))) {
                result.add(product);
            }
        }
        return result;
    }
}
