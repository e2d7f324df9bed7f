/*
 * Static holder for the private "user_info" shared preferences: init loads the file, one shared
 * editor, and the saved username and password. It must run before any field is read. It also
 * converts dp to pixels for the current screen density.
 */
package com.britetro.snaptv.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    public static SharedPreferences preferences;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static String username;
    public static String password;
    public static String activationMessage = "Device activation will be requested for this device. Press Activate to send the request.";

    public static void init(Context context) {
        preferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // prefs and preferences point to the same object.
        prefs = preferences;
        // A single editor is reused by callers such as SeriesPlayerSpinnerListener, so their edits
        // go through the same instance.
        editor = preferences.edit();
        // username and password are null when no value has been saved; they are read once and are
        // not refreshed when the file changes later.
        username = preferences.getString("username", null);
        password = preferences.getString("password", null);
    }

    public static int dpToPx(Context context, float dp) {
        // Scales by display density and rounds to the nearest pixel, e.g. 8dp at density 1.5 gives
        // 12, and 10dp at density 1.33 gives 13.3, which rounds to 13.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
