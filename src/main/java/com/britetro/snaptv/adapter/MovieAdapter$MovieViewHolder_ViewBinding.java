/*
 * Looks up the title text and poster image of a movie tile and stores them in a MovieAdapter
 * holder; unbind nulls both, and a second call throws. ButterKnife.bind in the holder constructor
 * reaches this class by the holder class name plus _ViewBinding.
 */
package com.britetro.snaptv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.websnapp.R;

public class MovieAdapter$MovieViewHolder_ViewBinding implements Unbinder {
    private MovieAdapter.MovieViewHolder holder;

    public MovieAdapter$MovieViewHolder_ViewBinding(MovieAdapter.MovieViewHolder movieViewHolder, View view) {
        this.holder = movieViewHolder;
        // Throws if the bound view lacks either id or if that id belongs to a view of another
        // type.
        movieViewHolder.movieTitle = Utils.findRequiredViewAsType(view, R.id.movie_name, "field 'movieTitle'", TextView.class);
        movieViewHolder.movieImageView = Utils.findRequiredViewAsType(view, R.id.iv_poster, "field 'movieImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        MovieAdapter.MovieViewHolder movieViewHolder = this.holder;
        if (movieViewHolder != null) {
            this.holder = null;
            movieViewHolder.movieTitle = null;
            movieViewHolder.movieImageView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
