/*
 * A single shared store of MqttClientSession objects keyed by String; all storage behaviour comes
 * from AbsManager, and Holder creates the one instance on first use.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.data.AbsManager;

final class XLinkLocalClientManager extends AbsManager<String, MqttClientSession> {

    public static XLinkLocalClientManager getInstance() {
        return Holder.getInstance();
    }

    private XLinkLocalClientManager() {}

    public static final class Holder {
        private static final XLinkLocalClientManager instance =
                new XLinkLocalClientManager();
        public static XLinkLocalClientManager getInstance() {
            return instance;
        }
        private Holder() {}
    }
}
