package com.britetro.snaptv.model;

import c.c.b.a.a_2;
import c.c.b.a.c_2;

public class LiveStream {
    @a_2
    @c_2("num")
    private Integer num;

    @a_2
    @c_2("name")
    private String name;

    @a_2
    @c_2("stream_type")
    private String streamType;

    @a_2
    @c_2("stream_id")
    private Integer streamId;

    @a_2
    @c_2("stream_icon")
    private String streamIcon;

    @a_2
    @c_2("epg_channel_id")
    private String epgChannelId;

    @a_2
    @c_2("added")
    private String added;

    @a_2
    @c_2("category_id")
    private String categoryId;

    @a_2
    @c_2("custom_sid")
    private String customSid;

    @a_2
    @c_2("tv_archive")
    private Integer tvArchive;

    @a_2
    @c_2("direct_source")
    private String directSource;

    @a_2
    @c_2("tv_archive_duration")
    private Integer tvArchiveDuration;

    private int index;

    private boolean visible;
    private boolean favorite;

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
}
