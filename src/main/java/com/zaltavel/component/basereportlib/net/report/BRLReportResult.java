/*
 * Reads the server's reply to a report upload, keeping its result code and message and counting a
 * zero code as success.
 */
package com.zaltavel.component.basereportlib.net.report;

import com.zaltavel.component.basereportlib.net.BRLBaseCompatibleResultData;

import org.json.JSONObject;

public class BRLReportResult extends BRLBaseCompatibleResultData{

    /**
     * 解析上报结果
     *
     * @param data json数据
     * @return boolean 是否解析成功
     * @throws Exception
     */
    @Override
    public boolean parseData(JSONObject data) throws Exception {
        // getInt and getString throw when their key is missing, so a partial reply fails the
        // parse.
        result = data.getInt("result");
        resInfo = data.getString("res_info");
        return (result == 0);
    }
}
