/*
 * Base of every presenter: holds the attached view in mView from attach until detach, so replies
 * that arrive after the screen has gone find mView null.
 */
package com.vincent.baseapp.base;

public class BasePresenter<V> {

    public V mView;

    /**
     * Takes the screen itself (an activity or a fragment that implements V).
     */
    @SuppressWarnings("unchecked")
    public void attach(Object view) {
        mView = (V) view;
    }

    public void detach() {
        mView = null;
    }
}
