// Stand-in for the app cloud's account endpoints (the app's UserApi): user info, profile changes,
// logout and account cancellation.
package cloud;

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
    }
}
