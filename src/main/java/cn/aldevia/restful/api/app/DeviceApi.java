/*
 * Declares the Retrofit calls for products, devices, subscriptions and device sharing, and the
 * Gson models they send and receive. Product ids go into paths as strings and user and device ids
 * as ints, except deleteShareDeviceMoreDelete. Each path begins with a slash, so Retrofit resolves
 * it from the root of the base URL and drops any path the base URL has. Each returned Call can be
 * executed or enqueued once and must be cloned to send again. Enqueueing it with an XLinkCallback
 * turns a non-2xx answer into the server's error code. Most JSON keys come from SerializedName,
 * and the few models named on a JSON adapter rely on that adapter instead.
 */
package cn.aldevia.restful.api.app;

import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.CommonQuery;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit declarations of the device endpoints: products and their devices, the user's
 * subscriptions, sharing and snapshots.
 */
public interface DeviceApi {

    /**
     * Removes a share record chosen by the invite code in the body, while
     * deleteShareDeviceMoreDelete below chooses one by the device in the path.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/share/device/delete")
    Call<String> postShareDeviceDeletedList(@Body ShareDeviceDeleteRequest request);

    /**
     * Here the device id is a String, not an int as elsewhere; Retrofit URL-encodes it into the
     * path segment.
     */
    @Headers("Content-Type: application/json")
    @DELETE("/v2/share/device/{device_id}/delete")
    Call<String> deleteShareDeviceMoreDelete(@Path("device_id") String deviceId);

    /**
     * Retrofit writes keys once per array element, so {"a", "b"} gives keys=a&keys=b, and a null
     * array adds no keys parameter.
     */
    @Headers("Content-Type: application/json")
    @DELETE("/v2/user/{user_id}/subscribe/info/{device_id}")
    Call<String> deleteDeviceSubscribedInfo(@Path("user_id") int userId, @Path("device_id") int deviceId, @Query("keys") String[] keys);

