/*
 * Closes the update prompt on click and does nothing else, keeping the response listener that
 * built the dialog.
 */
package com.britetro.snaptv.fragment;

import android.app.AlertDialog;
import android.view.View;

class DismissUpdateDialogListener implements View.OnClickListener {
    final UpdateResponseListener owner;
    final AlertDialog dialog;

    DismissUpdateDialogListener(UpdateResponseListener updateResponseListener, AlertDialog alertDialog) {
        this.owner = updateResponseListener;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
