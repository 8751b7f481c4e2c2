/*
 * Starts the app's shared services once per process: onCreate sets up the image loader, crash
 * reporting, a greenDAO session and push messaging, in that order. The session is published
 * through a static field. Two in-memory strings, a return-screen name and a located city code, are
 * shared state held by the single Application object and are lost when the process ends.
 */
package com.vincent.youjiebao.base;

import android.database.sqlite.SQLiteDatabase;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.bugly.crashreport.CrashReport;
import com.vincent.baseapp.BaseApplication;
import com.xuehai.greendao.DaoMaster;
import com.xuehai.greendao.DaoSession;

public class MyApplication extends BaseApplication {
    /**
     * Null until initGreenDao runs inside onCreate, so code that reads it earlier gets null.
     */
    public static DaoSession sDaoSession;
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_KEY="YOUR_APP_KEY";

    //返回时要跳转到的界面名
    private String goBackActivityName;

    public String getGoBackActivityName() {
        return goBackActivityName;
    }

    public void setGoBackActivityName(String goBackActivityName) {
        this.goBackActivityName = goBackActivityName;
    }


    //定位到的城市
    private String currentCityCode;

    public String getCurrentCityCode() {
        return currentCityCode;
    }

    public void setCurrentCityCode(String currentCityCode) {
        this.currentCityCode = currentCityCode;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(this);
        // Must run before any image display call, because ImageLoader will not load images until
        // it has been initialized.
        ImageLoader.getInstance().init(configuration);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        initGreenDao();

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }




    private void initGreenDao(){
        // DevOpenHelper drops and recreates every table when the schema version rises, so stored
        // rows are lost on upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "notice-db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        sDaoSession = daoMaster.newSession();
    }

}
