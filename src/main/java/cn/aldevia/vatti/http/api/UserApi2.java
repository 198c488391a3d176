/*
 * Retrofit interface for the user's account and app data. Most calls post a map as a JSON body and
 * return an Observable of RespMsg that is sent on subscribe. The help center list is a GET to a
 * full URL, and the upload is multipart.
 */
package cn.aldevia.vatti.http.api;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.user.AppVersionInfo;
import cn.aldevia.vatti.bean.user.HeadBean;
import cn.aldevia.vatti.bean.user.HelpCenterBean;
import cn.aldevia.vatti.bean.user.UserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * User requests of the legacy pages: token check, user info and its changes, head picture
 * upload, app version, feedback, help center.
 */
public interface UserApi2 {

    /**
     * verifyToken and getUserInfo post to the same info path; verifyToken parses the data as
     * Object, while getUserInfo parses it as a UserInfo.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/info")
    Observable<RespMsg<Object>> verifyToken(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/publish/upgrade")
    Observable<RespMsg<AppVersionInfo>> checkAppVersion(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/feedback/create")
    Observable<RespMsg<Object>> submitProblem(@Body Map<String, Object> params);

    @GET
    Observable<RespMsg<List<HelpCenterBean>>> getHelpCenterList(@Url String url);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/info")
    Observable<RespMsg<UserInfo>> getUserInfo(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/modify")
    Observable<RespMsg<Object>> updateUserInfo(@Body Map<String, Object> params);

    /**
     * updateUserInfo and updateGender share the modify path, so which field changes depends only
     * on the map.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/modify")
    Observable<RespMsg<Object>> updateGender(@Body Map<String, Object> params);

    /**
     * Multipart with no JSON header: each PartMap entry becomes its own part named by its key,
     * sent next to the file part.
     */
    @Multipart
    @POST("/api/app/v1/file/uploadFile")
    Observable<RespMsg<HeadBean>> uploadFile(@PartMap Map<String, String> params, @Part MultipartBody.Part file);
}
