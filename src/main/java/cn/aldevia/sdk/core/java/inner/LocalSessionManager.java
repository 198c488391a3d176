/*
 * Process-wide singleton AbsManager mapping String keys to LocalSession objects, created eagerly
 * in the nested Holder class and reached through getInstance; the private constructor prevents
 * other instances.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.data.AbsManager;

final class LocalSessionManager extends AbsManager<String, LocalSession> {

    public static LocalSessionManager getInstance() {
        return Holder.getInstance();
    }

    private LocalSessionManager() {
    }

    public static final class Holder {
        private static final LocalSessionManager instance = new LocalSessionManager();

        public static LocalSessionManager getInstance() {
            return instance;
        }

        private Holder() {
        }
    }
}
