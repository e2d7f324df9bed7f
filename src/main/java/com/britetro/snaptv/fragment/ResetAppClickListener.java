/*
 * Turns a click into a call to the settings fragment's onResetAppClicked, holding the view binding
 * that created it alongside the fragment.
 */
package com.britetro.snaptv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetAppClickListener extends DebouncingOnClickListener {
    final UserSettingsFragment_ViewBinding binding;
    final UserSettingsFragment settingsFragment;

    ResetAppClickListener(UserSettingsFragment_ViewBinding userSettingsFragment_ViewBinding, UserSettingsFragment userSettingsFragment) {
        this.binding = userSettingsFragment_ViewBinding;
        this.settingsFragment = userSettingsFragment;
    }

    /**
     * DebouncingOnClickListener ignores clicks that arrive before its reset, so a fast double
     * press requests one reset.
     */
    @Override
    public void doClick(View view) {
        this.settingsFragment.onResetAppClicked();
    }
}
