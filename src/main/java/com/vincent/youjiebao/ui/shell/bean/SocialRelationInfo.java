/*
 * Holds two contacts, a parent pair and a colleague pair, each made of a name and a phone number
 * as strings. The two pairs are independent. The setters take any value, including null or empty,
 * so nothing here ensures that either contact is complete. Serializable lets the object travel in
 * an Intent extra or a Bundle.
 */
package com.vincent.youjiebao.ui.shell.bean;

import java.io.Serializable;

/**
 * The applicant's two contacts, edited in SocialRelationActivity.
 */
public class SocialRelationInfo implements Serializable {

    private String parentName;
    private String parentPhone;
    private String colleagueName;
    private String colleaguePhone;

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public String getColleagueName() {
        return colleagueName;
    }

    public void setColleagueName(String colleagueName) {
        this.colleagueName = colleagueName;
    }

    public String getColleaguePhone() {
        return colleaguePhone;
    }

    public void setColleaguePhone(String colleaguePhone) {
        this.colleaguePhone = colleaguePhone;
    }
}
