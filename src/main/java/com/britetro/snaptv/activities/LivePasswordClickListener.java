/*
 * Confirm handler for a password dialog in LiveActivity. It compares the typed text with the
 * password stored in Prefs. On a match, the channel's favorite flag is cleared, the channel state
 * is saved and the channel settings popup is closed. On a mismatch, only a toast is shown.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.utils.Prefs;

class LivePasswordClickListener implements View.OnClickListener {
    private final LiveActivity activity;
    private final EditText passwordField;
    private final LiveStream channel;
    private final AlertDialog dialog;

    LivePasswordClickListener(LiveActivity liveActivity, EditText editText, LiveStream liveStream,
                              AlertDialog alertDialog) {
        this.activity = liveActivity;
        this.passwordField = editText;
        this.channel = liveStream;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        String input = passwordField.getText().toString();
        String saved = Prefs.preferences.getString("user_password", "");
        // Empty input is always rejected, whatever value is stored.
        if (!input.isEmpty() && input.equals(saved)) {
            channel.setFavorite(false);
            activity.saveChannelState(channel);
            activity.channelSettingsPopup.dismiss();
        } else {
            activity.showToast("Wrong Password");
        }
        // The dialog closes in both cases, so retrying after a wrong password needs the dialog to
        // be opened again.
        dialog.dismiss();
    }
}
