/*
 * Dialog that inflates a search option layout at full screen width and keeps a BottomClick
 * callback given through setBottomClick. Click handling reads only the clicked view's id.
 */
package com.vincent.youjiebao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.vincent.baseapp.util.ScreenUtil;
import com.vincent.youjiebao.R;

public class SearchOptionDialog extends Dialog implements View.OnClickListener {

	public SearchOptionDialog(Context context) {
		super(context);
	}

	public SearchOptionDialog(Context context,int theme) {
		super(context,theme);
	}

	private int item;

	private BottomClick bottomClick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view=LinearLayout.inflate(getContext(), R.layout.dialog_search_optioin, null);
		// Uses the screen width and the content height. The params are passed with setContentView
		// so the width applies to the root view.
		LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ScreenUtil.getInstance().getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
		setContentView(view, layoutParams);
	}

	public void setBottomClick(BottomClick bottomClick) {
	this.bottomClick=bottomClick;
	}

	public interface BottomClick{
		void clickItem(int item);
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}
	
	

}
