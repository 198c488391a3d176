package cn.aldevia.restful.api.app;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Retrofit declarations of the user property endpoints.
 */
public interface UserPropertyApi {

    @Headers("Content-Type: application/json")
    @DELETE("/v2/user/{user_id}/property")
    Call<String> deleteUserProperty(@Path("user_id") int userId, @Query("keys") String keys);

    @Headers("Content-Type: application/json")
    @GET("/v2/user/{user_id}/property")
    Call<String> getUserProperty(@Path("user_id") int userId);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/property")
    Call<String> postUserProperty(@Path("user_id") int userId, @Body String propertyKey);

    @Headers("Content-Type: application/json")
    @PUT("/v2/user/{user_id}/property")
    Call<String> putUserProperty(@Path("user_id") int userId, @Body String propertyKey);

    @Headers("Content-Type: application/json")
    @GET("/v2/user/{user_id}/property")
    Call<String> getUserProperty(@Path("user_id") int userId, @Query("keys") String keys);
}
