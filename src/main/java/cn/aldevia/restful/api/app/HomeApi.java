/*
 * Declares Retrofit calls for a home service under /v2: creating, editing and deleting homes,
 * inviting and managing members, adding and removing devices and their permissions, reading and
 * writing home properties, and a per-home inbox. Each method returns a Retrofit Call, so nothing
 * is sent until the caller executes or enqueues it. Path values such as home_id, invite_id and
 * user_id come from the annotated parameters, and request and reply bodies are the nested classes
 * below. Only HomeDevicesResponse has fields; the other nested classes are empty holders.
 */
package cn.aldevia.restful.api.app;

import cn.aldevia.restful.api.CommonQuery;
import cn.aldevia.restful.XLinkRestfulEnum;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Retrofit declarations of the home: homes, members, invitations, devices and inbox endpoints.
 */
public interface HomeApi {

    /**
     * Every endpoint sends a JSON Content-Type header, including the GET and DELETE calls that
     * carry no body. Calls typed Call<String> need the Retrofit instance's converter to be able to
     * turn the response body into a String.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/home_invite/{invite_id}/accept")
    Call<String> postHomeUserAccept(@Path("invite_id") String inviteId, @Body UserAcceptRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/home/{home_id}/device")
    Call<String> postHomeDeviceAdd(@Path("home_id") String homeId, @Body DeviceAddRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/home/{home_id}/inbox/message")
    Call<MessageAddResponse> postHomeInboxMessageAdd(@Path("home_id") String homeId, @Body MessageAddRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/home_invite/{invite_id}/cancel")
    Call<String> postHomeInviteCancel(@Path("invite_id") String inviteId, @Body InviteCancelRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/home")
    Call<HomeResponse> postHome(@Body HomeRequest request);

    @Headers("Content-Type: application/json")
    @DELETE("/v2/home/{home_id}/inbox/messages")
    Call<String> deleteHomeInboxAllMessages(@Path("home_id") String homeId);

    @Headers("Content-Type: application/json")
    @DELETE("/v2/home/{home_id}")
    Call<String> deleteHome(@Path("home_id") String homeId);

    /**
     * Int ids such as device_id and user_id are written into the path as decimal text, so device
     * 42 becomes /device/42.
     */
    @Headers("Content-Type: application/json")
    @DELETE("/v2/home/{home_id}/device/{device_id}")
    Call<String> deleteHomeDevice(@Path("home_id") String homeId, @Path("device_id") int deviceId);

    @Headers("Content-Type: application/json")
    @DELETE("/v2/home/{home_id}/user/{user_id}")
    Call<String> deleteHomeUser(@Path("home_id") String homeId, @Path("user_id") int userId);

