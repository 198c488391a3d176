package cn.aldevia.vatti.business.device.api;

import cn.aldevia.vatti.base.net.model.BaseRequestParam;
import cn.aldevia.vatti.base.net.model.NetResultData;
import cn.aldevia.vatti.business.device.api.model.ProductCategoryDTO;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.business.device.api.model.ProductPropertyDTO;
import cn.aldevia.vatti.business.device.api.model.ProductSNResp;
import cn.aldevia.vatti.business.device.api.model.ProductSearchDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 产品相关接口
 */
public interface ProductApi {
    /**
     * 关键词查询品类
     */
    @POST("/api/app/v1/product/category/model/search")
    Object keywordSearch(@Body ProductSearchDTO searchDTO, Continuation<? super NetResultData<List<ProductModelDTO>>> continuation);

    /**
     * 获取品类列表
     */
    @POST("/api/app/v1/product/category/list")
    Object listCategory(@Body ProductSearchDTO searchDTO, Continuation<? super NetResultData<List<ProductCategoryDTO>>> continuation);

    /**
     * 根据品类获得相关的设备
     */
    @POST("/api/app/v1/product/category/model/list")
    Object listDevice(@Body ProductSearchDTO searchDTO, Continuation<? super NetResultData<List<ProductModelDTO>>> continuation);

    /**
     * 根据查询产品详情
     */
    @POST("/api/app/v1/category/web/queryDetail")
    Object productDetail(@Body ProductSearchDTO searchDTO, Continuation<? super NetResultData<List<ProductPropertyDTO>>> continuation);

    /**
     * 根据productId 查设备
     */
    @POST("/api/app/v1/product/productId/search")
    Object listProductById(@Body ProductSearchDTO searchDTO, Continuation<? super NetResultData<List<ProductModelDTO>>> continuation);

    /**
     * 根据productKey 查设备
     */
    @POST("/api/app/v1/product/productKey/search")
    Object productKeySearch(@Body ProductSearchDTO searchDTO, Continuation<? super NetResultData<List<ProductModelDTO>>> continuation);

    /**
     * 件查询（具体设备）
     */
    @POST("/api/app/v1/product/productId/search/inter")
    Object productPidSearch(@Body ProductSearchDTO searchDTO, Continuation<? super NetResultData<List<ProductModelDTO>>> continuation);

    /**
     * SN码查询
     */
    @POST("/api/app/v1/product/snCheck")
    Object productSNSearch(@Body ProductSearchDTO searchDTO, Continuation<? super NetResultData<ProductSNResp>> continuation);

    /**
     * 根据用户产品接口productId 设备
     */
    @POST("/api/app/v1/product/productId/search/inter4Tmall")
    Object productTmKeySearch(@Body ProductSearchDTO searchDTO, Continuation<? super NetResultData<List<ProductModelDTO>>> continuation);


    /**
     * 获取用户下面的产品
     */
    @POST("/api/app/v1/device/userProductList")
    Object lisUserProduct(@Body BaseRequestParam param, Continuation<? super NetResultData<List<ProductModelDTO>>> continuation);


}
