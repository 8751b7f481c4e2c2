package com.vincent.youjiebao.bean.other;

import java.util.List;

/**
 * 信用卡分组: the group's name and its cards.
 */
public class CreditCard {
    private String name;
    private List<CreditCardDetail> details;

    public String getName() {
        return name;
    }

    public List<CreditCardDetail> getDetails() {
        return details;
    }
}
