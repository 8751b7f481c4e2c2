/*
 * Empty class; it declares no members and issues no requests.
 */
package com.vincent.youjiebao.ui.other.repository;

public class MainRepository {
}
