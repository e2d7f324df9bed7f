/*
 * Handles the OK button of the password dialog that guards a category. On a match with the stored
 * "user_password" it makes that category current, resets the channel position to the first entry
 * and moves focus to the channel list. Any other entry, blank included, shows a Wrong Password
 * toast, and the dialog closes in both cases.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.utils.Prefs;

class PackagePasswordClickListener implements View.OnClickListener {
    final LiveActivity activity;
    final EditText passwordInput;
    final int index;
    final CategoryFull category;
    final AlertDialog dialog;

    PackagePasswordClickListener(LiveActivity liveActivity, EditText editText, int i, CategoryFull categoryFull, AlertDialog alertDialog) {
        this.activity = liveActivity;
        this.passwordInput = editText;
        this.index = i;
        this.category = categoryFull;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        String entered = this.passwordInput.getText().toString();
        String saved = Prefs.preferences.getString("user_password", "");
        if (!entered.isEmpty() && entered.equals(saved)) {
            // The activity's indexes are set first, pointing at the chosen category and its first
            // channel, matching the setSelection(0) below.
            this.activity.categoryIndex = this.index;
            this.activity.channelIndex = 0;
            LiveActivity.access$3000(this.activity, this.category.getCategoryId());
            this.activity.onChannelSelectionChanged();
            this.activity.channelsRV.requestFocus();
            this.activity.channelsRV.setSelection(0);
        } else {
            this.activity.showToast("Wrong Password");
        }
        this.dialog.dismiss();
    }
}
