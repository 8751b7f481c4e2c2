package com.vincent.youjiebao.bean.other;

import java.io.Serializable;

/**
 * An activity of the message centre; its HTML comes apart as ActivityDetail.
 */
public class Activities implements Serializable {
    private int id;
    private String title;
    private String content;
    private String gmt_create;
    private String picture;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getGmt_create() {
        return gmt_create;
    }

    public String getPicture() {
        return picture;
    }
}
