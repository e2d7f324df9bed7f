/*
 * Looks up the title text and cover image of a series tile, using the same ids as the movie tile,
 * and stores them in a SeriesAdapter holder; unbind nulls both, and a second call throws.
 * ButterKnife.bind in the holder constructor reaches this class by the holder class name plus
 * _ViewBinding.
 */
package com.britetro.snaptv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.websnapp.R;

public class SeriesAdapter$SeriesViewHolder_ViewBinding implements Unbinder {
    private SeriesAdapter.SeriesViewHolder holder;

    public SeriesAdapter$SeriesViewHolder_ViewBinding(SeriesAdapter.SeriesViewHolder seriesViewHolder, View view) {
        this.holder = seriesViewHolder;
        seriesViewHolder.movieTitle = Utils.findRequiredViewAsType(view, R.id.movie_name, "field 'movieTitle'", TextView.class);
        seriesViewHolder.movieImageView = Utils.findRequiredViewAsType(view, R.id.iv_poster, "field 'movieImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SeriesAdapter.SeriesViewHolder seriesViewHolder = this.holder;
        if (seriesViewHolder != null) {
            this.holder = null;
            seriesViewHolder.movieTitle = null;
            seriesViewHolder.movieImageView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
