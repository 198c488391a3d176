/*
 * Puts the user access token from the auth provider on requests and, on a 403 carrying one of four
 * token error codes, builds one replacement request and sends it. A request that already has an
 * Access-Token header keeps it only when the config allows the original token; otherwise the
 * provider's token replaces it. One lock serialises recovery. A thread whose request token differs
 * from the provider's current one reuses the current token if a refresh happened within the last
 * minute; otherwise the refresh token is exchanged for a new pair, which is saved in the provider.
 * If that gives no token, the provider is asked to reauthorise.
 */
package cn.aldevia.restful.interceptor;

import cn.aldevia.restful.HttpUtils;
import cn.aldevia.restful.Logger;
import cn.aldevia.restful.XLinkApiConfig;
import cn.aldevia.restful.XLinkAuthProvider;
import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.restful.api.app.UserApi;

import java.io.IOException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Request;
import okhttp3.Headers;
import okhttp3.Interceptor;

import retrofit2.Response;


public class XLinkAccessTokenInterceptor implements Interceptor {

    private static final String TAG = "AccessTokenInterceptor";
    private static final String HEADER_KEY_ACCESS_TOKEN = "Access-Token";

    /**
     * Held across the token comparison and the refresh, so concurrent 403s wait in turn and later
     * threads see the provider token the first one stored.
     */
    private final Lock mAccessTokenLock = new ReentrantLock();
    private XLinkAuthProvider mProvider;

    /**
     * Time of the last successful refresh in milliseconds. Zero means none, and it is reset to
     * zero after a failed refresh, so the one-minute reuse window does not apply then.
     */
    private volatile long mLastRefreshTimestamp;

    public XLinkAccessTokenInterceptor(XLinkAuthProvider provider) {
        mProvider = provider;
    }

    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();//拿到请求
        String accessToken = getRequestAccessToken(request);
        // Example: a request built with its own token while isAllowUsingOriginalToken is false
        // still gets the provider's token, because the second condition alone makes this true.
        if (accessToken == null || !XLinkApiConfig.defaultConfig().isAllowUsingOriginalToken()) {

            String token = mProvider.getAccessToken();
            // Null becomes an empty string so the header always gets a non-null value; the
            // empty-string branch leaves the value as it was.
            if (null == token) {
                token = "";
            } else if (token.length() == 0) {
                token = "";
            }

            request = request.newBuilder()
                  .header(HEADER_KEY_ACCESS_TOKEN, token).build();
        }

        okhttp3.Response response = chain.proceed(request);//拿到response
        Request newRequest = checkAndGetNewResponse(request, response.newBuilder().build());
        // A null result means the first response is final; otherwise that response is closed
        // before the single retry.
        if (null != newRequest) {
            response.close();
            // The retried response is returned without another check, so each call sends at most
            // one retry.
            return chain.proceed(newRequest);
        } else {
            return response;
        }
    }

    /**
     * Returns null when the request has no Access-Token header, which later sends the 403 path
     * straight to a refresh.
     */
    private String getRequestAccessToken(Request request) {
        String token = null;
        Headers headers = request.headers();
        if (headers != null) {
            token = headers.get(HEADER_KEY_ACCESS_TOKEN);
        }
        return token;
    }

    private Request checkAndGetNewResponse(Request oldRequest, okhttp3.Response response) throws IOException {
        if (response.code() == 403) {
            XLinkRestfulError.ErrorWrapper.Error error = XLinkRestfulError.parseOkHttpErrorDefaultWithHttpCode(response);
            Logger.d(TAG, "request 403 with error " + error);
            int errorCode = error.code;
            if (errorCode == 4031002 ||
                  errorCode == 4031003 ||
                  errorCode == 4031021 ||
                  errorCode == 4031022) {//当响应token异常时，刷新token
                mAccessTokenLock.lock();
                try {
                    //1. get request token first
                    String requestToken = getRequestAccessToken(oldRequest);
                    String currentToken = mProvider.getAccessToken();
                    //2. compare access token and refresh token if needed
                    Logger.d(TAG, "old request token equals=" + HttpUtils.equals(requestToken, currentToken));
                    // Differing tokens mean the provider's token changed after this request was
                    // sent. Example: a request sent with A, the provider now holds B, and the last
                    // refresh was 30 seconds ago; the request is rebuilt with B and no refresh
                    // call is made.
                    if (requestToken != null && !requestToken.equals(currentToken)) {
                        if (XLinkApiConfig.defaultConfig().isAllowUsingOriginalToken()) {
                            //允许使用原始token，不再重试
                            return null;
                        } else if (System.currentTimeMillis() - mLastRefreshTimestamp < 60 * 1000) {//一分钟之内，已经刷新过
                            return oldRequest.newBuilder()
                                  .header(HEADER_KEY_ACCESS_TOKEN, currentToken).build();
                        }
                    }
                    //3. if access token equals to record token, refresh
                    Logger.d(TAG, "access token expired. now refreshing token by url=" + oldRequest.url().toString());
                    // Reached when the tokens match, when the request had no token, or when the
                    // last refresh is at least a minute old.
                    String newAccessToken = refreshToken();
                    if (!HttpUtils.isEmpty(newAccessToken)) {
                        // The timestamp is set only after a non-empty token, which starts the
                        // one-minute window for other threads.
                        mLastRefreshTimestamp = System.currentTimeMillis();
                        Logger.d(TAG, "refresh success and using new newAccessToken");

                        return oldRequest.newBuilder().header(HEADER_KEY_ACCESS_TOKEN, newAccessToken).build();
                    } else {
                        Logger.e(TAG, "refresh fail and newAccessToken still null, onReauthorization invoked");
                        // No replacement request follows this branch; null is returned after the
                        // lock is released, so the caller gets the 403.
                        mProvider.onReauthorization();
                        mLastRefreshTimestamp = 0L;
                    }
                } catch (IOException ioe) {
                    // The exception is logged and rethrown, so a failed refresh call fails the
                    // whole intercept; finally still releases the lock.
                    Logger.e(TAG, "refresh token IOException: ", ioe);
                    throw ioe;
                } finally {
                    mAccessTokenLock.unlock();
                }
            }
        }
        return null;
    }

    /**
     * Returns the new access token, or null when there is no stored refresh token or the refresh
     * call is not successful. On success both tokens in the provider are replaced before the
     * method returns.
     */
    private String refreshToken() throws IOException {
        if (!HttpUtils.isEmpty(mProvider.getRefreshToken())) {
            UserApi.TokenRefreshRequest tokenRefreshRequest = new UserApi.TokenRefreshRequest();
            tokenRefreshRequest.refreshToken = mProvider.getRefreshToken();
            Response<UserApi.TokenRefreshResponse> tokenRefreshResponseResponse = XLinkRestful.getApplicationApi().
                  refreshToken(tokenRefreshRequest).execute();

            if (tokenRefreshResponseResponse.isSuccessful()) {
                UserApi.TokenRefreshResponse result = tokenRefreshResponseResponse.body();
                Logger.d(TAG, "auth success.");
                mProvider.setAccessToken(result.accessToken);
                mProvider.setRefreshToken(result.refreshToken);
                return result.accessToken;
            }
        } else {
            Logger.e(TAG, "refresh token is null");
        }
        return null;
    }

}
