/*
 * DAO of table READ_NOTICE: the ids of the notices the user has read.
 */
package com.xuehai.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vincent.youjiebao.bean.other.ReadNotice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps ReadNotice entities to READ_NOTICE, whose only column is the long primary key _id.
 */
public class ReadNoticeDao extends AbstractDao<ReadNotice, Long> {

    public static final String TABLENAME = "READ_NOTICE";

    public static class Properties {
        /**
         * Column 0, a long that is the primary key, stored as _id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
    }

    public ReadNoticeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does nothing instead of throwing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"READ_NOTICE\" (\"_id\" INTEGER PRIMARY KEY NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_NOTICE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadNotice entity) {
        stmt.clearBindings();
        // The id is the only column, bound as parameter 1, so an insert stores the entity's own
        // id.
        stmt.bindLong(1, entity.getId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadNotice entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset, the same column readEntity reads.
        return cursor.getLong(offset);
    }

    @Override
    public ReadNotice readEntity(Cursor cursor, int offset) {
        return new ReadNotice(cursor.getLong(offset));
    }

    @Override
    public void readEntity(Cursor cursor, ReadNotice entity, int offset) {
        entity.setId(cursor.getLong(offset));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReadNotice entity, long rowId) {
        // Copies the row id SQLite returns into the entity. With an INTEGER PRIMARY KEY column,
        // the row id and _id hold the same value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReadNotice entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ReadNotice entity) {
        // Always true, so every entity is treated as already having a key.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
