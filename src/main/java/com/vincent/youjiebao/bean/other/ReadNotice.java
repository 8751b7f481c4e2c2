/*
 * Wraps a single long id; the no-argument constructor leaves id at 0 until setId is called.
 */
package com.vincent.youjiebao.bean.other;

public class ReadNotice {
    private long id;

    public ReadNotice(long id) {
        this.id = id;
    }

    public ReadNotice() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
