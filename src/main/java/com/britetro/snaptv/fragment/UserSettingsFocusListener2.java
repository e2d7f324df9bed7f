package com.britetro.snaptv.fragment;

import android.view.View;

class UserSettingsFocusListener2 implements View.OnFocusChangeListener {
    final UserSettingsFragment fragment;

    UserSettingsFocusListener2(UserSettingsFragment userSettingsFragment) {
        this.fragment = userSettingsFragment;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        // Focus loss is ignored. On gain, the focused descendant from findFocus is passed on for
        // highlighting.
        if (z) {
            this.fragment.highlightFocusedView(view.findFocus());
        }
    }
}
