/*
 * Plays live TV streams with LibVLC and wraps them in a remote-control style screen with a
 * category list, a channel list, a search box, an info banner with EPG text, and lock and favorite
 * popups. Categories are observed from a view model at start. A category click loads its channels,
 * and a channel click, arrow key or typed number sets channelPosition and calls playChannelAt,
 * which builds the stream URL, hands it to the shared MediaPlayer, reattaches the video views and
 * shows the banner. One Handler and one numberEntryRunnable field serve both the banner-hide timer
 * and the typed-number timer, so starting either cancels whichever was pending. Lock, favorite and
 * order changes are written both to the stream or category store and to a per-item settings store.
 */
package com.britetro.snaptv.activities;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.master.websnapp.R;
import com.britetro.snaptv.adapter.LiveAdapter;
import com.britetro.snaptv.adapter.LiveCatAdapter;
import com.britetro.snaptv.api.PlayerApi;
import com.britetro.snaptv.api.RetrofitClient;
import com.britetro.snaptv.database.itemsettings.ItemSettingViewModel;
import com.britetro.snaptv.database.live.LiveStreamViewModel;
import com.britetro.snaptv.database.livecat.LiveCatViewModel;
import com.britetro.snaptv.di.ViewModelFactory;
import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.model.ChannelState;
import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.utils.ApiUrlBuilder;
import com.britetro.snaptv.utils.Prefs;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.DisplayManager;
import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * All fields are touched only from UI callbacks, observers and posted runnables, so they are read
 * and written on the main thread.
 */
public class LiveActivityVlc extends InjectableActivity {

    static final String CLASS_NAME = LiveActivityVlc.class.getName();
    /**
     * Shared by the whole process: onCreate installs it as the default CookieHandler, and the
     * static block limits it to cookies set by the server that answered the request.
     */
    private static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    boolean autoPlayEnabled = true;
    private LibVLC libVlc = null;
    LiveStreamViewModel channelsViewModel;
    @Inject
    ViewModelFactory viewModelFactory;
    PopupWindow channelSettingsPopup;
    TextView search_key;
    PopupWindow categorySettingsPopup;
    Button favoriteButton;
    Button channelLockButton;
    Button categoryLockButton;
    Button moveUpButton;
    Button moveDownButton;
    ListView channelsRV;
    ListView packagesRV;
    VLCVideoLayout mVideoLayout;
    TextView mChannelName;
    TextView epgDescription;
    ConstraintLayout channelDetailsLayout;
    TextView mChannelNumber;
    ImageView mChannelImage;
    TextView epgStart;
    TextView mChannelGroup;
    TextView epgEnd;
    TextView epgTitle;
    SearchView searchView;
    View mRootView;
    ConstraintLayout menuLayout;
    ConstraintLayout menuLayout2;
    ProgressBar loadingProgress;
    /**
     * Index into channelAdapter of the channel last chosen; the arrow keys keep it inside
     * 0..count-1 by wrapping around.
     */
    int channelPosition = 0;
    /**
     * Index into categoryAdapter whose name the banner shows as the group; onCreate starts it at 1
     * and a category click replaces it.
     */
    int categoryPosition = 0;
    EditText searchEditText;
    /**
     * Digits typed so far, kept as text so that leading digits can be extended; playChannelAt, a
     * failed jump and the over-count check in dispatchKeyEvent clear it.
     */
    String channelNumberInput = "";
    private IVLCVout vlcVout;
    private Media media;
    MediaPlayer mediaPlayer = null;
    private PlayerApi apiService;
    private LiveCatViewModel categoriesViewModel;
    /**
     * One slot for two kinds of task, the banner hide and the number-entry tick; removeCallbacks
     * on it only cancels the task stored there last.
     */
    private Runnable numberEntryRunnable;
    private GestureDetector gestureDetector;
    /**
     * Built without a Looper argument, so it binds to the thread that constructs the activity, and
     * its posts run on the main thread.
     */
    private Handler handler = new Handler();
    LiveAdapter channelAdapter;
    LiveCatAdapter categoryAdapter;
    private ItemSettingViewModel favoritesViewModel;
    /**
     * Ticks counted since the last digit; scheduleNumberEntry resets it to zero and
     * postNumberEntryCheck adds one for each post.
     */
    private int digitCount;
    public DisplayManager displayManager;
    Button selectTracksButton;

