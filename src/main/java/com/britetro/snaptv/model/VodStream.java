package com.britetro.snaptv.model;

import c.c.b.a.a_2;
import c.c.b.a.c_2;

public class VodStream {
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
    @c_2("rating")
    private String rating;

    @a_2
    @c_2("rating_5based")
    private String rating5based;

    @a_2
    @c_2("added")
    private String added;

    @a_2
    @c_2("category_id")
    private String categoryId;

    @a_2
    @c_2("container_extension")
    private String containerExtension;

    @a_2
    @c_2("custom_sid")
    private String customSid;

    @a_2
    @c_2("direct_source")
    private String directSource;

    private int id;

    private boolean visible;

    public VodStream(int id, Integer num, String name, String streamType, Integer streamId, String streamIcon, String rating, String rating5based, String added, String categoryId, String containerExtension, String customSid, String directSource, boolean visible) {
        this.id = id;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.rating5based = rating5based;
        this.added = added;
        this.categoryId = categoryId;
        this.containerExtension = containerExtension;
        this.customSid = customSid;
        this.directSource = directSource;
        this.visible = visible;
    }

    public String getAdded() {
        return added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public String getCustomSid() {
        return customSid;
    }

    public String getDirectSource() {
        return directSource;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getRating() {
        return rating;
    }

    public String getRating5based() {
        return rating5based;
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

    public boolean isVisible() {
        return visible;
    }
}
