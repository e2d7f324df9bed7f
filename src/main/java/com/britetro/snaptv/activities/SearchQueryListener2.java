package com.britetro.snaptv.activities;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener2 implements SearchView.OnQueryTextListener {
    final LiveActivityVlc activity;

    SearchQueryListener2(LiveActivityVlc liveActivityVlc) {
        this.activity = liveActivityVlc;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        if (!str.isEmpty()) {
            this.activity.channelsViewModel.searchStreams(str);
            // Earlier observers are removed first, so each keystroke leaves only one
            // ListChangeObserver attached.
            this.activity.channelsViewModel.getSearchResults().removeObservers(this.activity);
            this.activity.channelsViewModel.getSearchResults().observe(this.activity, new ListChangeObserver(this));
        } else {
            // An emptied query brings back the channels of the currently selected category.
            this.activity.loadChannels(this.activity.categoryAdapter.getCategory(this.activity.categoryPosition).getCategoryId());
        }
        return false;
    }
}
