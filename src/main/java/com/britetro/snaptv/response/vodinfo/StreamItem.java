/*
 * Stream details from the movie_data object of a VOD-info reply: the id, name and container
 * extension.
 */
package com.britetro.snaptv.response.vodinfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StreamItem implements Serializable {

    /**
     * A boxed Integer, so a reply without stream_id leaves it null, and unboxing it would then
     * throw.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("stream_id")
    private Integer streamId;
    @com.google.gson.annotations.Expose
    @SerializedName("name")
    private String name;

    @com.google.gson.annotations.Expose
    @SerializedName("container_extension")
    private String containerExtension;


    public String getContainerExtension() {
        return containerExtension;
    }


    public String getName() {
        return name;
    }

    public Integer getStreamId() {
        return streamId;
    }


}
