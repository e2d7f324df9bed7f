/*
 * Looks up the five views of a category row and stores them in a LiveCatAdapter holder: the number
 * and name texts and the lock, image and favourite icons. unbind nulls them all, and a second
 * unbind throws. ButterKnife.bind in the holder constructor reaches this class by the holder class
 * name plus _ViewBinding.
 */
package com.britetro.snaptv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.websnapp.R;

public class LiveCatAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LiveCatAdapter.ViewHolder holder;

    public LiveCatAdapter$ViewHolder_ViewBinding(LiveCatAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        // The ids are those of the channel row layout, which LiveCatAdapter inflates too; each
        // lookup throws if its id is missing or belongs to a view of another type.
        viewHolder.channelNumber = Utils.findRequiredViewAsType(view, R.id.tv_channel_number, "field 'channelNumber'", TextView.class);
        viewHolder.channelName = Utils.findRequiredViewAsType(view, R.id.tv_channel_name, "field 'channelName'", TextView.class);
        viewHolder.channelLock = Utils.findRequiredViewAsType(view, R.id.iv_channel_lock, "field 'channelLock'", ImageView.class);
        viewHolder.channelImage = Utils.findRequiredViewAsType(view, R.id.iv_channel_image, "field 'channelImage'", ImageView.class);
        viewHolder.channelFav = Utils.findRequiredViewAsType(view, R.id.iv_channel_fav, "field 'channelFav'", ImageView.class);
    }

    @Override
    public void unbind() {
        LiveCatAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.channelNumber = null;
            viewHolder.channelName = null;
            viewHolder.channelLock = null;
            viewHolder.channelImage = null;
            viewHolder.channelFav = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
