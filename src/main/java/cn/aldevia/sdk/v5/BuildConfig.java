package cn.aldevia.sdk.v5;

public class BuildConfig {
    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "JFULL.6.2.8.26";

    /**
     * 未校验版本名称
     */
    public static final String UNCHECKED_VERSION_NAME = "UNCHECKED_VERSION_NAME";
}
