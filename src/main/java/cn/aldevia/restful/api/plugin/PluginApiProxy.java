/*
 * Builds Retrofit clients for three plugin services and wraps them. The Builder constructor
 * eagerly makes four Retrofit instances on one base URL, each with its own Gson and OkHttpClient.
 * Three of them carry a PluginAccessTokenInterceptor for one plugin type; the fourth, returned by
 * getPluginRetrofit, carries none. build() creates the three services from the typed instances and
 * passes them into the private constructor. Each public method then forwards its arguments to one
 * service method and returns the unexecuted Call, so nothing is sent until the caller executes or
 * enqueues it.
 */
package cn.aldevia.restful.api.plugin;

import cn.aldevia.restful.XLinkPluginAuthProvider;
import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.XLinkRestfulPluginEnum;
import cn.aldevia.restful.api.CommonQuery;
import cn.aldevia.restful.interceptor.PluginAccessTokenInterceptor;
import cn.aldevia.restful.interceptor.XLinkHttpLoggingInterceptor;
import cn.aldevia.restful.json.CommonQueryJsonAdapter;
import cn.aldevia.restful.json.PluginEnumJsonAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The constructor is private and only Builder.build calls it, after init, so the three service
 * fields are always set before any method runs.
 */
public class PluginApiProxy {
    private EnvironmentalApi mEnvironmentalApi;
    private FeedbackApi mFeedbackApi;
    private OperateManagerApi mOperateManagerApi;

    private PluginApiProxy(Builder builder) {
        this.mEnvironmentalApi = builder.mEnvironmentalApi;
        this.mFeedbackApi = builder.mFeedbackApi;
        this.mOperateManagerApi = builder.mOperateManagerApi;
    }

    /**
     * 删除 - 建议反馈
     */
    public Call<String> deleteFeedback(String appId, String feedbackId) {
        // Each call of this method yields a new Call. A given Call can be executed or enqueued
        // only once, and clone() gives a fresh copy for a retry.
        return mFeedbackApi.deleteFeedbackDelete(appId, feedbackId);
    }

    /**
     * 删除 - 建议反馈记录
     */
    public Call<String> deleteFeedbackRecord(String appId, String feedbackRecordId) {
        return mFeedbackApi.deleteFeedbackRecordDelete(appId, feedbackRecordId);
    }

    /**
     * 删除 - 运营位置
     */
    public Call<String> deleteOperate(String appId, String operatePositionId) {
        return mOperateManagerApi.deleteOperatePositionDelete(appId, operatePositionId);
    }

    /**
     * 删除 - 运营内容
     */
    public Call<String> deleteOperateContent(String appId, String contentId) {
        return mOperateManagerApi.deleteOperatePositionContentDelete(appId, contentId);
    }

    /**
     * 添加建议反馈
     */
    public Call<FeedbackApi.SaveResponse> addFeedback(String appId, FeedbackApi.SaveRequest body) {
        return mFeedbackApi.postFeedbackSave(appId, body);
    }

    /**
     * 添加建议反馈标签
     */
    public Call<String> addFeedbackLabel(String appId) {
        // Uses the bodiless overload, so the server receives a zero-length POST body.
        return mFeedbackApi.postFeedbackLabelSave(appId);
    }

    /**
     * 添加建议反馈记录
     */
    public Call<FeedbackApi.RecordSaveResponse> addFeedbackRecord(String appId, FeedbackApi.RecordSaveRequest body) {
        return mFeedbackApi.postFeedbackRecordSave(appId, body);
    }

    /**
     * 添加运营信息
     */
    public Call<OperateManagerApi.SaveResponse> addOperate(String appId, OperateManagerApi.SaveRequest body) {
        return mOperateManagerApi.postOperatePositionSave(appId, body);
    }

    /**
     * 添加运营信息模块
     */
    public Call<OperateManagerApi.ContentSaveResponse> addOperateContent(String appId, OperateManagerApi.ContentSaveRequest body) {
        return mOperateManagerApi.postOperatePositionContentSave(appId, body);
    }

    /**
     * 最新空气质量
     */
    public Call<CommonQuery.Response<EnvironmentalApi.AirQuality>> getAirQualityList(String appId, CommonQuery.Request body) {
        // Like the other get methods, this sends a POST because the query travels in the JSON
        // body.
        return mEnvironmentalApi.postAirQualityList(appId, body);
    }

