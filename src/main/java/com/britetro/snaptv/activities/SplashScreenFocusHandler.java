/*
 * When a view gains focus, asks the splash screen to show the keyboard for the focused view.
 * Losing focus does nothing.
 */
package com.britetro.snaptv.activities;

import android.view.View;

class SplashScreenFocusHandler implements View.OnFocusChangeListener {
    final SplashScreen activity;

    SplashScreenFocusHandler(SplashScreen splashScreen) {
        this.activity = splashScreen;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.activity.showKeyboard(view.findFocus());
        }
    }
}
