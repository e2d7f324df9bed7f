package com.britetro.snaptv.fragment;

class UpdateErrorListener implements c.a.a.s.a_2 {
    final UserSettingsFragment settingsFragment;

    UpdateErrorListener(UserSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void a(c.a.a.x error) {
    }
}
