// Stand-in for the app cloud's scene endpoints (the app's SceneApi): a family's own scenes and the
// recommended ones.
package cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class SceneEndpoints {

    private SceneEndpoints() {
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/v1/scene/listUserScene", true, call -> {
            String familyId = FamilyEndpoints.memberFamily(call).getString("familyId");
            return scenesOf(call.store, familyId);
        });

        // Recommended scenes belong to no family.
        server.route("POST", "/api/app/v1/scene/recommentScene", true, call -> {
            FamilyEndpoints.memberFamily(call);
            return scenesOf(call.store, null);
        });
    }

    private static List<JSONObject> scenesOf(CloudStore store, String familyId) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject scene : store.scenes) {
            String owner = scene.getString("familyId");
            if (familyId == null ? owner == null : familyId.equals(owner)) {
                result.add(scene);
            }
        }
        return result;
    }
}
