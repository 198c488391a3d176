/*
 * Connects a VoiceWebSocketClient to a CloudServer started on a free port for each test, sends one
 * ASR frame whose JSON holds typed text, and parses the binary replies with FrameParser. The
 * callbacks are set before connect, and the test waits for onOpen before sending. Waiting
 * alternates short sleeps with running the main looper until the flag or the reply count is
 * reached.
 */
package cn.aldevia.vatti.business.mine.tool.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.aldevia.vatti.business.mine.tool.protocol.FrameBuilder;
import cn.aldevia.vatti.business.mine.tool.protocol.FrameParser;

import cloud.CloudServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The voice page's channel: the WebSocket at the server's /voice address carries an ASR frame with
 * the typed text, and the reply comes back as report frames, first, middle and last.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceWebSocketClientTest {

    private CloudServer server;
    private VoiceWebSocketClient client;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take a free port, and getUrl reports the one it got.
        server = new CloudServer(0);
        server.start();
    }

    @After
    public void stop() {
        // Both are closed after each test, so no socket or server thread carries over to the next.
        client.release();
        server.stop();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep, about 5 seconds, each followed by running the main
        // looper's pending tasks; it returns without failing when time runs out.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void typedTextIsAnsweredWithReportFrames() throws Exception {
        client = new VoiceWebSocketClient(new OkHttpClient());
        // A one-element array lets the lambda set a flag the test can read.
        boolean[] open = new boolean[1];
        List<FrameParser.ParsedFrame> replies = new ArrayList<>();
        client.setOnOpen(() -> {
            open[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        client.setOnBinaryMessage(data -> {
            replies.add(FrameParser.parseFrame(data));
            return kotlin.Unit.INSTANCE;
        });
        // replaceFirst turns the http scheme into ws (https into wss) while keeping host and port,
        // and /voice is appended as the channel's path.
        client.connect(server.getUrl().replaceFirst("^http", "ws") + "/voice");
        idleUntil(() -> open[0]);
        assertTrue(client.isConnected());

        JSONObject request = new JSONObject();
        request.put("content", "打开油烟机");
        request.put("callerType", "phone");
        // The frame carries the JSON as UTF-8 bytes and no audio.
        byte[] frame = FrameBuilder.buildAsrFrame(request.toJSONString().getBytes(StandardCharsets.UTF_8), new byte[0], (byte) 0, 0);
        client.sendBinary(ByteString.of(frame));
        idleUntil(() -> replies.size() >= 3);

        assertEquals(3, replies.size());
        // The first reply is a report start packet echoing the text as str_msg; the third is the
        // end packet, and its str_play contains the text.
        assertTrue(replies.get(0).isReportFrame() && replies.get(0).isStartPacket());
        assertEquals("打开油烟机", JSON.parseObject(replies.get(0).getReportData()).getString("str_msg"));
        assertTrue(replies.get(2).isEndPacket());
        assertTrue(JSON.parseObject(replies.get(2).getReportData()).getString("str_play").contains("打开油烟机"));
    }
}
