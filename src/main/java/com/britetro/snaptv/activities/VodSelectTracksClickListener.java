package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.a.b_2;

class VodSelectTracksClickListener extends b_2 {
    final VodActivity_ViewBinding binding;
    final VodActivity activity;

    VodSelectTracksClickListener(VodActivity_ViewBinding vodActivity_ViewBinding, VodActivity vodActivity) {
        this.binding = vodActivity_ViewBinding;
        this.activity = vodActivity;
    }

    @Override
    public void a(View view) {
        this.activity.setSelectTracksButtonClick(view);
    }
}
