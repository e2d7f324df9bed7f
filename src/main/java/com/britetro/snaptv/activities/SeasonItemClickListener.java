/*
 * Item click listener for the season list that forwards the adapter view and the clicked position
 * to SeriesDetailsActivity.onSeasonItemClick.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.AdapterView;

class SeasonItemClickListener implements AdapterView.OnItemClickListener
{
    final SeriesDetailsActivity_ViewBinding binding;
    final SeriesDetailsActivity target;

    SeasonItemClickListener(SeriesDetailsActivity_ViewBinding binding, SeriesDetailsActivity target)
    {
        this.binding = binding;
        this.target = target;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        target.onSeasonItemClick(adapterview, i);
    }
}