    /**
     * The answer is a bare JSON array, and Retrofit hands the full List type to the converter, so
     * each element becomes one DataPointsResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/product/{product_id}/datapoints")
    Call<List<DataPointsResponse>> getProductDataPoints(@Path("product_id") String productId);

    /**
     * Paging and filters travel in the body, so offset 20 with limit 10 asks for at most ten logs
     * after the first twenty.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/product/{product_id}/device/{device_id}/alert/logs")
    Call<CommonQuery.Response<AlertLog>> postProductDeviceAlertLogs(@Path("product_id") String productId, @Path("device_id") int deviceId, @Body CommonQuery.Request request);

    @Headers("Content-Type: application/json")
    @GET("/v2/product/{product_id}/device/{device_id}/geography")
    Call<DeviceGeographyResponse> getProductDeviceGeography(@Path("product_id") String productId, @Path("device_id") int deviceId);

    /**
     * putProductDevice sends a DeviceRequest to this same path to change the device's name or sn.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/product/{product_id}/device/{device_id}")
    Call<DeviceResponse> getProductDevice(@Path("product_id") String productId, @Path("device_id") int deviceId);

    @Headers("Content-Type: application/json")
    @POST("/v2/upgrade/device/newest_version")
    Call<DeviceNewestVersionResponse> postUpgradeDeviceNewestVersion(@Body DeviceNewestVersionRequest request);

    /**
     * The answer is declared as String, so its properties are not mapped onto a model here.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/product/{product_id}/device/{device_id}/property")
    Call<String> getProductDeviceProperty(@Path("product_id") String productId, @Path("device_id") int deviceId);

    @Headers("Content-Type: application/json")
    @GET("/v2/share/device/list")
    Call<List<ShareDeviceItem>> getShareDeviceList();

    @Headers("Content-Type: application/json")
    @POST("/v2/product/{product_id}/device/{device_id}/snapshot")
    Call<DeviceSnapshotResponse> postProductDeviceSnapshot(@Path("product_id") String productId, @Path("device_id") int deviceId, @Body DeviceSnapshotRequest request);

    @Headers("Content-Type: application/json")
    @GET("/v2/user/{user_id}/subscribe_users/{device_id}")
    Call<DeviceSubscribeUsersResponse> getDeviceSubscribeUsers(@Path("user_id") int userId, @Path("device_id") int deviceId);

    @Headers("Content-Type: application/json")
    @GET("/v2/user/{user_id}/subscribe/info/{device_id}")
    Call<DeviceInfo> getDeviceSubscribedInfo(@Path("user_id") int userId, @Path("device_id") int deviceId);

    @Headers("Content-Type: application/json")
    @GET("/v2/product/property/{key}")
    Call<String> getProductProperty(@Path("key") String key);

    /**
     * Each map entry becomes one query parameter whose value is turned into text, so an entry "k"
     * with 1 adds k=1; Retrofit rejects a null key or value in the map.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/user/{user_id}/subscribe/devices")
    Call<SubscribeDevicesResponse> getUserSubscribeDevices(@Path("user_id") int userId, @QueryMap Map<String, Object> params);

    /**
     * Answers a bare array of the same Device records that SubscribeDevicesResponse wraps with a
     * count, limited to one gateway.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/user/{user_id}/subscribe/gateway/{gateway_id}/devices")
    Call<List<SubscribeDevicesResponse.Device>> getUserSubscribedDeviceByGatewayId(@Path("user_id") int userId, @Path("gateway_id") int gatewayId);

    @Headers("Content-Type: application/json")
    @GET("/v2/product/{product_id}/v_device/{enterprise_id}")
    Call<ProductVDeviceResponse> getProductVDevice(@Path("product_id") String productId, @Path("enterprise_id") int enterpriseId);

    /**
     * Stores the user's pairing for a device and answers with the stored DeviceInfo, which
     * getDeviceSubscribedInfo reads back and deleteDeviceSubscribedInfo trims by key.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/subscribe/info/{device_id}")
    Call<DeviceInfo> postDeviceSubscribedInfo(@Path("user_id") int userId, @Path("device_id") int deviceId, @Body SubscribedInfo info);

    /**
     * Reads DeviceInfo for several devices in one request, using the ids in
     * QueryDeviceInfos.deviceList.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/subscribe/infos")
    Call<ListResponse<DeviceInfo>> postQueryDeviceSubscribedInfos(@Path("user_id") int userId, @Body QueryDeviceInfos queryDeviceInfos);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/devices_online")
    Call<DeviceOnlineStateResponse> postQueryDevicesOnlineState(@Path("user_id") int userId, @Body DeviceOnlineStateRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/qrcode_subscribe")
    Call<QRCodeSubscribeResponse> postUserQRCodeSubscribe(@Path("user_id") int userId, @Body QRCodeSubscribeRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/device_command/datapoint")
    Call<String> postDeviceCommandDataPoint(@Path("user_id") int userId, @Body DeviceDataPointRequest request);

    @Headers("Content-Type: application/json")
    @PUT("/v2/product/{product_id}/device/{device_id}/geography")
    Call<String> putProductDeviceGeography(@Path("product_id") String productId, @Path("device_id") int deviceId, @Body DeviceGeographyRequest request);

    /**
     * The map itself is the JSON body, so each entry becomes one top-level member of the object.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/product/{product_id}/device/{device_id}/property")
    Call<String> postProductDeviceProperty(@Path("product_id") String productId, @Path("device_id") int deviceId, @Body Map<String, Object> request);

    /**
     * Answers with an invite code, which the accept, deny, cancel and delete calls below take back
     * in their bodies.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/share/device")
    Call<ShareDeviceResponse> postShareDevice(@Body ShareDeviceRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/share/device/accept")
    Call<String> postShareDeviceAccept(@Body ShareDeviceAcceptRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/share/device/cancel")
    Call<String> postShareDeviceCancel(@Body ShareDeviceCancelRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/share/device/deny")
    Call<String> postShareDeviceDeny(@Body ShareDeviceDenyRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/sn_subscribe")
    Call<SnSubscribeResponse> postUserSnSubscribe(@Path("user_id") int userId, @Body SnSubscribeRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/unsubscribe")
    Call<String> postUserUnSubscribe(@Path("user_id") int userId, @Body UnSubscribeRequest request);

    @Headers("Content-Type: application/json")
    @PUT("/v2/product/{product_id}/device/{device_id}")
    Call<DeviceResponse> putProductDevice(@Path("product_id") String productId, @Path("device_id") int deviceId, @Body DeviceRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/upgrade/device")
    Call<String> postUpgradeDevice(@Body UpgradeDeviceRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/register_device")
    Call<RegisterDeviceResponse> postUserRegisterDevice(@Path("user_id") int userId, @Body RegisterDeviceRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/subscribe_bluetooth")
    Call<String> postUserSubscribeBluetooth(@Path("user_id") int userId, @Body SubscribeBluetoothRequest request);

    /**
     * A paged form of getShareDeviceList, which takes no query and answers a bare array.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/share/device/list")
    Call<CommonQuery.Response<ShareDeviceItem>> postShareDeviceList(@Body CommonQuery.Request request);

    /**
     * Metadata of one data point of a product.
     */
    class DataPointsResponse {
        public String id;
        /**
         * Held as a short, so its range is -32768 to 32767.
         */
        public short index;
        public String name;
        @SerializedName("field_name")
        public String fieldName;
        /**
         * Read through the enum's wire number, so 4 gives INT and 9 gives U_INT.
         */
        public XLinkRestfulEnum.DataPointType type;
        /**
         * The bounds are longs, wide enough for the U_INT limit 4294967295, which an int cannot
         * hold.
         */
        public long max;
        public long min;
        public String description;
        public String symbol;
        /**
         * These are primitive booleans, so a key missing from the JSON leaves false.
         */
        @SerializedName("is_collect")
        public boolean isCollect;
        @SerializedName("is_read")
        public boolean isRead;
        @SerializedName("is_write")
        public boolean isWrite;
        @SerializedName("is_system")
        public boolean isSystem;
        /**
         * Kept as text whatever the type of the data point.
         */
        @SerializedName("default_value")
        public String defaultValue;
        public String expression;
        public XLinkRestfulEnum.DataPointSource source;
        @SerializedName("ui_visible")
        public UiVisible uiVisible;

