/*
 * Holds the library version string that XLinkRestful.getVersion returns.
 */
package cn.aldevia.restful;

public class RestfulBuildConfig {
    public static final String VERSION_NAME = "0.0.2.10";
}
