package com.britetro.snaptv.fragment;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.Series;

import java.util.List;

class SearchResultsObserver implements Observer<List<Series>> {
    final SeriesSearchListener listener;

    SearchResultsObserver(SeriesSearchListener seriesSearchListener) {
        this.listener = seriesSearchListener;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<Series> list) {
        // Each search emission replaces the adapter contents and is passed on as received, without
        // a null check.
        this.listener.fragment.seriesAdapter.setItems(list);
    }
}
