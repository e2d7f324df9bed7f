package com.britetro.snaptv.fragment;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final MoviesFragment fragment;

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextSubmit(String str) {
        return false;
    }

    SearchQueryListener(MoviesFragment moviesFragment) {
        this.fragment = moviesFragment;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String str) {
        if (!str.isEmpty()) {
            this.fragment.moviesViewModel.searchVods(str);
            // Observers are tied to the activity, not the fragment; removing them first keeps a
            // single VodsObserver attached.
            this.fragment.moviesViewModel.getSearchResults().removeObservers(this.fragment.getActivity());
            this.fragment.moviesViewModel.getSearchResults().observe(this.fragment.getActivity(), new VodsObserver(this.fragment));
            // Returning false leaves the search view's default handling in place.
            return false;
        }
        // An emptied query reloads the movies of the current category.
        MoviesFragment.access$2500(this.fragment, this.fragment.categoryId);
        return false;
    }
}
