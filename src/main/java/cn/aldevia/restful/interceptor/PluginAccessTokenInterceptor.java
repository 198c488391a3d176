/*
 * Attaches the plugin access token for one plugin type to every outgoing request. When the server
 * answers 403 with error code 4031002 or 4031003, it applies for a fresh plugin token and resends
 * the request once. The provider reads and stores tokens per plugin type, so the applied token is
 * written back before the retry and later requests pick it up. Any other 403 body, an unparsable
 * body or a failed apply call returns the first response.
 */
package cn.aldevia.restful.interceptor;

import cn.aldevia.restful.XLinkPluginAuthProvider;
import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.restful.api.app.PluginAuthApi;
import cn.aldevia.restful.api.plugin.PluginTypeEnum;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class PluginAccessTokenInterceptor implements Interceptor {

    private XLinkPluginAuthProvider mXLinkPluginAuthProvider;
    /**
     * Selects which plugin's token and app id the provider returns; it is fixed for the life of
     * the interceptor.
     */
    private PluginTypeEnum pluginTypeEnum;

    public PluginAccessTokenInterceptor(XLinkPluginAuthProvider xLinkPluginAuthProvider,PluginTypeEnum pluginTypeEnum) {
        this.mXLinkPluginAuthProvider = xLinkPluginAuthProvider;
        this.pluginTypeEnum=pluginTypeEnum;
    }

    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        okhttp3.Response response = chain.proceed(request.newBuilder().header("Access-Token", mXLinkPluginAuthProvider.getPluginAccessToken(pluginTypeEnum)).build());

        if (response.code() == 403){

            ResponseBody body = response.body();
            if (body != null) {
                BufferedSource source = body.source();
                // Forces the entire body into the source buffer, so the clone below holds the
                // complete JSON and not only the bytes read so far.
                source.request(Long.MAX_VALUE);
                // read a copy of the buffered body so the original response stays readable
                String responseStr = source.getBuffer().clone().readString(Charset.forName("UTF-8"));
                Gson gson = new Gson();
                XLinkRestfulError.ErrorWrapper errorWrapper;
                try {
                    // Gson returns null for an empty body and throws JsonParseException for
                    // malformed JSON; both end as a null wrapper and the response is returned.
                    errorWrapper = (XLinkRestfulError.ErrorWrapper) gson.fromJson(responseStr, XLinkRestfulError.ErrorWrapper.class);
                } catch (JsonParseException e) {
                    errorWrapper = null;
                }
                // A 403 body that is not this error shape is returned as it is, so only
                // well-formed error bodies reach the switch.
                if (errorWrapper == null || errorWrapper.error == null) {
                    return response;
                }
                int errorCode = errorWrapper.error.code;
                switch (errorCode) {
                    // This case has no statements of its own and falls through, so 4031003 is
                    // handled exactly like 4031002.
                    case 4031003:

                    case 4031002:
                        PluginAuthApi.ApplyTokenRequest request1 = new PluginAuthApi.ApplyTokenRequest();
                        request1.appId=mXLinkPluginAuthProvider.getPluginAppId(pluginTypeEnum);
                        Response<PluginAuthApi.ApplyTokenResponse>
                          execute = XLinkRestful.getApplicationApi().getPluginApplyToken(request1).execute();
                        PluginAuthApi.ApplyTokenResponse body1 = execute.body();
                        // If the apply call fails or has no body, the break leads to returning the
                        // original 403 response.
                        if (execute.isSuccessful()&&body1!=null) {
                            mXLinkPluginAuthProvider.setPluginAccessToken(pluginTypeEnum,body1.accessToken);
                            // The first response is closed before this retry.
                            response.close();
                            // The retry's response is returned without another check, so a second
                            // 403 is not retried.
                            return  chain.proceed(request.newBuilder().header("Access-Token", body1.accessToken).build());
                        }
                        break;
                }
            }
        }
        return response;
    }

}
