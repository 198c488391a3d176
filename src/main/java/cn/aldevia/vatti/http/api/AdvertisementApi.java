/*
 * Retrofit interface with a single POST that sends its map as a JSON body and yields the advert
 * inside RespMsg; the request goes out only when subscribed.
 */
package cn.aldevia.vatti.http.api;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.launch.AdvertisementBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The launch advert shown by the splash and guide pages.
 */
public interface AdvertisementApi {

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/advertising/detail")
    Observable<RespMsg<AdvertisementBean>> getAdvertisement(@Body Map<String, Object> params);
}
