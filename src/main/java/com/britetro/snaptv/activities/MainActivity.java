/*
 * Runs the home screen. It shows the account expiry and a scrolling notice, along with horizontal
 * rows of the latest movies and series. A sliding side pane holds entries that open the live,
 * movie, series, on-demand and settings screens. A timer subscription calls loadAllStreams, which
 * fetches account info and zips six API requests into one result delivered on the main thread to
 * MainDataObserver. applyDashboardData hands such a bundle to the view models and refreshes both
 * rows. onCreate must bind views and inject the factory before creating view models and starting
 * the timer; onPause disposes the timer and onResume restarts it only if it was disposed.
 */
package com.britetro.snaptv.activities;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import com.master.websnapp.R;
import com.britetro.snaptv.adapter.MovieAdapter;
import com.britetro.snaptv.adapter.SeriesAdapter;
import com.britetro.snaptv.api.ContentLists;
import com.britetro.snaptv.api.PlayerApi;
import com.britetro.snaptv.api.RetrofitClient;
import com.britetro.snaptv.database.dao.VodViewModel;
import com.britetro.snaptv.database.itemsettings.ItemSettingViewModel;
import com.britetro.snaptv.database.live.LiveStreamViewModel;
import com.britetro.snaptv.database.livecat.LiveCatViewModel;
import com.britetro.snaptv.database.series.MovieViewModel;
import com.britetro.snaptv.database.seriescategory.SeriesCategoryViewModel;
import com.britetro.snaptv.database.vodcat.VodCatViewModel;
import com.britetro.snaptv.di.ViewModelFactory;
import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.model.Series;
import com.britetro.snaptv.model.VodStream;
import com.britetro.snaptv.response.VodInfoResponse;
import com.britetro.snaptv.utils.ApiUrlBuilder;
import com.britetro.snaptv.utils.Prefs;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity implements MovieAdapter.OnItemClickListener, SeriesAdapter.OnItemClickListener {

    /**
     * Supplied by AndroidInjection.inject in onCreate; every ViewModelProviders call there depends
     * on it being set first.
     */
    ViewModelFactory viewModelFactory;
    private PlayerApi apiService;
    LiveStreamViewModel categoriesViewModel;
    LiveCatViewModel liveCategoriesViewModel;
    VodViewModel movieViewModel;
    VodCatViewModel seriesViewModel;
    ItemSettingViewModel channelViewModel;
    MovieViewModel vodViewModel;

    SeriesCategoryViewModel accountViewModel;


    RecyclerView mLatestMoviesRV;

    RecyclerView mLatestSeriesRV;

    TextView messagesTxtView;

    LinearLayout messageLinearLayout;

    ImageView mMovieBackground;

    Guideline guideline;

    ScrollView scrollView;

    ImageView logoImageView;

    TextView accountValid;

    /**
     * Periodic refresh subscription: created in onCreate, disposed in onPause, and replaced in
     * onResume only when already disposed.
     */
    io.reactivex.disposables.Disposable intervalDisposable;

    private MovieAdapter movieAdapter;
    private SeriesAdapter seriesAdapter;
    SlidingPaneLayout slidingPane;

    /**
     * Sets up the category list first and schedules MainUpdateRunnable one second later with the
     * same bundle. It then saves the remaining lists through the view models and re-observes both
     * latest rows.
     */
    void applyDashboardData(ContentLists data) {
        setupLiveCategories(data.getSeries());
        // A Handler built without a looper argument posts to the looper of the calling thread.
        new Handler().postDelayed(new MainUpdateRunnable(this, data), 1000L);
        movieViewModel.saveVods(data.getSeriesCategories());
        seriesViewModel.replaceAll(data.getVodStreams());
        vodViewModel.saveSeries(data.getVodCategories());
        accountViewModel.saveCategories(data.getLiveCategories());
        loadLatestMovies();
        loadLatestSeries();
    }

    private void showVodInfo(VodInfoResponse data) {
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        // With a null or empty image list the background keeps whatever it last showed; otherwise
        // only the first image is loaded.
        if (data.getInfo().getBackgroundImages() != null && data.getInfo().getBackgroundImages().size() > 0){
            String images = (String) data.getInfo().getBackgroundImages().get(0);
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide
                    .with(MainActivity.this)
                    .load(images);
            // centerCrop is applied before into, so Glide scales the image to fill
            // mMovieBackground and crops the overflow.
            requestBuilder.apply(requestOptions);
            requestBuilder.into(mMovieBackground);
        }
    }

    void showInfo(VodInfoResponse data) {
        showVodInfo(data);
    }

    void requestInfo(String vodeoId) {
        // The request runs asynchronously; MainResponseCallback receives the reply along with this
        // activity.
        apiService.fetchVodInfo(ApiUrlBuilder.getVodInfoParams(vodeoId)).enqueue(new MainResponseCallback(this));
    }

    private void showTimerError(Throwable t) {
        Toast.makeText(this, "OnError in Observable Timer", Toast.LENGTH_LONG).show();
    }

    private void showLatestSeries(List<Series> data) {
        // Each call builds a fresh layout manager and adapter, so seriesAdapter always points at
        // the adapter last shown, which onItemClick reads positions from.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mLatestSeriesRV.setLayoutManager(layoutManager);
        mLatestSeriesRV.setHasFixedSize(true);
        seriesAdapter = new SeriesAdapter(this, this);
        mLatestSeriesRV.setAdapter(seriesAdapter);
        seriesAdapter.setSeries(data);
    }

    private void showLatestMovies(List<VodStream> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mLatestMoviesRV.setLayoutManager(layoutManager);
        mLatestMoviesRV.setHasFixedSize(true);
        movieAdapter = new MovieAdapter(this, this);
        mLatestMoviesRV.setAdapter(movieAdapter);
        movieAdapter.setMovies(data);

        // One second after the movie row is filled, MainRefreshRunnable runs with this activity.
        new Handler().postDelayed(new MainRefreshRunnable(this), 1000L);
    }

    private void setupLiveCategories(List<CategoryFull> data){
        // Inserts a pseudo-category with id "-1" at index 0, which changes the caller's list and
        // requires it to be mutable.
        data.add(0, new CategoryFull("-1", "Favorite", 0, false, 0));

        // loadSettings is called with 2 here and with 1 in showChannels before observing; each
        // observer receives the settings together with the list it was built with.
        channelViewModel.loadSettings(2);
        channelViewModel.getSettings().observe(this, new MainCategoryObserver(this, data));
    }

    final void showChannels(List<LiveStream> data) {
        channelViewModel.loadSettings(1);
        channelViewModel.getSettings().observe(this, new MainItemsObserver(this, data));
    }

    private void showExitDialog() {
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
        View dialogview = getLayoutInflater().inflate(R.layout.dialog_message, null);
        Button yesButton = dialogview.findViewById(R.id.yes_button);
        Button cancelButton = dialogview.findViewById(R.id.cancel_button);
        TextView title = dialogview.findViewById(R.id.dialog_title);
        TextView messageTxtView = dialogview.findViewById(R.id.dialog_text);
        // Texts are set before show, but the button listeners are attached after it; both
        // listeners get the AlertDialog instance to act on.
        yesButton.setText(this.getResources().getString(R.string.close));
        messageTxtView.setText(this.getResources().getString(R.string.exit_message));
        title.setText(this.getResources().getString(R.string.close_app_title));
        dialogbuilder.setView(dialogview);
        AlertDialog dialog = dialogbuilder.create();
        dialog.show();
        yesButton.setOnClickListener(new MainExitClickListener(this, dialog));
        cancelButton.setOnClickListener(new DismissDialogListener(this, dialog));
    }

    private void startHourlyRefresh() {
        // Both the initial delay and the period are TimeUnit.HOURS.toMillis(24) = 86,400,000 ms,
        // so the first refresh comes a full day after onCreate. Observable.interval emits tick
        // counts 0, 1, 2 and so on, which loadAllStreams receives as its time argument. observeOn
        // moves each tick to the main thread.
        intervalDisposable = io.reactivex.Observable.interval(java.util.concurrent.TimeUnit.HOURS.toMillis(24),
                java.util.concurrent.TimeUnit.HOURS.toMillis(24), TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::loadAllStreams,
                        error -> showTimerError(error));
    }


    private void fetchUserInfo() {
        // Runs independently of the zipped stream requests; AccountCheckCallback handles the
        // reply.
        apiService.fetchAccountInfo(ApiUrlBuilder.getBaseParams()).enqueue(new AccountCheckCallback(this));
    }

    final void observeMovieCategories() {
        movieViewModel.loadLatestVod();
        // MainMessageObserver receives each emission of the latest-VOD data along with this
        // activity.
        movieViewModel.getLatestVod().observe(this, new MainMessageObserver(this));
    }

    private void loadLatestMovies() {
        movieViewModel.loadRecentVods();
        // The lambda rebuilds the row on every emission, and only while the activity is at least
        // started, since LiveData observers are bound to the lifecycle.
        movieViewModel.getRecentVods().observe(this, data -> {
            showLatestMovies(data);
        });
    }

    private void loadLatestSeries() {
        vodViewModel.loadLatest();
        vodViewModel.getLatestSeries().observe(this, data -> {
            showLatestSeries(data);
        });
    }

    final void goToSplash() {
        startActivity(new Intent(MainActivity.this, SplashScreen.class));
        // finish removes this activity, so going back from the splash screen does not return here.
        finish();
    }

    final void showMessage(){
        try{
            // An empty or missing message leaves the banner as the layout set it; any exception
            // raised in this block is swallowed.
            if (Prefs.preferences.getString("message", "").length() != 0) {
                messageLinearLayout.setVisibility(View.VISIBLE);
                messagesTxtView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                // A repeat limit of -1 makes the marquee loop without end. setSelected(true) is
                // what starts it scrolling, and setSingleLine keeps the text on one line as the
                // marquee needs.
                messagesTxtView.setMarqueeRepeatLimit(-1);
                messagesTxtView.setText(Prefs.preferences.getString("message", ""));
                messagesTxtView.setSelected(true);
                messagesTxtView.setSingleLine(true);
            }
        }catch(Exception ex){
        }
    }

    @Override
    public void onItemClick(View view, int pos) {
        Series data = seriesAdapter.getSeriesItem(pos);
        Intent intent = new Intent(MainActivity.this, SeriesDetailsActivity.class);
        // The series id travels as a string extra named "id"; the poster inside the clicked row is
        // the shared element for the transition.
        intent.putExtra("id", data.getSeriesId().toString());

        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
                view.findViewById(R.id.iv_poster), this.getString(R.string.transition_poster));

        this.startActivity(intent, options.toBundle());
    }

    /**
     * The time argument carries the interval tick and is not read.
     */
    public void loadAllStreams(Long time) {
        fetchUserInfo();
        // zip waits for one item from each of the six requests and combines them with
        // SixListCombiner; if any request fails, the zip fails and no combined item is produced.
        // subscribeOn starts the requests on a new thread, and observeOn delivers the result to
        // MainDataObserver on the main thread.
        io.reactivex.Observable.zip(
                apiService.fetchLiveStreams(ApiUrlBuilder.getActionParams("get_live_streams")),
                apiService.fetchLiveCategories(ApiUrlBuilder.getActionParams("get_live_categories")),
                apiService.fetchVodStreams(ApiUrlBuilder.getActionParams("get_vod_streams")),
                apiService.fetchVodCategories(ApiUrlBuilder.getActionParams("get_vod_categories")),
                apiService.fetchSeries(ApiUrlBuilder.getActionParams("get_series")),
                apiService.fetchSeriesCategories(ApiUrlBuilder.getActionParams("get_series_categories")),
                        SixListCombiner.INSTANCE
                )
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(new MainDataObserver(this));
    }

    @Override
    public void onItemClick2(View view, int pos) {
        // Uses the movie adapter created by the latest showLatestMovies call; the stream id goes
        // out as the "id" extra.
        VodStream data = movieAdapter.getMovie(pos);

        Intent intent = new Intent(MainActivity.this, MovieDetailsActivity.class);
        intent.putExtra("id", data.getStreamId().toString());

        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
                view.findViewById(R.id.iv_poster), MainActivity.this.getString(R.string.transition_poster));

        MainActivity.this.startActivity(intent, options.toBundle());
    }

    /* open or close panel*/
    public void togglePane(boolean open) {
        if (open) {
            slidingPane.openPane();
        } else {
            slidingPane.closePane();
        }
    }

    void lilExitHasClicked() {
        showExitDialog();
    }

    void lilExitHasFocused(boolean b) {
        // Gaining focus on a navigation entry opens the side pane and losing it closes the pane;
        // every entry's focus handler below does the same.
        togglePane(b);
    }

    void lilLiveHasClicked() {
        Intent intent;
        // A live_player value of 0, which is also the result when the key is absent, opens
        // LiveActivityVlc; any other value opens LiveActivity.
        if (Prefs.preferences.getInt("live_player", 0) == 0) {
            intent = new Intent(MainActivity.this, LiveActivityVlc.class);
        } else {
            intent = new Intent(MainActivity.this, LiveActivity.class);
        }
        startActivity(intent);
    }

    void lilLiveHasFocused(boolean b) {
        togglePane(b);
    }

    void lilMoviesHasClicked() {
        Intent intent = new Intent(MainActivity.this, StreamsActivity.class);
        // Each listing entry opens StreamsActivity with a different "id" extra: "movie" here, then
        // "onDemand" and "series" below.
        intent.putExtra("id", "movie");
        startActivity(intent);
    }

    void lilMoviesHasFocused(boolean b) {
        togglePane(b);
    }

    void lilOndemandHasClicked() {
        Intent intent = new Intent(MainActivity.this, StreamsActivity.class);
        intent.putExtra("id", "onDemand");
        startActivity(intent);
    }

    void lilOndemandHasFocused(boolean b) {
        togglePane(b);
    }

    void lilSeriesHasClicked() {
        Intent intent = new Intent(MainActivity.this, StreamsActivity.class);
        intent.putExtra("id", "series");
        startActivity(intent);
    }

    void lilSeriesHasFocused(boolean b) {
        togglePane(b);
    }

    void lilSettingsHasClicked() {
        startActivity(new Intent(MainActivity.this, SettingsActivity.class));
    }

    void lilSettingsHasFocused(boolean b) {
        togglePane(b);
    }

    public void showExpiryDate(){
        try{String date;
            if (!Prefs.preferences.getString("exp_date", "").equals("Forever")){
                // Holds the current time in seconds (milliseconds divided by 1000); the comparison
                // and the division by 86,400 below treat exp_date_long as seconds as well.
                long expiredateInMilliseconds = System.currentTimeMillis() / 1000L;
                Long expiredateFromApi = Long.parseLong(Prefs.preferences.getString("exp_date_long", ""));
                date = String.format(Locale.ENGLISH, "Expire in:\n %s", Prefs.preferences.getString("exp_date", ""));
                // Within 908,940 seconds (about 10.5 days) of expiry, the stored date text is
                // replaced by a day count. Example: 200,000 s left gives 200000 / 86400 = 2 days
                // by truncating integer division. Past expiry the count becomes zero or negative.
                if (expiredateInMilliseconds > (expiredateFromApi -908940)) {
                    Long diff = (Long.parseLong(Prefs.preferences.getString("exp_date_long", "")) - expiredateInMilliseconds) / 86400;
                    date = String.format(Locale.ENGLISH, "Expire in:\n %d days", diff);
                }
            }else{
                date = "Expire in:\nUnlimited";
            }
            // A missing or non-numeric exp_date_long makes parseLong throw, and the catch then
            // leaves accountValid unchanged.
            accountValid.setText(date);
        }catch (Exception ex){
        }
    }

    @Override
    public void onBackPressed() {
        // Back shows the exit dialog instead of finishing directly.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Injection must come before the ViewModelProviders calls below, which use
        // viewModelFactory.
        dagger.android.AndroidInjection.inject(this);

        apiService = RetrofitClient.getRetrofit().create(PlayerApi.class);
        showExpiryDate();
        categoriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveStreamViewModel.class);
        liveCategoriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveCatViewModel.class);
        movieViewModel = ViewModelProviders.of(this, viewModelFactory).get(VodViewModel.class);
        seriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(VodCatViewModel.class);
        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesCategoryViewModel.class);
        vodViewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieViewModel.class);
        channelViewModel = ViewModelProviders.of(this, viewModelFactory).get(ItemSettingViewModel.class);
        slidingPane = findViewById(R.id.sliding_pane);
        // A transparent fade color keeps the content from being dimmed while the pane is open.
        slidingPane.setSliderFadeColor(getResources().getColor(android.R.color.transparent));
        slidingPane.setPanelSlideListener(new MainPanelSlideListener(this));
        startHourlyRefresh();
        // Rows are filled from whatever the view models already hold; fresh network data arrives
        // only when the timer fires.
        loadLatestMovies();
        loadLatestSeries();
        showMessage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer means no refresh runs while the activity is in the background.
        intervalDisposable.dispose();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check skips the first resume after onCreate, where the timer is still live; after a
        // pause the replacement fires 10,000 ms later and then every 24 hours.
        if (intervalDisposable.isDisposed()) {
            intervalDisposable = io.reactivex.Observable.interval(10000, TimeUnit.HOURS.toMillis(24), TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::loadAllStreams,
                            error -> showTimerError(error));
        }
    }
}
