/*
 * Session interceptor that splits work by the device type read from the tag. Type 2 (sub-devices)
 * keeps its sessions in LocalSessionManager. Type 1 (gateways) also drops its sub-devices'
 * sessions on delete. Other types go straight to the parent interceptor.
 */
package cn.aldevia.sdk.core.java.inner;

import java.util.ArrayList;
import java.util.List;

public class XLinkGatewayLocalSessionInterceptor extends XLinkCoreLocalSessionInterceptor{
    /**
     * Scratch list reused across deleteSession calls; the lock keeps two gateway deletions from
     * filling it at the same time.
     */
    private final List<String> subDeviceTags = new ArrayList<>();
    @Override
    public boolean deleteSession(String deviceTag) {
        int deviceType = GatewayCoreDeviceHelper.getDeviceTypeByDevTag(deviceTag);
        //网关设备：先删除其下所有子设备的会话
        if (deviceType == 1){
            synchronized (subDeviceTags){
                XLinkGatewayDeviceManager.getInstance().getSubDeviceTagsFromGateway(deviceTag, subDeviceTags);
                for (String subDeviceTag : subDeviceTags) {
                    // This calls the parent rather than this override, so sub-device tags are not
                    // checked again for gateway type.
                    super.deleteSession(subDeviceTag);//直接使用父级删除会话
                }
                subDeviceTags.clear();
            }
        }
        return super.deleteSession(deviceTag);
    }

    @Override
    public SessionReadable generateSession(String deviceTag) {
        int deviceType = GatewayCoreDeviceHelper.getDeviceTypeByDevTag(deviceTag);
        if (deviceType == 2) {
            //子设备的会话保存在LocalSessionManager中，不存在时创建空会话
            LocalSession session = LocalSessionManager.getInstance().get(deviceTag);
            if (session == null) {
                // Empty session with no id or key, stored so that updateSession can fill it in
                // later.
                session = new LocalSession(null, null);
                LocalSessionManager.getInstance().put(deviceTag, session);
            }
            return session;
        }
        return super.generateSession(deviceTag);
    }

    @Override
    public boolean updateSession(String deviceTag, String sessionId, byte[] sessionKey) {
        int deviceType = GatewayCoreDeviceHelper.getDeviceTypeByDevTag(deviceTag);
        if (deviceType == 2){
            LocalSession session = LocalSessionManager.getInstance().get(deviceTag);
            if (session != null) {
                session.setSessionId(sessionId);
                session.setSessionKey(sessionKey);
                // Maps the new session id back to the device tag; when no session exists, false is
                // returned and nothing is recorded.
                XLinkCoreDeviceManager.getInstance().putSessionMapDevice(sessionId, deviceTag);
                return true;
            }else{
                return false;
            }
        }else{
            return super.updateSession(deviceTag, sessionId, sessionKey);
        }
    }
}
