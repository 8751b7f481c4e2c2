package com.vincent.youjiebao.bean.other;

/**
 * 信用卡: its name and the page it is applied for on.
 */
public class CreditCardDetail {
    private int id;
    private String name;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
