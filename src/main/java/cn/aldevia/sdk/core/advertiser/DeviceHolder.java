/*
 * Identifies a device to broadcast for by its mac and pid, so that sets and maps of holders
 * collapse duplicates; the hash comes from computeKey, which callers also use directly as a map
 * key.
 */
package cn.aldevia.sdk.core.advertiser;

import cn.aldevia.sdk.common.StringUtil;

/**
 * 记录设备的信息
 */
class DeviceHolder {

    public final String mac;
    public final String pid;

    /**
     * 用于设备搜索的一些配置
     */
    public int flags;

    private int cachedHash;

    public DeviceHolder(String mac, String pid) {
        this.mac = mac;
        this.pid = pid;
    }

    /**
     * A null mac hashes the pid alone, while otherwise the two strings are joined before hashing.
     */
    public static int computeKey(String mac, String pid) {
        if (mac == null) {
            return pid.hashCode();
        }
        return (mac + pid).hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (DeviceHolder.class.isInstance(o)) {
            DeviceHolder holder = (DeviceHolder) o;
            return StringUtil.equals(holder.mac, this.mac)
                    && StringUtil.equals(holder.pid, this.pid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = computeKey(mac, pid);
        }
        return this.cachedHash;
    }
}
