/*
 * Builds the order DAO on the given database and registers it for OrderInfo, so the session's
 * entity-based operations on OrderInfo are routed to it.
 */
package p.a.y.e.a.s.e.net;

import com.garvetro.lxg.db.OrderDao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the app's one OrderDao over an open database.
 */
public class DaoSession extends AbstractDaoSession {

    private final OrderDao orderDao;

    public DaoSession(Database db) {
        super(db);
        orderDao = new OrderDao(new DaoConfig(db, OrderDao.class), this);
        registerDao(OrderInfo.class, orderDao);
    }

    public OrderDao getOrderDao() {
        return orderDao;
    }
}
