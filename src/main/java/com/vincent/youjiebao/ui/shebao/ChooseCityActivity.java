/*
 * Lets the user pick a city from a letter-indexed list. The presenter fills mCityList through
 * displayCityList, and the side bar jumps the list to a letter's section. Tapping an item posts
 * that City on EventBus, where AddAccountActivity.onMessageEvent receives it, and then the screen
 * closes.
 */
package com.vincent.youjiebao.ui.shebao;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.City;
import com.vincent.youjiebao.ui.shebao.adapter.CitySortAdapter;
import com.vincent.youjiebao.ui.shebao.contract.ChooseCityContract;
import com.vincent.youjiebao.ui.shebao.presenter.ChooseCityPresenter;
import com.vincent.youjiebao.util.SortSideBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCityActivity extends BaseActivity<ChooseCityContract.View, ChooseCityPresenter> implements ChooseCityContract.View {
    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.city_lv)
    ListView cityLv;
    @Bind(R.id.dialog)
    TextView dialog;
    @Bind(R.id.sort_side_bar)
    SortSideBar sortSideBar;

    /**
     * This is the same list instance the adapter holds; it is refilled in place and never
     * replaced.
     */
    private List<City> mCityList = new ArrayList<>();
    private CitySortAdapter mCitySortAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_city;
    }

    @Override
    public void initView() {
        // The adapter must exist before presenter.initView, in case displayCityList is called back
        // at once and notifies it.
        mCitySortAdapter = new CitySortAdapter(this, mCityList);
        cityLv.setAdapter(mCitySortAdapter);
        presenter.initView(null);
        cityLv.setOnItemClickListener(mOnItemClickListener);
        sortSideBar.setTextView(dialog);
        sortSideBar.setOnTouchingLetterChangedListener(mOnTouchingLetterChangedListener);
        toolbarCenterTv.setText(getResources().getString(R.string.city));
    }

    @Override
    public void displayCityList(List<City> cityList) {
        // Clear then addAll keeps the adapter's reference valid; assigning a new list would leave
        // the adapter showing stale data.
        mCityList.clear();
        mCityList.addAll(cityList);
        mCitySortAdapter.notifyDataSetChanged();
    }

    private SortSideBar.OnTouchingLetterChangedListener mOnTouchingLetterChangedListener = new SortSideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String s) {

            // Only the first character is used, so s must be non-empty; -1 means no section for
            // that letter, and the list stays where it is.
            int position = mCitySortAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                cityLv.setSelection(position);
            }
        }
    };

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes mCityList directly, as no header rows are added to cityLv.
            EventBus.getDefault().post(mCityList.get(position));
            actFinish();
        }
    };

    @Override
    public ChooseCityPresenter initPresenter() {
        return new ChooseCityPresenter();
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        actFinish();
    }
}
