package com.vincent.youjiebao.bean.other;

/**
 * 近期借款: who borrowed how much from which loan, and when.
 */
public class RecentLoan {
    private String userName;
    private String name;
    private int amount;
    private String gmt_create;

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }

    public String getGmt_create() {
        return gmt_create;
    }
}
