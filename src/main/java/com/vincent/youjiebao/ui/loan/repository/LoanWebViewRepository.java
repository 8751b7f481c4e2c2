/*
 * Placeholder type with no members for the loan web page screen.
 */
package com.vincent.youjiebao.ui.loan.repository;

public class LoanWebViewRepository {
}
