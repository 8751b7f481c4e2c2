/*
 * Serializable data holder for one loan entry, with one plain getter and setter per field and no
 * validation or derived values. Field and accessor names keep their underscores, as in
 * getSuccess_ratio and getHighest_money. Unset numeric fields read as 0 or 0.0, and unset strings
 * read as null.
 */
package com.vincent.youjiebao.bean.other;

import java.io.Serializable;

public class Loan implements Serializable {
    private int id;
    private String name;
    private String picture;
    private String description;
    /**
     * Stored as an int, so fractional ratios cannot be held: a value such as 87.5 only fits after
     * a cast, which truncates it to 87.
     */
    private int success_ratio;
    private int label;
    private String tags;
    private int apply_number;
    private int stage_type;
    /**
     * A binary double, so a decimal rate like 0.1 is held only approximately and can print with
     * extra digits after arithmetic.
     */
    private double rate;
    /**
     * As an int this tops out at 2,147,483,647; larger amounts wrap around when cast to int.
     */
    private int highest_money;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSuccess_ratio() {
        return success_ratio;
    }

    public void setSuccess_ratio(int success_ratio) {
        this.success_ratio = success_ratio;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getApply_number() {
        return apply_number;
    }

    public void setApply_number(int apply_number) {
        this.apply_number = apply_number;
    }

    public int getStage_type() {
        return stage_type;
    }

    public void setStage_type(int stage_type) {
        this.stage_type = stage_type;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getHighest_money() {
        return highest_money;
    }

    public void setHighest_money(int highest_money) {
        this.highest_money = highest_money;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }
}
