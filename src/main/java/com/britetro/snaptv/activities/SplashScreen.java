package com.britetro.snaptv.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.master.websnapp.R;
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
import com.britetro.snaptv.utils.ApiUrlBuilder;
import com.britetro.snaptv.utils.ApkDownloader;
import com.britetro.snaptv.utils.Prefs;
import com.britetro.snaptv.utils.VolleySingleton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SplashScreen extends InjectableActivity {

    private static final String UPDATE_URL = "http://panel.example/api/update.php";
    private static final String ACTIVATE_URL = "http://panel.example/api/activate.php";

    ViewModelFactory viewModelFactory;
    private PlayerApi apiService;
    LiveStreamViewModel channelsViewModel;
    LiveCatViewModel liveCategoriesViewModel;
    VodViewModel vodViewModel;
    VodCatViewModel vodCategoriesViewModel;
    MovieViewModel seriesViewModel;
    SeriesCategoryViewModel seriesCategoriesViewModel;
    ItemSettingViewModel channelStateViewModel;

    TextView messageTxtView;

    EditText usernameEditBox;

    EditText passwordEditBox;

    CheckBox activationCheckBox;

    Button activateButton;

    View activationLayout;

    ProgressBar loadingBar;

    /**
     * Takes epoch seconds as text and scales them to milliseconds, e.g. "90" becomes 90000 ms.
     * Non-numeric input throws NumberFormatException.
     */
    public static String formatTimestamp(String unixSeconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(Long.parseLong(unixSeconds) * 1000L));
    }

    void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, in which case the keyboard is simply not shown.
        if (imm != null) imm.showSoftInput(view, 0);
    }

    void showActivationLayout() {
        loadingBar.setVisibility(View.GONE);
        activationLayout.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        activationLayout.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
    }

    private void fetchUserInfo() {
        showLoading();
        apiService.fetchAccountInfo(ApiUrlBuilder.getBaseParams()).enqueue(new ActivateResponseCallback(this));
    }

    /**
     * Stored credentials skip the form and go straight to the account lookup; otherwise the
     * activation form is shown.
     */
    void initPreferences() {
        Prefs.init(getApplicationContext());
        if (Prefs.username != null && Prefs.password != null) {
            fetchUserInfo();
        } else {
            showActivationLayout();
        }
    }

    void startActivate() {
        // When the box is checked, activation goes through the remote request and the typed
        // credentials are neither read nor saved.
        if (activationCheckBox.isChecked()) {
            showLoading();
            VolleySingleton.getInstance(this).addToRequestQueue(new StringRequest(Request.Method.GET, ACTIVATE_URL,
                    new MessageResponseListener(this), new SplashErrorListener(this)));
            return;
        }
        Prefs.username = usernameEditBox.getText().toString();
        Prefs.password = passwordEditBox.getText().toString();
        // commit() writes synchronously, so the credentials are on disk before the account lookup
        // starts.
        Prefs.editor.putString("username", Prefs.username);
        Prefs.editor.putString("password", Prefs.password);
        Prefs.editor.commit();
        fetchUserInfo();
    }

    void checkUpdate() {
        VolleySingleton.getInstance(this).addToRequestQueue(new AppInfoRequest(this, Request.Method.POST, UPDATE_URL,
                new UpdateResponseListener(this), new SplashEmptyErrorListener(this)));
    }

    void downloadUpdate(String url) {
        new ApkDownloader(this).downloadApk(url);
    }

    void loadAllContent() {
        // zip emits only once all six requests have delivered; an error from any one of them fails
        // the whole load.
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
                .subscribe(new SplashObserver(this));
    }

    void proceedToSignIn(ContentLists lists) {
        // The list is changed in place: a "Favorite" entry with id "-1" goes to index 0, ahead of
        // the fetched entries.
        List<CategoryFull> categories = lists.getSeries();
        categories.add(0, new CategoryFull("-1", "Favorite", 0, false, 0));

        // Category states (origin 2) are requested first; SplashCategoryObserver requests origin 1
        // after applying them.
        channelStateViewModel.loadSettings(2);
        channelStateViewModel.getSettings().observe(this, new SplashCategoryObserver(this, categories, lists.getLiveStreams()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Binds the view fields before any listener below is attached to them.
        ButterKnife.bind(this);
        // Must run before the ViewModelProviders calls below, because they read viewModelFactory.
        dagger.android.AndroidInjection.inject(this);

        apiService = RetrofitClient.getRetrofit().create(PlayerApi.class);
        channelsViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveStreamViewModel.class);
        liveCategoriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveCatViewModel.class);
        vodViewModel = ViewModelProviders.of(this, viewModelFactory).get(VodViewModel.class);
        vodCategoriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(VodCatViewModel.class);
        seriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieViewModel.class);
        seriesCategoriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesCategoryViewModel.class);
        channelStateViewModel = ViewModelProviders.of(this, viewModelFactory).get(ItemSettingViewModel.class);

        activationCheckBox.setOnCheckedChangeListener(new SplashCheckedListener(this));
        usernameEditBox.setOnFocusChangeListener(new SplashScreenFocusHandler(this));
        passwordEditBox.setOnFocusChangeListener(new SplashScreenFocusListener(this));
        // Runs last, once the views, listeners and view models are all set up.
        initPreferences();
    }
}
