/*
 * Shows VOD movies as tiles in a RecyclerView, each with a name and a poster loaded by Glide.
 * setMovies hands in the list. Each holder forwards clicks, with its adapter position, to the
 * listener given at construction, and a focus listener marks the title as selected while the tile
 * has focus.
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
import com.britetro.snaptv.model.VodStream;

import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {
    private Context context;
    private List<VodStream> movies;
    private OnItemClickListener listener;

    /**
     * Receives the clicked tile view and its adapter position, which callers can pass to getMovie.
     */
    public interface OnItemClickListener {
        void onItemClick2(View view, int position);
    }

    public MovieAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return movies == null ? 0 : movies.size();
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        VodStream movie = movies.get(position);
        holder.movieTitle.setText(movie.getName());
        String url = movie.getStreamIcon();
        // Posters are center-cropped at 300 by 250 pixels, with the no_image drawable shown while
        // loading and when the load fails.
        RequestOptions options = new RequestOptions().centerCrop().override(300, 250).placeholder(R.drawable.no_image).error(R.drawable.no_image);
        RequestBuilder<Drawable> fullRequest = Glide.with(context).load(url);
        fullRequest.apply(options);
        fullRequest.into(holder.movieImageView);
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item, parent, false);
        return new MovieViewHolder(view);
    }

    public void setMovies(List<VodStream> movies) {
        // A null list keeps the previous movies, but the view is refreshed either way.
        if (movies != null) {
            this.movies = movies;
        }
        notifyDataSetChanged();
    }

    public VodStream getMovie(int position) {
        return movies.get(position);
    }

    class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView movieTitle;
        ImageView movieImageView;

        public MovieViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            view.setOnFocusChangeListener(new MovieFocusListener(this, MovieAdapter.this));
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) when the holder is no longer tied to a
            // row, and that value reaches the listener unchanged.
            if (listener != null)
                listener.onItemClick2(view, getAdapterPosition());
        }
    }
}
