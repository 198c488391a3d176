/*
 * Implements DhAlgorithm on the JDK "DH" provider. generateParams asks AlgorithmParameterGenerator
 * for a prime and generator of the requested bit size. generateKeyPair builds a DHParameterSpec
 * from them and lets KeyPairGenerator pick the key pair. toDhParam packs the parameters for a DH
 * request. The keys are JDK DH key objects, whose getEncoded gives standard X.509 and PKCS#8
 * encodings rather than raw numbers.
 */
package cn.aldevia.sdk.core.java.encrypt;

import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;

/**
 * 基于 java 自带 DH 实现的算法
 */
public class JavaDhAlgorithm implements DhAlgorithm {
    private static final String ALGORITHM = "DH";

    @Override
    public SessionKeyPair generateKeyPair(byte g, byte[] p) throws Exception {
        // Create the key pair
        KeyPairGenerator keygen = KeyPairGenerator.getInstance(ALGORITHM);
        // BigInteger reads bytes as signed big-endian two's complement, so a prime whose first
        // byte has its top bit set needs a leading zero byte to stay positive; g = 2 reads as 2.
        DHParameterSpec spec = new DHParameterSpec(new BigInteger(p), new BigInteger(new byte[]{g}));
        keygen.initialize(spec);
        KeyPair keypair = keygen.generateKeyPair();
        // Get the generated public and private keys
        DHPublicKey publicKey =
                (DHPublicKey)keypair.getPublic();
        DHPrivateKey privateKey =
                (DHPrivateKey)keypair.getPrivate();

        return new SessionKeyPair(publicKey, privateKey);
    }

    @Override
    public SessionKeyPair generateKeyPair(DhKeyParams params) throws Exception {
        // Create the key pair
        DHParameterSpec spec = new DHParameterSpec(new BigInteger(params.prime), new BigInteger(params.generator));
        KeyPairGenerator keygen = KeyPairGenerator.getInstance(ALGORITHM);
        // Initializing with an explicit spec makes the key pair use exactly the given p and g
        // rather than provider defaults.
        keygen.initialize(spec);
        KeyPair pair = keygen.generateKeyPair();
        // Get the generated public and private keys
        DHPublicKey publicKey =
                (DHPublicKey)pair.getPublic();
        DHPrivateKey privateKey =
                (DHPrivateKey)pair.getPrivate();

        return new SessionKeyPair(publicKey, privateKey);
    }

    @Override
    public DhKeyParams generateParams(int size) throws NoSuchAlgorithmException, InvalidParameterSpecException {
        // Create the parameter generator for a DH key pair of the given size
        AlgorithmParameterGenerator paramGen
                = AlgorithmParameterGenerator.getInstance(ALGORITHM);
        // size is the prime length in bits, and the provider throws InvalidParameterException for
        // sizes it does not support.
        paramGen.init(size);

        // Generate the parameters
        AlgorithmParameters params = paramGen.generateParameters();


        DHParameterSpec dhSpec = params.getParameterSpec(DHParameterSpec.class);
        // toByteArray yields minimal two's complement bytes: g = 2 becomes {0x02}, and a prime
        // whose top bit is set gains a leading zero byte.
        DhKeyParams keyParams = new DhKeyParams(dhSpec.getP().toByteArray(), dhSpec.getG().toByteArray());
        return keyParams;
    }

    @Override
    public byte[] computeSharedSecret(byte[] otherPublicKey, byte[] myPrivateKey, byte[] p, byte[] g) throws Exception {
        throw new NoSuchMethodException("not implement yet");
    }

    @Override
    public DhParam toDhParam(DhKeyParams params) {
        // Only the first generator byte is read, which holds the whole value for generators from 0
        // to 127, such as 2.
        return new DhParam(params.prime, params.generator[0]);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }
}
