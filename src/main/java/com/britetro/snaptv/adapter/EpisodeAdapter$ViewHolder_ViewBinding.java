/*
 * Fills the two text fields of an episode row holder from a row view and clears them again on
 * unbind; ButterKnife.bind in the holder's constructor reaches this class through its name, the
 * holder class name plus _ViewBinding.
 */
package com.britetro.snaptv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.websnapp.R;

public class EpisodeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EpisodeAdapter.ViewHolder holder;

    public EpisodeAdapter$ViewHolder_ViewBinding(EpisodeAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        viewHolder.episodeNum = Utils.findRequiredViewAsType(view, R.id.group_num, "field 'episodeNum'", TextView.class);
        viewHolder.episodeName = Utils.findRequiredViewAsType(view, R.id.group_name, "field 'episodeName'", TextView.class);
    }

    @Override
    public void unbind() {
        EpisodeAdapter.ViewHolder viewHolder = this.holder;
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
