/*
 * Adds no fields, so the reply is read only through BaseOutput's flag and msg.
 */
package com.vincent.youjiebao.bean.output;

public class ResetPwdRes extends BaseOutput {
}
