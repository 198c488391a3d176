/*
 * Declares the life-tab network calls as a Retrofit service. Each method POSTs its DTO as the JSON
 * body to a path under /api/app/v1/life/ and gets the server reply wrapped in NetResultData; every
 * list call except listBanner and listTag is paged through NetResultPage. The methods are Kotlin
 * suspend functions as seen from Java: the trailing Continuation receives the parsed result, and
 * the Object return is either that result or a suspension marker. With a plain body type like
 * these, Retrofit throws on a non-2xx HTTP status instead of returning a wrapper.
 * collectionCaseList, collectionSkillList and collectionClearList post to the same collectionList
 * path and differ only in the item type the reply is parsed into, so a caller must pick the one
 * whose type matches what the server returns for that request.
 */
package cn.aldevia.vatti.business.lives.api;

import cn.aldevia.vatti.base.net.model.BaseRequestParam;
import cn.aldevia.vatti.base.net.model.NetResultData;
import cn.aldevia.vatti.base.net.model.NetResultPage;
import cn.aldevia.vatti.base.net.model.PageRequestParam;
import cn.aldevia.vatti.business.lives.api.model.CommunityDTO;
import cn.aldevia.vatti.business.lives.api.model.LiveBannerDTO;
import cn.aldevia.vatti.business.lives.api.model.LiveSkillsDTO;
import cn.aldevia.vatti.business.lives.api.model.LiveTagRepDTO;
import cn.aldevia.vatti.business.lives.api.model.LiveTagReqDTO;
import cn.aldevia.vatti.business.lives.api.model.LiveTryNewDTO;
import cn.aldevia.vatti.business.lives.api.model.LiveUserActionReqDTO;
import cn.aldevia.vatti.business.lives.api.model.LiveUserCollReqDTO;
import cn.aldevia.vatti.business.lives.api.model.ProductCaseDTO;
import cn.aldevia.vatti.business.lives.api.model.ProductCaseReqDTO;
import cn.aldevia.vatti.business.lives.api.model.ProductCleanDTO;
import cn.aldevia.vatti.business.lives.api.model.ProductRecommendDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime. Because every path here begins with '/', it
 * replaces any path part of the base URL and keeps only the scheme and host.
 */
public interface LiveApi {

    // 生活tab >> 生活轮播图
    @POST("/api/app/v1/life/listBanner")
    Object listBanner(@Body BaseRequestParam reqDto, Continuation<? super NetResultData<List<LiveBannerDTO>>> continuation);

    // 生活tab >> 生活tab标签
    @POST("/api/app/v1/life/tagList")
    Object listTag(@Body LiveTagReqDTO reqDto, Continuation<? super NetResultData<LiveTagRepDTO>> continuation);

    // 生活tab >> 获取vTab
    @POST("/api/app/v1/life/vCommunityList")
    Object listCommunity(@Body PageRequestParam reqDto, Continuation<? super NetResultData<NetResultPage<CommunityDTO>>> continuation);

    // 生活tab >> 获取产品推荐
    @POST("/api/app/v1/life/productRecommend")
    Object listRecommend(@Body ProductCaseReqDTO reqDto, Continuation<? super NetResultData<NetResultPage<ProductRecommendDTO>>> continuation);

    // 生活tab >> 获取使用列表
    @POST("/api/app/v1/life/productUsageList")
    Object listUsage(@Body ProductCaseReqDTO reqDto, Continuation<? super NetResultData<NetResultPage<LiveSkillsDTO>>> continuation);

    // 生活tab >> 获取尝鲜推荐
    @POST("/api/app/v1/life/productTrialList")
    Object listTrial(@Body PageRequestParam reqDto, Continuation<? super NetResultData<NetResultPage<LiveTryNewDTO>>> continuation);

    // 生活tab >> 获取清洁手册
    @POST("/api/app/v1/life/productCleanManualList")
    Object listProductClean(@Body ProductCaseReqDTO reqDto, Continuation<? super NetResultData<NetResultPage<ProductCleanDTO>>> continuation);

    // 生活tab >> 获取生活案例
    @POST("/api/app/v1/life/productCaseList")
    Object listProductCase(@Body ProductCaseReqDTO reqDto, Continuation<? super NetResultData<NetResultPage<ProductCaseDTO>>> continuation);

    // 生活tab >> 用户操作
    @POST("/api/app/v1/life/userAction")
    Object userAction(@Body LiveUserActionReqDTO reqDto, Continuation<? super NetResultData<Object>> continuation);

    // 生活tab >> 收藏
    @POST("/api/app/v1/life/collectionList")
    Object collectionCaseList(@Body LiveUserCollReqDTO reqDto, Continuation<? super NetResultData<NetResultPage<ProductCaseDTO>>> continuation);

    // 生活tab >> 收藏
    @POST("/api/app/v1/life/collectionList")
    Object collectionSkillList(@Body LiveUserCollReqDTO reqDto, Continuation<? super NetResultData<NetResultPage<LiveSkillsDTO>>> continuation);

    // 生活tab >> 收藏
    @POST("/api/app/v1/life/collectionList")
    Object collectionClearList(@Body LiveUserCollReqDTO reqDto, Continuation<? super NetResultData<NetResultPage<ProductCleanDTO>>> continuation);
}
