package com.britetro.snaptv.model;

import c.c.b.a.a_2;
import c.c.b.a.c_2;

public class ServerInfo {
    @a_2
    @c_2("url")
    private String url;

    @a_2
    @c_2("port")
    private String port;

    @a_2
    @c_2("https_port")
    private String httpsPort;

    @a_2
    @c_2("server_protocol")
    private String serverProtocol;

    @a_2
    @c_2("rtmp_port")
    private String rtmpPort;

    @a_2
    @c_2("timezone")
    private String timezone;

    @a_2
    @c_2("timestamp_now")
    private Integer timestampNow;

    @a_2
    @c_2("time_now")
    private String timeNow;
}
