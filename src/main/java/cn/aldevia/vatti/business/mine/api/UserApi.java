/*
 * Declares the user profile, health-tag, do-not-disturb, version-check, AI-helper and
 * account-removal calls as Retrofit suspend methods, each POSTing a JSON body and returning
 * NetResultData. Calls that need no input beyond the common request fields take BaseRequestParam.
 * Paths use two prefixes, /api/app/v1/ and /cooker-master-api/app/. Both resolve against the same
 * base URL because each begins with '/'. Do-not-disturb is switched by two separate endpoints, and
 * getDisturbInfo reads the resulting state back.
 */
package cn.aldevia.vatti.business.mine.api;

import cn.aldevia.vatti.base.net.model.BaseRequestParam;
import cn.aldevia.vatti.base.net.model.NetResultData;
import cn.aldevia.vatti.business.mine.api.model.AiHelperDTO;
import cn.aldevia.vatti.business.mine.api.model.AiHelperReqDTO;
import cn.aldevia.vatti.business.mine.api.model.AppVersionInfoDTO;
import cn.aldevia.vatti.business.mine.api.model.CheckAppVersionDTO;
import cn.aldevia.vatti.business.mine.api.model.UserCancelAccountDTO;
import cn.aldevia.vatti.business.mine.api.model.UserDisturbDTO;
import cn.aldevia.vatti.business.mine.api.model.UserHealthTagDTO;
import cn.aldevia.vatti.business.mine.api.model.UserInfoDTO;
import cn.aldevia.vatti.business.mine.api.model.UserModifyDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * listTag and saveTag share the UserHealthTagDTO type, so a fetched list can be edited and posted
 * back. saveTag's body is a bare JSON array rather than a wrapping request object.
 */
public interface UserApi {
    // 用户 >> 信息
    @POST("/api/app/v1/user/info")
    Object getUserInfo(@Body BaseRequestParam dto, Continuation<? super NetResultData<UserInfoDTO>> continuation);

    // 用户 >> 退出登录
    @POST("/api/app/v1/user/logout")
    Object logout(@Body BaseRequestParam dto, Continuation<? super NetResultData<Object>> continuation);

    // 用户 >> 修改
    @POST("/api/app/v1/user/modify")
    Object modifyUser(@Body UserModifyDTO dto, Continuation<? super NetResultData<Object>> continuation);

    // 用户 >> 推荐标签
    @POST("/cooker-master-api/app/associational/health/recommend/list")
    Object listTag(@Body BaseRequestParam dto, Continuation<? super NetResultData<List<UserHealthTagDTO>>> continuation);

    // 用户 >> 保存标签
    @POST("/cooker-master-api/app/recipe/recommend/tag/save")
    Object saveTag(@Body List<UserHealthTagDTO> dto, Continuation<? super NetResultData<Object>> continuation);

    // 我的 >> 开启免打扰
    @POST("/api/app/v1/dontDisturb/enable")
    Object enableDisturb(@Body BaseRequestParam dto, Continuation<? super NetResultData<Object>> continuation);

    // 我的 >> 关闭免打扰
    @POST("/api/app/v1/dontDisturb/disable")
    Object disableDisturb(@Body BaseRequestParam dto, Continuation<? super NetResultData<Object>> continuation);

    // 我的 >> 查询免打扰
    @POST("/api/app/v1/dontDisturb/info")
    Object getDisturbInfo(@Body BaseRequestParam dto, Continuation<? super NetResultData<UserDisturbDTO>> continuation);

    // 我的 >> 检查版本更新
    @POST("/api/app/v1/publish/upgrade")
    Object checkAppVersion(@Body CheckAppVersionDTO dto, Continuation<? super NetResultData<AppVersionInfoDTO>> continuation);

    // 我的 >> 获取AI小助手信息
    @POST("/api/app/v1/device/any/queryCld")
    Object getAiHelperInfo(@Body AiHelperReqDTO dto, Continuation<? super NetResultData<AiHelperDTO>> continuation);

    // 我的 >> 注销账号
    @POST("/api/app/v1/user/logoff")
    Object cancelAccount(@Body UserCancelAccountDTO dto, Continuation<? super NetResultData<Object>> continuation);
}
