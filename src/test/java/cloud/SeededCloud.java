package cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Test seeding on the cloud stand-in: an account with a live session and one appliance of a
 * product in its family, and the appliance as the device list hands it to the app.
 */
public final class SeededCloud {

    private static CloudServer server;

    private SeededCloud() {
    }

    /**
     * The one stand-in of the test run, started on a free port on first use; the app reads its
     * address (system property vatti.server) once, so every test class shares it.
     */
    public static synchronized CloudServer server() throws Exception {
        if (server == null) {
            server = new CloudServer(0);
            server.start();
            System.setProperty("vatti.server", server.getUrl());
        }
        return server;
    }

    /** Makes an account for a phone and returns the access token of a new session of it. */
    public static String loggedIn(CloudServer server, String phone) {
        CloudStore store = server.store();
        synchronized (store) {
            JSONObject user = store.newUser(phone, "86");
            return store.newSession(user.getString("id"));
        }
    }

    /** Plugs an appliance into the first family of the token's account; returns its id. */
    public static String plugIn(CloudServer server, String token, String productKey, Map<String, String> points) {
        String familyId;
        CloudStore store = server.store();
        synchronized (store) {
            familyId = store.familiesOf(store.userByToken(token).getString("id")).get(0).getString("familyId");
        }
        return Appliances.plugIn(server, familyId, productKey, productKey, points);
    }

    /** The appliance as /device/list answers it (the app's DeviceDetailDTO), as JSON. */
    public static String listed(CloudServer server, String deviceId) {
        synchronized (server.store()) {
            return Appliances.dto(Appliances.device(server.store(), deviceId)).toJSONString();
        }
    }
}
