/*
 * Room entity for the Users table with one row per phone, keyed by user_phone and storing a Long
 * login_time.
 */
package com.teltedor.danabersama.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Users")
data class UserLoginEntity (

    @PrimaryKey
    @ColumnInfo(name = "user_phone")
    var userPhone: String,

    @ColumnInfo(name = "login_time")
    var loginTime: Long
        )
