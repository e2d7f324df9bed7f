/*
 * Confirm handler for a password dialog that guards a single channel. A correct entry plays the
 * channel at the stored position, shows its info, hides the menu and clears any partly typed
 * channel number.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.britetro.snaptv.utils.Prefs;

class PasswordConfirmClickListener implements View.OnClickListener {
    final LiveActivityVlc activity;
    final EditText passwordInput;
    final int position;
    final AlertDialog dialog;

    PasswordConfirmClickListener(LiveActivityVlc vlcActivity, EditText editText, int position, AlertDialog alertDialog) {
        this.activity = vlcActivity;
        this.passwordInput = editText;
        this.position = position;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        String password = this.passwordInput.getText().toString();
        String savedPassword = Prefs.preferences.getString("user_password", "");
        // Follows the same rule as the category dialog: empty input never passes, and a match must
        // be exact and case-sensitive against "user_password".
        if (password.isEmpty() || !password.equals(savedPassword)) {
            this.activity.showToast("Wrong Password");
        } else {
            this.activity.playChannel(this.activity.channelAdapter.getChannel(this.position));
            this.activity.showChannelInfo(this.position);
            this.activity.hideMenu();
            this.activity.channelNumberInput = "";
        }
        // The dialog is dismissed whatever the outcome.
        this.dialog.dismiss();
    }
}
