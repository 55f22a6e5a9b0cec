/*
 * Drives a JSON POST from a BRLBaseEntity: on each start it takes the URL, cookies and JSON body
 * from the entity and lets the entity parse the response. It then reports through the entity's
 * callback, passing the parsed result bean on success or the stored throwable on failure.
 */
package com.zaltavel.component.basereportlib.net.core;

import com.zaltavel.component.basereportlib.net.BRLBaseEntity;
import com.zaltavel.component.basereportlib.net.bean.BRLBaseResultData;
import com.zaltavel.component.basereportlib.net.callback.BRLOnNetCallBack;

/**
 * 普通json请求
 */
public class BRLNormalJsonSceneBase extends BRLJsonSceneBase {

    private final BRLBaseEntity baseEntity;

    public BRLNormalJsonSceneBase(BRLBaseEntity entity) {
        this.baseEntity = entity;
    }

    @Override
    protected void start() throws Exception {
        // super.start() runs first, so the start event is raised before the URL and cookies are
        // applied; both are reread from the entity on every run.
        super.start();
        setPost(true);
        setRequestUrl(baseEntity.getRequestUrl());
        setCookie(baseEntity.getCookieMap());
        baseEntity.doWhenStart();
    }

    @Override
    protected boolean isObserveOnMain() {
        return baseEntity.isObserveOnMain();
    }

    @Override
    public byte[] getRequestBody() throws Exception {
        return baseEntity.getPostJson().toString().getBytes();
    }

    @Override
    protected boolean convertResult(String data) throws Exception{
        return baseEntity.convertResult(data);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onSuccess() {
        BRLOnNetCallBack callBack = baseEntity.getCallback();
        if (callBack != null) {
            BRLBaseResultData resultBean = baseEntity.getResultBean();
            if (resultBean != null) {
                callBack.onSuccess(resultBean);
            } else {
                // A parse that reported success but left no result bean is turned into a failure
                // for the callback.
                callBack.onFailed(new RuntimeException("unknown exception, result bean is null. requset url " + mRequestUrl));
            }
        }
    }

    @Override
    protected void onFailed() {
        BRLOnNetCallBack callBack = baseEntity.getCallback();
        if (callBack != null) {
            callBack.onFailed(getThrowable() != null ? getThrowable(): new RuntimeException("unknown exception, throwable is null"));
        }
    }
}
