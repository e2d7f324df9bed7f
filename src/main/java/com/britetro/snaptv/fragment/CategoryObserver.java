package com.britetro.snaptv.fragment;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.Category;

import java.util.List;

class CategoryObserver implements Observer<List<Category>> {
    final SeriesFragment fragment;

    CategoryObserver(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<Category> list) {
        // A null emission is ignored, so the categories already shown stay on screen.
        if (list != null) {
            this.fragment.showCategories(list);
        }
    }
}
