package com.britetro.snaptv.activities;

import android.view.View;

class ActivityFocusListener implements View.OnFocusChangeListener {
    final LiveActivityVlc activity;

    ActivityFocusListener(LiveActivityVlc liveActivityVlc) {
        this.activity = liveActivityVlc;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only on gaining focus; findFocus() returns the focused view inside view, which may be a
        // descendant.
        if (hasFocus) {
            LiveActivityVlc.showKeyboard(this.activity, view.findFocus());
        }
    }
}
