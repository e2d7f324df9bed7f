/*
 * Holds account details as mapped from JSON: username, password, message, auth, status, expiry
 * date, trial flag, active and maximum connection counts, creation time, and a list of allowed
 * output formats. Every value except the list is a string, including the flag and the counts.
 * Getters exist for eight fields; activeCons, maxConnections and allowedOutputFormats have none.
 */
package com.britetro.snaptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("auth")
    private String auth;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("exp_date")
    private String expDate;
    /**
     * A string rather than a boolean, so callers compare its text.
     */
    @Expose
    @SerializedName("is_trial")
    private String isTrial;
    @Expose
    @SerializedName("active_cons")
    private String activeCons;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("max_connections")
    private String maxConnections;

    @Expose
    @SerializedName("allowed_output_formats")
    private List<String> allowedOutputFormats = null;
    public String getAuth() {
        return auth;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getIsTrial() {
        return isTrial;
    }

    public String getMessage() {
        return message;
    }

    public String getPassword() {
        return password;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }
}
