/*
 * Declares the Retrofit contract for the feedback plugin: group statistics, labels, feedback
 * entries and the records attached to them, all routed under the app id path segment. Methods
 * typed Call<String> receive the raw reply text, while the rest are decoded by Gson into the
 * nested classes. Updates and deletes carry the target id as a second path segment rather than in
 * the body.
 */
package cn.aldevia.restful.api.plugin;

import cn.aldevia.restful.XLinkRestfulPluginEnum;
import cn.aldevia.restful.api.CommonQuery;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Every method sends a JSON Content-Type header. On the bodiless DELETE calls Retrofit adds it as
 * a plain header, and on the bodiless POSTs it sends a zero-length body. The order of annotations
 * on a method has no effect.
 */
public interface FeedbackApi {

    /**
     * 反馈建议组统计
     */
    @Headers("Content-Type: application/json")
    @POST("/module/feedback/{app_id}/api/feedback/group")
    Call<GroupResponse> postFeedbackGroup(@Path("app_id") String appId, @Body CommonQuery.Request request);

    /**
     * 添加标签
     */
    @Headers("Content-Type: application/json")
    @POST("/module/feedback/{app_id}/api/feedback_label/save")
    Call<String> postFeedbackLabelSave(@Path("app_id") String appId);

    /**
     * 添加标签
     */
    @Headers("Content-Type: application/json")
    @POST("/module/feedback/{app_id}/api/feedback_label/save")
    Call<String> postFeedbackLabelSave(@Path("app_id") String appId, @Body LabelSaveRequest request);

    /**
     * 标签列表
     */
    @Headers("Content-Type: application/json")
    @POST("/module/feedback/{app_id}/api/feedback_label/list")
    Call<LabelListResponse> postFeedbackLabelList(@Path("app_id") String appId);

    /**
     * 建议反馈列表
     */
    @Headers("Content-Type: application/json")
    @POST("/module/feedback/{app_id}/api/class/list")
    Call<CommonQuery.Response<ListItem>> postFeedbackList(@Path("app_id") String appId, @Body CommonQuery.Request request);

    /**
     * 建议反馈保存
     */
    @Headers("Content-Type: application/json")
    @POST("/module/feedback/{app_id}/api/feedback/save")
    Call<SaveResponse> postFeedbackSave(@Path("app_id") String appId, @Body SaveRequest request);

    /**
     * 建议反馈修改
     */
    @Headers("Content-Type: application/json")
    @PUT("/module/feedback/{app_id}/api/feedback/update/{feedback_id}")
    Call<String> putFeedbackUpdate(@Path("app_id") String appId, @Path("feedback_id") String feedbackId, @Body UpdateRequest request);

    /**
     * 删除建议反馈
     */
    @DELETE("/module/feedback/{app_id}/api/feedback/delete/{feedback_id}")
    @Headers("Content-Type: application/json")
    Call<String> deleteFeedbackDelete(@Path("app_id") String appId, @Path("feedback_id") String feedbackId);

    /**
     * 建议反馈记录列表
     */
    @Headers("Content-Type: application/json")
    @POST("/module/feedback/{app_id}/api/feedback_record/list")
    Call<CommonQuery.Response<RecordListItem>> postFeedbackRecordList(@Path("app_id") String appId, @Body CommonQuery.Request request);

    /**
     * 保存相应文本
     */
    @Headers("Content-Type: application/json")
    @POST("/module/feedback/{app_id}/api/feedback_record/save")
    Call<RecordSaveResponse> postFeedbackRecordSave(@Path("app_id") String appId, @Body RecordSaveRequest request);

    /**
     * 删除建议反馈记录
     */
    @DELETE("/module/feedback/{app_id}/api/feedback_record/delete/{feedback_record_id}")
    @Headers("Content-Type: application/json")
    Call<String> deleteFeedbackRecordDelete(@Path("app_id") String appId, @Path("feedback_record_id") String feedbackRecordId);

    /**
     * Every count and percentage is a String, so callers must parse before doing arithmetic. Gson
     * also accepts a JSON number here and keeps its text.
     */
    class GroupResponse {
        /**
         * 全部处理件数
         */
        public String total;
        /**
         * 未处理
         */
        public String untreatedTotal;
        /**
         * 30天前
         */
        public String thirtyCount;
        /**
         * 30天前百分比
         */

        public String thirtyCountPercent;
        /**
         * 7天前
         */

        public String senvenCount;

