package com.zaltavel.component.basereportlib.net.callback;

/**
 * 请求回调
 *
 */
public abstract class BRLOnNetCallBack<T> {
    /**
     * 观察者是否在主线程<br/>
     * 默认true，回调在主线程
     */
    public boolean isObserveOnMain() {
        // Override to return false to receive callbacks on the request thread.
        return true;
    }

    /**
     * 成功的回调
     *
     * @param data
     */
    public abstract void onSuccess(T data);

    /**
     * 失败的回调
     *
     * @param throwable
     */
    public abstract void onFailed(Throwable throwable);

}
