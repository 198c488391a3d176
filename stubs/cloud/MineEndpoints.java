// Stand-in for the app cloud's "mine" endpoints (the app's MineApi): feedback, and the help center
// file and the user guides of each model on the H5 host. The recipe collection is RecipeEndpoints'.
package cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(CloudServer server) {
        // Keeps the feedback with its pictures' links (FeedbackDTO).
        server.route("POST", "/api/app/v1/feedback/create", true, call -> {
            if (call.string("content") == null) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "缺少参数 content");
            }
            JSONObject feedback = new JSONObject(true);
            feedback.put("id", call.store.newId());
            feedback.put("userId", call.userId());
            for (String key : new String[]{"title", "content", "type", "phone", "picUrl"}) {
                feedback.put(key, call.body.get(key));
            }
            feedback.put("createTime", System.currentTimeMillis());
            call.store.feedbacks.add(feedback);
            return null;
        });

        // The help center file that the H5 host serves (HelpCenterDTO list).
        CloudServer.Handler helpCenter = call -> new ArrayList<>(call.store.helpCenter);
        server.route("GET", "/json/help-center.json", false, helpCenter);
        server.route("GET", "/json/help-center-sit.json", false, helpCenter);
        // A model's user guide, <model>.json; none kept answers no list.
        server.route("GET", "/json/help-center/*", false,
                call -> call.store.userGuides.get(call.path.substring(call.path.lastIndexOf('/') + 1).replace(".json", "")));
    }
}
