/*
 * LiveData observer that passes each emitted list of VOD streams, including null, to the
 * MoviesFragment adapter's setMovies.
 */
package com.britetro.snaptv.fragment;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.VodStream;

import java.util.List;

class VodsObserver implements Observer<List<VodStream>> {
    final MoviesFragment fragment;

    VodsObserver(MoviesFragment moviesFragment) {
        this.fragment = moviesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<VodStream> list) {
        this.fragment.adapter.setMovies(list);
    }
}
