/*
 * Live channel search. Each non-empty text change sets the query on channelViewModel and observes
 * its search results with a fresh LiveListObserver. Clearing the text instead calls access$3000
 * with the current category's id.
 */
package com.britetro.snaptv.activities;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final LiveActivity activity;

    SearchQueryListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        // Returning false leaves submit handling to SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        if (!str.isEmpty()) {
            this.activity.channelViewModel.setSearchQuery(str);
            // Earlier observers are removed first, so after many keystrokes only one
            // LiveListObserver receives results.
            this.activity.channelViewModel.getSearchResults().removeObservers(this.activity);
            this.activity.channelViewModel.getSearchResults().observe(this.activity, new LiveListObserver(this));
        } else {
            LiveActivity.access$3000(this.activity, this.activity.categoryAdapter.getCategory(this.activity.categoryIndex).getCategoryId());
        }
        return false;
    }
}
