package com.britetro.snaptv.fragment;

import androidx.appcompat.widget.SearchView;

class SeriesSearchListener implements SearchView.OnQueryTextListener {
    final SeriesFragment fragment;

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextSubmit(String str) {
        return false;
    }

    SeriesSearchListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String str) {
        // Non-empty text runs a search. Clearing the box reloads the full series list instead.
        if (!str.isEmpty()) {
            this.fragment.viewModel.setSearchQuery(str);
            // Old observers are removed first so repeated keystrokes don't stack duplicate
            // observers on the activity lifecycle.
            this.fragment.viewModel.getSearchResults().removeObservers(this.fragment.getActivity());
            this.fragment.viewModel.getSearchResults().observe(this.fragment.getActivity(), new SearchResultsObserver(this));
            return false;
        }
        this.fragment.loadSeries();
        return false;
    }
}
