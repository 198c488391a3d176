/*
 * Retrofit interface for a single GET whose full URL is supplied at call time; @Streaming leaves
 * the response body unbuffered, so the caller reads it as a stream.
 */
package cn.aldevia.vatti.base.net.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
  @Streaming
  @GET
  Call<ResponseBody> download(@Url String url);
}
