/*
 * Product lookups against the remote ProductApi, exposed as suspend functions on one shared
 * object. Each function builds a ProductSearchDTO from its arguments and passes it to the matching
 * endpoint of shareProvider(). It hands that endpoint's result to apiCall, all inside catchError.
 * Only the category and device listings read shared state: the AppHolder.isEngineer flag.
 */
package cn.aldevia.vatti.business.device.api

import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.base.net.core.AbstractNetRepository
import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.business.device.api.model.ProductSearchDTO

object ProductApiRepository : AbstractNetRepository<ProductApi>(ProductApi::class.java) {
    /**
     * 关键字搜索
     */
    suspend fun keywordSearch(
        keyword: String,
        introduce: Boolean
    ) = catchError {
        val param = ProductSearchDTO(
            keyword = keyword,
            insource = if (introduce) 1 else 0
        )
        apiCall(shareProvider().keywordSearch(param))
    }

    /**
     * 获取用户的产品列表
     */
    suspend fun lisUserProduct() = catchError {
        apiCall(shareProvider().lisUserProduct(BaseRequestParam()))
    }

    /**
     * 产品分类列表
     */
    suspend fun listCategory() = catchError {
        val params = ProductSearchDTO()
        // Only engineers get showInAfterSale set to 1; other users send the DTO's default value.
        if (AppHolder.isEngineer) {
            params.showInAfterSale = 1
        }
        apiCall(shareProvider().listCategory(params))
    }

    /**
     * 分类下的产品列表
     */
    suspend fun listDevice(categoryId: String) = catchError {
        val params = ProductSearchDTO(categoryId = categoryId)
        if (AppHolder.isEngineer) {
            // Engineers add querySource 2 to the same category query; other users send the DTO's
            // default.
            params.querySource = 2
        }
        apiCall(shareProvider().listDevice(params))
    }

    /**
     * 按产品ID查询产品列表
     */
    suspend fun listProduct(productId: String) = catchError {
        val param = ProductSearchDTO(
            productId = productId
        )
        apiCall(shareProvider().listProductById(param))
    }

    /**
     * 产品详情
     */
    suspend fun productDetail(productId: String) = catchError {
        val param = ProductSearchDTO(
            productId = productId
        )
        apiCall(shareProvider().productDetail(param))
    }

    /**
     * productKey搜索
     */
    suspend fun productKeySearch(productKey: String) = catchError {
        val param = ProductSearchDTO(
            productKey = productKey
        )
        apiCall(shareProvider().productKeySearch(param))
    }

    /**
     * pid搜索
     */
    suspend fun productPidSearch(pid: String) = catchError {
        // The pid is carried in the productId field, as in listProduct and productDetail, but it
        // goes to the pid search endpoint.
        val param = ProductSearchDTO(
            productId = pid
        )
        apiCall(shareProvider().productPidSearch(param))
    }

    /**
     * SN搜索
     */
    suspend fun productSNSearch(sn: String) = catchError {
        val param = ProductSearchDTO(
            sn = sn
        )
        apiCall(shareProvider().productSNSearch(param))
    }

    /**
     * tmProductKey搜索
     */
    suspend fun productTmKeySearch(productKey: String) = catchError {
        // The productKey argument is sent as tmallProductId, not as productKey.
        val param = ProductSearchDTO(
            tmallProductId = productKey
        )
        apiCall(shareProvider().productTmKeySearch(param))
    }
}
