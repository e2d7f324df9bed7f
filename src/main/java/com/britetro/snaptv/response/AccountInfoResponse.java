package com.britetro.snaptv.response;

import com.britetro.snaptv.model.ServerInfo;
import com.britetro.snaptv.model.UserInfo;

public class AccountInfoResponse {


    @c.c.b.a.a_2
    @c.c.b.a.c_2("user_info")
    private UserInfo userInfo;

    @c.c.b.a.a_2
    @c.c.b.a.c_2("server_info")
    private ServerInfo serverInfo;


    public UserInfo getUserInfo() {
        return userInfo;
    }

}
