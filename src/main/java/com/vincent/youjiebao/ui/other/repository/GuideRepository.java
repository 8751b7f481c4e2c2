/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.vincent.youjiebao.ui.other.repository;

public class GuideRepository {
}
