/*
 * Room database over the Users table, built lazily once per process by getInstance and exposing
 * LoginDao through userDao.
 */
package com.teltedor.danabersama.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [UserLoginEntity::class], version = 1)
abstract class UsersDatabase : RoomDatabase(){

    abstract fun userDao() :LoginDao

    companion object {
        /**
         * Volatile, so a thread reading outside the lock sees a fully published instance.
         */
        @Volatile private var INSTANCE: UsersDatabase? = null

        fun getInstance(context: Context): UsersDatabase {
            // The second null check inside the lock stops two racing threads from each building a
            // database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): UsersDatabase {
            // Uses applicationContext so no Activity is held; allowMainThreadQueries lets DAO
            // calls run on the UI thread.
            return Room.databaseBuilder(context.applicationContext,
                UsersDatabase::class.java, "userPhone.db")
                    .allowMainThreadQueries()
                .build()
        }
    }
}
