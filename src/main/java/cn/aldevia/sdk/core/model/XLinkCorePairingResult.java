/*
 * Holds the outcome of a pairing exchange: a result code, a pairing id and a signature byte array.
 * Each is set field by field, and toString prints the array contents through Arrays.toString.
 */
package cn.aldevia.sdk.core.model;

import java.util.Arrays;

public class XLinkCorePairingResult {

    private int result;
    private short pairingId;
    private byte[] pairingSignature;

    public short getPairingId() {
        return pairingId;
    }

    public byte[] getPairingSignature() {
        return pairingSignature;
    }

    public int getResult() {
        return result;
    }

    public void setPairingId(short pairingId) {
        this.pairingId = pairingId;
    }

    public void setPairingSignature(byte[] pairingSignature) {
        this.pairingSignature = pairingSignature;
    }

    /**
     * The byte argument is sign-extended into the int field, so the stored result always lies
     * between -128 and 127.
     */
    public void setResult(byte result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "XLinkCorePairingResult{" +
                "result=" + result +
                ", pairingId=" + pairingId +
                ", pairingSignature=" + Arrays.toString(pairingSignature) +
                '}';
    }
}
