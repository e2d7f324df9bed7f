package com.britetro.snaptv.fragment;

import android.widget.RadioGroup;

import com.britetro.snaptv.model.Category;

import java.util.List;

class CategoryCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final SeriesFragment fragment;
    final List categories;

    CategoryCheckedListener(SeriesFragment seriesFragment, List list) {
        this.fragment = seriesFragment;
        this.categories = list;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int i) {
        this.fragment.filterByCategory(((Category) this.categories.get(i)).getCategoryId());
    }
}
