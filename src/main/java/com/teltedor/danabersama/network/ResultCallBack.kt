/*
 * Callback base giving empty defaults for data delivery and failure.
 */
package com.teltedor.danabersama.network

abstract class ResultCallBack<T> : DataCallback<T> {

    override fun onDataBack(data: T) {}

    /**
     * 访问失败时
     */
    open fun onFailed() {}
}
