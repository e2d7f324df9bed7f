/*
 * Item click listener for the episode list that forwards the adapter view and the clicked position
 * to SeriesDetailsActivity.onEpisodeItemClick. The clicked row view and row id arguments are not
 * used.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.AdapterView;

class EpisodeItemClickListener implements AdapterView.OnItemClickListener
{
    final SeriesDetailsActivity_ViewBinding binding;
    final SeriesDetailsActivity target;

    EpisodeItemClickListener(SeriesDetailsActivity_ViewBinding binding, SeriesDetailsActivity target)
    {
        this.binding = binding;
        this.target = target;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        target.onEpisodeItemClick(adapterview, i);
    }
}
