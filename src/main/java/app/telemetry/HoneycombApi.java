package app.telemetry;

import http.Body;
import http.Header;
import http.POST;

import net.RequestBody;

import rest.Call;

/**
 * Both paths are relative to the client's base URL, and neither call reads a response body.
 */
public interface HoneycombApi {

    @POST("collector/caterpillar/init")
    Call<Void> initCollector(@Body RequestBody request);

    /**
     * The x-content value travels as a header alongside the batch body.
     */
    @POST("collector/caterpillar/batch/collect")
    Call<Void> uploadBatch(@Header("x-content") String xContent, @Body RequestBody request);
}
