package cn.aldevia.restful;

import cn.aldevia.restful.api.plugin.PluginTypeEnum;

/**
 * Holder of the app id and access token of each plugin service.
 */
public interface XLinkPluginAuthProvider {
    String getPluginAppId(PluginTypeEnum type);

    String getPluginAccessToken(PluginTypeEnum type);

    void setPluginAccessToken(PluginTypeEnum type, String accessToken);
}
