package cn.aldevia.sdk.v5.manager;

/**
 * Route for data sent to a device: local first then cloud, cloud only, or local only.
 */
public enum XLinkSendDataPolicy {
    /**
     * getSendDataPolicy falls back to AUTO when neither the task nor the config sets a policy.
     */
    AUTO, CLOUD_ONLY, LOCAL_ONLY
}
