/*
 * Presenter with no state and no work on initView; it only satisfies the statistics contract.
 */
package com.vincent.youjiebao.ui.shebao.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.shebao.contract.HistorySocialSecurityStatisticsContract;

public class HistorySocialSecurityStatisticsPresenter extends BasePresenter<HistorySocialSecurityStatisticsContract.View> implements HistorySocialSecurityStatisticsContract.Presenter {

	public HistorySocialSecurityStatisticsPresenter() {
	}

	@Override
	public void initView(Intent intent) {

	}
}
