// Stand-in for the app cloud's family endpoints (the app's FamilyApi): the user's families, their
// members, pending invitations, environment and weather.
package cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class FamilyEndpoints {

    private FamilyEndpoints() {
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/v1/family/list", true, call -> {
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject family : call.store.familiesOf(call.userId())) {
                result.add(result(call, family));
            }
            return result;
        });

        server.route("POST", "/api/app/v1/family/create", true, call -> {
            JSONObject family = call.store.newFamily(call.require("familyName"), call.userId());
            return result(call, family);
        });

        server.route("POST", "/api/app/v1/family/modify", true, call -> {
            JSONObject family = adminFamily(call);
            family.put("name", call.require("name"));
            return null;
        });

        // The admin deletes the family; a member leaves it.
        server.route("POST", "/api/app/v1/family/delete", true, call -> {
            JSONObject family = memberFamily(call);
            if (CloudStore.ROLE_ADMIN.equals(call.store.roleIn(family, call.userId()))) {
                call.store.deleteFamily(family.getString("familyId"));
            } else {
                call.store.removeMember(family, call.userId());
            }
            return null;
        });

        server.route("POST", "/api/app/v1/family/member/list", true, call -> {
            List<JSONObject> result = new ArrayList<>();
            for (Object o : memberFamily(call).getJSONArray("members")) {
                JSONObject member = (JSONObject) o;
                JSONObject user = call.store.users.get(member.getString("userId"));
                JSONObject dto = new JSONObject();
                dto.put("userId", member.getString("userId"));
                dto.put("role", member.getString("role"));
                if (user != null) {
                    dto.put("nickName", user.getString("nickname"));
                    dto.put("phone", user.getString("phone"));
                    dto.put("picUrl", user.getString("picUrl"));
                }
                result.add(dto);
            }
            return result;
        });

        // The invitations waiting for the user's answer.
        server.route("POST", "/api/app/v1/family/accept/lastOne", true, call -> {
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject invite : call.store.invites) {
                if (call.userId().equals(invite.getString("userId"))) {
                    JSONObject dto = (JSONObject) invite.clone();
                    dto.remove("userId");
                    result.add(dto);
                }
            }
            return result;
        });

        server.route("POST", "/api/app/v1/family/env/list", true, call -> {
            JSONArray env = memberFamily(call).getJSONArray("env");
            return new ArrayList<>(env);
        });

        // The stand-in has no weather source, so no weather is known for any area.
        server.route("POST", "/api/app/v1/family/weather/local", true, call -> {
            call.require("adcode");
            return null;
        });
    }

    /** The family named by the call's familyId, which the user must belong to. */
    static JSONObject memberFamily(CloudServer.Call call) {
        JSONObject family = call.store.families.get(call.require("familyId"));
        if (family == null || call.store.roleIn(family, call.userId()) == null) {
            throw new CloudServer.Failure(CloudServer.MEMBER_NOT_EXIST, "家庭成员不存在");
        }
        return family;
    }

    /** The family named by the call's familyId, which the user must run. */
    static JSONObject adminFamily(CloudServer.Call call) {
        JSONObject family = memberFamily(call);
        if (!CloudStore.ROLE_ADMIN.equals(call.store.roleIn(family, call.userId()))) {
            throw new CloudServer.Failure(CloudServer.NO_PERMISSION, "没有权限");
        }
        return family;
    }

    /** A family as the app's FamilyResultDTO, with the user's role in it. */
    static JSONObject result(CloudServer.Call call, JSONObject family) {
        JSONObject dto = new JSONObject();
        dto.put("id", family.getString("familyId"));
        dto.put("familyId", family.getString("familyId"));
        dto.put("name", family.getString("name"));
        dto.put("role", call.store.roleIn(family, call.userId()));
        dto.put("area", family.getJSONObject("area"));
        return dto;
    }
}
