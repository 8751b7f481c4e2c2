package com.vincent.youjiebao.bean.other;

import java.io.Serializable;

/**
 * The logged-in user as the server sends it: nike is the nickname, picture the portrait URL.
 */
public class UserInfo implements Serializable {

    private int id;
    private String mobile;
    private String picture;
    private String nike;

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPicture() {
        return picture;
    }

    public String getNike() {
        return nike;
    }
}
