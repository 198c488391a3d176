/*
 * Both tests start a JDK HttpServer on a loopback port that answers every path with one fixed JSON
 * body. Each builds a PluginApiProxy against that server's base URL, with an auth provider that
 * returns constant values, runs one call and checks how its body was read. The first test checks
 * that a String-typed call keeps the body verbatim. The second checks that a bean-typed call
 * parses a field out of the list. Each test stops the server in a finally block, so a failed
 * assertion still releases the port.
 */
package cn.aldevia.restful.api.plugin;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import cn.aldevia.restful.XLinkPluginAuthProvider;
import retrofit2.Response;

/** Replies of the plugin services: strings come back as the server's raw text, beans as Gson reads them. */
public class PluginApiProxyTest {

    @Test
    public void updateFeedbackReturnsTheJsonReplyAsText() throws Exception {
        byte[] reply = "{\"result\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort() when the base URL is built; a backlog of 0 asks for the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length must match the bytes written next, because the client reads
            // exactly that many as the body.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            // The provider returns constants and drops token updates, so no token state carries
            // from one call to the next.
            XLinkPluginAuthProvider auth = new XLinkPluginAuthProvider() {
                public String getPluginAppId(PluginTypeEnum type) { return "app"; }
                public String getPluginAccessToken(PluginTypeEnum type) { return "token"; }
                public void setPluginAccessToken(PluginTypeEnum type, String accessToken) { }
            };
            // The base URL ends in "/", as Retrofit requires of base URLs that have a path.
            PluginApiProxy api = new PluginApiProxy.Builder("http://127.0.0.1:" + server.getAddress().getPort() + "/", auth, false).build();
            // execute() runs the call on this thread, so the assertion reads the finished response
            // without waiting for a callback.
            Response<String> response = api.updateFeedback("app", "f1", new FeedbackApi.UpdateRequest()).execute();
            // The JSON comes back character for character, not re-serialised, because the declared
            // type is String.
            assertEquals("{\"result\":\"ok\"}", response.body());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void contentNavigationReadsTextualModuleNames() throws Exception {
        // The reply holds a single list entry, and only its name is asserted; the numeric module
        // and api fields only have to parse for body() to be non-null.
        byte[] reply = "{\"list\":[{\"name\":\"Banner\",\"module\":1,\"api\":2}]}".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            XLinkPluginAuthProvider auth = new XLinkPluginAuthProvider() {
                public String getPluginAppId(PluginTypeEnum type) { return "app"; }
                public String getPluginAccessToken(PluginTypeEnum type) { return "token"; }
                public void setPluginAccessToken(PluginTypeEnum type, String accessToken) { }
            };
            PluginApiProxy api = new PluginApiProxy.Builder("http://127.0.0.1:" + server.getAddress().getPort() + "/", auth, false).build();
            Response<OperateManagerApi.ContentNavigationResponse> response = api.getOperateContentNavigation("app").execute();
            // The path list.get(0).name assumes Gson filled the list from the JSON array; a parse
            // failure leaves the body null and the test fails.
            assertEquals("Banner", response.body().list.get(0).name);
        } finally {
            server.stop(0);
        }
    }
}
