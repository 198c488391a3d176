// Stand-in for the app cloud's message centre (the app's MessageApi): the unread counts and the
// latest system message and family log of the user.
package cloud;

import com.alibaba.fastjson.JSONObject;

final class MessageEndpoints {

    /** Categories of family invitations and family news; all others are system messages. */
    private static final int FAMILY_INVITE = 3;
    private static final int FAMILY_NEWS = 4;

    private MessageEndpoints() {
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/v5/appMessageCenter/index", true, call -> {
            int sysUnread = 0;
            int familyUnread = 0;
            JSONObject lastSys = null;
            JSONObject lastFamily = null;
            for (JSONObject message : call.store.messages) {
                if (!call.userId().equals(message.getString("userId"))) {
                    continue;
                }
                int category = message.getIntValue("category");
                boolean unread = message.getIntValue("isRead") == 0;
                if (category == FAMILY_INVITE || category == FAMILY_NEWS) {
                    lastFamily = message;
                    familyUnread += unread ? 1 : 0;
                } else {
                    lastSys = message;
                    sysUnread += unread ? 1 : 0;
                }
            }
            JSONObject index = new JSONObject();
            index.put("sysMessageNoReadNum", sysUnread);
            index.put("familyLogNoReadNum", familyUnread);
            index.put("lastSysMessage", lastSys);
            index.put("lastFamilyLog", lastFamily);
            return index;
        });
    }
}
