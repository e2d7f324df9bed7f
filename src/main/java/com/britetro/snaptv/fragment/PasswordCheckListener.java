package com.britetro.snaptv.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.britetro.snaptv.utils.Prefs;

class PasswordCheckListener implements View.OnClickListener {
    final UserSettingsFragment fragment;
    final EditText passwordInput;
    final AlertDialog dialog;

    PasswordCheckListener(UserSettingsFragment userSettingsFragment, EditText editText, AlertDialog alertDialog) {
        this.fragment = userSettingsFragment;
        this.passwordInput = editText;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String enteredPassword = this.passwordInput.getText().toString();
        String userPassword = Prefs.preferences.getString("user_password", "");
        // An empty entry never matches, even when no password is stored and the empty default
        // comes back.
        if (!enteredPassword.isEmpty() && enteredPassword.equals(userPassword)) {
            fragment.onPasswordAccepted();
        } else {
            fragment.showMessage("Wrong Password");
        }
        // The dialog closes on both outcomes, so a wrong entry means the dialog has to be opened
        // again.
        this.dialog.dismiss();
    }
}
