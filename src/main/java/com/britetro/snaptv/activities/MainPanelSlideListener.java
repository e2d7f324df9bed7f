/*
 * Adjusts MainActivity's layout when its sliding pane finishes opening or closing. It moves a
 * ConstraintLayout guideline and shows or hides the logo and account-status views. Intermediate
 * slide offsets are ignored.
 */
package com.britetro.snaptv.activities;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

class MainPanelSlideListener implements SlidingPaneLayout.PanelSlideListener {
    private final MainActivity activity;

    MainPanelSlideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelSlide(View view, float v) {

    }

    @Override
    public void onPanelOpened(View view) {
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams)
                        activity.guideline.getLayoutParams();
        // When the pane is open, the guideline sits at 60 percent of the parent, and the logo and
        // account views become visible.
        params.guidePercent = 0.6f;
        // The params must be set back on the guideline so the new percent is applied in the next
        // layout.
        activity.guideline.setLayoutParams(params);
        activity.logoImageView.setVisibility(View.VISIBLE);
        activity.accountValid.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPanelClosed(View view) {
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams)
                        activity.guideline.getLayoutParams();
        // When the pane is closed, the guideline returns to 20 percent. GONE removes both views
        // from the layout entirely rather than just hiding them.
        params.guidePercent = 0.2f;
        activity.guideline.setLayoutParams(params);
        activity.logoImageView.setVisibility(View.GONE);
        activity.accountValid.setVisibility(View.GONE);
    }
}
