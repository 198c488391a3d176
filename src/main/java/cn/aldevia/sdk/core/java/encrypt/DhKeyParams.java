package cn.aldevia.sdk.core.java.encrypt;

/**
 * Public parameters of a Diffie-Hellman key exchange: the prime and the generator.
 */
public class DhKeyParams {
    /**
     * The arrays are kept as given, not copied.
     */
    public final byte[] prime;
    public final byte[] generator;

    public DhKeyParams(byte[] prime, byte[] generator) {
        this.prime = prime;
        this.generator = generator;
    }
}
