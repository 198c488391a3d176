/*
 * Declares Retrofit calls for a user's messages: per-type receive and notify settings, sending a
 * message, listing messages, marking them read or deleted, push registration and do-not-disturb
 * switches. Every call fills user_id in the path from an int and sends JSON. The three list calls
 * share the CommonQuery.Request body and differ only in the item class that CommonQuery.Response
 * is parsed with: Message, MessageBroadcast or MessageP2P. The delete and read calls send a bare
 * array of message ids as the body.
 */
package cn.aldevia.restful.api.app;

import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.CommonQuery;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserMessageApi {

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/message/setting")
    Call<String> postUserMessageSetting(
            @Path("user_id") int userId,
            @Body SettingRequest body
    );

    /**
     * Carries the same two shapes that UserApi.UserInfoResponse.Setting reads, but under the keys
     * setting and inform rather than message and message_inform.
     */
    class SettingRequest{
        public List<Setting> setting;
        public List<Inform> inform;

        public static class Setting{
            public boolean receive;
            public XLinkRestfulEnum.MessageType type;
        }

        public static class Inform{
            public boolean enable;
            public XLinkRestfulEnum.MessageInformType type;
        }
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/send_message")
    Call<String> postUserSendMessages(
            @Path("user_id") int userId,
            @Body SendMessagesRequest body
    );

    /**
     * receiver is sent as a JSON number and content as a string; neither field is annotated, so
     * the Java names are the keys.
     */
    class SendMessagesRequest{
        public int receiver;
        public String content;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/messages")
    Call<CommonQuery.Response<Message>> postUserMessages(
            @Path("user_id") int userId,
            @Body CommonQuery.Request body
    );

    /**
     * Besides the fields shared with MessageP2P, this item type also maps is_push, index,
     * alert_name and alert_value.
     */
    class Message {
        public String content;
        @SerializedName("create_date")
        public String createDate;
        public String from;
        public String id;
        @SerializedName("is_push")
        public boolean isPush;
        @SerializedName("is_read")
        public boolean isRead;
        @SerializedName("notify_type")
        public XLinkRestfulEnum.NotifyType notifyType;
        public java.util.List<String> to;
        public XLinkRestfulEnum.MessageType type;
        @SerializedName("index")
        public int index;
        @SerializedName("alert_name")
        public String alertName;
        @SerializedName("alert_value")
        public String alertValue;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/messages/broadcast")
    Call<CommonQuery.Response<MessageBroadcast>> postUserMessagesBroadcast(
            @Path("user_id") int userId,
            @Body CommonQuery.Request body
    );

    class MessageBroadcast {
        public Broadcast broadcast;
        public String content;
        @SerializedName("create_date")
        public String createDate;
        public String from;
        public String id;
        @SerializedName("is_read")
        public boolean isRead;
        @SerializedName("notify_type")
        public XLinkRestfulEnum.NotifyType notifyType;
        public XLinkRestfulEnum.MessageType type;

        /**
         * pushId has no annotation, so it goes over the wire as camelCase pushId, unlike its
         * snake_case siblings msg_type and action_type.
         */
        public static class Broadcast{
            @SerializedName("msg_type")
            public XLinkRestfulEnum.BroadcastMessageType msgType;
            @SerializedName("action_type")
            public XLinkRestfulEnum.BroadcastActionType actionType;
            public String command;
            public String url;
            public String pushId;
            public String title;
        }
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/messages/p2p")
    Call<CommonQuery.Response<MessageP2P>> postUserMessagesP2P(
            @Path("user_id") int userId,
            @Body CommonQuery.Request body
    );

    class MessageP2P{
        public String content;
        @SerializedName("create_date")
        public String createDate;
        public String from;
        public String id;
        @SerializedName("is_read")
        public boolean isRead;
        @SerializedName("notify_type")
        public XLinkRestfulEnum.NotifyType notifyType;
        public java.util.List<String> to;
        public XLinkRestfulEnum.MessageType type;
    }

    /**
     * The varargs ids become a JSON array body: postUserMessageDelete(7, "a1", "b2") sends
     * ["a1","b2"] to /v2/user/7/message_delete, and a call with no ids sends an empty array.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/message_delete")
    Call<String> postUserMessageDelete(
            @Path("user_id") int userId,
            @Body String... messageIds
    );

    /**
     * Same body shape as postUserMessageDelete; only the path differs.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/message_read")
    Call<String> postUserMessageRead(
            @Path("user_id") int userId,
            @Body String... messageIds
    );

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/alipush-register")
    Call<String> postUserRegisterAlipush(
            @Path("user_id") int userId,
            @Body RegisterAlipushRequest body
    );

    /**
     * The wire keys carry an android_ prefix that the Java names drop, so renaming a field leaves
     * the JSON unchanged, but changing an annotation does not.
     */
    class RegisterAlipushRequest{
        @SerializedName("app_id")
        public String appId;
        @SerializedName("device_token")
        public String deviceToken;
        @SerializedName("android_bar_type")
        public String barType;
        @SerializedName("android_bar_priority")
        public String barPriority;
        @SerializedName("android_open_type")
        public XLinkRestfulEnum.PushMessageOpenType openType;
        @SerializedName("android_open_url")
        public String openUrl;
        @SerializedName("android_activity")
        public String activity;
        /**
         * A primitive boolean is always serialized, so noticed goes out as false when left unset.
         */
        @SerializedName("noticed")
        public boolean noticed;
        @SerializedName("android_notify_type")
        public XLinkRestfulEnum.PushMessageNotifyType notifyType;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/alipush-unregister")
    Call<String> postUserUnregisterAlipush(
            @Path("user_id") int userId,
            @Body UnregisterAlipushRequest body
    );

    /**
     * Unregistering needs only the app_id that was used for registration.
     */
    class UnregisterAlipushRequest{
        @SerializedName("app_id")
        public String appId;
    }

    /**
     * The body is a List sent as a JSON array of receive and type objects, so a list of two
     * entries sends a two-element array.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/message/not_disturb")
    Call<String> postUserSendNotDisturb(
            @Path("user_id") int userId,
            @Body List<NotDisturbRequest> body
    );

    class NotDisturbRequest{
        public boolean receive;
        public XLinkRestfulEnum.MessageType type;
    }
}
