/*
 * Describes one series as mapped from JSON keys such as series_id, cover, plot, cast, genre,
 * rating and rating_5based, plus an integer id with no JSON name. The constructor sets every field
 * once, and there are no setters. Values are stored exactly as given, with no parsing or checks,
 * so dates, run times and the text rating all stay strings.
 */
package com.britetro.snaptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Series {
    @Expose
    @SerializedName("num")
    private Integer num;
    /**
     * Has no JSON name; it is set only by the constructor.
     */
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("series_id")
    private Integer seriesId;
    @Expose
    @SerializedName("cover")
    private String cover;
    @Expose
    @SerializedName("plot")
    private String plot;
    @Expose
    @SerializedName("cast")
    private String cast;
    @Expose
    @SerializedName("director")
    private String director;
    @Expose
    @SerializedName("genre")
    private String genre;

    /**
     * Unlike the snake_case keys around it, this key is camel case, so the JSON must spell it
     * releaseDate exactly.
     */
    @Expose
    @SerializedName("releaseDate")
    private String releaseDate;
    @Expose
    @SerializedName("last_modified")
    private String lastModified;

    /**
     * The text rating and rating5based below are stored separately, and neither is derived from
     * the other here.
     */
    @Expose
    @SerializedName("rating")
    private String rating;
    /**
     * Parsed as a Double here, while VodStream keeps the same key as a String.
     */
    @Expose
    @SerializedName("rating_5based")
    private Double rating5based;
    @Expose
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;
    @Expose
    @SerializedName("episode_run_time")
    private String episodeRunTime;
    @Expose
    @SerializedName("category_id")
    private String categoryId;

    /**
     * Arguments follow field order except that id comes first and num second; the boxed arguments
     * may be null.
     */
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
