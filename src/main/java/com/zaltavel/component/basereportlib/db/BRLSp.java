/*
 * Returns the report library's private SharedPreferences file named brl_report_sp, opened through
 * the library's context again on each call.
 */
package com.zaltavel.component.basereportlib.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltavel.component.basereportlib.BaseReportLibrary;

/**
 * 上报库自己的 SharedPreferences（保存自增 id 等）
 */
public class BRLSp {
    private static final String NAME = "brl_report_sp";

    public static SharedPreferences get() {
        return BaseReportLibrary.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
