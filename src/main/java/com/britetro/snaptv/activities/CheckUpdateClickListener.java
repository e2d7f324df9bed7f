package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.a.b_2;

class CheckUpdateClickListener extends b_2 {
    final SplashScreen_ViewBinding binding;
    final SplashScreen activity;

    CheckUpdateClickListener(SplashScreen_ViewBinding splashScreen_ViewBinding, SplashScreen activity) {
        this.binding = splashScreen_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.checkUpdate();
    }
}
