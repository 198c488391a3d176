package cn.aldevia.restful.api.plugin;

/**
 * The plugin services of the platform, each with its own app id and access token.
 */
public enum PluginTypeEnum {
    ENVIRONMENTAL, FEEDBACK, OPERATE_MANAGER
}
