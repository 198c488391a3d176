/*
 * Routes tags through a gateway lookup: a tag of type 2 maps to the tag from
 * getGatewayDevTagBySubDevTag and never has its client disconnected, while other tags pass
 * unchanged.
 */
package cn.aldevia.sdk.core.java.inner;

public class XLinkGatewayDeviceClientInterceptor implements DeviceClientInterceptor {
    @Override
    public String interceptDeviceTag(String devTag) {
        return GatewayCoreDeviceHelper.getDeviceTypeByDevTag(devTag) == 2 ? GatewayCoreDeviceHelper.getGatewayDevTagBySubDevTag(devTag) : devTag;
    }

    @Override
    public boolean isClientShouldDisconnect(String devTag, String clientAddr) {
        return GatewayCoreDeviceHelper.getDeviceTypeByDevTag(devTag) != 2;
    }
}
