/*
 * Switches the splash form between two modes. Checked hides the username and password boxes, shows
 * Prefs.activationMessage and focuses the activate button. Unchecked shows both boxes again and
 * focuses the username box.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.CompoundButton;

import com.britetro.snaptv.utils.Prefs;

class SplashCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SplashScreen activity;

    SplashCheckedListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.activity.usernameEditBox.setVisibility(View.GONE);
            this.activity.passwordEditBox.setVisibility(View.GONE);
            this.activity.messageTxtView.setText(Prefs.activationMessage);
            this.activity.activateButton.requestFocus();
            // Returning here keeps the unchecked steps below from re-showing the boxes.
            return;
        }
        this.activity.usernameEditBox.setVisibility(View.VISIBLE);
        this.activity.passwordEditBox.setVisibility(View.VISIBLE);
        this.activity.usernameEditBox.requestFocus();
    }
}
