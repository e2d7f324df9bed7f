package com.britetro.snaptv.model;

import c.c.b.a.a_2;
import c.c.b.a.c_2;

import java.util.List;

public class UserInfo {
    @a_2
    @c_2("username")
    private String username;
    @a_2
    @c_2("password")
    private String password;
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("auth")
    private String auth;
    @a_2
    @c_2("status")
    private String status;
    @a_2
    @c_2("exp_date")
    private String expDate;
    @a_2
    @c_2("is_trial")
    private String isTrial;
    @a_2
    @c_2("active_cons")
    private String activeCons;
    @a_2
    @c_2("created_at")
    private String createdAt;
    @a_2
    @c_2("max_connections")
    private String maxConnections;

    @a_2
    @c_2("allowed_output_formats")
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
