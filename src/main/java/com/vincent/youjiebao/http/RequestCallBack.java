/*
 * Reports a request's outcome: a parsed result, or a failure message.
 */
package com.vincent.youjiebao.http;

public interface RequestCallBack<T> {

	public void onSuccess(T t);

	public void onFalse(String msg);
}
