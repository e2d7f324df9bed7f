package com.britetro.snaptv.activities;

import static com.britetro.snaptv.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.britetro.snaptv.PanelServerRule;
import com.britetro.snaptv.database.AppDatabase;
import com.britetro.snaptv.utils.Prefs;
import com.master.websnapp.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Every test here opens a fresh SettingsActivity. The panel server is class-wide, so server data
 * changed in one test must be reset before the next test runs.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @ClassRule
    public static PanelServerRule panel = new PanelServerRule();

    /**
     * These are the tables that reset must empty. The cancel path is checked by comparing each
     * table's count before and after.
     */
    private static final String[] TABLES = {"live_table", "liveCat_table", "vod_table", "vodCat_table", "series_table",
            "seriesCat_table", "item_settings_table"};

    private SettingsActivity activity;

    private void open() {
        // setup() drives the activity through create, start and resume. The idle afterwards runs
        // whatever the activity posted to the main looper while starting.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms and runs the tasks that come due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Clicks a view and lets the main looper run (ButterKnife's click debouncing re-enables there). */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Acts on the most recently shown dialog, so call it right after the click that opened the
     * dialog.
     */
    private void clickInDialog(int id) {
        ShadowAlertDialog.getLatestAlertDialog().findViewById(id).performClick();
        idle();
    }

    private void typePasswords(String password, String confirmation) {
        ((EditText) activity.findViewById(R.id.new_password)).setText(password);
        ((EditText) activity.findViewById(R.id.confirm_password)).setText(confirmation);
    }

    private String pref(String key) {
        return Prefs.preferences.getString(key, null);
    }

    /**
     * Counts through the same Room database instance the activity uses. Try-with-resources closes
     * the cursor.
     */
    private long rows(String table) {
        try (Cursor c = AppDatabase.getInstance(activity).getOpenHelper().getReadableDatabase().query("SELECT count(*) FROM " + table)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void eachPlayerSpinnerShowsTheSavedChoiceAndSavesANewOne() {
        // The saved choices alternate between 1 and 0, so setSelection(1 - saved) always picks a
        // different position. Selecting the position a Spinner already shows does not report a
        // change.
        Prefs.editor.putInt("live_player", 1).putInt("movies_player", 0).putInt("series_player", 1).putInt("ondemand_player", 0).commit();
        open();
        int[] spinners = {R.id.spinner_live, R.id.spinner_movies, R.id.spinner_series, R.id.spinner_ondemand};
        String[] keys = {"live_player", "movies_player", "series_player", "ondemand_player"};
        int[] saved = {1, 0, 1, 0};
        for (int i = 0; i < spinners.length; i++) {
            Spinner spinner = activity.findViewById(spinners[i]);
            assertEquals(keys[i], saved[i], spinner.getSelectedItemPosition());
            spinner.setSelection(1 - saved[i]);
            // Lets the selection callback run before the pref is read back.
            idle();
            assertEquals(keys[i], 1 - saved[i], Prefs.preferences.getInt(keys[i], -1));
        }
    }

    @Test
    public void savePasswordStoresTheEnteredParentalPassword() {
        open();
        typePasswords("24680", "24680");
        click(R.id.save_password);
        assertEquals("24680", pref("user_password"));
        assertEquals(activity.getString(R.string.password_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newPasswordIsRefusedWhenEmptyShortOrNotConfirmed() {
        open();
        // Each case is {password, confirmation, label for the failure message}. In order: empty,
        // only 3 digits, and two 5-digit entries that differ.
        String[][] cases = {{"", "", "pass_not_empty"}, {"123", "123", "pass_only_5_digits"}, {"12345", "12346", "pass_must_be_same"}};
        int[] messages = {R.string.pass_not_empty, R.string.pass_only_5_digits, R.string.pass_must_be_same};
        for (int i = 0; i < cases.length; i++) {
            typePasswords(cases[i][0], cases[i][1]);
            click(R.id.save_password);
            assertEquals(cases[i][2], activity.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
        // No refused entry may reach the pref.
        assertNull(pref("user_password"));
    }

    @Test
    public void changingThePasswordNeedsTheCurrentOne() {
        // Once a parental password is saved, saving a new one first asks for the current one in a
        // dialog.
        Prefs.editor.putString("user_password", "11111").commit();
        open();
        typePasswords("22222", "22222");
        click(R.id.save_password);
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.password)).setText("99999");
        clickInDialog(R.id.enter_password);
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        // A wrong current password leaves the stored one as it was.
        assertEquals("11111", pref("user_password"));

        // The second attempt opens a new dialog, and getLatestAlertDialog returns that new one.
        click(R.id.save_password);
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.password)).setText("11111");
        clickInDialog(R.id.enter_password);
        assertEquals("22222", pref("user_password"));
    }

    @Test
    public void runOnStartCheckboxSavesTheSetting() {
        open();
        CheckBox box = activity.findViewById(R.id.run_on_start);
        assertFalse(box.isChecked());
        click(R.id.run_on_start);
        assertTrue(Prefs.preferences.getBoolean("runOnStartUp", false));
        click(R.id.run_on_start);
        assertFalse(Prefs.preferences.getBoolean("runOnStartUp", true));
    }

    @Test
    public void resetAfterConfirmingClearsAccountPasswordAndTablesAndOpensSignIn() {
        Prefs.editor.putString("username", "viewer").putString("password", "secret").putString("user_password", "12345").commit();
        open();
        SupportSQLiteDatabase db = AppDatabase.getInstance(activity).getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO live_table (name, favorite, locked) VALUES ('One', 1, 0)");
        db.execSQL("INSERT INTO liveCat_table (categoryName, locked, orderId) VALUES ('News', 0, 1)");
        db.execSQL("INSERT INTO vod_table (name, favorite) VALUES ('Movie', 0)");
        db.execSQL("INSERT INTO vodCat_table (categoryName) VALUES ('Action')");
        db.execSQL("INSERT INTO series_table (name) VALUES ('Show')");
        db.execSQL("INSERT INTO seriesCat_table (categoryName) VALUES ('Drama')");
        db.execSQL("INSERT INTO item_settings_table (entityId, itemOrder, isFavorite, isLocked, origin) VALUES ('101', 0, 1, 1, 1)");

        // Snapshot of the counts, so the cancel path can be checked as changing nothing. This does
        // not assume the tables were empty before the inserts.
        long[] before = new long[TABLES.length];
        for (int i = 0; i < TABLES.length; i++) {
            before[i] = rows(TABLES[i]);
        }

        click(R.id.reset_app);
        clickInDialog(R.id.cancel_button);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("viewer", pref("username"));
        assertEquals("12345", pref("user_password"));
        for (int i = 0; i < TABLES.length; i++) {
            assertEquals(TABLES[i], before[i], rows(TABLES[i]));
        }
        // Cancelling must not start any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(R.id.reset_app);
        clickInDialog(R.id.yes_button);
        assertNull(pref("username"));
        assertNull(pref("password"));
        assertNull(pref("user_password"));
        for (String table : TABLES) {
            assertEquals(table, 0, rows(table));
        }
        // After reset, the app goes back to SplashScreen for a new sign-in.
        assertEquals(SplashScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // as on a device, the public Download folder lies in external storage (the FileProvider's external-path root);
        // FileProvider keeps the roots it resolved first in a static cache, while each test has its own temp folders
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // Reads a private static field by name. If androidx renames it, getDeclaredField throws
        // NoSuchFieldException and the test fails here.
        Field rootsCache = FileProvider.class.getDeclaredField("sCache");
        rootsCache.setAccessible(true);
        ((Map<?, ?>) rootsCache.get(null)).clear();
        open();
        click(R.id.check_update);
        // The update check answers off the main thread, so poll until its dialog exists.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.update_message_title), ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        clickInDialog(R.id.yes_button);

        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        long id;
        // An unfiltered query returns every download. The first row is the one the yes button
        // enqueued.
        try (Cursor c = downloads.query(new DownloadManager.Query())) {
            assertTrue(c.moveToFirst());
            id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
            assertEquals("http://panel.example/api/apk/snaptv-4.8.apk", c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)));
            assertTrue(c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)).endsWith("/update.apk"));
        }
        // The download is marked successful before its completion broadcast is delivered by hand.
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Android hands a receiver that an activity registered that activity as its context (Robolectric: the base context)
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        for (BroadcastReceiver receiver : shadowOf(activity.getApplication()).getReceiversForIntent(complete)) {
            receiver.onReceive(activity, complete);
        }

        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("content", installer.getData().getScheme());
        // The installer gets a content URI from the app's FileProvider, not a file path.
        assertEquals("com.master.websnapp.provider", installer.getData().getAuthority());
        assertTrue(installer.getData().getPath().endsWith("/update.apk"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noNewerVersionShowsTheServersMessage() throws Exception {
        // The server now reports version 4.7, so no download is offered. Putting null in finally
        // returns the class-wide server to its default data for the later tests.
        panel.server().put("app", "{\"name\": \"snaptv\", \"version\": \"4.7\", \"apk\": \"snaptv-4.8.apk\"}");
        try {
            open();
            click(R.id.check_update);
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("You have the latest version (4.7)", ShadowToast.getTextOfLatestToast());
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            panel.server().put("app", null);
        }
    }
}
