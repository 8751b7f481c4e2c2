package com.vincent.youjiebao.bean.other;

import java.io.Serializable;

/**
 * A notice of the message centre. read is kept on the client (the ReadNotice table), not sent by
 * the server.
 */
public class Notice implements Serializable {
    private int id;
    private String title;
    private String content;
    private String gmt_create;
    private boolean read;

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

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
