/*
 * Fragment counterpart of BaseActivity: inflates the layout, creates and attaches the presenter,
 * binds the views and then calls initViewData; detaches the presenter when the view goes away.
 */
package com.vincent.baseapp.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.vincent.baseapp.util.CommonUtil;
import com.vincent.baseapp.util.VLog;

/**
 * The fragment passes itself to attach, which casts it to V, so a subclass should implement the
 * presenter's V as well as IBaseView.
 */
public abstract class BaseFragment<V, T extends BasePresenter<V>> extends Fragment implements IBaseView {

    public T presenter;

    public abstract int getLayoutResId();

    public abstract T initPresenter();

    protected abstract void initViewData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutResId(), container, false);
        // The presenter is built and attached before the views are bound, so that initViewData,
        // which runs after both, can already call it.
        presenter = initPresenter();
        presenter.attach(this);
        ButterKnife.bind(this, root);
        initViewData();
        return root;
    }

    @Override
    public void onDestroyView() {
        // This runs before the views are unbound, so the presenter lets go of the fragment while
        // its views still exist.
        presenter.detach();
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    /**
     * It logs under the concrete subclass's simple name, so each screen's lines carry their own
     * tag.
     */
    public void Lg(String message) {
        VLog.d(getClass().getSimpleName(), message);
    }

    @Override
    public void showLoadDialog() {
        CommonUtil.showLoadingView(getActivity());
    }

    @Override
    public void dismissLoadDialog() {
        // getActivity is null once the fragment has left its activity, and then there is no
        // loading view to close.
        if (getActivity() != null) {
            CommonUtil.dismissLoadingView(getActivity());
        }
    }

    @Override
    public void showToast(String content) {
        Toast.makeText(getActivity(), content, Toast.LENGTH_LONG).show();
    }
}
