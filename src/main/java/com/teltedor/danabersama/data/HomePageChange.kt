/*
 * Holds one immutable page key string and compares by that value.
 */
package com.teltedor.danabersama.data

data class HomePageChange (val pageKey:String)
