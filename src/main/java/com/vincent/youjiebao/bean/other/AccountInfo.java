/*
 * This is a read-only record: its fields have getters but no setters, so each one stays at its
 * default (0 or null) unless something sets the field directly.
 */
package com.vincent.youjiebao.bean.other;

/**
 * 社保账户: one of the user's accounts in the account list.
 */
public class AccountInfo {
    private int id;
    private String name;
    private String shebaoStatus;
    private String cityName;
    private String shebaoId;
    private String updateTime;
    private String cityCode;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShebaoStatus() {
        return shebaoStatus;
    }

    public String getCityName() {
        return cityName;
    }

    public String getShebaoId() {
        return shebaoId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCityCode() {
        return cityCode;
    }
}
