package com.vincent.youjiebao.bean.other;

/**
 * 轮播图: picture is shown, url opened on a tap.
 */
public class Banner {
    private String picture;
    private String url;

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }
}
