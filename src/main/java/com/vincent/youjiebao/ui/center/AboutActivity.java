/*
 * Shows the about page with a back button and a hotline row. Tapping the hotline asks for
 * confirmation and then calls the hotline number, but only when the call permission is already
 * held. Otherwise the tap requests the permission, and the user must tap again to place the call.
 */
package com.vincent.youjiebao.ui.center;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.DialogUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.center.contract.AboutContract;
import com.vincent.youjiebao.ui.center.presenter.AboutPresenter;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

public class AboutActivity extends BaseActivity<AboutContract.View, AboutPresenter>
	implements AboutContract.View {

	@Bind(R.id.back_img)
	ImageView backImg;
	@Bind(R.id.toolbar_center_tv)
	TextView toolbarCenterTv;
	@Bind(R.id.hot_line_ll)
	LinearLayout hotLineLl;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_about;
	}

	@Override
	public void initView() {

	}

	@Override
	public AboutPresenter initPresenter() {
		return new AboutPresenter();
	}

	@OnClick({R.id.hot_line_ll,R.id.back_img})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.hot_line_ll: {
				if (AndPermission.hasPermission(this,
					Manifest.permission.CALL_PHONE)) {
					DialogUtil.DoubleAlertDialog(this, "是否呼叫" + getString(R.string.hot_line_phone_number), new DialogUtil.DoubleDialogInterface() {
						@Override
						public void confirm(Object object) {
							// ACTION_CALL dials at once rather than opening the dialer, which is
							// why the call permission is checked before this branch runs.
							Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.hot_line_phone_number)));
							startActivity(intent);
						}

						@Override
						public void cancel(Object object) {

						}
					});
				} else {
					// No call is placed from this branch, even after the permission is granted;
					// the rationale dialog is shown when the system asks for one.
					AndPermission.with(this)
						.requestCode(100)
						.callback(this)
						.permission(Manifest.permission.CALL_PHONE)
						.rationale(new RationaleListener() {
							@Override
							public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
								AndPermission.rationaleDialog(AboutActivity.this, rationale).show();
							}
						})
						.send();
				}
				break;
			}
			case R.id.back_img:
				actFinish();
				break;
		}
	}
}
