/*
 * LiveData observer for MoviesFragment category lists: a non-null list is handed to the fragment
 * through its static access$2300 method, and a null update is ignored.
 */
package com.britetro.snaptv.fragment;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.CategorySummary;

import java.util.List;

class CategoriesObserver implements Observer<List<CategorySummary>> {
    final MoviesFragment fragment;

    CategoriesObserver(MoviesFragment moviesFragment) {
        this.fragment = moviesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<CategorySummary> list) {
        // Null updates are dropped, so the fragment only receives actual lists.
        if (list != null) {
            MoviesFragment.access$2300(this.fragment, list);
        }
    }
}
