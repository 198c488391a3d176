// Stand-in for the cloud's voice assistant: a small WebSocket server on 127.0.0.1 that speaks the
// app's voice frame protocol (0x55 0xAA, command, length, F0F0 JSON, F1F1 audio / F2F2 report,
// CRC-16). It recognises no speech: for a text request it takes the "content" field as what was
// said, for audio it reports how much audio it got, and it answers with report frames (flag 0
// first, 1 middle, 2 last) whose JSON carries str_msg (what it heard) and str_play (its reply).
package cloud;

import cn.aldevia.vatti.business.mine.tool.protocol.CRC16Util;
import cn.aldevia.vatti.business.mine.tool.protocol.FrameParser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class VoiceServer {

    /** The path of the voice WebSocket, as the app's Const.URL.VOICE_URL names it. */
    public static final String PATH = "/voice";

    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private ServerSocket socket;
    private CloudStore store;

    public synchronized void start(CloudStore store) throws IOException {
        this.store = store;
        socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "voice-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    public synchronized void stop() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    private void acceptLoop() {
        ServerSocket server = socket;
        while (server != null && !server.isClosed()) {
            try {
                Socket client = server.accept();
                Thread t = new Thread(() -> serve(client), "voice-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            if (!handshake(in, out)) {
                return;
            }
            Conversation conversation = new Conversation();
            while (true) {
                int[] opcode = new int[1];
                byte[] payload = readFrame(in, opcode);
                if (payload == null || opcode[0] == 0x8) {
                    writeFrame(out, 0x8, new byte[0]);
                    return;
                }
                if (opcode[0] == 0x9) {
                    writeFrame(out, 0xA, payload);
                } else if (opcode[0] == 0x2) {
                    for (byte[] reply : conversation.receive(payload)) {
                        writeFrame(out, 0x2, reply);
                    }
                }
            }
        } catch (IOException ignored) {
        }
    }

    /** One client's requests: collects the audio of an ASR stream until its last packet. */
    private class Conversation {
        private JSONObject request;
        private long audioBytes;

        List<byte[]> receive(byte[] data) {
            List<byte[]> replies = new ArrayList<>();
            FrameParser.ParsedFrame frame = FrameParser.parseFrame(data);
            if (!frame.isValid() || !frame.isAsrCommand()) {
                return replies;
            }
            if (frame.isStartPacket()) {
                request = frame.getJsonData() == null ? new JSONObject() : JSON.parseObject(frame.getJsonData());
                audioBytes = 0;
            }
            if (request == null) {
                return replies;
            }
            if (frame.getAudioData() != null) {
                audioBytes += frame.getAudioData().length;
            }
            String content = request.getString("content");
            if (content != null && !content.isEmpty()) {
                replies.addAll(answer(content));
                request = null;
            } else if (frame.isEndPacket()) {
                replies.addAll(answer(heardAudio()));
                request = null;
            }
            return replies;
        }

        /** What the stand-in "heard" of an audio request: its length in seconds. */
        private String heardAudio() {
            int rate = request.getIntValue("asrsr") > 0 ? request.getIntValue("asrsr") : 16000;
            if ("pcm".equals(request.getString("asrfmt"))) {
                return String.format("语音 %.1f 秒", audioBytes / 2.0 / rate);
            }
            return "语音 " + audioBytes + " 字节";
        }

        /** The reply to what was heard, as three report frames: start, middle and end. */
        private List<byte[]> answer(String heard) {
            synchronized (store) {
                store.voiceLog.add(heard);
            }
            // The reply only echoes what was heard behind a fixed prefix, while the cloud
            // assistant answers with its own reply.
            String reply = "收到：" + heard;
            int half = reply.length() / 2;
            List<byte[]> frames = new ArrayList<>();
            frames.add(report(heard, reply.substring(0, half), (byte) 0));
            frames.add(report("", reply.substring(half), (byte) 1));
            frames.add(report("", reply, (byte) 2));
            return frames;
        }
    }

    private static byte[] report(String strMsg, String strPlay, byte flag) {
        JSONObject json = new JSONObject(true);
        json.put("str_msg", strMsg);
        json.put("str_play", strPlay);
        byte[] text = json.toJSONString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer content = ByteBuffer.allocate(4 + 9 + text.length);
        content.put((byte) 0xF0).put((byte) 0xF0).putShort((short) 0);
        content.put((byte) 0xF2).put((byte) 0xF2).put(flag).putInt(0).putShort((short) text.length).put(text);
        byte[] body = content.array();
        ByteBuffer frame = ByteBuffer.allocate(5 + body.length);
        frame.put((byte) 0x55).put((byte) 0xAA).put((byte) 0x01).putShort((short) body.length).put(body);
        byte[] partial = frame.array();
        byte[] crc = CRC16Util.crcToBytes(CRC16Util.getCrcData(partial));
        byte[] out = new byte[partial.length + crc.length];
        System.arraycopy(partial, 0, out, 0, partial.length);
        System.arraycopy(crc, 0, out, partial.length, crc.length);
        return out;
    }

    // ---- WebSocket (RFC 6455) ----

    private static boolean handshake(InputStream in, OutputStream out) throws IOException {
        String key = null;
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                String header = line.toString().trim();
                line.setLength(0);
                if (header.isEmpty()) {
                    break;
                }
                int colon = header.indexOf(':');
                if (colon > 0 && header.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = header.substring(colon + 1).trim();
                }
            } else {
                line.append((char) c);
            }
        }
        if (key == null) {
            out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return false;
        }
        String accept;
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).getBytes(StandardCharsets.ISO_8859_1));
            accept = Base64.getEncoder().encodeToString(sha1);
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        return true;
    }

    /** Reads one message (joining continuation frames, unmasking); null at end of stream. */
    private static byte[] readFrame(DataInputStream in, int[] opcode) throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        boolean fin;
        opcode[0] = -1;
        do {
            int b0 = in.read();
            if (b0 < 0) {
                return null;
            }
            fin = (b0 & 0x80) != 0;
            int op = b0 & 0x0F;
            if (opcode[0] < 0 || op != 0) {
                opcode[0] = op;
            }
            int b1 = in.readUnsignedByte();
            long length = b1 & 0x7F;
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            byte[] mask = new byte[4];
            boolean masked = (b1 & 0x80) != 0;
            if (masked) {
                in.readFully(mask);
            }
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            if (masked) {
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
            }
            message.write(payload);
        } while (!fin);
        return message.toByteArray();
    }

    private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xFF);
        } else {
            frame.write(127);
            frame.write(ByteBuffer.allocate(8).putLong(payload.length).array());
        }
        frame.write(payload);
        synchronized (out) {
            out.write(frame.toByteArray());
            out.flush();
        }
    }
}
