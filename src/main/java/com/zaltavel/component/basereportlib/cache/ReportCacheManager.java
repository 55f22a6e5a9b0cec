/*
 * Keeps one shared in-memory store of business parameters as JSON objects, keyed by page id, so
 * pages can save, read and clear them through the same instance.
 */
package com.zaltavel.component.basereportlib.cache;

import org.json.JSONObject;

/**
 * ReportCacheManager的作用
 * ReportCacheManager缓存内存中的信息(业务参数)
 */

public class ReportCacheManager {

    private volatile static ReportCacheManager instance;

    public synchronized static ReportCacheManager getInstance() {

        // Double-checked creation guarded by the volatile field ensures only one instance is ever
        // built.
        if (instance == null) {
            synchronized (ReportCacheManager.class) {
                if (instance == null) {
                    instance = new ReportCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * The cache map is built with a size argument of 30.
     */
    private LRUCacheMap business_params = new LRUCacheMap(30);

    //--------------------------------缓存接口

    /**------------页面业务缓存开始-------------**/

    /**
     * 缓存业务参数
     * */
    public void setBusinessCache(String pageId,JSONObject params){
        // Saving under an existing pageId replaces the earlier params.
        business_params.put(pageId,params);
    }

    /**
     * 清除指定pageId的属性值
     */
    public void clearBusinessCache(String pageId){
        business_params.remove(pageId);
    }

    /**
     * 获取业务参数缓存
     * */
    public  JSONObject getBusinessParamsCache(String pageId){
        return business_params.get(pageId);
    }

    /**------------页面业务缓存结束-------------**/

}
