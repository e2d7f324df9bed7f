package com.britetro.snaptv.activities;

import com.britetro.snaptv.viewmodel.ViewModelFactory;

import d.b_2;

public final class LiveActivityInjector implements b_2<LiveActivity> {
    public static void injectValue(LiveActivity liveActivity, ViewModelFactory viewModelFactory) {
        liveActivity.viewModelFactory = viewModelFactory;
    }
}
