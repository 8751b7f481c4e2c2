/*
 * Holds the work form as seven plain strings, each null until it is set. The setters store
 * whatever they are given, so emptiness and format checks are left to whoever reads the object.
 * Serializable lets the object travel in an Intent extra or a Bundle.
 */
package com.vincent.youjiebao.ui.shell.bean;

import java.io.Serializable;

/**
 * The applicant's work, edited in ProfessionActivity.
 */
public class ProfessionInfo implements Serializable {

    private String name;
    private String profession;
    /**
     * Stored as typed, with no parsing into a number or a time, so any text is accepted.
     */
    private String inauguralHours;
    private String address;
    private String addressDetail;
    private String phoneNum;
    /**
     * Nothing here ties the second number to the first: either, both or neither may be set.
     */
    private String phoneNumTwo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getInauguralHours() {
        return inauguralHours;
    }

    public void setInauguralHours(String inauguralHours) {
        this.inauguralHours = inauguralHours;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNumTwo() {
        return phoneNumTwo;
    }

    public void setPhoneNumTwo(String phoneNumTwo) {
        this.phoneNumTwo = phoneNumTwo;
    }
}
