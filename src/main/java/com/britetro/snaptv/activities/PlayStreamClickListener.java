/*
 * Play button listener installed by MovieDetailsActivity_ViewBinding. ButterKnife's debouncing
 * base class drops rapid repeat clicks and calls doClick, which starts playback through the
 * activity's playStream.
 */
package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayStreamClickListener extends DebouncingOnClickListener {
    final MovieDetailsActivity_ViewBinding binding;
    final MovieDetailsActivity target;

    PlayStreamClickListener(MovieDetailsActivity_ViewBinding binding, MovieDetailsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.playStream();
    }
}
