/*
 * Handles the confirm button of the update prompt by closing the dialog and asking the settings
 * fragment to download the update.
 */
package com.britetro.snaptv.fragment;

import android.app.AlertDialog;
import android.view.View;

import org.json.JSONObject;

class UpdateDialogOkListener implements View.OnClickListener {
    final UpdateResponseListener owner;
    final AlertDialog dialog;
    final JSONObject response;

    UpdateDialogOkListener(UpdateResponseListener updateResponseListener, AlertDialog alertDialog, JSONObject jsonObject) {
        this.owner = updateResponseListener;
        this.dialog = alertDialog;
        this.response = jsonObject;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // optString gives an empty string when the response has no "message" field, and that empty
        // value is passed on as it is.
        this.owner.settingsFragment.downloadUpdate(this.response.optString("message"));
    }
}
