/*
 * Response wrapper that adds one AppStatus payload, kept in data, to whatever fields BaseOutput
 * already carries.
 */
package com.vincent.youjiebao.ui.shell.bean;

import com.vincent.youjiebao.bean.output.BaseOutput;

public class AppStatusRes extends BaseOutput{

    private AppStatus data;

    public AppStatus getData() {
        return data;
    }

    public void setData(AppStatus data) {
        this.data = data;
    }

}