    /**
     * 反馈建议组统计
     */
    public Call<FeedbackApi.GroupResponse> getFeedbackGroup(String appId, CommonQuery.Request body) {
        return mFeedbackApi.postFeedbackGroup(appId, body);
    }

    /**
     *  标签列表
     */
    public Call<FeedbackApi.LabelListResponse> getFeedbackLabelList(String appId) {
        return mFeedbackApi.postFeedbackLabelList(appId);
    }

    /**
     * 建议反馈列表
     */
    public Call<CommonQuery.Response<FeedbackApi.ListItem>> getFeedbackList(String appId, CommonQuery.Request body) {
        return mFeedbackApi.postFeedbackList(appId, body);
    }

    /**
     * 建议反馈记录列表
     */
    public Call<CommonQuery.Response<FeedbackApi.RecordListItem>> getFeedbackRecordList(String appId, CommonQuery.Request body) {
        return mFeedbackApi.postFeedbackRecordList(appId, body);
    }

    /**
     * 运营内容列表
     */
    public Call<CommonQuery.Response<OperateManagerApi.ContentListItem>> getOperateContentList(String appId, CommonQuery.Request body) {
        return mOperateManagerApi.postOperatePositionContentList(appId, body);
    }

    /**
     * 运营信息模块
     */
    public Call<OperateManagerApi.ContentNavigationResponse> getOperateContentNavigation(String appId) {
        return mOperateManagerApi.postOperatePositionContentNavigation(appId);
    }

    /**
     *  运营位信息列表
     */
    public Call<CommonQuery.Response<OperateManagerApi.ListItem>> getOperateList(String appId, CommonQuery.Request body) {
        return mOperateManagerApi.postOperatePositionList(appId, body);
    }

    /**
     * 天气质量
     */
    public Call<CommonQuery.Response<EnvironmentalApi.WeatherQuality>> getWeatherQualityList(String appId, CommonQuery.Request body) {
        return mEnvironmentalApi.postWeatherQualityList(appId, body);
    }

    /**
     * 建议反馈修改
     */
    public Call<String> updateFeedback(String appId, String feedbackId, FeedbackApi.UpdateRequest body) {
        // Returns raw text: a String response type makes Retrofit pick the scalars converter
        // instead of Gson.
        return mFeedbackApi.putFeedbackUpdate(appId, feedbackId, body);
    }

    /**
     * 更新运营信息
     */
    public Call<String> updateOperate(String appId, String operatePositionId, OperateManagerApi.UpdateRequest body) {
        return mOperateManagerApi.putOperatePositionUpdate(appId, operatePositionId, body);
    }

    /**
     * 更新运营信息模块
     */
    public Call<String> updateOperateContent(String appId, String contentId, OperateManagerApi.ContentUpdateRequest body) {
        return mOperateManagerApi.putOperatePositionContentUpdate(appId, contentId, body);
    }

    /**
     * Holds the built Retrofits and, once init has run, the three services that build hands over.
     * The service fields are package-private and stay null until build is called.
     */
    public static class Builder {
        EnvironmentalApi mEnvironmentalApi;
        FeedbackApi mFeedbackApi;
        OperateManagerApi mOperateManagerApi;

        private Retrofit mPluginRetrofit;

        private Retrofit mEnvironmentalRetrofit;
        private Retrofit mFeedbackRetrofit;
        private Retrofit mOperateManagerRetrofit;

        /**
         * All network objects are made here, before build. Retrofit throws on a malformed base URL
         * or one whose path lacks a trailing slash. Every endpoint path starts with a slash, so
         * any path in the base URL is replaced and only scheme, host and port take effect.
         */
        public Builder(String pluginBaseUrl, XLinkPluginAuthProvider pluginAuthProvider, boolean enableLogging) {
            // A null plugin type leaves this client without the access-token interceptor.
            mPluginRetrofit = createRetrofit(pluginBaseUrl, pluginAuthProvider, enableLogging, null);

            mEnvironmentalRetrofit = createRetrofit(pluginBaseUrl, pluginAuthProvider, enableLogging, PluginTypeEnum.ENVIRONMENTAL);
            mFeedbackRetrofit = createRetrofit(pluginBaseUrl, pluginAuthProvider, enableLogging, PluginTypeEnum.FEEDBACK);
            mOperateManagerRetrofit = createRetrofit(pluginBaseUrl, pluginAuthProvider, enableLogging, PluginTypeEnum.OPERATE_MANAGER);
        }

