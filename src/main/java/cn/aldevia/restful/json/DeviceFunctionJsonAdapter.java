package cn.aldevia.restful.json;

import cn.aldevia.restful.HttpUtils;
import cn.aldevia.restful.Logger;
import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.DeviceApi;

import com.google.gson.JsonParseException;
import com.google.gson.f_2;
import com.google.gson.g_2;
import com.google.gson.h;
import com.google.gson.j_2;
import com.google.gson.k_2;
import com.google.gson.l_2;
import com.google.gson.m_2;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class DeviceFunctionJsonAdapter {

    public static class ShareDeviceAdapter implements m_2 {

        @Override
        public h serialize(Object src, Type typeOfSrc, l_2 context) {
            return serialize((DeviceApi.ShareDeviceRequest) src, typeOfSrc, context);
        }

        public h serialize(DeviceApi.ShareDeviceRequest src, Type typeOfSrc, l_2 context) {
            j_2 jObj = new j_2();
            if (src == null) {
                return jObj;
            }
            // device_id, expire, mode and authority are always written, so mode and authority must
            // be non-null.
            jObj.t("device_id", src.deviceId);
            // QR-code shares carry no target user; every other mode sends user_id and user.
            if (src.mode != XLinkRestfulEnum.ShareMode.QR_CODE) {
                jObj.t("user_id", src.userId);
                jObj.v("user", src.user);
                if (!HttpUtils.isEmpty(src.openId)) {
                    jObj.v("open_id", src.openId);
                    // openIdSource must be set whenever openId is non-empty.
                    jObj.t("source", src.openIdSource.getValue());
                }
            }
            jObj.t("expire", src.expire);
            jObj.v("mode", src.mode.getValue());
            jObj.v("authority", src.authority.getValue());
            jObj.v("extend", src.extend);
            return jObj;
        }

    }

    public static class DeviceSnapshotAdapter implements g_2 {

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
        public DeviceApi.DeviceSnapshotResponse.Snapshot deserialize(h json, Type typeOfT, f_2 context) throws JsonParseException {
            DeviceApi.DeviceSnapshotResponse.Snapshot snapshot = new DeviceApi.DeviceSnapshotResponse.Snapshot();
            j_2 jsonObject = json.j();

            //parse common properties
            if (jsonObject.z("_id")) {
                snapshot.id = jsonObject.y("_id").n();
            }
            if (jsonObject.z("device_id")) {
                snapshot.deviceId = jsonObject.y("device_id").e();
            }
            if (jsonObject.z("cm_id")) {
                snapshot.cmId = jsonObject.y("cm_id").n();
            }
            if (jsonObject.z("ip")) {
                snapshot.ip = jsonObject.y("ip").n();
            }
            if (jsonObject.z("online")) {
                snapshot.online = jsonObject.y("online").b();
            }
            if (jsonObject.z("last_online")) {
                snapshot.lastOnline = jsonObject.y("last_online").n();
            }
            if (jsonObject.z("last_offline")) {
                snapshot.lastOffline = jsonObject.y("last_offline").n();
            }
            if (jsonObject.z("last_update")) {
                snapshot.lastUpdate = jsonObject.y("last_update").n();
            }
            if (jsonObject.z("snapshot_date")) {
                snapshot.snapshotDate = jsonObject.y("snapshot_date").n();
            }
            // Datapoints are the keys "0", "1", ... in the same object as the fixed fields.
            snapshot.dataPoints = convertDataPointJson2Map(jsonObject);

            return snapshot;
        }

    }

    public static class ProductVDeviceAdapter implements g_2 {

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
        public DeviceApi.ProductVDeviceResponse deserialize(h json, Type typeOfT, f_2 context) throws JsonParseException {
            DeviceApi.ProductVDeviceResponse info = new DeviceApi.ProductVDeviceResponse();
            j_2 jsonObject = json.j();

            //parse common properties
            if (jsonObject.z("device_id")) {
                info.deviceId = jsonObject.y("device_id").e();
            }
            if (jsonObject.z("cm_id")) {
                info.cmId = jsonObject.y("cm_id").n();
            }
            if (jsonObject.z("ip")) {
                info.ip = jsonObject.y("ip").n();
            }
            if (jsonObject.z("online")) {
                info.online = jsonObject.y("online").b();
            }
            if (jsonObject.z("last_login")) {
                info.lastLogin = jsonObject.y("last_login").n();
            }
            if (jsonObject.z("last_logout")) {
                info.lastLogout = jsonObject.y("last_logout").n();
            }
            if (jsonObject.z("last_update")) {
                info.lastUpdate = jsonObject.y("last_update").n();
            }
            if (jsonObject.z("online_count")) {
                // onlineCount is read with m(), the other numeric fields with e() or n() as the
                // stored types need.
                info.onlineCount = jsonObject.y("online_count").m();
            }
            info.dataPoints = convertDataPointJson2Map(jsonObject);

            return info;
        }

    }

    /**
     * Collects keys named "0" up to size()-1; counting every key is an upper bound, e.g. 9 fixed
     * fields plus 3 datapoints give size 12, so indexes 0..11 are tried and only 0..2 exist.
     */
    private static Map<String, String> convertDataPointJson2Map(j_2 jsonObject) {
        Map<String, String> dataPoints = new HashMap<>();
        if (jsonObject != null) {
            int size = jsonObject.size();

            for (int i = 0; i < size; i++) {
                String index = String.valueOf(i);
                if (jsonObject.z(index)) {
                    h element = jsonObject.y(index);
                    // Objects, arrays and JSON null are skipped; only primitives become string
                    // values.
                    if (element.r()) {
                        k_2 jsonPrimitive = element.k();
                        if (jsonPrimitive.t()) {
                            dataPoints.put(index, String.valueOf(jsonPrimitive.b()));
                        } else if (jsonPrimitive.y()) {
                            dataPoints.put(index, String.valueOf(jsonPrimitive.s()));
                        } else if (jsonPrimitive.z()) {
                            dataPoints.put(index, jsonPrimitive.n());
                        } else {
                            // Unrecognised primitive types are logged and left out of the map.
                            Logger.d("convertDataPointJson2Map", "deserialize datapoint unknown value type: " + jsonPrimitive);
                        }
                    }
                }
            }
        }
        return dataPoints;
    }
}
