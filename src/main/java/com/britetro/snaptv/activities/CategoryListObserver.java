package com.britetro.snaptv.activities;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.CategoryFull;

import java.util.List;

class CategoryListObserver implements Observer<List<CategoryFull>> {
    final LiveActivityVlc activity;

    CategoryListObserver(LiveActivityVlc liveActivityVlc) {
        this.activity = liveActivityVlc;
    }

    @Override
    public void onChanged(List<CategoryFull> list) {
        this.activity.categoryAdapter.setCategories(list);
        // Reloads channels for the category at the remembered position, so that index must still
        // exist after setCategories.
        this.activity.loadChannels(this.activity.categoryAdapter.getCategory(this.activity.categoryPosition).getCategoryId());
    }
}
