/*
 * One programme entry of an EPG reply, read field by field from the JSON keys named in the
 * SerializedName annotations. Every value, timestamps included, is kept as a String, so callers
 * that compare or format start and stop times must parse them first. A key missing from the JSON
 * leaves its field null.
 */
package com.britetro.snaptv.response.epg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EpgListing implements Serializable {

    @com.google.gson.annotations.Expose
    @SerializedName("id")
    private String id;
    @com.google.gson.annotations.Expose
    @SerializedName("epg_id")
    private String epgId;
    @com.google.gson.annotations.Expose
    @SerializedName("title")
    private String title;
    @com.google.gson.annotations.Expose
    @SerializedName("lang")
    private String lang;
    @com.google.gson.annotations.Expose
    @SerializedName("start")
    private String start;
    @com.google.gson.annotations.Expose
    @SerializedName("end")
    private String end;
    @com.google.gson.annotations.Expose
    @SerializedName("description")
    private String description;
    @com.google.gson.annotations.Expose
    @SerializedName("channel_id")
    private String channelId;
    /**
     * Kept apart from start and end; the getters expose only these timestamp forms, not start and
     * end.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("start_timestamp")
    private String startTimestamp;
    @com.google.gson.annotations.Expose
    @SerializedName("stop_timestamp")
    private String stopTimestamp;

    public String getDescription() {
        return description;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getStopTimestamp() {
        return stopTimestamp;
    }

    public String getTitle() {
        return title;
    }

}
