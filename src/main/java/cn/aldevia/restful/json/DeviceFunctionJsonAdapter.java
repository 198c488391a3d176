/*
 * Gson adapters for device payloads. One serializer writes a share-device request with snake_case
 * keys, and two deserializers build a device snapshot and a virtual-device response from JSON
 * objects. Each deserializer reads its known keys only when present, then passes the same object
 * to a shared helper that collects numbered data-point keys into a string map. Share mode decides
 * which recipient fields are written: QR-code shares omit the user and open-id fields.
 */
package cn.aldevia.restful.json;

import cn.aldevia.restful.HttpUtils;
import cn.aldevia.restful.Logger;
import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.DeviceApi;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class DeviceFunctionJsonAdapter {

    public static class ShareDeviceAdapter implements JsonSerializer {

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
            return serialize((DeviceApi.ShareDeviceRequest) src, typeOfSrc, context);
        }

        /**
         * Null input gives {}. Otherwise mode and authority must be non-null, and openIdSource too
         * when openId is set, because getValue() is called on them.
         */
        public JsonElement serialize(DeviceApi.ShareDeviceRequest src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jObj = new JsonObject();
            if (src == null) {
                return jObj;
            }
            jObj.addProperty("device_id", src.deviceId);
            // QR-code shares carry no recipient, so user_id, user and the open-id pair are written
            // only for other modes.
            if (src.mode != XLinkRestfulEnum.ShareMode.QR_CODE) {
                jObj.addProperty("user_id", src.userId);
                jObj.addProperty("user", src.user);
                // source is written only with open_id, so the two keys are present or absent as a
                // pair.
                if (!HttpUtils.isEmpty(src.openId)) {
                    jObj.addProperty("open_id", src.openId);
                    jObj.addProperty("source", src.openIdSource.getValue());
                }
            }
            jObj.addProperty("expire", src.expire);
            jObj.addProperty("mode", src.mode.getValue());
            jObj.addProperty("authority", src.authority.getValue());
            jObj.addProperty("extend", src.extend);
            return jObj;
        }

    }

    public static class DeviceSnapshotAdapter implements JsonDeserializer {

        /**
         * 序列化的属性数量
         */
        private int pointCount;

        public DeviceSnapshotAdapter() {
        }

        @Deprecated
        public DeviceSnapshotAdapter(int count) {
            this.pointCount = count;
        }

        @Override
        public DeviceApi.DeviceSnapshotResponse.Snapshot deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            DeviceApi.DeviceSnapshotResponse.Snapshot snapshot = new DeviceApi.DeviceSnapshotResponse.Snapshot();
            JsonObject jsonObject = json.getAsJsonObject();

            //parse common properties
            if (jsonObject.has("_id")) {
                snapshot.id = jsonObject.get("_id").getAsString();
            }
            if (jsonObject.has("device_id")) {
                // device_id is read as an int, so a value that is not numeric makes getAsInt throw
                // and fails the whole snapshot.
                snapshot.deviceId = jsonObject.get("device_id").getAsInt();
            }
            if (jsonObject.has("cm_id")) {
                snapshot.cmId = jsonObject.get("cm_id").getAsString();
            }
            if (jsonObject.has("ip")) {
                snapshot.ip = jsonObject.get("ip").getAsString();
            }
            if (jsonObject.has("online")) {
                snapshot.online = jsonObject.get("online").getAsBoolean();
            }
            if (jsonObject.has("last_online")) {
                snapshot.lastOnline = jsonObject.get("last_online").getAsString();
            }
            if (jsonObject.has("last_offline")) {
                snapshot.lastOffline = jsonObject.get("last_offline").getAsString();
            }
            if (jsonObject.has("last_update")) {
                snapshot.lastUpdate = jsonObject.get("last_update").getAsString();
            }
            if (jsonObject.has("snapshot_date")) {
                snapshot.snapshotDate = jsonObject.get("snapshot_date").getAsString();
            }
            // Data points are read from the same top-level object as the named fields, not from a
            // nested one.
            snapshot.dataPoints = convertDataPointJson2Map(jsonObject);

            return snapshot;
        }

    }

    public static class ProductVDeviceAdapter implements JsonDeserializer {

        /**
         * 序列化的属性数量
         */
        private int pointCount;

        public ProductVDeviceAdapter() {
        }

        @Deprecated
        public ProductVDeviceAdapter(int count) {
            this.pointCount = count;
        }

        @Override
        public DeviceApi.ProductVDeviceResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            DeviceApi.ProductVDeviceResponse info = new DeviceApi.ProductVDeviceResponse();
            JsonObject jsonObject = json.getAsJsonObject();

            //parse common properties
            if (jsonObject.has("device_id")) {
                info.deviceId = jsonObject.get("device_id").getAsInt();
            }
            if (jsonObject.has("cm_id")) {
                info.cmId = jsonObject.get("cm_id").getAsString();
            }
            if (jsonObject.has("ip")) {
                info.ip = jsonObject.get("ip").getAsString();
            }
            if (jsonObject.has("online")) {
                info.online = jsonObject.get("online").getAsBoolean();
            }
            if (jsonObject.has("last_login")) {
                info.lastLogin = jsonObject.get("last_login").getAsString();
            }
            if (jsonObject.has("last_logout")) {
                info.lastLogout = jsonObject.get("last_logout").getAsString();
            }
            if (jsonObject.has("last_update")) {
                info.lastUpdate = jsonObject.get("last_update").getAsString();
            }
            if (jsonObject.has("online_count")) {
                // onlineCount is read with getAsLong(), the other fields with getAsInt() or getAsString() as the
                // stored types need.
                info.onlineCount = jsonObject.get("online_count").getAsLong();
            }
            // As in the snapshot adapter, the numbered data-point keys sit next to the named
            // fields in one object.
            info.dataPoints = convertDataPointJson2Map(jsonObject);

            return info;
        }

    }

    /**
     * Collects keys "0", "1" and so on, up to one below the object's total key count, into a map
     * of strings. The bound counts every key, named fields included. Example:
     * {"device_id":1,"0":true,"2":5} has 3 keys, so indices 0 to 2 are checked and the map is
     * {"0":"true","2":"5"}.
     */
    private static Map<String, String> convertDataPointJson2Map(JsonObject jsonObject) {
        Map<String, String> dataPoints = new HashMap<>();
        if (jsonObject != null) {
            // Because size counts every key, a data-point index at or above that count is not
            // looked up.
            int size = jsonObject.size();

            for (int i = 0; i < size; i++) {
                String index = String.valueOf(i);
                if (jsonObject.has(index)) {
                    JsonElement element = jsonObject.get(index);
                    // Only primitives are kept; arrays, objects and JSON null at a numbered key
                    // are skipped without logging.
                    if (element.isJsonPrimitive()) {
                        JsonPrimitive jsonPrimitive = element.getAsJsonPrimitive();
                        if (jsonPrimitive.isBoolean()) {
                            dataPoints.put(index, String.valueOf(jsonPrimitive.getAsBoolean()));
                        } else if (jsonPrimitive.isNumber()) {
                            // Numbers pass through String.valueOf on the parsed Number, so for
                            // example 5 becomes "5" and 1.5 becomes "1.5".
                            dataPoints.put(index, String.valueOf(jsonPrimitive.getAsNumber()));
                        } else if (jsonPrimitive.isString()) {
                            dataPoints.put(index, jsonPrimitive.getAsString());
                        } else {
                            Logger.d("convertDataPointJson2Map", "deserialize datapoint unknown value type: " + jsonPrimitive);
                        }
                    }
                }
            }
        }
        return dataPoints;
    }
}
