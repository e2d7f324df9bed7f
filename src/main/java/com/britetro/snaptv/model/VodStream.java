/*
 * Describes one stream entry as mapped from JSON keys such as name, stream_id, stream_icon,
 * rating, category_id and container_extension. Two local fields, an id and a visible flag, have no
 * JSON name. The constructor sets every field once, and there are no setters, so visible keeps its
 * constructed value. Values are stored as given, with no parsing or checks.
 */
package com.britetro.snaptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VodStream {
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
    @SerializedName("rating")
    private String rating;

    /**
     * Kept as a String here, while Series maps the same key to a Double, so the same JSON value is
     * typed differently in the two classes.
     */
    @Expose
    @SerializedName("rating_5based")
    private String rating5based;

    @Expose
    @SerializedName("added")
    private String added;

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("container_extension")
    private String containerExtension;

    @Expose
    @SerializedName("custom_sid")
    private String customSid;

    @Expose
    @SerializedName("direct_source")
    private String directSource;

    /**
     * Has no JSON name; it is set only by the constructor and read through getId.
     */
    private int id;

    /**
     * Has no JSON name and no setter, so only the constructor decides it.
     */
    private boolean visible;

    /**
     * Arguments follow field order except that id comes first; the Integer arguments may be null.
     */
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
