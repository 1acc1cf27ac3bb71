/*
 * Two Retrofit POST calls with raw request bodies and no response body; uploadBatch also sends the
 * x-content header.
 */
package app.telemetry;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import okhttp3.RequestBody;

import retrofit2.Call;

public interface HoneycombApi {

    @POST("collector/caterpillar/init")
    Call<Void> createSession(@Body RequestBody request);

    @POST("collector/caterpillar/batch/collect")
    Call<Void> uploadBatch(@Header("x-content") String xContent, @Body RequestBody request);
}
