/*
 * View contract for loading-dialog and toast feedback, implemented by BaseActivity and BaseFragment.
 */
package com.vincent.baseapp.base;

/**
 * des:baseview
 */
public interface IBaseView {
	void showLoadDialog();
	void dismissLoadDialog();
	void showToast(String content);
}
