/*
 * Declares the account-switching contract: the presenter fetches a chosen account's brief or
 * deletes an account, and the view refreshes the list or returns the brief.
 */
package com.vincent.youjiebao.ui.shebao.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;
import com.vincent.youjiebao.bean.other.AccountInfo;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;

import java.util.List;

public interface ExChangeAccountContract {
    interface View extends IBaseView{
        /**
         * Called just before goBack when a brief is fetched successfully.
         */
        void saveCityCode();

        void goBack(SocialSecurityRes socialSecurityRes);

        void refreshList(List<AccountInfo> accountInfoList);
    }

    interface Presenter extends IBasePresenter{
        void reqSheBaoBrief(String accountId);

        void deleteAccount(String accountId);
    }
}
