/*
 * Click handler that dismisses its AlertDialog and then finishes MainActivity. Dismissing first
 * means the dialog does not outlive the activity's window.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;

class MainExitClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final AlertDialog dialog;

    MainExitClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
