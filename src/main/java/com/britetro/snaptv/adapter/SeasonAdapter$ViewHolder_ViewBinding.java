/*
 * Fills the number and name text fields of a season row holder from the row view and clears them
 * on unbind; ButterKnife.bind in the holder constructor reaches this class by the holder class
 * name plus _ViewBinding.
 */
package com.britetro.snaptv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.websnapp.R;

public class SeasonAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SeasonAdapter.ViewHolder holder;

    public SeasonAdapter$ViewHolder_ViewBinding(SeasonAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        viewHolder.episodeNum = Utils.findRequiredViewAsType(view, R.id.group_num, "field 'episodeNum'", TextView.class);
        viewHolder.episodeName = Utils.findRequiredViewAsType(view, R.id.group_name, "field 'episodeName'", TextView.class);
    }

    @Override
    public void unbind() {
        SeasonAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.episodeNum = null;
            viewHolder.episodeName = null;
            return;
        }
        // Reached when unbind runs a second time, since the first call nulled the holder.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
