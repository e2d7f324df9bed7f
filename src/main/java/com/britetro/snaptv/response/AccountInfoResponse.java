/*
 * Gson fills this from the account-info reply, turning user_info and server_info into model
 * objects because each field carries @Expose; only the user part has a getter.
 */
package com.britetro.snaptv.response;

import com.britetro.snaptv.model.ServerInfo;
import com.britetro.snaptv.model.UserInfo;

public class AccountInfoResponse {


    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("user_info")
    private UserInfo userInfo;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("server_info")
    private ServerInfo serverInfo;


    public UserInfo getUserInfo() {
        return userInfo;
    }

}
