package com.britetro.snaptv.fragment;

import android.view.View;

class SeriesFocusListener implements View.OnFocusChangeListener {
    final SeriesFragment fragment;

    SeriesFocusListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean z) {
        // Only a gain of focus highlights anything. findFocus gives the focused descendant of
        // view.
        if (z) {
            this.fragment.highlightFocusedView(view.findFocus());
        }
    }
}
