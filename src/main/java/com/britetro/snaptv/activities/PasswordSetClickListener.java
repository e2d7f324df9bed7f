/*
 * Checks and saves a new password from two fields of a dialog, writing it to Prefs under
 * "user_password", the key the password-check listeners read. Checks run in order. The first
 * failure shows its toast and leaves the dialog open.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.master.websnapp.R;
import com.britetro.snaptv.utils.Prefs;

class PasswordSetClickListener implements View.OnClickListener {
    final LiveActivity activity;
    final EditText passwordInput;
    final EditText confirmInput;
    final AlertDialog dialog;

    PasswordSetClickListener(LiveActivity liveActivity, EditText editText, EditText editText2, AlertDialog alertDialog) {
        this.activity = liveActivity;
        this.passwordInput = editText;
        this.confirmInput = editText2;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        String password = this.passwordInput.getText().toString();
        String confirm = this.confirmInput.getText().toString();
        // "1234" twice passes this check but fails the next, since both need at least 5
        // characters; "12345" with "12346" passes length but fails the match.
        if (password.isEmpty() || confirm.isEmpty()) {
            LiveActivity liveActivity = this.activity;
            liveActivity.showToast(liveActivity.getString(R.string.pass_not_empty));
        } else if (password.length() < 5 || confirm.length() < 5) {
            LiveActivity liveActivity = this.activity;
            liveActivity.showToast(liveActivity.getString(R.string.pass_only_5_digits));
        } else if (!password.equals(confirm)) {
            LiveActivity liveActivity = this.activity;
            liveActivity.showToast(liveActivity.getString(R.string.pass_must_be_same));
        } else {
            LiveActivity liveActivity = this.activity;
            liveActivity.showToast(liveActivity.getString(R.string.password_saved));
            Prefs.editor.putString("user_password", password);
            // commit writes synchronously, so the new value is stored before the dialog closes.
            Prefs.editor.commit();
            // Only a successful save dismisses the dialog; every error branch leaves it open for
            // another try.
            this.dialog.dismiss();
        }
    }
}
