/*
 * Lists live channels in a list view using the channel_list_item layout. setChannels swaps in a
 * new list and refreshes the view. getView fills each row with a three-digit running number, the
 * channel name, two icons driven by flags of the channel and a logo loaded by Glide. Rows are
 * recycled through a ViewHolder kept as the view's tag.
 */
package com.britetro.snaptv.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.master.websnapp.R;
import com.britetro.snaptv.model.LiveStream;

import java.util.List;
import java.util.Locale;

public class LiveAdapter extends BaseAdapter {
    private Context context;
    private List<LiveStream> channels;

    public LiveAdapter(Context context) {
        this.context = context;
    }

    public LiveStream getChannel(int position) {
        // Returns null for an unset or empty list; for a non-empty list the position must still be
        // in range, or get throws.
        if (channels == null || channels.isEmpty()) {
            return null;
        }
        return channels.get(position);
    }

    public void setChannels(List<LiveStream> channels) {
        // A null list is ignored, so the current rows stay on screen and no refresh happens.
        if (channels == null) return;

        this.channels = channels;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LiveStream channel = getChannel(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.channel_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if(channel.isVisible()){
            holder.channelFav.setVisibility(View.VISIBLE);
        } else {
            holder.channelFav.setVisibility(View.GONE);
        }

        if(channel.isFavorite()){
            holder.channelLock.setVisibility(View.VISIBLE);
        } else {
            holder.channelLock.setVisibility(View.GONE);
        }

        // Numbers come from the row position, not the channel: position 0 shows 001 and position
        // 41 shows 042. Position 999 shows 1000, since %03d only pads and never truncates.
        String channelNum = String.format(Locale.ENGLISH, "%03d", position + 1);
        holder.channelNumber.setText(channelNum);
        holder.channelName.setText(channel.getName());
        try {
            // The app logo is shown while the icon loads and when loading fails;
            // DiskCacheStrategy.ALL keeps both the downloaded image and its cropped result on
            // disk.
            RequestOptions pho = new RequestOptions().centerCrop().placeholder(R.drawable.app_logo).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
            RequestBuilder<Drawable> fullRequest = Glide.with(context).load(channel.getStreamIcon());
            fullRequest.apply(pho);
            fullRequest.into(holder.channelImage);
        } catch (Exception e) {
        }

        return convertView;
    }

    public class ViewHolder {
        TextView channelNumber;
        TextView channelName;
        ImageView channelImage;
        ImageView channelFav;
        ImageView channelLock;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