        /**
         * Read from the nested ui_visible object.
         */
        public static class UiVisible {
            public boolean control;
            public boolean state;
        }
    }

    /**
     * The devices a user subscribed.
     */
    class SubscribeDevicesResponse {
        public int count;
        public List<Device> list;

        public static class Device {
            /**
             * This int is the value passed as the device_id path segment of the calls above.
             */
            public int id;
            public String mac;
            public String name;
            @SerializedName("product_id")
            public String productId;
            @SerializedName("is_active")
            public boolean isActive;
            @SerializedName("is_online")
            public boolean isOnline;
            /**
             * The dates here stay text, and nothing in this interface parses them.
             */
            @SerializedName("last_login")
            public String lastLogin;
            @SerializedName("active_date")
            public String activeDate;
            @SerializedName("active_code")
            public String activeCode;
            @SerializedName("authorize_code")
            public String authorizeCode;
            @SerializedName("mcu_mod")
            public String mcuMod;
            @SerializedName("mcu_version")
            public String mcuVersion;
            @SerializedName("firmware_mod")
            public String firmwareMod;
            @SerializedName("firmware_version")
            public String firmwareVersion;
            public String sn;
            /**
             * Read from the role's wire number, so 1 gives USER.
             */
            public XLinkRestfulEnum.DeviceSubscribeRole role;
            public XLinkRestfulEnum.DeviceAuthority authority;
            public XLinkRestfulEnum.SubscribeSource source;
            @SerializedName("subscribe_date")
            public String subscribeDate;
            @SerializedName("soft_init_date")
            public String softInitDate;
            /**
             * When these keys are missing, Gson leaves false and 0.
             */
            @SerializedName("is_gateway_device")
            public boolean isGatewayDevice;
            @SerializedName("gateway_id")
            public int gatewayId;
        }
    }

    /**
     * A device as its product keeps it.
     */
    class DeviceResponse {
        public int id;
        public String mac;
        public String name;
        public String sn;
    }

    /**
     * This is the body of putProductDevice; unless Gson is set to serialize nulls it leaves null
     * fields out, so only the fields that are set are sent.
     */
    class DeviceRequest {
        public String name;
        public String sn;
    }

    /**
     * What a user keeps on a subscribed device, such as its pairing.
     */
    class DeviceInfo {
        @SerializedName("device_id")
        public int deviceId;
        public PairingInfo pairing;
    }

    /**
     * This is the body of postDeviceSubscribedInfo; it holds only the pairing, because the device
     * id goes in the path.
     */
    class SubscribedInfo {
        public PairingInfo pairing;
    }

    /**
     * Pairing of the app with a device: its id and the key as hex text.
     */
    class PairingInfo {
        public String id;
        public String key;
    }

    class QueryDeviceInfos {
        /**
         * Written as "device_list", so {3, 5} is sent as [3,5].
         */
        @SerializedName("device_list")
        public int[] deviceList;
    }

    /**
     * Retrofit passes the full generic type to the converter, so T is DeviceInfo for
     * postQueryDeviceSubscribedInfos.
     */
    class ListResponse<T> {
        public int count;
        public List<T> list;
    }

