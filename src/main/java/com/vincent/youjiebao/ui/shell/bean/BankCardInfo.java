/*
 * Holds the bank card form as plain strings, each null until it is set. The setters accept any
 * value, including null or empty, so no check happens here. Serializable lets the object travel in
 * an Intent extra or a Bundle.
 */
package com.vincent.youjiebao.ui.shell.bean;

import java.io.Serializable;

/**
 * The applicant's bank card, edited in BankCardActivity.
 */
public class BankCardInfo implements Serializable {

    private String name;
    /**
     * Kept as text, like the phone and card numbers, so leading zeros and any non-digit characters
     * are preserved, which a numeric type would not do.
     */
    private String idCard;
    private String address;
    private String phone;
    private String bankCard;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }
}
