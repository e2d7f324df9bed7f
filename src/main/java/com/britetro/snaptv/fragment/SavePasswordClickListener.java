/*
 * Turns a debounced click into a call to the settings fragment's savePassword, keeping the view
 * binding that created it.
 */
package com.britetro.snaptv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SavePasswordClickListener extends DebouncingOnClickListener {
    final UserSettingsFragment_ViewBinding binding;
    final UserSettingsFragment settingsFragment;

    SavePasswordClickListener(UserSettingsFragment_ViewBinding userSettingsFragment_ViewBinding, UserSettingsFragment userSettingsFragment) {
        this.binding = userSettingsFragment_ViewBinding;
        this.settingsFragment = userSettingsFragment;
    }

    /**
     * Only the first of several rapid clicks reaches doClick, so a double press saves once.
     */
    @Override
    public void doClick(View view) {
        this.settingsFragment.savePassword();
    }
}
