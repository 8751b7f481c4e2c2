/*
 * Response bean with no fields of its own; only BaseOutput's status is read.
 */
package com.vincent.youjiebao.bean.output;

public class DeleteAccountRes extends BaseOutput {
}
