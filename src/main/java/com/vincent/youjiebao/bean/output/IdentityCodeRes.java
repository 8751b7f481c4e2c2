/*
 * Adds nothing to BaseOutput, so only its flag and msg are read.
 */
package com.vincent.youjiebao.bean.output;

public class IdentityCodeRes extends BaseOutput {
}
