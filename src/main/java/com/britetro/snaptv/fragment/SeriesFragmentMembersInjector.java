package com.britetro.snaptv.fragment;

import com.britetro.snaptv.viewmodel.ViewModelFactory;

public final class SeriesFragmentMembersInjector implements d.b_2<SeriesFragment> {
    public static void injectViewModelFactory(SeriesFragment seriesFragment, ViewModelFactory viewModelFactory) {
        seriesFragment.viewModelFactory = viewModelFactory;
    }
}
