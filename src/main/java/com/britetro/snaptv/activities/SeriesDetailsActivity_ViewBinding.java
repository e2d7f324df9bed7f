/*
 * ButterKnife binding for SeriesDetailsActivity: the constructor finds each view by id in the
 * source view, stores it into the activity's fields, and attaches item-click listeners to the
 * episodes and seasons lists. unbind undoes this exactly once by nulling the fields and detaching
 * the listeners. The two list views are also held here, so unbind can still reach them after the
 * activity's fields are cleared.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.websnapp.R;

public class SeriesDetailsActivity_ViewBinding implements Unbinder {
    private SeriesDetailsActivity target;

    private View episodesView;

    private View seasonsView;

    public SeriesDetailsActivity_ViewBinding(SeriesDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mMovieName = Utils.findRequiredViewAsType(source, R.id.md_movie_name, "field 'mMovieName'", TextView.class);
        target.mMovieImage = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mMovieImage'", ImageView.class);
        target.mMovieRating = Utils.findRequiredViewAsType(source, R.id.md_movie_rating, "field 'mMovieRating'", RatingBar.class);
        target.mMovieBackground = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mMovieBackground'", ImageView.class);
        target.mMovieYear = Utils.findRequiredViewAsType(source, R.id.md_movie_year, "field 'mMovieYear'", TextView.class);
        target.mMovieGenre = Utils.findRequiredViewAsType(source, R.id.md_movie_genre, "field 'mMovieGenre'", TextView.class);
        target.mMovieDirector = Utils.findRequiredViewAsType(source, R.id.md_movie_director, "field 'mMovieDirector'", TextView.class);
        target.mMovieCast = Utils.findRequiredViewAsType(source, R.id.md_movie_cast, "field 'mMovieCast'", TextView.class);
        target.mMoviePlot = Utils.findRequiredViewAsType(source, R.id.md_movie_plot, "field 'mMoviePlot'", TextView.class);
        // Found as a plain View first because it serves both a field and the click method, which
        // the error text names together; it is then cast for the field and used unchanged for the
        // listener.
        View view = Utils.findRequiredView(source, R.id.episodes_list, "field 'episodesListView' and method 'onEpisodeItemClick'");
        target.episodesListView = Utils.castView(view, R.id.episodes_list, "field 'episodesListView'", ListView.class);
        // Kept here because unbind nulls target.episodesListView before it detaches the listener.
        episodesView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new EpisodeItemClickListener(this, target));
        // Same pattern for the seasons list: cast for the field, kept in seasonsView, and given
        // its own click listener.
        view = Utils.findRequiredView(source, R.id.seasons_list, "field 'seasonsListView' and method 'onSeasonItemClick'");
        target.seasonsListView = Utils.castView(view, R.id.seasons_list, "field 'seasonsListView'", ListView.class);
        seasonsView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new SeasonItemClickListener(this, target));
        // The loading indicator is a ConstraintLayout, not a progress widget, so any code that
        // shows or hides it works on the layout as a whole.
        target.loadingBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'loadingBar'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SeriesDetailsActivity target = this.target;
        // target is cleared on the first call, so a second unbind fails here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMovieName = null;
        target.mMovieImage = null;
        target.mMovieRating = null;
        target.mMovieBackground = null;
        target.mMovieYear = null;
        target.mMovieGenre = null;
        target.mMovieDirector = null;
        target.mMovieCast = null;
        target.mMoviePlot = null;
        target.episodesListView = null;
        target.seasonsListView = null;
        target.loadingBar = null;

        ((AdapterView<?>) episodesView).setOnItemClickListener(null);
        // Drops the binding's reference so the list view is no longer held after unbind.
        episodesView = null;
        ((AdapterView<?>) seasonsView).setOnItemClickListener(null);
        seasonsView = null;
    }
}
