/*
 * Declares an empty repository type that carries no state or behaviour.
 */
package com.vincent.youjiebao.ui.center.repository;

public class MsgDetailRepository {
}
