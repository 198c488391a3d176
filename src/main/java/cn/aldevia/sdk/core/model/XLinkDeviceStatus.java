package cn.aldevia.sdk.core.model;

/**
 * Status of a gateway device: its mode, connection state and the number of paired clients.
 */
public class XLinkDeviceStatus {
    public byte mode;
    public byte connectionState;
    /**
     * Signed short, so a count above 32767 reads back negative, e.g. 40000 gives -25536.
     */
    public short pairedClient;

    public XLinkDeviceStatus(byte mode, byte connectionState, short pairedClient) {
        this.mode = mode;
        this.connectionState = connectionState;
        this.pairedClient = pairedClient;
    }
}
