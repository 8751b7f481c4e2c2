package com.vincent.youjiebao.bean.other;

/**
 * 贷款筛选条件 (amount, period or loan type): url is the loan type's icon.
 */
public class Condition {
    private int id;
    private String value;
    private String url;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }
}
