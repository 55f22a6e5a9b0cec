/*
 * Logs an internal error code with its throwable, then passes both to the error listener set on
 * BaseReportLibrary, if there is one, with report type 0.
 */
package com.zaltavel.component.basereportlib.utils;

import com.zaltavel.component.basereportlib.BRLErrorListener;
import com.zaltavel.component.basereportlib.BaseReportLibrary;

/**
 * 上报库内部异常：记录日志并交给 BaseReportLibrary.setErrorListener 设置的监听；异常不属于某一上报类型时 reportType 为 0
 */
public class BRLErrorReportUtils {

    public static void uploadException(int code, Throwable e) {
        // A null throwable logs as an empty suffix.
        BRLLogUtils.logE("error code:" + code + " " + (e != null ? e.toString() : ""));
        BRLErrorListener listener = BaseReportLibrary.getErrorListener();
        if (listener != null) {
            listener.onError(code, e, 0);
        }
    }
}
