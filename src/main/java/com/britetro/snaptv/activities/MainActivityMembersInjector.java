package com.britetro.snaptv.activities;

import com.britetro.snaptv.di.ViewModelFactory;

import d.b_2;

public final class MainActivityMembersInjector implements b_2<MainActivity> {

    public static void injectViewModelFactory(MainActivity mainActivity, ViewModelFactory viewModelFactory) {
        mainActivity.viewModelFactory = viewModelFactory;
    }

}
