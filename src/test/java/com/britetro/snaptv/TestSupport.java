package com.britetro.snaptv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.britetro.snaptv.database.AppDatabase;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

/** A fresh app state for each test, and waiting for work that the app hands to its background threads and then to the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The app's database and ButterKnife's click debouncing are static: start each test from empty tables and open clicks. */
    public static void freshState() throws Exception {
        // Clears tables, not the instance, so the same static database object serves every test.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        // The flag is private and static: one click consumed by debouncing in an earlier test
        // would otherwise swallow the next test's first click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Gives up 15 seconds after the first try.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs whatever the background threads have posted to the main looper before each
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The condition is checked once more after the last idle, so a result delivered at the
            // deadline still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // A short real sleep lets background threads progress, because the main looper alone
            // does not run them.
            Thread.sleep(20);
        }
    }
}
