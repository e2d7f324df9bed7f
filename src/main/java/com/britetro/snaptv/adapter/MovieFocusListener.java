/*
 * Mirrors a movie tile's focus onto the selected state of its title text, so the title is selected
 * exactly while the tile holds focus.
 */
package com.britetro.snaptv.adapter;

import android.view.View;
import android.widget.TextView;

class MovieFocusListener implements View.OnFocusChangeListener {
    final MovieAdapter.MovieViewHolder holder;
    final MovieAdapter adapter;

    MovieFocusListener(MovieAdapter.MovieViewHolder holder, MovieAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        holder.movieTitle.setSelected(hasFocus);
    }
}
