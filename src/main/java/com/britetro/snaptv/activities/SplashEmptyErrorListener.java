package com.britetro.snaptv.activities;

class SplashEmptyErrorListener implements c.a.a.s.a_2 {
    final SplashScreen activity;

    SplashEmptyErrorListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.x error) {
    }
}
