/*
 * Receives the result of one batch upload: success, or the failure's throwable.
 */
package com.zaltavel.component.basereportlib.thread;

public interface ReportCallBack {
    void onReportSuccess();

    void onReportFail(Throwable e);
}
