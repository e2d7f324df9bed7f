/*
 * Shows one movie's details and launches its playback. onCreate binds the views, builds the
 * Retrofit API and, when the intent carries an id extra, enqueues a VOD info request.
 * MovieInfoCallback then calls showMovieDetails, which fills the views, loads the poster and
 * backdrop with Glide, and stores the name, poster URL and stream link. playStream reads those
 * stored fields, so pressing play before the response arrives sends null extras.
 */
package com.britetro.snaptv.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

import com.master.websnapp.R;
import com.britetro.snaptv.api.PlayerApi;
import com.britetro.snaptv.api.RetrofitClient;
import com.britetro.snaptv.response.VodInfoResponse;
import com.britetro.snaptv.utils.ApiUrlBuilder;
import com.britetro.snaptv.utils.Prefs;

import retrofit2.Call;

public class MovieDetailsActivity extends InjectableActivity {
    /*
     Views, bound by MovieDetailsActivity_ViewBinding
     */
    TextView mMovieName;

    ImageView mMovieImage;

    RatingBar mMovieRating;

    ImageView mMovieBackground;

    TextView mMovieAge;

    TextView mMovieYear;

    TextView mMovieGenre;

    TextView mMovieDirector;

    TextView mMovieCast;

    TextView mMoviePlot;

    ConstraintLayout loadingBar;

    String movieName;
    String streamLink;
    String movieImageUrl;
    private PlayerApi movieApi;

    /**
     * this method called from onResponse in MovieInfoCallback class
     *
     * @param body
     */
    void showMovieDetails(VodInfoResponse body) {
        loadingBar.setVisibility(View.GONE);
        movieName = body.getMovieData().getName();
        mMovieName.setText(movieName);
        mMovieAge.setText(body.getInfo().getAge());
        mMovieCast.setText(body.getInfo().getCast());
        mMovieDirector.setText(body.getInfo().getDirector());
        mMovieGenre.setText(body.getInfo().getGenre());
        mMoviePlot.setText(body.getInfo().getPlot());
        String releaseDate = body.getInfo().getReleaseDate();
        // Keeps only the first four characters, e.g. "2019-05-01" becomes "2019". A null or empty
        // date leaves the year view unchanged.
        if (releaseDate != null && !releaseDate.isEmpty())
            mMovieYear.setText(releaseDate.substring(0, 4));

        movieImageUrl = body.getInfo().getMovieImage();
        // The playback link joins the stream id and the container extension, e.g. id 123 with
        // "mkv" gives "123.mkv". playStream sends it as the link extra.
        streamLink = body.getMovieData().getStreamId() + "." + body.getMovieData().getContainerExtension();

        // Load poster
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        RequestBuilder<Drawable> requestBuilder;
        requestBuilder = Glide.with(MovieDetailsActivity.this).load(movieImageUrl);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(mMovieImage);

        // Only the first backdrop URL is used. A null or empty list leaves the background image as
        // it was.
        if (body.getInfo().getBackdropPath() != null && body.getInfo().getBackdropPath().size() > 0) {
            // Load backdrop image if found
            String backgroundurl = (String) body.getInfo().getBackdropPath().get(0);
            RequestBuilder<Drawable> backbuilder;
            backbuilder = Glide.with(MovieDetailsActivity.this).load(backgroundurl);
            backbuilder.apply(requestOptions);
            backbuilder.into(mMovieBackground);
        }
        // 2. set movie rating
        try {
            String rating = body.getInfo().getRating();
            // The rating is halved to fit the five-star bar, e.g. "8.4" shows 4.2 stars. A null or
            // non-numeric rating throws here and falls back to zero stars.
            float number = Float.parseFloat(rating);
            mMovieRating.setRating(number / 2);
        } catch (Exception ignored) {
            mMovieRating.setRating(0);
        }
    }

    /**
     * The request is asynchronous, and MovieInfoCallback receives the result. movieApi must
     * already exist, which onCreate ensures by creating it before loading.
     */
    private void requestMovieInfo(String id) {
        // Request Movie info
        Call<VodInfoResponse> call = movieApi.fetchVodInfo(ApiUrlBuilder.getVodInfoParams(id));
        call.enqueue(new MovieInfoCallback(this));
    }

    // Reads the movie id from the intent extras and requests its info
    private void loadMovieFromIntent() {
        Intent i = getIntent();
        Bundle extras = i.getExtras();
        if (extras != null && extras.containsKey("id")) {
            String id = extras.getString("id");
            requestMovieInfo(id);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, because the binding looks up every view
        // inside it.
        setContentView(R.layout.activity_movie_details);

        dagger.android.AndroidInjection.inject(this);

        // Init Butterknife
        ButterKnife.bind(this);
        // Created before loadMovieFromIntent, which uses it to send the request.
        movieApi = RetrofitClient.getClient().create(PlayerApi.class);

        loadMovieFromIntent();

    }

    /**
     * The movies_player preference picks the player: 0, the default, opens VodVlcActivity, and any
     * other value opens VodActivity. The movie extra is "movie", where the series screen sends
     * "series".
     */
    public void playStream() {
        Intent intent;
        if (Prefs.prefs.getInt("movies_player", 0) == 0) {
            intent = new Intent(MovieDetailsActivity.this, VodVlcActivity.class);
        } else {
            intent = new Intent(MovieDetailsActivity.this, VodActivity.class);
        }
        intent.putExtra("movie", "movie");
        intent.putExtra("name", movieName);
        intent.putExtra("image", movieImageUrl);
        intent.putExtra("link", this.streamLink);
        startActivity(intent);
    }
}
