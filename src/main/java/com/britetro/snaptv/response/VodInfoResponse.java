/*
 * Gson maps the VOD-info reply onto two parts: info goes into MovieInfo for descriptive fields,
 * and movie_data goes into StreamItem for the stream's id, name and container extension.
 */
package com.britetro.snaptv.response;

import com.britetro.snaptv.response.vodinfo.MovieInfo;
import com.britetro.snaptv.response.vodinfo.StreamItem;

import java.io.Serializable;

public class VodInfoResponse implements Serializable {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("info")
    private MovieInfo info;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("movie_data")
    private StreamItem movieData;

    public MovieInfo getInfo() {
        return info;
    }

    public StreamItem getMovieData() {
        return movieData;
    }
}
