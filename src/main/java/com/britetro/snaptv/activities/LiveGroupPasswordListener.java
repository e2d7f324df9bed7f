/*
 * Click handler for the password prompt that guards a locked live category. It compares the typed
 * text with the password stored under user_password in shared preferences. On a match it unlocks
 * the category, persists it through the activity and closes the category settings popup.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.utils.Prefs;

class LiveGroupPasswordListener implements View.OnClickListener {
    final EditText edt_password;
    final CategoryFull category;
    final AlertDialog alertDialog1;
    final LiveActivityVlc activity;

    LiveGroupPasswordListener(LiveActivityVlc activity, EditText edt_password, CategoryFull category, AlertDialog alertDialog1) {
        this.activity = activity;
        this.edt_password = edt_password;
        this.category = category;
        this.alertDialog1 = alertDialog1;
    }

    public void onClick(View view) {
        String password = this.edt_password.getText().toString();
        String savedPassword = Prefs.prefs.getString("user_password", "");
        // An empty entry is refused before any comparison. When no password is stored, the
        // fallback empty string cannot equal any non-empty entry, so every attempt fails.
        if (password.isEmpty() || !password.equals(savedPassword)) {
            this.activity.showToast("Wrong Password");
        } else {
            this.category.setLocked(false);
            this.activity.saveUnlockedCategory(this.category);
            this.activity.categorySettingsPopup.dismiss();
        }

        // The password dialog closes on both outcomes, so a wrong entry means reopening the
        // prompt.
        this.alertDialog1.dismiss();
    }
}
