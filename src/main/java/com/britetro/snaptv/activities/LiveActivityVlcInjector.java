package com.britetro.snaptv.activities;

import com.britetro.snaptv.viewmodel.ViewModelFactory;

import d.b_2;

public final class LiveActivityVlcInjector implements b_2<LiveActivityVlc> {
    public static void injectValue(LiveActivityVlc vlcActivity, ViewModelFactory viewModelFactory) {
        vlcActivity.viewModelFactory = viewModelFactory;
    }
}
