package cn.aldevia.sdk.core.protocol;

import java.security.SecureRandom;

/**
 * Constants of the XLink protocol: MQTT topic templates and their placeholders, the UDP packet
 * header and the local session cipher's IV.
 */
public class ProtocolConstant {
    /**
     * First bytes of every XLink UDP packet ("XL"), followed by the two-byte payload length.
     */
    public static final byte[] XLINK_PACKET_HEADER = {0x58, 0x4C};

    /**
     * IV of the AES/CBC cipher of local sessions; the device uses the same one.
     */
    public static final byte[] SESSION_LOCAL_ENCRYPTION_AES_IV = new byte[16];

    /**
     * One shared generator for all client ids.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The template with "{device_id}" replaced by the device id, e.g. "$s/{device_id}" and 12
     * give "$s/12"; a template without the placeholder is returned as it is.
     */
    public static String buildDeviceTopic(String template, int deviceId) {
        // template must not be null.
        return template.replace("{device_id}", String.valueOf(deviceId));
    }

    public static String buildSessionTopic(String template, String sessionId) {
        // A null session id is written as the text "null".
        return template.replace("{session_id}", String.valueOf(sessionId));
    }

    public static String buildAppTopic(String template, int appId) {
        return template.replace("{app_id}", String.valueOf(appId));
    }

    public static String buildClientTopic(String template, String clientId) {
        // A null client id is written as the text "null".
        return template.replace("{client_id}", String.valueOf(clientId));
    }

    /**
     * True when data starts with the XLink UDP header and is long enough to hold the length.
     */
    public static boolean isXLinkHeaderPacket(byte[] data) {
        // The shortest accepted packet is 4 bytes: 2 header bytes and 2 length bytes.
        return data != null && data.length >= XLINK_PACKET_HEADER.length + 2
                && data[0] == XLINK_PACKET_HEADER[0] && data[1] == XLINK_PACKET_HEADER[1];
    }

    /**
     * MQTT client id of the app: "X" + client version + ":" + the authorized resource + ":" and
     * eight random hex digits, so two logins of one user get different ids.
     */
    public static String generateMQTTClientId(int version, String authResource) {
        // %08x always gives 8 digits, negative numbers included; e.g. version 3 and a null
        // resource give "X3::" and then 8 digits.
        return "X" + version + ":" + (authResource == null ? "" : authResource) + ":"
                + String.format("%08x", RANDOM.nextInt());
    }
}
