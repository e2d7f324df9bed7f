/*
 * Closes the alert dialog it was given when the clicked button fires, without touching the
 * settings fragment it also keeps.
 */
package com.britetro.snaptv.fragment;

import android.app.AlertDialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final UserSettingsFragment settingsFragment;
    final AlertDialog dialog;

    CancelDialogListener(UserSettingsFragment settingsFragment, AlertDialog alertDialog) {
        this.settingsFragment = settingsFragment;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
