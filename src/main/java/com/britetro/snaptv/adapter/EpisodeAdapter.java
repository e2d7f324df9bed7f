/*
 * Shows a fixed list of EPG entries as rows of the live_group_item layout in a list view. The list
 * is given once in the constructor and never replaced. getView reuses recycled rows through a
 * ViewHolder stored as the row's tag, and the ButterKnife binding class for that holder fills its
 * TextViews.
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
import com.britetro.snaptv.model.EpgEntry;

import java.util.List;

public class EpisodeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<EpgEntry> episodes;

    public EpisodeAdapter(Context context, List<EpgEntry> episodeList) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.episodes = episodeList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return episodes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A recycled view without a tag has no holder to reuse, so it is inflated afresh like a
        // new row.
        if (convertView == null || convertView.getTag() == null) {
            convertView =  inflater.inflate(R.layout.live_group_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        EpgEntry episode = (EpgEntry) getItem(position);
        viewHolder.episodeName.setText(episode.getDescription());
        viewHolder.episodeNum.setText(episode.getTitle());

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
