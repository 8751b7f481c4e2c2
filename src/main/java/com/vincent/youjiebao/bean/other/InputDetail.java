package com.vincent.youjiebao.bean.other;

import java.io.Serializable;

/**
 * One input of a city's account form: name is the key sent in args ("vcode" and "password" are
 * shown specially), desc its label.
 */
public class InputDetail implements Serializable {
    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
