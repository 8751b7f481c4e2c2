package com.vincent.youjiebao.bean.other;

import java.util.List;

/**
 * 社保明细: one company's monthly payments of one insurance type.
 */
public class SocialSecurityDetail {
    private String company;
    private List<SSDetail> detail;

    public String getCompany() {
        return company;
    }

    public List<SSDetail> getDetail() {
        return detail;
    }
}
