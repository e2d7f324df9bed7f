/*
 * Forwards a long press on a category item to the VLC live activity, passing the adapter view and
 * position. The boolean returned tells the list whether the press was consumed.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.AdapterView;

class CategoryLongClickListener implements AdapterView.OnItemLongClickListener {
    final LiveActivityVlc_ViewBinding binding;
    final LiveActivityVlc activity;

    CategoryLongClickListener(LiveActivityVlc_ViewBinding liveActivityVlc_ViewBinding, LiveActivityVlc liveActivityVlc) {
        this.binding = liveActivityVlc_ViewBinding;
        this.activity = liveActivityVlc;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        return this.activity.onLongCategoryItemClick(adapterView, position);
    }
}
