/*
 * Confirm button of the update dialog. It closes the dialog, then asks the splash screen to
 * download from the reply's "message" value.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;

import org.json.JSONObject;

class UpdateConfirmClickListener implements View.OnClickListener {
    final UpdateResponseListener listener;
    final AlertDialog dialog;
    final JSONObject json;

    UpdateConfirmClickListener(UpdateResponseListener updateResponseListener, AlertDialog alertDialog, JSONObject json) {
        this.listener = updateResponseListener;
        this.dialog = alertDialog;
        this.json = json;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the download call. If "message" is absent, optString
        // passes an empty string.
        this.dialog.dismiss();
        this.listener.activity.downloadUpdate(this.json.optString("message"));
    }
}
