package cn.aldevia.restful.interceptor;

import cn.aldevia.restful.XLinkPluginAuthProvider;
import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.restful.api.app.PluginAuthApi;
import cn.aldevia.restful.api.plugin.PluginTypeEnum;

import com.google.gson.c_2;

import java.io.IOException;
import java.nio.charset.Charset;

import k8.f_2;

import okhttp3.A;
import okhttp3.C_2;
import okhttp3.D_2;
import okhttp3.v_2;

import retrofit2.Response;

/**
 * Sends each request with this plugin type's access token and, on a 403 whose error code is
 * 4031002 or 4031003, applies for a new token once and retries with it.
 */
public class PluginAccessTokenInterceptor implements v_2 {

    private XLinkPluginAuthProvider mXLinkPluginAuthProvider;
    private PluginTypeEnum pluginTypeEnum;

    public PluginAccessTokenInterceptor(XLinkPluginAuthProvider xLinkPluginAuthProvider,PluginTypeEnum pluginTypeEnum) {
        this.mXLinkPluginAuthProvider = xLinkPluginAuthProvider;
        this.pluginTypeEnum=pluginTypeEnum;
    }

    @Override
    public C_2 intercept(v_2.a_2 chain) throws IOException {
        A request = chain.request();
        C_2 response = chain.a(request.i().i("Access-Token", mXLinkPluginAuthProvider.getPluginAccessToken(pluginTypeEnum)).b());

        if (response.h() == 403){

            D_2 body = response.a();
            if (body != null) {
                f_2 source = body.source();
                // Buffers the whole body so the error JSON can be read without consuming the
                // stream handed back to the caller.
                source.request(Long.MAX_VALUE);
                // read a copy of the buffered body so the original response stays readable
                String responseStr = source.m().clone().j0(Charset.forName("UTF-8"));
                c_2 gson = new c_2();
                XLinkRestfulError.ErrorWrapper errorWrapper = (XLinkRestfulError.ErrorWrapper) gson.l(responseStr, XLinkRestfulError.ErrorWrapper.class);
                // A 403 body that is not this error shape makes the parse or the field access
                // throw here, so only well-formed error bodies reach the switch.
                int errorCode = errorWrapper.error.code;
                switch (errorCode) {
                    // Falls through on purpose: both codes take the same apply-for-token path.
                    case 4031003:

                    case 4031002:
                        PluginAuthApi.ApplyTokenRequest request1 = new PluginAuthApi.ApplyTokenRequest();
                        request1.appId=mXLinkPluginAuthProvider.getPluginAppId(pluginTypeEnum);
                        Response<PluginAuthApi.ApplyTokenResponse>
                          execute = XLinkRestful.getApplicationApi().getPluginApplyToken(request1).execute();
                        PluginAuthApi.ApplyTokenResponse body1 = execute.body();
                        if (execute.isSuccessful()&&body1!=null) {
                            mXLinkPluginAuthProvider.setPluginAccessToken(pluginTypeEnum,body1.accessToken);
                            // The first response is not closed before this retry.
                            return  chain.a(request.i().i("Access-Token", body1.accessToken).b());
                        }
                        // A failed token application leaves the stored token alone and returns the
                        // original 403.
                        break;
                }
            }
        }
        return response;
    }

}
