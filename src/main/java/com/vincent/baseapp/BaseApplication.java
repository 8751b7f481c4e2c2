/*
 * Application that publishes itself as a static Context in onCreate and holds the one LoadingView
 * shared by all activities.
 */
package com.vincent.baseapp;

import android.app.Application;
import android.content.Context;

import com.vincent.baseapp.util.view.LoadingView;

/**
 * des:App的application
 */
public class BaseApplication extends Application {
	/**
	 * Null until onCreate runs, so the utility classes that read it must not be used before then.
	 */
	public static Context mContext;
	private LoadingView mLoadingView;

	public LoadingView getLoadingView() {
		return mLoadingView;
	}

	public void setLoadingView(LoadingView loadingView) {
		this.mLoadingView = loadingView;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mContext= this;
	}
}
