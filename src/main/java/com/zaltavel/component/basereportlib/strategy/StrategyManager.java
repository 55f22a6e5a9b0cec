/*
 * Maps a report type value to the batch size held by its strategy class, returning 20 for any
 * other type; the result follows whichever config was last applied.
 */
package com.zaltavel.component.basereportlib.strategy;

import com.zaltavel.component.basereportlib.type.EnumReportType;

public class StrategyManager {

    /**
     * 获取策略一次最大上传数
     */
    public static int getMaxHold( int type) {

        if (type == EnumReportType.USER_ACCESS.getValue()) {
            return UserAccess.sMaxHold;
        } else if (type == EnumReportType.PAGE_BEHAVIOR.getValue()) {
            return PageBehavior.sMaxHold;
        } else if (type == EnumReportType.PAGE_MONITOR.getValue()) {
            return PageMonitor.sMaxHold;
        }
        return 20;
    }
}
