package cn.aldevia.vatti.utils.vcoo.simpleconfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * State of a SimpleConfig session shared by the configuration thread and its message handler:
 * the home network the phone was on, the password the user typed, and the discover
 * acknowledgements that devices sent back.
 */
public class SCCtlOps {
    /** Command byte of a discover packet. */
    private static final byte CMD_DISCOVER = 0x00;

    /**
     * These are static, so a new session sees the last session's values until they are set again.
     */
    public static String ConnectedSSID;
    public static String ConnectedBSSID;
    public static String ConnectedPasswd;
    public static String StoredPasswd;
    /** An open network gets no password in the profile. */
    public static boolean IsOpenNetwork;

    private static final List<byte[]> sDiscoverAcks = new ArrayList<>();

    /** Keeps one device's answer to a discover packet. */
    public static synchronized void handle_discover_ack(byte[] ack) {
        if (ack != null) {
            // A copy is kept, so the caller may reuse its receive buffer.
            sDiscoverAcks.add(ack.clone());
        }
    }

    /** Forgets the answers of earlier discovers, before a new round. */
    public static synchronized void rtk_sc_control_reset() {
        sDiscoverAcks.clear();
    }

    /** A discover packet: the command byte, the length of the PIN, then the PIN in ASCII. */
    public static byte[] rtk_sc_gen_discover_packet(String pin) {
        // Characters outside ASCII become '?'.
        byte[] pinBytes = pin == null ? new byte[0] : pin.getBytes(StandardCharsets.US_ASCII);
        byte[] packet = new byte[2 + pinBytes.length];
        packet[0] = CMD_DISCOVER;
        // The length takes one byte, so a PIN over 255 characters wraps. A null or empty PIN gives
        // the two bytes 0x00 0x00.
        packet[1] = (byte) pinBytes.length;
        System.arraycopy(pinBytes, 0, packet, 2, pinBytes.length);
        return packet;
    }
}
