/*
 * Gives each session its own ReadNoticeDao, built from a clone of the master's registered config,
 * so the identity scope set for this session stays out of other sessions. Registering the DAO
 * under ReadNotice lets the session's generic methods find it by entity class.
 */
package com.xuehai.greendao;

import com.vincent.youjiebao.bean.other.ReadNotice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final ReadNoticeDao readNoticeDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig readNoticeDaoConfig = daoConfigMap.get(ReadNoticeDao.class).clone();
        readNoticeDaoConfig.initIdentityScope(type);
        readNoticeDao = new ReadNoticeDao(readNoticeDaoConfig, this);
        registerDao(ReadNotice.class, readNoticeDao);
    }

    public ReadNoticeDao getReadNoticeDao() {
        return readNoticeDao;
    }
}
