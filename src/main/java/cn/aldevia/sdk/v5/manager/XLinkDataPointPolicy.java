package cn.aldevia.sdk.v5.manager;

/**
 * Which data point updates the data listener hears of.
 */
public enum XLinkDataPointPolicy {
    /**
     * This is the only value, so every update reaches the data listener.
     */
    NOTIFY_ALL
}
