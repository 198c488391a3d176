/*
 * Implements DhAlgorithm with small BigInteger arithmetic. generateParams picks p from 1 to 1000
 * with g = 2. generateKeyPair picks a private x in the same range and publishes g^x mod p.
 * computeSharedSecret raises the peer's public value to its own private value mod p. Keys are
 * SimpleKey objects whose encoding is ByteUtil.intToByte of the number.
 */
package cn.aldevia.sdk.core.java.encrypt;

import cn.aldevia.sdk.common.ByteUtil;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidParameterSpecException;

public class SimpleDH implements DhAlgorithm {

    private static final int MAX_RANDOM = 1000;

    @Override
    public SessionKeyPair generateKeyPair(byte g, byte[] p) throws Exception {
        BigInteger bigP = new BigInteger(p);
        BigInteger bigG = new BigInteger(new byte[]{g});
        // Example: g = 2, p = 23 and x = 6 give a public value of 2^6 mod 23 = 18.
        BigInteger bigX = BigInteger.valueOf(nextRandom());
        BigInteger bigGX = bigG.modPow(bigX, bigP);
        SimpleKey privateKey = new SimpleKey(bigX);
        SimpleKey publicKey = new SimpleKey(bigGX);
        SessionKeyPair keyPair = new SessionKeyPair(publicKey, privateKey);
        return keyPair;
    }

    @Override
    public SessionKeyPair generateKeyPair(DhKeyParams params) throws Exception {
        BigInteger bigG = new BigInteger(params.generator);

        // The generator bytes are read as a number and cut to the low 8 bits, so 2 stays 2.
        return generateKeyPair((byte) bigG.intValue(), params.prime);
    }

    @Override
    public DhKeyParams generateParams(int size) throws NoSuchAlgorithmException,
            InvalidParameterSpecException {
        BigInteger bigP = BigInteger.valueOf(nextRandom());
        BigInteger bigG = BigInteger.valueOf(2);
        DhKeyParams params = new DhKeyParams(ByteUtil.intToByte(bigP.intValue()), ByteUtil.intToByte(bigG.intValue()));
        return params;
    }

    @Override
    public DhParam toDhParam(DhKeyParams params) {
        // Index 3 means the generator array needs at least four bytes, otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        return new DhParam(params.prime, params.generator[3]);
    }

    @Override
    public byte[] computeSharedSecret(byte[] otherPublicKey, byte[] myPrivateKey, byte[] p, byte[] g) throws Exception {
        if (p == null || otherPublicKey == null || myPrivateKey == null) {
            return null;
        }
        BigInteger bigP = new BigInteger(p);
        BigInteger bigGY = new BigInteger(otherPublicKey);
        BigInteger bigX = new BigInteger(myPrivateKey);
        // Example with p = 23: peers with x = 6 (public 18) and y = 15 (public 16) both get 16^6
        // mod 23 = 18^15 mod 23 = 4.
        BigInteger bigKey = bigGY.modPow(bigX, bigP);
        return ByteUtil.intToByte(bigKey.intValue());
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }

    private int nextRandom() {
        SecureRandom random = new SecureRandom();
        // nextInt(1000) gives 0 to 999, so the result runs from 1 to 1000 and is never zero.
        return random.nextInt(MAX_RANDOM) + 1;
    }


    public static class SimpleKey implements PrivateKey, PublicKey {
        private BigInteger mValue;

        public SimpleKey(BigInteger value) {
            mValue = value;
        }

        @Override
        public String getAlgorithm() {
            return "SimpleDH";
        }

        @Override
        public byte[] getEncoded() {
            return ByteUtil.intToByte(mValue.intValue());
        }

        @Override
        public String getFormat() {
            return "SimpleDH";
        }
    }

}
