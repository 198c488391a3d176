/*
 * Runs one process-wide SDK lifecycle as a singleton through init, start, stop and deinit, each a
 * synchronized static method acting on the shared mInitialized, mStarted and mXLinkConfig fields.
 * init takes an XLinkConfig and sets up logging, error-code and protocol interceptors, HTTP
 * defaults, task settings and the REST client. start requires init; it brings up the core SDK, the
 * managers, two named task queues and the configured listeners, and may reconnect the cloud from a
 * stored auth string. stop undoes start, and deinit calls stop and then releases what init set up.
 * The other static methods forward to the managers and return without effect unless the SDK is
 * started.
 */
package cn.aldevia.sdk.v5.module.main;

import xlink.gateway.Log2;

import cn.aldevia.restful.Logger;
import cn.aldevia.restful.XLinkApiConfig;
import cn.aldevia.restful.XLinkAuthProvider;
import cn.aldevia.restful.XLinkPluginAuthProvider;
import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.crash.CrashHandler;
import cn.aldevia.sdk.common.crash.CrashInfoProviderable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.http.HttpConfig;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.error.ErrorCodeInterceptor;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.protocol.ProtocolInterceptor;
import cn.aldevia.sdk.core.protocol.ProtocolManager;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskConfig;
import cn.aldevia.sdk.task.TaskLogger;
import cn.aldevia.sdk.task.TaskQueue;
import cn.aldevia.sdk.task.TaskQueueManager;
import cn.aldevia.sdk.task.exector.SerialTaskExecutor;
import cn.aldevia.sdk.v5.manager.XLinkCloudConnectionManager;
import cn.aldevia.sdk.v5.manager.XLinkDataPointManager;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.manager.XLinkUser;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;
import cn.aldevia.sdk.v5.model.XDevice;

public class XLinkSDK {
    private static final String TAG = "XLinkSDK";
    /**
     * Set only at the end of a successful init and cleared by deinit; start throws while it is
     * false.
     */
    private boolean mInitialized = false;
    /**
     * True from a completed start until the next stop; the task, connect and disconnect methods
     * return early while it is false.
     */
    private boolean mStarted = false;
    /**
     * The config given to init, kept until deinit sets it to null; debugMQTT and debugGateway
     * write to its builder when it is present.
     */
    private XLinkConfig mXLinkConfig;
    /**
     * Debug choices made before any config exists, where null means no choice was made;
     * checkUpdateConfig copies them into the next config passed to init, and deinit resets both to
     * null.
     */
    private static Boolean sDebugMqtt;
    private static Boolean sDebugGateway;

    /**
     * 初始化SDK
     * @param xlinkConfig
     */
    public synchronized static void init(XLinkConfig xlinkConfig) {
        // A second call is logged and ignored rather than thrown, so the first config stays in
        // force; deinit must run before a new config can be given.
        if (getInstance().mInitialized) {
            XLog.e(TAG, "XLinkSDK should be initialized just once");
            return;
        }
        // This check runs before any field is written, so a rejected call leaves the SDK
        // uninitialized.
        if (xlinkConfig == null) {
            throw new IllegalArgumentException("XLinkConfig has not been set");
        }
        getInstance().mXLinkConfig = xlinkConfig;
        // Pending flags from debugMQTT and debugGateway are pushed into the config's builder
        // before any step below reads the config.
        getInstance().checkUpdateConfig(xlinkConfig);

        XLog.init(xlinkConfig.getLogConfig());
        getInstance().initAllConfigs(xlinkConfig);

        // Every error-code interceptor the provider creates is registered, while only one protocol
        // interceptor is taken and handed to ProtocolManager.
        for (ErrorCodeInterceptor errorCodeInterceptor : xlinkConfig.getInterpcetorProvider().createErrorCodeInterceptor()) {
            XLinkErrorCodeHelper.registerErrorCodeInterceptor(errorCodeInterceptor);
        }
        ProtocolInterceptor protocolInterceptor = xlinkConfig.getInterpcetorProvider().createProtocolInterceptor();

        ProtocolManager.getInstance().init(protocolInterceptor);

        HttpConfig.setDefaultConfig(xlinkConfig.getHttpConfig());

        // gateway log level: 1 when gateway debugging is enabled, otherwise 3
        Log2.setLevel(xlinkConfig.isEnableGatewayDebug() ? 1 : 3);
        // Set last, so if any step above throws, the flag stays false and init can be called
        // again.
        getInstance().mInitialized = true;
    }

