package com.vincent.youjiebao.bean.other;

/**
 * One activity's page, an HTML fragment.
 */
public class ActivityDetail {
    private String html_content;

    public String getHtml_content() {
        return html_content;
    }
}
