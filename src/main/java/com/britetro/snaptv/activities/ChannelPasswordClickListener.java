/*
 * Handles the OK button of the password dialog for a single channel. It compares the typed text
 * with the value stored under "user_password" in Prefs. On a match it opens the channel and tidies
 * the live screen. Either way the dialog is dismissed.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.utils.Prefs;

class ChannelPasswordClickListener implements View.OnClickListener {
    final LiveActivity activity;
    final EditText passwordInput;
    final LiveStream channel;
    final int position;
    final AlertDialog dialog;

    ChannelPasswordClickListener(LiveActivity liveActivity, EditText editText, LiveStream liveStream, int i, AlertDialog alertDialog) {
        this.activity = liveActivity;
        this.passwordInput = editText;
        this.channel = liveStream;
        this.position = i;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        String entered = this.passwordInput.getText().toString();
        String saved = Prefs.preferences.getString("user_password", "");
        // A blank field is rejected before the comparison, so it always takes the Wrong Password
        // branch.
        if (!entered.isEmpty() && entered.equals(saved)) {
            LiveActivity.access$2500(this.activity, this.channel);
            this.activity.showChannelInfo(this.position);
            this.activity.hideMenu();
            this.activity.numberInput = "";
            // Only when the search panel is showing is it closed, and access$3000 is then given
            // this channel's category id.
            if (this.activity.isSearchVisible()) {
                this.activity.hideSearch();
                LiveActivity.access$3000(this.activity, this.channel.getCategoryId());
            }
        } else {
            this.activity.showToast("Wrong Password");
        }
        this.dialog.dismiss();
    }
}
