/*
 * Makes a SeriesAdapter row's movieTitle selected while the row view has focus and clears it when
 * focus leaves, holding the row's holder and its adapter.
 */
package com.britetro.snaptv.adapter;

import android.view.View;

class SeriesFocusListener implements View.OnFocusChangeListener {
    final SeriesAdapter.SeriesViewHolder holder;
    final SeriesAdapter adapter;

    SeriesFocusListener(SeriesAdapter.SeriesViewHolder holder, SeriesAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        holder.movieTitle.setSelected(hasFocus);
    }
}
