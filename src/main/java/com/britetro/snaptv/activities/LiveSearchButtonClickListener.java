package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.a.b_2;

class LiveSearchButtonClickListener extends b_2 {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveSearchButtonClickListener(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity liveActivity) {
        this.binding = liveActivity_ViewBinding;
        this.activity = liveActivity;
    }

    @Override
    public void a(View view) {
        this.activity.onSearchButtonClick();
    }
}
