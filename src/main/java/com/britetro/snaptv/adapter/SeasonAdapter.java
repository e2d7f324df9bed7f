/*
 * Shows a fixed list of playlists as rows of the live_group_item layout in a list view. The list
 * comes only through the constructor. getView reuses recycled rows through a ViewHolder kept as
 * the row tag, and puts each playlist's name in the number field and its URL in the name field.
 */
package com.britetro.snaptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.master.websnapp.R;
import com.britetro.snaptv.model.Playlist;

import java.util.List;

public class SeasonAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Playlist> seasons;

    public SeasonAdapter(Context context, List<Playlist> seasonList) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.seasons = seasonList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return seasons != null ? seasons.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return seasons.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A recycled view without a tag carries no holder, so it is inflated afresh just as a
        // missing view would be.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.live_group_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Playlist season = (Playlist) getItem(position);
        viewHolder.episodeName.setText(season.getUrl());
        viewHolder.episodeNum.setText(season.getName());

        return convertView;
    }

    class ViewHolder {
        TextView episodeNum;
        TextView episodeName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
