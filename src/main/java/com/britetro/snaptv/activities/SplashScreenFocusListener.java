/*
 * On gaining focus, passes the view's focused descendant to the splash screen's showKeyboard. A
 * focus loss is ignored.
 */
package com.britetro.snaptv.activities;

import android.view.View;

class SplashScreenFocusListener implements View.OnFocusChangeListener {
    final SplashScreen activity;

    SplashScreenFocusListener(SplashScreen splashScreen) {
        this.activity = splashScreen;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.activity.showKeyboard(view.findFocus());
        }
    }
}
