/*
 * A LinkedHashMap kept in access order that, after each insert, drops the least recently read or
 * written entry once the size exceeds maxSize.
 */
package com.zaltavel.component.basereportlib.cache;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按访问顺序的定长缓存：超过容量时移除最久未访问的一项
 */
public class LRUCacheMap extends LinkedHashMap<String, JSONObject> {
    private final int maxSize;

    public LRUCacheMap(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, JSONObject> eldest) {
        return size() > maxSize;
    }
}
