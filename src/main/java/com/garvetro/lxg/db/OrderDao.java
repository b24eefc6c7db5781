/*
 * Maps OrderInfo objects to rows of a SQLite table named ORDER and back, for the greenDAO base
 * class that runs the actual queries. createTable and dropTable manage the schema; the two
 * bindValues methods copy an entity's fields into statement parameters for writes, while readKey
 * and both readEntity methods build or refill entities from a cursor. Every method relies on the
 * column order fixed in Properties and createTable: bind parameter n+1 and cursor offset+n both
 * mean column n. After an insert, updateKeyAfterInsert writes the new row id back, so getKey and
 * hasKey then report it.
 */
package com.garvetro.lxg.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import p.a.y.e.a.s.e.net.DaoSession;
import p.a.y.e.a.s.e.net.OrderInfo;

/**
 * DAO for table "ORDER".
 */
public class OrderDao extends AbstractDao<OrderInfo, Long> {

    /**
     * ORDER is an SQL keyword, which is why createTable and dropTable wrap the name in double
     * quotes; an unquoted statement would fail to parse.
     */
    public static final String TABLENAME = "ORDER";

    /**
     * Properties of entity OrderInfo.
     */
    public static class Properties {
        /**
         * The first argument of each entry matches the column's position in createTable, its
         * cursor offset in readEntity and, plus one, its bind index. Keep all four in step when adding or
         * reordering columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
        public final static Property GoodName = new Property(4, String.class, "goodName", false, "GOOD_NAME");
        /**
         * goodPrice and selectCount are primitives, so their columns are NOT NULL; they are bound
         * without a null check and read without isNull.
         */
        public final static Property GoodPrice = new Property(5, double.class, "goodPrice", false, "GOOD_PRICE");
        public final static Property SelectCount = new Property(6, int.class, "selectCount", false, "SELECT_COUNT");
        public final static Property UnitName = new Property(7, String.class, "unitName", false, "UNIT_NAME");
        public final static Property SelectSpec = new Property(8, String.class, "selectSpec", false, "SELECT_SPEC");
        public final static Property Address = new Property(9, String.class, "address", false, "ADDRESS");
        public final static Property Phone = new Property(10, String.class, "phone", false, "PHONE");
        public final static Property CreateTime = new Property(11, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Receiver = new Property(12, String.class, "receiver", false, "RECEIVER");
    }

    /**
     * The config carries the table and column metadata, and the session is handed to the base
     * class unchanged.
     */
    public OrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "ORDER" (...), so
        // calling it on an existing table does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY it is SQLite's rowid, so a row inserted with no id
        // gets the next id, and AUTOINCREMENT keeps ids of deleted rows from being handed out
        // again.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER\" (" +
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
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent throws from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER\"";
        db.execSQL(sql);
    }

    /** Binds the entity's columns to the database statement. */
    @Override
    public final void bindValues(DatabaseStatement stmt, OrderInfo entity) {
        // Statements may be reused across entities, so old bindings are cleared first; otherwise a
        // null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which on insert lets SQLite assign the key.
        Long id = entity.getId();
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
        // Index 6 is the GOOD_PRICE position plus one; each index here is the Properties ordinal
        // plus one, so receiver at ordinal 12 binds at 13.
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

    /** Binds the entity's columns to the SQLite statement. */
    @Override
    public final void bindValues(SQLiteStatement stmt, OrderInfo entity) {
        // Same bindings as the DatabaseStatement overload, index for index; a change to one must
        // be made in the other as well.
        stmt.clearBindings();
 
        Long id = entity.getId();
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
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this table's columns start anywhere in a wider cursor; _id is always the
        // first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor starting at the given offset. */
    @Override
    public OrderInfo readEntity(Cursor cursor, int offset) {
        // Arguments must follow the OrderInfo constructor's parameter order, which matches the
        // column order; a swap among the String columns would compile yet store values in the
        // wrong fields.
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
    public final Long updateKeyAfterInsert(OrderInfo entity, long rowId) {
        // The row id SQLite returns is the new _id value, since _id is the rowid; an entity
        // inserted with a null id and given row 7 ends up with id 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long getKey(OrderInfo entity) {
        // A null entity yields a null key here instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** Fills the given entity from the cursor starting at the given offset. */
    @Override
    public void readEntity(Cursor cursor, OrderInfo entity, int offset) {
        // Refills an existing object in place, with the same offsets as the constructor-based
        // readEntity, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoodName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGoodPrice(cursor.getDouble(offset + 5));
        entity.setSelectCount(cursor.getInt(offset + 6));
        entity.setUnitName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSelectSpec(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReceiver(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    /**
     * Unlike getKey this reads the id directly, so the entity must not be null; an id of 0 still
     * counts as a key, since only null means none.
     */
    @Override
    public boolean hasKey(OrderInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks OrderInfo objects as changeable in place, which updateKeyAfterInsert
     * and the refilling readEntity both do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
