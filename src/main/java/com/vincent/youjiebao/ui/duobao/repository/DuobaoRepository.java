/*
 * Repository class with no state and only a no-argument constructor.
 */
package com.vincent.youjiebao.ui.duobao.repository;

public class DuobaoRepository {

    public DuobaoRepository() {
    }

}