    private void setupSearchView() {
        // The inner views are looked up by appcompat's own ids so their colors and icons can be
        // changed to suit the dark screen.
        searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.white_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_light));

        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_white_24dp);

        ImageView searchIcon = searchView.findViewById(R.id.search_button);
        searchIcon.setImageResource(R.drawable.ic_search_white_24dp);

        // Expanding the view and then clearing focus keeps the field open without grabbing focus
        // or raising the keyboard when the screen first shows.
        searchView.setIconified(false);
        searchView.clearFocus();

        searchView.setOnQueryTextListener(new SearchQueryListener2(this));

        searchView.setOnQueryTextFocusChangeListener(new ActivityFocusListener(this));
    }

    private boolean isMenuVisible() {
        return menuLayout.getVisibility() == View.VISIBLE;
    }

    private boolean hasNoPassword() {
        // A stored password of length zero means none was ever set, and the lock actions then ask
        // for a new password before anything else.
        return Prefs.preferences.getString("user_password", "").length() == 0;
    }

    private boolean isSearchVisible() {
        return searchView.getVisibility() == View.VISIBLE;
    }

    // Re-checks once per second; after more than three ticks jumps to the typed channel number.
    private void scheduleNumberEntry() {
        // Cancels whatever sits in the shared slot, either the banner hide or the previous
        // countdown, so each new digit restarts the wait from zero.
        handler.removeCallbacks(numberEntryRunnable);
        digitCount = 0;
        numberEntryRunnable = () -> {

            // Trace: the first run has digitCount 0, so it posts and the count becomes 1; the
            // ticks at one, two and three seconds post again and raise it to 4. The tick at four
            // seconds after the last digit falls through and jumps.
            if (digitCount <= 3 || channelNumberInput.isEmpty()) {
                postNumberEntryCheck();
                return;
            }

            // Channel numbers are one-based on screen, so typing "12" selects adapter index 11.
            int channelNumber = Integer.parseInt(channelNumberInput) - 1;
            // An index outside the adapter only hides the digits and clears the input without
            // changing channel.
            if (channelNumber >= 0 && channelNumber < channelAdapter.getCount()) {
                search_key.setVisibility(View.GONE);
                channelPosition = channelNumber;
                onChannelChanged();
                playChannelAt(channelPosition);
            } else {
                channelNumberInput = "";
                search_key.setVisibility(View.GONE);
            }
        };
        // The first run happens at once, counting tick zero and posting the next one, so no
        // separate post is needed here.
        numberEntryRunnable.run();
    }

    private void postNumberEntryCheck() {
        digitCount++;
        long now = SystemClock.uptimeMillis();
        // postAtTime on the uptime clock plus 1000 ms schedules the next check one second from
        // now.
        handler.postAtTime(numberEntryRunnable, now + 1000);
    }

    final void onChannelChanged() {
    }

    private void loadCategories() {
        // The load is started before observing, and the observer is registered with this activity
        // as owner so updates stop with its lifecycle.
        categoriesViewModel.loadItems();
        categoriesViewModel.getLiveData().observe(LiveActivityVlc.this, new CategoryListObserver(this));
    }

    final void showLoading() {
        // Visibility is changed only from the opposite state, so repeated calls have no further
        // effect.
        if (loadingProgress.getVisibility() == View.GONE)
            loadingProgress.setVisibility(View.VISIBLE);
    }

    private void showMenu() {
        // Both menu panels are shown together, and the channel list takes focus with the current
        // channel selected so D-pad input starts there.
        menuLayout.setVisibility(View.VISIBLE);
        menuLayout2.setVisibility(View.VISIBLE);
        channelsRV.requestFocus();
        channelsRV.setSelection(channelPosition);
        channelsRV.smoothScrollToPosition(channelPosition);
    }

    private void showSearch() {
        searchView.setVisibility(View.VISIBLE);
        searchView.requestFocus();
        // The category list is hidden for as long as the search box is visible; hideSearch shows
        // it again.
        packagesRV.setVisibility(View.GONE);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void attachVideoViews() {
        // Per the LibVLC attachViews parameters, subtitles are enabled and a SurfaceView is used
        // rather than a TextureView; the call follows each play so the new media renders into the
        // layout.
        mediaPlayer.attachViews(mVideoLayout, displayManager, true, false);
        // Keeps the display awake while this view is on screen, and SURFACE_FILL stretches the
        // video to fill the surface.
        mRootView.setKeepScreenOn(true);
        setScaleType(MediaPlayer.ScaleType.SURFACE_FILL);
    }

    /**
     * Persists the current order of categories in the adapter: each category gets its list index
     * as its position, for example [A, B, C] becomes positions 0, 1, 2.
     */
    final void saveChannelStates() {
        List<ChannelState> channelStates = new ArrayList<>();
        List<CategoryFull> categories = categoryAdapter.getCategories();
        for (int i = 0; i < categories.size(); ++i)
            channelStates.add(new ChannelState(
                    categories.get(i).getCategoryId(),
                    i,
                    true,
                    categories.get(i).isLocked(),
                    2
            ));

        favoritesViewModel.saveSettings(channelStates);
        // Copies position and lock state back onto the matching category by id so the list handed
        // to replaceAll agrees with the saved settings.
        for (ChannelState cs : channelStates)
            for (CategoryFull pkg : categories)
                if (cs.getItemId().equals(pkg.getCategoryId())) {
                    pkg.setPosition(cs.getPosition());
                    pkg.setLocked(cs.isLocked());
                }
        categoriesViewModel.replaceAll(categories);
    }

    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the keyboard request is skipped.
        if (imm != null) imm.showSoftInput(view, 0);
    }

    /**
     * Used by the category lock button when the category is already locked; the entered text, the
     * category and the dialog all go to LiveGroupPasswordListener.
     */
    private void promptCategoryPassword(CategoryFull category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_enter_password, null);

        EditText passwordField = dialogLayout.findViewById(R.id.password);
        Button submitButton = dialogLayout.findViewById(R.id.enter_password);

        builder.setView(dialogLayout);
        AlertDialog dialog = builder.create();
        // The dialog is shown before the click listener is attached; the listener receives the
        // dialog object along with the field.
        dialog.show();

        submitButton.setOnClickListener(new LiveGroupPasswordListener(this, passwordField, category, dialog));
    }

    /**
     * Used when a locked category is clicked; the position is passed on so the listener can act on
     * that row once the password is checked.
     */
    private void promptCategoryPasswordAt(CategoryFull category, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_enter_password, null);

        EditText passwordInput = view.findViewById(R.id.password);
        Button submitButton = view.findViewById(R.id.enter_password);

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        submitButton.setOnClickListener(new PasswordCategoryClickListener(this, passwordInput, position, category, alertDialog));
    }

    /**
     * Used by the channel lock button when the channel's isFavorite flag is already set;
     * LiveItemPasswordListener receives the channel and the dialog.
     */
    private void promptChannelPassword(LiveStream channel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LiveActivityVlc.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_enter_password, null);

        EditText passwordField = dialogLayout.findViewById(R.id.password);
        Button submitButton = dialogLayout.findViewById(R.id.enter_password);

        builder.setView(dialogLayout);
        AlertDialog dialog = builder.create();
        dialog.show();

        submitButton.setOnClickListener(new LiveItemPasswordListener(this, passwordField, channel, dialog));
    }

    private void setScaleType(MediaPlayer.ScaleType scaleType) {
        mediaPlayer.setVideoScale(scaleType);
    }

    /**
     * Writes the category row, then its settings entry with its current position and lock state,
     * then refreshes the list so the lock label changes.
     */
    private void saveCategory(CategoryFull category) {
        categoriesViewModel.update(category);

        ChannelState state = new ChannelState(
                category.getCategoryId(),
                category.getPosition(),
                true,
                category.isLocked(),
                2
        );

        favoritesViewModel.saveSetting(state);
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Plays a stream directly without showing the banner, hiding the menu or checking the lock
     * flag, and installs a fresh PlayerEventListener on each call.
     */
    void playChannel(LiveStream channel) {
        // The stream path is the stream id plus ".ts" under the "live" section, for example id
        // 1234 gives "1234.ts" passed to ApiUrlBuilder.
        Uri source = Uri.parse(ApiUrlBuilder.buildApiUrl("live", channel.getStreamId().toString() + ".ts"));

        mediaPlayer.setEventListener(new PlayerEventListener(LiveActivityVlc.this));
        media = new Media(libVlc, source);
        mediaPlayer.setMedia(media);
        // The player keeps its own hold on the media it was given, so this activity drops its
        // reference straight after setMedia, as LibVLC's reference-counted objects allow.
        media.release();
        mediaPlayer.play();
        attachVideoViews();
    }

    private void loadEpg(String streamId) {
        // The four EPG fields are cleared first so the previous channel's guide is not shown while
        // the request for the new one is pending; EpgCallback2 fills them when it returns.
        epgStart.setText("");
        epgEnd.setText("");
        epgTitle.setText("");
        epgDescription.setText("");

        apiService.fetchEpg(ApiUrlBuilder.getShortEpgParams(streamId)).enqueue(new EpgCallback2(this));
    }

    /**
     * Used by playChannelAt when the channel's isFavorite flag is set;
     * PasswordConfirmClickListener gets the adapter position to play once the password is checked.
     */
    private void promptChannelPasswordAt(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LiveActivityVlc.this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_enter_password, null);

        EditText passwordInput = view.findViewById(R.id.password);
        Button submitButton = view.findViewById(R.id.enter_password);

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        submitButton.setOnClickListener(new PasswordConfirmClickListener(this, passwordInput, position, alertDialog));
    }

    private void showChannelSettings(LiveStream channel) {
        // The popup and its two buttons are built once in onCreate; each call relabels them and
        // replaces their click listeners for the given channel.
        channelSettingsPopup.showAtLocation(mRootView, Gravity.CENTER, 0, 0);

        Button favoriteBtn = favoriteButton;
        // The first button's label and action follow the channel's isVisible flag, and the second
        // button's follow its isFavorite flag.
        favoriteBtn.setText(channel.isVisible() ? this.getResources().getString(R.string.remove_fav) : this.getResources().getString(R.string.add_fav));

        Button lockBtn = channelLockButton;
        lockBtn.setText(channel.isFavorite() ? this.getResources().getString(R.string.remove_lock) : this.getResources().getString(R.string.add_lock));

        favoriteBtn.setOnClickListener(v -> {
            // Toggling the flag and saving writes both the stream row and its settings entry
            // before the popup closes.
            channel.setVisible(!channel.isVisible());
            saveChannel(channel);
            channelSettingsPopup.dismiss();
        });

        lockBtn.setOnClickListener(v -> {
            // Without a stored password, setting a lock first opens the create-password dialog;
            // removing an existing lock goes through the password prompt, while adding one is
            // saved at once.
            if (hasNoPassword())
                promptCreatePassword();
            else if (channel.isFavorite()) promptChannelPassword(channel);
            else {
                channel.setFavorite(true);
                saveChannel(channel);
                channelSettingsPopup.dismiss();
            }
        });
    }

    void loadChannels(String categoryId) {
        // The id "-1" selects the favorites list instead of a real category.
        if (categoryId.equals("-1")) {
            try {
                channelsViewModel.loadFavorites();
                // Each call registers one more observer on the LiveData, scoped to this activity's
                // lifecycle.
                channelsViewModel.getFavorites().observe(LiveActivityVlc.this, new LiveChannelsObserver(LiveActivityVlc.this));
            } catch (Exception ex) {
            }
        } else {
            channelsViewModel.loadByCategory(categoryId);
            channelsViewModel.getCategoryStreams().observe(this, new ChannelListObserver2(LiveActivityVlc.this));
        }
    }

    private void playChannelAt(int position) {
        // Nothing happens when the adapter returns no channel for the position.
        LiveStream channel = channelAdapter.getChannel(position);
        if (channel != null) {
            // A channel whose isFavorite flag is set is not played here; the password prompt takes
            // over with the same position.
            if (!channel.isFavorite()) {
                Uri source = Uri.parse(ApiUrlBuilder.buildApiUrl("live", channel.getStreamId().toString() + ".ts"));

                // The banner is shown and the menu hidden before playback starts, so the screen
                // changes at once even while the stream is buffering.
                showChannelInfo(position);
                hideMenu();

                media = new Media(libVlc, source);

                mediaPlayer.setMedia(media);
                media.release();
                mediaPlayer.play();
                attachVideoViews();
                // Clearing the typed digits here ends any number entry once a channel actually
                // plays.
                channelNumberInput = "";

                // A channel picked from search results reloads the list of that channel's own
                // category, so the list leaves the search results behind.
                if (isSearchVisible()) {
                    hideSearch();
                    loadChannels(channel.getCategoryId());
                }
            } else
                promptChannelPasswordAt(position);
        }
    }

    private void saveChannel(LiveStream channel) {
        // Writes the stream row first, then a settings entry keyed by the stream id with its
        // index, visible and favorite flags, and final argument 1.
        channelsViewModel.insert(channel);

        ChannelState state = new ChannelState(
                channel.getStreamId().toString(),
                channel.getIndex(),
                channel.isVisible(),
                channel.isFavorite(),
                1
        );

        favoritesViewModel.saveSetting(state);
        channelAdapter.notifyDataSetChanged();
    }

    private void showCategorySettings(int position) {
        // A one-element array works as a mutable cell that the up and down listeners share, so
        // each move changes the same position value.
        int[] positionWrapper = {position};
        categorySettingsPopup.showAtLocation(mRootView, Gravity.CENTER, 0, 0);

        moveUpButton.setOnClickListener(new PreviousPageClickListener(this, positionWrapper));

        moveDownButton.setOnClickListener(new NextPageClickListener(this, positionWrapper));

        Button categoryLockBtn = categoryLockButton;
        // The lock label and lock action use the position passed in, read fresh from the adapter
        // on each click.
        categoryLockBtn.setText(
                categoryAdapter.getCategory(position).isLocked()
                        ? getResources().getString(R.string.remove_lock)
                        : getResources().getString(R.string.add_lock)
        );

        categoryLockBtn.setOnClickListener(v -> {
            if (hasNoPassword())
                promptCreatePassword();
            else if (categoryAdapter.getCategory(position).isLocked())
                promptCategoryPassword(categoryAdapter.getCategory(position));
            else {
                categoryAdapter.getCategory(position).setLocked(true);
                saveCategory(categoryAdapter.getCategory(position));
                categorySettingsPopup.dismiss();
            }
        });
    }

    final void showChannelInfo(int position) {
        // Hiding first and removing the pending task restarts the banner cleanly when it was
        // already showing.
        channelDetailsLayout.setVisibility(View.GONE);
        handler.removeCallbacks(numberEntryRunnable);

        // One-based channel number padded to three digits, for example position 4 shows "005".
        mChannelNumber.setText(String.format(Locale.ENGLISH, "%03d", position + 1));
        mChannelName.setText(channelAdapter.getChannel(position).getName());
        // The group shown is the category at categoryPosition, which may differ from the channel's
        // own category after a search.
        mChannelGroup.setText(categoryAdapter.getCategory(categoryPosition).getCategoryName());

        // Channel logo
        String logoUrl = channelAdapter.getChannel(position).getStreamIcon();
        // The app logo stands in for the channel logo while it loads and when it fails to load.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.app_logo)
                .error(R.drawable.app_logo)
                .centerCrop();

        // The request is bound to the application context, so it is not tied to this activity's
        // lifecycle.
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(getApplicationContext())
                .load(logoUrl);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(mChannelImage);

        channelDetailsLayout.setVisibility(View.VISIBLE);

        loadEpg(channelAdapter.getChannel(position).getStreamId().toString());

        // Stores the hide task in the shared slot, so a later digit or banner call cancels this
        // hide; otherwise the banner disappears eight seconds after it appears.
        numberEntryRunnable = () -> channelDetailsLayout.setVisibility(View.GONE);
        handler.postDelayed(numberEntryRunnable, 8000);
    }

    final void hideLoading() {
        if (loadingProgress.getVisibility() == View.VISIBLE)
            loadingProgress.setVisibility(View.GONE);
    }

    final void hideMenu() {
        menuLayout.setVisibility(View.GONE);
        menuLayout2.setVisibility(View.GONE);
    }

    /**
     * Clearing the text resets the query before the box is hidden, and the category list is shown
     * again.
     */
    private void hideSearch() {
        searchView.setVisibility(View.GONE);
        searchEditText.setText("");
        searchView.clearFocus();
        packagesRV.setVisibility(View.VISIBLE);
    }

    private void createCategorySettingsPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.category_settings, null, false);
        // The last constructor argument makes the popup focusable so D-pad keys reach its buttons.
        categorySettingsPopup = new PopupWindow(popupView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        categorySettingsPopup.setOutsideTouchable(true);
        categorySettingsPopup.setTouchable(true);
        // A background drawable is set so that touches outside the popup dismiss it, which older
        // Android versions require; transparency leaves the layout's own look.
        categorySettingsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        categoryLockButton = popupView.findViewById(R.id.btn_lock);
        moveUpButton = popupView.findViewById(R.id.button_up);
        moveDownButton = popupView.findViewById(R.id.button_down);
    }

    private void createChannelSettingsPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.channel_settings, null, false);
        channelSettingsPopup = new PopupWindow(popupView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        channelSettingsPopup.setOutsideTouchable(true);
        channelSettingsPopup.setTouchable(true);
        channelSettingsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        favoriteButton = popupView.findViewById(R.id.btn_favorite);
        channelLockButton = popupView.findViewById(R.id.btn_lock);
    }

    public void showToast(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled here; key-up and any key not consumed below go to the
        // default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                if (isSearchVisible()) {
                    hideSearch();
                    return true;
                } else if (isMenuVisible()) {
                    hideMenu();
                    return true;
                } else {
                    // After onBackPressed this branch does not return, so the event continues
                    // through the checks below and on to the default dispatch.
                    onBackPressed();
                }
            }

            if (KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    || KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode()) {
                // With the menu already open, Enter is left to the default dispatch so the focused
                // list row handles it.
                if (!isMenuVisible()) {
                    showMenu();
                    return true;
                }
            }

            if (KeyEvent.KEYCODE_DPAD_LEFT == event.getKeyCode()
                    || KeyEvent.KEYCODE_DPAD_RIGHT == event.getKeyCode()) {
                // Left or right with nothing shown brings up the banner for eight seconds without
                // consuming the key.
                if (!isMenuVisible() && channelDetailsLayout.getVisibility() == View.GONE) {
                    channelDetailsLayout.setVisibility(View.VISIBLE);
                    handler.removeCallbacks(numberEntryRunnable);
                    numberEntryRunnable = new Runnable() {
                        public void run() {
                            channelDetailsLayout.setVisibility(View.GONE);
                        }
                    };
                    handler.postDelayed(numberEntryRunnable, 8000);
                }
            }
            // Down moves to the previous channel and wraps: with 10 channels, position 0 goes to
            // 9.
            if (KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    int prev;
                    if (channelPosition == 0) {
                        prev = channelAdapter.getCount() - 1;
                    } else {
                        prev = channelPosition - 1;
                    }
                    channelPosition = prev;
                    this.playChannelAt(channelPosition);
                    onChannelChanged();
                    return true;
                }
            }
            // Up moves to the next channel and wraps: with 10 channels, position 9 goes to 0.
            if (KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    int next;
                    if (channelPosition == channelAdapter.getCount() - 1) {
                        next = 0;
                    } else {
                        next = channelPosition + 1;
                    }
                    channelPosition = next;
                    this.playChannelAt(channelPosition);
                    onChannelChanged();
                    return true;
                }
            }
            // a typed number that names no channel starts over with the next key
            if (!channelNumberInput.isEmpty() && Integer.parseInt(channelNumberInput) > channelAdapter.getCount()) channelNumberInput = "";
            // Each digit key follows the same steps: append the digit, show the digits, and either
            // warn that the number is too big or restart the countdown. Example with 50 channels:
            // "7" is index 6 and starts the countdown, "75" is index 74 and shows the warning.
            if (KeyEvent.KEYCODE_0 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput = channelNumberInput + "0";
                    search_key.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput) - 1;
                    // When the number is too big no countdown starts, and the next key clears the
                    // input before it is handled.
                    if (index > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        this.scheduleNumberEntry();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_1 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput = channelNumberInput + "1";
                    search_key.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput) - 1;
                    if (index > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        this.scheduleNumberEntry();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_2 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput = channelNumberInput + "2";
                    search_key.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput) - 1;
                    if (index > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        this.scheduleNumberEntry();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_3 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput = channelNumberInput + "3";
                    search_key.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput) - 1;
                    if (index > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        this.scheduleNumberEntry();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_4 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput = channelNumberInput + "4";
                    search_key.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput) - 1;
                    if (index > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        this.scheduleNumberEntry();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_5 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput = channelNumberInput + "5";
                    search_key.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput) - 1;
                    if (index > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        this.scheduleNumberEntry();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_6 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput = channelNumberInput + "6";
                    search_key.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput) - 1;
                    if (index > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        this.scheduleNumberEntry();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_7 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput = channelNumberInput + "7";
                    search_key.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput) - 1;
                    if (index > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        this.scheduleNumberEntry();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_8 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput = channelNumberInput + "8";
                    search_key.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput) - 1;
                    if (index > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        this.scheduleNumberEntry();
                    }
                    return true;
                }
            }
            // Same steps as the other digit keys; while the menu is open, digits fall through to
            // the default dispatch.
            if (KeyEvent.KEYCODE_9 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }

                    channelNumberInput = channelNumberInput + "9";
                    search_key.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput) - 1;
                    if (index > channelAdapter.getCount() - 1) {
                        search_key.setText("No exist data");
                    } else {
                        this.scheduleNumberEntry();
                    }
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Search closes first, then the menu; only with both hidden does Back stop playback and
        // close the activity.
        if (isSearchVisible())
            hideSearch();
        else
        if (isMenuVisible())
            hideMenu();
        else {
            if (mediaPlayer != null) mediaPlayer.stop();
            LiveActivityVlc.this.finish();
        }
    }

    /**
     * Sets the position before playing so the arrow keys and the banner continue from the clicked
     * row.
     */
    public void onChannelItemClick(AdapterView<?> adapterView, int position) {
        channelPosition = position;
        onChannelChanged();
        playChannelAt(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before injection and binding, and injection must run before
        // viewModelFactory is used below.
        setContentView(R.layout.activity_live_vlc);

        // Dependency injection
        dagger.android.AndroidInjection.inject(this);
        ButterKnife.bind(this);
        // Initialize API service
        apiService = RetrofitClient.getRetrofit().create(PlayerApi.class);
        // Setup cookie manager
        if (CookieHandler.getDefault() != cookieManager) {
            // Installs the shared cookie store once; the check avoids replacing it again when the
            // activity is recreated.
            CookieHandler.setDefault(cookieManager);
        }
        // Initialize video player
        ArrayList<String> options = new ArrayList<>();
        options.add("-vvv");
         displayManager = new DisplayManager(this,null, false, false, false);
        // The options list is passed to LibVLC, and one player is built on it and reused for every
        // channel; its vout handle is kept for detaching later.
        libVlc = new LibVLC(this, options);
        mediaPlayer = new MediaPlayer(libVlc);
        vlcVout = mediaPlayer.getVLCVout();

        // Initial positions
        try {
            channelPosition = 0;
            // Starts on the second category in the adapter for the banner's group name.
            categoryPosition = 1;
        } catch (Exception ignored) {
        }

        // Initialize ViewModels
        channelsViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LiveStreamViewModel.class);

        categoriesViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LiveCatViewModel.class);

        favoritesViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ItemSettingViewModel.class);

        // Initialize adapters
        channelAdapter = new LiveAdapter(this);
        categoryAdapter = new LiveCatAdapter(this);
        channelsRV.setAdapter(channelAdapter);
        packagesRV.setAdapter(categoryAdapter);

        // Touches reach GestureListener through onTouchEvent.
        gestureDetector = new GestureDetector(this, new GestureListener());

        createChannelSettingsPopup();
        createCategorySettingsPopup();
        setupSearchView();

        // Loading categories is started last, after the adapters and popups that its observer may
        // use already exist.
        loadCategories();
    }

    @Override
    public void onDestroy() {
        // The player is released before its views are detached and before the LibVLC instance it
        // was built on is released.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            vlcVout.detachViews();
            libVlc.release();
        }
    }

    public boolean onLongCategoryItemClick(AdapterView<?> adapterView, int position) {
        showCategorySettings(position);
        return true;
    }

    public boolean onLongChannelItemClick(AdapterView<?> adapterView, int position) {
        // A long press opens the settings popup for that channel without playing it.
        showChannelSettings(channelAdapter.getChannel(position));
        return true;
    }

    public void onPackageItemClick(AdapterView<?> adapterView, int position) {
        CategoryFull category = categoryAdapter.getCategory(position);
        // An unlocked category becomes current, resets the channel to 0 and moves focus to its
        // channel list; a locked one asks for the password, or for a new one when none is stored.
        if (!category.isLocked()) {
            categoryPosition = position;
            channelPosition = 0;
            loadChannels(category.getCategoryId());
            onChannelChanged();
            channelsRV.requestFocus();
            channelsRV.setSelection(0);
        } else {
            if (!hasNoPassword()) promptCategoryPasswordAt(category, position);
            else promptCreatePassword();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Views are detached only when the player was playing; otherwise both are left as they
        // are.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            vlcVout.detachViews();
        }
    }

    public void onSearchButtonClick() {
        showSearch();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After a stop, a media that was played before is started again, with the views reattached
        // first so there is a surface to render into.
        if (media != null) {
            attachVideoViews();
            mediaPlayer.play();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops and detaches every time, so onStart must reattach the views before playing again.
        mediaPlayer.stop();
        mediaPlayer.getVLCVout().detachViews();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the detector consumes, such as flings and taps, stop here; the rest go to the
        // default handling.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void onSwipeDown() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    public void onSwipeUp() {
    }

    /**
     * Opens the create-password dialog used by the lock actions; SetPasswordListener receives both
     * fields and the dialog when Save is pressed.
     */
    public void promptCreatePassword() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_new_password, null);

        TextView title = dialogLayout.findViewById(R.id.dialog_title);
        title.setText(getResources().getString(R.string.create_pass));

        EditText newPasswordField = dialogLayout.findViewById(R.id.password);
        EditText confirmPasswordField = dialogLayout.findViewById(R.id.confirm_password);
        Button saveButton = dialogLayout.findViewById(R.id.save_password);

        builder.setView(dialogLayout);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Focus starts in the first password field so typing can begin right away.
        newPasswordField.requestFocus();

        saveButton.setOnClickListener(new SetPasswordListener(this, newPasswordField, confirmPasswordField, dialog));
    }

    /**
     * Package-private entry point to the private saveCategory for code outside this class in the
     * same package.
     */
    void saveUnlockedCategory(CategoryFull category) {
        saveCategory(category);
    }

    /**
     * Package-private entry point to the private saveChannel, with the same writes and list
     * refresh.
     */
    void saveUnlockedChannel(LiveStream channel) {
        saveChannel(channel);
    }

    /**
     * Static form of the private showKeyboard that takes the activity as an argument.
     */
    static void showKeyboard(LiveActivityVlc activity, View view) {
        activity.showKeyboard(view);
    }

    /**
     * Turns flings into four swipe callbacks and single taps into menu toggles.
     */
    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_DISTANCE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent0, MotionEvent motionEvent1, float velocityX, float velocityY) {
            boolean result = false;

            try {
                float diffY = motionEvent1.getY() - motionEvent0.getY();
                float diffX = motionEvent1.getX() - motionEvent0.getX();
                // The axis with the larger movement decides the direction, so a diagonal swipe
                // counts as horizontal or vertical only.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Both the distance, over 100 pixels, and the speed, over 100 pixels per
                    // second, must pass. Example: diffX -150, diffY 40, velocityX -800 gives a
                    // left swipe.
                    if (Math.abs(diffX) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0.0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                } else if (Math.abs(diffY) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0.0) {
                        onSwipeDown();
                    } else {
                        onSwipeUp();
                    }
                    result = true;
                }
            } catch (Exception exception) {
                Log.e("TAG", exception.getMessage());
                exception.printStackTrace();
            }
            return result;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A single tap opens the menu when hidden and closes it when shown.
            if (!isMenuVisible())
                showMenu();
            else hideMenu();
            return true;
        }
    }
}
