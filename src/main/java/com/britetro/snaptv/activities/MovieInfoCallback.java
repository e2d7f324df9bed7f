/*
 * Retrofit callback for the movie info request. A non-null body goes to
 * MovieDetailsActivity.showMovieDetails. A network failure, or the null body Retrofit gives for
 * unsuccessful HTTP responses, shows the failed_movie_info toast instead.
 */
package com.britetro.snaptv.activities;

import android.widget.Toast;

import com.master.websnapp.R;
import com.britetro.snaptv.response.VodInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MovieInfoCallback implements Callback<VodInfoResponse>
{
    final MovieDetailsActivity activity;

    MovieInfoCallback(MovieDetailsActivity movieDetailsActivity)
    {
        activity = movieDetailsActivity;
    }

    public void onFailure(Call<VodInfoResponse> call, Throwable throwable)
    {
        // Duration 0 is Toast.LENGTH_SHORT. The loading overlay stays visible, because only
        // showMovieDetails hides it.
        Toast.makeText(activity, activity.getResources().getString(R.string.failed_movie_info), 0).show();
    }

    public void onResponse(Call<VodInfoResponse> call, Response<VodInfoResponse> response)
    {
        if(response.body() != null)
        {
            activity.showMovieDetails(response.body());
            return;
        } else
        {
            Toast.makeText(activity, activity.getResources().getString(R.string.failed_movie_info), 0).show();
            return;
        }
    }
}
