package com.zaltavel.component.basereportlib;

/**
 * Receives failures raised inside the reporting library; set it through
 * BaseReportLibrary.setErrorListener.
 */
public interface BRLErrorListener {
    /**
     * 异常回调
     * @param code 异常code码
     * @param e    异常
     * @param reportType  异常类型 {@link com.zaltavel.component.basereportlib.type.EnumReportType}
     */
    void onError(int code, Throwable e, int reportType);
}
