/*
 * Sends the focused view to the settings fragment each time the watched view gains focus; losing
 * focus does nothing.
 */
package com.britetro.snaptv.fragment;

import android.view.View;

class UserSettingsFocusListener implements View.OnFocusChangeListener {
    final UserSettingsFragment settingsFragment;

    UserSettingsFocusListener(UserSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // findFocus returns the focused view within v's hierarchy, which may be a child rather
            // than v itself.
            UserSettingsFragment.access$2000(this.settingsFragment, v.findFocus());
        }
    }
}
