/*
 * Closes the given alert dialog when clicked. The update dialog built by UpdateResponseListener
 * uses it for its cancel button, and this class keeps a reference to that listener.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final UpdateResponseListener listener;
    final AlertDialog dialog;

    DialogDismissClickListener(UpdateResponseListener updateResponseListener, AlertDialog alertDialog) {
        this.listener = updateResponseListener;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
