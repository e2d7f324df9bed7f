package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.a.b_2;

class VodPauseClickListener extends b_2 {
    private final VodVlcActivity activity;
    final VodVlcActivity_ViewBinding binding;

    VodPauseClickListener(VodVlcActivity_ViewBinding vodVlcActivity_ViewBinding,
                          VodVlcActivity vodVlcActivity) {
        this.binding = vodVlcActivity_ViewBinding;
        this.activity = vodVlcActivity;
    }

    @Override
    public void a(View p0) {
        activity.onPauseClick();
    }
}
