package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.a.b_2;

class SearchButtonClickListener extends b_2 {
    final LiveActivityVlc_ViewBinding binding;
    final LiveActivityVlc activity;

    SearchButtonClickListener(LiveActivityVlc_ViewBinding liveActivityVlc_ViewBinding, LiveActivityVlc liveActivityVlc) {
        this.binding = liveActivityVlc_ViewBinding;
        this.activity = liveActivityVlc;
    }

    @Override
    public void a(View view) {
        this.activity.onSearchButtonClick();
    }
}
