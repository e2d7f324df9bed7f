/*
 * Describes one live stream as mapped from JSON keys such as name, stream_id, stream_icon,
 * category_id and tv_archive. Three local fields have no JSON name: an index and the visible and
 * favorite flags. Only visible and favorite have setters, so every other field keeps its
 * constructor value. MovieAdapter2 reads getName for a row's title and getStreamIcon as the poster
 * to load.
 */
package com.britetro.snaptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveStream {
    @Expose
    @SerializedName("num")
    private Integer num;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("stream_type")
    private String streamType;

    @Expose
    @SerializedName("stream_id")
    private Integer streamId;

    @Expose
    @SerializedName("stream_icon")
    private String streamIcon;

    @Expose
    @SerializedName("epg_channel_id")
    private String epgChannelId;

    @Expose
    @SerializedName("added")
    private String added;

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("custom_sid")
    private String customSid;

    /**
     * Boxed, so it can hold null as well as a number, like the other Integer fields here.
     */
    @Expose
    @SerializedName("tv_archive")
    private Integer tvArchive;

    @Expose
    @SerializedName("direct_source")
    private String directSource;

    @Expose
    @SerializedName("tv_archive_duration")
    private Integer tvArchiveDuration;

    /**
     * Has no JSON name and is set only by the constructor; getIndex and getPosition both return
     * it.
     */
    private int index;

    /**
     * This flag and favorite below have no JSON name and are the only fields with setters.
     */
    private boolean visible;
    private boolean favorite;

    /**
     * Takes every field in one call, the local ones included; Integer arguments may be null, and
     * their getters then return null.
     */
    public LiveStream(int index, Integer num, String name, String streamType, Integer streamId, String streamIcon
            , String epgChannelId, String added, String categoryId, String customSid, Integer tvArchive
            , String directSource, Integer tvArchiveDuration, boolean visible, boolean favorite) {
        this.index = index;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.epgChannelId = epgChannelId;
        this.added = added;
        this.categoryId = categoryId;
        this.customSid = customSid;
        this.tvArchive = tvArchive;
        this.directSource = directSource;
        this.tvArchiveDuration = tvArchiveDuration;
        this.visible = visible;
        this.favorite = favorite;
    }

    public String getAdded() {
        return added;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getCustomSid() {
        return customSid;
    }

    public String getDirectSource() {
        return directSource;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public String getStreamType() {
        return streamType;
    }

    public Integer getTvArchive() {
        return tvArchive;
    }

    public Integer getTvArchiveDuration() {
        return tvArchiveDuration;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Same value as getIndex: both read index.
     */
    public int getPosition() {
        return index;
    }

    /**
     * Same value as getStreamIcon, so callers asking for an image get the icon string unchanged.
     */
    public String getImage() {
        return getStreamIcon();
    }
}
