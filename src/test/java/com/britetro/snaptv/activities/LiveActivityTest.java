package com.britetro.snaptv.activities;

import static com.britetro.snaptv.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.britetro.snaptv.PanelServerRule;
import com.britetro.snaptv.TestSupport;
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
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.MimeTypes;
import com.master.websnapp.R;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    @ClassRule
    public static PanelServerRule panel = new PanelServerRule();

    private LiveActivity activity;

    @Before
    public void signIn() throws Exception {
        TestSupport.freshState();
        // These credentials appear in every stream URL, so url() must use the same values.
        Prefs.username = "alice";
        Prefs.password = "pw1";
    }

    /**
     * Puts the panel's live categories ("Favorite" first, as the dashboard saves them) and channels into the screen's
     * view models (the app's ViewModelFactory), opens LiveActivity and waits until it plays.
     */
    private void open(String lockedStreamId, String lockedCategoryId) throws Exception {
        PlayerApi api = RetrofitClient.getRetrofit().create(PlayerApi.class);
        List<CategoryFull> categories = api.fetchLiveCategories(ApiUrlBuilder.getActionParams("get_live_categories")).blockingFirst();
        // With "Favorite" (id "-1") at index 0, every panel category moves up by one: News is 1,
        // Sports 2, Kids 3.
        categories.add(0, new CategoryFull("-1", "Favorite", 0, false, 0));
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setPosition(i);
            // Positions follow list order; a null lockedCategoryId locks nothing, since
            // equals(null) is false.
            categories.get(i).setLocked(categories.get(i).getCategoryId().equals(lockedCategoryId));
        }
        List<LiveStream> channels = api.fetchLiveStreams(ApiUrlBuilder.getActionParams("get_live_streams")).blockingFirst();
        for (LiveStream channel : channels) {
            // The chosen stream starts with its favorite flag set; the password tests below rely
            // on that to find it locked.
            channel.setFavorite(channel.getStreamId().toString().equals(lockedStreamId));
        }
        // This first instance is only injected, never set up: it supplies the screen's own factory
        // so the data goes into the store that the real screen reads.
        activity = Robolectric.buildActivity(LiveActivity.class).get();
        AndroidInjection.inject(activity);
        ViewModelProvider models = ViewModelProviders.of(activity, activity.viewModelFactory);
        models.get(LiveCatViewModel.class).replaceAll(categories);
        models.get(LiveStreamViewModel.class).insertAll(channels);
        // A second instance goes through onCreate with the seeded data already stored.
        activity = reopen();
    }

    private static LiveActivity reopen() throws Exception {
        LiveActivity screen = Robolectric.buildActivity(LiveActivity.class).setup().get();
        // A non-empty EPG title means the first channel's guide has arrived as well as the player.
        waitUntil(() -> screen.playerView.getPlayer() != null && screen.epgTitle.length() > 0);
        return screen;
    }

    private String playing() {
        return activity.playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
    }

    private static String url(int streamId) {
        return "http://panel.example/api/live/alice/pw1/" + streamId + ".ts";
    }

    private void key(int keyCode) {
        // Only ACTION_DOWN is sent; the screen reacts on key down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private static void longClick(ListView list, int position) {
        // The listener is called directly with a null view, and the position doubles as the row
        // id.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    private void showCategory(int position, String firstChannel) throws Exception {
        activity.packagesRV.performItemClick(null, position, position);
        // A count above zero alone could still be the previous category's list, so the first name
        // must match too.
        waitUntil(() -> activity.channelAdapter.getCount() > 0
                && firstChannel.equals(activity.channelAdapter.getChannel(0).getName()));
    }

    private static AlertDialog dialog() {
        // The helpers below act on whichever dialog was shown last.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void enterPassword(String password) {
        ((EditText) dialog().findViewById(R.id.password)).setText(password);
        dialog().findViewById(R.id.enter_password).performClick();
    }

    private static void newPassword(String password, String again) {
        ((EditText) dialog().findViewById(R.id.password)).setText(password);
        ((EditText) dialog().findViewById(R.id.confirm_password)).setText(again);
        dialog().findViewById(R.id.save_password).performClick();
    }

    private String text(int id) {
        return activity.getString(id);
    }

    private static String shown(TextView view) {
        return view.getText().toString();
    }

    /**
     * As used below, origin 1 reads channel settings and 2 category settings.
     */
    private List<ChannelState> savedSettings(int origin) throws Exception {
        ItemSettingViewModel settings = ViewModelProviders.of(activity, activity.viewModelFactory).get(ItemSettingViewModel.class);
        List<ChannelState> before = settings.getSettings().getValue();
        settings.loadSettings(origin);
        // Waits for a new list object, so loadSettings must publish a fresh list even when nothing
        // changed.
        waitUntil(() -> settings.getSettings().getValue() != before);
        return settings.getSettings().getValue();
    }

    private static ChannelState setting(List<ChannelState> states, String id) {
        for (ChannelState state : states) {
            if (state.getItemId().equals(id)) {
                return state;
            }
        }
        // A missing id gives null, and the caller's next call on it then fails.
        return null;
    }

    @Test
    public void opensWithFavoriteFirstAndPlaysTheFirstChannelOfTheFirstCategory() throws Exception {
        open(null, null);
        // Favorite plus the panel's three categories.
        assertEquals(4, activity.packagesRV.getAdapter().getCount());
        assertEquals("Favorite", activity.categoryAdapter.getCategory(0).getCategoryName());
        assertEquals("News", activity.categoryAdapter.getCategory(1).getCategoryName());
        assertEquals(2, activity.channelsRV.getAdapter().getCount());
        assertEquals("World News 24", activity.channelAdapter.getChannel(0).getName());
        assertEquals(url(101), playing());
        assertTrue(activity.playerView.getPlayer().getPlayWhenReady());
        assertEquals(View.GONE, activity.menuLayout.getVisibility());
    }

    @Test
    public void choosingACategoryAndChannelPlaysItAndShowsTheBannerWithItsEpg() throws Exception {
        open(null, null);
        showCategory(2, "Goal Channel");
        activity.channelsRV.performItemClick(null, 0, 0);
        assertEquals(url(201), playing());
        assertEquals(View.VISIBLE, activity.channelDetailsLayout.getVisibility());
        // The number is the channel's one-based position in the shown category, padded to three
        // digits.
        assertEquals("001", shown(activity.mChannelNumber));
        assertEquals("Goal Channel", shown(activity.mChannelName));
        assertEquals("Sports", shown(activity.mChannelGroup));
        waitUntil(() -> "Cup Final".equals(shown(activity.epgTitle)));
        assertEquals("Full match, live.", shown(activity.epgDescription));
        // Expected times are formatted here in the JVM's default zone rather than written out, so
        // the test passes in any zone; end is 6,300,000 ms (105 minutes) after start.
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        assertEquals(hhmm.format(new Date(1700000000000L)), shown(activity.epgStart));
        assertEquals(hhmm.format(new Date(1700006300000L)), shown(activity.epgEnd));

        key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(url(202), playing());
        assertEquals("Tennis Live", shown(activity.mChannelName));
        key(KeyEvent.KEYCODE_DPAD_UP); // past the last channel round to the first
        assertEquals(url(201), playing());
        key(KeyEvent.KEYCODE_DPAD_DOWN); // before the first round to the last
        assertEquals(url(202), playing());
        key(KeyEvent.KEYCODE_1); // a typed number is taken after a few seconds
        assertEquals("1", shown(activity.search_key));
        // Advances the paused main looper's clock past the delay for a typed number.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(url(201), playing());
        assertEquals(View.GONE, activity.search_key.getVisibility());
        key(KeyEvent.KEYCODE_7); // there is no channel 7
        // The category has only two channels, so 7 is rejected at once, without waiting.
        assertEquals("No exist data", shown(activity.search_key));
        assertEquals(url(201), playing());
        key(KeyEvent.KEYCODE_2); // the next number starts over
        assertEquals("2", shown(activity.search_key));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(url(202), playing());
        // After the delay the prompt hides and the channel is unchanged.
        key(KeyEvent.KEYCODE_0); // there is no channel 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, activity.search_key.getVisibility());
        assertEquals(url(202), playing());
    }

    @Test
    public void returningToTheScreenPlaysTheChannelOnANewPlayer() throws Exception {
        open(null, null);
        // A set-up activity whose lifecycle the controller can then drive.
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class).setup();
        activity = controller.get();
        waitUntil(() -> activity.playerView.getPlayer() != null);
        Player released = activity.playerView.getPlayer();
        // Stopping releases the player; resuming must build a new one and play the same channel.
        controller.pause().stop().restart().resume();
        assertNotSame(released, activity.playerView.getPlayer());
        assertEquals(url(101), playing());
    }

    @Test
    public void searchListsMatchingChannelsAndPlaysTheChosenOne() throws Exception {
        open(null, null);
        activity.findViewById(R.id.btn_search).performClick();
        assertEquals(View.VISIBLE, activity.searchView.getVisibility());
        // Search replaces the category list.
        assertEquals(View.GONE, activity.packagesRV.getVisibility());
        activity.searchView.setQuery("tennis", false);
        waitUntil(() -> activity.channelAdapter.getCount() == 1);
        assertEquals("Tennis Live", activity.channelAdapter.getChannel(0).getName());
        activity.channelsRV.performItemClick(null, 0, 0);
        assertEquals(url(202), playing());
        assertEquals(View.GONE, activity.searchView.getVisibility());
        assertEquals(View.VISIBLE, activity.packagesRV.getVisibility());
        // After a choice the channel list goes back to the current category's two channels.
        waitUntil(() -> activity.channelAdapter.getCount() == 2); // a category's list again
    }

    @Test
    public void channelFavouriteAndLockAreSavedAndSurviveAReload() throws Exception {
        // With a password already stored, locking needs no create-password dialog.
        Prefs.editor.putString("user_password", "12345").commit();
        open(null, null);
        longClick(activity.channelsRV, 1);
        assertTrue(activity.channelSettingsPopup.isShowing());
        assertEquals(text(R.string.add_fav), shown(activity.favoriteButton));
        activity.favoriteButton.performClick();
        assertFalse(activity.channelSettingsPopup.isShowing());
        longClick(activity.channelsRV, 1);
        assertEquals(text(R.string.add_lock), shown(activity.lockButton));
        activity.lockButton.performClick(); // a password exists: locks at once

        // The channel's saved state after both the favourite and the lock.
        ChannelState saved = setting(savedSettings(1), "102");
        assertTrue(saved.getVisible());
        assertTrue(saved.getFavorite());

        // Favorite shows only the channel just marked.
        showCategory(0, "City Report"); // Favorite, read back from live_table
        assertEquals(1, activity.channelAdapter.getCount());
        showCategory(1, "World News 24");
        LiveStream reloaded = activity.channelAdapter.getChannel(1);
        assertTrue(reloaded.isVisible());
        assertTrue(reloaded.isFavorite());

        longClick(activity.channelsRV, 1);
        assertEquals(text(R.string.remove_fav), shown(activity.favoriteButton));
        activity.favoriteButton.performClick();
        longClick(activity.channelsRV, 1);
        assertEquals(text(R.string.remove_lock), shown(activity.lockButton));
        activity.lockButton.performClick(); // unlocking asks for the password
        enterPassword("12345");
        // Switching away and back makes the list reload from stored settings.
        showCategory(2, "Goal Channel");
        showCategory(1, "World News 24");
        assertFalse(activity.channelAdapter.getChannel(1).isVisible());
        assertFalse(activity.channelAdapter.getChannel(1).isFavorite());
        assertFalse(setting(savedSettings(1), "102").getFavorite());
    }

    @Test
    public void categoryLockAndOrderAreSavedAndSurviveReopening() throws Exception {
        Prefs.editor.putString("user_password", "12345").commit();
        open(null, null);
        longClick(activity.packagesRV, 3); // Kids
        assertTrue(activity.categorySettingsPopup.isShowing());
        activity.categoryLockButton.performClick();
        assertTrue(activity.categoryAdapter.getCategory(3).isLocked());
        // The Kids category has panel id "3".
        assertTrue(setting(savedSettings(2), "3").getLocked());

        longClick(activity.packagesRV, 1); // News one place down
        activity.categoryDownButton.performClick();
        assertEquals("Sports", activity.categoryAdapter.getCategory(1).getCategoryName());
        assertEquals("News", activity.categoryAdapter.getCategory(2).getCategoryName());
        activity.categoryUpButton.performClick(); // and back up, then down again
        assertEquals("News", activity.categoryAdapter.getCategory(1).getCategoryName());
        activity.categoryDownButton.performClick();
        // The saved position counts Favorite, so News one place down is 2.
        assertEquals(2, setting(savedSettings(2), "1").getPosition());

        // A new screen must read back both the order and the lock.
        LiveActivity again = reopen();
        waitUntil(() -> again.categoryAdapter.getCount() == 4);
        assertEquals("Sports", again.categoryAdapter.getCategory(1).getCategoryName());
        assertEquals("News", again.categoryAdapter.getCategory(2).getCategoryName());
        assertTrue(again.categoryAdapter.getCategory(3).isLocked());
        assertFalse(again.categoryAdapter.getCategory(1).isLocked());
    }

    @Test
    public void lockingWithoutAPasswordAsksToCreateOneAndItsRulesAreKept() throws Exception {
        open(null, null);
        longClick(activity.channelsRV, 0);
        activity.lockButton.performClick();
        assertEquals(text(R.string.create_pass), shown(dialog().findViewById(R.id.dialog_title)));
        // Rejections leave the dialog open and store nothing, as the asserts after the third show.
        newPassword("", "");
        assertEquals(text(R.string.pass_not_empty), ShadowToast.getTextOfLatestToast());
        newPassword("1234", "1234");
        // A four-digit password is refused; only five digits pass.
        assertEquals(text(R.string.pass_only_5_digits), ShadowToast.getTextOfLatestToast());
        newPassword("12345", "54321");
        assertEquals(text(R.string.pass_must_be_same), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        assertEquals("", Prefs.preferences.getString("user_password", ""));
        assertFalse(activity.channelAdapter.getChannel(0).isFavorite());

        newPassword("12345", "12345");
        assertEquals(text(R.string.password_saved), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog().isShowing());
        assertEquals("12345", Prefs.preferences.getString("user_password", ""));

        longClick(activity.packagesRV, 2); // a category lock asks too, while there is no password
        // The password is removed after the popup opened, so the category lock checks for it when
        // pressed.
        Prefs.editor.remove("user_password").commit();
        activity.categoryLockButton.performClick();
        assertEquals(text(R.string.create_pass), shown(dialog().findViewById(R.id.dialog_title)));
        assertFalse(activity.categoryAdapter.getCategory(2).isLocked());
    }

    @Test
    public void lockedChannelAndCategoryOpenOnlyWithTheRightPassword() throws Exception {
        Prefs.editor.putString("user_password", "12345").commit();
        // Stream 102 and category 2 (Sports) start locked.
        open("102", "2");
        activity.channelsRV.performItemClick(null, 1, 1);
        assertTrue(dialog().isShowing());
        enterPassword("99999");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        // A wrong password keeps the current channel playing.
        assertEquals(url(101), playing());
        activity.channelsRV.performItemClick(null, 1, 1);
        enterPassword("12345");
        assertEquals(url(102), playing());
        assertEquals("City Report", shown(activity.mChannelName));

        activity.packagesRV.performItemClick(null, 2, 2);
        // An empty entry counts as wrong too.
        enterPassword("");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        assertEquals("World News 24", activity.channelAdapter.getChannel(0).getName());
        activity.packagesRV.performItemClick(null, 2, 2);
        enterPassword("12345");
        waitUntil(() -> "Goal Channel".equals(activity.channelAdapter.getChannel(0).getName()));
        assertEquals(2, activity.categoryIndex);
    }

    @Test
    public void trackSelectionOpensTheDialogWhenThePlayerHasTracksToChoose() throws Exception {
        open(null, null);
        // With no mapped tracks, no dialog fragment is added.
        activity.selectTracksButton.performClick(); // nothing decoded: nothing to choose
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        // what the player reports once it has read an audio stream with two languages
        Field field = LiveActivity.class.getDeclaredField("trackSelector");
        // trackSelector is private; reading it lets the test give the selector a mapping as a real
        // player would.
        field.setAccessible(true);
        DefaultTrackSelector trackSelector = (DefaultTrackSelector) field.get(activity);
        TrackGroupArray groups = new TrackGroupArray(new TrackGroup(
                new Format.Builder().setId("en").setSampleMimeType(MimeTypes.AUDIO_AAC).setLanguage("en").build()),
                new TrackGroup(new Format.Builder().setId("fr").setSampleMimeType(MimeTypes.AUDIO_AAC).setLanguage("fr").build()));
        RendererCapabilities audio = new RendererCapabilities() {
            public String getName() {
                return "audio";
            }

            public int getTrackType() {
                return C.TRACK_TYPE_AUDIO;
            }

            // Every format is reported as handled, so both audio groups can be chosen.
            public int supportsFormat(Format format) {
                return RendererCapabilities.create(C.FORMAT_HANDLED);
            }

            public int supportsMixedMimeTypeAdaptation() {
                return ADAPTIVE_NOT_SUPPORTED;
            }
        };
        TrackSelectorResult result = trackSelector.selectTracks(new RendererCapabilities[] {audio}, groups,
                new MediaSource.MediaPeriodId(new Object()), Timeline.EMPTY);
        // Activating the result sets the mapped track info that the tracks button looks at.
        trackSelector.onSelectionActivated(result.info);

        activity.selectTracksButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shownFragments = activity.getSupportFragmentManager().getFragments();
        assertEquals(1, shownFragments.size());
        DialogFragment trackDialog = (DialogFragment) shownFragments.get(0);
        assertTrue(trackDialog instanceof TrackUtils.TrackDialog);
        assertTrue(trackDialog.getDialog().isShowing());
        trackDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        activity.selectTracksButton.performClick(); // can be opened again once closed
        shadowOf(Looper.getMainLooper()).idle();
        // Still one fragment, so the dismissed dialog was removed before the new one was added.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void playbackErrorsAreWordedByTheAppsErrorMessageProvider() throws Exception {
        open(null, null);
        // PlayerView keeps its provider in a private field; this is the one the screen installed.
        Field field = activity.playerView.getClass().getDeclaredField("errorMessageProvider");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        ErrorMessageProvider<ExoPlaybackException> provider = (ErrorMessageProvider<ExoPlaybackException>) field.get(activity.playerView);
        Format video = new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).build();

        // A source failure gets the generic text; .second is the message half of the pair.
        assertEquals(text(R.string.error_generic),
                provider.getErrorMessage(ExoPlaybackException.createForSource(new IOException("gone"))).second);
        // No codec info: the text depends on whether a secure decoder was required.
        assertEquals(activity.getString(R.string.error_no_decoder, MimeTypes.VIDEO_H264),
                provider.getErrorMessage(renderer(new DecoderInitializationException(video, null, false, 1))).second);
        assertEquals(activity.getString(R.string.error_no_secure_decoder, MimeTypes.VIDEO_H264),
                provider.getErrorMessage(renderer(new DecoderInitializationException(video, null, true, 1))).second);
        MediaCodecInfo codec = MediaCodecInfo.newInstance("c2.test.avc.decoder", MimeTypes.VIDEO_H264, MimeTypes.VIDEO_H264,
                null, false, true, false, false, false);
        // With a known codec the text names that codec.
        assertEquals(activity.getString(R.string.error_instantiating_decoder, "c2.test.avc.decoder"),
                provider.getErrorMessage(renderer(new DecoderInitializationException(video, null, false, codec))).second);
    }

    private static ExoPlaybackException renderer(Exception cause) {
        // Wraps the cause as a failure of renderer 0 with a handled format.
        return ExoPlaybackException.createForRenderer(cause, "video", 0, null, C.FORMAT_HANDLED);
    }
}
