package com.britetro.snaptv.activities;

class SplashErrorListener implements c.a.a.s.a_2 {
    final SplashScreen activity;

    SplashErrorListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.x error) {
        this.activity.showActivationLayout();
    }
}
