/*
 * Declares the Retrofit contract for the operate-position plugin. It covers positions, each with a
 * name, an int width and height and a list of content ids, and content entries with module, api
 * and id ints. Both are managed through save, update, delete and list endpoints under the app id.
 * A separate bodiless navigation POST returns name, module and api triples that use the same JSON
 * keys as the content entries. Updates and deletes put the target id in the URL path.
 */
package cn.aldevia.restful.api.plugin;

import cn.aldevia.restful.api.CommonQuery;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Path names such as operatePosition_id are case-sensitive and must match the placeholder exactly,
 * or Retrofit throws when the method is first parsed.
 */
public interface OperateManagerApi {

    /**
     * 保存运营位置
     */
    @Headers("Content-Type: application/json")
    @POST("/module/operatePosition/{app_id}/api/operatePosition/save")
    Call<SaveResponse> postOperatePositionSave(@Path("app_id") String appId, @Body SaveRequest request);

    /**
     * 更新运营位置
     */
    @Headers("Content-Type: application/json")
    @PUT("/module/operatePosition/{app_id}/api/operatePosition/update/{operatePosition_id}")
    Call<String> putOperatePositionUpdate(@Path("app_id") String appId, @Path("operatePosition_id") String operatePositionId, @Body UpdateRequest request);

    /**
     * 删除运营位置
     */
    @DELETE("/module/operatePosition/{app_id}/api/operatePosition/delete/{operatePosition_id}")
    @Headers("Content-Type: application/json")
    Call<String> deleteOperatePositionDelete(@Path("app_id") String appId, @Path("operatePosition_id") String operatePositionId);

    /**
     * 运营位列表
     */
    @Headers("Content-Type: application/json")
    @POST("/module/operatePosition/{app_id}/api/operatePosition/list")
    Call<CommonQuery.Response<ListItem>> postOperatePositionList(@Path("app_id") String appId, @Body CommonQuery.Request request);

    /**
     * 保存运营内容
     */
    @Headers("Content-Type: application/json")
    @POST("/module/operatePosition/{app_id}/api/content/save")
    Call<ContentSaveResponse> postOperatePositionContentSave(@Path("app_id") String appId, @Body ContentSaveRequest request);

    /**
     * 更新运营内容
     */
    @Headers("Content-Type: application/json")
    @PUT("/module/operatePosition/{app_id}/api/content/update/{content_id}")
    Call<String> putOperatePositionContentUpdate(@Path("app_id") String appId, @Path("content_id") String contentId, @Body ContentUpdateRequest request);

    /**
     * 删除运营内容
     */
    @DELETE("/module/operatePosition/{app_id}/api/content/delete/{content_id}")
    @Headers("Content-Type: application/json")
    Call<String> deleteOperatePositionContentDelete(@Path("app_id") String appId, @Path("content_id") String contentId);

    /**
     * 运营内容列表
     */
    @Headers("Content-Type: application/json")
    @POST("/module/operatePosition/{app_id}/api/content/list")
    Call<CommonQuery.Response<ContentListItem>> postOperatePositionContentList(@Path("app_id") String appId, @Body CommonQuery.Request request);

    /**
     * 获取模块信息
     */
    @Headers("Content-Type: application/json")
    @POST("/module/operatePosition/{app_id}/api/content/navigation")
    Call<ContentNavigationResponse> postOperatePositionContentNavigation(@Path("app_id") String appId);

    /**
     * Each entry's api key is bound to moduleApi, so a Java-side rename keeps the JSON key.
     */
    class ContentNavigationResponse {
        public List<ContentNavigation> list;

        public static class ContentNavigation {
            public String name;
            public int module;
            @SerializedName("api")
            public int moduleApi;
        }
    }

    /**
     * _id and id are distinct keys. _id is the entry's own String id and id is the int moduleId.
     * Gson rejects a class that binds one key twice, so renaming either annotation to collide
     * fails when the adapter is created.
     */
    class ContentListItem {
        @SerializedName("_id")
        public String id;
        public String name;
        @SerializedName("create_id")
        public int createId;
        public String creator;
        public int module;
        @SerializedName("api")
        public int moduleApi;
        @SerializedName("id")
        public int moduleId;
        public List<String> images;
        @SerializedName("create_time")
        public String createTime;
    }

    /**
     * module, moduleApi and moduleId are primitive ints and are always written, as 0 when unset,
     * whereas null strings and a null images list are left out of the body.
     */
    class ContentSaveRequest {
        public String name;
        public String creator;
        public int module;
        @SerializedName("api")
        public int moduleApi;
        @SerializedName("id")
        public int moduleId;
        public List<String> images;
        @SerializedName("create_time")
        public String createTime;
    }

    class ContentSaveResponse {
        @SerializedName("_id")
        public String id;
    }

    /**
     * Has no creator or create_time, so an update sent through this body cannot change them.
     */
    class ContentUpdateRequest {
        public String name;
        public int module;
        @SerializedName("api")
        public int moduleApi;
        @SerializedName("id")
        public int moduleId;
        public List<String> images;
    }

    /**
     * Position entry; width and height read as 0 when the reply omits them.
     */
    class ListItem {
        @SerializedName("_id")
        public String id;
        public String name;
        public int width;
        public int height;
        @SerializedName("create_id")
        public int createId;
        public String creator;
        public List<Content> content;
        @SerializedName("create_time")
        public String createTime;

        /**
         * Each Content holds only a string id. ListItem, SaveRequest and UpdateRequest each
         * declare their own identical Content class, and these are distinct types, so moving a
         * list from one to another means copying each element.
         */
        public static class Content {
            public String id;
        }
    }

    class SaveRequest {
        public String name;
        public int width;
        public int height;
        public String creator;
        public List<Content> content;
        @SerializedName("create_time")
        public String createTime;

        public static class Content {
            public String id;
        }
    }

    class SaveResponse {
        @SerializedName("_id")
        public String id;
    }

    class UpdateRequest {
        public String name;
        public int width;
        public int height;
        public List<Content> content;

        public static class Content {
            public String id;
        }
    }
}
