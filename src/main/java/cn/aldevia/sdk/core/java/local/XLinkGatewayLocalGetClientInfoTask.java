/*
 * Gateway variant of the local client-info task. It reuses XLinkLocalGetClientInfoTask's flow and
 * only changes how a reply becomes an XLinkCoreDevice, by reading it as a
 * DeviceGatewayInfoResponsePacket. The Builder re-declares the parent's setters so chained calls
 * keep returning this Builder type and build() yields the gateway task.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.DeviceGatewayInfoResponsePacket;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.TaskListener;

public class XLinkGatewayLocalGetClientInfoTask extends XLinkLocalGetClientInfoTask {

    private static final String TAG = "XLinkGatewayLocalGetClientInfoTask";

    @Override
    public XLinkCoreDevice parseDeviceFromResponse(byte[] response) {
        try {
            DeviceGatewayInfoResponsePacket responsePacket = ModelActionManager.parseBytes(
                    DeviceGatewayInfoResponsePacket.class, response);
            // Only a reply echoing this task's message id, masked to 16 unsigned bits, is
            // converted; any other id, or any exception while parsing, yields null.
            if((responsePacket.msgId & 0xffff) == getCurrentMsgId()){
                return GatewayCoreDeviceHelper.parseDeviceInfo(responsePacket);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 局域网获取信息任务
     */
    private XLinkGatewayLocalGetClientInfoTask(Builder builder) {
        super(builder);
        // Overrides the task name so the task reports this class's tag.
        setTaskName(TAG);
    }

    public static Builder newBuilder(){
        return new Builder();
    }

    public static class Builder extends XLinkLocalGetClientInfoTask.Builder {

        private Builder() {}

        @Override
        public Builder setClientAddress(String clientAddress) {
            super.setClientAddress(clientAddress);
            return this;
        }

        @Override
        public Builder setListener(TaskListener<XLinkCoreDevice> taskListener) {
            super.setListener(taskListener);
            return this;
        }

        @Override
        public Builder setTimeout(int timeout) {
            super.setTimeout(timeout);
            return this;
        }

        @Override
        public XLinkGatewayLocalGetClientInfoTask build() {
            return new XLinkGatewayLocalGetClientInfoTask(this);
        }
    }
}
