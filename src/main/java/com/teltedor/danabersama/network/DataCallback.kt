/*
 * Single-method callback that hands back a result of type T.
 */
package com.teltedor.danabersama.network

interface DataCallback<T> {
    fun  onDataBack(data: T);
}
