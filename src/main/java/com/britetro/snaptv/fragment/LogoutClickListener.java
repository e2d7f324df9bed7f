/*
 * Logs out on click: clears the stored credentials and every database table, closes the confirming
 * dialog, then opens the splash screen.
 */
package com.britetro.snaptv.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.britetro.snaptv.activities.SplashScreen;
import com.britetro.snaptv.database.AppDatabase;
import com.britetro.snaptv.utils.Prefs;

class LogoutClickListener implements View.OnClickListener {
    final UserSettingsFragment settingsFragment;
    final AlertDialog dialog;

    LogoutClickListener(UserSettingsFragment settingsFragment, AlertDialog alertDialog) {
        this.settingsFragment = settingsFragment;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // Putting null removes each key from SharedPreferences, and the three removals are only
        // written once commit runs, after the tables are cleared.
        Prefs.editor.putString("username", null);
        Prefs.editor.putString("password", null);
        Prefs.editor.putString("user_password", null);
        AppDatabase.getInstance(this.settingsFragment.getContext()).clearAllTables();
        Prefs.editor.commit();
        this.dialog.dismiss();
        Intent intent = new Intent(this.settingsFragment.getActivity(), SplashScreen.class);
        this.settingsFragment.startActivity(intent);
    }
}
