/*
 * Declares the Retrofit contract for two list queries: latest air quality and latest weather. Each
 * one is a POST under the app id path segment. It takes a CommonQuery.Request body and returns a
 * CommonQuery.Response of the matching item type. PluginApiProxy creates this interface on its
 * environmental Retrofit and forwards calls to it unchanged.
 */
package cn.aldevia.restful.api.plugin;

import cn.aldevia.restful.api.CommonQuery;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit URL-encodes the app_id value before inserting it into the path, so a slash in the id
 * becomes %2F rather than a path separator.
 */
public interface EnvironmentalApi {
    /**
     * 查询最新空气质量
     */
    @POST("/module/airQuality/{app_id}/api/airQuality/list")
    Call<CommonQuery.Response<AirQuality>> postAirQualityList(@Path("app_id") String appId, @Body CommonQuery.Request request);

    /**
     * 查询最新天气质量
     */
    @POST("/module/airQuality/{app_id}/api/weatherQuality/list")
    Call<CommonQuery.Response<WeatherQuality>> postWeatherQualityList(@Path("app_id") String appId, @Body CommonQuery.Request request);


    /**
     * Nested classes of an interface are implicitly public and static, so Gson can build them and
     * callers write EnvironmentalApi.AirQuality without an enclosing instance.
     */
    class AirQuality {
        @SerializedName("_id")
        public String mongoId;
        /**
         * Readings are primitive floats, so a key missing from the reply leaves 0 rather than
         * null, and a true zero cannot be told from an absent value.
         */
        public float aqi;
        public float pm25;
        public float pm10;
        public float co;
        public float no2;
        public float so2;
        public float o3;
        public Location location;
        /**
         * Binds to the JSON key stattions exactly as spelled; if the reply has no key by that
         * name, stationList stays null.
         */
        @SerializedName("stattions")
        public List<Station> stationList;

        public static class Location {
            public String id;
            public String name;
            public String country;
            public String position;
        }

        public static class Station {
            public String name;
            public float latitude;
            public float longitude;
            public float aqi;
            public float pm25;
            public float pm10;
            public float co;
            public float no2;
            public float so2;
            public float o3;
        }
    }

    class WeatherQuality {
        @SerializedName("_id")
        public String mongoId;
        @SerializedName("update_time")
        public String updateTime;
        public Location location;
        public float clouds;
        @SerializedName("dew_point")
        public float dewPoint;
        public float humidity;
        public float pressure;
        public float temperature;
        public String code;
        public String text;
        @SerializedName("wind_direction")
        public String windDirection;
        @SerializedName("wind_direction_degree")
        public float windDirectionDegree;
        @SerializedName("wind_speed")
        public float windSpeed;
        @SerializedName("wind_scale")
        public float windScale;
        public float visibility;
        @SerializedName("feels_like")
        public float feelsLike;

        /**
         * This is a separate type from AirQuality.Location despite identical fields, so values
         * cannot be assigned between the two without copying.
         */
        public static class Location {
            public String id;
            public String name;
            public String country;
            public String position;
        }
    }
}
