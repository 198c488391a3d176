package cn.aldevia.sdk.core.java.inner;

/**
 * Read access to a session with a device: its id, its secret key and the Diffie-Hellman keys it
 * was derived from.
 */
public interface SessionReadable {
    byte[] getAppSessionPriKey();

    byte[] getAppSessionPubKey();

    /**
     * The generator is a single byte here, while DhKeyParams keeps it as a byte array.
     */
    byte getDHParamG();

    byte[] getDHParamP();

    byte[] getDevSessionPubKey();

    String getSessionId();

    byte[] getSessionSecretKey();

    boolean isSessionIdValid();

    /**
     * A session id and a secret key are both set.
     */
    boolean isSessionValid();
}
