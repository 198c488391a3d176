package cn.aldevia.sdk.core.java.inner;

/**
 * Each device is its own client of the local broker, and is disconnected with it.
 */
public class XLinkCoreDeviceClientInterceptor implements DeviceClientInterceptor {

    /**
     * Every client is disconnected, whatever proxy tag or link it has.
     */
    @Override
    public boolean isClientShouldDisconnect(String proxyDeviceTag, String linkStr) {
        return true;
    }

    /**
     * Tags pass through unchanged.
     */
    @Override
    public String interceptDeviceTag(String deviceTag) {
        return deviceTag;
    }
}
