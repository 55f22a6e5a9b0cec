/*
 * Parses the report-strategy reply into mConfigMap, one BRLConfigItem per log_type. It returns
 * false when the reply is null, the result code is non-zero, or result_rows or its
 * log_report_strategy_list is absent, and the map is created only after these checks pass. An
 * entry whose black_list names the current app version is stored with reporting off and no other
 * settings.
 */
package com.zaltavel.component.basereportlib.net.strategy;

import android.text.TextUtils;

import com.zaltavel.component.basereportlib.net.BRLBaseCompatibleResultData;
import com.zaltavel.component.basereportlib.net.publicattr.BRLPublicAttr;
import com.zaltavel.component.basereportlib.utils.BRLLogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报策略配置解析类
 *
 */

public class BRLConfigResolverBean extends BRLBaseCompatibleResultData {
    /**
     * Null until a parse reaches the strategy list; a later entry with the same log_type replaces
     * the earlier one.
     */
    public Map<Integer, BRLConfigItem> mConfigMap;

    @Override
    public boolean parseData(JSONObject data) throws Exception {
        if (data == null) {
            return false;
        }

        result = data.getInt("result");
        resInfo = data.getString("res_info");

        if (result != 0) {
            return false;
        }

        JSONObject result_rows = data.optJSONObject("result_rows");
        if (result_rows == null) {
            return false;
        }

        JSONArray mcJsonObject = result_rows.optJSONArray("log_report_strategy_list");
        if (mcJsonObject == null) {
            return false;
        }

        mConfigMap = new HashMap<>();
        for (int i = 0; i < mcJsonObject.length(); i++) {
            // getJSONObject throws when an element is not an object, which ends the whole parse
            // with an exception.
            JSONObject item = mcJsonObject.getJSONObject(i);
            if (item != null) {
                BRLConfigItem bean = new BRLConfigItem();
                bean.type = item.optInt("log_type");
                JSONArray blackArr = item.optJSONArray("black_list");
                if (isInBlackList(bean.type, blackArr)) {
                    // Blacklisted entries keep maxHold at 0 and extendInfo null.
                    bean.isReport = false;
                } else {
                    bean.isReport = (item.optInt("report_enable") == 1);
                    // Capped at 200, so a threshold of 500 becomes 200; a missing threshold gives
                    // 0 and negatives pass through unchanged.
                    int maxHold = item.optInt("threshold");
                    if (maxHold > 200) {
                        maxHold = 200;
                    }
                    bean.maxHold = maxHold;
                    bean.extendInfo = item.optJSONObject("extend_info");
                }

                mConfigMap.put(bean.type, bean);
            }
        }
        return true;
    }

    /**
     * Compares only string elements with the app version for an exact match; an empty or "unknown"
     * version never matches, and an element that fails to read is skipped.
     */
    private boolean isInBlackList(int type, JSONArray blackArr) {
        if (blackArr == null || blackArr.length() == 0) {
            return false;
        }

        Object obj;
        String version = BRLPublicAttr.getInstance().getAppVersion();
        if (TextUtils.isEmpty(version) || "unknown".equals(version)) {
            return false;
        }

        for (int i = 0; i < blackArr.length(); i++) {
            try {
                obj = blackArr.get(i);
                if (obj instanceof String) {
                    if (version.equals(obj)) {
                        BRLLogUtils.logE("STRATEGY_UPDATE type:" + type + " is in black list");
                        return true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