    class DeviceOnlineStateRequest {
        /**
         * Holds the ids of the devices whose online state is asked for.
         */
        public List<Integer> devices;
    }

    /**
     * Online state of devices: the ids of those online.
     */
    class DeviceOnlineStateResponse {
        public List<Integer> online;
    }

    class UnSubscribeRequest {
        @SerializedName("device_id")
        public int deviceId;
    }

    /**
     * A device share; written by DeviceFunctionJsonAdapter.ShareDeviceAdapter.
     */
    class ShareDeviceRequest {
        /**
         * None of these fields carries a SerializedName, so their JSON form rests on that adapter.
         */
        public int deviceId;
        public int userId;
        public String user;
        public String openId;
        public XLinkRestfulEnum.UserSource openIdSource;
        public int expire;
        public XLinkRestfulEnum.ShareMode mode;
        public XLinkRestfulEnum.DeviceAuthority authority;
        public String extend;
    }

    /**
     * This is the code to hand to the accept, deny, cancel or delete call.
     */
    class ShareDeviceResponse {
        @SerializedName("invite_code")
        public String inviteCode;
    }

    /**
     * A share invitation of a device.
     */
    class ShareDeviceItem {
        @SerializedName("invite_code")
        public String inviteCode;
        @SerializedName("device_id")
        public int deviceId;
        @SerializedName("from_id")
        public int fromId;
        @SerializedName("from_name")
        public String fromName;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("to_name")
        public String toName;
        /**
         * Read through the state's wire text, so "overtime" gives OVERTIME.
         */
        public XLinkRestfulEnum.ShareStatus state;
        @SerializedName("gen_date")
        public String genDate;
    }

    /**
     * The accept, deny, cancel and delete bodies share the one invite_code key and differ only in
     * the endpoint they are sent to.
     */
    class ShareDeviceAcceptRequest {
        @SerializedName("invite_code")
        public String inviteCode;
    }

    class ShareDeviceDenyRequest {
        @SerializedName("invite_code")
        public String inviteCode;
    }

    class ShareDeviceCancelRequest {
        @SerializedName("invite_code")
        public String inviteCode;
    }

    class ShareDeviceDeleteRequest {
        @SerializedName("invite_code")
        public String inviteCode;
    }

    /**
     * Latest values of a device's data points; read by DeviceFunctionJsonAdapter.DeviceSnapshotAdapter.
     */
    class DeviceSnapshotResponse {
        public int count;
        public List<Snapshot> list;

        /**
         * These fields have no SerializedName, so the snapshot adapter maps the wire keys onto
         * them.
         */
        public static class Snapshot {
            public String id;
            public int deviceId;
            public String cmId;
            public String ip;
            public boolean online;
            public String lastOnline;
            public String lastOffline;
            public String lastUpdate;
            public String snapshotDate;
            /**
             * Keys and values alike are held as text.
             */
            public Map<String, String> dataPoints;
        }
    }

    class DeviceSnapshotRequest {
    }

    /**
     * Virtual device of a product: its last known state and data points; read by
     * DeviceFunctionJsonAdapter.ProductVDeviceAdapter.
     */
    class ProductVDeviceResponse {
        public int deviceId;
        public String cmId;
        public String ip;
        public boolean online;
        public String lastLogin;
        public String lastLogout;
        public String lastUpdate;
        public long onlineCount;
        /**
         * Like the snapshot's map, this one keeps its values as text.
         */
        public Map<String, String> dataPoints;
    }

    /**
     * This is the element type of the alert log page; having no fields, each element is read and
     * none of its keys are kept.
     */
    class AlertLog {
    }

    /**
     * Having no fields, it is written by Gson as {}.
     */
    class DeviceGeographyRequest {
    }

    class DeviceGeographyResponse {
    }

    class DeviceNewestVersionRequest {
    }

    class DeviceNewestVersionResponse {
    }

    class UpgradeDeviceRequest {
    }

    class DeviceSubscribeUsersResponse {
    }

    /**
     * Like the other field-less request bodies here, it is sent as {}.
     */
    class QRCodeSubscribeRequest {
    }

    class QRCodeSubscribeResponse {
    }

    class SnSubscribeRequest {
    }

    class SnSubscribeResponse {
    }

    class DeviceDataPointRequest {
    }

    class RegisterDeviceRequest {
    }

    class RegisterDeviceResponse {
    }

    /**
     * This is the body of postUserSubscribeBluetooth, sent as {} because it has no fields.
     */
    class SubscribeBluetoothRequest {
    }
}
