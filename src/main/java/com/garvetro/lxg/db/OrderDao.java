package com.garvetro.lxg.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import p.a.y.e.a.s.e.net.DaoSession;
import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.cx1;
import p.a.y.e.a.s.e.net.dx1;
import p.a.y.e.a.s.e.net.fx1;
import p.a.y.e.a.s.e.net.mx1;
import p.a.y.e.a.s.e.net.ww1;

/**
 * DAO for table "ORDER".
 */
public class OrderDao extends ww1<OrderInfo, Long> {

    /**
     * ORDER is an SQL keyword, so every statement built here wraps the table name in double
     * quotes.
     */
    public static final String TABLENAME = "ORDER";

    /**
     * Properties of entity OrderInfo.
     */
    public static class Properties {
        /**
         * The first argument of each entry matches the column's position in createTable, its
         * cursor offset in w and, plus one, its bind index. Keep all four in step when adding or
         * reordering columns.
         */
        public final static cx1 Id = new cx1(0, Long.class, "id", true, "_id");
        public final static cx1 OrderId = new cx1(1, String.class, "orderId", false, "ORDER_ID");
        public final static cx1 Image = new cx1(2, String.class, "image", false, "IMAGE");
        public final static cx1 Status = new cx1(3, String.class, "status", false, "STATUS");
        public final static cx1 GoodName = new cx1(4, String.class, "goodName", false, "GOOD_NAME");
        public final static cx1 GoodPrice = new cx1(5, double.class, "goodPrice", false, "GOOD_PRICE");
        public final static cx1 SelectCount = new cx1(6, int.class, "selectCount", false, "SELECT_COUNT");
        public final static cx1 UnitName = new cx1(7, String.class, "unitName", false, "UNIT_NAME");
        public final static cx1 SelectSpec = new cx1(8, String.class, "selectSpec", false, "SELECT_SPEC");
        public final static cx1 Address = new cx1(9, String.class, "address", false, "ADDRESS");
        public final static cx1 Phone = new cx1(10, String.class, "phone", false, "PHONE");
        public final static cx1 CreateTime = new cx1(11, String.class, "createTime", false, "CREATE_TIME");
        public final static cx1 Receiver = new cx1(12, String.class, "receiver", false, "RECEIVER");
    }

    public OrderDao(mx1 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(dx1 db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // GOOD_PRICE and SELECT_COUNT are NOT NULL because they map to primitive fields. Every
        // other column may hold NULL.
        db.b("CREATE TABLE " + constraint + "\"ORDER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_ID\" TEXT," + // 1: orderId
                "\"IMAGE\" TEXT," + // 2: image
                "\"STATUS\" TEXT," + // 3: status
                "\"GOOD_NAME\" TEXT," + // 4: goodName
                "\"GOOD_PRICE\" REAL NOT NULL ," + // 5: goodPrice
                "\"SELECT_COUNT\" INTEGER NOT NULL ," + // 6: selectCount
                "\"UNIT_NAME\" TEXT," + // 7: unitName
                "\"SELECT_SPEC\" TEXT," + // 8: selectSpec
                "\"ADDRESS\" TEXT," + // 9: address
                "\"PHONE\" TEXT," + // 10: phone
                "\"CREATE_TIME\" TEXT," + // 11: createTime
                "\"RECEIVER\" TEXT);"); // 12: receiver
    }

    /** Drops the underlying database table. */
    public static void dropTable(dx1 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER\"";
        db.b(sql);
    }

    /** Binds the entity's columns to the database statement. */
    @Override
    public final void e(fx1 stmt, OrderInfo entity) {
        stmt.d();
 
        // Parameter indices are the property ordinal plus one; for example, orderId is property 1
        // and binds at 2.
        Long id = entity.getId();
        if (id != null) {
            stmt.c(1, id);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.a(2, orderId);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.a(3, image);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.a(4, status);
        }
 
        String goodName = entity.getGoodName();
        if (goodName != null) {
            stmt.a(5, goodName);
        }
        // goodPrice and selectCount are primitives, so they are always bound and never skipped
        // like the nullable fields.
        stmt.b(6, entity.getGoodPrice());
        stmt.c(7, entity.getSelectCount());
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.a(8, unitName);
        }
 
        String selectSpec = entity.getSelectSpec();
        if (selectSpec != null) {
            stmt.a(9, selectSpec);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.a(10, address);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.a(11, phone);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.a(12, createTime);
        }
 
        String receiver = entity.getReceiver();
        if (receiver != null) {
            stmt.a(13, receiver);
        }
    }

    /** Binds the entity's columns to the SQLite statement. */
    @Override
    public final void d(SQLiteStatement stmt, OrderInfo entity) {
        // Null fields are skipped rather than bound. Clearing first keeps a reused statement from
        // writing the previous entity's values into those columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When this statement inserts a row, an unbound id stays NULL and SQLite assigns the next
        // AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
 
        String goodName = entity.getGoodName();
        if (goodName != null) {
            stmt.bindString(5, goodName);
        }
        // These are always bound, which satisfies the NOT NULL constraints on GOOD_PRICE and
        // SELECT_COUNT.
        stmt.bindDouble(6, entity.getGoodPrice());
        stmt.bindLong(7, entity.getSelectCount());
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(8, unitName);
        }
 
        String selectSpec = entity.getSelectSpec();
        if (selectSpec != null) {
            stmt.bindString(9, selectSpec);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(12, createTime);
        }
 
        String receiver = entity.getReceiver();
        if (receiver != null) {
            stmt.bindString(13, receiver);
        }
    }

    /** Reads the primary key at the given cursor offset. */
    @Override
    public Long x(Cursor cursor, int offset) {
        // offset lets this entity's columns start partway through a wider row. Column offset + 0
        // is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor starting at the given offset. */
    @Override
    public OrderInfo w(Cursor cursor, int offset) {
        // The constructor arguments follow property order. For example, with offset 0 the receiver
        // is read from column 12.
        OrderInfo entity = new OrderInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goodName
            cursor.getDouble(offset + 5), // goodPrice
            cursor.getInt(offset + 6), // selectCount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // unitName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // selectSpec
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // address
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // phone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // receiver
        );
        return entity;
    }
    
    /** Stores the generated row id as the entity's key. */
    @Override
    public final Long B(OrderInfo entity, long rowId) {
        // Writing rowId back gives the entity its key, so later lookups by key match the stored
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long l(OrderInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

}
