/*
 * Declares a repository class with no members.
 */
package com.vincent.youjiebao.ui.shebao.repository;

public class HistorySocialSecurityStatisticsRepository {
}
