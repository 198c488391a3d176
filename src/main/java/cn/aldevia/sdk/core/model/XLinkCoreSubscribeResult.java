/*
 * Holds the fields of a subscription reply: device id, result code, message id, pairing id and
 * pairing key, each set and read on its own with no validation.
 */
package cn.aldevia.sdk.core.model;

public class XLinkCoreSubscribeResult {

    private int deviceId;
    private int result;
    private short msgId;
    private short pairingId;
    private byte[] pairingKey;

    public int getDeviceId() {
        return deviceId;
    }

    public short getMsgId() {
        return msgId;
    }

    public short getPairingId() {
        return pairingId;
    }

    /**
     * Returns the stored array itself, which is null until setPairingKey runs.
     */
    public byte[] getPairingKey() {
        return pairingKey;
    }

    public int getResult() {
        return result;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setMsgId(short msgId) {
        this.msgId = msgId;
    }

    public void setPairingId(short pairingId) {
        this.pairingId = pairingId;
    }

    public void setPairingKey(byte[] pairingKey) {
        this.pairingKey = pairingKey;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
