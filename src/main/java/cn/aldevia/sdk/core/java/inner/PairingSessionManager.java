/*
 * Holds one PairingInfo store keyed by pairing session key. The private constructor and the nested
 * Holder mean the instance is built on the first getInstance call, and XLinkCoreDeviceManager does
 * all its pairing access through it.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.data.AbsManager;

final class PairingSessionManager extends AbsManager<String, PairingInfo> {
    public static PairingSessionManager getInstance() {
        return Holder.getInstance();
    }

    private PairingSessionManager() {
        super();
    }

    public static final class Holder {
        private static final PairingSessionManager INSTANCE = new PairingSessionManager();

        public static PairingSessionManager getInstance() {
            return INSTANCE;
        }

        private Holder() {
            super();
        }
    }
}
