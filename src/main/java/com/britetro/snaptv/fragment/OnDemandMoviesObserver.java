/*
 * LiveData observer that passes each emitted list of live streams straight to the OnDemandFragment
 * adapter's setItems.
 */
package com.britetro.snaptv.fragment;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.LiveStream;

import java.util.List;

class OnDemandMoviesObserver implements Observer<List<LiveStream>> {
    final OnDemandFragment fragment;

    OnDemandMoviesObserver(OnDemandFragment onDemandFragment) {
        this.fragment = onDemandFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<LiveStream> list) {
        // Unlike CategoriesObserver there is no null check, so a null emission reaches setItems as
        // is.
        this.fragment.adapter.setItems(list);
    }
}
