package com.vincent.youjiebao.bean.other;

/**
 * A loan the user applied for: its logo, amount, name, time and a status with its colour
 * ("#RRGGBB").
 */
public class HistoryLoan {
    private String picture;
    private int loan_amount;
    private String name;
    private String gmt_create;
    private String status;
    private String color;

    public String getPicture() {
        return picture;
    }

    public int getLoan_amount() {
        return loan_amount;
    }

    public String getName() {
        return name;
    }

    public String getGmt_create() {
        return gmt_create;
    }

    public String getStatus() {
        return status;
    }

    public String getColor() {
        return color;
    }
}
