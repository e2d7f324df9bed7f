/*
 * Shows a list of LiveStream items in a RecyclerView, each row a poster image and a name, and
 * passes clicks to a listener the caller supplies. The list is empty until setItems is called.
 * From then on getItemCount reports its size, onCreateViewHolder inflates movie_item for each new
 * row and onBindViewHolder fills a row for a position. Each holder sets up its own click handler
 * and a MovieFocusListener2, which makes the title's selected state follow the row's focus.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.master.websnapp.R;
import com.britetro.snaptv.model.LiveStream;

import java.util.List;

public class MovieAdapter2 extends RecyclerView.Adapter<MovieAdapter2.MovieViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Stays null until setItems receives a non-null list; getItemCount counts null as zero rows,
     * so no bind runs before then.
     */
    private List<LiveStream> items = null;
    private OnItemClickListener listener;

    public MovieAdapter2(Context context, OnItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        // Holders are reused for other positions, so the poster is reset first; otherwise the
        // previous item's picture would show while the new one loads.
        LiveStream item = items.get(position);

        // Start with default image
        holder.poster.setImageResource(R.drawable.no_image);

        try {
            // Image request options for the poster
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .override(300, 250)
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);

            RequestBuilder<Drawable> builder = Glide.with(context).load(item.getStreamIcon());
            builder.apply(options);
            builder.into(holder.poster);
        } catch (Exception e) {
            // a failed image load leaves the default image in place
        }

        holder.title.setText(item.getName());
    }

    public void setItems(List<LiveStream> items) {
        // a null list keeps the current items, the view is refreshed either way
        if (null != items)
            this.items = items;
        // notifyDataSetChanged rebinds every visible row, because no finer change information is
        // tracked.
        notifyDataSetChanged();
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's parameters resolve against it.
        View v = inflater.inflate(R.layout.movie_item, parent, false);
        return new MovieViewHolder(v);
    }

    /**
     * The caller implements this to handle a clicked row; it receives the row view and the row's
     * adapter position.
     */
    public interface OnItemClickListener {
        public void onItemClick(View itemView, int position);
    }

    /**
     * An inner, non-static class, so it can read the adapter's listener and hand the enclosing
     * adapter to the focus listener.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView poster;
        TextView title;

        public MovieViewHolder(View view) {
            super(view);
            this.poster = view.findViewById(R.id.iv_poster);
            this.title = view.findViewById(R.id.movie_name);
            view.setOnClickListener(this);
            view.setOnFocusChangeListener(new MovieFocusListener2(this, MovieAdapter2.this));
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it follows inserts and moves; it can be
            // RecyclerView.NO_POSITION while an update is still pending.
            if (listener != null) listener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Reads the current list by adapter position, as given to onItemClick, so setItems must have
     * run first.
     */
    public LiveStream getItem(int position) {
        return items.get(position);
    }
}
