/*
 * Holds the Diffie-Hellman prime as bytes and the generator as a single byte; AbsSession reads
 * both when it computes its session key, passing the generator wrapped in a one-byte array.
 */
package cn.aldevia.sdk.core.java.encrypt;

import cn.aldevia.sdk.common.ByteUtil;

/**
 * DH算法参数，协商出来会话秘钥时需要用到
 */
public class DhParam {
    /**
     *大质数
     */
    public byte[] prime;
    /**
     * 种子，一般取2
     */
    public byte generator;

    public DhParam(byte[] prime, byte generator) {
        this.prime = prime;
        this.generator = generator;
    }

    public byte[] getPrime() {
        return prime;
    }

    public byte getGenerator() {
        return generator;
    }

    @Override
    public String toString() {
        return "DHParam{" +
                "dhParamP=" + ByteUtil.bytesToHex(prime) +
                ", dhParamG=" + ByteUtil.byteToHex(generator) +
                '}';
    }
}
