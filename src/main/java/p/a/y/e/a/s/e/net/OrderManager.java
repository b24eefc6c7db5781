/*
 * Static front over one DaoSession: init opens or creates a private orders.db, creates the order
 * table and builds the session, and every other method goes through that session's OrderDao.
 */
package p.a.y.e.a.s.e.net;

import android.content.Context;

import com.garvetro.lxg.db.OrderDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

import java.util.List;

/**
 * The app's order store, opened once by init.
 */
public class OrderManager {

    private static DaoSession daoSession;

    /**
     * Must run before any other method here, since daoSession is only assigned in this method and
     * stays null otherwise.
     */
    public static void init(Context context) {
        Database db = new StandardDatabase(context.openOrCreateDatabase("orders.db", Context.MODE_PRIVATE, null));
        OrderDao.createTable(db, true);
        daoSession = new DaoSession(db);
    }

    public static void save(OrderInfo order) {
        daoSession.getOrderDao().insert(order);
    }

    public static void update(OrderInfo order) {
        daoSession.getOrderDao().update(order);
    }

    public static void deleteOrder(Long id) {
        daoSession.getOrderDao().deleteByKey(id);
    }

    public static List<OrderInfo> getOrders() {
        return daoSession.getOrderDao().loadAll();
    }
}
