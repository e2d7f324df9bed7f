/*
 * Confirm handler for a password dialog that guards a category in the VLC activity. The typed text
 * is compared with the "user_password" preference. On a match, that category opens at its first
 * channel with focus on the channel list.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.utils.Prefs;

class PasswordCategoryClickListener implements View.OnClickListener {
    final LiveActivityVlc activity;
    final EditText passwordInput;
    final int position;
    final CategoryFull category;
    final AlertDialog dialog;

    PasswordCategoryClickListener(LiveActivityVlc vlcActivity, EditText editText, int position, CategoryFull categoryFull, AlertDialog alertDialog) {
        this.activity = vlcActivity;
        this.passwordInput = editText;
        this.position = position;
        this.category = categoryFull;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        String password = this.passwordInput.getText().toString();
        String savedPassword = Prefs.preferences.getString("user_password", "");
        // Empty input is always rejected, even when no password is stored, because the stored
        // default is the empty string. The comparison is exact and case-sensitive.
        if (password.isEmpty() || !password.equals(savedPassword)) {
            this.activity.showToast("Wrong Password");
        } else {
            LiveActivityVlc vlcActivity = this.activity;
            // The category and channel indexes are set before loadChannels, so the later steps use
            // the new category starting from channel 0.
            vlcActivity.categoryPosition = this.position;
            vlcActivity.channelPosition = 0;
            vlcActivity.loadChannels(this.category.getCategoryId());
            this.activity.onChannelChanged();
            this.activity.channelsRV.requestFocus();
            this.activity.channelsRV.setSelection(0);
        }
        // The dialog closes after both a correct and a wrong password. Retrying means opening the
        // dialog again.
        this.dialog.dismiss();
    }
}