        /**
         * 7天前百分比
         */
        public String senvenCountPercent;

        /**
         * Per-day breakdown; it stays null when the reply omits dayGroupCount, so check before
         * iterating.
         */
        public List<DayGroup> dayGroupCount;

        public List<LabelGroup> labelGroupCount;

        public static class DayGroup {
            public String day;
            public String label;
            /**
             * The capitalised name is bound as is: the Gson built in PluginApiProxy sets no naming
             * policy, so only a JSON key Count in that exact case fills it.
             */
            public String Count;
        }

        public static class LabelGroup {
            public String label;
            public String Count;
            public String treatedCount;
            public String untreatedCount;
            public String untreatedPercent;
            public String treatedPercent;
        }
    }

    /**
     * Body for the postFeedbackLabelSave overload that takes a request, whose label list becomes
     * the JSON body. The bodiless overload posts to the same path, and
     * PluginApiProxy.addFeedbackLabel calls that one.
     */
    class LabelSaveRequest {
        public List<String> label;
    }


    class LabelListResponse {
        public List<String> label;
    }

    /**
     * Entry decoded from the feedback list. createId, userId and deviceId are ints, so each must
     * arrive as a JSON number or numeric string, and an absent one reads as 0.
     */
    class ListItem {
        @SerializedName("_id")
        public String id;
        @SerializedName("create_id")
        public int createId;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("device_id")
        public int deviceId;
        @SerializedName("product_id")
        public String productId;
        public String creator;
        public String email;
        public String phone;
        public String content;
        public String distinguishability;
        @SerializedName("create_time")
        public String createTime;
        public String label;
        public List<String> image;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("product_name")
        public String productName;
        /**
         * Decoded through the adapter that PluginApiProxy registers for ProcessedStatus on its
         * Gson.
         */
        public XLinkRestfulPluginEnum.ProcessedStatus status;
        @SerializedName("treated_time")
        public String treatedTime;
        @SerializedName("device_info")
        public String deviceInfo;
        @SerializedName("system_version")
        public String systemVersion;
        @SerializedName("system_language")
        public String systemLanguage;
        @SerializedName("heavy_buyer")
        public String heavyBuyer;
        @SerializedName("dealer_scope")
        public String dealerScope;
    }

    /**
     * Body for postFeedbackSave. By default Gson leaves null fields out when serialising, so unset
     * strings and the image list are omitted, while userId and deviceId are always written, as 0
     * when unset.
     */
    class SaveRequest {
        public String content;
        public String distinguishability;
        public String email;
        public String phone;
        public String label;
        public List<String> image;
        @SerializedName("product_id")
        public String productId;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("device_id")
        public int deviceId;
        public String creator;
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("product_name")
        public String productName;
        @SerializedName("device_info")
        public String deviceInfo;
        @SerializedName("system_version")
        public String systemVersion;
        @SerializedName("system_language")
        public String systemLanguage;
    }

    class SaveResponse {
        @SerializedName("_id")
        public String id;
    }

    /**
     * Carries only the new status and treated_time; the feedback being changed is named by the
     * feedback_id path segment.
     */
    class UpdateRequest {
        public XLinkRestfulPluginEnum.ProcessedStatus status;
        @SerializedName("treated_time")
        public String treatedTime;
    }

    class RecordListItem {
        @SerializedName("_id")
        public String id;
        /**
         * creator is an int and createId a String here, the reverse of ListItem, so values from
         * one cannot be assigned to the other without conversion.
         */
        public int creator;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("feedback_id")
        public String feedbackId;
        @SerializedName("create_id")
        public String createId;
        @SerializedName("create_time")
        public String createTime;
        public String content;
        public String name;
        /**
         * Decoded through the IdentitySource adapter registered in PluginApiProxy.
         */
        public XLinkRestfulPluginEnum.IdentitySource source;
        @SerializedName("heavy_buyer")
        public String heavyBuyer;
        @SerializedName("dealer_scope")
        public String dealerScope;
        public List<String> image;
    }

    class RecordSaveRequest {
        @SerializedName("feedback_id")
        public String feedbackId;
        public String content;
        /**
         * creator is a String in this request although RecordListItem decodes the same key as an
         * int.
         */
        public String creator;
        @SerializedName("create_time")
        public String createTime;
        public List<String> image;
        public String name;
    }

    class RecordSaveResponse {
        @SerializedName("_id")
        public String id;
    }
}
