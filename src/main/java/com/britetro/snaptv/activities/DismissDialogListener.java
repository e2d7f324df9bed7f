/*
 * Click listener for a MainActivity dialog that closes the AlertDialog it was built with and does
 * nothing more, so the activity stays open.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    private final MainActivity activity;
    private final AlertDialog dialog;

    DismissDialogListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
