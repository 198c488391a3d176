// Stand-in for the app cloud's scene endpoints (the app's SceneApi and SenceService): the system
// scene types (a condition device's state sets off an action device), the scenes a family made
// from them, the types recommended for the family's devices, and saving, switching and deleting
// scenes. The scene types are what tests and the launcher add.
package cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SceneEndpoints {

    /** The system scene types of each server, by scene type id. */
    private static final Map<CloudStore, Map<String, JSONObject>> TYPES =
            Collections.synchronizedMap(new WeakHashMap<>());

    private SceneEndpoints() {
    }

    /**
     * Adds a system scene type: a device of one of the condition products sets off a device of one
     * of the action products (product keys). sceneType is the app's SceneType code (0 condition,
     * 1 execute, 2 NFC). Returns its id.
     */
    public static String addSceneType(CloudServer server, String name, int sceneType, String whenText,
                                      String thenText, List<String> conditionKeys, List<String> actionKeys) {
        CloudStore store = server.store();
        synchronized (store) {
            Map<String, JSONObject> types = TYPES.computeIfAbsent(store, s -> new LinkedHashMap<>());
            JSONObject type = new JSONObject(true);
            String id = String.valueOf(200 + types.size() + 1);
            type.put("id", id);
            type.put("sceneName", name);
            type.put("name", name);
            type.put("sceneType", sceneType);
            type.put("type", sceneType);
            type.put("sysType", Integer.parseInt(id));
            type.put("order", types.size());
            type.put("whenTextContent", whenText);
            type.put("thenExecuteContent", thenText);
            type.put("supportConditionProductIdList", productIds(store, conditionKeys));
            type.put("supportActionProductIdList", productIds(store, actionKeys));
            types.put(id, type);
            return id;
        }
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/v1/scene/listSceneType", true, call -> {
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject type : types(call.store)) {
                JSONObject dto = (JSONObject) type.clone();
                dto.put("userCreateStatus", madeByUser(call, type.getString("id")) ? 1 : 0);
                result.add(dto);
            }
            return result;
        });

        // The family's devices that can take each side of a scene type.
        server.route("POST", "/api/app/v1/scene/sceneTypeDetail", true, call -> {
            String familyId = FamilyEndpoints.memberFamily(call).getString("familyId");
            return typeDetail(call.store, type(call.store, call.require("sceneId")), familyId);
        });

        server.route("POST", "/api/app/v1/scene/sysType/detect", true, call -> {
            String productId = call.string("productId");
            if (productId == null) {
                productId = Appliances.userDevice(call, call.require("deviceId")).getString("productId");
            }
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject type : types(call.store)) {
                if (type.getJSONArray("supportConditionProductIdList").contains(productId)
                        || type.getJSONArray("supportActionProductIdList").contains(productId)) {
                    result.add(type);
                }
            }
            return result;
        });

        // Saves a new scene of a type, or changes a saved one (devices, on or off).
        server.route("POST", "/api/app/v1/scene/saveUserScene", true, call -> {
            String familyId = FamilyEndpoints.memberFamily(call).getString("familyId");
            JSONObject scene;
            if (call.string("id") != null) {
                scene = userScene(call, call.string("id"));
            } else {
                type(call.store, call.require("sceneId"));
                scene = new JSONObject(true);
                scene.put("id", call.store.newId());
                scene.put("familyId", familyId);
                scene.put("sceneId", call.require("sceneId"));
                scene.put("sceneStatus", 1);
                call.store.scenes.add(scene);
            }
            for (String side : new String[]{"conditionDeviceId", "executionDeviceId"}) {
                String deviceId = call.string(side);
                if (deviceId != null) {
                    JSONObject device = Appliances.userDevice(call, deviceId);
                    if (!familyId.equals(device.getString("familyId"))) {
                        throw new CloudServer.Failure(Appliances.DEVICE_NOT_FOUND, "设备不存在");
                    }
                    scene.put(side, deviceId);
                }
            }
            if (call.body.get("sceneStatus") != null) {
                scene.put("sceneStatus", call.body.getIntValue("sceneStatus"));
            }
            return null;
        });

        // Binds a device into the first scene type it can take a side of, with a fitting device
        // of the family on the other side.
        server.route("POST", "/api/app/v1/scene/matchScene", true, call -> {
            String familyId = FamilyEndpoints.memberFamily(call).getString("familyId");
            JSONObject device = Appliances.userDevice(call, call.require("deviceId"));
            for (JSONObject type : types(call.store)) {
                JSONObject detail = typeDetail(call.store, type, familyId);
                JSONObject condition = pick(detail.getJSONArray("conditionDeviceList"), device);
                JSONObject action = pick(detail.getJSONArray("actionDeviceList"), device);
                if (condition != null && action != null && !madeByUser(call, type.getString("id"))) {
                    JSONObject scene = new JSONObject(true);
                    scene.put("id", call.store.newId());
                    scene.put("familyId", familyId);
                    scene.put("sceneId", type.getString("id"));
                    scene.put("sceneStatus", 1);
                    scene.put("conditionDeviceId", condition.getString("deviceId"));
                    scene.put("executionDeviceId", action.getString("deviceId"));
                    call.store.scenes.add(scene);
                    return userDetail(call.store, scene);
                }
            }
            return null;
        });

        server.route("POST", "/api/app/v1/scene/userSceneDetail", true,
                call -> userDetail(call.store, userScene(call, call.require("id"))));

        server.route("POST", "/api/app/v1/scene/listUserScene", true, call -> {
            String familyId = FamilyEndpoints.memberFamily(call).getString("familyId");
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject scene : call.store.scenes) {
                if (familyId.equals(scene.getString("familyId"))) {
                    result.add(detail(call.store, scene));
                }
            }
            return result;
        });

        // The scene types the family has devices for and has not made yet.
        server.route("POST", "/api/app/v1/scene/recommentScene", true, call -> {
            String familyId = FamilyEndpoints.memberFamily(call).getString("familyId");
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject type : types(call.store)) {
                if (madeByUser(call, type.getString("id"))) {
                    continue;
                }
                JSONObject detail = typeDetail(call.store, type, familyId);
                JSONArray conditions = detail.getJSONArray("conditionDeviceList");
                JSONArray actions = detail.getJSONArray("actionDeviceList");
                if (!actions.isEmpty() && (!conditions.isEmpty() || type.getIntValue("sceneType") != 0)) {
                    JSONObject scene = new JSONObject(true);
                    scene.put("familyId", familyId);
                    scene.put("sceneId", type.getString("id"));
                    scene.put("sceneStatus", 0);
                    if (!conditions.isEmpty()) {
                        scene.put("conditionDeviceId", conditions.getJSONObject(0).getString("deviceId"));
                    }
                    scene.put("executionDeviceId", actions.getJSONObject(0).getString("deviceId"));
                    result.add(detail(call.store, scene));
                }
            }
            return result;
        });

        server.route("POST", "/api/app/v1/scene/delUserScene", true, call -> {
            call.store.scenes.remove(userScene(call, call.require("id")));
            return null;
        });

        server.route("POST", "/api/app/v1/scene/sys/delete", true, call -> {
            call.store.scenes.remove(userScene(call, call.require("id")));
            return null;
        });
    }

    /** Drops the scenes that use a device which left its family. */
    static void forgetDevice(CloudStore store, String deviceId) {
        for (Iterator<JSONObject> it = store.scenes.iterator(); it.hasNext(); ) {
            JSONObject scene = it.next();
            if (deviceId.equals(scene.getString("conditionDeviceId"))
                    || deviceId.equals(scene.getString("executionDeviceId"))) {
                it.remove();
            }
        }
    }

    private static List<JSONObject> types(CloudStore store) {
        Map<String, JSONObject> types = TYPES.get(store);
        return types == null ? new ArrayList<>() : new ArrayList<>(types.values());
    }

    private static JSONObject type(CloudStore store, String id) {
        Map<String, JSONObject> types = TYPES.get(store);
        JSONObject type = types == null ? null : types.get(id);
        if (type == null) {
            throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "场景不存在");
        }
        return type;
    }

    private static List<String> productIds(CloudStore store, List<String> productKeys) {
        List<String> ids = new ArrayList<>();
        for (String key : productKeys) {
            ids.add(ProductEndpoints.product(store, key, key).getString("productId"));
        }
        return ids;
    }

    /** Whether the call's family (or, without one, any family of the user) holds a scene of this type. */
    private static boolean madeByUser(CloudServer.Call call, String typeId) {
        String familyId = call.string("familyId");
        for (JSONObject scene : call.store.scenes) {
            if (!typeId.equals(scene.getString("sceneId"))) {
                continue;
            }
            JSONObject family = call.store.families.get(scene.getString("familyId"));
            if (familyId != null ? familyId.equals(scene.getString("familyId"))
                    : family != null && call.store.roleIn(family, call.userId()) != null) {
                return true;
            }
        }
        return false;
    }

    /** A scene of one of the user's families. */
    private static JSONObject userScene(CloudServer.Call call, String id) {
        for (JSONObject scene : call.store.scenes) {
            if (id.equals(scene.getString("id"))) {
                JSONObject family = call.store.families.get(scene.getString("familyId"));
                if (family != null && call.store.roleIn(family, call.userId()) != null) {
                    return scene;
                }
            }
        }
        throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "场景不存在");
    }

    /** A scene type with the family's devices that fit each side, as ScenesDetailListResponseDTO. */
    private static JSONObject typeDetail(CloudStore store, JSONObject type, String familyId) {
        JSONObject detail = new JSONObject(true);
        for (String field : new String[]{"id", "sceneName", "sceneType", "whenTextContent", "whenTipContent",
                "thenExecuteContent", "sceneDesc"}) {
            detail.put(field, type.get(field));
        }
        JSONArray conditions = new JSONArray();
        JSONArray actions = new JSONArray();
        for (JSONObject device : store.devicesOf(familyId)) {
            String productId = device.getString("productId");
            if (type.getJSONArray("supportConditionProductIdList").contains(productId)) {
                conditions.add(listBean(device));
            }
            if (type.getJSONArray("supportActionProductIdList").contains(productId)) {
                actions.add(listBean(device));
            }
        }
        detail.put("conditionDeviceList", conditions);
        detail.put("actionDeviceList", actions);
        if (!conditions.isEmpty()) {
            detail.put("defaultConditionDeviceName", conditions.getJSONObject(0).getString("nickname"));
        }
        if (!actions.isEmpty()) {
            detail.put("defaultActionDeviceName", actions.getJSONObject(0).getString("nickname"));
        }
        return detail;
    }

    /** A device that can be picked for a scene side (checkStatus 0). */
    private static JSONObject listBean(JSONObject device) {
        JSONObject bean = Appliances.dto(device);
        bean.put("checkStatus", 0);
        return bean;
    }

    /** The given device when it is in the list, else the first other device of the list. */
    private static JSONObject pick(JSONArray list, JSONObject device) {
        JSONObject other = null;
        for (Object o : list) {
            JSONObject bean = (JSONObject) o;
            if (device.getString("deviceId").equals(bean.getString("deviceId"))) {
                return bean;
            }
            if (other == null) {
                other = bean;
            }
        }
        return other;
    }

    /** A scene as the app's ScenesDetailDTO. */
    private static JSONObject detail(CloudStore store, JSONObject scene) {
        JSONObject dto = (JSONObject) scene.clone();
        JSONObject type = type(store, scene.getString("sceneId"));
        JSONObject condition = deviceOf(store, scene.getString("conditionDeviceId"));
        JSONObject action = deviceOf(store, scene.getString("executionDeviceId"));
        dto.put("conditionDevice", condition);
        dto.put("executionDevice", action);
        JSONObject vcoo = new JSONObject(true);
        for (String field : new String[]{"id", "sceneName", "sceneType", "thenExecuteContent", "whenTextContent",
                "whenTipContent"}) {
            vcoo.put(field, type.get(field));
        }
        if (condition != null) {
            vcoo.put("defaultConditionDeviceName", condition.getString("nickname"));
            vcoo.put("defaultConditionDeviceThumbUrl", condition.getString("picUrl"));
        }
        if (action != null) {
            vcoo.put("defaultActionDeviceName", action.getString("nickname"));
            vcoo.put("defaultActionDeviceThumbUrl", action.getString("picUrl"));
        }
        dto.put("vcooScene", vcoo);
        return dto;
    }

    /** A saved scene with its devices and the devices it could take, as ScenesDetailResponseDTO. */
    private static JSONObject userDetail(CloudStore store, JSONObject scene) {
        JSONObject dto = (JSONObject) scene.clone();
        JSONObject typeDetail = typeDetail(store, type(store, scene.getString("sceneId")), scene.getString("familyId"));
        dto.put("conditionDevice", deviceOf(store, scene.getString("conditionDeviceId")));
        dto.put("executionDevice", deviceOf(store, scene.getString("executionDeviceId")));
        dto.put("conditionDeviceList", typeDetail.remove("conditionDeviceList"));
        dto.put("actionDeviceList", typeDetail.remove("actionDeviceList"));
        dto.put("vcooScene", typeDetail);
        return dto;
    }

    private static JSONObject deviceOf(CloudStore store, String deviceId) {
        JSONObject device = deviceId == null ? null : store.devices.get(deviceId);
        return device == null ? null : Appliances.dto(device);
    }
}
