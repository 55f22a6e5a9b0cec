/*
 * Holds one report type's upload settings parsed from the strategy reply.
 */
package com.zaltavel.component.basereportlib.net.strategy;

import org.json.JSONObject;

public class BRLConfigItem {
    public int type;
    public boolean isReport;
    public int maxHold;
    public JSONObject extendInfo;
}
