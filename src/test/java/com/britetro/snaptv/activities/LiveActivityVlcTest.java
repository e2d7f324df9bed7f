package com.britetro.snaptv.activities;

import static com.britetro.snaptv.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.britetro.snaptv.PanelServerRule;
import com.britetro.snaptv.api.PlayerApi;
import com.britetro.snaptv.api.RetrofitClient;
import com.britetro.snaptv.database.live.LiveStreamViewModel;
import com.britetro.snaptv.database.livecat.LiveCatViewModel;
import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.utils.ApiUrlBuilder;
import com.britetro.snaptv.utils.Prefs;
import com.master.websnapp.R;

import dagger.android.AndroidInjection;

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
import org.videolan.libvlc.MediaPlayer;

/**
 * The same flows as the ExoPlayer screen, played through libvlc's MediaPlayer.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityVlcTest {
    @ClassRule
    public static PanelServerRule panel = new PanelServerRule();

    private ActivityController<LiveActivityVlc> controller;
    private LiveActivityVlc activity;

    @Before
    public void signIn() {
        // These credentials appear in every stream URL, so url() must use the same values.
        Prefs.username = "viewer";
        Prefs.password = "secret";
    }

    /**
     * Puts the panel's live categories ("Favorite" first, as the dashboard does) and channels into the screen's own
     * view models, opens the screen and waits until it plays its first channel.
     */
    private void open(String lockedStreamId) throws Exception {
        PlayerApi api = RetrofitClient.getRetrofit().create(PlayerApi.class);
        List<CategoryFull> categories = api.fetchLiveCategories(ApiUrlBuilder.getActionParams("get_live_categories")).blockingFirst();
        // With "Favorite" (id "-1") at index 0, panel categories sit at 1 to 3; none start locked
        // here.
        categories.add(0, new CategoryFull("-1", "Favorite", 0, false, 0));
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setPosition(i);
        }
        List<LiveStream> channels = api.fetchLiveStreams(ApiUrlBuilder.getActionParams("get_live_streams")).blockingFirst();
        for (LiveStream channel : channels) {
            // The chosen stream starts with its favorite flag set, which these tests read as
            // locked.
            channel.setFavorite(channel.getStreamId().toString().equals(lockedStreamId));
        }
        // One instance is seeded and then set up, and the controller is kept for the lifecycle
        // steps below.
        controller = Robolectric.buildActivity(LiveActivityVlc.class);
        activity = controller.get();
        AndroidInjection.inject(activity);
        ViewModelProvider models = ViewModelProviders.of(activity, activity.viewModelFactory);
        models.get(LiveCatViewModel.class).replaceAll(categories);
        models.get(LiveStreamViewModel.class).insertAll(channels);
        // onCreate runs only now, after the data is stored.
        controller.setup();
        // The media is set once the first channel starts.
        waitUntil(() -> activity.mediaPlayer.getMedia() != null);
    }

    private String playing() {
        return activity.mediaPlayer.getMedia().getUri().toString();
    }

    private static String url(int streamId) {
        return "http://panel.example/api/live/viewer/secret/" + streamId + ".ts";
    }

    private void key(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private void longClick(ListView list, int position) {
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void enterPassword(String password) {
        ((EditText) dialog().findViewById(R.id.password)).setText(password);
        dialog().findViewById(R.id.enter_password).performClick();
    }

    private void typeNewPassword(String password, String again) {
        ((EditText) dialog().findViewById(R.id.password)).setText(password);
        ((EditText) dialog().findViewById(R.id.confirm_password)).setText(again);
        dialog().findViewById(R.id.save_password).performClick();
    }

    private String text(int id) {
        return activity.getString(id);
    }

    private void reloadCategory(int position) throws Exception {
        // Waits for a new object in the first row, so reloading the same category must deliver
        // fresh LiveStream instances.
        LiveStream before = activity.channelAdapter.getChannel(0);
        activity.packagesRV.performItemClick(null, position, position);
        waitUntil(() -> activity.channelAdapter.getChannel(0) != before);
    }

    @Test
    public void opensWithCategoriesAndChannelsAndPlaysTheFirstChannel() throws Exception {
        open(null);
        assertEquals(4, activity.packagesRV.getAdapter().getCount());
        assertEquals("News", activity.categoryAdapter.getCategory(1).getCategoryName());
        assertEquals(2, activity.channelsRV.getAdapter().getCount());
        assertEquals("World News 24", activity.channelAdapter.getChannel(0).getName());
        assertEquals(url(101), playing());
        assertTrue(activity.mediaPlayer.isPlaying());
        // Attached views mean the picture is routed to the screen's surface.
        assertTrue(activity.mediaPlayer.getVLCVout().areViewsAttached());
    }

    @Test
    public void switchingChannelPlaysItAndShowsTheBannerWithItsEpg() throws Exception {
        open(null);
        activity.channelsRV.performItemClick(null, 1, 1);
        assertEquals(url(102), playing());
        assertEquals(View.VISIBLE, activity.channelDetailsLayout.getVisibility());
        assertEquals("002", activity.mChannelNumber.getText().toString());
        assertEquals("City Report", activity.mChannelName.getText().toString());
        assertEquals("News", activity.mChannelGroup.getText().toString());
        waitUntil(() -> "City Hall Live".equals(activity.epgTitle.getText().toString()));
        assertEquals("Local politics.", activity.epgDescription.getText().toString());
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        assertEquals(hhmm.format(new Date(1700000000000L)), activity.epgStart.getText().toString());
        // Formatted in the JVM's default zone; end is 5,400,000 ms (90 minutes) after start.
        assertEquals(hhmm.format(new Date(1700005400000L)), activity.epgEnd.getText().toString());

        key(KeyEvent.KEYCODE_DPAD_UP); // from the last channel round to the first
        assertEquals(url(101), playing());
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(url(102), playing());
        key(KeyEvent.KEYCODE_1); // a typed number is taken after a few seconds
        assertEquals("1", activity.search_key.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(url(101), playing());
    }

    @Test
    public void switchingEdgeCases() throws Exception {
        open(null);
        activity.channelsRV.performItemClick(null, 0, 0);
        // With two channels in News, 9 is rejected at once.
        key(KeyEvent.KEYCODE_9); // there is no channel 9
        assertEquals("No exist data", activity.search_key.getText().toString());
        assertEquals(url(101), playing());
        key(KeyEvent.KEYCODE_2); // the next number starts over
        assertEquals("2", activity.search_key.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(url(102), playing());
        key(KeyEvent.KEYCODE_0); // there is no channel 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, activity.search_key.getVisibility());
        assertEquals(url(102), playing());

        // back from the background, the channel plays again, and a channel switch keeps the picture
        controller.pause().stop();
        // Stopping detaches the video views; resuming must attach them and play again.
        assertFalse(activity.mediaPlayer.getVLCVout().areViewsAttached());
        controller.restart().resume();
        assertTrue(activity.mediaPlayer.getVLCVout().areViewsAttached());
        assertTrue(activity.mediaPlayer.isPlaying());
        // Choosing the channel already playing must neither drop the picture nor change the
        // stream.
        activity.channelsRV.performItemClick(null, 1, 1);
        assertEquals(url(102), playing());
        assertTrue(activity.mediaPlayer.getVLCVout().areViewsAttached());
    }

    @Test
    public void searchListsMatchingChannelsAndPlaysTheChosenOne() throws Exception {
        open(null);
        activity.findViewById(R.id.btn_search).performClick();
        assertEquals(View.VISIBLE, activity.searchView.getVisibility());
        assertEquals(View.GONE, activity.packagesRV.getVisibility());
        activity.searchView.setQuery("Goal", false);
        waitUntil(() -> activity.channelAdapter.getCount() == 1);
        assertEquals("Goal Channel", activity.channelAdapter.getChannel(0).getName());
        activity.channelsRV.performItemClick(null, 0, 0);
        assertEquals(url(201), playing());
        assertEquals(View.GONE, activity.searchView.getVisibility());
        assertEquals(View.VISIBLE, activity.packagesRV.getVisibility());
    }

    @Test
    public void favouriteChannelShowsInTheFavoriteCategory() throws Exception {
        open(null);
        longClick(activity.channelsRV, 1);
        assertEquals(text(R.string.add_fav), activity.favoriteButton.getText().toString());
        activity.favoriteButton.performClick();
        assertFalse(activity.channelSettingsPopup.isShowing());
        // Favorite must list only the channel just marked.
        reloadCategory(0);
        assertEquals(1, activity.channelAdapter.getCount());
        assertEquals("City Report", activity.channelAdapter.getChannel(0).getName());
        longClick(activity.channelsRV, 0);
        assertEquals(text(R.string.remove_fav), activity.favoriteButton.getText().toString());
    }

    @Test
    public void lockingAChannelFirstCreatesThePasswordAndUnlockingNeedsIt() throws Exception {
        open(null);
        longClick(activity.channelsRV, 1);
        activity.channelLockButton.performClick(); // no parental password yet
        assertEquals(text(R.string.create_pass), ((TextView) dialog().findViewById(R.id.dialog_title)).getText().toString());
        typeNewPassword("12345", "12345");
        assertEquals(text(R.string.password_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("12345", Prefs.preferences.getString("user_password", ""));
        // Now that a password exists, this press locks the channel.
        activity.channelLockButton.performClick();

        reloadCategory(1); // the lock was saved
        // On this screen a locked channel reads back with isFavorite() true.
        assertTrue(activity.channelAdapter.getChannel(1).isFavorite());
        activity.channelsRV.performItemClick(null, 1, 1);
        assertTrue(dialog().isShowing()); // asks for the password instead of playing
        // Leaving the prompt without a password keeps the previous channel.
        dialog().dismiss();
        assertEquals(url(101), playing());

        longClick(activity.channelsRV, 1);
        assertEquals(text(R.string.remove_lock), activity.channelLockButton.getText().toString());
        activity.channelLockButton.performClick();
        enterPassword("12345");
        reloadCategory(1);
        assertFalse(activity.channelAdapter.getChannel(1).isFavorite());
    }

    @Test
    public void newParentalPasswordIsRefusedWhenEmptyShortOrNotRepeated() throws Exception {
        open(null);
        longClick(activity.channelsRV, 0);
        activity.channelLockButton.performClick();
        // Each refusal keeps the dialog open and stores nothing.
        typeNewPassword("", "");
        assertEquals(text(R.string.pass_not_empty), ShadowToast.getTextOfLatestToast());
        typeNewPassword("1234", "1234");
        assertEquals(text(R.string.pass_only_5_digits), ShadowToast.getTextOfLatestToast());
        typeNewPassword("12345", "12346");
        assertEquals(text(R.string.pass_must_be_same), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        assertEquals("", Prefs.preferences.getString("user_password", ""));
    }

    @Test
    public void lockedCategoryOpensWithThePasswordAndItsOrderIsSaved() throws Exception {
        // With a password already stored, locking needs no create-password dialog.
        Prefs.editor.putString("user_password", "12345").commit();
        open(null);
        longClick(activity.packagesRV, 2); // Sports
        activity.categoryLockButton.performClick();
        assertTrue(activity.categoryAdapter.getCategory(2).isLocked());

        activity.packagesRV.performItemClick(null, 2, 2);
        // A wrong password leaves the previous category's list in place.
        enterPassword("00000");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        assertEquals("World News 24", activity.channelAdapter.getChannel(0).getName());
        activity.packagesRV.performItemClick(null, 2, 2);
        enterPassword("12345");
        waitUntil(() -> "Goal Channel".equals(activity.channelAdapter.getChannel(0).getName()));

        longClick(activity.packagesRV, 1); // News one place down
        activity.moveDownButton.performClick();
        assertEquals("Sports", activity.categoryAdapter.getCategory(1).getCategoryName());
        assertEquals("News", activity.categoryAdapter.getCategory(2).getCategoryName());

        // A new screen reads the saved order, and the lock moves with Sports to index 1.
        LiveActivityVlc again = Robolectric.buildActivity(LiveActivityVlc.class).setup().get();
        waitUntil(() -> again.categoryAdapter.getCount() == 4);
        assertEquals("Sports", again.categoryAdapter.getCategory(1).getCategoryName());
        assertTrue(again.categoryAdapter.getCategory(1).isLocked());

        longClick(again.packagesRV, 1); // unlocking needs the password too
        again.categoryLockButton.performClick();
        enterPassword("12345");
        assertFalse(again.categoryAdapter.getCategory(1).isLocked());
        assertFalse(again.categorySettingsPopup.isShowing());
    }

    @Test
    public void lockedChannelPlaysOnlyAfterTheRightPassword() throws Exception {
        Prefs.editor.putString("user_password", "12345").commit();
        open("102");
        activity.channelsRV.performItemClick(null, 1, 1);
        enterPassword("54321");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        assertEquals(url(101), playing());

        activity.channelsRV.performItemClick(null, 1, 1);
        enterPassword("12345");
        assertEquals(url(102), playing());
        assertEquals("City Report", activity.mChannelName.getText().toString());
        assertFalse(dialog().isShowing()); // no second password prompt
    }

    @Test
    public void bufferingShowsTheLoaderAndAnErrorShowsPlayError() throws Exception {
        open(null);
        // Buffering below 100 percent shows the loader; 100 hides it and playback goes on.
        activity.mediaPlayer.raiseEvent(MediaPlayer.Event.Buffering, 0, 40f);
        assertEquals(View.VISIBLE, activity.loadingProgress.getVisibility());
        activity.mediaPlayer.raiseEvent(MediaPlayer.Event.Buffering, 0, 100f);
        assertEquals(View.GONE, activity.loadingProgress.getVisibility());
        assertTrue(activity.mediaPlayer.isPlaying());

        activity.mediaPlayer.raiseEvent(MediaPlayer.Event.Buffering, 0, 40f);
        // An error hides the loader, stops playback and shows a toast starting with "Play error".
        activity.mediaPlayer.raiseEvent(MediaPlayer.Event.EncounteredError, 0, 0f);
        assertEquals(View.GONE, activity.loadingProgress.getVisibility());
        assertFalse(activity.mediaPlayer.isPlaying());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Play error"));
    }
}
