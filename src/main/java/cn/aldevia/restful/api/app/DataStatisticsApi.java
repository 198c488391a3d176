/*
 * Declares one Retrofit call that posts a statistic request for one device of a product. The
 * integer op code is written into the path as decimal text, so 3 gives snapshot_statistic/3.
 */
package cn.aldevia.restful.api.app;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Retrofit declarations of the device data statistics endpoints.
 */
public interface DataStatisticsApi {

    @Headers("Content-Type: application/json")
    @POST("/v2/product/{product_id}/device/{device_id}/snapshot_statistic/{op_code}")
    Call<SnapshotStatisticResponse> postSnapshotStatistic(@Path("product_id") String productId, @Path("device_id") String deviceId, @Path("op_code") int opCode, @Body SnapshotStatisticRequest request);

    class SnapshotStatisticRequest {
    }

    class SnapshotStatisticResponse {
    }
}
