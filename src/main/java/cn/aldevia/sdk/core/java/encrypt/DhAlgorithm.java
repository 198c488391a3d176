package cn.aldevia.sdk.core.java.encrypt;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

/**
 * 密钥协商｜密钥交换算法
 * <p>
 * a secure protocol that enables two parties to establish a shared secret key over an unsecure communication channel
 * <p>
 * 两种会话密钥算法
 * {@link #SIMPLE_DH}
 * {@link #JAVA_DH}
 *
 * @see #SIMPLE_DH
 * @see #JAVA_DH
 */
public interface DhAlgorithm {
    /**
     * 自定义的简单DH算法
     */
    byte SIMPLE_DH = 0x00;
    /**
     * java默认DH算法
     */
    byte JAVA_DH = 0x01;

    /**
     * 生成会话Key对
     *
     * @param g 种子，一般为2
     * @param p 大质数
     * @return 会话Key对
     * @throws Exception 生成失败
     */
    SessionKeyPair generateKeyPair(byte g, byte[] p) throws Exception;

    /**
     * 生成会话Key对
     *
     * @param params DH算法的参数 params
     * @return 会话Key对
     * @throws Exception 生成失败
     */
    SessionKeyPair generateKeyPair(DhKeyParams params) throws Exception;

    /**
     * 生成参数
     *
     * @param size 参数空间大小
     * @return DH密钥参数
     * @throws NoSuchAlgorithmException       no such algorithm
     * @throws InvalidParameterSpecException  invalid parameter
     */
    DhKeyParams generateParams(int size) throws NoSuchAlgorithmException, InvalidParameterSpecException;

    /**
     * 求会话密钥
     *
     * @param otherPublicKey 对方的公钥或者计算后的公钥，即g^x % p
     * @param myPrivateKey 自己的私钥
     * @param p 大质数
     * @param g 种子
     * @return 会话密钥  即(g^x)^y % p \ (g^y)^x % p
     * @throws Exception 计算失败
     */
    byte[] computeSharedSecret(byte[] otherPublicKey, byte[] myPrivateKey, byte[] p, byte[] g) throws Exception;

    /**
     * 将DHKeyParams转化成DHParam
     *
     * @param params key params
     * @return dh param for create dh request
     */
    DhParam toDhParam(DhKeyParams params);
}
