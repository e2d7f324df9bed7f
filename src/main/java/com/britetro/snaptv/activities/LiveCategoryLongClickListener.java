/*
 * Passes a long press on a category item to LiveActivity's onLongCategoryItemClick with the
 * adapter view and position. It returns that result so the list knows whether the press was
 * handled.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.AdapterView;

class LiveCategoryLongClickListener implements AdapterView.OnItemLongClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveCategoryLongClickListener(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity liveActivity) {
        this.binding = liveActivity_ViewBinding;
        this.activity = liveActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        return this.activity.onLongCategoryItemClick(adapterView, position);
    }
}
