/*
 * Process-wide static slots holding the running application, an update path and two request codes.
 */
package cn.belreren.base.app;

public class ApplicationContext {

    public static String upDatePath;
    public static final int REQUEST_CODE_INSTALL = 10001;
    public static final int REQUEST_CODE_PERMISSION = 10002;

    public static BaseApplication application;
}
