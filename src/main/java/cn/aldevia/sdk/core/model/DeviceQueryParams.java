/*
 * Edits the device pid set of a wrapped GatewayQueryParams in place, so asGatewayQueryParams
 * returns the same, modified instance.
 */
package cn.aldevia.sdk.core.model;

import org.jetbrains.annotations.NotNull;

import java.util.HashSet;

public class DeviceQueryParams {
    GatewayQueryParams params;

    public DeviceQueryParams(@NotNull GatewayQueryParams params) {
        this.params = params;
        // An existing set is kept; only a null one is replaced, so addQueryPid and clearQueryPids
        // can rely on a non-null set.
        if (params.devPids == null) {
            params.devPids = new HashSet<>();
        }
    }

    @NotNull
    public DeviceQueryParams addQueryPid(@NotNull String pid) {
        params.devPids.add(pid);
        return this;
    }

    public GatewayQueryParams asGatewayQueryParams() {
        return params;
    }

    /**
     * 清空设备的队列中的 Pid，
     *
     * @return 返回查询参数实例本身
     */
    @NotNull
    public DeviceQueryParams clearQueryPids() {
        params.devPids.clear();
        return this;
    }
}
