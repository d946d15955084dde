/*
 * Builds the DAO of a session from the config map that DaoMaster fills when it registers its DAO
 * classes. The constructor clones the table's config and gives the clone its own identity scope of
 * the requested type, so the master's shared config is not altered. It then registers the DAO
 * under the UserDataBean entity class.
 */
package com.torteren.tymoveliveproject.SqlitUtils.sqlitbean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** A greenDAO session on the local database, holding the DAO of its one table. */
public class DaoSession extends AbstractDaoSession {

    private final UserDataBeanDao userDataBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // get() returns null if UserDataBeanDao was never registered, and clone() then throws
        // NullPointerException; DaoMaster's constructor registers it before any session is made.
        DaoConfig userDataBeanDaoConfig = daoConfigMap.get(UserDataBeanDao.class).clone();
        userDataBeanDaoConfig.initIdentityScope(type);
        userDataBeanDao = new UserDataBeanDao(userDataBeanDaoConfig, this);
        registerDao(UserDataBean.class, userDataBeanDao);
    }

    public UserDataBeanDao getUserDataBeanDao() {
        return userDataBeanDao;
    }
}
