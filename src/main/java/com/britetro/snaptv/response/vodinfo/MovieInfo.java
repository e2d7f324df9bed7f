/*
 * Descriptive details of one VOD title, taken from the info object of a VOD-info reply. Gson fills
 * each @Expose field from the JSON key in its SerializedName, and the key may differ from the
 * field name, as releasedate does for releaseDate. All values are Strings or a String list,
 * including rating and age, so no number conversion happens here. Keys missing from the reply
 * leave their fields null.
 */
package com.britetro.snaptv.response.vodinfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MovieInfo implements Serializable {
    /**
     * backdrop_path is a JSON array of strings; the explicit null initializer is what the getters
     * return when the key is missing.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("backdrop_path")
    private List<String> backdropPath = null;
    @com.google.gson.annotations.Expose
    @SerializedName("name")
    private String name;
    @com.google.gson.annotations.Expose
    @SerializedName("cover_big")
    private String coverBig;
    @com.google.gson.annotations.Expose
    @SerializedName("movie_image")
    private String movieImage;
    @com.google.gson.annotations.Expose
    @SerializedName("releasedate")
    private String releaseDate;
    @com.google.gson.annotations.Expose
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;

    @com.google.gson.annotations.Expose
    @SerializedName("director")
    private String director;
    @com.google.gson.annotations.Expose
    @SerializedName("actors")
    private String actors;
    @com.google.gson.annotations.Expose
    @SerializedName("cast")
    private String cast;
    @com.google.gson.annotations.Expose
    @SerializedName("description")
    private String description;
    @com.google.gson.annotations.Expose
    @SerializedName("plot")
    private String plot;
    @com.google.gson.annotations.Expose
    @SerializedName("age")
    private String age;
    /**
     * Held separately from rating; each has its own getter.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("rating_mpaa")
    private String ratingMpaa;
    @com.google.gson.annotations.Expose
    @SerializedName("genre")
    private String genre;
    @com.google.gson.annotations.Expose
    @SerializedName("rating")
    private String rating;

    public List<String> getBackdropPath() {
        return backdropPath;
    }

    public String getCast() {
        return cast;
    }

    public String getDirector() {
        return director;
    }

    public String getGenre() {
        return genre;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public String getRatingMpaa() {
        return ratingMpaa;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getAge() {
        return age;
    }

    /**
     * Returns the same list object as getBackdropPath, so a change made through either is shared.
     */
    public List<String> getBackgroundImages() {
        return getBackdropPath();
    }
}