        private Retrofit createRetrofit(String pluginBaseUrl, XLinkPluginAuthProvider pluginAuthProvider, boolean enableLogging, PluginTypeEnum pluginTypeEnum) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(pluginBaseUrl);

            // Scalars goes first, so Call<String> replies come back as raw text; Gson would
            // claim every type, so it comes after and handles the typed bodies.
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(getGson()));

            // Each Retrofit gets its own OkHttpClient, so the four share no connection pool or
            // dispatcher.
            retrofitBuilder.client(getOkHttpClient(pluginAuthProvider, enableLogging, pluginTypeEnum));
            return retrofitBuilder.build();
        }

        /**
         * Builds a new Gson for each Retrofit, with adapters for CommonQuery's query and order
         * types and for the two plugin enums. No naming policy is set, so unannotated fields keep
         * their Java names as JSON keys.
         */
        private Gson getGson() {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // query and order, for common area

            gsonBuilder.registerTypeAdapter(
                    CommonQuery.Query.class, new CommonQueryJsonAdapter.QueryAdapter());
            gsonBuilder.registerTypeAdapter(
                    CommonQuery.Order.class, new CommonQueryJsonAdapter.OrderAdapter());


            // enum type

            gsonBuilder.registerTypeAdapter(
                    XLinkRestfulPluginEnum.ProcessedStatus.class, new PluginEnumJsonAdapter.ProcessedStatusAdapter())
                    .registerTypeAdapter(
                            XLinkRestfulPluginEnum.IdentitySource.class, new PluginEnumJsonAdapter.IdentitySourceAdapter());


            return gsonBuilder.create();
        }


        private OkHttpClient getOkHttpClient(XLinkPluginAuthProvider pluginAuthProvider, boolean enableLogging, PluginTypeEnum pluginTypeEnum) {
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

            // Only the plugin Retrofit passes null and skips this step; the three service clients
            // each get a token interceptor tied to their type.
            if (pluginTypeEnum != null) {
                okHttpClientBuilder.addInterceptor(new PluginAccessTokenInterceptor(pluginAuthProvider, pluginTypeEnum));
            }

            // Added after the token interceptor. OkHttp runs application interceptors in insertion
            // order, so the log shows the request as the token interceptor passed it on.
            if (enableLogging) {
                XLinkHttpLoggingInterceptor loggingInterceptor = new XLinkHttpLoggingInterceptor(new XLinkRestful.RetrofitLoggerImpl());
                // BODY level logs headers and full bodies of both requests and replies.
                loggingInterceptor.setLevel(XLinkHttpLoggingInterceptor.Level.BODY);
                okHttpClientBuilder.addInterceptor(loggingInterceptor);
            }

            return okHttpClientBuilder.build();
        }

        /**
         * Relies on the constructor having filled the three typed Retrofits. create() returns a
         * new proxy each time, so every build() gives fresh service objects that share the same
         * Retrofits and clients.
         */
        private void init() {
            mEnvironmentalApi = getEnvironmentalRetrofit().create(EnvironmentalApi.class);
            mFeedbackApi = getFeedbackRetrofit().create(FeedbackApi.class);
            mOperateManagerApi = getOperateManagerRetrofit().create(OperateManagerApi.class);
        }

        public PluginApiProxy build() {
            init();
            PluginApiProxy platformApiProxy = new PluginApiProxy(this);
            return platformApiProxy;
        }

        /**
         * 空气质量天气助手
         */
        public Retrofit getEnvironmentalRetrofit() {
            return mEnvironmentalRetrofit;
        }

        /**
         * 建议反馈助手
         */
        public Retrofit getFeedbackRetrofit() {
            return mFeedbackRetrofit;
        }

        /**
         * 运营管理助手
         */
        public Retrofit getOperateManagerRetrofit() {
            return mOperateManagerRetrofit;
        }

        /**
         * 助手公共服务
         */
        public Retrofit getPluginRetrofit() {
            // Its client adds no access token, unlike the three typed Retrofits above.
            return mPluginRetrofit;
        }
    }
}
