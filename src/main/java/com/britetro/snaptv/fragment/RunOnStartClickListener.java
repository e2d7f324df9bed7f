/*
 * Saves the run-on-start checkbox state under "runOnStartUp" each time the box is clicked.
 */
package com.britetro.snaptv.fragment;

import android.view.View;

import com.britetro.snaptv.utils.Prefs;

class RunOnStartClickListener implements View.OnClickListener {
    final UserSettingsFragment settingsFragment;

    RunOnStartClickListener(UserSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View v) {
        // The value is read from the checkbox after the click has toggled it, and commit writes it
        // synchronously.
        Prefs.editor.putBoolean("runOnStartUp", this.settingsFragment.mRunOnStartCheckBox.isChecked());
        Prefs.editor.commit();
    }
}
