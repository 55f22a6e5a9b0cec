/*
 * Wraps one HTTP request as a Runnable scene with a status lifecycle. run() calls start(), which
 * resets the status to PENDING and raises the start event, then the subclass's deliverData, which
 * is expected to set RUNNING, build the connection through httpInit and httpConnect, and end in
 * success() or failed(); any throwable is stored and turned into failed(). Each event is either
 * posted to the shared main-looper handler or called directly on the worker thread, depending on
 * isObserveOnMain. Configuration setters return this so calls can be chained before the scene is
 * run.
 */
package com.zaltavel.component.basereportlib.net.core;

import android.os.Looper;
import android.text.TextUtils;

import com.zaltavel.component.basereportlib.net.BRLHttpsHelper;
import com.zaltavel.component.basereportlib.net.publicattr.BRLPublicAttr;
import com.zaltavel.component.basereportlib.utils.BRLErrorReportUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 请求场景封装<br/>
 * 执行http请求
 *
 */
public abstract class BRLNetSceneBase implements Runnable {
    public static final int DEFAULT_TIMEOUT_MILLS = 15000;
    public static final String GZIP_ENCODING = "gzip";
    protected static final int MSG_SUCCESS = 0;
    protected static final int MSG_FAIL = 1;
    protected static final int MSG_PROGRESS = 2;
    protected static final int MSG_START = 3;
    protected long mStartTime;
    protected boolean isPost = true;
    protected String mRequestUrl = "";
    protected int mTimeOut = DEFAULT_TIMEOUT_MILLS;
    /**
     * Volatile so a cancel() from another thread is seen by the thread running run(); success,
     * failed and cancel act only while it is RUNNING.
     */
    protected volatile Status mStatus = Status.PENDING;
    protected HttpURLConnection mConnection;
    private int mResponseCode = -1;
    private Map<String, String> mHeader;
    private Map<String, String> mCookie;
    private String mRefer;
    private long mId;
    private Throwable mThrowable;

    /**
     * Shared counter for scene ids: getAndIncrement gives the first scene 0, the next 1, and so
     * on.
     */
    private static volatile AtomicInteger sId = new AtomicInteger();
    /**
     * One handler on the main looper, shared by every scene; sendMsg2Main posts to it.
     */
    protected static volatile BRLInternalHandler sHandler = new BRLInternalHandler(Looper.getMainLooper());

    public long getId() {
        return mId;
    }

    protected void setThrowable(Throwable t) {
        this.mThrowable = t;
    }

    public Throwable getThrowable() {
        return this.mThrowable;
    }

    /**
     * 构造一个场景，默认POST
     */
    {
        mId = sId.getAndIncrement();
    }

    public BRLNetSceneBase setPost(boolean isPost) {
        this.isPost = isPost;
        return this;
    }

    public BRLNetSceneBase setHeader(Map<String, String> header) {
        this.mHeader = header;
        return this;
    }

    public BRLNetSceneBase setCookie(Map<String, String> cookie) {
        this.mCookie = cookie;
        return this;
    }

