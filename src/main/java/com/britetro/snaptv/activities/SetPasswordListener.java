/*
 * Click handler for the set-password dialog. When both entries are at least five characters and
 * equal, it saves the password under user_password in shared preferences and closes the dialog.
 * Every failure shows a toast and leaves the dialog open.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.master.websnapp.R;
import com.britetro.snaptv.utils.Prefs;

class SetPasswordListener implements View.OnClickListener {
    final EditText edt_password;
    final EditText edt_password_retype;
    final AlertDialog dialog;
    final LiveActivityVlc activity;

    SetPasswordListener(LiveActivityVlc activity, EditText edt_password, EditText edt_password_retype, AlertDialog dialog) {
        this.activity = activity;
        this.edt_password = edt_password;
        this.edt_password_retype = edt_password_retype;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        String password = this.edt_password.getText().toString();
        String retyped = this.edt_password_retype.getText().toString();
        if (password.isEmpty() || retyped.isEmpty()) {
            this.activity.showToast(this.activity.getString(R.string.pass_not_empty));
            return;
        }

        // Length is checked before equality, so "1234" and "1235" get the length message rather
        // than the mismatch message. Two entries of "12345" are saved.
        if (password.length() >= 5 && retyped.length() >= 5) {
            if (!password.equals(retyped)) {
                this.activity.showToast(this.activity.getString(R.string.pass_must_be_same));
                return;
            }

            this.activity.showToast(this.activity.getString(R.string.password_saved));
            Prefs.editor.putString("user_password", password);
            // commit writes synchronously, so the password is stored before the dialog closes and
            // is seen by the password prompt listeners.
            Prefs.editor.commit();
            this.dialog.dismiss();
            return;
        }

        this.activity.showToast(this.activity.getString(R.string.pass_only_5_digits));
    }
}
