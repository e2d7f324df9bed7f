/*
 * When the category list changes, it replaces the adapter's categories. It then calls access$3000
 * with the id of the category at the activity's categoryIndex.
 */
package com.britetro.snaptv.activities;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.CategoryFull;

import java.util.List;

class PackagesObserver implements Observer<List<CategoryFull>> {
    final LiveActivity activity;

    PackagesObserver(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onChanged(List<CategoryFull> list) {
        this.activity.categoryAdapter.setCategories(list);
        // getCategory runs after setCategories, so categoryIndex is looked up in the new list, not
        // the old one.
        LiveActivity.access$3000(this.activity, this.activity.categoryAdapter.getCategory(this.activity.categoryIndex).getCategoryId());
    }
}
