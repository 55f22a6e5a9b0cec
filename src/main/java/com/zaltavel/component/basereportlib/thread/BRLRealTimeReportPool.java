/*
 * Holds up to 30 records that failed a real-time send, keyed by id, until the next upload. A put
 * with an existing id replaces the old record. put does not check the cap, so callers check isFull
 * first. cloneAndClear hands over the current array and starts an empty one without copying.
 */
package com.zaltavel.component.basereportlib.thread;

import android.util.LongSparseArray;

import com.zaltavel.component.basereportlib.db.bean.BaseBRLBean;

public class BRLRealTimeReportPool {
    private volatile LongSparseArray<BaseBRLBean> mPool;
    private final int MAX_SIZE = 30;

    public BRLRealTimeReportPool() {
        this.mPool = new LongSparseArray<>(10);
    }

    public void put(long key, BaseBRLBean bean) {
        mPool.put(key, bean);
    }

    public void remove(long key) {
        mPool.remove(key);
    }

    public BaseBRLBean get(long key) {
        return mPool.get(key);
    }

    public LongSparseArray<BaseBRLBean> getAll() {
        return mPool;
    }

    public int size() {
        return mPool.size();
    }

    public void clear() {
        mPool.clear();
    }

    public LongSparseArray<BaseBRLBean> cloneAndClear() {
        LongSparseArray<BaseBRLBean> target = mPool;
        mPool = new LongSparseArray<>(10);
        return target;
    }

    public boolean isFull() {
        return mPool.size() >= MAX_SIZE;
    }
}
