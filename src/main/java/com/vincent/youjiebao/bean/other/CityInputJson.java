/*
 * Serializable wrapper around one list of ParamsForm groups; the list stays null until setForms is
 * called.
 */
package com.vincent.youjiebao.bean.other;

import java.io.Serializable;
import java.util.List;

public class CityInputJson implements Serializable{
    private List<ParamsForm> forms;

    public List<ParamsForm> getForms() {
        return forms;
    }

    public void setForms(List<ParamsForm> forms) {
        this.forms = forms;
    }
}
