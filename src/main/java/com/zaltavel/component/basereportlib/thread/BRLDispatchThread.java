/*
 * Batches report records by type and uploads them from one background executor. offer queues each
 * record onto that executor. There, dispatch sends the record at once if it is real-time or its
 * type's max hold is 1 or less; otherwise it adds the record to its type's pool and flushes any
 * pool that has reached its max hold. report groups records by type, adds real-time records that
 * failed earlier, and posts one JSON request per type. A successful upload deletes the records'
 * backups. reportStartAndDbData later, when the main thread is idle, uploads backed-up records in
 * pages of up to 100.
 */
package com.zaltavel.component.basereportlib.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.zaltavel.component.basereportlib.BRLReportApi;
import com.zaltavel.component.basereportlib.db.BRLReportId;
import com.zaltavel.component.basereportlib.db.bean.BaseBRLBean;
import com.zaltavel.component.basereportlib.net.BRLNetwork;
import com.zaltavel.component.basereportlib.net.callback.BRLOnNetCallBack;
import com.zaltavel.component.basereportlib.net.publicattr.BRLPublicAttr;
import com.zaltavel.component.basereportlib.net.publicattr.IGetStringData;
import com.zaltavel.component.basereportlib.net.report.BRLReportResult;
import com.zaltavel.component.basereportlib.net.report.BRLReportScene;
import com.zaltavel.component.basereportlib.strategy.PageBehavior;
import com.zaltavel.component.basereportlib.strategy.PageMonitor;
import com.zaltavel.component.basereportlib.strategy.StrategyManager;
import com.zaltavel.component.basereportlib.strategy.UserAccess;
import com.zaltavel.component.basereportlib.type.EnumReportType;
import com.zaltavel.component.basereportlib.utils.BRLErrorReportUtils;
import com.zaltavel.component.basereportlib.utils.BRLLogUtils;
import com.zaltavel.component.basereportlib.utils.BRLUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public class BRLDispatchThread {
    /**
     * LIMIT has three uses: the page size for loading backed-up records, the most ids passed to
     * one delete call, and the cap on reportOldWithType calls.
     */
    private static final int LIMIT = 100;
    /**
     * One pool per report type, keyed by its EnumReportType value; dispatch and clearPoolAndReport
     * read and change it only on the dispatch executor.
     */
    private final  SparseArray<BRLReportPool> mReportPool = new SparseArray<>();
    /**
     * Main-looper handler; reportStartAndDbData uses it for the start delay, so its idle handler
     * is added to the main thread's queue.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final BRLRealTimeReportPool mRealTimeEventPool;
    /**
     * A single thread, so dispatches, pool flushes and real-time pool writes run one at a time, in
     * the order they were submitted.
     */
    private final ExecutorService mDispatchExecutor;

    /**
     * Counts failed old-data uploads across all types; once the count is above 3, no more pages
     * are requested for any type.
     */
    private volatile AtomicInteger mReportOldFailTimes = new AtomicInteger(0);
    /**
     * Counts reportOldWithType calls across all types; the call that takes it past 100 stops the
     * old-data loop.
     */
    private volatile AtomicInteger mReportOldTimes = new AtomicInteger(0);

    private final Context mContext;
    private final BRLBackupThread mBackupThread;

    public BRLDispatchThread(Context context) {
        mContext = context;
        // Creates a pool for every type up front, so the flush loop in dispatch and
        // clearPoolAndReport see all of them.
        for (EnumReportType type : EnumReportType.values()) {
            mReportPool.put(type.getValue(), new BRLReportPool());
        }

        mRealTimeEventPool = new BRLRealTimeReportPool();
        mBackupThread = new BRLBackupThread();

        //InitServiceThread
        mDispatchExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * Returns at once; the record is dispatched later on the executor, after any work already
     * queued.
     */
    public void offer(final BaseBRLBean wrappers) {
        execute(new Runnable() {
            @Override
            public void run() {
                dispatch(wrappers);
            }
        });
    }

    public void clearPoolAndReport(){
        execute(new Runnable() {
            @Override
            public void run() {
                int size = mReportPool.size();
                for (int i = 0; i < size; i++) {
                    int dataType = mReportPool.keyAt(i);

                    BRLReportPool reportPool = mReportPool.get(dataType);
                    BRLLogUtils.logE("-------------->>>>on app background  clear pool and report  datType:" + dataType);
                    // cloneAndClear swaps in an empty list first, so records offered during the
                    // upload go to the new list.
                    report(reportPool.cloneAndClear());
                }
            }
        });
    }

    private void dispatch(BaseBRLBean baseBRLBean) {
        if (baseBRLBean == null || baseBRLBean.getData() == null) return;
        final int type = baseBRLBean.getType();
        // Only types 1 to 3 are accepted; other records are dropped here and get no id.
        if (type < 1 || type > 3) {
            BRLLogUtils.logE("dispatch event type has error  type:" + type);
            return;
        }

        // The id is taken on the executor, so ids grow in dispatch order. It is the key for the
        // backup, for the real-time pool and for deleting the backup.
        baseBRLBean.setId(BRLReportId.getInstance().getAndIncrement());

        int max = StrategyManager.getMaxHold(baseBRLBean.getType());
        List<BaseBRLBean> realTimeList = null;
        // A max hold of 1 or less would flush on every put, so such records skip the pool and are
        // sent like real-time ones.
        if (baseBRLBean.isRealTimeReport() || max <= 1) {
            realTimeList = new ArrayList<>();
            realTimeList.add(baseBRLBean);
        } else {
            BRLReportPool reportPool = mReportPool.get(type);
            if (reportPool == null) {
                reportPool = new BRLReportPool();
                mReportPool.put(type, reportPool);
            }

            // Pooled records are backed up before they wait in memory. Real-time records are
            // backed up only after a send fails, in notifyFailAndBackup.
            if (baseBRLBean.isNeedSave()) {
                backup2Database(baseBRLBean);
            }

            //报告不是实时上报的，完成数据存储之后就可以
            reportPool.put(baseBRLBean);
        }

        if (realTimeList != null && realTimeList.size() > 0) {
            BRLLogUtils.logD("-------------->>>>real time data size:" + realTimeList.size() + " " + realTimeList);
            // 发送
            report(realTimeList);
        }

        // Check to see if the same kind of events of a certain size cap
        for (int i = 0; i < mReportPool.size(); i++) {
            // Every type is checked, not only the current one. Example: with a max hold of 20, the
            // put that makes a pool's size 20 flushes all 20 records.
            int dataType = mReportPool.keyAt(i);
            BRLReportPool reportPool = mReportPool.get(dataType);
            int maxReport = StrategyManager.getMaxHold(dataType);
            if (reportPool.size() >= maxReport) {
                BRLLogUtils.logE("-------------->>>>over max hold clear pool and report  max =" + maxReport + " datType:" + dataType);
                report(reportPool.cloneAndClear());
            }
        }
    }

    private void report(List<BaseBRLBean> reports) {
        if (reports == null || reports.size() == 0) {
            return;
        }
        // With no network nothing is sent. All records fail with addToRealTimePool true, so
        // real-time ones wait in the real-time pool for the next report.
        boolean isNetConnect = BRLUtils.isConnected(mContext);
        if (!isNetConnect) {
            notifyFailAndBackup(reports, new RuntimeException("net is not connect"), true, true);
            return;
        }

        // merge also empties the real-time pool, so records that failed earlier go out in this
        // round's requests.
        HashMap<Integer, List<BaseBRLBean>> eventListHashMap = merge(reports);
        if (eventListHashMap == null || eventListHashMap.size() == 0) {
            return;
        }

        // Each type becomes its own request. The chained conditions give a list only for the three
        // known types; any other type gets null, which reportDataWithType skips.
        for (int dataType : eventListHashMap.keySet()) {
            reportDataWithType(dataType, dataType == EnumReportType.USER_ACCESS.getValue() ? eventListHashMap.get(dataType)
                            : dataType == EnumReportType.PAGE_BEHAVIOR.getValue() ? eventListHashMap.get(dataType)
                            : dataType == EnumReportType.PAGE_MONITOR.getValue() ? eventListHashMap.get(dataType)
                            : null,
                    null);
        }
    }

    /**
     * Returns without calling any callback when the list or the JSON body is empty, or when the
     * type's sIsReport switch is off. In that case backups stay as they are and an old-data loop
     * for that type ends.
     */
    private void reportDataWithType(int dataType, final List<BaseBRLBean> dataArr, final ReportCallBack reportCallBack) {
        if (dataArr == null || dataArr.size() == 0) return;

        final JSONObject dataObject = getFormatJsonObject(dataType, dataArr);
        if (dataObject == null) return;

        String methodName = null;
        if (dataType == EnumReportType.USER_ACCESS.getValue()) {
            if(!UserAccess.sIsReport){
                return;
            }
            methodName = "uploadComVisitEnc";
        } else if (dataType == EnumReportType.PAGE_BEHAVIOR.getValue()) {
            if(!PageBehavior.sIsReport){
                return;
            }
            methodName = "uploadComTrailEnc";
        } else if (dataType == EnumReportType.PAGE_MONITOR.getValue()) {
            if(!PageMonitor.sIsReport){
                return;
            }
            methodName = "uploadComMonitorEnc";
        }

        if (TextUtils.isEmpty(methodName)) {
            BRLLogUtils.logE("--------------->>>>上报接口异常");
            return;
        }

        BRLReportScene reportScene = new BRLReportScene(methodName);
        // The public attributes are chosen per type. isObserveOnMain returns false, so these
        // callbacks are not asked to run on the main thread.
        BRLNetwork.doScene(reportScene.setData(dataObject).setPublic
                (BRLPublicAttr.getSharedPublicJson(dataType)), BRLReportResult.class, new BRLOnNetCallBack<BRLReportResult>() {
            @Override
            public void onFailed(Throwable throwable) {
                // addToRealTimePool is false here: a failed upload is not requeued in memory.
                // Real-time records that need saving are backed up instead, and pooled ones
                // already have backups from dispatch.
                notifyFailAndBackup(dataArr, throwable, false, true);
                BRLLogUtils.logD("report----->onFailed" + (throwable != null ? throwable.getMessage() : "") + "  dataObject = " + dataObject);

                BRLErrorReportUtils.uploadException(90180002,throwable);
                if (reportCallBack != null) {
                    reportCallBack.onReportFail(throwable);
                }
            }

            // On success each record's own callback fires and its backup is deleted by id, using
            // the records sent, not the JSON body.
            @Override
            public void onSuccess(BRLReportResult brlReportResult) {
                //报告成功 删除本地数据
                notifySuccessAndDelete(dataArr, true);
                BRLLogUtils.logD("report----->onSuccess size=" + dataArr.size() + "  dataObject = " + dataObject);
                if (reportCallBack != null) {
                    reportCallBack.onReportSuccess();
                }
            }

            @Override
            public boolean isObserveOnMain() {
                return false;
            }
        });
    }

    /**
     * Each record's data must parse as a JSON object of the requested type; null, empty,
     * mismatched or unparseable records are skipped. The result has the form {"record_type": type,
     * "record_list": [...]}.
     */
    private JSONObject getFormatJsonObject(int type, List<BaseBRLBean> reports) {
        JSONArray jsonArray = new JSONArray();
        for (BaseBRLBean baseBRLBean : reports) {
            if (baseBRLBean == null || TextUtils.isEmpty(baseBRLBean.getData())) continue;
            if (baseBRLBean.getType() != type) {
                BRLLogUtils.logE("------------------------>>> 出现类型不一致bug");
                continue;
            }
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(baseBRLBean.getData());
            } catch (Throwable e) {
                e.printStackTrace();
                BRLErrorReportUtils.uploadException(90180001,e);
                continue;
            }

            jsonArray.put(jsonObject);
        }

        // Returning null when nothing is left makes the caller send no request at all.
        if (jsonArray.length() == 0) return null;

        JSONObject result = null;
        try {
            result = new JSONObject();
            result.put("record_type", type);
            result.put("record_list", jsonArray);
        } catch (Throwable e) {
            e.printStackTrace();
            BRLErrorReportUtils.uploadException(90180001,e);
        }
        return result;
    }

    /**
     * addToRealTimePool requeues real-time records for the next report; notifyCallBack decides
     * whether each record's own callback hears about the failure.
     */
    private void notifyFailAndBackup(List<BaseBRLBean> reports, Throwable error, boolean addToRealTimePool, boolean notifyCallBack) {
        List<BaseBRLBean> immedList = null;
        for (int i = 0; i < reports.size(); i++) {
            BaseBRLBean baseBRLBean = reports.get(i);
            if (baseBRLBean == null) continue;
            if (notifyCallBack && baseBRLBean.getCallBack() != null)
                baseBRLBean.getCallBack().onReportFail(error);

            // Only real-time records that need saving are backed up here, since pooled records
            // were already backed up when dispatched.
            if (baseBRLBean.isNeedSave() && baseBRLBean.isRealTimeReport()) {
                BRLLogUtils.logD("backup2Database 实时数据上报失败备份：" + baseBRLBean.getId());
                backup2Database(baseBRLBean);
            }
            //实时上报的放入单独的实时队列中，下次上报时合并发送
            if (addToRealTimePool && baseBRLBean.isRealTimeReport()) {
                if (immedList == null)
                    immedList = new ArrayList<>(5);
                immedList.add(baseBRLBean);
            }
        }

        if (addToRealTimePool && immedList != null && immedList.size() > 0) {
            final List<BaseBRLBean> immedListFinal = immedList;
            // Posting the write to the executor keeps all real-time pool access on that one
            // thread, where merge also drains it; this method can also run in a network callback.
            execute(new Runnable() {
                @Override
                public void run() {
                    for (BaseBRLBean item : immedListFinal) {
                        // At 30 held records the rest are left out of the retry; any backups made
                        // above remain.
                        if (mRealTimeEventPool.isFull()) break;
                        mRealTimeEventPool.put(item.getId(), item);
                    }
                }
            });
        }
    }

    /**
     * Deletes the backups of uploaded records. One record is deleted by its long id; a larger
     * batch is turned into string ids without duplicates and deleted in chunks.
     */
    private void notifySuccessAndDelete(List<BaseBRLBean> reports, boolean notifyCallBack) {
        if (reports.size() == 0) {
            BRLLogUtils.logE("delete 无数据");
            return;
        }

        if (reports.size() == 1) {
            BaseBRLBean baseBRLBean = reports.get(0);
            if (baseBRLBean == null) return;
            if (notifyCallBack && baseBRLBean.getCallBack() != null)
                baseBRLBean.getCallBack().onReportSuccess();
            deleteInDatabase(baseBRLBean.getId());
            return;
        }

        List<String> ids = new ArrayList<>();
        for (int i = 0; i < reports.size(); i++) {
            BaseBRLBean baseBRLBean = reports.get(i);
            if (baseBRLBean == null) continue;

            if (notifyCallBack && baseBRLBean.getCallBack() != null)
                baseBRLBean.getCallBack().onReportSuccess();


            final String id = baseBRLBean.getId() + "";
            if (!ids.contains(id))
                ids.add(id);
            // Example: 250 records delete at index 99 (100 ids), at index 199 (100 ids), and at
            // the last index 249 (the remaining 50).
            if (ids.size() >= LIMIT) {
                deleteInDatabase(ids);
                ids = new ArrayList<>();
            } else if (i == reports.size() - 1 && ids.size() > 0) {
                deleteInDatabase(ids);
            }
        }
    }

    private void backup2Database(BaseBRLBean baseBRLBean) {
        if (baseBRLBean == null || baseBRLBean.getData() == null) return;
        mBackupThread.backup(baseBRLBean.getId(), baseBRLBean.getType(), baseBRLBean.getData());
    }

    private void deleteInDatabase(long id) {
        mBackupThread.delete(id);
    }

    private void deleteInDatabase(List<String> ids) {
        mBackupThread.deleteIds(ids);
    }

    /**
     * Public, so any caller's work runs on the dispatch thread, after dispatches already queued.
     */
    public void execute(Runnable runnable) {
        mDispatchExecutor.execute(runnable);
    }

    public void reportStartAndDbData(final IGetStringData getLaunchExtendInfo, long delayMillis) {
        // The id counter is read now, before the delay, and passed on as lastId for reading
        // backed-up records.
        final long lastId = BRLReportId.getInstance().getCurrentId();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs on the main looper, so the idle handler waits for the main queue to go
                // idle. Returning false runs it once; when offline, nothing is reported and
                // nothing retries.
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        if (BRLUtils.isConnected(mContext)) {
                            BRLLogUtils.logD("begin report user access and db data");
                            //UserAccess 收集
                            BRLReportApi.reportUserAccess(getLaunchExtendInfo);

                            //历史数据上报
                            reportOldData(lastId);
                        }
                        return false;
                    }
                });
            }
        }, delayMillis);
    }

    private void reportOldData(final long lastId) {
        // A last id of 0 is taken to mean no records were stored.
        if (lastId == 0) {
            BRLLogUtils.logD("no db data");
            return;
        }
        BRLLogUtils.logE("reportOldData ：start lastId:" + lastId);
        for (EnumReportType type : EnumReportType.values()) {
            reportOldWithType(lastId, type.getValue());
        }
    }

    /**
     * Loads up to 100 backed-up records of one type and uploads them on the executor. A full page
     * of 100 sent successfully loads the next page; a shorter page ends the loop. A failure adds
     * to the shared count and retries the same type. Example: after the 3rd failure the count is
     * 3, not above 3, so it retries; the 4th failure makes it 4 and every type stops.
     */
    private void reportOldWithType(final long lastId, final int dataType) {
        if (isOverMaxFailTimes()) return;

        if (mReportOldTimes.incrementAndGet() > LIMIT) {
            BRLLogUtils.logE("lastId:" + lastId + "dataType:" + dataType + "超过100次，终止循环，数据量太多，防止DB异常");
            return;
        }

        mBackupThread.getDataWithLastId(dataType, LIMIT, lastId, new BRLBackupThread.LimitDatabaseListener() {
            @Override
            public void onLoad(final List<BaseBRLBean> dataList) {
                if (dataList != null && dataList.size() > 0) {
                    //历史数据上报放入分发线程执行
                    execute(new Runnable() {
                        @Override
                        public void run() {
                            reportDataWithType(dataType, dataList, new ReportCallBack() {
                                @Override
                                public void onReportSuccess() {
                                    if (dataList.size() >= LIMIT) {
                                        //循环获取历史数据上报
                                        BRLLogUtils.logE("dataType:" + dataType + " BRL_reportOldData： still has data retry get data again   last size：" + dataList.size());
                                        reportOldWithType(lastId, dataType);
                                    } else {
                                        BRLLogUtils.logE("dataType:" + dataType + " BRL_reportOldData： no more data  last size:" + dataList.size());
                                    }
                                }

                                @Override
                                public void onReportFail(Throwable e) {
                                    mReportOldFailTimes.incrementAndGet();
                                    BRLLogUtils.logD("BRL_reportOldData try report old data again time:" + mReportOldFailTimes);
                                    if (isOverMaxFailTimes()) return;
                                    reportOldWithType(lastId, dataType);
                                }
                            });
                        }
                    });
                } else {
                    BRLLogUtils.logE("dataType:" + dataType + " reportOldData ： no data");
                }
            }
        });
    }

    private boolean isOverMaxFailTimes() {
        // The threshold is exclusive: 3 failures still allow another try, 4 do not.
        if (mReportOldFailTimes.get() > 3) {
            BRLLogUtils.logD("BRL_reportOldData try report old data on fail three times return ");
            return true;
        }
        return false;
    }

    /**
     * Groups records with non-null data by type in list order, then appends every record held in
     * the real-time pool. The pool is emptied here, so each held record is added to one report
     * call only.
     */
    private HashMap<Integer, List<BaseBRLBean>> merge(List<BaseBRLBean> reports) {
        final HashMap<Integer, List<BaseBRLBean>> map = new HashMap<>();
        for (int i = 0; i < reports.size(); i++) {
            BaseBRLBean baseBRLBean = reports.get(i);
            if (baseBRLBean == null || baseBRLBean.getData() == null) continue;
            final int type = baseBRLBean.getType();
            List<BaseBRLBean> list = map.get(type);
            if (list == null) {
                list = new LinkedList<>();
                map.put(type, list);
            }
            list.add(baseBRLBean);
        }

        if (mRealTimeEventPool.size() > 0) {
            LongSparseArray<BaseBRLBean> event = mRealTimeEventPool.cloneAndClear();
            if (event != null && event.size() > 0) {
                for (int j = 0; j < event.size(); j++) {
                    BaseBRLBean value = event.valueAt(j);
                    if (value == null) continue;
                    final int type = value.getType();
                    List<BaseBRLBean> list = map.get(type);

                    if (list == null) {
                        list = new LinkedList<>();
                        map.put(type, list);
                    }
                    BRLLogUtils.logD("BRL_MERGE:merge real time data:" + value);
                    list.add(value);
                }
            }
        }
        return map;
    }
}
