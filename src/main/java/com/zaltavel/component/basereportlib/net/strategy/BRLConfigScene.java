/*
 * Request body for fetching the report strategy, using the same route and component id as the
 * upload body and copying the library's name space and key when constructed.
 */
package com.zaltavel.component.basereportlib.net.strategy;

import com.zaltavel.component.basereportlib.BaseReportLibrary;
import com.zaltavel.component.basereportlib.net.bean.BRLBaseRequestBody;

public class BRLConfigScene extends BRLBaseRequestBody {
    private String nameSpace = "";
    private String key = "";
    /**
     * Description: 构造函数
     */
    public BRLConfigScene() {
        super("route0031", "dataCollect", "getStrategy");
        setComponentId("com.zaltavel.component.data");
        nameSpace = BaseReportLibrary.sNameSpace;
        key = BaseReportLibrary.sHippoKey;
    }
}
