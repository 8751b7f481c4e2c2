/*
 * Holds the identity form between screens. IdCardInfoActivity reads it from the "data" extra, sets
 * the image paths as soon as each pick returns, and copies the five text fields back from its edit
 * boxes only when back_img is tapped. Every field is a string that may stay null, and nothing here
 * validates a value.
 */
package com.vincent.youjiebao.ui.shell.bean;

import java.io.Serializable;

/**
 * The applicant's identity, edited in IdCardInfoActivity; the three images are picked files' paths.
 */
public class IdCardInfo implements Serializable {

    private String name;
    private String idCard;
    private String address;
    private String addressDetail;
    /**
     * Free text from an edit box, so no fixed set of values is kept.
     */
    private String maritalStatus;
    /**
     * Holds a local file path, not a web address: IdCardInfoActivity loads it as a File, and a
     * null value leaves its image view as the layout set it.
     */
    private String imageOneUrl;
    private String imageTwoUrl;
    private String imageThreeUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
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

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getImageOneUrl() {
        return imageOneUrl;
    }

    public void setImageOneUrl(String imageOneUrl) {
        this.imageOneUrl = imageOneUrl;
    }

    public String getImageTwoUrl() {
        return imageTwoUrl;
    }

    public void setImageTwoUrl(String imageTwoUrl) {
        this.imageTwoUrl = imageTwoUrl;
    }

    public String getImageThreeUrl() {
        return imageThreeUrl;
    }

    public void setImageThreeUrl(String imageThreeUrl) {
        this.imageThreeUrl = imageThreeUrl;
    }
}
