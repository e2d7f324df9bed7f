/*
 * Focus listener for MoviesFragment: when the view gains focus, the focused view within it (from
 * findFocus) is passed to the fragment through access$2200; losing focus does nothing.
 */
package com.britetro.snaptv.fragment;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {
    final MoviesFragment fragment;

    SearchFocusListener(MoviesFragment moviesFragment) {
        this.fragment = moviesFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean z) {
        if (z) {
            MoviesFragment.access$2200(this.fragment, view.findFocus());
        }
    }
}
