/*
 * Sends the account-management requests: listing a user's accounts, loading the summary of one
 * account, and deleting one. Each call signs the request the same way, adding the uid, a fixed
 * appid and a secret that is the MD5 of the uid joined by commas to two fixed strings. It then
 * hands the parameters to HttpUtil.loadData with the response class to parse.
 */
package com.vincent.youjiebao.ui.shebao.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.baseapp.util.MD5;
import com.vincent.youjiebao.bean.output.AllAccountInfoRes;
import com.vincent.youjiebao.bean.output.DeleteAccountRes;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class ExChangeAccountRepository {

    public void reqAccountList(String uid, RequestCallBack<AllAccountInfoRes> requestCallBack) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("appid", "YOUR_APP_ID");
        params.put("secret", MD5.md5(uid + ",YOUR_APP_ID,YOUR_APP_SECRET"));
        HttpUtil.loadData(PostUrl.GET_ACCOUNT_LIST, params, AllAccountInfoRes.class, requestCallBack);
    }

    /**
     * Posts to the same summary endpoint as SheBaoRepository, but with only the account id and no
     * city code, refresh flag or image code.
     */
    public void reqSheBaoBrief(String uid, String accountId, RequestCallBack<SocialSecurityRes> requestCallBack) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("appid", "YOUR_APP_ID");
        params.put("secret", MD5.md5(uid + ",YOUR_APP_ID,YOUR_APP_SECRET"));
        params.put("accountId", accountId);
        HttpUtil.loadData(PostUrl.GET_SHEBAO_BRIEF, params, SocialSecurityRes.class, requestCallBack);
    }

    /**
     * The accountId selects the account to remove; the reply is parsed as DeleteAccountRes.
     */
    public void deleteAccount(String uid, String accountId, RequestCallBack<DeleteAccountRes> requestCallBack) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("appid", "YOUR_APP_ID");
        params.put("secret", MD5.md5(uid + ",YOUR_APP_ID,YOUR_APP_SECRET"));
        params.put("accountId", accountId);
        HttpUtil.loadData(PostUrl.DELETE_ACCOUNT, params, DeleteAccountRes.class, requestCallBack);
    }
}
