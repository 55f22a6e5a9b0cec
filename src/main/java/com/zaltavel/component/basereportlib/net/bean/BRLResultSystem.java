/*
 * Holds the system block of a response and passes its timestamp to ServerTimeUtils.sync when
 * constructed.
 */
package com.zaltavel.component.basereportlib.net.bean;

import com.zaltavel.component.basereportlib.utils.ServerTimeUtils;

import org.json.JSONObject;

public class BRLResultSystem {
    private String action;
    private String controller;
    private long timeStamp;
    private String url;

    public BRLResultSystem(String url, JSONObject jsonObject) throws Exception {
        this.url = url;
        timeStamp = jsonObject.optLong("time_stamp");
        // time_stamp is passed on multiplied by 1000, so 1234 becomes 1234000. A missing field
        // reads as 0, and any non-positive value skips the sync.
        if (timeStamp > 0) {
            ServerTimeUtils.sync(timeStamp * 1000);
        }
        action = jsonObject.optString("action");
        controller = jsonObject.optString("controller");
    }

    public String getUrl() {
        return url;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getAction() {
        return action;
    }

    public String getController() {
        return controller;
    }

    public String getControllerAction() {
        return "controller=" + this.controller + ";action=" + this.action;
    }
}
