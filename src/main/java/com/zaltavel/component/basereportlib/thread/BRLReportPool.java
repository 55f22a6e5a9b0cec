/*
 * Collects one type's pooled records in arrival order until they are flushed. cloneAndClear gives
 * the caller the current list and starts a new one, so later puts do not change the returned
 * batch.
 */
package com.zaltavel.component.basereportlib.thread;

import com.zaltavel.component.basereportlib.db.bean.BaseBRLBean;
import com.zaltavel.component.basereportlib.utils.BRLLogUtils;

import java.util.ArrayList;
import java.util.List;

public class BRLReportPool {
    private volatile List<BaseBRLBean> mPool;

    public BRLReportPool() {
        mPool = new ArrayList<>();
    }

    public void put(BaseBRLBean baseBRLBean) {
        if (baseBRLBean == null) return;
        BRLLogUtils.logD("put reportPool id:" + baseBRLBean.toString());
        mPool.add(baseBRLBean);
    }

    public int size() {
        return mPool.size();
    }

    public void clear() {
        BRLLogUtils.logD("clear reportPool and report");
        mPool.clear();
    }

    public List<BaseBRLBean> cloneAndClear() {
        List<BaseBRLBean> object = mPool;
        mPool = new ArrayList<>();
        return object;
    }
}
