// Written by hand in place of the class Room's annotation processor generates for LoginDao (no processor runs in this build).
package com.teltedor.danabersama.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** LoginDao's statements on the Users table, every value bound as a parameter. */
public final class LoginDao_Impl implements LoginDao {
    /**
     * The database that all three DAO methods run on; the insert and update batches open and close
     * their transactions here.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<UserLoginEntity> insertion;
    private final EntityDeletionOrUpdateAdapter<UserLoginEntity> update;

    public LoginDao_Impl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE overwrites the existing row when the user_phone primary key already
        // exists. Saving a known phone again therefore refreshes its login_time instead of
        // failing.
        this.insertion = new EntityInsertionAdapter<UserLoginEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Users` (`user_phone`,`login_time`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserLoginEntity user) {
                // Bind indexes start at 1 and follow the column order in the query above.
                statement.bindString(1, user.getUserPhone());
                statement.bindLong(2, user.getLoginTime());
            }
        };
        // The update matches rows by user_phone. The phone is bound twice: once as the new value
        // and again, at index 3, as the key of the row to change. OR ABORT makes a constraint
        // failure raise an error instead of being skipped.
        this.update = new EntityDeletionOrUpdateAdapter<UserLoginEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Users` SET `user_phone` = ?,`login_time` = ? WHERE `user_phone` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserLoginEntity user) {
                statement.bindString(1, user.getUserPhone());
                statement.bindLong(2, user.getLoginTime());
                statement.bindString(3, user.getUserPhone());
            }
        };
    }

    @Override
    public void insertAll(UserLoginEntity... user) {
        // Room rejects this blocking call when it runs inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // All entities of one call commit together. If any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back the whole batch.
        database.beginTransaction();
        try {
            insertion.insert(user);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updates(UserLoginEntity... user) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An entity whose phone has no row updates nothing and raises no error.
            update.handleMultiple(user);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<String> loadAll() {
        // Returns phones newest login first; the 0 means the query binds no arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select user_phone from Users order by login_time desc", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<String> phones = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL column gives null in the list, although the table declares user_phone NOT
                // NULL.
                phones.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return phones;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when reading throws.
            cursor.close();
            query.release();
        }
    }
}
