package cn.aldevia.sdk.v5.manager;

/**
 * Told whether refreshing the sub devices of a gateway succeeded.
 */
interface RefreshSubDeviceResultListener {

    /**
     * gatewayTag names the refreshed gateway, whether or not the refresh succeeded.
     */
    void onRefreshResult(boolean isSuccess, String gatewayTag);
}
