// Written by hand in place of the class Room's annotation processor generates for UsersDatabase (no processor runs in this build).
package com.teltedor.danabersama.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/** The Users table of version 1, as UserLoginEntity declares it. */
public final class UsersDatabase_Impl extends UsersDatabase {
    /**
     * Created lazily by userDao. It is volatile so the double-checked locking there hands other
     * threads a fully built DAO.
     */
    private volatile LoginDao loginDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version; RoomOpenHelper compares it with the file's version to decide
        // between creating and migrating.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // The primary key on user_phone lets LoginDao_Impl's INSERT OR REPLACE overwrite a
                // phone's existing row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Users` (`user_phone` TEXT NOT NULL, "
                        + "`login_time` INTEGER NOT NULL, PRIMARY KEY(`user_phone`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `Users`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase database) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // Keeps the opened database for the base class, then starts invalidation tracking
                // on it.
                mDatabase = database;
                internalInitInvalidationTracker(database);
            }
        };
        // The third RoomOpenHelper argument is the identity hash it records in the database file
        // and checks on later opens.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "users-1-user_phone-login_time"))
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the Users table is tracked, with no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Users");
    }

    @Override
    public void clearAllTables() {
        // Empties Users but keeps the table and its schema.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Users`");
    }

    @Override
    public LoginDao userDao() {
        // The outer check avoids taking the lock once the DAO exists. The inner check stops two
        // threads that both saw null from each creating a DAO.
        if (loginDao == null) {
            synchronized (this) {
                if (loginDao == null) {
                    loginDao = new LoginDao_Impl(this);
                }
            }
        }
        return loginDao;
    }
}
