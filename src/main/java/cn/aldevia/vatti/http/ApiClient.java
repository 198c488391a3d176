/*
 * Builds the service on the first call and gives every later caller that same instance.
 */
package cn.aldevia.vatti.http;

import cn.aldevia.vatti.Const;
import cn.belreren.base.net.rx.RetrofitManager;

/**
 * The recipe data service of the legacy cooking pages.
 */
public class ApiClient {

    private static ZhangChuApi zhangChuApi;

    /**
     * Synchronized so that two threads making the first call cannot build two clients.
     */
    public static synchronized ZhangChuApi getZhangChuApi() {
        if (zhangChuApi == null) {
            zhangChuApi = new RetrofitManager(Const.URL.BASE + "zhangchu/").getDefaultClient(ZhangChuApi.class);
        }
        return zhangChuApi;
    }
}
