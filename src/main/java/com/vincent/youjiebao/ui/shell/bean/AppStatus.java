package com.vincent.youjiebao.ui.shell.bean;

/**
 * The app's status on the server: inReview is true while the store reviews this version.
 */
public class AppStatus {

    private boolean inReview;

    public boolean isInReview() {
        return inReview;
    }
}
