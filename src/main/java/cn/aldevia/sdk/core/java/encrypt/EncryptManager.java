/*
 * Process-wide singleton that holds one instance of each key-exchange algorithm and a shared
 * static Md5AesEncryptor, with getAlgorithm mapping a type byte to an algorithm. The instance is
 * created once, when Holder is first initialized.
 */
package cn.aldevia.sdk.core.java.encrypt;

public final class EncryptManager {
    public static final Encryptor encryptor = new Md5AesEncryptor();
    private DhAlgorithm dhAlgorithm = new SimpleDH();
    private DhAlgorithm javaDhAlgorithm = new JavaDhAlgorithm();

    public static class Holder {
        private static final EncryptManager instance = new EncryptManager();

        public static EncryptManager getInstance() {
            return instance;
        }

        private Holder() {
        }
    }

    public static EncryptManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * 获取密钥交换协议算法
     *
     * @param type 算法类型
     * @return 对应的算法，未知类型时返回 SimpleDH
     */
    public DhAlgorithm getAlgorithm(byte type) {
        switch (type) {
            case DhAlgorithm.SIMPLE_DH:
                return dhAlgorithm;
            case DhAlgorithm.JAVA_DH:
                return javaDhAlgorithm;
        }
        // Any type other than JAVA_DH, for example 5, falls back to SimpleDH.
        return dhAlgorithm;
    }
}
