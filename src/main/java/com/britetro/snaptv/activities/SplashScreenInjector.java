package com.britetro.snaptv.activities;

import com.britetro.snaptv.viewmodel.ViewModelFactory;

import d.b_2;

public final class SplashScreenInjector implements b_2<SplashScreen> {
    public static void injectValue(SplashScreen splashScreen, ViewModelFactory viewModelFactory) {
        splashScreen.viewModelOwner = viewModelFactory;
    }
}
