/*
 * Makes a MovieAdapter2 row's title selected while the row view has focus and clears it when focus
 * leaves, holding the row's holder and its adapter.
 */
package com.britetro.snaptv.adapter;

import android.view.View;

class MovieFocusListener2 implements View.OnFocusChangeListener {
    final MovieAdapter2.MovieViewHolder holder;
    final MovieAdapter2 adapter;

    MovieFocusListener2(MovieAdapter2.MovieViewHolder holder, MovieAdapter2 adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        holder.title.setSelected(hasFocus);
    }
}
