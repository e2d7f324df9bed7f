/*
 * Volley error listener for the series info request that drops every error, so the screen keeps
 * its loading overlay and shows no seasons.
 */
package com.britetro.snaptv.activities;

class SeriesErrorListener implements com.android.volley.Response.ErrorListener
{
    final SeriesDetailsActivity activity;

    SeriesErrorListener(SeriesDetailsActivity seriesDetailsActivity)
    {
        activity = seriesDetailsActivity;
    }

    // Request errors are ignored
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error)
    {
    }
}
