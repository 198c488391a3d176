/*
 * Pairs a public key and a private key in mutable public fields; DhAlgorithm key generation
 * returns it.
 */
package cn.aldevia.sdk.core.java.encrypt;

import java.security.PrivateKey;
import java.security.PublicKey;

public class SessionKeyPair {
    public PublicKey publicKey;
    public PrivateKey privateKey;

    public SessionKeyPair(PublicKey publicKey, PrivateKey privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
