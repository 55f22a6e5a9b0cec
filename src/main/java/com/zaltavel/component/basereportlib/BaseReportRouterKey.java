/*
 * Holds the key string for the data-report v2 switch.
 */
package com.zaltavel.component.basereportlib;

public class BaseReportRouterKey {
    //数据上报v2
    public static final String REPORT_V2_ENABLE = "report_v2_open";
}
