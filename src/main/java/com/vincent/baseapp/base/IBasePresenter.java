/*
 * Presenter contract with one hook that sets up a view from an Intent.
 */
package com.vincent.baseapp.base;

import android.content.Intent;

/**
 * des:base类
 */
public interface IBasePresenter {
	void initView(Intent intent);
}
