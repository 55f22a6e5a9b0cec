/*
 * Process-wide report switch and batch size for the entry report type, starting at on and 20;
 * setConfig overwrites both from a strategy item, ignores null and logs the new values.
 */
package com.zaltavel.component.basereportlib.strategy;

import com.zaltavel.component.basereportlib.net.strategy.BRLConfigItem;
import com.zaltavel.component.basereportlib.utils.BRLLogUtils;

/**
 * 埋点策略：入口
 *
 */
public class UserAccess {
    public static boolean sIsReport = true;
    public static int sMaxHold = 20;

    public static void setConfig(BRLConfigItem configItem){
        if(configItem == null){
            return;
        }
        sIsReport = configItem.isReport;
        sMaxHold = configItem.maxHold;
        BRLLogUtils.logE("STRATEGY_UPDATE init UserAccess isReport="+configItem.isReport+";maxHold="+configItem.maxHold+";extendConfig="+configItem.extendInfo);
    }
}