    /**
     * 启动SDK
     */
    public synchronized static void start() {
        // Throws IllegalStateException if init has not completed, while a repeated start after
        // success is only logged.
        getInstance().checkInitialized();
        if (getInstance().mStarted) {
            XLog.d(TAG, "XLinkSDK has been started,ignore this");
            return;
        }
        XLinkConfig xlinkConfig = getConfig();
        if(xlinkConfig == null){
            XLog.d(TAG, "XLinkSDK has no config so SDK can't start");
            return;
        }
        XLog.startLog();
        XLog.d(TAG, "XLinkSDK starting... with version: " + XLinkSDK.getVersion());
        XLog.d(TAG, XLinkSDK.getConfig().toString());
        // Managers come up before the queues and listeners, because initListeners registers
        // listeners on these same manager instances.
        getInstance().initManager(xlinkConfig);
        XLinkUserManager authManager = XLinkUserManager.getInstance();
        getInstance().initInnerQueue();
        getInstance().initListeners(xlinkConfig);

        // The crash handler replaces the JVM-wide default uncaught-exception handler; stop resets
        // it only when the same config flag is set.
        if (xlinkConfig.isAutoDumpCrash()) {
            CrashInfoProviderable crashInfoProviderable = xlinkConfig.getCrashInfoProviderable();
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(crashInfoProviderable));
        }
        // mStarted is set before the reconnect below because disconnectCloud and connectCloud
        // return at once while it is false.
        getInstance().mStarted = true;
        // A non-empty auth string in the user manager, which initAllConfigs filled from the
        // config's user, counts as an earlier session; if the config asks for it, any cloud link
        // is dropped and a forced connect follows.
        if (!StringUtil.isEmpty(authManager.getAuthString())) {
            XLog.d(TAG, "load previous accessToken");
            if(xlinkConfig.isConnectCloudAfterAuthorizationFinished()){
                disconnectCloud();
                getInstance().connectCloud(true);
            }
        }
        XLog.d(TAG, "XLinkSDK start! " + getVersion());
    }

    /**
     * 停止SDK
     */
    public synchronized static void stop() {
        // Calling stop when not started does nothing, which lets deinit call it unconditionally.
        if(!getInstance().mStarted){
            XLog.d(TAG, "sdk has not started and needn't stop sdk");
            return;
        }
        XLog.d(TAG, "try stop SDK: " + XLinkSDK.getVersion());
        XLinkConfig xlinkConfig = XLinkSDK.getConfig();
        if(xlinkConfig != null) {
            if(xlinkConfig.isAutoDumpCrash()) {
                // Passing null removes whatever default handler is installed at this moment, not
                // only the CrashHandler set by start.
                Thread.setDefaultUncaughtExceptionHandler(null);
            }
        }
        // Teardown runs while mStarted is still true, because disconnectCloud is a no-op once it
        // is false; the flag is cleared only after every step.
        disconnectCloud();
        getInstance().deinitListeners(xlinkConfig);
        // Managers are deinitialised in the reverse of the order initManager set them up, and the
        // core SDK is stopped after them.
        getInstance().deinitManager();
        getInstance().deinitInnerQueue();
        getInstance().mStarted = false;
        XLog.d(TAG, "XLinkSDK stopped! " + XLinkSDK.getVersion());
    }

    /**
     * SDK deinit
     */
    public synchronized static void deinit() {
        // stop runs first, so a started SDK is shut down before the state set up by init is
        // released; if it was never started, stop returns at once.
        stop();
        HttpConfig.setDefaultConfig(null);
        getInstance().deinitRestful();
        XLinkCoreSDK.getInstance().deinit();
        ProtocolManager.getInstance().deinit();

        TaskLogger.setLoggerImpl(null);

        // Clearing these keeps debug flags stored before this init from carrying into the next
        // one.
        sDebugMqtt = null;
        sDebugGateway = null;
        getInstance().mXLinkConfig = null;
        getInstance().mInitialized = false;
        XLog.d(TAG, "XLinkSDK deinit! " + XLinkSDK.getVersion());
        // Logging is stopped and deinitialised last so the messages above can still be written.
        XLog.stopLog();
        XLog.deinit();
    }

    /**
     * Copies the task timeout and the API server URL, port and plugin ids into the default
     * configs, then installs the user listener and user before REST init, since the user manager
     * is passed as both auth providers.
     */
    private void initAllConfigs(XLinkConfig xlinkConfig){
        TaskConfig taskConfig = TaskConfig.defaultConfig();
        XLinkApiConfig apiConfig = XLinkApiConfig.defaultConfig();
        taskConfig.setTaskTimeout(xlinkConfig.getDefaultTaskTimeout());
        TaskLogger.setLoggerImpl(new TaskLoggerImpl());

        apiConfig.setServerUrl(xlinkConfig.getApiServerUrl());
        apiConfig.setServerPort(xlinkConfig.getApiServerPort());
        apiConfig.setPluginIds(xlinkConfig.getPluginIdMap());
        // User Setup
        XLinkUserManager userManager = XLinkUserManager.getInstance();
        userManager.setUserManagerListener(xlinkConfig.getUserListener());
        userManager.setUser(xlinkConfig.getXLinkUser());
        getInstance().initRestful(xlinkConfig, userManager, userManager);
    }

    private XLinkSDK initRestful(XLinkConfig xlinkConfig, XLinkAuthProvider authProvider, XLinkPluginAuthProvider accessTokenPluginProvider) {
        // If XLinkRestful is already initialised, nothing here runs, so host, providers and debug
        // setting stay as first given.
        if (!XLinkRestful.isInitialized()) {
            Logger.setLoggerImpl(new RestfulLoggerImpl());
            XLinkRestful.init
                    (xlinkConfig.getXLinkApiConfig().getServerHost(),
                            authProvider,
                            accessTokenPluginProvider,
                            xlinkConfig.getNetworkClientProcessor(),
                            xlinkConfig.isDebug());
        }
        return this;
    }


    private XLinkSDK deinitRestful(){
        // The restful logger is cleared only when REST was initialised, mirroring the guard in
        // initRestful.
        if(XLinkRestful.isInitialized()){
            XLinkRestful.deinit();
            Logger.setLoggerImpl(null);
        }
        return this;
    }

    /**
     * get xlinkConfig
     * @return xlinkConfig
     */
    public static XLinkConfig getConfig() {
        return getInstance().mXLinkConfig;
    }

    /**
     * check XLink SDK has been initialized before use
     */
    private void checkInitialized() {
        if (!getInstance().mInitialized)
            throw new IllegalStateException("XLinkSDK has not been initialized");
    }

    /**
     * Runs inside init before the config is used; a flag that is still null, because no debug
     * method was called before a config existed, is skipped.
     */
    private void checkUpdateConfig(XLinkConfig config){
        if(sDebugGateway != null){
            config.getBuilder().setDebugGateway(sDebugGateway);
        }
        if(sDebugMqtt != null){
            config.getBuilder().setDebugMqtt(sDebugMqtt);
        }
    }

    /**
     * Starts two named queues, a default-config one that startTask submits to by this exact name
     * and one driven by a SerialTaskExecutor.
     */
    private XLinkSDK initInnerQueue() {
        TaskQueue queue = TaskQueueManager.getInstance().createTaskQueueWithDefaultConfig();
        TaskQueueManager.getInstance().start("QUEUE_INNER_TASK_QUEUE", queue);

        TaskQueue serialQueue = new TaskQueue(new SerialTaskExecutor(), false);
        TaskQueueManager.getInstance().start("QUEUE_INNER_SERIAL_TASK_QUEUE", serialQueue);
        return this;
    }

    private XLinkSDK deinitInnerQueue() {
        // Stops every queue the manager holds, not only the two started by initInnerQueue.
        TaskQueueManager.getInstance().stopAll(false);
        return this;
    }

    private XLinkSDK initManager(XLinkConfig xlinkConfig) {
        // The core SDK gets the config and is started before the device and data point managers,
        // which both receive the main looperable from XLinkHandlerHelper.
        XLinkCoreSDK.getInstance().init(xlinkConfig);
        XLinkCoreSDK.getInstance().start();
        XLinkDeviceManager.getInstance().init(XLinkHandlerHelper.getInstance().getMainLooperable());
        XLinkDataPointManager.getInstance().init(XLinkHandlerHelper.getInstance().getMainLooperable());
        XLinkCloudConnectionManager.getInstance().init();
        return this;
    }

    private XLinkSDK deinitManager() {
        XLinkCloudConnectionManager.getInstance().deinit();
        XLinkDataPointManager.getInstance().deinit();
        XLinkDeviceManager.getInstance().deinit();

        XLinkCoreSDK.getInstance().stop();
        return this;
    }

    private XLinkSDK initListeners(XLinkConfig xlinkConfig) {
        // Device state and cloud listeners are added, while the data listener is set and so
        // replaces any earlier one.
        XLinkDeviceManager.getInstance().addDeviceStateListener(xlinkConfig.getDeviceStateListener());
        XLinkDataPointManager.getInstance().setDataListener(xlinkConfig.getDataListener());
        XLinkCloudConnectionManager.getInstance().addCloudListener(xlinkConfig.getXLinkCloudListener());
        return this;
    }

    private XLinkSDK deinitListeners(XLinkConfig xlinkConfig) {
        // A null config skips only the device listener removal; the data listener is cleared
        // either way.
        if (xlinkConfig != null) {
            XLinkDeviceManager.getInstance().removeDeviceStateListener(xlinkConfig.getDeviceStateListener());
        }
        XLinkDataPointManager.getInstance().setDataListener(null);
        return this;
    }

    /**
     * get SDK Version
     * @return versionName
     */
    public static String getVersion() {
        // Returns a fixed string, which start, stop and deinit write to the log.
        return "JFULL.6.2.8.26";
    }

    /**
     * debug mqtt connection
     * @param debug
     */
    @Deprecated
    public static void debugMQTT(boolean debug) {
        // With a config present the flag goes straight to its builder; without one it is stored
        // and applied by checkUpdateConfig during the next init.
        if (getConfig() != null) {
            getConfig().getBuilder().setDebugMqtt(debug);
        } else {
            sDebugMqtt = debug;
        }
    }

    /**
     * debug gateway connection
     * @param debug
     */
    @Deprecated
    public static void debugGateway(boolean debug) {
        if (getConfig() != null) {
            getConfig().getBuilder().setDebugGateway(debug);
            // Unlike debugMQTT, this also resets the gateway log level immediately, using the same
            // 1-or-3 choice that init makes.
            Log2.setLevel(debug ? 1 : 3);
        } else {
            sDebugGateway = debug;
        }
    }

    private XLinkSDK() {
    }

    //ClassLoader lazyLoad
    public static class LazyHolder {
        /**
         * Created when LazyHolder is first loaded, which the JVM does once under
         * class-initialisation locking, so every caller shares this one instance.
         */
        private static final XLinkSDK instance = new XLinkSDK();

        public static XLinkSDK getInstance() {
            return instance;
        }

        private LazyHolder() {
        }
    }

    private static XLinkSDK getInstance() {
        return LazyHolder.getInstance();
    }

    /**
     * get General Data Manager
     * @return XLinkDataPointManager
     */
    public static XLinkDataPointManager getDataPointManager() {
        return XLinkDataPointManager.getInstance();
    }

    /**
     * get Device Manager
     * @return XLinkDeviceManager
     */
    public static XLinkDeviceManager getDeviceManager() {
        return XLinkDeviceManager.getInstance();
    }

    /**
     * get User Manager
     * @return XLinkUserManager
     */
    public static XLinkUserManager getUserManager() {
        return XLinkUserManager.getInstance();
    }

    public static boolean isInitialized() {
        return getInstance().mInitialized;
    }
    public static boolean isStarted() {
        return getInstance().mStarted;
    }

    /**
     * start a task async
     * @param task
     */
    public static void startTask(final Task task) {
        // Before start or after stop the task is dropped without any callback or log.
        if(!getInstance().mStarted){
            return;
        }
        if (task != null) {
            TaskQueueManager.getInstance().submitTask("QUEUE_INNER_TASK_QUEUE", task);
        } else {
            XLog.e(TAG, "illegalArgument startTask with a null task");
        }
    }

    /**
     * cancel a task
     * @param task
     */
    public static void stopTask(final Task task) {
        if(!getInstance().mStarted){
            return;
        }
        if (task != null) {
            // Cancellation goes to the task itself; no queue is consulted, so a task from any
            // queue can be cancelled.
            task.cancel();
        }
    }

    /**
     * connectLocal a local device
     * @param device
     */
    public static void connectLocal(XDevice device) {
        if(!getInstance().mStarted){
            return;
        }
        if(device == null){
            return;
        }
        String tag = device.getDeviceTag();
        // Reads the current connection flags for this tag and sets bit 1 on top, keeping other
        // bits: a flag of 2 becomes 3, and 1 stays 1.
        int flag = XLinkDeviceManager.getInstance().getDeviceConnectionFlag(tag);
        // add the local connection bit
        flag |= 1;
        XLinkDeviceManager.getInstance().connectDevice(device, flag);
    }

    /**
     * disconnect a local device
     * @param device
     */
    public static void disconnectLocal(XDevice device) {
        if(!getInstance().mStarted){
            return;
        }
        if(device == null){
            return;
        }else{
            // Only the device tag is passed on, so any device object with the same tag disconnects
            // the same local link.
            XLinkDeviceManager.getInstance().disconnectDeviceLocal( device.getDeviceTag() );
        }
    }

    /**
     * connect Cloud
     */
    public static void connectCloud() {
        if(!getInstance().mStarted){
            return;
        }
        // Here we will check if user is authorized, if NOT do NOT connect cloud
        getInstance().connectCloud(false);
    }

    /**
     * Shared by the public connectCloud, which passes false, and by start, which passes true; with
     * no auth string it logs and returns, so a cloud link is only tried for an authorised user.
     */
    private void connectCloud(boolean force) {
        if (!getInstance().mStarted) {
            return;
        }
        if (StringUtil.isEmpty(XLinkUserManager.getInstance().getAuthString())) {
            XLog.e(TAG, "startCloudConnection: authorize is null");
            return;
        }
        XLinkCloudConnectionManager.getInstance().connectCloud(force);
    }

    /**
     * disconnect Cloud
     */
    public static void disconnectCloud() {
        if(!getInstance().mStarted){
            return;
        }
        // Goes to the cloud connection manager only while started, so a call after stop has no
        // effect.
        XLinkCloudConnectionManager.getInstance().disconnect();
    }

    /**
     * get the current user
     * @return user
     */
    public static XLinkUser getUser(){
        // Works whether or not the SDK is started, reading straight from the user manager.
        return XLinkUserManager.getInstance().getUser();
    }

    /**
     * logout user
     */
    public static void logoutAndStop(){
        // Logs out before stopping, while the SDK may still be started; init state and config are
        // kept, so start can be called again without a new init.
        XLinkUserManager.getInstance().logout();
        stop();
    }

}