    private String getCookieStr() {
        // Joins entries that have a non-empty name and value as name=value;, so {a=1, b=""} gives
        // "a=1;", and a null or empty map gives an empty string and no Cookie header.
        StringBuilder builder = new StringBuilder("");
        if (mCookie != null && mCookie.size() > 0) {
            for (Map.Entry<String, String> cookie : mCookie.entrySet()) {
                String name = cookie.getKey();
                String value = cookie.getValue();
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                    builder.append(name).append("=").append(value).append(";");
                }
            }
        }
        return builder.toString();
    }

    public BRLNetSceneBase setRefer(String refer) {
        this.mRefer = refer;
        return this;
    }

    private String getReferStr() {
        return mRefer == null ? "" : mRefer;
    }

    public BRLNetSceneBase setRequestUrl(String requestUrl) {
        this.mRequestUrl = requestUrl;
        return this;
    }

    public BRLNetSceneBase setTimeOut(int timeOut) {
        this.mTimeOut = timeOut;
        return this;
    }

    /**
     * 执行HTTP请求,异常被捕获后回调失败
     */
    public void run() {
        try {
            start();
            deliverData();
        } catch (Throwable e) {
            setThrowable(e);
            // failed() does nothing unless the status is RUNNING, so a throwable from start() or
            // one raised after cancel() is stored without a callback.
            failed();
        }
    }

    /**
     * http初始化
     *
     * @throws Exception
     */
    protected void httpInit() throws Exception {
        if (TextUtils.isEmpty(mRequestUrl)) {
            throw new RuntimeException("request url is empty");
        }

        // A new connection is opened on each call, so a retry gets a fresh one instead of reusing
        // the previous connection.
        mConnection = (HttpURLConnection) new URL(mRequestUrl).openConnection();
        // ssl & hostName Verify
        BRLHttpsHelper.getInstance().setSslAndHostVerifier(mConnection);
        mConnection.setDoInput(true);
        mConnection.setConnectTimeout(mTimeOut);
        mConnection.setReadTimeout(mTimeOut);
        mConnection.setUseCaches(true);
        // 设置该HttpURLConnection实例是否自动执行重定向,对流处于打开的重定向连接无效
        mConnection.setInstanceFollowRedirects(true);
        mConnection.setRequestProperty("User-Agent", BRLPublicAttr.getInstance().getUA());

        String httpMethod = isPost ? "POST" : "GET";
        mConnection.setRequestMethod(httpMethod);
        if (mHeader != null && mHeader.size() > 0) {
            for (Map.Entry<String, String> header : mHeader.entrySet()) {
                String value = header.getValue();
                // Headers with an empty value are skipped rather than sent blank.
                if (!TextUtils.isEmpty(value)) {
                    String key = header.getKey();
                    mConnection.setRequestProperty(key, value);
                }
            }
        }

        if (!TextUtils.isEmpty(getCookieStr())) {
            mConnection.addRequestProperty("Cookie", getCookieStr());
        }

        if (!TextUtils.isEmpty(getReferStr())) {
            mConnection.addRequestProperty("Referer", getReferStr());
        }
    }

    /**
     * http连接
     */
    protected void httpConnect() throws Exception {
        mConnection.connect();
        // Until this runs, getResponseCode() returns the initial -1.
        mResponseCode = mConnection.getResponseCode();
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public boolean isConnectSuccessful() {
        // True for 200 through 299: 204 passes, while 304 and the initial -1 do not.
        return mResponseCode >= HttpURLConnection.HTTP_OK && mResponseCode < HttpURLConnection.HTTP_MULT_CHOICE;
    }

    /**
     * 断开http
     */
    protected void httpAbort() {
        if (mConnection == null) {
            return;
        }

        try {
            mConnection.disconnect();
        } catch (Throwable e) {
            // A disconnect error is reported instead of thrown, so cancel() still goes on to clear
            // the connection.
            BRLErrorReportUtils.uploadException(90180024, e);
        }
    }

    /**
     * 断开http后可以重用
     */
    private void httpReset() {
        // Dropping the reference lets the next httpInit open a new connection.
        mConnection = null;
    }

    /**
     * 发送消息至Handler
     *
     * @param what
     */
    protected void sendMsg2Main(int what) {
        // The scene itself travels in obj so the handler can call back into it.
        sHandler.obtainMessage(what, this).sendToTarget();
    }

    /**
     * 开始请求<br/>
     * 重置状态并记录开始时间，回调onStart
     *
     * @throws Exception
     */
    protected void start() throws Exception {
        // Resetting to PENDING lets the same scene be run again after it has finished or been
        // canceled.
        mStatus = Status.PENDING;
        mStartTime = System.currentTimeMillis();
        if (isObserveOnMain()) {
            sendMsg2Main(MSG_START);
        } else {
            onStart();
        }
    }

    /**
     * 设置成成功，回调主线程
     */
    protected void success() {
        if (mStatus != Status.RUNNING) {
            return;
        }
        // Setting FINISHED before notifying makes a later failed() or cancel() return early, so
        // only one outcome callback fires.
        mStatus = Status.FINISHED;
        httpReset();
        if (isObserveOnMain()) {
            sendMsg2Main(MSG_SUCCESS);
        } else {
            onSuccess();
        }
    }

    /**
     * 设置成失败，回调主线程
     */
    protected void failed() {
        if (mStatus != Status.RUNNING) {
            return;
        }
        mStatus = Status.FINISHED;
        httpReset();
        if (isObserveOnMain()) {
            sendMsg2Main(MSG_FAIL);
        } else {
            onFailed();
        }
    }

    /**
     * 设置成进度，回调主线程
     */
    protected void progress() {
        if (isObserveOnMain()) {
            sendMsg2Main(MSG_PROGRESS);
        } else {
            onProgress();
        }
    }

    /**
     * 取消
     */
    public void cancel() {
        // Only a RUNNING request can be canceled; once it is CANCELED, success() and failed()
        // return early and no outcome callback is sent.
        if (mStatus != Status.RUNNING) {
            //不是运行状态，无需取消
            return;
        }
        mStatus = Status.CANCELED;
        httpAbort();
        httpReset();
    }

    public boolean isCanceled() {
        return mStatus == Status.CANCELED;
    }

    /**
     * 异步执行，解析结果
     *
     * @throws Exception
     */
    protected abstract void deliverData() throws Exception;

    /**
     * 是否观察者在主线层
     */
    protected abstract boolean isObserveOnMain();

    /**
     * 开始
     */
    protected abstract void onStart();

    /**
     * 成功
     */
    protected abstract void onSuccess();

    /**
     * 加载进度
     */
    protected void onProgress() {
    }

    /**
     * 失败
     */
    protected abstract void onFailed();

    /**
     * 请求状态
     */
    public enum Status {
        /**
         * not scheduled for executing
         */
        PENDING,
        /**
         * Set by deliverData, and the only state from which success(), failed() and cancel() act.
         */
        RUNNING,
        FINISHED,
        CANCELED
    }

}
