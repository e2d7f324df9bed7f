package com.britetro.snaptv.response;

import com.britetro.snaptv.response.vodinfo.MovieInfo;
import com.britetro.snaptv.response.vodinfo.StreamItem;

import java.io.Serializable;

public class VodInfoResponse implements Serializable {

    @c.c.b.a.a_2
    @c.c.b.a.c_2("info")
    private MovieInfo info;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("movie_data")
    private StreamItem movieData;

    public MovieInfo getInfo() {
        return info;
    }

    public StreamItem getMovieData() {
        return movieData;
    }
}
