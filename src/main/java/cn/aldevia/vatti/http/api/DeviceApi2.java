/*
 * Retrofit interface for binding, listing and modifying devices and for walking the product
 * catalogue, from categories to models and on to searches by text, product id or product key. Each
 * call posts its map as a JSON body and returns an Observable of RespMsg, which is sent on
 * subscribe.
 */
package cn.aldevia.vatti.http.api;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.SearchDeviceFromCloud;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Device and product catalogue requests of the add-device pages; each body is a signed map.
 */
public interface DeviceApi2 {

    /**
     * The bind result is parsed as a raw HashMap with no type arguments, so callers read its
     * fields by key instead of through a typed bean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/bind")
    Observable<RespMsg<HashMap>> bindDevice(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/list")
    Observable<RespMsg<DeviceListBean>> getDeviceList(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/modify")
    Observable<RespMsg<Object>> updateDevice(@Body Map<String, Object> params);

    /**
     * searchDevice and searchDeviceFromCloud post to the same discover path and parse the same
     * SearchDeviceFromCloud payload, so the two are interchangeable.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/discover/info")
    Observable<RespMsg<SearchDeviceFromCloud>> searchDevice(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/discover/info")
    Observable<RespMsg<SearchDeviceFromCloud>> searchDeviceFromCloud(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/product/category/list")
    Observable<RespMsg<List<ProductCategory>>> getProductCategories(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/product/category/model/list")
    Observable<RespMsg<List<ProductModel>>> getProductModels(@Body Map<String, Object> params);

    /**
     * Model list, model search, product id search and product key search all parse a List of
     * ProductModel, so the same code can display the results of any of them.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/product/category/model/search")
    Observable<RespMsg<List<ProductModel>>> searchProductModels(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/product/productId/search")
    Observable<RespMsg<List<ProductModel>>> getProductModelsByProductId(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/product/productKey/search")
    Observable<RespMsg<List<ProductModel>>> getProductByKey(@Body Map<String, Object> params);
}
