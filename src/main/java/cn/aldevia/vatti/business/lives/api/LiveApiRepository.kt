/*
 * Forwards each live-section request to the matching LiveApi endpoint. Every method takes the
 * service from shareProvider() and calls one endpoint with the given request object. It then
 * passes the response to apiCall, all inside catchError. The object keeps no state of its own, so
 * the methods can be called in any order.
 */
package cn.aldevia.vatti.business.lives.api

import cn.aldevia.vatti.base.net.core.AbstractNetRepository
import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.base.net.model.PageRequestParam
import cn.aldevia.vatti.business.lives.api.model.LiveTagReqDTO
import cn.aldevia.vatti.business.lives.api.model.LiveUserActionReqDTO
import cn.aldevia.vatti.business.lives.api.model.LiveUserCollReqDTO
import cn.aldevia.vatti.business.lives.api.model.ProductCaseReqDTO

import retrofit2.http.Body

/**
 * The LiveApi type argument is the service type that shareProvider() hands each method below.
 */
object LiveApiRepository :
    AbstractNetRepository<LiveApi>(LiveApi::class.java) {
    suspend fun collectionCaseList(@Body dto: LiveUserCollReqDTO) =
        catchError {
            // The three collection methods take the same LiveUserCollReqDTO and differ only in
            // which endpoint they call.
            val data = shareProvider().collectionCaseList(dto)
            apiCall(data)
        }

    suspend fun collectionClearList(@Body dto: LiveUserCollReqDTO) =
        catchError {
            val data = shareProvider().collectionClearList(dto)
            apiCall(data)
        }

    suspend fun collectionSkillList(@Body dto: LiveUserCollReqDTO) =
        catchError {
            val data = shareProvider().collectionSkillList(dto)
            apiCall(data)
        }

    suspend fun listBanner() =
        catchError {
            // Takes no input; a default BaseRequestParam is built fresh for each call.
            val data = shareProvider().listBanner(BaseRequestParam())
            apiCall(data)
        }

    suspend fun listClean(@Body dto: ProductCaseReqDTO) =
        catchError {
            // The endpoint is listProductClean, fed the same ProductCaseReqDTO type as
            // listProductCase, listRecommend and listUsage.
            val data = shareProvider().listProductClean(dto)
            apiCall(data)
        }

    suspend fun listCommunity(@Body param: PageRequestParam) =
        catchError {
            val data = shareProvider().listCommunity(param)
            apiCall(data)
        }

    suspend fun listProductCase(@Body dto: ProductCaseReqDTO) =
        catchError {
            val data = shareProvider().listProductCase(dto)
            apiCall(data)
        }

    suspend fun listRecommend(@Body dto: ProductCaseReqDTO) =
        catchError {
            val data = shareProvider().listRecommend(dto)
            apiCall(data)
        }

    suspend fun listTag(dto: LiveTagReqDTO) =
        catchError {
            val data = shareProvider().listTag(dto)
            apiCall(data)
        }

    suspend fun listTrial(param: PageRequestParam) =
        catchError {
            // Paged like listCommunity, with the PageRequestParam passed through unchanged.
            val data = shareProvider().listTrial(param)
            apiCall(data)
        }

    suspend fun listUsage(@Body dto: ProductCaseReqDTO) =
        catchError {
            val data = shareProvider().listUsage(dto)
            apiCall(data)
        }

    suspend fun userAction(@Body dto: LiveUserActionReqDTO) =
        catchError {
            // The action request is sent as is and returns through the same apiCall path as the
            // list requests.
            val data = shareProvider().userAction(dto)
            apiCall(data)
        }
}
