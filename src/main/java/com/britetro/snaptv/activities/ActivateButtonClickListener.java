package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.a.b_2;

class ActivateButtonClickListener extends b_2 {
    final SplashScreen_ViewBinding binding;
    final SplashScreen activity;

    ActivateButtonClickListener(SplashScreen_ViewBinding splashScreen_ViewBinding, SplashScreen activity) {
        this.binding = splashScreen_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.startActivate();
    }
}
