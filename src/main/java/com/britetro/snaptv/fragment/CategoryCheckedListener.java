package com.britetro.snaptv.fragment;

import android.widget.RadioGroup;

import com.britetro.snaptv.model.Category;
import com.britetro.snaptv.model.CategorySummary;

import java.util.List;

/**
 * Serves both fragments. When moviesFragment is set, categories holds CategorySummary items.
 * Otherwise it holds Category items, and fragment must be non-null.
 */
class CategoryCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final SeriesFragment fragment;
    final List categories;
    MoviesFragment moviesFragment;

    CategoryCheckedListener(SeriesFragment seriesFragment, List list) {
        this.fragment = seriesFragment;
        this.categories = list;
    }

    // The movie categories (CategorySummary) of MoviesFragment
    CategoryCheckedListener(MoviesFragment moviesFragment, List list) {
        this((SeriesFragment) null, list);
        this.moviesFragment = moviesFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int i) {
        if (this.moviesFragment != null) {
            // The checked id i is used directly as a list index, so radio button ids must equal
            // positions in categories.
            this.moviesFragment.categoryId = ((CategorySummary) this.categories.get(i)).getCategoryId();
            MoviesFragment.access$2500(this.moviesFragment, this.moviesFragment.categoryId);
            return;
        }
        this.fragment.filterByCategory(((Category) this.categories.get(i)).getCategoryId());
    }
}
