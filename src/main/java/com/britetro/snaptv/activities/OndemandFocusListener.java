/*
 * Forwards every focus gain and loss of the on-demand item to MainActivity.lilOndemandHasFocused,
 * passing the new focus state straight through.
 */
package com.britetro.snaptv.activities;

import android.view.View;

class OndemandFocusListener implements View.OnFocusChangeListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    OndemandFocusListener(MainActivity_ViewBinding mainActivity_ViewBinding, MainActivity mainActivity) {
        this.binding = mainActivity_ViewBinding;
        this.activity = mainActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.activity.lilOndemandHasFocused(hasFocus);
    }
}
