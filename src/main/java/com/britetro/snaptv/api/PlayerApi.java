/*
 * Declares the Retrofit requests to the panel's player API. Every method sends a GET to the same
 * relative path, player_api.php, resolved against the base URL set in RetrofitClient, so requests
 * are told apart only by the query parameters the caller puts in the map. Methods returning
 * Observable depend on the RxJava2 call adapter registered there. Those returning Call are run by
 * the caller with execute or enqueue, and Gson turns each JSON body into the declared type.
 */
package com.britetro.snaptv.api;

import com.britetro.snaptv.response.AccountInfoResponse;
import com.britetro.snaptv.response.EpgResponse;
import com.britetro.snaptv.response.VodInfoResponse;
import com.britetro.snaptv.model.Category;
import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.model.CategorySummary;
import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.model.Series;
import com.britetro.snaptv.model.VodStream;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PlayerApi {

    @GET("player_api.php")
    Observable<List<Category>> fetchSeriesCategories(@QueryMap Map<String, String> params);

    @GET("player_api.php")
    Call<AccountInfoResponse> fetchAccountInfo(@QueryMap Map<String, String> params);

    @GET("player_api.php")
    Observable<List<LiveStream>> fetchLiveStreams(@QueryMap Map<String, String> params);

    @GET("player_api.php")
    Observable<List<VodStream>> fetchVodStreams(@QueryMap Map<String, String> params);

    @GET("player_api.php")
    Observable<List<CategoryFull>> fetchLiveCategories(@QueryMap Map<String, String> params);

    @GET("player_api.php")
    Observable<List<CategorySummary>> fetchVodCategories(@QueryMap Map<String, String> params);

    @GET("player_api.php")
    Observable<List<Series>> fetchSeries(@QueryMap Map<String, String> params);


    @GET("player_api.php")
    Call<EpgResponse> fetchEpg(
            @QueryMap Map<String, String> params
    );

    @GET("player_api.php")
    Call<VodInfoResponse> fetchVodInfo(
            @QueryMap Map<String, String> params
    );

}
