package com.britetro.snaptv.activities;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

class MainPanelSlideListener implements SlidingPaneLayout.e_2 {
    private final MainActivity activity;

    MainPanelSlideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view, float v) {

    }

    @Override
    public void a(View view) {
        androidx.constraintlayout.widget.ConstraintLayout.a_2 params =
                (androidx.constraintlayout.widget.ConstraintLayout.a_2)
                        activity.guideline.getLayoutParams();
        params.c = 0.6f;
        activity.guideline.setLayoutParams(params);
        activity.logoImageView.setVisibility(View.VISIBLE);
        activity.accountValid.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(View view) {
        androidx.constraintlayout.widget.ConstraintLayout.a_2 params =
                (androidx.constraintlayout.widget.ConstraintLayout.a_2)
                        activity.guideline.getLayoutParams();
        params.c = 0.2f;
        activity.guideline.setLayoutParams(params);
        activity.logoImageView.setVisibility(View.GONE);
        activity.accountValid.setVisibility(View.GONE);
    }
}
