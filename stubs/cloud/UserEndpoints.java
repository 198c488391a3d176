// Stand-in for the app cloud's account endpoints (the app's UserApi): user info, profile changes,
// logout and account cancellation, do-not-disturb, health tags, the app version check and the
// feature switches.
package cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

final class UserEndpoints {

    /** The profile fields that a user may change. */
    private static final List<String> MODIFIABLE =
            Arrays.asList("nickname", "gender", "birthday", "picUrl", "weight", "height");

    private UserEndpoints() {
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/v1/user/info", true, call -> {
            JSONObject info = (JSONObject) call.user.clone();
            info.put("deviceNum", call.store.deviceCount(call.userId()));
            return info;
        });

        server.route("POST", "/api/app/v1/user/modify", true, call -> {
            for (String key : MODIFIABLE) {
                if (call.body.get(key) != null) {
                    call.user.put(key, call.body.get(key));
                }
            }
            call.user.put("modifyTime", System.currentTimeMillis());
            return null;
        });

        server.route("POST", "/api/app/v1/user/logout", true, call -> {
            call.store.sessions.remove(call.token);
            return null;
        });

        // Cancels the account, checked with the code sent to its phone.
        server.route("POST", "/api/app/v1/user/logoff", true, call -> {
            String phone = call.user.getString("phone");
            if (!("app:logoff:key:" + phone).equals(call.string("offKey"))) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "注销信息有误");
            }
            LoginEndpoints.checkCode(call, phone);
            call.store.deleteUser(call.userId());
            return null;
        });

        server.route("POST", "/api/app/v1/dontDisturb/enable", true, call -> setDisturb(call, 1));
        server.route("POST", "/api/app/v1/dontDisturb/disable", true, call -> setDisturb(call, 0));
        server.route("POST", "/api/app/v1/dontDisturb/info", true, call -> disturbOf(call));

        // The health tag categories, each tag marked shows=1 when the user chose it.
        server.route("POST", "/cooker-master-api/app/associational/health/recommend/list", true, call -> {
            JSONArray chosen = call.user.getJSONArray("healthTags");
            JSONArray result = new JSONArray();
            for (JSONObject category : call.store.healthTags) {
                JSONObject copy = (JSONObject) category.clone();
                JSONArray tags = new JSONArray();
                for (Object o : category.getJSONArray("userTagList")) {
                    JSONObject tag = (JSONObject) ((JSONObject) o).clone();
                    tag.put("userId", call.userId());
                    tag.put("shows", chosen != null && chosen.contains(tag.getString("tagId")) ? 1 : 0);
                    tags.add(tag);
                }
                copy.put("userTagList", tags);
                result.add(copy);
            }
            return result;
        });

        // The newest published version of the app when it is newer than the one asking, else null.
        server.route("POST", "/api/app/v1/publish/upgrade", true, call -> {
            String current = call.string("appVersion");
            JSONObject newest = null;
            for (JSONObject version : call.store.appVersions) {
                if (newest == null || compareVersions(version.getString("version"), newest.getString("version")) > 0) {
                    newest = version;
                }
            }
            if (newest == null || (current != null && compareVersions(newest.getString("version"), current) <= 0)) {
                return null;
            }
            return newest;
        });

        // A feature switch by service name (AiHelperDTO); switched off when the server has none.
        server.route("POST", "/api/app/v1/device/any/queryCld", true, call -> {
            JSONObject found = call.store.switches.get(call.require("serviceName"));
            if (found != null) {
                return found;
            }
            JSONObject off = new JSONObject();
            off.put("isShowAi", 0);
            return off;
        });
    }

    /**
     * Keeps the health tags marked shows=1 in the categories (userTagList) that the mine tab sends
     * to recommend/tag/save; RecipeEndpoints answers that endpoint and hands the call on.
     */
    static void keepHealthTags(CloudServer.Call call) {
        if (!(call.json instanceof JSONArray)) {
            return;
        }
        JSONArray chosen = new JSONArray();
        boolean health = false;
        for (Object category : (JSONArray) call.json) {
            JSONArray tags = ((JSONObject) category).getJSONArray("userTagList");
            if (tags == null) {
                continue;
            }
            health = true;
            for (Object o : tags) {
                JSONObject tag = (JSONObject) o;
                if (tag.getIntValue("shows") == 1) {
                    chosen.add(tag.getString("tagId"));
                }
            }
        }
        if (health) {
            call.user.put("healthTags", chosen);
        }
    }

    private static Object setDisturb(CloudServer.Call call, int status) {
        JSONObject disturb = disturbOf(call);
        disturb.put("status", status);
        disturb.put("updateTime", System.currentTimeMillis());
        return null;
    }

    /** The user's do-not-disturb setting (UserDisturbDTO), off until first set. */
    private static JSONObject disturbOf(CloudServer.Call call) {
        JSONObject disturb = call.user.getJSONObject("disturb");
        if (disturb == null) {
            disturb = new JSONObject();
            disturb.put("id", call.store.newId());
            disturb.put("appUserId", call.userId());
            disturb.put("status", 0);
            disturb.put("createTime", System.currentTimeMillis());
            call.user.put("disturb", disturb);
        }
        return disturb;
    }

    /** Compares dotted versions number by number: 5.10.0 is newer than 5.9.1. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
