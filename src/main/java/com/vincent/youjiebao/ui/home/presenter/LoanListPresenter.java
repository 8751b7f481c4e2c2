/*
 * Drives a paged loan list. It keeps the current page number and the amount and loan-type filters,
 * and every refresh, load-more or filter change sends one list request through a LoanRepository
 * with those values. A single shared callback reads the page number when the response arrives to
 * decide whether to replace the list or append to it. It also rolls the page back when a later
 * page fails.
 */
package com.vincent.youjiebao.ui.home.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.bean.output.LoanRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.home.contract.ILoanListContract;
import com.vincent.youjiebao.ui.home.repository.HomeRepository;
import com.vincent.youjiebao.ui.loan.repository.LoanRepository;

public class LoanListPresenter extends BasePresenter<ILoanListContract.View> implements ILoanListContract.Presenter {
    /**
     * One-based page number, reset to 1 by refresh and filter changes and sent as a string.
     */
    private int curPageIndex = 1;
    private String amount = "";
    private String loanType = "";
    private String typeValue;
    private String key = "";
    private LoanRepository mRepository;
    private static final int PAGE_SIZE = 10;

    public LoanListPresenter() {
        mRepository = new LoanRepository();
    }

    @Override
    public void initView(Intent intent) {
        key = intent.getStringExtra("key");
        typeValue = intent.getStringExtra("id");
        // Example: key "type" with id "3" filters by loan type "3" with an empty amount. Any other
        // key puts the id into the amount filter instead.
        if (key.equals("type")) {
            amount = "";
            loanType = typeValue;
        } else {
            amount = typeValue;
            loanType = "";
        }
        toSearch(amount, loanType);
    }

    @Override
    public void toRefresh() {
        curPageIndex = 1;
        toSearch(amount, loanType);
    }

    @Override
    public void toLoadMore() {
        curPageIndex++;
        toSearch(amount, loanType);
    }

    private void toSearch(String amount, String type) {
        this.amount = amount;
        this.loanType = type;
        // Example: the first page sends page "1", size 10, the amount, an empty fourth value and
        // the loan type.
        mRepository.reqLoanList("" + curPageIndex, PAGE_SIZE, amount, "", type, mLoanResRequestCallBack);
    }

    /**
     * type 1 filters by amount, any other value filters by loan type.
     */
    @Override
    public void toSearchByAmountAndTime(String value, int type) {
        // Resetting the page makes the response replace the list rather than append to it.
        curPageIndex = 1;
        if (type == 1) {
            amount = value;
        } else {
            loanType = value;
        }
        toSearch(amount, loanType);
    }

    @Override
    public void uploadOperateLog(String loginUserId, String deviceNumber, String productId, int type) {
        HomeRepository.uploadOperateLog(loginUserId, deviceNumber, productId, type, null);
    }

    private RequestCallBack<LoanRes> mLoanResRequestCallBack = new RequestCallBack<LoanRes>() {
        @Override
        public void onSuccess(LoanRes object) {
            if (mView != null) {
                if (curPageIndex == 1) {
                    mView.refreshRecycleView(object.getData());
                } else {
                    mView.addMoreRecycleView(object.getData());
                }
            }
        }

        @Override
        public void onFalse(String message) {
            // A failed later page is asked for again by the next load-more.
            if (curPageIndex > 1) {
                curPageIndex--;
            }
            if (mView != null) {
                mView.showToast(message);
            }
        }
    };
}
