package com.britetro.snaptv.fragment;

import android.view.View;

class UserSettingsFocusHandler implements View.OnFocusChangeListener {
    final UserSettingsFragment fragment;

    UserSettingsFocusHandler(UserSettingsFragment userSettingsFragment) {
        this.fragment = userSettingsFragment;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        // Acts only when focus is gained. The focused descendant returned by findFocus is what
        // gets highlighted.
        if (z) {
            this.fragment.highlightFocusedView(view.findFocus());
        }
    }
}
