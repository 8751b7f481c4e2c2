/*
 * Screen that shows image paths passed in the intent as a grid and returns the ones the user
 * picks. initViewData uses the list read in getBundleData and the title view found in
 * findViewById, so both must run first. On confirm, the adapter's selected positions are mapped
 * back to paths and returned with RESULT_OK. Back closes without setting a result.
 */
package com.vincent.youjiebao.widget.chooseimage;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vincent.baseapp.util.chooseMultiImage.ChildAdapter;
import com.vincent.baseapp.util.chooseSingleImg.BaseActivity;
import com.vincent.youjiebao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 以网格显示传入的图片
 *
 */
public class ShowImageActivity extends BaseActivity implements View.OnClickListener {
	private TextView centerTextView, confirmTextView;
	private RelativeLayout backLayout;

	private GridView mGridView;
	private ChildAdapter adapter;
	private int imageCount;
	private int num;
	private List<String> list; //图片路径
	@Override
	protected void getBundleData() {
		// Both counts default to 0 when absent; they are only handed to the adapter along with the
		// title view.
		imageCount = getIntent().getIntExtra("imageSize", 0);
		num = getIntent().getIntExtra("num", 0);
	    list = getIntent().getStringArrayListExtra("data");
	}

	@Override
	protected void findViewById() {
		mGridView = (GridView) findViewById(R.id.child_grid);
		backLayout = (RelativeLayout) findViewById(R.id.layout_back);
		centerTextView = (TextView) findViewById(R.id.center);
		confirmTextView = (TextView) findViewById(R.id.confirm);
	}

	@Override
	protected void initViewData() {
		adapter = new ChildAdapter(this, list, mGridView, imageCount,centerTextView,num);
		mGridView.setAdapter(adapter);
	}

	@Override
	protected int layoutId() {
		return R.layout.activity_show_image;
	}

	@Override
	protected void listener() {
		confirmTextView.setOnClickListener(this);
		backLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_back:
			actFinish();
			break;
		case R.id.confirm:
			gotoSubmitPost();
			break;

		default:
			break;
		}
	}

	/**
	 * 收集已选中图片的路径
	 * and hands them back to the caller under "data".
	 */
	private void gotoSubmitPost() {
		List<Integer> integers = adapter.getSelectItems();
		ArrayList<String> pathList = new ArrayList<String>();
		for (int i = 0; i < integers.size(); i++) {
			// Each selected index is a position in list, so a selection of [2, 0] returns the
			// third path and then the first, in the adapter's order.
			pathList.add(list.get(integers.get(i)));
		}
		setResult(RESULT_OK, new Intent().putStringArrayListExtra("data", pathList));
		actFinish();
	}
}
