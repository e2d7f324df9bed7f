/*
 * Binds MovieDetailsActivity's views. The constructor looks up each required view under the given
 * root, assigns it to the activity's package-private fields, and wires the play button to
 * playStream through a debouncing listener. unbind reverses this, clearing every field and the
 * click listener so the binding no longer holds the activity's views.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.websnapp.R;

public class MovieDetailsActivity_ViewBinding implements Unbinder {
    private MovieDetailsActivity target;

    /**
     * Kept so that unbind can detach its click listener.
     */
    private View playButton;

    /**
     * Every lookup is required: a missing id or a wrong view type makes the constructor throw with
     * the quoted field description. The layout and this field list must therefore change together.
     */
    public MovieDetailsActivity_ViewBinding(MovieDetailsActivity target, View view) {
        this.target = target;

        target.mMovieName = Utils.findRequiredViewAsType(view, R.id.md_movie_name, "field 'mMovieName'", TextView.class);
        target.mMovieImage = Utils.findRequiredViewAsType(view, R.id.iv_poster, "field 'mMovieImage'", ImageView.class);
        target.mMovieRating = Utils.findRequiredViewAsType(view, R.id.md_movie_rating, "field 'mMovieRating'", RatingBar.class);
        target.mMovieBackground = Utils.findRequiredViewAsType(view, R.id.background_image, "field 'mMovieBackground'", ImageView.class);
        target.mMovieAge = Utils.findRequiredViewAsType(view, R.id.md_movie_age, "field 'mMovieAge'", TextView.class);
        target.mMovieYear = Utils.findRequiredViewAsType(view, R.id.md_movie_year, "field 'mMovieYear'", TextView.class);
        target.mMovieGenre = Utils.findRequiredViewAsType(view, R.id.md_movie_genre, "field 'mMovieGenre'", TextView.class);
        target.mMovieDirector = Utils.findRequiredViewAsType(view, R.id.md_movie_director, "field 'mMovieDirector'", TextView.class);
        target.mMovieCast = Utils.findRequiredViewAsType(view, R.id.md_movie_cast, "field 'mMovieCast'", TextView.class);
        target.mMoviePlot = Utils.findRequiredViewAsType(view, R.id.md_movie_plot, "field 'mMoviePlot'", TextView.class);
        target.loadingBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'loadingBar'", ConstraintLayout.class);
        // The root parameter is reused to hold the play button, so all field lookups must run
        // before this reassignment.
        view = Utils.findRequiredView(view, R.id.md_play_btn, "method 'playStream'");
        playButton = view;
        view.setOnClickListener(new PlayStreamClickListener(this, target));
    }

    @Override
    public void unbind() {
        MovieDetailsActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMovieName = null;
        target.mMovieImage = null;
        target.mMovieRating = null;
        target.mMovieBackground = null;
        target.mMovieAge = null;
        target.mMovieYear = null;
        target.mMovieGenre = null;
        target.mMovieDirector = null;
        target.mMovieCast = null;
        target.mMoviePlot = null;
        target.loadingBar = null;

        playButton.setOnClickListener(null);
        playButton = null;
    }
}
