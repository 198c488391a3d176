package cn.aldevia.sdk.v5.base;

import cn.aldevia.sdk.v5.listener.XLinkEnvironmentChangedListener;

import java.util.HashSet;
import java.util.Set;

/**
 * 网络状态变化通知处理帮助类
 */

public class XLinkEnvironmentNotifyHelper {

    /*包含wifi的掩码*/
    public static final int MASK_NETWORK_WIFI = 1;
    /*包含非wifi的掩码*/
    public static final int MASK_NETWORK_OTHER = 2;

    public static XLinkEnvironmentNotifyHelper getInstance() {
        return Holder.INSTANCE;
    }

    private final Set<XLinkEnvironmentChangedListener> mChangedListeners = new HashSet<>();

    /*是否包含wifi网络*/
    public boolean isWifiAvailable(int mask) {
        // Any mask with bit 1 set counts as having Wi-Fi, e.g. 3 gives true for both checks.
        return (mask & MASK_NETWORK_WIFI) > 0;
    }

    /*是否包含非wifi网络*/
    public boolean isOtherNetworkAvailable(int mask) {
        return (mask & MASK_NETWORK_OTHER) > 0;
    }

    /**
     * 释放所有资源
     */
    public static void release() {
        getInstance().removeAllLisetener();
    }

    /**
     * 添加网络状态变化监听器
     *
     * @param listener 网络状态变化监听器
     */
    public void addEnvironmentChangedListener(XLinkEnvironmentChangedListener listener) {
        if(null != listener){
            synchronized (mChangedListeners) {
                mChangedListeners.add(listener);
            }
        }
    }

    /**
     * 是否包含指定类型的监听器
     *
     * @param listener 网络状态变化监听器
     * @return 包含返回true
     */
    public boolean isContains(XLinkEnvironmentChangedListener listener) {
        synchronized (mChangedListeners) {
            return null != listener && mChangedListeners.contains(listener);
        }
    }

    /**
     * 通知所有监听器网络环境改变
     * @param hasWifiAvailable 是否有wifi
     * @param hasMobileAvailable 是否有非wifi
     */
    public void notifyNetworkEnvironmentChanged(boolean hasWifiAvailable, boolean hasMobileAvailable) {
        // Bits combine, so Wi-Fi plus other network yields 3 and neither yields 0.
        int networkState = 0x0;
        if(hasWifiAvailable){
            networkState|=MASK_NETWORK_WIFI;
        }

        // The size check is made outside the lock, so a listener added concurrently may miss this
        // notification.
        if (mChangedListeners.size() > 0) {
            // The other-network bit is only set when listeners exist, which matters only because
            // the state is used just inside this block.
            if(hasMobileAvailable){
               networkState|=MASK_NETWORK_OTHER;
            }
            // Listeners are called while holding the lock; a listener that adds or removes
            // listeners from another thread blocks until the loop ends, and doing so from the same
            // thread changes the set while the loop walks a snapshot of it.
            synchronized (mChangedListeners) {
                for (XLinkEnvironmentChangedListener changedListener : new HashSet<>(mChangedListeners)) {
                    changedListener.onNetworkChanged(networkState);
                }
            }
        }
    }

    /**
     * 移除所有监听器
     */
    public void removeAllLisetener() {
        synchronized (mChangedListeners) {
            mChangedListeners.clear();
        }
    }

    /**
     * 移除指定类型的监听器
     *
     * @param listener 网络状态变化监听器
     */
    public void removeEnvironmentChangedListener(XLinkEnvironmentChangedListener listener) {
        if(null != listener) {
            synchronized (mChangedListeners) {
                mChangedListeners.remove(listener);
            }
        }
    }

    private XLinkEnvironmentNotifyHelper() {
    }

    /**
     * Holder-class idiom: the instance is created on first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    public static final class Holder {
        private static final XLinkEnvironmentNotifyHelper INSTANCE =
                new XLinkEnvironmentNotifyHelper();

        private Holder() {
        }
    }
}
