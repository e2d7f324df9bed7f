package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.a.b_2;

class LiveSelectTracksClickListener extends b_2 {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveSelectTracksClickListener(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity liveActivity) {
        this.binding = liveActivity_ViewBinding;
        this.activity = liveActivity;
    }

    @Override
    public void a(View view) {
        this.activity.setSelectTracksButtonClick(view);
    }
}
