/*
 * Serializable holder for a phone number and a service password, with a plain getter and setter
 * for each. Both fields stay null until set.
 */
package com.vincent.youjiebao.ui.shell.bean;

import java.io.Serializable;

public class AuthenticationInfo implements Serializable{

    private String phoneNum;
    private String servicePwd;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getServicePwd() {
        return servicePwd;
    }

    public void setServicePwd(String servicePwd) {
        this.servicePwd = servicePwd;
    }
}
