// Stand-in for the app cloud's message centre (the app's MessageApi): the messages of the user in
// two groups, device messages (categories 1 and 2: device alarms and device news, list category 1)
// and system messages (all other categories, list category 2), with their unread counts, paging,
// reading and clearing.
package cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class MessageEndpoints {

    /** The list categories of the two groups. */
    static final int GROUP_DEVICE = 1;
    static final int GROUP_SYSTEM = 2;

    private MessageEndpoints() {
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/v5/appMessageCenter/index", true, call -> {
            JSONObject index = new JSONObject();
            index.put("sysMessageNoReadNum", unread(call, GROUP_SYSTEM));
            index.put("familyLogNoReadNum", unread(call, GROUP_DEVICE));
            index.put("lastSysMessage", last(call, GROUP_SYSTEM));
            index.put("lastFamilyLog", last(call, GROUP_DEVICE));
            return index;
        });

        // One page of a group, newest first (MessageListResultDTO).
        server.route("POST", "/api/app/v5/appMessageCenter/list", true, call -> {
            List<JSONObject> list = new ArrayList<>(messages(call, call.body.getIntValue("category")));
            java.util.Collections.reverse(list);
            return CloudServer.page(list, call.body.getIntValue("currentPage"), call.body.getIntValue("pageSize"));
        });

        server.route("POST", "/api/app/v5/appMessageCenter/read", true, call -> {
            String id = call.require("id");
            for (JSONObject message : messages(call, 0)) {
                if (id.equals(message.getString("id"))) {
                    message.put("isRead", 1);
                    return null;
                }
            }
            throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "消息不存在");
        });

        server.route("POST", "/api/app/v5/appMessageCenter/batchRead", true, call -> {
            for (JSONObject message : messages(call, call.body.getIntValue("category"))) {
                message.put("isRead", 1);
            }
            return true;
        });

        server.route("POST", "/api/app/v5/appMessageCenter/clear", true, call -> {
            List<JSONObject> cleared = messages(call, call.body.getIntValue("category"));
            call.store.messages.removeAll(cleared);
            return cleared.size();
        });
    }

    /** The group of a message's category. */
    static int groupOf(JSONObject message) {
        int category = message.getIntValue("category");
        return category == 1 || category == 2 ? GROUP_DEVICE : GROUP_SYSTEM;
    }

    /** The user's messages of a group in the order they came, or all of them for group 0. */
    private static List<JSONObject> messages(CloudServer.Call call, int group) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject message : call.store.messages) {
            if (call.userId().equals(message.getString("userId")) && (group == 0 || groupOf(message) == group)) {
                result.add(message);
            }
        }
        return result;
    }

    private static int unread(CloudServer.Call call, int group) {
        int count = 0;
        for (JSONObject message : messages(call, group)) {
            count += message.getIntValue("isRead") == 0 ? 1 : 0;
        }
        return count;
    }

    private static JSONObject last(CloudServer.Call call, int group) {
        List<JSONObject> list = messages(call, group);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
