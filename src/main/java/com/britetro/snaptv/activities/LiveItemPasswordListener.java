/*
 * Click handler for the password prompt that guards a single live stream. The typed text is
 * checked against the password stored under user_password. On a match the stream is updated and
 * handed to the activity's saveUnlockedChannel, and then the channel settings popup is dismissed.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.utils.Prefs;

class LiveItemPasswordListener implements View.OnClickListener {
    final EditText edt_password;
    final LiveStream stream;
    final AlertDialog alertDialog1;
    final LiveActivityVlc activity;

    LiveItemPasswordListener(LiveActivityVlc activity, EditText edt_password, LiveStream stream, AlertDialog alertDialog1) {
        this.activity = activity;
        this.edt_password = edt_password;
        this.stream = stream;
        this.alertDialog1 = alertDialog1;
    }

    public void onClick(View view) {
        String password = this.edt_password.getText().toString();
        String savedPassword = Prefs.prefs.getString("user_password", "");
        // Empty entries are refused outright. A missing stored password falls back to the empty
        // string, which no accepted entry can equal.
        if (password.isEmpty() || !password.equals(savedPassword)) {
            this.activity.showToast("Wrong Password");
        } else {
            this.stream.setFavorite(false);
            this.activity.saveUnlockedChannel(this.stream);
            this.activity.channelSettingsPopup.dismiss();
        }

        // Dismissed whether or not the password matched.
        this.alertDialog1.dismiss();
    }
}
