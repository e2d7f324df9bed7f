package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.a.b_2;

class VodRewindClickListener2 extends b_2 {
    final VodVlcActivity_ViewBinding binding;
    private final VodVlcActivity activity;

    VodRewindClickListener2(VodVlcActivity_ViewBinding vodVlcActivity_ViewBinding,
                            VodVlcActivity vodVlcActivity) {
        this.binding = vodVlcActivity_ViewBinding;
        this.activity = vodVlcActivity;
    }

    @Override
    public void a(View p0) {
        activity.onRewClicked();
    }
}
