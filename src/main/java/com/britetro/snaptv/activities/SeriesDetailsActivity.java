/*
 * Shows a series' details with its seasons and episodes. Given an id extra, onCreate issues a
 * Volley GET whose JSON response fills the info views and becomes one Playlist per season holding
 * EpgEntry episodes. showSeasons then lists the seasons and displays the first one's episodes.
 * Season clicks refill the shared currentEpisodes list in place, and episode clicks start a player
 * with the episode's id.extension link, using seriesName and coverUrl from the response.
 */
package com.britetro.snaptv.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

import com.master.websnapp.R;
import com.britetro.snaptv.adapter.EpisodeAdapter;
import com.britetro.snaptv.adapter.SeasonAdapter;
import com.britetro.snaptv.model.EpgEntry;
import com.britetro.snaptv.model.Playlist;
import com.britetro.snaptv.utils.ApiUrlBuilder;
import com.britetro.snaptv.utils.Prefs;
import com.britetro.snaptv.utils.VolleySingleton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeriesDetailsActivity extends InjectableActivity {
    /*
       Views, bound by SeriesDetailsActivity_ViewBinding
    */
    TextView mMovieName;

    ImageView mMovieImage;

    RatingBar mMovieRating;

    ImageView mMovieBackground;

    TextView mMovieYear;

    TextView mMovieGenre;

    TextView mMovieDirector;

    TextView mMovieCast;

    TextView mMoviePlot;

    ListView episodesListView;

    ListView seasonsListView;

    ConstraintLayout loadingBar;

    /**
     * Holds one Playlist per key of the response's episodes object and is rebuilt on each
     * response. The season adapter is built over this list.
     */
    private ArrayList<Playlist> seasons;
    /**
     * Scratch list for the season being parsed. A new list is made for each season and handed to
     * that Playlist.
     */
    private List<EpgEntry> episodes;
    /**
     * The only list ever given to the episode adapter. It is cleared and refilled but never
     * replaced, so notifying the existing adapter is enough to show a new season.
     */
    private List<EpgEntry> currentEpisodes = new ArrayList<>();
    private EpisodeAdapter episodeAdapter;
    private SeasonAdapter seasonAdapter;
    private Playlist selectedSeason;
    String seriesName;
    String coverUrl;

    // Reads the series id from the intent extras and loads its details
    private void loadMovieFromIntent() {
        Intent i = getIntent();
        Bundle extras = i.getExtras();
        if (extras != null && extras.containsKey("id")) {
            String id = extras.getString("id");
            loadSeriesDetails(id);
        }

    }

    private void loadSeriesDetails(String id) {
        String dataRequestUrl = ApiUrlBuilder.getSeriesInfoUrl(id);
        Log.d("link", dataRequestUrl);

        // Volley delivers this lambda on the main thread, so it can update views directly. Errors
        // go to SeriesErrorListener, which ignores them and leaves the loading overlay showing.
        Request<JSONObject> postRequest = new com.android.volley.toolbox.JsonObjectRequest(Request.Method.GET, dataRequestUrl, null,
                response -> {
                    if (response != null) {
                        loadingBar.setVisibility(View.GONE);
                        // Info and episodes are parsed in separate try blocks, so a missing or
                        // malformed info object still lets the seasons load.
                        try {
                            JSONObject info = response.getJSONObject("info");
                            // optString falls back to empty text for absent keys, so a missing
                            // field blanks its view instead of throwing.
                            seriesName = info.optString("name", "");
                            mMovieName.setText(seriesName);
                            mMovieCast.setText(info.optString("cast", ""));
                            mMovieDirector.setText(info.optString("director", ""));
                            mMovieGenre.setText(info.optString("genre", ""));
                            mMoviePlot.setText(info.optString("plot", ""));

                            String releaseDate = info.optString("releaseDate", "");
                            // Only dates of four or more characters set the year, e.g.
                            // "2014-09-01" gives "2014".
                            if (releaseDate.length() >= 4) {
                                mMovieYear.setText(releaseDate.substring(0, 4));
                            }

                            try {
                                // rating_5based is already on the five-star scale and is used as
                                // is. A missing value parses "" and throws, which gives zero
                                // stars.
                                float number = Float.parseFloat(info.optString("rating_5based", ""));
                                mMovieRating.setRating(number);
                            } catch (Exception ignored) {
                                mMovieRating.setRating(0);
                            }

                            // Load poster
                            coverUrl = info.optString("cover", "");
                            RequestOptions requestOptions = new RequestOptions().centerCrop();
                            RequestBuilder<Drawable> requestBuilder;
                            requestBuilder = Glide.with(SeriesDetailsActivity.this).load(coverUrl);
                            requestBuilder.apply(requestOptions);
                            requestBuilder.into(mMovieImage);

                            // Load backdrop image if found
                            JSONArray arraybackground = info.optJSONArray("backdrop_path");
                            // Only the first backdrop URL is used, with the poster's centerCrop
                            // options reused.
                            if (arraybackground != null && arraybackground.length() > 0) {
                                String backgroundurl = arraybackground.getString(0);
                                RequestBuilder<Drawable> backbuilder;
                                backbuilder = Glide.with(SeriesDetailsActivity.this).load(backgroundurl);
                                backbuilder.apply(requestOptions);
                                backbuilder.into(mMovieBackground);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            // Reset before parsing so that a repeated response does not append
                            // duplicate seasons.
                            seasons = new ArrayList<>();
                            JSONObject episodesObject = response.getJSONObject("episodes");
                            Iterator<String> keys = episodesObject.keys();

                            // Each key becomes a season named by the key, with "Season " plus the
                            // key stored in its url field. Seasons are added in the order the key
                            // iterator yields them.
                            while (keys.hasNext()) {
                                String key = keys.next();
                                episodes = new ArrayList<>();
                                JSONArray seasonEpisodes = episodesObject.getJSONArray(key);
                                Playlist s = new Playlist();
                                s.setName(key);
                                s.setUrl("Season " + key);

                                // Each episode's title is its 1-based position, its description is
                                // the episode title plus that number, and its time holds the
                                // playback link. For example, a first episode with id "55", title
                                // "Pilot" and container_extension "mp4" gives title "1",
                                // description "Pilot 1" and time "55.mp4".
                                for (int i = 0; i < seasonEpisodes.length(); i++) {
                                    JSONObject episode = null;
                                    episode = seasonEpisodes.optJSONObject(i);
                                    EpgEntry epgEntry = new EpgEntry();
                                    epgEntry.setTitle(Integer.toString(i + 1));
                                    epgEntry.setDescription(episode.getString("title") + " " + Integer.toString(i + 1));
                                    epgEntry.setTime(episode.getString("id") + "." + episode.getString("container_extension"));
                                    episodes.add(epgEntry);
                                }
                                s.setItems(episodes);
                                seasons.add(s);
                            }

                            // Reached only when every season parses. An empty episodes object
                            // makes showSeasons throw on get(0), and the catch below logs it.
                            showSeasons();


                        } catch (Exception e) {
                            Log.e("App", "Failure", e);
                        }
                    }

                },
                new SeriesErrorListener(this));

        // Uses a 30-second initial timeout, one retry and a backoff multiplier of 1.0. Volley adds
        // the timeout times the multiplier before retrying, so the retry waits up to 60 seconds.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0F));
        // Adding request to request queue
        VolleySingleton.getInstance(this).addToRequestQueue(postRequest);
    }

    /**
     * The adapter is built once, over the list passed on the first call; later calls only notify
     * it. Callers must therefore pass the same refilled currentEpisodes list, because any other
     * list would not be shown.
     */
    public void showEpisodes(List<EpgEntry> episodeList) {
        if (episodeAdapter == null) {
            episodeAdapter = new EpisodeAdapter(getApplicationContext(), episodeList);
            episodesListView.setAdapter(episodeAdapter);
        } else {
            episodeAdapter.notifyDataSetChanged();
        }
        // Clearing and re-requesting focus, including in touch mode, moves focus to the episode
        // list after each refresh, and the first row is then selected.
        episodesListView.clearFocus();
        episodesListView.requestFocus();
        episodesListView.requestFocusFromTouch();

        episodesListView.setSelection(0);
    }

    /**
     * Selects the first season every time the seasons are shown. seasons must be non-empty, or
     * get(0) throws to the caller.
     */
    public void showSeasons() {
        if (this.seasonAdapter != null) {
            this.seasonAdapter.notifyDataSetChanged();
        } else {
            this.seasonAdapter = new SeasonAdapter(this, seasons);
            seasonsListView.setAdapter(seasonAdapter);
        }
        selectedSeason = seasons.get(0);
        currentEpisodes.clear();
        currentEpisodes.addAll(selectedSeason.getItems());
        showEpisodes(currentEpisodes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_details);
        dagger.android.AndroidInjection.inject(this);
        ButterKnife.bind(this);
        loadMovieFromIntent();
    }

    /**
     * The series_player preference picks VodVlcActivity for 0, the default, and VodActivity
     * otherwise; both receive the same extras. The name joins seriesName and the episode number
     * with three spaces, e.g. "Show   3". Any exception is swallowed, and then nothing starts.
     */
    public void onEpisodeItemClick(AdapterView<?> a, int position) {
        Intent intent = null;

        int player = Prefs.prefs.getInt("series_player", 0);
        try {
            if (player == 0) {
                EpgEntry epgEntry = (EpgEntry) episodeAdapter.getItem(position);
                intent = new Intent(SeriesDetailsActivity.this, VodVlcActivity.class);

                intent.putExtra("name", seriesName + "   " + epgEntry.getTitle());
                intent.putExtra("movie", "series");
                intent.putExtra("image", coverUrl);
                intent.putExtra("link", epgEntry.getTime());
            } else {
                EpgEntry epgEntry = (EpgEntry) episodeAdapter.getItem(position);
                intent = new Intent(SeriesDetailsActivity.this, VodActivity.class);
                intent.putExtra("name", seriesName + "   " + epgEntry.getTitle());
                intent.putExtra("movie", "series");
                intent.putExtra("image", coverUrl);
                intent.putExtra("link", epgEntry.getTime());
            }
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Copies the chosen season's episodes into currentEpisodes and refreshes the list. A bad
     * position or unloaded seasons are silently ignored.
     */
    public void onSeasonItemClick(AdapterView<?> a, int position) {
        try {
            selectedSeason = seasons.get(position);
            currentEpisodes.clear();
            currentEpisodes.addAll(selectedSeason.getItems());
            showEpisodes(currentEpisodes);
        } catch (Exception e) {
        }
    }
}
