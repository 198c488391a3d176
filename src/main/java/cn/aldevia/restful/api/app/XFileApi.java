/*
 * Declares Retrofit calls for file storage: uploading raw bytes, swapping a sign value for a
 * download url, and listing stored files through the shared CommonQuery request and response. The
 * upload takes an okhttp RequestBody, so it bypasses the JSON converter and its media type comes
 * from the body the caller builds, while the list call sends and parses JSON.
 */
package cn.aldevia.restful.api.app;

import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.CommonQuery;

import okhttp3.RequestBody;

import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface XFileApi {
    /**
     * The content value goes in the query string: postXFileUpload("abc", body) posts to
     * /v2/xfile/upload?content=abc, and a null value drops the parameter.
     */
    @POST("/v2/xfile/upload")
    Call<XFileUploadResponse> postXFileUpload(
            @Query("content") String content,
            @Body RequestBody file
    );

    class XFileUploadResponse{
        public String id;
        @SerializedName("download_url")
        public String downloadUrl;
    }

    class XFileUploadRequest{
        public String permission;
        @SerializedName("file_id")
        public String fileId;
        @SerializedName("file_name")
        public String fileName;
        @SerializedName("public_read")
        public boolean publicRead;
        public String type;
    }

    /**
     * Sends sign as a query parameter and maps only a url from the reply.
     */
    @GET("/v2/xfile/download")
    Call<XFileDownloadResponse> getXFileDownload(
            @Query("sign") String sign
    );

    class XFileDownloadResponse{
        public String url;
    }

    @POST("/v2/xfile_list")
    Call<CommonQuery.Response<XFile>> postXFileList(
            @Body CommonQuery.Request body
    );

    class XFile {
        @SerializedName("create_time")
        public String createTime;
        public String id;
        public String md5;
        public String name;
        public XLinkRestfulEnum.OwnerType ower;
        @SerializedName("ower_type")
        public String owerType;
        @SerializedName("public_read")
        public boolean publicRead;
        @SerializedName("real_url")
        public String realUrl;
        /**
         * size is an int, so the largest size it can hold is 2147483647.
         */
        public int size;
        @SerializedName("xlink_url")
        public String xlinkUrl;
    }
}
