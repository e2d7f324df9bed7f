/*
 * Holds server connection details as mapped from JSON: a url, the protocol and three ports as
 * strings, a timezone, and the current time both as an Integer timestamp_now and as a time_now
 * string. The class declares no getters or constructors.
 */
package com.britetro.snaptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerInfo {
    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("port")
    private String port;

    @Expose
    @SerializedName("https_port")
    private String httpsPort;

    @Expose
    @SerializedName("server_protocol")
    private String serverProtocol;

    @Expose
    @SerializedName("rtmp_port")
    private String rtmpPort;

    @Expose
    @SerializedName("timezone")
    private String timezone;

    @Expose
    @SerializedName("timestamp_now")
    private Integer timestampNow;

    @Expose
    @SerializedName("time_now")
    private String timeNow;
}
