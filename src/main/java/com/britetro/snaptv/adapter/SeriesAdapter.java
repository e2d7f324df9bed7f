/*
 * Shows series as tiles in a RecyclerView with the same movie_item layout as the movie grid, each
 * with a name and a cover loaded by Glide. setSeries, or its alias setItems, replaces the list and
 * refreshes the view. Each holder forwards clicks, with its adapter position, to the listener
 * given at construction, and gets a SeriesFocusListener for focus changes.
 */
package com.britetro.snaptv.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.master.websnapp.R;
import com.britetro.snaptv.model.Series;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {
    private Context context;
    private List<Series> seriesList;
    private SeriesAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public SeriesAdapter(Context context, SeriesAdapter.OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // Return the size of the series list
    @Override
    public int getItemCount() {
        return seriesList == null ? 0 : seriesList.size();
    }

    // Fills the holder with the series title and cover image
    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        Series seriesItem = seriesList.get(position);
        String title = seriesItem.getName();
        holder.movieTitle.setText(title);
        // Set on every bind, so the title is visible whatever state the recycled view was left in.
        holder.movieTitle.setVisibility(View.VISIBLE);
        String url = seriesItem.getCover();
        // Covers are center-cropped at 300 by 250 pixels, with no_image shown while loading and
        // after a failed load.
        RequestOptions options = new RequestOptions().centerCrop().override(300, 250).placeholder(R.drawable.no_image).error(R.drawable.no_image);
        RequestBuilder<Drawable> fullRequest = Glide.with(context).load(url);
        fullRequest.apply(options);
        fullRequest.into(holder.movieImageView);
    }

    public void setSeries(List<Series> series) {
        // A null list is stored as is: the grid then shows no tiles, and getSeriesItem throws
        // until a list is set.
        this.seriesList = series;
        notifyDataSetChanged();
    }

    public void setItems(List<Series> series) {
        setSeries(series);
    }

    public Series getSeriesItem(int postion) {
        return seriesList.get(postion);
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item, parent, false);
        return new SeriesViewHolder(view);
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView movieTitle;
        ImageView movieImageView;

        public SeriesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            view.setOnFocusChangeListener(new SeriesFocusListener(this, SeriesAdapter.this));
        }

        @Override
        public void onClick(View view) {
            // A holder no longer tied to a row reports NO_POSITION (-1), which is passed on
            // unchanged.
            if (listener != null)
                listener.onItemClick(view, getAdapterPosition());
        }
    }
}
