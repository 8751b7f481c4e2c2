/*
 * Dialog that shows a list of strings on one wheel and reports the chosen index through a
 * callback. The constructor keeps the list, and onCreate inflates a full-width layout, fills the
 * wheel from the list and wires two buttons. A scroll listener records the wheel position in
 * currentItem each time scrolling stops. Confirm passes that index to the listener set by
 * setWheelViewClickListener and closes; cancel only closes.
 */
package com.vincent.youjiebao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vincent.baseapp.util.ScreenUtil;
import com.vincent.baseapp.util.view.OnWheelScrollListener;
import com.vincent.baseapp.util.view.WheelView;
import com.vincent.youjiebao.R;

import java.util.List;

public class OneWheelViewDialog extends Dialog implements View.OnClickListener {

	private Context context;
	private List<String> cardNames;
	private WheelView provinceWheelView;
	private TextView confirmTwoTextView;
	private TextView confirmOneTextView;
	/**
	 * Starts at 0, so confirming without scrolling reports the first entry; it changes only when a
	 * scroll finishes.
	 */
	private int currentItem=0;
	private IWheelViewDataInterface wheelViewDataListener;

	public OneWheelViewDialog(Context context,int theme,List<String> datas){
		super(context,theme);
		this.context=context;
	    cardNames=datas;		
	}

	/**
	 * 设置滚轮选择监听接口
	 */
	public void setWheelViewClickListener(IWheelViewDataInterface dialogOnclickListener){
		this.wheelViewDataListener=dialogOnclickListener;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view=LinearLayout.inflate(getContext(), R.layout.dialog_one_wheel, null);
		// Width comes from ScreenUtil so the dialog spans the screen; height follows the content.
		LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ScreenUtil.getInstance().getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
		setContentView(view,params);
		provinceWheelView=(WheelView) findViewById(R.id.province);
		confirmTwoTextView=(TextView) findViewById(R.id.confirm_two);
		confirmOneTextView=(TextView) findViewById(R.id.confirm_one);
		provinceWheelView.setAdapter(new OneWheelViewAdapter(cardNames));
		provinceWheelView.notifyScrollingListenersAboutStart();
		// 滚动结束时记录当前选中项
		provinceWheelView.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {

			}
			@Override
			public void onScrollingFinished(WheelView wheel) {
				currentItem=wheel.getCurrentItem();

			}
		});
		confirmTwoTextView.setOnClickListener(this);
		confirmOneTextView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.confirm_one: //取消
				dismiss();
				break;
			case R.id.confirm_two: //确认  返回数据
				// setWheelViewClickListener must have been called before the user confirms, since
				// the listener is used here without a null check.
				wheelViewDataListener.wheelOnclick(currentItem);
				dismiss();
				break;
			default:
				break;
		}

	}

	/**
	 * 滚轮选择回调
	 */
	public interface IWheelViewDataInterface
	{
		void wheelOnclick(int item);
	}

}
