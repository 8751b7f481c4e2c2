/*
 * Shows credit card offers as an expandable list whose groups stay open. During setup the
 * presenter is asked to load the list, which comes back through refreshRecycleView; tapping a card
 * tries to log its product id via the presenter and opens its url in WebViewActivity. The phone
 * state permission is requested at setup and checked again on each tap, and it is requested
 * instead of logging when missing. Both requests use code 100, so the annotated grant and deny
 * handlers serve either one.
 */
package com.vincent.youjiebao.ui.card;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;

import com.vincent.baseapp.base.BaseFragment;
import com.vincent.baseapp.util.DeviceUtil;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.CreditCard;
import com.vincent.youjiebao.bean.other.CreditCardDetail;
import com.vincent.youjiebao.constant.Constants;
import com.vincent.youjiebao.ui.card.adapter.MyExpandableListViewAdapter;
import com.vincent.youjiebao.ui.card.contract.CreditCardContract;
import com.vincent.youjiebao.ui.card.presenter.CreditCardPresenter;
import com.vincent.youjiebao.ui.loan.WebViewActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

public class CreditCardFragment extends BaseFragment<CreditCardContract.View, CreditCardPresenter>
	implements CreditCardContract.View {

	/**
	 * Request code for the system settings dialog shown after a permanent denial.
	 */
	private static int REQUEST_CODE_SETTING = 10;

	@Bind(R.id.title_tv)
	TextView titleTv;
	@Bind(R.id.expandable_lv)
	ExpandableListView mExpandableLV;

	/**
	 * Replaced on every refreshRecycleView call; the child click listener reads cards from it.
	 */
	private MyExpandableListViewAdapter mCreditCardAdapter;

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_credit_card;
	}

	/**
	 * The list view is prepared before loading starts. Null goes to the presenter because the
	 * fragment has no intent to pass.
	 */
	@Override
	protected void initViewData() {
		initRecycleView();
		presenter.initView(null);
		reqPermission();
	}

	private void initRecycleView() {
		//点击不让弹出默认点击的箭头
		mExpandableLV.setGroupIndicator(null);
	}

	@Override
	public void refreshRecycleView(List<CreditCard> creditCardList) {
		mCreditCardAdapter = new MyExpandableListViewAdapter(getActivity(), creditCardList);
		mExpandableLV.setAdapter(mCreditCardAdapter);

		// Every group is expanded once, and the group listener swallows clicks so none collapse;
		// with 3 groups, indices 0, 1 and 2 are expanded.
		for (int i = 0; i < mCreditCardAdapter.getGroupCount(); i++) {
			mExpandableLV.expandGroup(i); // 设置数据源的时候展开Group
		}

		mExpandableLV.setOnGroupClickListener(mOnGroupClickListener); // 拦截父项点击，使分组保持展开
		mExpandableLV.setOnChildClickListener(mOnChildClickListener);
	}

	/**
	 * 响应子选项点击事件
	 */
	private ExpandableListView.OnChildClickListener mOnChildClickListener = new ExpandableListView.OnChildClickListener() {
		@Override
		public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
			// The child is cast to CreditCardDetail, and its id becomes the product id string, so
			// 42 becomes "42".
			uploadOperateLog(((CreditCardDetail) mCreditCardAdapter.getChild(groupPosition, childPosition)).getId() + "");

			Intent intent = new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("url", ((CreditCardDetail) mCreditCardAdapter.getChild(groupPosition, childPosition)).getUrl());
			intent.putExtra("loanName", ((CreditCardDetail) mCreditCardAdapter.getChild(groupPosition, childPosition)).getName());
			startActivity(intent);
			return false;
		}
	};

	/**
	 * 响应父项点击事件
	 */
	private ExpandableListView.OnGroupClickListener mOnGroupClickListener = new ExpandableListView.OnGroupClickListener() {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			// Returning true marks the click as handled, so the list never toggles the group.
			return true;
		}
	};

	@Override
	public CreditCardPresenter initPresenter() {
		return new CreditCardPresenter();
	}

	private void uploadOperateLog(String productId) {
		if (AndPermission.hasPermission(getActivity(),
			Manifest.permission.READ_PHONE_STATE)) {
			// A stored user_id of 0 is sent as null; any other value is sent as a decimal string.
			presenter.uploadOperateLog(SPUtil.getInt("user_id") == 0 ? null : SPUtil.getInt("user_id") + "",
				DeviceUtil.getIMIEStatus(getActivity()), productId, Constants.LogType.CREDIT_CARD);
		} else {
			// Without the permission, the tap uploads nothing and only starts a request; the grant
			// handler is empty, so this log is not sent later.
			AndPermission.with(this)
				.requestCode(100)
				.permission(Manifest.permission.READ_PHONE_STATE)
				.callback(this)
				.rationale(new RationaleListener() {
					@Override
					public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
						AndPermission.rationaleDialog(getActivity(), rationale).show();
					}
				})
				.send();
		}
	}

	private void reqPermission() {
		if (!AndPermission.hasPermission(getActivity(),
			Manifest.permission.READ_PHONE_STATE)) {
			AndPermission.with(this)
				.requestCode(100)
				.permission(Manifest.permission.READ_PHONE_STATE)
				.callback(this)
				.rationale(new RationaleListener() {
					@Override
					public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
						AndPermission.rationaleDialog(getActivity(), rationale).show();
					}
				})
				.send();
		}
	}

	@PermissionYes(100)
	private void getLocationYes(List<String> grantedPermissions) {

	}

	@PermissionNo(100)
	private void getLocationNo(List<String> deniedPermissions) {
		// The settings dialog appears only when the user chose never to be asked again; a plain
		// denial does nothing.
		if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
			AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
		}
	}
}
