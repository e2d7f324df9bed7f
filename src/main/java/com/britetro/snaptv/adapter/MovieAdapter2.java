package com.britetro.snaptv.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.h_2;
import c.b.a.k;

import com.bumptech.glide.load.b.q;
import com.master.websnapp.R;
import com.britetro.snaptv.model.LiveStream;

import java.util.List;

public class MovieAdapter2 extends RecyclerView.a_2<MovieAdapter2.MovieViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<LiveStream> items = null;
    private OnItemClickListener listener;

    public MovieAdapter2(Context context, OnItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int a() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void b(MovieViewHolder holder, int position) {
        LiveStream item = items.get(position);

        // Start with default image
        holder.poster.setImageResource(R.drawable.no_image);

        try {
            // Image request options for the poster
            c.b.a.f.e_2 options = new c.b.a.f.e_2()
                    .b()
                    .a(300, 250) // target size 300x250
                    .b(R.drawable.no_image)
                    .a(R.drawable.no_image)
                    .a(q.a)
                    .a(h_2.HIGH);

            k<Drawable> builder = c.b.a.c_2.b(context).a(item.getStreamIcon());
            builder.a(options);
            builder.a(holder.poster);
        } catch (Exception e) {
            // a failed image load leaves the default image in place
        }

        holder.title.setText(item.getName());
    }

    public void setItems(List<LiveStream> items) {
        // a null list keeps the current items, the view is refreshed either way
        if (null != items)
            this.items = items;
        c();
    }

    @Override
    public MovieViewHolder b(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.movie_item, parent, false);
        return new MovieViewHolder(v);
    }

    public interface OnItemClickListener {
        public void onItemClick(View itemView, int position);
    }

    public class MovieViewHolder extends RecyclerView.x implements View.OnClickListener {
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
            if (listener != null) listener.onItemClick(v, f());
        }
    }

    public LiveStream getItem(int position) {
        return items.get(position);
    }
}
