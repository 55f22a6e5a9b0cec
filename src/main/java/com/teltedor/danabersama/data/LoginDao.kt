/*
 * Room DAO over the Users table: inserts overwrite conflicting rows, updates change existing rows,
 * and loadAll returns only phone numbers, most recent login first.
 */
package com.teltedor.danabersama.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * onConflict: 有冲突已存在就直接替换
 */

@Dao
interface LoginDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg user: UserLoginEntity)

    /**
     * Room matches rows by primary key, so an entity with no stored row is ignored here, not
     * inserted.
     */
    @Update
    fun updates(vararg user: UserLoginEntity)

    /**
     * 查询所有用户
     */
    @Query("select user_phone from Users order by login_time desc")
    fun loadAll(): List<String>

}
