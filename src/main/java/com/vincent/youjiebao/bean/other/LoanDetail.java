package com.vincent.youjiebao.bean.other;

/**
 * 贷款详情: tags and period are lists joined with 、; rate is a percent per month (stage_type 1)
 * or per day; time is the hours until the money is paid; url is the apply page.
 */
public class LoanDetail {
    private int id;
    private String name;
    private String picture;
    private int success_ratio;
    private int apply_number;
    private String tags;
    private int lowest_money;
    private int highest_money;
    private String period;
    private int stage_type;
    private double rate;
    private int time;
    private String apply_condition;
    private String apply_document;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public int getSuccess_ratio() {
        return success_ratio;
    }

    public int getApply_number() {
        return apply_number;
    }

    public String getTags() {
        return tags;
    }

    public int getLowest_money() {
        return lowest_money;
    }

    public int getHighest_money() {
        return highest_money;
    }

    public String getPeriod() {
        return period;
    }

    public int getStage_type() {
        return stage_type;
    }

    public double getRate() {
        return rate;
    }

    public int getTime() {
        return time;
    }

    public String getApply_condition() {
        return apply_condition;
    }

    public String getApply_document() {
        return apply_document;
    }

    public String getUrl() {
        return url;
    }
}
