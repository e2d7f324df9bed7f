package com.britetro.snaptv.activities;

import static com.britetro.snaptv.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.britetro.snaptv.PanelServerRule;
import com.britetro.snaptv.TestSupport;
import com.britetro.snaptv.QuickPlayerApp;
import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.model.ChannelState;
import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.utils.Prefs;
import com.master.websnapp.R;

import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @ClassRule
    public static PanelServerRule panel = new PanelServerRule();

    /**
     * Runs before every test, because Prefs holds static fields that outlive any single activity.
     */
    @Before
    public void freshState() throws Exception {
        TestSupport.freshState();
    }

    private static SplashScreen launch() {
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    /**
     * Writes the "user_info" preferences directly, before launch, so the activity finds them while
     * it starts.
     */
    private static void saveCredentials(String username, String password) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putString("username", username).putString("password", password).commit();
    }

    /**
     * Clearing the message first means the wait cannot pass on text left by an earlier sign-in on
     * the same activity.
     */
    private static void signIn(SplashScreen activity, String username, String password, int expectedMessage) throws Exception {
        activity.usernameEditBox.setText(username);
        activity.passwordEditBox.setText(password);
        activity.messageTxtView.setText("");
        activity.activateButton.performClick();
        String expected = activity.getString(expectedMessage);
        // getText() returns a CharSequence, hence contentEquals rather than equals.
        waitUntil(() -> expected.contentEquals(activity.messageTxtView.getText()));
        // After a refusal the form is back and the loading bar is hidden.
        assertEquals(View.VISIBLE, activity.activationLayout.getVisibility());
        assertEquals(View.GONE, activity.loadingBar.getVisibility());
    }

    /**
     * LiveData is only computed and dispatched while it has an active observer. The empty observer
     * is added for that and is never removed.
     */
    private static <T> T valueOf(LiveData<T> data) throws Exception {
        data.observeForever(value -> { });
        waitUntil(() -> data.getValue() != null);
        return data.getValue();
    }

    @Test
    public void launchingStartsTheAppInjectsAndShowsTheSignInForm() {
        SplashScreen activity = launch();

        // The application object is the one the manifest names.
        assertTrue(RuntimeEnvironment.getApplication() instanceof QuickPlayerApp);
        assertNotNull(activity.viewModelFactory);
        assertNotNull(activity.channelsViewModel);
        assertEquals(View.VISIBLE, activity.activationLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.usernameEditBox.getVisibility());
        assertEquals(View.VISIBLE, activity.passwordEditBox.getVisibility());
    }

    @Test
    public void activationCheckboxSwitchesBetweenCredentialsAndActivationMessage() {
        SplashScreen activity = launch();

        activity.activationCheckBox.performClick();
        assertEquals(View.GONE, activity.usernameEditBox.getVisibility());
        assertEquals(View.GONE, activity.passwordEditBox.getVisibility());
        // In activation mode the credential fields hide and the activation message takes their
        // place.
        assertEquals(Prefs.activationMessage, activity.messageTxtView.getText().toString());

        activity.activationCheckBox.performClick();
        assertEquals(View.VISIBLE, activity.usernameEditBox.getVisibility());
        assertEquals(View.VISIBLE, activity.passwordEditBox.getVisibility());
    }

    @Test
    public void formatTimestampTurnsUnixSecondsIntoThePattern() {
        // The default zone is process-wide, so it is restored in finally.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // 1609504200 is 45000 seconds (12.5 hours) after 1609459200, so in UTC it formats as
            // 12:30.
            assertEquals("2021/01/01", SplashScreen.formatTimestamp("1609459200", "yyyy/MM/dd"));
            assertEquals("12:30", SplashScreen.formatTimestamp("1609504200", "HH:mm"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void signInSavesTheTypedCredentialsAndTheRefusalIsShown() throws Exception {
        SplashScreen activity = launch();

        // The credentials are stored even though the account is refused.
        signIn(activity, "nobody", "secret", R.string.account_notexist);

        assertEquals("nobody", Prefs.preferences.getString("username", null));
        assertEquals("secret", Prefs.preferences.getString("password", null));
    }

    @Test
    public void eachRefusalStatusShowsItsOwnMessage() throws Exception {
        SplashScreen activity = launch();

        // The same activity handles three sign-ins in a row. Each username/password pair draws a
        // different refusal status.
        signIn(activity, "expired", "expired1", R.string.activate_expired);
        signIn(activity, "trial", "trial1", R.string.activate_disabled);
        signIn(activity, "banned", "banned1", R.string.activate_banned);
    }

    @Test
    public void anAnswerWithoutBodyShowsNotOnline() throws Exception {
        panel.server().put("accounts", "{}"); // the stand-in fails (HTTP 500) on this data
        try {
            SplashScreen activity = launch();
            activity.usernameEditBox.setText("expired");
            activity.passwordEditBox.setText("expired1");
            activity.activateButton.performClick();

            String notOnline = activity.getString(R.string.not_online);
            waitUntil(() -> notOnline.equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            panel.server().put("accounts", null);
        }
    }

    @Test
    public void savedCredentialsAreCheckedAtStart() throws Exception {
        // Saved before launch, so the check runs without any click.
        saveCredentials("expired", "expired1");

        SplashScreen activity = launch();

        String expired = activity.getString(R.string.activate_expired);
        waitUntil(() -> expired.contentEquals(activity.messageTxtView.getText()));
        assertEquals(View.VISIBLE, activity.activationLayout.getVisibility());
        // The saved username is loaded into the static Prefs field.
        assertEquals("expired", Prefs.username);
    }

    @Test
    public void deviceActivationIsRefusedAndANetworkErrorShowsTheForm() throws Exception {
        SplashScreen activity = launch();
        activity.activationCheckBox.performClick();

        activity.activateButton.performClick();
        // The form hides while the request is pending.
        assertEquals(View.GONE, activity.activationLayout.getVisibility());
        String notRegistered = activity.getString(R.string.mag_notexist);
        waitUntil(() -> notRegistered.contentEquals(activity.messageTxtView.getText()));
        assertEquals(View.VISIBLE, activity.activationLayout.getVisibility());

        // Points the HTTP proxy at port 1, where nothing listens, so the next request fails to
        // connect. The original value is put back in finally.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1"); // nothing listens there
        try {
            activity.messageTxtView.setText("");
            activity.activateButton.performClick();
            assertEquals(View.GONE, activity.activationLayout.getVisibility());
            waitUntil(() -> activity.activationLayout.getVisibility() == View.VISIBLE);
            // A connection failure shows the form again but leaves the message empty, unlike a
            // refusal.
            assertEquals("", activity.messageTxtView.getText().toString());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void loadAllContentFillsTheTablesKeepsSavedStatesAndOpensTheDashboard() throws Exception {
        SplashScreen activity = launch();
        // loadAllContent reads the static credentials, so they are set after launch.
        Prefs.username = "alice";
        Prefs.password = "pw1";
        // channel 102: favourite and locked before the load
        activity.channelStateViewModel.saveSetting(new ChannelState("102", 0, true, true, 1));
        // category 2 ("Sports"): locked and moved to the end before the load
        activity.channelStateViewModel.saveSetting(new ChannelState("2", 3, true, true, 2));

        activity.loadAllContent();

        // Loading finishes off the main thread, and then MainActivity is started.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        activity.liveCategoriesViewModel.loadItems();
        List<CategoryFull> categories = valueOf(activity.liveCategoriesViewModel.getLiveData());
        // There are four categories: a "Favorite" entry with id "-1" first, then the server's
        // categories. "Sports" keeps the locked flag and position 3 saved before the load.
        assertEquals(4, categories.size());
        assertEquals("-1", categories.get(0).getCategoryId());
        assertEquals("Favorite", categories.get(0).getCategoryName());
        CategoryFull sports = categories.get(3);
        assertEquals("2", sports.getCategoryId());
        assertTrue(sports.isLocked());
        assertEquals(3, sports.getPosition());

        activity.channelsViewModel.loadByCategory("1");
        List<LiveStream> news = valueOf(activity.channelsViewModel.getCategoryStreams());
        // Category "1" holds two channels. Only channel 102, saved earlier, reports true for both
        // flags.
        assertEquals(2, news.size());
        for (LiveStream channel : news) {
            boolean saved = channel.getStreamId() == 102;
            assertEquals(saved, channel.isVisible());
            assertEquals(saved, channel.isFavorite());
        }

        activity.vodViewModel.loadRecentVods();
        // These counts are the sizes of the server's default data.
        assertEquals(3, valueOf(activity.vodViewModel.getRecentVods()).size());
        activity.vodCategoriesViewModel.load();
        assertEquals(2, valueOf(activity.vodCategoriesViewModel.getVodCats()).size());
        activity.seriesViewModel.loadAll();
        assertEquals(2, valueOf(activity.seriesViewModel.getAllSeries()).size());
        activity.seriesCategoriesViewModel.loadCategories();
        assertEquals(2, valueOf(activity.seriesCategoriesViewModel.getCategories()).size());
    }

    @Test
    public void aFailedContentLoadSaysNotOnlineAndShowsTheFormAgain() throws Exception {
        panel.server().put("series_categories", "{}"); // the stand-in fails (HTTP 500) on this data
        try {
            SplashScreen activity = launch();
            Prefs.username = "alice";
            Prefs.password = "pw1";
            activity.activationLayout.setVisibility(View.GONE); // as after the account check

            activity.loadAllContent();

            String notOnline = activity.getString(R.string.not_online);
            waitUntil(() -> notOnline.equals(ShadowToast.getTextOfLatestToast()));
            // After the failed load the form is visible again.
            assertEquals(View.VISIBLE, activity.activationLayout.getVisibility());
        } finally {
            panel.server().put("series_categories", null);
        }
    }

    @Test
    public void checkForUpdateOffersTheNewerApkOrShowsTheServerMessage() throws Exception {
        // as on a device, the public Download folder lies in external storage (the FileProvider's external-path root)
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        SplashScreen activity = launch();

        activity.findViewById(R.id.update_button).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.yes_button).performClick();

        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        // Exactly one request was enqueued by the yes button.
        assertEquals(1, shadow.getRequestCount());
        DownloadManager.Request request = shadow.getRequest(0);
        assertEquals("http://panel.example/api/apk/snaptv-4.8.apk", shadowOf(request).getUri().toString());
        assertEquals("update.apk", shadowOf(request).getTitle().toString());
        // the download completes: its receiver (given the activity as context, as Android does) opens the installer
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Id 0 is the one the first enqueued request got, the same request as getRequest(0) above.
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
        for (BroadcastReceiver receiver : shadowOf(activity.getApplication()).getReceiversForIntent(complete)) {
            receiver.onReceive(activity, complete);
        }
        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        // "download" is the FileProvider path name that maps the Download folder.
        assertEquals("content://com.master.websnapp.provider/download/update.apk", installer.getData().toString());
        assertTrue(activity.isFinishing());

        // Same activity: with version 4.7 reported, the button shows the server's message instead
        // of a dialog.
        panel.server().put("app", "{\"name\": \"snaptv\", \"version\": \"4.7\", \"apk\": \"snaptv-4.8.apk\"}");
        try {
            activity.findViewById(R.id.update_button).performClick();
            waitUntil(() -> "You have the latest version (4.7)".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            panel.server().put("app", null);
        }
    }
}
