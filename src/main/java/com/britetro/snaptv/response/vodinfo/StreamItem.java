package com.britetro.snaptv.response.vodinfo;

import c.c.b.a.c_2;

import java.io.Serializable;

public class StreamItem implements Serializable {

    @c.c.b.a.a_2
    @c_2("stream_id")
    private Integer streamId;
    @c.c.b.a.a_2
    @c_2("name")
    private String name;

    @c.c.b.a.a_2
    @c_2("container_extension")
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
