/*
 * Retrofit callback for a VOD info request that passes any non-null reply body to
 * MainActivity.showInfo.
 */
package com.britetro.snaptv.activities;

import com.britetro.snaptv.response.VodInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MainResponseCallback implements Callback<VodInfoResponse> {
    private final MainActivity activity;

    MainResponseCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Failures are ignored, so no info and no error are shown.
     */
    @Override
    public void onFailure(Call<VodInfoResponse> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<VodInfoResponse> call,
                           Response<VodInfoResponse> response) {
        // A null body, as for unsuccessful HTTP codes, shows nothing.
        if (response.body() != null) {
            activity.showInfo(response.body());
        }
    }
}
