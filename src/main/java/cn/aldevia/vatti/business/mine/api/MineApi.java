/*
 * Declares the "mine" section's feedback upload and help-center fetch as Retrofit suspend methods
 * that return NetResultData.
 */
package cn.aldevia.vatti.business.mine.api;

import cn.aldevia.vatti.base.net.model.NetResultData;
import cn.aldevia.vatti.business.mine.api.model.FeedbackDTO;
import cn.aldevia.vatti.business.mine.api.model.HelpCenterDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MineApi {

    // 我的 >> 意见反馈
    @POST("/api/app/v1/feedback/create")
    Object uploadFeedback(@Body FeedbackDTO reqDto, Continuation<? super NetResultData<Object>> continuation);

    // 我的 >> 帮助中心
    @GET
    Object getHelpCenter(@Url String url, Continuation<? super NetResultData<List<HelpCenterDTO>>> continuation);
}
