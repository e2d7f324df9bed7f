/*
 * Fills the live activity's EPG panel from a fetched EPG response, using only the first listing.
 * The panel shows its start and stop times as HH:mm, plus a title and description that are
 * Base64-decoded before display.
 */
package com.britetro.snaptv.activities;

import android.util.Base64;

import com.britetro.snaptv.response.EpgResponse;
import com.britetro.snaptv.response.epg.EpgListing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EpgCallback2 implements Callback<EpgResponse>
{
    final LiveActivityVlc activity;

    EpgCallback2(LiveActivityVlc context)
    {
        this.activity = context;
    }

    /**
     * Network failures are ignored, so the panel keeps whatever text it already shows. A null body
     * or an empty listing list also leaves every view untouched.
     */
    public void onFailure(Call<EpgResponse> call, Throwable throwable)
    {
    }

    public void onResponse(Call<EpgResponse> call, Response<EpgResponse> response)
    {
        if (response.body() != null) {
            if (response.body().getEpgListings().size() > 0) {
                activity.epgStart.setText(SplashScreen.formatTimestamp(response.body().getEpgListings().get(0).getStartTimestamp(), "HH:mm"));
                activity.epgEnd.setText(SplashScreen.formatTimestamp(response.body().getEpgListings().get(0).getStopTimestamp(), "HH:mm"));
                // Title and description arrive Base64 encoded
                byte[] title = Base64.decode(((EpgListing) response.body().getEpgListings().get(0)).getTitle(), 0);
                // Base64 flag 0 is DEFAULT. The decoded bytes become a String in the platform
                // default charset, which is UTF-8 on Android.
                activity.epgTitle.setText(new String(title));
                byte[] desc = Base64.decode(((EpgListing) response.body().getEpgListings().get(0)).getDescription(), 0);
                activity.epgDescription.setText(new String(desc));
            }
        }
    }


}
