/*
 * Drives the loan list screen. It pages through loans filtered by amount and period, and fetches
 * the filter choices and a credit card list. Current filter and page number live in fields. Every
 * search path funnels into toSearch, which always requests the page in curPageIndex. A single loan
 * callback records the total page count and chooses between replacing and appending by whether the
 * page is 1. Refresh and filter changes reset to page 1. Load-more advances one page only while
 * pages remain, and a failed later page rolls the counter back.
 */
package com.vincent.youjiebao.ui.loan.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.bean.other.Condition;
import com.vincent.youjiebao.bean.output.ConditionListRes;
import com.vincent.youjiebao.bean.output.CreditCardListRes;
import com.vincent.youjiebao.bean.output.LoanRes;
import com.vincent.youjiebao.constant.Constants;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.card.repository.CreditCardRepository;
import com.vincent.youjiebao.ui.home.repository.HomeRepository;
import com.vincent.youjiebao.ui.loan.contract.LoanContract;
import com.vincent.youjiebao.ui.loan.repository.LoanRepository;

import java.util.ArrayList;
import java.util.List;

public class LoanPresenter extends BasePresenter<LoanContract.View> implements LoanContract.Presenter{

    /**
     * Sent as pageSize and reused to turn the server's item count into a page count.
     */
    private static final int PAGE_SIZE = 10;

    private int curPageIndex = 1;

    /**
     * Stays 0 until the first successful page, so load-more does nothing before then.
     */
    private int totalPage = 0;

    private String amount = "";

    private String time = "";

    /**
     * Display strings taken from each Condition's value. These list instances are created once and
     * refilled in place, so callers holding them see later updates.
     */
    private List<String> amountValueList;
    private List<String> timeValueList;

    /**
     * Raw condition lists from the server. They stay null until their request succeeds, and may be
     * null if the response has no data.
     */
    private List<Condition> amountList;
    private List<Condition> timeList;

    private LoanRepository mRepository;
    private CreditCardRepository mCreditCardRepository;

    public LoanPresenter(){
        mRepository = new LoanRepository();
        mCreditCardRepository = new CreditCardRepository();

        amountValueList = new ArrayList<>();
        timeValueList = new ArrayList<>();
    }

    @Override
    public void initView(Intent intent) {
        // condition type "1" is loan amount, "2" is loan period
        mRepository.reqConditionList(Constants.ConditionType.AMOUNT,mAmountCallBack);
        // All four requests start without waiting on each other, so their callbacks may arrive in
        // any order.
        mRepository.reqConditionList(Constants.ConditionType.TIME,mTimeCallBack);
        // On first start both filters are empty strings.
        toSearch(amount,time);
        mCreditCardRepository.reqCreditCardList(mCreditCardCallBack);
    }

    @Override
    public void toRefresh() {
        curPageIndex = 1;
        toSearch(amount,time);
    }

    @Override
    public void toLoadMore() {
        // With 3 pages loaded up to page 3, the guard stops further requests.
        if (curPageIndex < totalPage) {
            curPageIndex++;
            toSearch(amount,time);
        }
    }

    @Override
    public void toSearchByAmountAndTime(String value,int type) {
        curPageIndex = 1;
        if (type == 1) {
            amount = value;
        } else {
            time = value;
        }
        toSearch(amount,time);
    }

    @Override
    public void toSearch(String amount, String time) {
        this.amount = amount;
        this.time = time;
        // The loan type is always sent as an empty string.
        mRepository.reqLoanList(curPageIndex + "",PAGE_SIZE,amount,time,"",mLoanResRequestCallBack);
    }

    @Override
    public void uploadOperateLog(String userId, String deviceNumber, String productId, int type){
        HomeRepository.uploadOperateLog(userId,deviceNumber,productId,type,null);
    }

    private RequestCallBack<CreditCardListRes> mCreditCardCallBack = new RequestCallBack<CreditCardListRes>() {
        @Override
        public void onSuccess(CreditCardListRes response) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.refreshRecycleViewTwo(response.getData());
            }
        }

        @Override
        public void onFalse(String errorMessage) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(errorMessage);
            }
        }
    };

    private RequestCallBack<LoanRes> mLoanResRequestCallBack = new RequestCallBack<LoanRes>() {

        @Override
        public void onSuccess(LoanRes response) {
            if (mView != null) {
                // Updated on every page so the load-more guard follows the latest response. items
                // counts the loans of all pages.
                totalPage = (response.getPaginator().getItems() + PAGE_SIZE - 1) / PAGE_SIZE;
                // Page 1 replaces the shown list, so a refresh or new filter discards earlier
                // pages.
                if (curPageIndex == 1) {
                    mView.refreshRecycleView(response.getData());
                } else {
                    mView.addMoreRecycleView(response.getData());
                }
            }
        }

        @Override
        public void onFalse(String errorMessage) {
            // A failed later page is asked for again by the next load-more.
            if (curPageIndex > 1) {
                curPageIndex--;
            }
            if (mView != null) {
                mView.showToast(errorMessage);
            }
        }
    };

    private RequestCallBack<ConditionListRes> mAmountCallBack = new RequestCallBack<ConditionListRes>() {
        // Rebuilds amountValueList from scratch so repeated responses never duplicate entries.
        @Override
        public void onSuccess(ConditionListRes response) {
            amountList = response.getData();
            amountValueList.clear();
            if(amountList != null){
                for(Condition condition : amountList){
                    amountValueList.add(condition.getValue());
                }
            }
        }

        @Override
        public void onFalse(String errorMessage) {
            if (mView != null) {
                mView.showToast(errorMessage);
            }
        }
    };

    private RequestCallBack<ConditionListRes> mTimeCallBack = new RequestCallBack<ConditionListRes>() {
        // Same rebuild as for amounts, applied to the period conditions.
        @Override
        public void onSuccess(ConditionListRes response) {
            timeList = response.getData();
            timeValueList.clear();
            if(timeList != null){
                for(Condition condition : timeList){
                    timeValueList.add(condition.getValue());
                }
            }
        }

        @Override
        public void onFalse(String errorMessage) {
            if (mView != null) {
                mView.showToast(errorMessage);
            }
        }
    };

    public List<Condition> getTimeList() {
        return timeList;
    }

    public List<String> getAmountValueList() {
        return amountValueList;
    }

    public List<String> getTimeValueList() {
        return timeValueList;
    }

    public List<Condition> getAmountList() {
        return amountList;
    }
}