    /**
     * Despite the delete in its name, this goes out as a POST to /v2/homes/invitation/delete with
     * the request as JSON body, not as an HTTP DELETE.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/homes/invitation/delete")
    Call<String> deleteHomesInvitationDelete(@Body InvitationDeleteRequest request);

    @Headers("Content-Type: application/json")
    @DELETE("/v2/home/{home_id}/inbox/message/{message_id}")
    Call<String> deleteHomeInboxMessage(@Path("home_id") String homeId, @Path("message_id") String messageId);

    @Headers("Content-Type: application/json")
    @POST("/v2/home_invite/{invite_id}/deny")
    Call<String> postHomeUserDeny(@Path("invite_id") String inviteId, @Body UserDenyRequest request);

    @Headers("Content-Type: application/json")
    @GET("/v2/home/{home_id}/device_authority")
    Call<List<DeviceAuthorityResponse>> getHomesDeviceAuthority(@Path("home_id") String homeId);

    /**
     * This overloads the call above on the same path and adds device_id as a query parameter, for
     * example ?device_id=42, while the other sends none.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/home/{home_id}/device_authority")
    Call<List<DeviceAuthorityResponse>> getHomesDeviceAuthority(@Path("home_id") String homeId, @Query("device_id") int deviceId);

    @Headers("Content-Type: application/json")
    @GET("/v2/home/{home_id}/devices")
    Call<HomeDevicesResponse> getHomeDevices(@Path("home_id") String homeId);

    @Headers("Content-Type: application/json")
    @GET("/v2/user/{user_id}/home_invitee")
    Call<InviteeListResponse> getHomeInviteeList(@Path("user_id") int userId);

    @Headers("Content-Type: application/json")
    @GET("/v2/user/{user_id}/home_inviter")
    Call<InviterListResponse> getHomeInviterList(@Path("user_id") int userId);

    /**
     * Each map entry becomes a query parameter on /v2/homes, and an empty map sends the bare path.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/homes")
    Call<HomesResponse> getHomes(@QueryMap Map<String, Object> params);

    /**
     * The same property key selects the resource read here and the one written by
     * postHomeProperty, and both bodies are maps from string keys to HomeProperty.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/home/property/{property_key}")
    Call<Map<String, HomeProperty>> getHomeProperty(@Path("property_key") String propertyKey);

    /**
     * Inbox messages are read by a POST whose body is a CommonQuery.Request, and the reply is a
     * CommonQuery.Response holding InboxMessage items.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/home/{home_id}/inbox/messages")
    Call<CommonQuery.Response<InboxMessage>> postHomeInboxMessages(@Path("home_id") String homeId, @Body CommonQuery.Request request);

    @Headers("Content-Type: application/json")
    @POST("/v2/home/{home_id}/user/invite")
    Call<UserInviteResponse> postHomeUserInvite(@Path("home_id") String homeId, @Body UserInviteRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/home/property/{property_key}")
    Call<String> postHomeProperty(@Path("property_key") String propertyKey, @Body Map<String, HomeProperty> propertyMap);

    /**
     * putHome reuses HomeRequest, the body type of postHome, but aims it at one existing home_id.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v2/home/{home_id}")
    Call<String> putHome(@Path("home_id") String homeId, @Body HomeRequest request);

    @Headers("Content-Type: application/json")
    @PUT("/v2/home/{home_id}/device/permission")
    Call<String> putHomeDevicePermission(@Path("home_id") String homeId, @Body DevicePermissionRequest request);

    @Headers("Content-Type: application/json")
    @PUT("/v2/home/{home_id}/user/{user_id}")
    Call<String> putHomeUser(@Path("home_id") String homeId, @Path("user_id") int userId, @Body HomeUserRequest request);

    /**
     * Classes nested in an interface are implicitly public and static, so callers create them
     * without an outer instance.
     */
    class DeviceAddRequest {
    }

    class DeviceAuthorityResponse {
    }

    class DevicePermissionRequest {
    }

    class HomeDevicesResponse {
        public int count;
        public List<Device> list;

        public static class Device {
            public int id;
            public String mac;
            public String name;
            @SerializedName("product_id")
            public String productId;
            @SerializedName("is_active")
            public boolean isActive;
            @SerializedName("is_online")
            public boolean isOnline;
            @SerializedName("last_login")
            public String lastLogin;
            @SerializedName("active_date")
            public String activeDate;
            @SerializedName("mcu_mod")
            public String mcuMod;
            /**
             * The versions are plain ints, while the mod fields and the login and activation dates
             * stay strings.
             */
            @SerializedName("mcu_version")
            public int mcuVersion;
            @SerializedName("firmware_mod")
            public String firmwareMod;
            @SerializedName("firmware_version")
            public int firmwareVersion;
            public XLinkRestfulEnum.DeviceSubscribeRole role;
            public XLinkRestfulEnum.DeviceAuthority authority;
            public XLinkRestfulEnum.SubscribeSource source;
        }
    }

    class HomeProperty {
    }

    class HomeRequest {
    }

    class HomeResponse {
    }

    class HomeUserRequest {
    }

    class HomesResponse {
    }

    class InboxMessage {
    }

    class InvitationDeleteRequest {
    }

    class InviteCancelRequest {
    }

    class InviteeListResponse {
    }

    class InviterListResponse {
    }

    class MessageAddRequest {
    }

    class MessageAddResponse {
    }

    class UserAcceptRequest {
    }

    class UserDenyRequest {
    }

    class UserInviteRequest {
    }

    class UserInviteResponse {
    }
}
