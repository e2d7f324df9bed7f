/*
 * Plays live TV channels full screen with ExoPlayer, driven by remote keys or touch: a two-pane
 * menu of categories and channels, number-key entry, up/down channel stepping, taps, and
 * long-press settings popups for favourites and locks. List clicks, keys and the digit timer all
 * lead into selectChannel, which either asks for a password or calls playChannel (release,
 * rebuild, buildMediaSource) and then showChannelInfo (details panel, logo, guide request).
 * channelIndex and categoryIndex are the shared cursor into the two adapters. One Handler with a
 * single numberInputTimeout slot serves both the digit timer and the 8-second hiding of the
 * details panel. The player exists between onStart and onStop, or until onPause on API 23 and
 * below, and releasePlayer keeps track settings for the next build; lock, visibility and order
 * changes are stored through the view models, with a stored password gating unlocks.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.master.websnapp.R;
import com.britetro.snaptv.QuickPlayerApp;
import com.britetro.snaptv.di.ViewModelFactory;
import com.britetro.snaptv.adapter.LiveAdapter;
import com.britetro.snaptv.adapter.LiveCatAdapter;
import com.britetro.snaptv.api.PlayerApi;
import com.britetro.snaptv.api.RetrofitClient;
import com.britetro.snaptv.database.itemsettings.ItemSettingViewModel;
import com.britetro.snaptv.database.live.LiveStreamViewModel;
import com.britetro.snaptv.database.livecat.LiveCatViewModel;
import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.model.ChannelState;
import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.utils.ApiUrlBuilder;
import com.britetro.snaptv.utils.Prefs;
import com.britetro.snaptv.utils.TrackUtils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * viewModelFactory is filled by the AndroidInjection call in onCreate, which must run before any
 * view model is requested.
 */
public class LiveActivity extends InjectableActivity {

    /**
     * Both menu panes are shown and hidden together, and isMenuVisible reads only menuLayout, so
     * that one pane stands for both.
     */
    ConstraintLayout menuLayout, menuLayout2;

    PlayerView playerView;

    Button selectTracksButton;

    TextView search_key;

    /**
     * Track selection parameters kept across player rebuilds: releasePlayer copies the live
     * selector's parameters here, and playChannel hands them to the next selector.
     */
    private DefaultTrackSelector.Parameters trackSelectorParameters;

    private DefaultTrackSelector trackSelector;

    private MediaSource mediaSource;

    /**
     * Null whenever no stream is loaded; onStart, releasePlayer and playChannel all use null as
     * the test for having no player.
     */
    private com.google.android.exoplayer2.SimpleExoPlayer player;
    /**
     * Assigned in playChannel before buildMediaSource runs, which reads this field for both the
     * downloaded case and the network case.
     */
    DataSource.Factory dataSourceFactory;
    ImageView mChannelImage;

    TextView mChannelNumber, mChannelName, mChannelGroup;
    LiveStreamViewModel channelViewModel;
    private LiveCatViewModel categoryViewModel;
    private ItemSettingViewModel channelStateViewModel;
    /**
     * List positions into channelAdapter and categoryAdapter; the channel position drives remote
     * up/down, number entry and menu scrolling.
     */
    int channelIndex = 0;
    int categoryIndex = 0;

    ListView channelsRV;
    ListView packagesRV;
    LiveAdapter channelAdapter;
    LiveCatAdapter categoryAdapter;


    /**
     * Set while a track dialog is open, so a second press on the track button cannot open another
     * one.
     */
    private boolean trackDialogShowing;
    private GestureDetector gestureDetector;


    ConstraintLayout channelDetailsLayout;
    PopupWindow channelSettingsPopup;
    PopupWindow categorySettingsPopup;

    Button favoriteButton, lockButton, categoryLockButton, categoryUpButton, categoryDownButton;

    EditText searchEditText;
    SearchView searchView;

    /**
     * One cookie store for the whole process, shared by every instance of this screen;
     * ACCEPT_ORIGINAL_SERVER keeps only cookies set by the server that sent them.
     */
    private static final CookieManager cookieManager;

    static {
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    TextView epgTitle, epgDescription, epgStart, epgEnd;
    private PlayerApi apiService;
    @Inject
    ViewModelFactory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        dagger.android.AndroidInjection.inject(this);
        ButterKnife.bind(this);

        apiService = RetrofitClient.getRetrofit().create(PlayerApi.class);

        // Installs the shared store as the JVM-wide cookie handler only when it is not already the
        // default.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        try {
            channelIndex = 0;
            // The channel list starts at its first entry. Category position 1 is what
            // showChannelInfo uses for the group label until a package is clicked.
            categoryIndex = 1;
        } catch (Exception ignored) {
        }

        // Default parameters for the first player; every later player gets the ones saved by
        // releasePlayer.
        trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(this).build();
        // All three view models come from the injected factory, so the inject call above must come
        // first.
        channelViewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(LiveStreamViewModel.class);
        categoryViewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(LiveCatViewModel.class);

        channelStateViewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(ItemSettingViewModel.class);

        // Both adapters are attached to their lists before observeCategories starts loading data.
        channelAdapter = new LiveAdapter(this);
        categoryAdapter = new LiveCatAdapter(this);

        // Setup adapters
        channelsRV.setAdapter(channelAdapter);
        packagesRV.setAdapter(categoryAdapter);


        // Gestures reach this detector only through onTouchEvent.
        gestureDetector = new GestureDetector(this, new GestureHandler());

        observeCategories();
        // The popups and their buttons are built once here. showChannelSettings and
        // showCategorySettings only show them and rebind listeners, so these calls must run before
        // any long press.
        createChannelSettingsPopup();
        createCategorySettingsPopup();
        setupSearchView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On return to the screen, playback is rebuilt only when no player exists and the channel
        // list already has entries; channelIndex keeps the last choice.
        if (player == null && channelAdapter.getCount() > 0) selectChannel(channelIndex);
        // Above API 23 the player lives from onStart to onStop, because a window there can stay
        // visible while paused. At 23 and below, onPause releases it instead.
        if (com.google.android.exoplayer2.util.Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (com.google.android.exoplayer2.util.Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (com.google.android.exoplayer2.util.Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Release any current player and start playing the channel
    private void playChannel(LiveStream channel) {
        // After releasePlayer the player field is null, so the block below builds a fresh player
        // on every call; track choices survive through trackSelectorParameters.
        releasePlayer();
        if (player == null) {

            // The second argument is the stream id with a .ts suffix; for example, id 42 gives a
            // path ending in 42.ts.
            String url = ApiUrlBuilder.buildApiUrl("live", channel.getStreamId().toString() + ".ts");
            Uri uri = Uri.parse(url);

            boolean preferExtensionDecoders = true;
            QuickPlayerApp applicatonL = (QuickPlayerApp) getApplication();

            // mediaDataSourceFactory User Agent

            dataSourceFactory = new DefaultDataSourceFactory(this, com.google.android.exoplayer2.util.Util.getUserAgent(this, "snaptv"));

            com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory;

            trackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();

            // Renderers come from the application object, and passing true asks it to prefer
            // extension decoders.
            com.google.android.exoplayer2.RenderersFactory renderersFactory = applicatonL.buildRenderersFactory(preferExtensionDecoders);

            trackSelector = new DefaultTrackSelector(this, trackSelectionFactory);
            trackSelector.setParameters(trackSelectorParameters);

            // The player is built with the selector configured above, so the track dialog and
            // updateSelectTracksButton see its tracks.
            player = new com.google.android.exoplayer2.SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).build();
            // The listener retries after errors and refreshes the track button on state changes.
            player.addListener(new PlayerEventListener());
            player.setPlayWhenReady(true);
            playerView.setPlayer(player);
            // No on-screen controls are shown; channel changes go through keys, taps and the menu
            // instead.
            playerView.setUseController(false);
            playerView.setErrorMessageProvider(new PlaybackErrorProvider());
            playerView.setKeepScreenOn(true);
            playerView.setResizeMode(3);
            player.setVideoScalingMode(com.google.android.exoplayer2.C.VIDEO_SCALING_MODE_SCALE_TO_FIT);

            // buildMediaSource reads dataSourceFactory, so this call must come after the factory
            // is assigned above.
            mediaSource = buildMediaSource(uri);
            player.prepare(mediaSource);


            // Sets the button for the new player; PlayerEventListener repeats this on every state
            // change, as tracks become known.
            updateSelectTracksButton();

        }
    }


    final void onChannelSelectionChanged() {
    }


    /**
     * Starts loading categories, then observes them with this activity as the lifecycle owner, so
     * updates stop when the screen is destroyed.
     */
    private void observeCategories() {


        categoryViewModel.loadItems();
        categoryViewModel.getLiveData().observe(this, new PackagesObserver(this));
    }



    /**
     * Opens both panes and puts focus and scroll on the current channel, so remote keys start from
     * it.
     */
    private void showMenu() {
        menuLayout.setVisibility(View.VISIBLE);
        menuLayout2.setVisibility(View.VISIBLE);
        channelsRV.requestFocus();
        channelsRV.setSelection(channelIndex);
        channelsRV.smoothScrollToPosition(channelIndex);
    }

    /**
     * The package list is hidden while searching; hideSearch brings it back.
     */
    private void showSearch() {
        searchView.setVisibility(View.VISIBLE);
        searchView.requestFocus();
        packagesRV.setVisibility(View.GONE);
    }


    /**
     * Enabled only when a player exists and the selector offers track choices.
     */
    private void updateSelectTracksButton() {
        selectTracksButton.setEnabled(player != null && TrackUtils.hasTrackOptions(trackSelector));
    }

    /**
     * Renumbers categories by their current adapter order and stores that order. Each category
     * gets a state whose position is its list index, with visibility true and the last field 2;
     * for example, [A, B, C] saves positions 0, 1 and 2. The states are saved first. Then their
     * lock and position are copied back onto the categories with matching ids, and the whole list
     * replaces the stored categories. With duplicate ids, every duplicate ends up with the
     * position of the last one.
     */
    final void syncCategoryStates() {
        List<ChannelState> states = new ArrayList<>();
        List<CategoryFull> categories = categoryAdapter.getCategories();
        for (int i = 0; i < categories.size(); i++) {
            states.add(new ChannelState(
                    categories.get(i).getCategoryId(),
                    i,
                    true,
                    categories.get(i).isLocked(),
                    2
            ));
        }

        channelStateViewModel.saveSettings(states);

        for (ChannelState state : states) {
            for (CategoryFull category : categories) {
                if (state.getItemId().equals(category.getCategoryId())) {
                    category.setLocked(state.isLocked());
                    category.setPosition(state.getPosition());
                }
            }
        }

        categoryViewModel.replaceAll(categories);
    }


    /**
     * Copies the live selector's parameters, keeping any choice made in the track dialog; without
     * a selector the old value stays.
     */
    private void saveTrackParameters() {
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
    }

    /**
     * Picks a media source for the URI. A finished download wins over the network; otherwise the
     * type inferred from the URI picks DASH, SmoothStreaming, HLS or progressive. The .ts URL
     * built by playChannel carries none of the manifest extensions, so it takes the progressive
     * branch.
     */
    private MediaSource buildMediaSource(Uri uri) {
        QuickPlayerApp app = (QuickPlayerApp) getApplication();
        com.google.android.exoplayer2.offline.DownloadRequest cached = app.getDownloadTracker().getDownloadRequest(uri);

        if (cached != null) {
            return com.google.android.exoplayer2.offline.DownloadHelper.createMediaSource(cached, dataSourceFactory);
        }

        // Content type inferred from the URI
        int type = com.google.android.exoplayer2.util.Util.inferContentType(uri);

        switch (type) {

            case 0:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case 1:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case 2:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case com.google.android.exoplayer2.C.TYPE_OTHER:
                return new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
            default:
                // Any other value throws; when this is reached through selectChannel, its catch
                // swallows the exception.
                throw new IllegalStateException("Unsupported type: " + type);

        }
    }

    /**
     * True when no password is stored or the stored one is empty; lock actions then offer to
     * create a password instead of asking for it.
     */
    private boolean hasNoPassword() {
        String pass = Prefs.preferences.getString("user_password", "");
        return pass.length() == 0;
    }

    /**
     * The input service may be absent, so the call is guarded.
     */
    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Key and back handling check search before the menu, so search closes first.
     */
    final boolean isSearchVisible() {
        return this.searchView.getVisibility() == View.VISIBLE;
    }


    /**
     * Asks for the password before a category lock is removed from the settings popup; the
     * listener gets the field, the category and the dialog.
     */
    private void promptCategoryPassword(CategoryFull category) {

        // Prepare dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(LiveActivity.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText passwordField = dialogView.findViewById(R.id.password);
        Button enterButton = dialogView.findViewById(R.id.enter_password);

        builder.setView(dialogView);

        // The dialog is created and shown before the click listener is attached; the button
        // belongs to the inflated view, so it can be wired after show.
        AlertDialog dialog = builder.create();
        dialog.show();

        enterButton.setOnClickListener(new PasswordCheckClickListener(this, passwordField, category, dialog));
    }

    /**
     * Same dialog as promptCategoryPassword, but the listener also gets the list position;
     * onPackageItemClick uses this for a locked package.
     */
    private void promptCategoryPasswordForPosition(CategoryFull category, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LiveActivity.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText passwordField = dialogView.findViewById(R.id.password);
        Button enterButton = dialogView.findViewById(R.id.enter_password);

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.show();

        enterButton.setOnClickListener(new PackagePasswordClickListener(this, passwordField, position, category, dialog));
    }


    /**
     * Password dialog for a channel whose lock flag is set, opened from the channel settings
     * popup.
     */
    private void promptChannelPassword(LiveStream channel) {

        // Prepare dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(LiveActivity.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText passwordField = dialogView.findViewById(R.id.password);
        Button enterButton = dialogView.findViewById(R.id.enter_password);

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.show();

        enterButton.setOnClickListener(new LivePasswordClickListener(this, passwordField, channel, dialog));
    }

    /**
     * Password dialog used by selectChannel for a locked channel; the listener gets the position
     * along with the channel.
     */
    private void promptChannelPasswordForPosition(LiveStream channel, int position) {

        // Prepare dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(LiveActivity.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText passwordField = dialogView.findViewById(R.id.password);
        Button enterButton = dialogView.findViewById(R.id.enter_password);

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.show();

        enterButton.setOnClickListener(new ChannelPasswordClickListener(this, passwordField, channel, position, dialog));
    }

    /**
     * Keeps live playback going: errors lead to retry instead of stopping, and state changes
     * refresh the track button.
     */
    private class PlayerEventListener implements com.google.android.exoplayer2.Player.EventListener {

        @Override
        public void onPositionDiscontinuity(int reason) {
            // Retries only when the player holds an error at the time of the discontinuity.
            if (player.getPlayerError() != null) {
                player.retry();
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateSelectTracksButton();
        }

        @Override
        public void onPlayerError(com.google.android.exoplayer2.ExoPlaybackException e) {
            // Each playback error is answered with a retry on the current source.
            player.retry();
        }

    }


    /**
     * Turns a playback error into the text shown by the player view. Only renderer errors caused
     * by decoder setup get a specific message; every other error gets the generic one.
     */
    private class PlaybackErrorProvider implements com.google.android.exoplayer2.util.ErrorMessageProvider<com.google.android.exoplayer2.ExoPlaybackException> {
        @Override
        public Pair<Integer, String> getErrorMessage(com.google.android.exoplayer2.ExoPlaybackException e) {
            String errorString = getString(R.string.error_generic);
            if (e.type == com.google.android.exoplayer2.ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException) {
                    com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                            (com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException) cause;
                    // No codec info means no usable decoder was found: a failed decoder query, a
                    // required secure decoder, or plain absence, with the MIME type where it
                    // applies. With codec info, the named decoder existed but could not be
                    // created.
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString = getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                        } else {
                            errorString = getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString = getString(R.string.error_instantiating_decoder, decoderInitializationException.codecInfo.name);
                    }
                }
            }

            // The int half of the pair is always 0 here.
            return Pair.create(0, errorString);
        }
    }


    /**
     * Saves track parameters before release so the next player reuses them, then drops the player,
     * source and selector. Nulling player is what lets onStart and playChannel build a new one.
     * Does nothing when there is no player.
     */
    private void releasePlayer() {
        if (player != null) {
            saveTrackParameters();
            player.release();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    // Fav settings

    private void showChannelSettings(LiveStream channel) {
        // The popup is already created in createChannelSettingsPopup().
        channelSettingsPopup.showAtLocation(playerView, Gravity.CENTER, 0, 0);

        // Check if the channel is favorite
        if (channel.isVisible()) {
            // The favourite label follows isVisible and the lock label follows isFavorite. The
            // click handlers below toggle those same flags, and selectChannel asks for a password
            // when isFavorite is true.
            favoriteButton.setText(getResources().getString(R.string.remove_fav));
        } else {
            favoriteButton.setText(getResources().getString(R.string.add_fav));
        }

        // Check if the channel is locked
        if (channel.isFavorite()) {
            lockButton.setText(getResources().getString(R.string.remove_lock));
        } else {
            lockButton.setText(getResources().getString(R.string.add_lock));
        }

        // Set listeners for the buttons
        favoriteButton.setOnClickListener(v -> {
            // Flips the flag, stores the channel and its setting, then closes the popup. Listeners
            // are set again on each show, so they act on the channel shown last.
            channel.setVisible(!channel.isVisible());
            saveChannelState(channel);
            channelSettingsPopup.dismiss();
        });

        lockButton.setOnClickListener(v -> {
            // With no password yet, a lock press opens the create-password dialog and leaves the
            // flag unchanged.
            if (hasNoPassword()) {
                showCreatePasswordDialog();
            } else {
                // Removing a lock needs the password; setting one does not.
                if (channel.isFavorite()) {
                    promptChannelPassword(channel);
                } else {
                    channel.setFavorite(true);
                    saveChannelState(channel);
                    channelSettingsPopup.dismiss();
                }
            }
        });
    }

    private void showCategorySettings(int cat) {

        // A one-element array passed to both move listeners, so they share a single mutable
        // position cell.
        final int[] position = {cat};

        // The popup is already created in createCategorySettingsPopup().
        categorySettingsPopup.showAtLocation(playerView, Gravity.CENTER, 0, 0);

        categoryUpButton.setOnClickListener(new PreviousPackageClickListener(this, position));

        categoryDownButton.setOnClickListener(new NextPackageClickListener(this, position));

        // Check if the category is locked
        if (categoryAdapter.getCategory(cat).isLocked()) {
            categoryLockButton.setText(getResources().getString(R.string.remove_lock));
        } else {
            categoryLockButton.setText(getResources().getString(R.string.add_lock));
        }

        // Set listeners for the buttons

        categoryLockButton.setOnClickListener(v -> {
            // Same rule as for channels: no password opens the create dialog, removing a lock asks
            // for the password, and adding a lock saves at once.
            if (hasNoPassword()) {
                showCreatePasswordDialog();
            } else {
                if (categoryAdapter.getCategory(cat).isLocked()) {
                    promptCategoryPassword(categoryAdapter.getCategory(cat));
                } else {
                    categoryAdapter.getCategory(cat).setLocked(true);
                    saveCategoryState(categoryAdapter.getCategory(cat));
                    categorySettingsPopup.dismiss();
                }
            }
        });

    }


    /**
     * Commits a typed channel number after a pause. The runnable counts one-second ticks and acts
     * on the first run after the counter passes 3: it runs now (0), then at about 1 s (1), 2 s
     * (2), 3 s (3) and 4 s (4). So the number is taken about four seconds after the last digit.
     * Each new digit calls this again, which cancels the pending run and restarts the count.
     */
    private void handleNumberInput() {
        // Cancels whatever runnable this field holds, which may also be the details-hiding task
        // set elsewhere.
        handler.removeCallbacks(numberInputTimeout);
        numberInputTicks = 0;
        numberInputTimeout = () -> {
            if (numberInputTicks > 3 && !numberInput.isEmpty()) {
                int newIndex = Integer.parseInt(numberInput);
                // Typed numbers are 1-based: "12" selects list position 11, and "0" gives -1,
                // which fails the range test and clears the input.
                newIndex = newIndex - 1;
                if (newIndex >= 0 && newIndex < channelAdapter.getCount()) {
                    search_key.setVisibility(View.GONE);
                    channelIndex = newIndex;
                    onChannelSelectionChanged();
                    selectChannel(channelIndex);
                } else {
                    numberInput = "";
                    search_key.setVisibility(View.GONE);
                }
            } else {
                scheduleNumberInputTick();
            }
        };

        numberInputTimeout.run();
    }


    /**
     * Shared slot for the single delayed task: the digit timer, or the task that hides channel
     * details after 8 seconds. Assigning it replaces the task that later removeCallbacks calls can
     * cancel.
     */
    private Runnable numberInputTimeout;
    private int numberInputTicks;
    /**
     * Created during construction on the main thread, so posted tasks run there and can touch
     * views.
     */
    private Handler handler = new Handler();

    private void scheduleNumberInputTick() {
        numberInputTicks++;
        // Posted at an absolute uptime one second ahead, which is the clock postAtTime expects.
        long time = SystemClock.uptimeMillis() + 1000;
        handler.postAtTime(numberInputTimeout, time);
    }

    /**
     * Digits typed so far, as text. Cleared when selectChannel starts playback, or when the
     * committed number is out of range.
     */
    String numberInput = "";

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                if (isSearchVisible()) {
                    hideSearch();
                    return true;
                } else if (isMenuVisible()) {
                    hideMenu();
                    return true;
                } else {
                    // Leaving the screen releases the player before finish.
                    if (playerView != null) releasePlayer();
                    finish();
                }
            }
            // Center or Enter opens the menu when it is closed; while the menu is open, the key
            // goes on to the focused list.
            if (KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode() || KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    showMenu();
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_DPAD_LEFT == event.getKeyCode() || KeyEvent.KEYCODE_DPAD_RIGHT == event.getKeyCode()) {
                // Left or right with the menu closed shows the channel details for 8 seconds. The
                // event is not consumed, so it still reaches super.
                if (!isMenuVisible() && channelDetailsLayout.getVisibility() == View.GONE) {
                    channelDetailsLayout.setVisibility(View.VISIBLE);
                    handler.removeCallbacks(numberInputTimeout);
                    numberInputTimeout = () -> channelDetailsLayout.setVisibility(View.GONE);
                    handler.postDelayed(numberInputTimeout, 8000);
                }
            }
            if (KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    // Select the previous channel
                    channelIndex = (channelIndex == 0) ? channelAdapter.getCount() : channelIndex;
                    // Wraps around: from position 0 the index first becomes the count, so the
                    // decrement lands on the last channel. With 20 channels, 0 goes to 19.
                    channelIndex--;
                    selectChannel(channelIndex);
                    onChannelSelectionChanged();
                    return true;

                }
            }
            if (KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    // Select the next channel
                    if (channelIndex == channelAdapter.getCount() - 1) {
                        // From the last position the index wraps to 0.
                        channelIndex = 0;
                    } else {
                        channelIndex++;
                    }
                    selectChannel(channelIndex);
                    onChannelSelectionChanged();
                    return true;

                }
            }
            // a typed number that names no channel starts over with the next key
            if (!numberInput.isEmpty() && Integer.parseInt(numberInput) > channelAdapter.getCount()) numberInput = "";
            // Each digit key does the same work: it appends the digit and shows the text, then
            // either warns when the number exceeds the channel count or restarts the commit timer.
            // For example, with 50 channels, 6 then 0 gives 60, which shows the warning and starts
            // no timer.
            if (KeyEvent.KEYCODE_0 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    numberInput += "0";
                    search_key.setText(numberInput);
                    // Equivalent to number > count: with 50 channels, 50 passes and 51 fails.
                    if (Integer.parseInt(numberInput) - 1 > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        handleNumberInput();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_1 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    numberInput += "1";
                    search_key.setText(numberInput);
                    if (Integer.parseInt(numberInput) - 1 > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        handleNumberInput();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_2 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    numberInput += "2";
                    search_key.setText(numberInput);
                    if (Integer.parseInt(numberInput) - 1 > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        handleNumberInput();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_3 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    numberInput += "3";
                    search_key.setText(numberInput);
                    if (Integer.parseInt(numberInput) - 1 > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        handleNumberInput();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_4 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    numberInput += "4";
                    search_key.setText(numberInput);
                    if (Integer.parseInt(numberInput) - 1 > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        handleNumberInput();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_5 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    numberInput += "5";
                    search_key.setText(numberInput);
                    if (Integer.parseInt(numberInput) - 1 > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        handleNumberInput();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_6 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    numberInput += "6";
                    search_key.setText(numberInput);
                    if (Integer.parseInt(numberInput) - 1 > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        handleNumberInput();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_7 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    numberInput += "7";
                    search_key.setText(numberInput);
                    if (Integer.parseInt(numberInput) - 1 > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        handleNumberInput();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_8 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    numberInput += "8";
                    search_key.setText(numberInput);
                    if (Integer.parseInt(numberInput) - 1 > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        handleNumberInput();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_9 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    numberInput += "9";
                    search_key.setText(numberInput);
                    if (Integer.parseInt(numberInput) - 1 > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        handleNumberInput();
                    }
                    return true;
                }
            }


        }
        // Keys not consumed above continue to the default handling, including back after finish
        // has been called.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Stores the channel row, then its setting with the last field 1 (categories use 2), and
     * redraws the list so the labels change at once.
     */
    void saveChannelState(LiveStream channel) {
        channelViewModel.insert(channel);
        ChannelState state = new ChannelState(
                channel.getStreamId().toString(),
                channel.getPosition(),
                channel.isVisible(),
                channel.isFavorite(),
                1
        );
        channelStateViewModel.saveSetting(state);
        channelAdapter.notifyDataSetChanged();
    }

    /**
     * Category counterpart of saveChannelState; visibility is always saved as true.
     */
    private void saveCategoryState(CategoryFull category) {
        categoryViewModel.update(category);
        ChannelState state = new ChannelState(
                category.getCategoryId(),
                category.getPosition(),
                true,
                category.isLocked(),
                2
        );
        channelStateViewModel.saveSetting(state);
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Only the first pane is checked; showMenu and hideMenu always change both panes together.
     */
    private boolean isMenuVisible() {
        return menuLayout.getVisibility() == View.VISIBLE;
    }

    final void hideMenu() {
        menuLayout.setVisibility(View.GONE);
        menuLayout2.setVisibility(View.GONE);
    }

    /**
     * Also clears the query text, so reopening search starts empty.
     */
    final void hideSearch() {
        searchView.setVisibility(View.GONE);
        searchEditText.setText("");
        searchView.clearFocus();
        packagesRV.setVisibility(View.VISIBLE);
    }

    /**
     * Same order as the back branch in dispatchKeyEvent, for back events that arrive by this path.
     */
    @Override
    public void onBackPressed() {
        if (isSearchVisible()) {
            hideSearch();
            return;
        }
        if (isMenuVisible()) {
            hideMenu();
        } else {
            if (playerView != null) releasePlayer();
            finish();
        }
    }

    /**
     * The id "-1" stands for the favourites list; any other id loads that category's streams. Each
     * branch observes its own LiveData with its own observer class. Exceptions thrown while
     * starting the load are swallowed.
     */
    private void loadChannelsForCategory(String id) {

        boolean isFav = id.equals("-1");

        try {
            LiveData<List<LiveStream>> data;

            if (isFav) {
                channelViewModel.loadFavorites();
                data = channelViewModel.getFavorites();
                data.observe(this, new ChannelsLoadedObserver(this));
            } else {
                channelViewModel.loadByCategory(id);
                data = channelViewModel.getCategoryStreams();
                data.observe(this, new ChannelsRefreshObserver(this));
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Fills the details panel for a channel position and shows it for 8 seconds. The panel is
     * hidden and the pending task cancelled first, so a fresh timer replaces any old one.
     */
    final void showChannelInfo(int index) {
        channelDetailsLayout.setVisibility(View.GONE);
        handler.removeCallbacks(numberInputTimeout);
        // Three-digit, 1-based number: position 4 shows 005, and position 1233 shows 1234.
        // Locale.ENGLISH keeps the digits ASCII.
        mChannelNumber.setText(String.format(Locale.ENGLISH, "%03d", index + 1));
        mChannelName.setText(channelAdapter.getChannel(index).getName());
        // The group label comes from categoryIndex, the package opened last, not from the
        // channel's own category.
        mChannelGroup.setText(categoryAdapter.getCategory(categoryIndex).getCategoryName());
        String logoSrc = channelAdapter.getChannel(index).getStreamIcon();
        // The app logo is shown while the image loads and when loading fails.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.app_logo).error(R.drawable.app_logo).centerCrop();


        // Loading with the application context ties the request to the app rather than to this
        // activity's lifecycle.
        com.bumptech.glide.RequestBuilder<Drawable> builder = com.bumptech.glide.Glide.with(getApplicationContext()).load(logoSrc);
        builder.apply(options);
        builder.into(mChannelImage);
        channelDetailsLayout.setVisibility(View.VISIBLE);
        // loadEpg clears the guide fields and starts an asynchronous request for this stream id.
        loadEpg(channelAdapter.getChannel(index).getStreamId().toString());
        numberInputTimeout = () -> channelDetailsLayout.setVisibility(View.GONE);
        handler.postDelayed(numberInputTimeout, 8000);
    }


    boolean enabled = true;


    /**
     * Old guide text is cleared first, so a previous channel's data does not remain while the
     * request runs. Retrofit's enqueue runs the call in the background.
     */
    private void loadEpg(String id) {
        epgStart.setText("");
        epgEnd.setText("");
        epgTitle.setText("");
        epgDescription.setText("");

        apiService.fetchEpg(ApiUrlBuilder.getShortEpgParams(id)).enqueue(new EpgCallback(this));


    }


    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Touches go to the gesture detector first; only events it does not handle reach the default
     * handler.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event))
            return true;

        else
            return super.onTouchEvent(event);
    }

    /**
     * Built once from onCreate. The popup is focusable, so it takes key input; with a transparent
     * background and outside touches enabled, a tap outside it closes it.
     */
    private void createChannelSettingsPopup() {
        // Inflate the layout for the PopupWindow.

        View popupView = getLayoutInflater().inflate(R.layout.channel_settings, null, false);

        // Create a new PopupWindow using the inflated layout.
        channelSettingsPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        channelSettingsPopup.setOutsideTouchable(true);
        channelSettingsPopup.setTouchable(true);
        channelSettingsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set up the buttons for favoriting or locking a channel.
        favoriteButton = (Button) popupView.findViewById(R.id.btn_favorite);
        lockButton = (Button) popupView.findViewById(R.id.btn_lock);


    }

    /**
     * Same setup as the channel popup, with a lock button and two move buttons.
     */
    private void createCategorySettingsPopup() {
        // Inflate the layout for the PopupWindow.

        View popupView = getLayoutInflater().inflate(R.layout.category_settings, null, false);

        // Create a new PopupWindow using the inflated layout.
        categorySettingsPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        categorySettingsPopup.setOutsideTouchable(true);
        categorySettingsPopup.setTouchable(true);
        categorySettingsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set up the buttons for locking or moving a category.
        categoryLockButton = (Button) popupView.findViewById(R.id.btn_lock);
        categoryUpButton = (Button) popupView.findViewById(R.id.button_up);
        categoryDownButton = (Button) popupView.findViewById(R.id.button_down);

    }

    /**
     * Recolours the inner text field and icons, found by id inside the SearchView. searchEditText
     * is kept so hideSearch can clear it.
     */
    private void setupSearchView() {
        // Set theme colors for the search view

        searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.white_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_light));
        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_close_white_24dp);
        ((ImageView) searchView.findViewById(R.id.search_button)).setImageResource(R.drawable.ic_search_white_24dp);

        // Expand the search view
        searchView.setIconified(false);

        // Remove the initial focus on the search view widget
        searchView.clearFocus();

        // Set query and focus listeners for the search view

        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        // Both listeners receive this activity so they can act on it.
        searchView.setOnQueryTextFocusChangeListener(new ScrollToFocusListener(this));
    }


    /**
     * A long press on a package opens its settings popup; returning true consumes the press.
     */
    public boolean onLongCategoryItemClick(AdapterView<?> parent, int position) {
        showCategorySettings(position);
        return true;
    }

    /**
     * A long press on a channel opens the settings popup for that channel.
     */
    public boolean onLongChannelItemClick(AdapterView<?> parent, int position) {
        showChannelSettings(channelAdapter.getChannel(position));
        return true;
    }

    /**
     * An unlocked package becomes the current one, its channels load, and focus moves to the first
     * channel. A locked package asks for the password, or offers to create one when none exists.
     */
    public void onPackageItemClick(AdapterView<?> parent, int position) {
        // Show the list of channels belonging to this package
        CategoryFull category = categoryAdapter.getCategory(position);
        if (!category.isLocked()) {
            categoryIndex = position;
            channelIndex = 0;
            loadChannelsForCategory(category.getCategoryId());
            onChannelSelectionChanged();

            channelsRV.requestFocus();
            channelsRV.setSelection(0);
            return;
        }
        if (!hasNoPassword()) {
            promptCategoryPasswordForPosition(category, position);
        } else {
            showCreatePasswordDialog();
        }
    }

    /**
     * Records the position before selecting, so remote up/down continue from the clicked channel.
     */
    public void onChannelItemClick(AdapterView<?> parent, int position) {
        channelIndex = position;
        onChannelSelectionChanged();
        selectChannel(position);
    }

    /**
     * Plays a channel unless its isFavorite flag is set, in which case it asks for the password
     * instead. After starting playback it shows the details, closes the menu and clears typed
     * digits. When started from search, it also closes search and reloads the channel's own
     * category. A null channel does nothing, and exceptions are swallowed.
     */
    private void selectChannel(int position) {
        LiveStream channel = channelAdapter.getChannel(position);
        if (channel == null) {
            return;
        }
        try {

            if (!channel.isFavorite()) {
                playChannel(channel);
                showChannelInfo(position);
                hideMenu();
                numberInput = "";
                if (isSearchVisible()) {
                    hideSearch();

                    loadChannelsForCategory(channel.getCategoryId());
                }
                return;
            }

            promptChannelPasswordForPosition(channel, position);


        } catch (Exception ignored) {
        }
    }


    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }


    public void onSearchButtonClick() {
        // Show the SearchView
        showSearch();
    }


    /**
     * Turns touch gestures into swipe calls and single taps into menu toggling.
     */
    private final class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        /**
         * Pixels and pixels per second; a swipe must pass both limits on its main axis.
         */
        private static final int SWIPE_MIN_DISTANCE = 100;
        private static final int SWIPE_THRESHOLD_VELOCITY = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event keeps the rest of the gesture coming to this detector.
            return true;
        }


        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger axis decides the direction. For example, dx 150 and dy 40 at 300 px/s
                // counts as horizontal, and since dx > 0 it calls onSwipeRight.
                if (Math.abs(diffX) > Math.abs(diffY)) {

                    if (Math.abs(diffX) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                } else if (Math.abs(diffY) > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    if (diffY > 0) {
                        onSwipeUp();
                    } else {
                        onSwipeDown();
                    }

                    result = true;
                }
            } catch (Exception exception) {
                // A failure while reading the events is logged, and the gesture is reported as not
                // handled.
                Log.e("TAG", exception.getMessage());
                exception.printStackTrace();
            }
            return result;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A single tap opens the menu when it is closed and closes it when it is open.
            if (!isMenuVisible()) {
                showMenu();
            } else {
                hideMenu();
            }
            return true;
        }
    }

    public void setSelectTracksButtonClick(View view) {
        // Only the track button opens the track dialog, and only when no dialog is open and track
        // choices exist; the dismiss callback clears the flag.
        if (view == selectTracksButton && !trackDialogShowing && TrackUtils.hasTrackOptions(trackSelector)) {
            trackDialogShowing = true;
            TrackUtils.buildTrackDialog(trackSelector,
                    dialog -> trackDialogShowing = false).show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Shown whenever a lock action finds no stored password; PasswordSetClickListener gets both
     * fields and the dialog.
     */
    public void showCreatePasswordDialog() {
        // Prepare dialog for creating a new password when none is set
        AlertDialog.Builder builder = new AlertDialog.Builder(LiveActivity.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_new_password, null);
        TextView title = dialogView.findViewById(R.id.dialog_title);
        title.setText(getResources().getString(R.string.create_pass));
        EditText passwordField = dialogView.findViewById(R.id.password);
        EditText confirmPasswordField = dialogView.findViewById(R.id.confirm_password);
        Button saveButton = dialogView.findViewById(R.id.save_password);

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.show();

        // Focus starts on the first field, so typing can begin at once.
        passwordField.requestFocus();

        saveButton.setOnClickListener(new PasswordSetClickListener(this, passwordField, confirmPasswordField, dialog));
    }


    // Forms in which the ViewBinding calls the handlers above
    public void onChannelItemClick(int position) {
        // The parent is passed as null; the handlers above never read it.
        onChannelItemClick(null, position);
    }

    public boolean onLongChannelItemClick(int position) {
        return onLongChannelItemClick(null, position);
    }

    public void onPackageItemClick(int position) {
        onPackageItemClick(null, position);
    }

    public boolean onLongCategoryItemClick(int position) {
        return onLongCategoryItemClick(null, position);
    }

    public void onSearchButtonClick(View view) {
        onSearchButtonClick();
    }

    // Bridges the listeners of this screen call
    static void access$2300(LiveActivity activity, View view) {
        // Each bridge forwards its arguments unchanged to the matching private method on the given
        // activity.
        activity.showKeyboard(view);
    }

    static void access$2400(LiveActivity activity, CategoryFull category) {
        activity.saveCategoryState(category);
    }

    static void access$2500(LiveActivity activity, LiveStream channel) {
        activity.playChannel(channel);
    }

    static void access$3000(LiveActivity activity, String categoryId) {
        activity.loadChannelsForCategory(categoryId);
    }

    static void access$3400(LiveActivity activity, int position) {
        activity.selectChannel(position);
    }
}
