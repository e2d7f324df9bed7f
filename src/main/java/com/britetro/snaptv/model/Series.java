package com.britetro.snaptv.model;

import c.c.b.a.a_2;
import c.c.b.a.c_2;

public class Series {
    @a_2
    @c_2("num")
    private Integer num;
    private int id;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("series_id")
    private Integer seriesId;
    @a_2
    @c_2("cover")
    private String cover;
    @a_2
    @c_2("plot")
    private String plot;
    @a_2
    @c_2("cast")
    private String cast;
    @a_2
    @c_2("director")
    private String director;
    @a_2
    @c_2("genre")
    private String genre;

    @a_2
    @c_2("releaseDate")
    private String releaseDate;
    @a_2
    @c_2("last_modified")
    private String lastModified;

    @a_2
    @c_2("rating")
    private String rating;
    @a_2
    @c_2("rating_5based")
    private Double rating5based;
    @a_2
    @c_2("youtube_trailer")
    private String youtubeTrailer;
    @a_2
    @c_2("episode_run_time")
    private String episodeRunTime;
    @a_2
    @c_2("category_id")
    private String categoryId;

    public Series(int id, Integer num, String name, Integer seriesId, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, Double rating5based, String youtubeTrailer, String episodeRunTime,String categoryId) {
        this.id = id;
        this.num = num;
        this.name = name;
        this.seriesId = seriesId;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.rating5based = rating5based;
        this.youtubeTrailer = youtubeTrailer;
        this.episodeRunTime = episodeRunTime;
        this.categoryId = categoryId;
    }

    public String getCast() {
        return cast;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCover() {
        return cover;
    }

    public String getDirector() {
        return director;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }

    public String getGenre() {
        return genre;
    }

    public int getId() {
        return id;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public Double getRating5based() {
        return rating5based;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }
}
