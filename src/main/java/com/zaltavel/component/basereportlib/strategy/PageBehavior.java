/*
 * Holds the page-behaviour report switch and batch size as process-wide static values, starting at
 * on and 20 until setConfig copies them from a parsed strategy item; a null item leaves both
 * unchanged.
 */
package com.zaltavel.component.basereportlib.strategy;

import com.zaltavel.component.basereportlib.net.strategy.BRLConfigItem;
import com.zaltavel.component.basereportlib.utils.BRLLogUtils;

/**
 * 埋点策略：页面行为，包括页面展现，入场、离场、自定义事件
 *
 */
public class PageBehavior {
    public static boolean sIsReport = true;
    public static int sMaxHold = 20;

    public static void setConfig(BRLConfigItem configItem){
        if(configItem == null){
            return;
        }
        sIsReport = configItem.isReport;
        sMaxHold = configItem.maxHold;
        BRLLogUtils.logE("STRATEGY_UPDATE init PageBehavior isReport="+configItem.isReport+";maxHold="+configItem.maxHold+";extendConfig="+configItem.extendInfo);
    }
}
