package com.vincent.youjiebao.bean.other;

/**
 * 城市: code and name from the city list; sortLetters is the picker's section letter ("A"-"Z" or "#").
 */
public class City {
    private String code;
    private String name;
    private String sortLetters;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
