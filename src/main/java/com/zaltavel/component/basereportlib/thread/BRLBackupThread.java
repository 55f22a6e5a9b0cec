/*
 * Runs database work for the report store on one background thread: saving a record, deleting by
 * one id or many, and reading pages by type, id range or id list. All tasks go through the same
 * single-thread executor, so they run one at a time in submission order, and a delete queued after
 * a backup sees that record already saved. Reads hand their list to a LimitDatabaseListener on
 * that background thread, not on the caller's.
 */
package com.zaltavel.component.basereportlib.thread;

import android.text.TextUtils;

import com.zaltavel.component.basereportlib.db.BRLReportDBManager;
import com.zaltavel.component.basereportlib.db.bean.BaseBRLBean;
import com.zaltavel.component.basereportlib.utils.BRLLogUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *  描述：备份执行器,写数据库
 */
public class BRLBackupThread {
    /**
     * 单线程执行器
     */
    private final ExecutorService mBackupExecutor = Executors.newSingleThreadExecutor();
    /**
     * 单条数据最大长度
     */
    private static final int MAX_LENGTH = 10240;
    /**
     * 备份信息,写数据库
     * @param id ID
     * @param type 类型
     * @param data 数据
     */
    private void innerBackup(long id, int type, String data) {
        // Empty or null data and anything over 10240 characters is dropped with only a log line,
        // so a 10241-character string is never saved.
        if (TextUtils.isEmpty(data) || data.length() > MAX_LENGTH) {
            BRLLogUtils.logE("data.length() > MAX_LENGTH  or data is null");
            return;
        }
        BRLReportDBManager.getInstance().save(id, type, data, true);
    }
    /**
     * 备份信息
     * @param id ID
     * @param type 类型
     * @param data 数据
     */
    public void backup(final long id, final int type, final String data) {
        // Returns at once; the save happens later on the executor thread, and its outcome is not
        // passed back to the caller.
        execute(new Runnable() {
            @Override
            public void run() {
                innerBackup(id, type, data);
            }
        });
    }

    /**
     * 删除数据
     * @param id 数据ID
     */
    public void delete(final long id) {
        // Runs after any backup queued before it, so deleting a just-backed-up id still finds the
        // record.
        execute(new Runnable() {
            @Override
            public void run() {
                BRLReportDBManager.getInstance().delete(id);
            }
        });
    }
    /**
     * 批量删除
     * @param ids 删除ID集合
     */
    public void deleteIds(final List<String> ids) {
        execute(new Runnable() {
            @Override
            public void run() {
                // The list is read when the task runs, so changes the caller makes to it before
                // then are what get deleted.
                BRLReportDBManager.getInstance().deleteWithIds(ids);
            }
        });
    }
    /**
     * getDataWithLastId
     * @param type 类型
     * @param limit 最大结果
     * @param lastId 最后ID
     * @param listener LimitDatabaseListener
     */
    public void getDataWithLastId(final int type, final int limit, final long lastId, final LimitDatabaseListener listener) {
        execute(new Runnable() {
            @Override
            public void run() {
                // The query runs even when listener is null; the null check comes only afterwards.
                List<BaseBRLBean> list = BRLReportDBManager.getInstance().getDataWithLastId(type, limit, lastId);
                if (listener != null) {
                    listener.onLoad(list);
                }
            }
        });
    }
    /**
     * 获取指定数据
     * @param limit 最大数
     * @param startId 起始ID
     * @param endId 结束ID
     * @param listener LimitDatabaseListener
     */
    public void getDataWithRegionId(final int limit, final long startId, final long endId, final LimitDatabaseListener listener) {
        execute(new Runnable() {
            @Override
            public void run() {
                // startId and endId are passed straight through, and how their bounds are treated
                // is decided by the database manager.
                List<BaseBRLBean> list = BRLReportDBManager.getInstance().getDataWithRegionId(limit, startId, endId);
                if (listener != null) {
                    listener.onLoad(list);
                }
            }
        });
    }
    /**
     * 获取指定数据
     * @param ids 指定列表
     * @param listener LimitDatabaseListener
     */
    public void getDataWithIds(final List<String> ids, final LimitDatabaseListener listener) {
        execute(new Runnable() {
            @Override
            public void run() {
                List<BaseBRLBean> list = BRLReportDBManager.getInstance().getDataWithIds(ids);
                if (listener != null) {
                    listener.onLoad(list);
                }
            }
        });
    }

    /**
     * 读取数据库结果回调
     */
    public interface LimitDatabaseListener {
        /**
         * Called on the executor thread, so implementations that touch the UI have to switch
         * threads themselves.
         */
        void onLoad(List<BaseBRLBean> list);
    }
    /**
     * 子线程执行
     */
    protected void execute(Runnable runnable) {
        // Each task waits behind any earlier one, so a slow query delays later saves and deletes.
        mBackupExecutor.execute(runnable);
    }
}
