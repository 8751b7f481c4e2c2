/*
 * Serializable group of input entries, made of a group string and a list of InputDetail items,
 * used as an element of CityInputJson's forms list. Both fields stay null until set, and the list
 * reference is stored and returned as given.
 */
package com.vincent.youjiebao.bean.other;

import java.io.Serializable;
import java.util.List;

public class ParamsForm implements Serializable {
    private String group;
    private List<InputDetail> inputs;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<InputDetail> getInputs() {
        return inputs;
    }

    public void setInputs(List<InputDetail> inputs) {
        this.inputs = inputs;
    }
}
