/*
 * Holds one month of a payment record. Every value, amounts included, is kept as the server's
 * text, so any sum or comparison needs the strings parsed first.
 */
package com.vincent.youjiebao.bean.other;

/**
 * One month's payment: base, company share and personal share.
 */
public class SSDetail {
    private String yearMonth;
    private String payBase;
    private String companyAmount;
    private String personalAmount;

    public String getYearMonth() {
        return yearMonth;
    }

    public String getPayBase() {
        return payBase;
    }

    public String getCompanyAmount() {
        return companyAmount;
    }

    public String getPersonalAmount() {
        return personalAmount;
    }
}
