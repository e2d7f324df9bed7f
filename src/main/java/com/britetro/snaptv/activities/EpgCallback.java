/*
 * Retrofit callback that fills the four EPG text views of LiveActivity from the first listing in
 * an EpgResponse. Start and stop times are formatted as HH:mm by SplashScreen.formatTimestamp.
 * Title and description arrive Base64-encoded and are decoded before display.
 */
package com.britetro.snaptv.activities;

import android.util.Base64;

import com.britetro.snaptv.response.EpgResponse;
import com.britetro.snaptv.response.epg.EpgListing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EpgCallback implements Callback<EpgResponse> {
    final LiveActivity activity;

    EpgCallback(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onResponse(Call<EpgResponse> call, Response<EpgResponse> response) {
        // A null body or an empty listing list leaves the previous EPG text on screen unchanged.
        if (response.body() != null && ((EpgResponse) response.body()).getEpgListings().size() > 0) {
            this.activity.epgStart.setText(SplashScreen.formatTimestamp(((EpgListing) ((EpgResponse) response.body()).getEpgListings().get(0)).getStartTimestamp(), "HH:mm"));
            this.activity.epgEnd.setText(SplashScreen.formatTimestamp(((EpgListing) ((EpgResponse) response.body()).getEpgListings().get(0)).getStopTimestamp(), "HH:mm"));
            this.activity.epgTitle.setText(new String(Base64.decode(((EpgListing) ((EpgResponse) response.body()).getEpgListings().get(0)).getTitle(), 0)));
            this.activity.epgDescription.setText(new String(Base64.decode(((EpgListing) ((EpgResponse) response.body()).getEpgListings().get(0)).getDescription(), 0)));
        }
    }

    @Override
    public void onFailure(Call<EpgResponse> call, Throwable throwable) {
    }
}
