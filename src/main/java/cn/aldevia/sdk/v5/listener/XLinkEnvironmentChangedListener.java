package cn.aldevia.sdk.v5.listener;

/**
 * Told when the available networks change; type holds the masks of XLinkEnvironmentNotifyHelper.
 */
public interface XLinkEnvironmentChangedListener {

    /**
     * type may combine several masks, so test each bit instead of comparing for equality.
     */
    void onNetworkChanged(int type);
}
