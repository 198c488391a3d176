/*
 * Retrofit endpoint that posts the SdkFoodType method name as a query and is observed through
 * RxJava.
 */
package cn.aldevia.vatti.http;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface ZhangChuApi {

    String MethodName = "?methodName=";

    @POST(MethodName + "SdkFoodType")
    Observable<BaseEntity> getSdkFoodType();
}
