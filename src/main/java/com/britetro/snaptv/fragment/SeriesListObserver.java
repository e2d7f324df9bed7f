package com.britetro.snaptv.fragment;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.Series;

import java.util.List;

class SeriesListObserver implements Observer<List<Series>> {
    final SeriesFragment fragment;

    SeriesListObserver(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<Series> list) {
        // Like SeriesAdapterObserver, each emitted list replaces the adapter items, with no null
        // check.
        this.fragment.seriesAdapter.setItems(list);
    }
}
