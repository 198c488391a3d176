/*
 * Gives per-session access to the draft DAO. Each session clones the master's DAO config, gives
 * the clone its own identity scope of the requested type, and registers a DraftBoxEntityDao built
 * on it. clear() empties that scope.
 */
package cn.aldevia.vatti.http.entity;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig draftBoxEntityDaoConfig;

    private final DraftBoxEntityDao draftBoxEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> map) {
        super(db);

        // Cloning keeps this session's cache apart from other sessions built from the same map. If
        // the DAO class was never registered, map.get returns null and clone() throws.
        draftBoxEntityDaoConfig = map.get(DraftBoxEntityDao.class).clone();
        draftBoxEntityDaoConfig.initIdentityScope(type);

        draftBoxEntityDao = new DraftBoxEntityDao(draftBoxEntityDaoConfig, this);

        registerDao(DraftBoxEntity.class, draftBoxEntityDao);
    }
    
    public void clear() {
        // After clearing, rows loaded again come back as new objects rather than cached ones.
        draftBoxEntityDaoConfig.clearIdentityScope();
    }

    public DraftBoxEntityDao getDraftBoxEntityDao() {
        return draftBoxEntityDao;
    }

}
